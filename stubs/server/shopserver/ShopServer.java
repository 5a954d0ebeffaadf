/*
 * Serves HTTP from one handler on every path. A path queued by failNext fails once with 500, and
 * removing it from the shared set is what makes the failure one-shot. Names under /photos/ come
 * from the shop's uploads, or else from the shared PNG bytes. Paths under /api/ are parsed by read
 * and answered by Shop.answer, and a null answer becomes a 404 JSON body. read takes the query
 * string first and then the body, split by boundary as multipart or as url-encoded pairs, and
 * picks "ar" only when the header or lang says so, else "en". Any exception while handling becomes
 * a 500 carrying the exception's text.
 */
package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * A stand-in for the shop's server, for running the app here. It answers the app's API under
 * /api/ (the app's base_url) from the state kept by Shop, which every start takes afresh from
 * seed.json beside this file, and it serves photo.png for every photo address under /photos/
 * (files uploaded with a ticket are served back as they came). Requests are read as
 * multipart/form-data, url-encoded forms or query strings; the header "sico-sico" (or the lang
 * part) picks the language of the answer.
 *
 * Run from the project root:
 * mvn -B -q test-compile exec:java -Dexec.mainClass=shopserver.ShopServer -Dexec.classpathScope=test
 * (-Dexec.arguments=PORT for another port than 8765; not exec.args, which the build's own exec step
 * also reads). Typing "deliver ORDER_ID" on its console marks that order delivered.
 */
public class ShopServer {

    static final String DIR = "stubs/server/shopserver/";

    private final HttpServer http;
    private final Shop shop;
    private final byte[] photo;
    private final java.util.Set<String> failing = java.util.concurrent.ConcurrentHashMap.newKeySet();

    private ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(port), 0);
        shop = new Shop(Files.readString(Path.of(DIR + "seed.json")), "http://localhost:" + port());
        photo = Files.readAllBytes(Path.of(DIR + "photo.png"));
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the port (0 for any free one) with the seed's state. */
    public static ShopServer start(int port) throws IOException {
        return new ShopServer(port);
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Marks an order delivered (it then shows as received and can be rated); false if unknown. */
    public boolean deliver(String orderId) {
        return shop.deliver(orderId);
    }

    /** Sets the oldest app version that the shop still serves (a newer release is out). */
    public void setMinAppVersion(String version) {
        shop.setMinAppVersion(version);
    }

    /** The next request to this endpoint (a URL.kt path) fails with HTTP 500, as a broken server would. */
    public void failNext(String endpoint) {
        failing.add("/api/" + endpoint);
    }

    /** The errors that the app has logged (log_errors), oldest first. */
    public java.util.List<String> errorLog() {
        synchronized (shop) {
            return new java.util.ArrayList<>(shop.errorLog);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String type = "application/json; charset=utf-8";
        int code = 200;
        byte[] out;
        try {
            if (failing.remove(path)) {
                code = 500;
                out = "Internal Server Error".getBytes(UTF_8);
            } else if (path.startsWith("/photos/")) {
                String name = path.substring("/photos/".length());
                out = shop.uploads.getOrDefault(name, photo);
                type = shop.uploads.containsKey(name) ? URLConnection.guessContentTypeFromName(name) : "image/png";
            } else {
                String answer = path.startsWith("/api/") ? shop.answer(path.substring("/api/".length()), read(exchange)) : null;
                if (answer == null) {
                    code = 404;
                    answer = "{\"status\":\"0\",\"error\":\"Not found\"}";
                }
                System.out.println(exchange.getRequestMethod() + " " + path + " -> " + answer.substring(0, Math.min(answer.length(), 120)));
                out = answer.getBytes(UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = String.valueOf(e).getBytes(UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(code, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private static Shop.Request read(HttpExchange exchange) throws IOException {
        Shop.Request request = new Shop.Request();
        form(exchange.getRequestURI().getRawQuery(), request);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (contentType.startsWith("multipart/form-data")) {
            multipart(body, contentType, request);
        } else {
            form(new String(body, UTF_8), request);
        }
        String language = exchange.getRequestHeaders().getFirst("sico-sico");
        request.lang = "ar".equals(language != null ? language : request.get("lang")) ? "ar" : "en";
        return request;
    }

    private static void form(String query, Shop.Request request) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                request.params.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        }
    }

    /** Text parts go to request.params, parts with a filename to request.files and request.fileNames. */
    private static void multipart(byte[] body, String contentType, Shop.Request request) {
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        // ISO-8859-1 keeps every byte as one char, so binary parts survive the split.
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = field(headers, "name");
            String fileName = field(headers, "filename");
            if (name == null) {
                continue;
            }
            if (fileName != null) {
                request.files.put(name, content.getBytes(ISO_8859_1));
                request.fileNames.put(name, new String(fileName.getBytes(ISO_8859_1), UTF_8));
            } else {
                request.params.put(name, new String(content.getBytes(ISO_8859_1), UTF_8));
            }
        }
    }

    private static String field(String headers, String key) {
        Matcher matcher = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return matcher.find() ? matcher.group(1) : null;
    }

    public static void main(String[] args) throws Exception {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Shop server at http://localhost:" + server.port() + "/api/ (type \"deliver ORDER_ID\" to deliver an order)");
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            if (words.length == 2 && words[0].equals("deliver")) {
                System.out.println(server.deliver(words[1]) ? "Order " + words[1] + " delivered" : "No new order " + words[1]);
            }
        }
        // No console (stdin closed): keep serving until the process is stopped.
        Thread.currentThread().join();
    }
}
