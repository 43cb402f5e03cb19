package com.dalbero.backendstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the agency's backend (not rebuilt). One parsed request: the path,
 * the query, and the app's wrapper {"data": <params JSON string | bare value | object>,
 * "loginMark", "token"} sent as a JSON body, a form, or multipart (text parts data / loginMark /
 * token, or one text part per param, plus "uploadFile" file parts). Keys are matched
 * case-insensitively.
 */
public final class Request {

    /** An uploaded file part. */
    public static final class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    /** normalised: no leading/trailing slash, lower case */
    public final String path;
    /** the path as sent, without the leading slash */
    public final String rawPath;
    private final Map<String, String> query = new LinkedHashMap<>();
    private final Map<String, String> form = new LinkedHashMap<>();
    private final List<Part> files = new ArrayList<>();
    private JsonElement data = JsonNull.INSTANCE;
    private String token;
    private final String host;
    private final Store store;

    Request(HttpExchange ex, Store store) throws IOException {
        this.store = store;
        this.method = ex.getRequestMethod().toUpperCase();
        this.rawPath = trimSlashes(ex.getRequestURI().getRawPath() == null ? "" : decode(ex.getRequestURI().getRawPath()));
        this.path = normalize(rawPath);
        this.host = ex.getRequestHeaders().getFirst("Host");
        parsePairs(ex.getRequestURI().getRawQuery(), query);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        JsonObject wrapper = null;
        if (type.toLowerCase().startsWith("multipart/")) {
            parseMultipart(body, type);
        } else if (type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            parsePairs(new String(body, Store.UTF8), form);
        } else if (body.length > 0) {
            JsonElement e = parseLoose(new JsonPrimitive(new String(body, Store.UTF8)));
            if (e != null && e.isJsonObject()) {
                wrapper = e.getAsJsonObject();
            }
        }
        if (wrapper != null) {
            JsonElement d = Api.get(wrapper, "data");
            if (d != null && (Api.get(wrapper, "token") != null || Api.get(wrapper, "loginMark") != null
                    || wrapper.size() == 1)) {
                data = parseLoose(d);
                token = Api.str(wrapper, "token");
            } else {
                data = wrapper; // raw params
                token = Api.str(wrapper, "token");
            }
        } else {
            Map<String, String> pairs = form.isEmpty() ? query : form;
            String d = find(pairs, "data");
            if (d != null) {
                data = parseLoose(new JsonPrimitive(d));
            } else if (!form.isEmpty()) {
                JsonObject o = new JsonObject();
                for (Map.Entry<String, String> e : form.entrySet()) {
                    if (!e.getKey().equalsIgnoreCase("token") && !e.getKey().equalsIgnoreCase("loginMark")) {
                        o.addProperty(e.getKey(), e.getValue());
                    }
                }
                data = o;
            }
            token = find(form, "token");
        }
        if (token == null) {
            token = find(query, "token");
        }
        if (token == null) {
            token = ex.getRequestHeaders().getFirst("token");
        }
        if (token == null) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null) {
                token = auth.replaceFirst("(?i)^bearer\\s+", "").trim();
            }
        }
    }

    // ---------------------------------------------------------------- accessors

    /** The data member: an object for params, a primitive for a bare value, or JSON null. */
    public JsonElement data() {
        return data;
    }

    /** The params object (empty when data is not an object). */
    public JsonObject params() {
        return data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
    }

    /** A param as string (case-insensitive key), falling back to the query; null if absent. */
    public String param(String key) {
        String v = Api.str(params(), key);
        return v != null ? v : find(query, key);
    }

    /** A param as string, "" when absent. */
    public String paramOr(String key, String def) {
        String v = param(key);
        return v == null ? def : v;
    }

    /** The bare value (archangel_basic_data): data as a string, "" for null. */
    public String bare() {
        if (data.isJsonNull()) {
            return "";
        }
        return data.isJsonPrimitive() ? data.getAsString() : data.toString();
    }

    public String query(String key) {
        return find(query, key);
    }

    public List<Part> files() {
        return files;
    }

    public String token() {
        return token;
    }

    /** The user the token was issued to, or null. */
    public JsonObject user() {
        return store.userByToken(token);
    }

    /** The token's user; an unknown/revoked token fails with "登录已过期". */
    public JsonObject requireUser() {
        JsonObject u = user();
        if (u == null) {
            throw new Api.ApiException(401, Api.EXPIRED);
        }
        return u;
    }

    /** http://host:port/ as the client reached this server (for absolute file URLs). */
    public String baseUrl() {
        return host == null ? store.baseUrl() : "http://" + host + "/";
    }

    // ---------------------------------------------------------------- parsing

    /** A JSON string holding an object/array is parsed; anything else is returned as is. */
    static JsonElement parseLoose(JsonElement e) {
        if (e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString().trim();
            if (s.startsWith("{") || s.startsWith("[")) {
                try {
                    return JsonParser.parseString(s);
                } catch (RuntimeException ignored) {
                    // not JSON: keep the text
                }
            }
        }
        return e;
    }

    static String normalize(String p) {
        return trimSlashes(p.replaceAll("/{2,}", "/")).toLowerCase();
    }

    private static String trimSlashes(String p) {
        return p.replaceAll("^/+", "").replaceAll("/+$", "");
    }

    private static String find(Map<String, String> map, String key) {
        for (Map.Entry<String, String> e : map.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key)) {
                return e.getValue();
            }
        }
        return null;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static void parsePairs(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (Exception e) {
                into.put(k, v);
            }
        }
    }

    private void parseMultipart(byte[] body, String type) {
        String boundary = null;
        for (String s : type.split(";")) {
            s = s.trim();
            if (s.toLowerCase().startsWith("boundary=")) {
                boundary = s.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(Store.UTF8);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(Store.UTF8), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, Store.UTF8);
            int contentStart = headerEnd + 4;
            int contentEnd = Math.max(contentStart, next - 2); // CRLF before the delimiter
            byte[] content = new byte[contentEnd - contentStart];
            System.arraycopy(body, contentStart, content, 0, content.length);
            String name = headerParam(headers, "name");
            String fileName = headerParam(headers, "filename");
            String partType = null;
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) {
                    partType = line.substring(13).trim();
                }
            }
            if (fileName != null) {
                files.add(new Part(name, fileName, partType, content));
            } else if (name != null) {
                form.put(name, new String(content, Store.UTF8));
            }
            pos = next;
        }
    }

    private static String headerParam(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("(?i)[;\\s]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
