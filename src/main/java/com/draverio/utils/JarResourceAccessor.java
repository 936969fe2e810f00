/*
 * Lets a resource expose its JarFile for JarAnalyser's signature lookup.
 */
package com.draverio.utils;

import java.util.jar.JarFile;

public interface JarResourceAccessor {

	JarFile getJarFile();

}
