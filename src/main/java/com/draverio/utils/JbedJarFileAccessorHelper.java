/*
 * Lists the names of a jar's entries that carry verified signatures, reading each entry to its end
 * so JarFile checks it before its signers are asked for. Any IOException gives null instead of an
 * array.
 */
package com.draverio.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

class JbedJarFileAccessorHelper extends JarFileAccessorHelper {

    public String[] getVerifiedSignatureEntries(JarFile jf) {
        Vector names = new Vector();
        // One reused buffer; what it holds is thrown away, since only reading each entry to its
        // end matters.
        byte[] buf = new byte[4096];

        try {
            for (Enumeration e = jf.entries(); e.hasMoreElements(); ) {
                JarEntry entry = (JarEntry)e.nextElement();
                // JarFile checks an entry's signature when the entry has been read to its end
                InputStream in = jf.getInputStream(entry);
                while (in.read(buf) != -1) ;
                in.close();
                // Unsigned entries give null here and are skipped, so an unsigned jar yields an
                // empty array, not null.
                if (entry.getCodeSigners() != null) names.addElement(entry.getName());
            }
        } catch (IOException ioe) {
            System.err.println("Warning: read " + jf.getName() + " failed");
            return null;
        }

        String[] result = new String[names.size()];
        names.copyInto(result);
        return result;
    }
}
