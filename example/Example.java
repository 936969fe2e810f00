// The library's example: does the BD-J stack's part, handing JarAnalyser a jar-backed resource.
import java.util.Arrays;
import java.util.jar.JarFile;

import com.draverio.utils.JarAnalyser;
import com.draverio.utils.JarResourceAccessor;
import com.draverio.utils.SystemConfigurationProvider;
import com.philips.bluray.jvmbi.URLResource;

public class Example {

    /**
     * Offers both interfaces, so JarAnalyser can get at the open jar behind the resource.
     */
    static class JarResource implements URLResource, JarResourceAccessor {
        private final JarFile jar;
        JarResource(JarFile jar) { this.jar = jar; }
        public JarFile getJarFile() { return jar; }
    }

    public static void main(String[] args) throws Exception {
        // args[0] names a configuration file and args[1] a jar path; with fewer arguments this
        // throws ArrayIndexOutOfBoundsException.
        System.out.println(args[0] + ": " + SystemConfigurationProvider.get(args[0]));
        String[] signed = JarAnalyser.getVerifiedSignatureEntries(new JarResource(new JarFile(args[1])));
        // Arrays.toString prints "null" for a null array rather than throwing.
        System.out.println("Signed entries of " + args[1] + ": " + Arrays.toString(signed));
    }
}
