/*
 * One request to the server stand-in (TeacherServer), read once: its method, path, the parameters of its
 * query, form or multipart body, a JSON body, and the uploaded files of a multipart body.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

public final class Call {
    public final String method;
    /** The path without its query. */
    public final String path;
    /** This server's address as the app reaches it: "https://localhost:8443". */
    public final String origin;
    /** The segments a route's {name} matched. */
    public final Map<String, String> vars = new HashMap<>();
    /** Query, form and multipart text parameters, in that order (a later one does not replace an earlier). */
    public final Map<String, String> params = new LinkedHashMap<>();
    /** Multipart files by their part's name. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** The body as text, and as JSON where it is JSON (else null). */
    public final String body;
    /** The body's bytes as sent (a file put whole, e.g. a picture). */
    public final byte[] bytes;
    public final JsonElement json;
    private final RecordedRequest request;

    Call(RecordedRequest request) {
        this.request = request;
        this.method = request.getMethod();
        HttpUrl url = request.getRequestUrl();
        this.path = url.encodedPath();
        this.origin = url.scheme() + "://" + url.host() + ":" + url.port();
        for (String name : url.queryParameterNames()) {
            params.putIfAbsent(name, url.queryParameter(name));
        }
        byte[] bytes = request.getBody().readByteArray();
        this.bytes = bytes;
        this.body = new String(bytes, StandardCharsets.UTF_8);
        String type = String.valueOf(request.getHeader("Content-Type"));
        JsonElement parsed = null;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : body.split("&")) {
                if (!pair.isEmpty()) {
                    String[] kv = pair.split("=", 2);
                    params.putIfAbsent(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
                }
            }
        } else if (type.startsWith("multipart/")) {
            readParts(bytes, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (!body.isEmpty()) {
            try {
                parsed = JsonParser.parseString(body);
            } catch (RuntimeException notJson) {
                parsed = null;
            }
        }
        this.json = parsed;
    }

    /** A parameter of the query, form or multipart body, else a field of a JSON object body, else null. */
    public String param(String name) {
        if (params.containsKey(name)) {
            return params.get(name);
        }
        if (json != null && json.isJsonObject() && json.getAsJsonObject().has(name)) {
            JsonElement value = json.getAsJsonObject().get(name);
            return value.isJsonNull() ? null : TeacherServer.text(value);
        }
        return null;
    }

    public String param(String name, String otherwise) {
        String value = param(name);
        return value == null || value.isEmpty() ? otherwise : value;
    }

    public JsonObject jsonObject() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    public String var(String name) {
        return vars.get(name);
    }

    public String header(String name) {
        return request.getHeader(name);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Splits a multipart body: text parts become params, parts with a file name become files. */
    private void readParts(byte[] bytes, String boundary) {
        // ISO-8859-1 maps each byte to one char, so positions found in the text are the bytes' positions.
        String all = new String(bytes, StandardCharsets.ISO_8859_1);
        String dash = "--" + boundary;
        int at = all.indexOf(dash);
        while (at >= 0) {
            int start = at + dash.length();
            if (all.startsWith("--", start)) {
                break;
            }
            int headersEnd = all.indexOf("\r\n\r\n", start);
            int next = all.indexOf("\r\n" + dash, headersEnd);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = all.substring(start, headersEnd);
            byte[] content = Arrays.copyOfRange(bytes, headersEnd + 4, next);
            String name = headers.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=")) {
                files.put(name, content);
            } else {
                params.putIfAbsent(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next + 2;
        }
    }
}
