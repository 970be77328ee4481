// Stand-in for the content API server (not to be had here): serves GET channels/{id} and
// channels/{id}/programs from a catalog JSON file whose keys are those paths and whose values are
// the bodies. Run: java stubs/server/ContentServer.java stubs/server/catalog.json [port]
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class ContentServer {

    public static void main(String[] args) throws Exception {
        String catalog = Files.readString(Path.of(args[0]));
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8090;
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String body = "GET".equals(exchange.getRequestMethod()) ? valueOf(catalog, path) : null;
            byte[] bytes = (body == null ? "{\"error\":\"not found\"}" : body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            System.out.println(exchange.getRequestMethod() + " /" + path + " -> " + (body == null ? 404 : 200));
        });
        server.start();
        System.out.println("content server on port " + port);
    }

    /** The JSON text of the top-level key's value in the catalog object, or null. */
    static String valueOf(String json, String key) {
        int depth = 0;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (c == '"') {
                int end = skipString(json, i);
                if (depth == 1 && json.substring(i + 1, end - 1).equals(key)) {
                    int start = json.indexOf(':', end) + 1;
                    return json.substring(start, skipValue(json, start)).trim();
                }
                i = end - 1;
            } else if (c == '{' || c == '[') {
                depth++;
            } else if (c == '}' || c == ']') {
                depth--;
            }
        }
        return null;
    }

    /** The index after the string that starts at the quote at i. */
    private static int skipString(String json, int i) {
        for (i++; json.charAt(i) != '"'; i++) {
            if (json.charAt(i) == '\\') i++;
        }
        return i + 1;
    }

    /** The index after the value that starts at i (leading blanks allowed). */
    private static int skipValue(String json, int i) {
        int depth = 0;
        for (; i < json.length(); i++) {
            char c = json.charAt(i);
            if (c == '"') {
                i = skipString(json, i) - 1;
                if (depth == 0) return i + 1;
            } else if (c == '{' || c == '[') {
                depth++;
            } else if (c == '}' || c == ']') {
                if (depth == 0) return i;
                if (--depth == 0) return i + 1;
            } else if (c == ',' && depth == 0) {
                return i;
            }
        }
        return i;
    }
}
