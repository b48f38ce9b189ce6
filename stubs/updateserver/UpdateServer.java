// Stands in for the project's public update API (its fixed host cannot be reached from here): a tiny
// com.sun.net.httpserver server on 127.0.0.1 that answers GET with the project JSON
// {"description": ..., "downloadUrl": ...} built from the version and download link it is started with.
// The app reads its address from the system property solvolia.update.url (see url()).
// Run: java -cp target/classes updateserver.UpdateServer 1.12.0 https://example.invalid/solvolia-1.12.0.apk [port]
package updateserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

public final class UpdateServer {
    public static final String PATH = "/api/projects/notes-app";

    private final HttpServer server;
    /** HTTP status to answer with; set 500 to stand for a failing server. */
    public volatile int status = 200;
    /** Requests served so far. */
    public final AtomicInteger requests = new AtomicInteger();

    private UpdateServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1 (port 0 picks a free port). */
    public static UpdateServer start(String version, String downloadUrl, int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        UpdateServer stand = new UpdateServer(http);
        String description = "## 爱记笔记 " + version + "\n\n- 修复与改进";
        byte[] body = ("{\"description\":" + quote(description) + ",\"downloadUrl\":" + quote(downloadUrl) + "}")
                .getBytes(StandardCharsets.UTF_8);
        http.createContext(PATH, exchange -> {
            stand.requests.incrementAndGet();
            int code = stand.status;
            byte[] out = code == 200 ? body : "{}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(code, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        http.start();
        return stand;
    }

    /** The address to give the app as -Dsolvolia.update.url=... */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private static String quote(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"': b.append("\\\""); break;
                case '\\': b.append("\\\\"); break;
                case '\n': b.append("\\n"); break;
                default: b.append(c);
            }
        }
        return b.append('"').toString();
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: UpdateServer <version> <downloadUrl> [port]");
            System.exit(2);
        }
        UpdateServer stand = start(args[0], args[1], args.length > 2 ? Integer.parseInt(args[2]) : 8765);
        System.out.println("update server: " + stand.url());
    }
}
