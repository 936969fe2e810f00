/*
 * Returns the verified signature entries of a resource by passing its JarFile to the shared
 * JarFileAccessorHelper.impl, printing trace lines along the way.
 */
package com.draverio.utils;

import com.philips.bluray.jvmbi.URLResource;

public class JarAnalyser {

	public static String[] getVerifiedSignatureEntries(URLResource res) {
		System.out.println("***** JarAnalyser.getVerifiedSignatureEntries res=" + res + "  impl="+ JarFileAccessorHelper.impl);
		if(res instanceof JarResourceAccessor)
		{	System.out.println("***** run.....");
			return JarFileAccessorHelper.impl.getVerifiedSignatureEntries(((JarResourceAccessor)res).getJarFile());
		}
		// Resources that do not implement JarResourceAccessor have no JarFile to inspect, so they
		// get null.
		System.out.println("**** run here return null");
		return null;
	}
}
