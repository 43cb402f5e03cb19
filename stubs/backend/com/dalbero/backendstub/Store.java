package com.dalbero.backendstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Part of the stand-in for the agency's backend (not rebuilt). The in-memory store: named
 * collections of JsonObjects (seeded from seed.json), settings (the seed's top-level objects),
 * issued tokens and held files (served under /files/...). All methods are synchronized; lists
 * handed out are copies of the collection (the rows themselves are live).
 */
public final class Store {

    static final Charset UTF8 = Charset.forName("UTF-8");

    /** A file the server holds. */
    public static final class StoredFile {
        public final String contentType;
        public final byte[] bytes;

        StoredFile(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final JsonObject settings = new JsonObject();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    private final AtomicLong sequence = new AtomicLong(1000);
    private volatile String baseUrl = "http://127.0.0.1:8021/";

    // ---------------------------------------------------------------- collections

    /** A copy of the collection's row list (empty if unknown). */
    public synchronized List<JsonObject> all(String collection) {
        List<JsonObject> rows = collections.get(collection);
        return rows == null ? new ArrayList<JsonObject>() : new ArrayList<>(rows);
    }

    /** Rows whose key (case-insensitive) equals value (string compare). */
    public synchronized List<JsonObject> where(String collection, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(collection)) {
            String v = Api.str(o, key);
            if (v != null && v.equals(value)) {
                out.add(o);
            }
        }
        return out;
    }

    /** First row whose key equals value, or null. */
    public synchronized JsonObject find(String collection, String key, String value) {
        List<JsonObject> rows = where(collection, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Appends a row; when idKey is given and missing/empty, a new id is put there. */
    public synchronized JsonObject insert(String collection, String idKey, JsonObject row) {
        if (idKey != null && (Api.str(row, idKey) == null || Api.str(row, idKey).isEmpty())) {
            row.addProperty(idKey, newId());
        }
        List<JsonObject> rows = collections.get(collection);
        if (rows == null) {
            rows = new ArrayList<>();
            collections.put(collection, rows);
        }
        rows.add(row);
        return row;
    }

    /** Removes the rows whose key equals value; returns how many. */
    public synchronized int remove(String collection, String key, String value) {
        List<JsonObject> rows = collections.get(collection);
        int n = 0;
        if (rows != null) {
            for (JsonObject o : where(collection, key, value)) {
                rows.remove(o);
                n++;
            }
        }
        return n;
    }

    public synchronized List<String> collectionNames() {
        return new ArrayList<>(collections.keySet());
    }

    /** A new unique id (GUID-like). */
    public String newId() {
        return UUID.randomUUID().toString();
    }

    /** A new increasing number (for short codes). */
    public long nextNumber() {
        return sequence.incrementAndGet();
    }

    /** The seed's top-level objects (apkInfo, weather, ...). */
    public synchronized JsonObject setting(String key) {
        JsonElement e = settings.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    // ---------------------------------------------------------------- tokens

    public synchronized String issueToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    public synchronized void revokeTokens(String userId) {
        tokens.values().removeIf(userId::equals);
    }

    public synchronized JsonObject userByToken(String token) {
        String userId = token == null ? null : tokens.get(token);
        return userId == null ? null : find("users", "F_UserId", userId);
    }

    // ---------------------------------------------------------------- files

    /** Keeps a file under a relative path (served at /files/&lt;path&gt;). */
    public synchronized void putFile(String path, String contentType, byte[] bytes) {
        files.put(Request.normalize(path), new StoredFile(contentType, bytes));
    }

    public synchronized StoredFile file(String path) {
        return files.get(Request.normalize(path));
    }

    /**
     * Stores uploaded/generated bytes in an annex folder and records it in "annexes"
     * {F_Id, F_FolderId, F_FileName, F_FilePath (relative "files/..."), F_FileType, F_FileSize,
     * F_CreateDate}. Turn F_FilePath into an absolute URL with {@link #url(Request, String)}.
     */
    public JsonObject saveAnnex(String folderId, String fileName, String contentType, byte[] bytes) {
        String id = newId();
        String ext = fileName.lastIndexOf('.') >= 0 ? fileName.substring(fileName.lastIndexOf('.')) : "";
        String path = "files/annex/" + folderId + "/" + id + ext;
        putFile(path, contentType, bytes);
        JsonObject row = new JsonObject();
        row.addProperty("F_Id", id);
        row.addProperty("F_FolderId", folderId);
        row.addProperty("F_FileName", fileName);
        row.addProperty("F_FilePath", path);
        row.addProperty("F_FileType", ext.replace(".", ""));
        row.addProperty("F_FileSize", String.valueOf(bytes.length));
        row.addProperty("F_CreateDate", Api.now());
        return insert("annexes", "F_Id", row);
    }

    /** Absolute URL of a stored relative path, as the client reached the server. */
    public String url(Request request, String relativePath) {
        String base = request == null ? baseUrl : request.baseUrl();
        return relativePath.startsWith("http") ? relativePath : base + relativePath.replaceAll("^/+", "");
    }

    String baseUrl() {
        return baseUrl;
    }

    void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    // ---------------------------------------------------------------- seed

    /**
     * Loads seed.json: top-level arrays become collections, objects become settings.
     * "dictionaries" {key: [items]} is expanded into the collection "dataItemDetails" (rows get
     * F_ItemCode = key); "annexes" rows get a generated one-page PDF (showing "title"), or a
     * generated JPEG when F_FileName is a picture (.jpg/.jpeg).
     */
    synchronized void seed(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getKey().equals("dictionaries")) {
                for (Map.Entry<String, JsonElement> d : e.getValue().getAsJsonObject().entrySet()) {
                    for (JsonElement item : d.getValue().getAsJsonArray()) {
                        JsonObject row = item.getAsJsonObject().deepCopy();
                        row.addProperty("F_ItemCode", d.getKey());
                        if (!row.has("F_ParentId")) {
                            row.addProperty("F_ParentId", "0");
                        }
                        if (!row.has("F_Description")) {
                            row.add("F_Description", JsonNull.INSTANCE);
                        }
                        insert("dataItemDetails", "F_ItemDetailId", row);
                    }
                }
            } else if (e.getKey().equals("annexes")) {
                for (JsonElement item : e.getValue().getAsJsonArray()) {
                    JsonObject a = item.getAsJsonObject();
                    String title = Api.str(a, "title");
                    if (Api.str(a, "F_FileName").matches("(?i).+\\.jpe?g")) {
                        // a picture name gets a generated picture instead
                        saveAnnex(Api.str(a, "F_FolderId"), Api.str(a, "F_FileName"), "image/jpeg",
                                Media.jpeg(640, 480, 80, Api.str(a, "F_FolderId") + Api.str(a, "F_FileName")));
                        continue;
                    }
                    saveAnnex(Api.str(a, "F_FolderId"), Api.str(a, "F_FileName"), "application/pdf",
                            Media.pdf(title == null ? Api.str(a, "F_FileName") : title, Api.str(a, "text")));
                }
            } else if (e.getValue().isJsonArray()) {
                for (JsonElement item : e.getValue().getAsJsonArray()) {
                    insert(e.getKey(), null, item.getAsJsonObject().deepCopy());
                }
            } else {
                settings.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    /**
     * The seed: system property "backend.seed", else stubs/backend/seed.json under the working
     * directory, else the classpath resource /seed.json.
     */
    static JsonObject readSeed(String path) throws IOException {
        String p = path != null ? path : System.getProperty("backend.seed");
        File f = new File(p != null ? p : "stubs/backend/seed.json");
        if (f.isFile()) {
            JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), UTF8)).getAsJsonObject();
            // each module may keep its own data beside it in seed-<module>.json
            File[] more = f.getAbsoluteFile().getParentFile().listFiles((dir, name) -> name.matches("seed-.+\\.json"));
            java.util.Arrays.sort(more);
            for (File m : more) {
                JsonObject extra = JsonParser.parseString(new String(Files.readAllBytes(m.toPath()), UTF8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : extra.entrySet()) {
                    if (seed.has(e.getKey()) && seed.get(e.getKey()).isJsonArray() && e.getValue().isJsonArray()) {
                        seed.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                    } else {
                        seed.add(e.getKey(), e.getValue());
                    }
                }
            }
            return seed;
        }
        InputStream in = Store.class.getResourceAsStream("/seed.json");
        if (in == null) {
            throw new IOException("seed.json not found: " + f.getAbsolutePath());
        }
        try (Reader r = new InputStreamReader(in, UTF8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }
}
