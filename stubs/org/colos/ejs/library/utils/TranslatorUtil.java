/*
 * Plain stand-in for the EJS runtime library's TranslatorUtil, which is not rebuilt here: the
 * phasors files only construct it, and the stand-in translates nothing.
 */
package org.colos.ejs.library.utils;

public class TranslatorUtil { }
