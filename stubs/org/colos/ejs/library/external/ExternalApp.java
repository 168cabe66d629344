/*
 * Plain stand-in for the EJS runtime library's link to an outside program, which is not rebuilt
 * here: the phasors model only names the type.
 */
package org.colos.ejs.library.external;

public interface ExternalApp { }
