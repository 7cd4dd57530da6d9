// Stand-in for the app's web servers (news, sale, scores, resource archives), written from the app's calls.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

/**
 * A small HTTP server on 127.0.0.1 that answers from its data folder: a GET returns the file at the
 * request's path (404 when there is none), a POST appends its body and a line break to that file
 * and answers "OK". The app's paths: /lastpost.php ("id~message"), /ads/sale.txt (the sale text;
 * empty for no sale), /api/addscores_iq.php (the posted scores) and /mg_android_resources/NAME.zip.
 * Run: java -cp target/classes standin.StandInServer DATA_FOLDER [PORT] (port 8765 by default).
 */
public class StandInServer {
    private final HttpServer server;
    private final File data;

    public StandInServer(File data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        File file = new File(data, exchange.getRequestURI().getPath());
        byte[] body;
        int status = 200;
        synchronized (this) {
            if (exchange.getRequestMethod().equals("POST")) {
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), exchange.getRequestBody().readAllBytes(), StandardOpenOption.CREATE,
                        StandardOpenOption.APPEND);
                Files.write(file.toPath(), "\n".getBytes(), StandardOpenOption.APPEND);
                body = "OK".getBytes();
            } else if (file.isFile()) {
                body = Files.readAllBytes(file.toPath());
            } else {
                status = 404;
                body = "Not found".getBytes();
            }
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = new StandInServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8765);
        System.out.println("stand-in server on http://127.0.0.1:" + s.getPort() + " serving " + args[0]);
    }
}
