// Stand-in for the APK signature verifier bundled in Google Mobile Ads (shrunk f6.v_2): r(path) gives the signer certificate chains of an APK. This stand-in reads the JAR (v1) signature only.
package f6;

import com.google.android.gms.internal.ads.y5_2;

import java.io.IOException;
import java.io.InputStream;
import java.security.CodeSigner;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class v_2 {
    public static X509Certificate[][] r(String apkPath) throws y5_2, IOException {
        try (JarFile jar = new JarFile(apkPath, true)) {
            CodeSigner[] signers = null;
            byte[] buffer = new byte[8192];
            Enumeration<JarEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
                    continue;
                }
                // Signers are known only once the entry has been read to its end.
                try (InputStream in = jar.getInputStream(entry)) {
                    while (in.read(buffer) != -1) {
                    }
                }
                signers = entry.getCodeSigners();
                if (signers == null) {
                    throw new y5_2("No signature for " + entry.getName());
                }
            }
            if (signers == null) {
                throw new y5_2("Package is not signed");
            }
            X509Certificate[][] chains = new X509Certificate[signers.length][];
            for (int i = 0; i < signers.length; i++) {
                List<? extends Certificate> certs = signers[i].getSignerCertPath().getCertificates();
                chains[i] = certs.toArray(new X509Certificate[0]);
            }
            return chains;
        }
    }
}
