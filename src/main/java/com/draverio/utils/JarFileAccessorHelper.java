/*
 * Holds the shared helper in impl; the base method forwards each call to that instance.
 */
package com.draverio.utils;

import java.util.jar.JarFile;

public class JarFileAccessorHelper {

	public static JarFileAccessorHelper impl = new JbedJarFileAccessorHelper();

	public String[] getVerifiedSignatureEntries(JarFile jf) {
		return impl.getVerifiedSignatureEntries(jf);
	}

}
