/*
 * Part of the stand-in for the app's api.php server (see ApiServer): reads one request's
 * parameters the way api.php receives them from the app's Retrofit calls: the query string,
 * a form-urlencoded body (@Field) or a multipart body (@Part text parts and file parts).
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

final class Request {
    /** Text parameters by name; a body value wins over a query value of the same name. */
    final Map<String, String> params = new LinkedHashMap<>();
    /** File parts: part name -> file name as sent. */
    final Map<String, String> files = new LinkedHashMap<>();
    /** File parts: part name -> size in bytes. */
    final Map<String, Integer> fileSizes = new LinkedHashMap<>();

    static Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.parseUrlEncoded(exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String lower = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (lower.startsWith("multipart/")) {
            request.parseMultipart(body, attribute(type, "boundary"));
        } else if (body.length > 0) {
            request.parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        }
        return request;
    }

    String get(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    private void parseUrlEncoded(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        if (boundary == null) {
            return;
        }
        // ISO-8859-1 maps every byte to one char, so offsets found in the text are byte offsets.
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int start = raw.indexOf(delimiter);
        while (start >= 0) {
            int partStart = start + delimiter.length();
            if (raw.startsWith("--", partStart)) {
                break;
            }
            partStart = raw.indexOf("\r\n", partStart) + 2;
            int next = raw.indexOf("\r\n" + delimiter, partStart);
            if (partStart < 2 || next < 0) {
                break;
            }
            int headersEnd = raw.indexOf("\r\n\r\n", partStart);
            if (headersEnd >= 0 && headersEnd <= next) {
                readPart(raw.substring(partStart, headersEnd), body, headersEnd + 4, next);
            }
            start = next + 2;
        }
    }

    private void readPart(String headers, byte[] body, int from, int to) {
        String disposition = null;
        for (String line : headers.split("\r\n")) {
            if (line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
                disposition = line;
            }
        }
        String name = disposition == null ? null : attribute(disposition, "name");
        if (name == null) {
            return;
        }
        String fileName = attribute(disposition, "filename");
        if (fileName != null) {
            files.put(name, new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            fileSizes.put(name, to - from);
        } else {
            params.put(name, new String(body, from, to - from, StandardCharsets.UTF_8));
        }
    }

    /** Reads attr=value or attr="value" out of a header value such as a Content-Disposition. */
    private static String attribute(String header, String attr) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(attr)) {
                String value = p.substring(eq + 1).trim();
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return null;
    }
}
