package com.dalbero.backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the agency's backend (not rebuilt). Shared pieces of the modules:
 * the handler type, replies, the {code,info,data} envelope, jqGrid paging and case-insensitive
 * JSON access.
 */
public final class Api {

    private Api() {
    }

    /**
     * A path handler. Returns the payload (a JsonElement, null = JSON null) that goes into the
     * envelope, or a {@link Reply} for raw bytes (files).
     */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /**
     * Raw HTTP reply (files, pictures, the update info and the weather).
     */
    public static final class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(JsonElement json) {
            return new Reply(200, "application/json; charset=utf-8", json.toString().getBytes(Store.UTF8));
        }

        public static Reply notFound() {
            return new Reply(404, "text/plain; charset=utf-8", "not found".getBytes(Store.UTF8));
        }
    }

    /**
     * A failure sent in the envelope: code != 200, the client shows info.
     */
    public static class ApiException extends RuntimeException {
        public final int code;

        public ApiException(int code, String info) {
            super(info);
            this.code = code;
        }
    }

    /** 令牌无效或已过期 */
    public static final String EXPIRED = "登录已过期，请重新登录";

    public static JsonObject envelope(int code, String info, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("info", info);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    // ---------------------------------------------------------------- paging (jqGrid)

    /**
     * Pages rows by params.pagination {rows, page, sidx, sord}: sorts by sidx (string order,
     * DESC reverses) when given, and answers {rows, records, page, total} with records = row
     * count, page = the requested page, total = page count; past the end rows is [].
     */
    public static JsonObject page(List<JsonObject> all, JsonObject params) {
        JsonObject p = obj(params, "pagination");
        int rows = p == null ? 10 : intOf(get(p, "rows"), 10);
        int page = p == null ? 1 : intOf(get(p, "page"), 1);
        String sidx = p == null ? "" : nz(str(p, "sidx"));
        boolean desc = p != null && "desc".equalsIgnoreCase(str(p, "sord"));
        List<JsonObject> list = new ArrayList<>(all);
        if (!sidx.isEmpty()) {
            Collections.sort(list, (a, b) -> {
                int c = nz(str(a, sidx)).compareTo(nz(str(b, sidx)));
                return desc ? -c : c;
            });
        }
        if (rows <= 0) {
            rows = 10;
        }
        if (page <= 0) {
            page = 1;
        }
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * rows; i < Math.min(list.size(), page * rows); i++) {
            out.add(list.get(i).deepCopy());
        }
        JsonObject r = new JsonObject();
        r.add("rows", out);
        r.addProperty("records", list.size());
        r.addProperty("page", page);
        r.addProperty("total", (list.size() + rows - 1) / rows);
        return r;
    }

    private static int intOf(JsonElement e, int def) {
        try {
            return e == null || e.isJsonNull() ? def : e.getAsInt();
        } catch (RuntimeException ex) {
            return def;
        }
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    // ---------------------------------------------------------------- JSON access

    /** Member by key, case-insensitive (exact match first); null if absent. */
    public static JsonElement get(JsonObject o, String key) {
        if (o == null) {
            return null;
        }
        if (o.has(key)) {
            return o.get(key);
        }
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().trim().equalsIgnoreCase(key)) {
                return e.getValue();
            }
        }
        return null;
    }

    /** String value by key (case-insensitive); null if absent or JSON null. */
    public static String str(JsonObject o, String key) {
        JsonElement e = get(o, key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Object value by key (case-insensitive), also when sent as a JSON string; null otherwise. */
    public static JsonObject obj(JsonObject o, String key) {
        JsonElement e = Request.parseLoose(get(o, key));
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** Copies the given keys (null when missing), for response rows. */
    public static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            JsonElement e = get(src, k);
            o.add(k, e == null ? JsonNull.INSTANCE : e.deepCopy());
        }
        return o;
    }

    /** The rows as a JSON array (copies). */
    public static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) {
            a.add(o.deepCopy());
        }
        return a;
    }

    public static JsonPrimitive bool(boolean b) {
        return new JsonPrimitive(b);
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
