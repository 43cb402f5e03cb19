package com.dalbero.backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the agency's backend (not rebuilt). Files the server holds:
 * <ul>
 * <li>GET files/... — stored files (annexes, uploads, generated PDFs);</li>
 * <li>GET learun/adms/annexes/list?data=&lt;folder id&gt; — [{F_FilePath (absolute URL), F_FileName}];</li>
 * <li>GET api/Case/pdf/GetPdf?DocxHex=&lt;key&gt; — the PDF kept at files/pdf/&lt;key&gt;.pdf;</li>
 * <li>GET api/Case/camera/checkimg?checkId=&amp;width=&amp;height=&amp;quality= — a JPEG of a capture in
 * "cameraChecks" (drawn at the asked size);</li>
 * <li>GET cs/wechat.png — the WeChat picture;</li>
 * <li>GET app/TrafficLawEnforcementAPPMain/updateinfo.json — {"apkInfo": seed apkInfo}.</li>
 * </ul>
 */
public final class FileModule {

    private FileModule() {
    }

    static void register(BackendServer s) {
        Store store = s.store();
        s.routePrefix("files", r -> {
            Store.StoredFile f = store.file(r.rawPath);
            return f == null ? Api.Reply.notFound() : new Api.Reply(200, f.contentType, f.bytes);
        });
        s.route("learun/adms/annexes/list", r -> annexes(store, r));
        s.route("api/Case/pdf/GetPdf", r -> {
            Store.StoredFile f = store.file("files/pdf/" + r.paramOr("DocxHex", "") + ".pdf");
            return f == null ? Api.Reply.notFound() : new Api.Reply(200, "application/pdf", f.bytes);
        });
        s.route("api/Case/camera/checkimg", r -> {
            String id = r.paramOr("checkId", "");
            if (store.find("cameraChecks", "CheckId", id) == null) {
                return Api.Reply.notFound();
            }
            return new Api.Reply(200, "image/jpeg", Media.jpeg(number(r, "width", 400), number(r, "height", 300),
                    number(r, "quality", 80), id));
        });
        s.route("cs/wechat.png", r -> new Api.Reply(200, "image/png", Media.png(240, 240, "wechat")));
        s.route("app/TrafficLawEnforcementAPPMain/updateinfo.json", r -> {
            JsonObject o = new JsonObject();
            o.add("apkInfo", store.setting("apkInfo").deepCopy());
            return Api.Reply.json(o);
        });
    }

    /** data = annex folder id -> the folder's files with absolute URLs. */
    private static JsonElement annexes(Store store, Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject a : store.where("annexes", "F_FolderId", r.bare())) {
            JsonObject row = new JsonObject();
            row.addProperty("F_Id", Api.str(a, "F_Id"));
            row.addProperty("F_FileName", Api.str(a, "F_FileName"));
            row.addProperty("F_FilePath", store.url(r, Api.str(a, "F_FilePath")));
            row.addProperty("F_FileType", Api.str(a, "F_FileType"));
            out.add(row);
        }
        return out;
    }

    /**
     * Stores the request's "uploadFile" parts in a new annex folder and returns the folder id.
     */
    public static String saveUploads(Store store, Request r) {
        String folder = store.newId();
        for (Request.Part p : r.files()) {
            store.saveAnnex(folder, p.fileName, p.contentType == null ? "application/octet-stream" : p.contentType,
                    p.bytes);
        }
        return folder;
    }

    private static int number(Request r, String key, int def) {
        try {
            return Integer.parseInt(r.paramOr(key, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
