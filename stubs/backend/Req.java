// Part of the stand-in for the app's server: one parsed HTTP request.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One request to the backend stand-in: its query, form or multipart fields, its files and the
 * caller's token.
 */
final class Req {
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    final String method;
    final String path;
    final String token;
    final Map<String, String> params = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();

    private Req(String method, String path, String token) {
        this.method = method;
        this.path = path;
        this.token = token;
    }

    static Req read(HttpExchange exchange) throws IOException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        Req req = new Req(exchange.getRequestMethod(), exchange.getRequestURI().getPath().replaceAll("^/+|/+$", ""),
                auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null);
        req.form(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            req.multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (body.length > 0) {
            req.form(new String(body, StandardCharsets.UTF_8));
        }
        return req;
    }

    String param(String name) {
        return params.get(name);
    }

    /** A field that must be there. */
    String need(String name, String message) {
        String value = params.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Api.Fail("1016", message);
        }
        return value.trim();
    }

    int intParam(String name, int otherwise) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
    }

    double doubleParam(String name, double otherwise) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? otherwise : Double.parseDouble(value);
    }

    /** A file sent as a multipart part, or in Base64 as a form field. */
    byte[] file(String name) {
        byte[] file = files.get(name);
        String text = params.get(name);
        return file != null ? file : text == null || text.isEmpty() ? null : Base64.getDecoder().decode(text);
    }

    private void form(String text) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private void multipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int headersEnd = indexOf(body, blank, start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            Matcher name = NAME.matcher(headers);
            if (name.find()) {
                if (headers.contains("filename=")) {
                    files.put(name.group(1), content);
                } else {
                    params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
