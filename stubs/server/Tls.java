/*
 * Server stand-in: its own TLS certificate (stubs/server/tls/server.p12, for the names in
 * stubs/server/hosts), for the wss feeds and the face cloud that the app's code names with https.
 * The JVM trusts it through -Djavax.net.ssl.trustStore=stubs/server/tls/truststore.p12.
 */
package server;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Tls {

    private static final char[] PASSWORD = "stubpass".toCharArray();

    private Tls() {
    }

    /**
     * A server-side context with the stand-in's key: server.p12 in the folder of the trust store that the JVM
     * is given (-Djavax.net.ssl.trustStore), else stubs/server/tls next to the store's folder.
     */
    public static SSLContext context() {
        String trust = System.getProperty("javax.net.ssl.trustStore");
        File tls = trust == null ? new File(Store.defaultDir().getParentFile(), "tls") : new File(trust).getAbsoluteFile().getParentFile();
        try (InputStream in = new FileInputStream(new File(tls, "server.p12"))) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, PASSWORD);
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            return context;
        } catch (Exception e) {
            throw new IllegalStateException("stub server's TLS key can't load", e);
        }
    }
}
