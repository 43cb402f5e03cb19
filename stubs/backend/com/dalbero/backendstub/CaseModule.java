package com.dalbero.backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in for the agency's backend (not rebuilt): case registration: templates, dictionaries, lookups, assist invitation, document numbers, PDF pages, case upload.
 * <p>
 * Seed (seed-case.json): "templateTypes" {CaseType, TypeCode, TypeName, CheckType}; "templates"
 * {F_Id, TemplateType, CasePro, PaperType, CaseSourseCode, ActionType ("" = any), ActionSummary,
 * forceType, caseShort, xcbL_KYMS, actionValue, photoDesc, pages:[PageList rows], vars:{varCode:
 * text with {field} taken from the posted case}}; "judgeStandards", "zflx", "withholdItems",
 * "saveAddrs" {Id, FEnCode, SaveAddr}, "measureTerms" {ActionType, Days (null = no term)}.
 * <p>
 * Store: "assists" {OeId, ZFLX, SXAY, SXAYName, HosterName, HosterId, UserId, UserName, Result
 * (boolean, set when the invitee agrees), F_CreateDate}; "docNumbers" {OeId, Kind (KeepCode |
 * CaseNo), DeptCode, Year, Code}; "cases": one row per uploaded case, keyed by OeId, holding the
 * CaseList fields {OeId, CaseCar, TypeName, CheckLocation, ArrivedTime, CreatTime, CaseState ("1"
 * in approval, "2" finished), Operator (userId), DeptCode, TemplateId, EvidenceFolder (annex folder
 * of the evidence files, see EdivenceImgList), SignFolder} and the GetModel entities
 * HWAJSYEntity, HWCLEntity, HWCZEntity, HWJCEntity, HWQZEntity, HWZFCFEntity, HWAJExtEntity,
 * HWFMEntity (upload keys with an upper-case first letter, except witness, witnessDuty,
 * inquestTool, qualificationid, relationshipParty, punishCount; CaseYear a number) plus
 * HWAJExtEntityList [{ExtCode, ExtVal}] (with HW_AJExt_ZanCunWP = the JSON text of ZKWPlist),
 * ZKWPlist, LuPeiList and WsmlList as posted.
 */
public final class CaseModule {

    /** GetModel keys that keep their upload spelling. */
    private static final Set<String> VERBATIM = new HashSet<>(Arrays.asList(
            "witness", "witnessDuty", "inquestTool", "qualificationid", "relationshipParty", "punishCount"));

    private static final String[] ENTITIES = {"HWAJSYEntity", "HWCLEntity", "HWCZEntity", "HWJCEntity",
            "HWQZEntity", "HWZFCFEntity", "HWAJExtEntity", "HWFMEntity"};

    private CaseModule() {
    }

