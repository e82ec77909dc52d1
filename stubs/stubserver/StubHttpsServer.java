// Stand-in for the app's two servers, which can't be had here: the update server's version JSON
// (https://update.example/version.json) and the share-link resolver
// (https://api.pingping6.com/tools/lanzou/?down&url=<link>), which answers with the file the link
// names. One small HTTPS server plays both from the files of one folder: version.json, and each
// link's path (a link https://host/fonts/sans is served from <folder>/fonts/sans). Runs point the
// host names at 127.0.0.1 with a JVM hosts file and trust this server's certificate.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubHttpsServer {
    private final HttpsServer server;
    private final File folder;

    /** Serves the files of folder on 127.0.0.1:port with the key in the JKS keystore. */
    public StubHttpsServer(int port, File folder, String keystore, String password) throws Exception {
        this.folder = folder;
        KeyStore keys = KeyStore.getInstance("JKS");
        try (FileInputStream in = new FileInputStream(keystore)) {
            keys.load(in, password.toCharArray());
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(factory.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        if (path.startsWith("/tools/lanzou/") && query != null && query.contains("url=")) {
            path = URI.create(query.substring(query.indexOf("url=") + 4)).getPath();
        }
        File file = new File(folder, path);
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, file.length());
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    public void stop() {
        server.stop(0);
    }
}
