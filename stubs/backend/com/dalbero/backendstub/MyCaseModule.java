package com.dalbero.backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the agency's backend (not rebuilt): the officer's uploaded cases: list, delete, detail, evidence pictures, documents.
 * <ul>
 * <li>api/Case/CaseQuery/CaseList {pagination, queryJson:{CaseCar, deptCode, Operator}} — the officer's cases
 * (plate substring), paged: rows [{OeId, CaseCar, TypeName, CheckLocation, ArrivedTime, CaseState}];</li>
 * <li>api/Case/CaseQuery/DeleteCase ABD(OeId) — true when the user's draft (CaseState "0") was deleted;</li>
 * <li>api/Case/CaseQuery/GetModel {OeId} — the stored entities under the names the app reads;
 * {HWAJSYEntity:null} for an id with no uploaded case (e.g. an assist invitation only);</li>
 * <li>api/Case/CaseUpload/EdivenceImgList {OeId} — [{PicPath (absolute URL)}] of the case's evidence;</li>
 * <li>api/Case/pdf/PageDocx {PageCode ("00" = all), OeId, caseInfo, ZKWPlist, WsmlList} — renders the
 * documents of the stored case (or of the posted caseInfo) into one PDF kept at files/pdf/&lt;Msg&gt;.pdf,
 * which FileModule serves at api/Case/pdf/GetPdf?DocxHex=&lt;Msg&gt;; answers {result:true, Msg}.</li>
 * </ul>
 * <p>
 * Store: "cases", one row per uploaded case (CaseModule's UploadCase replaces it by OeId; seeded ones
 * are in seed-mycases.json):
 * <pre>
 * OeId           the case id, client-made &lt;mobile&gt;&lt;yyyyMMddHHmmss&gt; (HWAJSYEntity.oeId)
 * Operator       F_UserId of the officer who uploaded it; CaseList lists queryJson.Operator's cases
 * DeptCode       department F_EnCode
 * CaseCar        plate; CaseList's plate search matches a substring of it
 * TypeName       name of the template type HWAJSYEntity.TemplateType (templatetypelist TypeName), nullable
 * CheckLocation  HWJCEntity.CheckLocation, nullable
 * ArrivedTime    "yyyy-MM-dd HH:mm[:ss]" (CaseList's sort field)
 * CreatTime      nullable
 * CaseState      "0" an uncommitted draft (草稿未提交: the only state DeleteCase removes), "1" in
 *                approval, "2" finished
 * TemplateId     the template F_Id
 * EvidenceFolder annex folder of the evidence files, "evidence-" + OeId (assist evidence goes there too)
 * HWAJSYEntity, HWCLEntity, HWCZEntity, HWJCEntity, HWQZEntity, HWZFCFEntity, HWAJExtEntity, HWFMEntity
 *                the uploaded entities (MobileCase.getCaseParamsToServer), keys with an upper-case first
 *                letter; GetModel looks every key up case-insensitively and answers the app's spelling
 * ZKWPlist       the withheld items as posted, or null
 * WsmlList       the document list as posted [{PageCode, LibRemark, LibPageCount, OrderNum}] (PageDocx)
 * </pre>
 */
public final class MyCaseModule {

    private MyCaseModule() {
    }

    /** GetModel: per entity, the member names the app reads (detail, approval), in its spelling. */
    private static final String[][] MODEL = {
            {"HWAJSYEntity", "OeId", "CasePro", "CaseSummary", "CheckTime", "CaseSourse", "PaperType",
                    "CaseSourseCode", "CaseSourseObj", "CaseSourseTime", "TemplateType", "TemplateId", "CaseYear",
                    "CaseCar", "CaseParty", "FaZhi_LeaderCode"},
            {"HWJCEntity", "ActionType", "CheckLocation", "Checker1", "Checker2", "InquestStart", "InquestEnd",
                    "Weather", "witness", "witnessDuty", "inquestTool", "InquestDesc", "CheckStart", "CheckEnd",
                    "LiveSituation", "CheckFind"},
            {"HWCLEntity", "CarVehicle", "CarVehicleExt", "CarModel", "Bizcertid", "CarSize", "CarAxes", "DriverID",
                    "CarDriverName", "DriverGarden", "DriverAge", "qualificationid", "DriverPhone", "Driver"},
            {"HWCZEntity", "PartyType", "PartyName", "PartyPID", "PartyGarden", "PartyAge", "PartyAddress",
                    "PartyPhone", "PartyDuty", "CompanyName", "CompanyLP", "CompanyAddress", "CompanyPhone",
                    "relationshipParty"},
            {"HWQZEntity", "ActionType", "KeepStart", "KeepEnd", "KeepCode", "ReviewDate"},
            {"HWZFCFEntity", "CaseNumber", "punishCount"},
            {"HWAJExtEntity", "HW_AJExt_JianChaHWMC", "HW_AJExt_JianChaCFD", "HW_AJExt_JianChaMDD", "HW_AJExt_Length",
                    "HW_AJExt_Width", "HW_AJExt_Height", "HW_AJExt_OverLength", "HW_AJExt_OverWidth",
                    "HW_AJExt_OverHeight", "HW_AJExt_Remark"},
            {"HWFMEntity", "CoverFileNum", "CoverPageNum", "CoverLife"}
    };

    static void register(BackendServer s) {
        Store store = s.store();
        s.route("api/Case/CaseQuery/CaseList", r -> list(store, r));
        s.route("api/Case/CaseQuery/DeleteCase", r -> delete(store, r));
        s.route("api/Case/CaseQuery/GetModel", r -> model(store, r));
        s.route("api/Case/CaseUpload/EdivenceImgList", r -> evidence(store, r));
        s.route("api/Case/pdf/PageDocx", r -> pageDocx(store, r));
    }

    /** The stored case of that id, or null. */
    public static JsonObject findCase(Store store, String oeId) {
        return oeId == null || oeId.isEmpty() ? null : store.find("cases", "OeId", oeId);
    }

    /** The evidence folder of a case (also before it is uploaded: assist evidence). */
    private static String evidenceFolder(JsonObject c, String oeId) {
        String folder = c == null ? null : Api.str(c, "EvidenceFolder");
        return folder == null || folder.isEmpty() ? "evidence-" + oeId : folder;
    }

    /** {pagination, queryJson:{CaseCar, deptCode, Operator}} -> the officer's cases, plate substring. */
    private static JsonElement list(Store store, Request r) {
        JsonObject user = r.requireUser();
        JsonObject query = Api.obj(r.params(), "queryJson");
        String operator = query == null ? null : Api.str(query, "Operator");
        if (operator == null || operator.isEmpty()) {
            operator = Api.str(user, "F_UserId");
        }
        String car = query == null ? "" : nz(Api.str(query, "CaseCar")).trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : store.where("cases", "Operator", operator)) {
            if (nz(Api.str(c, "CaseCar")).contains(car)) {
                rows.add(Api.pick(c, "OeId", "CaseCar", "TypeName", "CheckLocation", "ArrivedTime", "CreatTime",
                        "CaseState"));
            }
        }
        return Api.page(rows, r.params());
    }

    /** ABD(OeId) -> true when it was the user's draft and is gone (with its evidence). */
    private static JsonElement delete(Store store, Request r) {
        JsonObject user = r.requireUser();
        String oeId = r.bare().isEmpty() ? r.paramOr("OeId", "") : r.bare();
        JsonObject c = findCase(store, oeId);
        if (c == null || !"0".equals(Api.str(c, "CaseState"))
                || !nz(Api.str(user, "F_UserId")).equals(Api.str(c, "Operator"))) {
            return Api.bool(false);
        }
        store.remove("cases", "OeId", oeId);
        store.remove("annexes", "F_FolderId", evidenceFolder(c, oeId));
        return Api.bool(true);
    }

    /** {OeId} -> the case's entities under the app's names. */
    private static JsonElement model(Store store, Request r) {
        r.requireUser();
        JsonObject c = findCase(store, r.param("OeId"));
        JsonObject out = new JsonObject();
        if (c == null) {
            out.add("HWAJSYEntity", JsonNull.INSTANCE);
            return out;
        }
        for (String[] entity : MODEL) {
            JsonObject stored = Api.obj(c, entity[0]);
            JsonObject e = stored == null ? new JsonObject() : stored.deepCopy();
            for (int i = 1; i < entity.length; i++) {
                JsonElement v = Api.get(e, entity[i]);
                for (String k : new ArrayList<>(e.keySet())) {
                    if (k.equalsIgnoreCase(entity[i])) {
                        e.remove(k);
                    }
                }
                e.add(entity[i], v == null ? JsonNull.INSTANCE : v);
            }
            out.add(entity[0], e);
        }
        // the app prints CaseYear raw: a number
        JsonObject ajsy = out.getAsJsonObject("HWAJSYEntity");
        ajsy.add("CaseYear", number(ajsy.get("CaseYear")));
        JsonObject cz = out.getAsJsonObject("HWCZEntity");
        cz.add("PartyType", number(cz.get("PartyType")));
        // the extension table as {ExtCode, ExtVal} rows (only the values set), plus the withheld items
        JsonArray ext = new JsonArray();
        for (Map.Entry<String, JsonElement> e : out.getAsJsonObject("HWAJExtEntity").entrySet()) {
            if (!e.getValue().isJsonNull() && e.getKey().startsWith("HW_AJExt_")) {
                ext.add(extRow(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString()
                        : e.getValue().toString()));
            }
        }
        JsonElement zkwp = Api.get(c, "ZKWPlist");
        if (zkwp != null && zkwp.isJsonArray()) {
            ext.add(extRow("HW_AJExt_ZanCunWP", zkwp.toString()));
        }
        out.add("HWAJExtEntityList", ext);
        return out;
    }

    private static JsonObject extRow(String code, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("ExtCode", code);
        o.addProperty("ExtVal", value);
        return o;
    }

    private static JsonElement number(JsonElement e) {
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return e == null ? JsonNull.INSTANCE : e;
        }
        try {
            return new JsonPrimitive(Integer.parseInt(e.getAsString().trim()));
        } catch (NumberFormatException ex) {
            return e;
        }
    }

    /** {OeId} -> [{PicPath}] of the case's evidence folder (main and assist uploads). */
    private static JsonElement evidence(Store store, Request r) {
        r.requireUser();
        JsonArray out = new JsonArray();
        String oeId = r.param("OeId");
        if (oeId != null && !oeId.isEmpty()) {
            for (JsonObject a : store.where("annexes", "F_FolderId", evidenceFolder(findCase(store, oeId), oeId))) {
                JsonObject o = new JsonObject();
                o.addProperty("PicPath", store.url(r, Api.str(a, "F_FilePath")));
                out.add(o);
            }
        }
        return out;
    }

    /**
     * {PageCode, OeId, caseInfo, ZKWPlist, WsmlList} -> {result:true, Msg:key}: the documents (PageCode
     * "00" = every one in the document list) rendered from the posted caseInfo, else from the stored case.
     */
    private static JsonElement pageDocx(Store store, Request r) {
        r.requireUser();
        JsonObject p = r.params();
        String pageCode = r.paramOr("PageCode", "00");
        JsonObject source = Api.obj(p, "caseInfo");
        JsonArray docs;
        if (source != null) {
            JsonElement w = Request.parseLoose(Api.get(p, "WsmlList"));
            docs = w != null && w.isJsonArray() ? w.getAsJsonArray() : new JsonArray();
        } else {
            source = findCase(store, r.param("OeId"));
            if (source == null) {
                throw new Api.ApiException(400, "案件不存在，无法生成文书");
            }
            JsonElement w = Api.get(source, "WsmlList");
            docs = w != null && w.isJsonArray() ? w.getAsJsonArray() : new JsonArray();
        }
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement d : docs) {
            if (d.isJsonObject() && ("00".equals(pageCode) || pageCode.equals(Api.str(d.getAsJsonObject(), "PageCode")))) {
                chosen.add(d.getAsJsonObject());
            }
        }
        Collections.sort(chosen, (a, b) -> nz(Api.str(a, "OrderNum")).compareTo(nz(Api.str(b, "OrderNum"))));
        if (chosen.isEmpty()) {
            JsonObject only = new JsonObject();
            only.addProperty("PageCode", pageCode);
            chosen.add(only);
        }
        JsonObject ajsy = entity(source, "HWAJSYEntity");
        JsonObject cl = entity(source, "HWCLEntity");
        JsonObject jc = entity(source, "HWJCEntity");
        List<String> lines = new ArrayList<>();
        lines.add("Case " + nz(Api.str(ajsy, "oeId")));
        lines.add("Vehicle: " + nz(Api.str(cl, "carVehicle")) + "   Check time: " + nz(Api.str(ajsy, "checkTime")));
        lines.add("Location: " + nz(Api.str(jc, "checkLocation")));
        lines.add("Checkers: " + nz(Api.str(jc, "checker1")) + " " + nz(Api.str(jc, "checker2")));
        for (JsonObject d : chosen) {
            lines.add("");
            lines.add("Document " + nz(Api.str(d, "PageCode")) + "  " + nz(Api.str(d, "LibRemark")));
            lines.add("Summary: " + nz(Api.str(ajsy, "caseSummary")));
        }
        String key = store.newId().replace("-", "");
        store.putFile("files/pdf/" + key + ".pdf", "application/pdf", Media.pdf(lines.toArray(new String[0])));
        JsonObject out = new JsonObject();
        out.addProperty("result", true);
        out.addProperty("Msg", key);
        return out;
    }

    /** An entity of a stored case row or of a posted caseInfo (empty when absent). */
    private static JsonObject entity(JsonObject source, String name) {
        JsonObject e = Api.obj(source, name);
        return e == null ? new JsonObject() : e;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