    static void register(BackendServer s) {
        Store store = s.store();
        // dictionaries, templates and lookups
        s.route("api/Case/baseinfo/templatetypelist", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : store.where("templateTypes", "CaseType", r.bare())) {
                out.add(Api.pick(t, "TypeCode", "TypeName", "CheckType"));
            }
            return out;
        });
        s.route("api/case/template/templetinfo", r -> {
            JsonObject t = template(store, r.params());
            return t == null ? null : Api.pick(t, "F_Id", "ActionSummary");
        });
        s.route("api/case/template/prevar", r -> val(templateVar(store, r.param("mbId"), r.param("varCode")), null));
        s.route("api/case/template/envarval", r -> val(templateVar(store, r.param("mbId"), r.param("varCode")),
                Api.obj(r.params(), "caseEntity")));
        s.route("api/CaseMng/Templet/TempletInfo", r -> templetInfo(store, r.paramOr("templetType", "")));
        s.route("api/CaseMng/Zflx/ZflxAllList", r -> Api.array(store.all("zflx")));
        s.route("api/Case/baseinfo/getqzdate", r -> measureDates(store, r.bare()));
        s.route("api/Case/BaseInfo/zkwp_defaultlist", r -> Api.array(store.all("withholdItems")));
        s.route("api/hebase/cmdept/addrlist", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : store.where("saveAddrs", "FEnCode", r.paramOr("FEnCode", ""))) {
                out.add(Api.pick(a, "Id", "SaveAddr"));
            }
            return out;
        });
        s.route("api/hebase/judgestandard/getlist", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject j : store.where("judgeStandards", "TypeCode", r.bare())) {
                out.add(Api.pick(j, "Id", "ActionLevel", "PunishMin", "PunishMax", "PunishStand", "PunishDesc"));
            }
            return out;
        });
        s.route("api/hebase/judgestandard/getTruckBreakNum", r -> breakNum(store, r));
        s.route("api/hwtool/servicetool/transportprooflist_do", r -> vehicleLookup(store, r.paramOr("vehicle", "")));
        s.route("api/hwtool/servicetool/qualificationlist_do", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject q : store.where("qualifications", "idcard", r.paramOr("pid", "").trim().toUpperCase())) {
                out.add(Api.pick(q, "name", "sex", "addr", "ecertid", "ecertarea", "ecertstate", "yxqdate", "idcard"));
            }
            return out;
        });
        // users the case screens choose from (checker, recorder, approvers)
        s.route("learun/adms/user/getcheckuser", r -> users(store, r.bare(), null, true));
        // assist invitation
        s.route("api/Case/CaseUpload/HelpInvite", r -> helpInvite(store, r));
        s.route("api/Case/CaseUpload/HelpInviteResult", r -> {
            JsonObject a = store.find("assists", "OeId", r.paramOr("OeId", ""));
            JsonObject o = new JsonObject();
            o.addProperty("Result", a != null && Api.get(a, "Result") != null && Api.get(a, "Result").getAsBoolean());
            return o;
        });
        s.route("api/Case/CaseUpload/XBFZModel", r -> {
            JsonObject a = store.find("assists", "OeId", r.paramOr("oeid", ""));
            return a == null ? null : Api.pick(a, "ZFLX", "SXAY", "SXAYName");
        });
        s.route("api/Case/CaseUpload/UploadEdivence", r -> uploadEvidence(store, r));
        // document numbers and documents
        s.route("api/Case/CaseQuery/KeepCode", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("KeepCode", docNumber(store, r.requireUser(), r.paramOr("Oeid", ""), "KeepCode"));
            return o;
        });
        s.route("api/Case/CaseQuery/CaseNo", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("caseNo", docNumber(store, r.requireUser(), r.bare(), "CaseNo"));
            return o;
        });
        s.route("api/Case/pdf/PageList", r -> pageList(store, r.paramOr("OeId", ""), r.paramOr("TemplateId", "")));
        // the case
        s.route("api/Case/CaseUpload/UploadCase", r -> uploadCase(store, r));
        s.route("api/Case/CaseUpload/UploadDriverSign", r -> {
            r.requireUser();
            String oeId = r.paramOr("oeid", "");
            String folder = "sign-" + oeId;
            for (Request.Part p : r.files()) {
                store.saveAnnex(folder, p.fileName, p.contentType == null ? "image/png" : p.contentType, p.bytes);
            }
            synchronized (store) {
                JsonObject c = store.find("cases", "OeId", oeId);
                if (c != null) {
                    c.addProperty("SignFolder", folder);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("Flag", !r.files().isEmpty());
            return o;
        });
    }

    // ---------------------------------------------------------------- dictionaries and templates

    /** {key} -> the dictionary's items. */
    static JsonArray dictionary(Store store, String key) {
        JsonArray out = new JsonArray();
        for (JsonObject d : store.where("dataItemDetails", "F_ItemCode", key)) {
            out.add(Api.pick(d, "F_ItemName", "F_ItemValue", "F_ItemDetailId", "F_ParentId", "F_Description"));
        }
        return out;
    }

    /** The first template whose set fields (TemplateType, CasePro, PaperType, CaseSourseCode, ActionType) match. */
    private static JsonObject template(Store store, JsonObject q) {
        for (JsonObject t : store.where("templates", "TemplateType", Api.str(q, "TemplateType"))) {
            boolean match = true;
            for (String k : new String[]{"CasePro", "PaperType", "CaseSourseCode", "ActionType"}) {
                String want = Api.str(t, k);
                if (want != null && !want.isEmpty() && !want.equals(Api.str(q, k))) {
                    match = false;
                }
            }
            if (match) {
                return t;
            }
        }
        return null;
    }

    private static String templateVar(Store store, String mbId, String varCode) {
        JsonObject t = store.find("templates", "F_Id", mbId == null ? "" : mbId);
        if (t == null) {
            throw new Api.ApiException(400, "模板不存在");
        }
        String v = Api.str(Api.obj(t, "vars"), varCode);
        return v == null ? "" : v;
    }

    /** {val}: the text with each {field} replaced by that field of the posted case (any entity). */
    private static JsonObject val(String text, JsonObject caseEntity) {
        if (caseEntity != null) {
            Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(text);
            StringBuffer b = new StringBuffer();
            while (m.find()) {
                String v = caseField(caseEntity, m.group(1));
                m.appendReplacement(b, Matcher.quoteReplacement(v == null ? "" : v));
            }
            m.appendTail(b);
            text = b.toString();
        }
        JsonObject o = new JsonObject();
        o.addProperty("val", text);
        return o;
    }

    /** A field of a case, looked up in its entities (any key case). */
    private static String caseField(JsonObject caseInfo, String key) {
        for (String e : ENTITIES) {
            String v = Api.str(Api.obj(caseInfo, e), key);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return null;
    }

    /** {templetType} -> the type's template (the first one) or null. */
    private static JsonElement templetInfo(Store store, String type) {
        JsonObject t = store.find("templates", "TemplateType", type);
        if (t == null) {
            return null;
        }
        JsonObject o = Api.pick(t, "actionValue", "forceType", "caseShort", "photoDesc", "xcbL_KYMS");
        o.add("id", t.get("F_Id"));
        return o;
    }

    /** ABD(measure type) -> {StartDate: now, EndDate: now + the measure's term}, null without a term. */
    private static JsonElement measureDates(Store store, String actionType) {
        JsonObject term = store.find("measureTerms", "ActionType", actionType);
        JsonElement days = term == null ? null : Api.get(term, "Days");
        if (days == null || days.isJsonNull()) {
            return null;
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar c = Calendar.getInstance();
        JsonObject o = new JsonObject();
        o.addProperty("StartDate", f.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, days.getAsInt());
        o.addProperty("EndDate", f.format(c.getTime()));
        return o;
    }

    /** {templatetype, " caseparty"} -> earlier stored cases of that party: same template, same case type, all. */
    private static JsonObject breakNum(Store store, Request r) {
        String party = r.paramOr("caseparty", "");
        String templateId = r.paramOr("templatetype", "");
        JsonObject t = store.find("templates", "F_Id", templateId);
        String type = t == null ? "" : Api.str(t, "TemplateType");
        int same = 0;
        int sameType = 0;
        int all = 0;
        for (JsonObject c : store.all("cases")) {
            JsonObject ajsy = Api.obj(c, "HWAJSYEntity");
            if (party.isEmpty() || !party.equals(Api.str(ajsy, "CaseParty"))) {
                continue;
            }
            all++;
            String ct = Api.str(ajsy, "TemplateType");
            if (ct != null && type.length() >= 2 && ct.startsWith(type.substring(0, 2))) {
                sameType++;
            }
            if (templateId.equals(Api.str(ajsy, "TemplateId"))) {
                same++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("truckcount1", String.valueOf(same));
        o.addProperty("truckcount2", String.valueOf(sameType));
        o.addProperty("truckcount3", String.valueOf(all));
        o.addProperty("suggestion", all >= 2 ? "该当事人多次违法，建议从重处罚" : "");
        return o;
    }

    /** {vehicle: plate, with or without the province character} -> the registry's rows for it. */
    private static JsonArray vehicleLookup(Store store, String plate) {
        JsonArray out = new JsonArray();
        String p = plate.trim().toUpperCase();
        for (JsonObject v : store.all("transportProofs")) {
            String id = Api.str(v, "vehicleid");
            if (!p.isEmpty() && id != null && (id.equals(p) || id.substring(1).equals(p))) {
                out.add(Api.pick(v, "ccertid", "vcltype", "corporation", "vclstate", "vcllength", "nextchkdate",
                        "ownername", "iscompany", "owneraddr", "tel"));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- users

    private static JsonObject department(Store store, JsonObject user) {
        return store.find("departments", "F_DepartmentId", Api.str(user, "F_DepartmentId"));
    }

    /**
     * Users of a department (by deptCode; checkers only: those with an enCode) or of a company
     * holding a role: [{F_UserId, F_RealName, F_Mobile}].
     */
    private static JsonArray users(Store store, String deptCode, String companyId, Object roleOrChecker) {
        JsonObject dept = deptCode == null ? null : store.find("departments", "F_EnCode", deptCode);
        JsonArray out = new JsonArray();
        for (JsonObject u : store.all("users")) {
            boolean take;
            if (deptCode != null) {
                take = dept != null && Api.str(dept, "F_DepartmentId").equals(Api.str(u, "F_DepartmentId"))
                        && (!Boolean.TRUE.equals(roleOrChecker) || Api.str(u, "F_EnCode") != null);
            } else {
                JsonElement roles = Api.get(u, "roles");
                take = companyId != null && companyId.equals(Api.str(u, "F_CompanyId")) && roles != null
                        && roles.isJsonArray() && roles.getAsJsonArray().contains(new JsonPrimitive((String) roleOrChecker));
            }
            if (take) {
                out.add(Api.pick(u, "F_UserId", "F_RealName", "F_Mobile"));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- assist invitation

    /** Keeps the invitation and gives the invitee a "协办邀请" task (process id = OeId). */
    private static JsonElement helpInvite(Store store, Request r) {
        JsonObject user = r.requireUser();
        String oeId = r.paramOr("OeId", "");
        String inviteeId = r.paramOr("UserId", "");
        if (oeId.isEmpty() || store.find("users", "F_UserId", inviteeId) == null) {
            throw new Api.ApiException(400, "协办人不存在");
        }
        String zflx = r.paramOr("ZFLX", "");
        String sxay = r.paramOr("SXAY", "");
        JsonObject type = store.find("templateTypes", "TypeCode", sxay);
        String caseTypeName = "";
        for (JsonObject d : store.where("dataItemDetails", "F_ItemCode", "hw_CaseType")) {
            if (zflx.equals(Api.str(d, "F_ItemValue"))) {
                caseTypeName = Api.str(d, "F_ItemName");
            }
        }
        store.remove("assists", "OeId", oeId);
        JsonObject a = new JsonObject();
        a.addProperty("OeId", oeId);
        a.addProperty("ZFLX", zflx);
        a.addProperty("SXAY", sxay);
        a.addProperty("SXAYName", type == null ? "" : Api.str(type, "TypeName"));
        a.addProperty("HosterName", r.paramOr("HosterName", Api.str(user, "F_RealName")));
        a.addProperty("HosterId", Api.str(user, "F_UserId"));
        a.addProperty("UserId", inviteeId);
        a.addProperty("UserName", r.paramOr("UserName", ""));
        a.addProperty("Result", false);
        a.addProperty("F_CreateDate", Api.now());
        store.insert("assists", null, a);

        JsonObject dept = department(store, user);
        JsonObject task = new JsonObject();
        task.addProperty("F_Id", oeId);
        task.addProperty("F_TaskName", "协办邀请");
        task.addProperty("F_SchemeCode", "xbyq");
        task.addProperty("F_SchemeName", "协办邀请");
        task.addProperty("F_SchemeId", "s-xbyq");
        task.addProperty("F_Title", Api.str(a, "HosterName") + "邀请您协办 " + caseTypeName + " 案件");
        task.addProperty("F_FullName", dept == null ? "" : Api.str(dept, "F_FullName"));
        task.addProperty("F_CreateUserName", Api.str(user, "F_RealName"));
        FlowModule.addTask(store, task, inviteeId, user);
        return Api.bool(true);
    }

    /** {oeId, caseType, reason} + files: the invitee's evidence joins the case's evidence; closes the upload task. */
    private static JsonElement uploadEvidence(Store store, Request r) {
        JsonObject user = r.requireUser();
        String oeId = r.paramOr("oeId", "");
        for (Request.Part p : r.files()) {
            store.saveAnnex("evidence-" + oeId, p.fileName, p.contentType == null ? "image/jpeg" : p.contentType, p.bytes);
        }
        synchronized (store) {
            for (JsonObject t : store.where("tasks", "F_Id", oeId)) {
                if ("证据照片上传".equals(Api.str(t, "F_TaskName")) && Api.str(user, "F_UserId").equals(Api.str(t, "F_UserId"))) {
                    t.addProperty("F_IsFinished", "1");
                }
            }
        }
        return flag(10, "证据上传成功，共" + r.files().size() + "个文件");
    }

    // ---------------------------------------------------------------- document numbers and documents

    /**
     * The document number of a case (one per case and kind, numbered per department and year):
     * KeepCode "粤交执扣〔2024〕0001号", CaseNo the number alone, "0001" (the screens frame it with the year).
     */
    static synchronized String docNumber(Store store, JsonObject user, String oeId, String kind) {
        for (JsonObject d : store.where("docNumbers", "OeId", oeId)) {
            if (kind.equals(Api.str(d, "Kind"))) {
                return Api.str(d, "Code");
            }
        }
        JsonObject dept = department(store, user);
        String deptCode = dept == null ? "" : Api.str(dept, "F_EnCode");
        String year = new SimpleDateFormat("yyyy").format(new Date());
        int n = 1;
        for (JsonObject d : store.where("docNumbers", "DeptCode", deptCode)) {
            if (kind.equals(Api.str(d, "Kind")) && year.equals(Api.str(d, "Year"))) {
                n++;
            }
        }
        String prefix = (dept == null ? "" : Api.str(dept, "F_ShortName")) + "交执扣";
        String code = "KeepCode".equals(kind) ? String.format("%s〔%s〕%04d号", prefix, year, n) : String.format("%04d", n);
        JsonObject d = new JsonObject();
        d.addProperty("OeId", oeId);
        d.addProperty("Kind", kind);
        d.addProperty("DeptCode", deptCode);
        d.addProperty("Year", year);
        d.addProperty("Code", code);
        store.insert("docNumbers", null, d);
        return code;
    }

    /** {OeId, TemplateId ("0" = the stored case's)} -> the template's documents, or an empty list. */
    private static JsonElement pageList(Store store, String oeId, String templateId) {
        if (templateId.isEmpty() || "0".equals(templateId)) {
            JsonObject c = store.find("cases", "OeId", oeId);
            templateId = c == null ? "" : Api.str(c, "TemplateId");
        }
        JsonObject t = store.find("templates", "F_Id", templateId == null ? "" : templateId);
        JsonElement pages = t == null ? null : Api.get(t, "pages");
        return pages == null ? new JsonArray() : pages.deepCopy();
    }

    // ---------------------------------------------------------------- the case

    /**
     * {caseInfo:{8 entities}, ZKWPlist, LuPeiList, WsmlList, evidenceComplate} + evidence files:
     * stores (replaces) the case under its oeId with its case number, keeps the files as its
     * evidence and, when a 承办 leader was chosen, starts its approval: a "立案审批" task for that
     * leader (CaseState "1"); otherwise the case is finished (CaseState "2").
     */
    private static JsonElement uploadCase(Store store, Request r) {
        JsonObject user = r.requireUser();
        JsonObject caseInfo = Api.obj(r.params(), "caseInfo");
        JsonObject ajsyIn = caseInfo == null ? null : Api.obj(caseInfo, "HWAJSYEntity");
        String oeId = ajsyIn == null ? null : Api.str(ajsyIn, "oeId");
        if (oeId == null || oeId.isEmpty()) {
            return flag(0, "案件信息不完整，缺少案件编号");
        }
        JsonObject row = new JsonObject();
        row.addProperty("OeId", oeId);
        for (String e : ENTITIES) {
            row.add(e, model(Api.obj(caseInfo, e)));
        }
        JsonObject ajsy = row.getAsJsonObject("HWAJSYEntity");
        JsonObject zfcf = row.getAsJsonObject("HWZFCFEntity");
        String caseNo = Api.str(zfcf, "CaseNumber");
        if (caseNo == null || caseNo.isEmpty()) {
            caseNo = docNumber(store, user, oeId, "CaseNo");
            zfcf.addProperty("CaseNumber", caseNo);
            ajsy.addProperty("CaseNo", caseNo);
        }
        try {
            ajsy.addProperty("CaseYear", Integer.parseInt(Api.str(ajsy, "CaseYear")));
        } catch (RuntimeException ignored) {
            // keep what was sent
        }
        JsonElement zkwp = Request.parseLoose(Api.get(r.params(), "ZKWPlist"));
        JsonArray extList = new JsonArray();
        for (Map.Entry<String, JsonElement> e : row.getAsJsonObject("HWAJExtEntity").entrySet()) {
            extList.add(ext(e.getKey(), e.getValue()));
        }
        if (zkwp != null && !zkwp.isJsonNull()) {
            extList.add(ext("HW_AJExt_ZanCunWP", new JsonPrimitive(zkwp.toString())));
        }
        row.add("HWAJExtEntityList", extList);
        row.add("ZKWPlist", zkwp == null ? JsonNull.INSTANCE : zkwp);
        JsonElement lupei = Request.parseLoose(Api.get(r.params(), "LuPeiList"));
        row.add("LuPeiList", lupei == null ? JsonNull.INSTANCE : lupei);
        JsonElement wsml = Request.parseLoose(Api.get(r.params(), "WsmlList"));
        row.add("WsmlList", wsml == null ? JsonNull.INSTANCE : wsml);

        JsonObject type = store.find("templateTypes", "TypeCode", nz(Api.str(ajsy, "TemplateType")));
        String leader = nz(Api.str(ajsy, "ChengBan_LeaderCode"));
        row.addProperty("CaseCar", Api.str(ajsy, "CaseCar"));
        row.addProperty("TypeName", type == null ? null : Api.str(type, "TypeName"));
        row.addProperty("CheckLocation", Api.str(row.getAsJsonObject("HWJCEntity"), "CheckLocation"));
        row.addProperty("ArrivedTime", Api.str(ajsy, "ArrivedTime"));
        row.addProperty("CreatTime", Api.str(ajsy, "CreatTime") == null ? Api.now() : Api.str(ajsy, "CreatTime"));
        row.addProperty("CaseState", leader.isEmpty() ? "2" : "1");
        row.addProperty("Operator", Api.str(user, "F_UserId"));
        row.addProperty("DeptCode", Api.str(ajsy, "DeptCode"));
        row.addProperty("TemplateId", Api.str(ajsy, "TemplateId"));
        row.addProperty("EvidenceFolder", "evidence-" + oeId);
        JsonObject old = store.find("cases", "OeId", oeId);
        if (old != null && Api.str(old, "SignFolder") != null) {
            row.addProperty("SignFolder", Api.str(old, "SignFolder"));
        }
        for (Request.Part p : r.files()) {
            store.saveAnnex("evidence-" + oeId, p.fileName, p.contentType == null ? "image/jpeg" : p.contentType, p.bytes);
        }
        synchronized (store) {
            store.remove("cases", "OeId", oeId);
            store.insert("cases", null, row);
        }
        if (!leader.isEmpty() && store.find("users", "F_UserId", leader) != null) {
            boolean open = false;
            for (JsonObject t : store.where("tasks", "F_Id", oeId)) {
                open |= "立案审批".equals(Api.str(t, "F_TaskName")) && !"1".equals(Api.str(t, "F_IsFinished"));
            }
            if (!open) {
                JsonObject dept = department(store, user);
                JsonObject task = new JsonObject();
                task.addProperty("F_Id", oeId);
                task.addProperty("F_TaskName", "立案审批");
                task.addProperty("F_SchemeCode", "ajsp");
                task.addProperty("F_SchemeName", "案件审批流程");
                task.addProperty("F_SchemeId", "s-ajsp");
                task.addProperty("F_Title", nz(Api.str(ajsy, "CaseCar")) + " " + (type == null ? "" : Api.str(type, "TypeName")) + "案");
                task.addProperty("F_FullName", dept == null ? "" : Api.str(dept, "F_FullName"));
                task.addProperty("F_CreateUserName", Api.str(user, "F_RealName"));
                FlowModule.addTask(store, task, leader, user);
            }
        }
        return flag(10, "案件上传成功，案件编号：" + caseNo);
    }

    /** An uploaded entity with GetModel's key spelling. */
    private static JsonObject model(JsonObject in) {
        JsonObject out = new JsonObject();
        if (in != null) {
            for (Map.Entry<String, JsonElement> e : in.entrySet()) {
                String k = e.getKey();
                out.add(VERBATIM.contains(k) || k.isEmpty() ? k : Character.toUpperCase(k.charAt(0)) + k.substring(1),
                        e.getValue().deepCopy());
            }
        }
        return out;
    }

    private static JsonObject ext(String code, JsonElement value) {
        JsonObject o = new JsonObject();
        o.addProperty("ExtCode", code);
        o.add("ExtVal", value.deepCopy());
        return o;
    }

    private static JsonObject flag(int flag, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("Flag", flag);
        o.addProperty("Discript", text);
        return o;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
