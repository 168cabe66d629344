/*
 * Plain stand-in for the EJS runtime library's VideoUtil, which is not rebuilt here: the phasors
 * files only construct it, and the stand-in records no video.
 */
package org.colos.ejs.library.utils;

public class VideoUtil { }
