// Stands in for the app's server (the bike-sharing backend behind common.network.ApiService): the
// HTTP server that the app and the tests reach on a free localhost port.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Stands in for the app's server, the bike-sharing backend that the app reaches through
 * common.network.ApiService. A plain JDK HTTP server on localhost; every answer is computed from the
 * request and the state it holds in memory (see {@link Api}), in the envelope
 * {"code":"0","message":"","data":...} or, for an error, {"code":"1002","message":"...","data":null}.
 * It also takes the calls that other hosts make: the payment provider's notification
 * (POST notify/pay) and the lock's position and closed events (POST lock/position, lock/closed);
 * {@link #play} makes them.
 */
public class Backend {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final HttpServer server;
    private final Api api;

    private Backend(HttpServer server, Api api) {
        this.server = server;
        this.api = api;
    }

    /** Starts a stand-in with fresh state from seed.json on a free localhost port. */
    public static Backend start() throws IOException {
        return start(0);
    }

    public static Backend start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        Backend backend = new Backend(server, new Api(Seed.load()));
        backend.api.base = backend.url();
        server.createContext("/", backend::handle);
        server.start();
        return backend;
    }

    /** The base URL for RetrofitClient.baseUrl, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS code sent to the mobile, as the user would read it from the phone. */
    public String smsCode(String mobile) {
        synchronized (api) {
            return api.smsCodes.get(mobile);
        }
    }

    /** The number of the last payment order (its out_trade_no), as the payment provider knows it. */
    public String lastOrder() {
        synchronized (api) {
            return api.lastOrder;
        }
    }

    /**
     * Makes the call of another host: POSTs the form (name, value, ...) to the path and returns the
     * answer. notify/pay (out_trade_no, trade_status=TRADE_SUCCESS) is the payment provider's
     * notification; lock/position (sn, latitude, longitude) is the riding lock reporting where it
     * is; lock/closed (sn, and optionally latitude, longitude) is the lock closing.
     */
    public String play(String path, String... form) throws IOException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i + 1 < form.length; i += 2) {
            body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(form[i], "UTF-8"))
                    .append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(Req.readAll(in), StandardCharsets.UTF_8);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Req req = Req.read(exchange);
            Object result;
            synchronized (api) {
                result = api.route(req);
            }
            if (result instanceof Api.Raw) {
                out = ((Api.Raw) result).bytes;
                type = ((Api.Raw) result).type;
            } else {
                out = envelope("0", "", result);
            }
        } catch (Api.Fail f) {
            out = envelope(f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = envelope("500", String.valueOf(e), null);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private static byte[] envelope(String code, String message, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("message", message);
        body.put("data", data);
        return GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
    }

    /** Runs the stand-in on the port given (default 8080) until the process is stopped. */
    public static void main(String[] args) throws Exception {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[backend] stand-in at " + backend.url());
        new CountDownLatch(1).await();
    }
}
