/*
 * Checks JarAnalyser.getVerifiedSignatureEntries on jars built in a temporary folder: one signed
 * with the running JDK's keytool and jarsigner, one left unsigned, and a resource that offers no
 * jar. The signed case expects the manifest and the file entry, in that order, but not the
 * directory entry; the unsigned case expects an empty array and the jarless resource null.
 */
package com.draverio.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.philips.bluray.jvmbi.URLResource;

public class JarAnalyserTest {

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    static class JarResource implements URLResource, JarResourceAccessor {
        private final JarFile jar;
        JarResource(JarFile jar) { this.jar = jar; }
        public JarFile getJarFile() { return jar; }
    }

    /**
     * No manifest is written here, so META-INF/MANIFEST.MF only appears once jarsigner adds one
     * when signing.
     */
    private File jar() throws Exception {
        File f = tmp.newFile("test.jar");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(f))) {
            out.putNextEntry(new JarEntry("dir/"));
            out.putNextEntry(new JarEntry("dir/a.txt"));
            out.write("a".getBytes());
        }
        return f;
    }

    private static void run(String... command) throws Exception {
        // Takes the tool from the running JDK's bin folder, so PATH plays no part; this overwrites
        // the caller's array in place.
        command[0] = System.getProperty("java.home") + "/bin/" + command[0];
        ProcessBuilder pb = new ProcessBuilder(command).redirectErrorStream(true);
        // Output and errors are merged and discarded; waitFor blocks until the tool ends, and any
        // nonzero exit fails the test.
        assertEquals(0, pb.redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor());
    }

    private static String[] analyse(File f) throws Exception {
        return JarAnalyser.getVerifiedSignatureEntries(new JarResource(new JarFile(f)));
    }

    @Test public void signedJarGivesItsSignedEntries() throws Exception {
        File f = jar();
        String ks = new File(tmp.getRoot(), "ks.p12").getPath();
        // Puts one RSA key pair under alias signer, which the jarsigner call below names.
        run("keytool", "-genkeypair", "-keystore", ks, "-storepass", "secret", "-alias", "signer",
                "-keyalg", "RSA", "-dname", "CN=signer");
        run("jarsigner", "-keystore", ks, "-storepass", "secret", f.getPath(), "signer");
        // The comparison is order-sensitive, and dir/ is absent because the directory entry has no
        // signers.
        assertArrayEquals(new String[] {"META-INF/MANIFEST.MF", "dir/a.txt"}, analyse(f));
    }

    @Test public void unsignedJarGivesNoEntries() throws Exception {
        assertEquals(0, analyse(jar()).length);
    }

    @Test public void otherResourceGivesNull() {
        // A URLResource that is not a JarResourceAccessor gives null, not an empty array.
        assertNull(JarAnalyser.getVerifiedSignatureEntries(new URLResource() {}));
    }
}
