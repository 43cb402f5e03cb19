package com.dalbero.backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Part of the stand-in for the agency's backend (not rebuilt). The workflow (api/case/flow/*): processes
 * that run through the nodes of their scheme, the tasks of each user, the audit history.
 * <ul>
 * <li>api/case/flow/mytask, myfinishtask — {pagination, queryJson:{StartTime, EndTime, keywork}} -&gt; the token
 * user's open / acted-on tasks, paged (keywork matches title or process id; "title/processcode", the field list
 * the app sends when nothing is typed, is no keyword);</li>
 * <li>api/case/flow/processinfo — {processId, taskId} -&gt; {info:{CurrentNodeId (the task's node), Scheme
 * (JSON text {nodes})}}, null for an unknown task;</li>
 * <li>api/case/flow/auditer — {code, processId, taskId, nodeId, operationCode} -&gt; {"&lt;next node id&gt;":
 * [{Id, Name}]}: the users of the caller's company holding the next node's role;</li>
 * <li>api/case/flow/getauditdesc — {strField1: process id, strField2: node name} -&gt; {content}: the node's
 * default opinion;</li>
 * <li>api/case/flow/audit — {processId, taskId, operationCode, operationName, auditors ("{}" or
 * {"&lt;node id&gt;":"id1,id2"}), des} -&gt; true: closes the task (and the other open tasks of that node), records
 * the step and moves the process where the button leads: to a node, whose tasks go to the chosen auditors, or
 * by default to the users holding its role (going back: to who acted there last); or to the end;</li>
 * <li>api/case/flow/msgcontent — ABD(process id) -&gt; {content}: the case's summary when a case has that id,
 * else the process's text, else null;</li>
 * <li>api/APPHome/AppUpload/DelCaseXBFZOnly/{id} — {id: assist record id (= the case OeId)} -&gt; true when the
 * user's open evidence-upload task of it was dropped.</li>
 * </ul>
 * The ends of a process: approving an assist invitation ("xbyq") sets the invitation's Result (CaseModule's
 * "assists" row, read by HelpInviteResult) and gives the invitee a "证据照片上传" task (F_SchemeCode = the
 * OeId, the assist record's key); a case approval ("ajsp") that ends approved sets the case's CaseState "2",
 * one refused at 立案审批 sets it back to "0" (a draft the officer may upload again).
 * <p>
 * Store: "flowSchemes" (seed-flow.json) {F_SchemeCode, F_SchemeName, F_SchemeId, nodes:[{id, name, type
 * (start|audit|end), role, desc, btnList:[{code, name, next, to}]}]}; "processes" {F_Id, F_SchemeCode,
 * CurrentNodeId, F_State (running|finished|rejected), F_CreateUserId, F_CreateDate, Content}, one per process id
 * and scheme (an assist invitation and the case it belongs to share the OeId); "tasks" {F_Id (process id),
 * F_TaskId, F_TaskName, F_SchemeCode, F_SchemeName, F_SchemeId, F_Title, F_CreateDate, F_FullName (dept),
 * F_CreateUserName, F_UserId (assignee), F_NodeId, F_IsFinished ("0" open, "1" done), F_FinishDate}; the history
 * in TripModule's "auditRecords" (served by its getauditrecord). Other modules create tasks with {@link #addTask}.
 */
public final class FlowModule {

    /** The backlog row fields, all non-null strings. */
    static final String[] TASK_FIELDS = {"F_Id", "F_TaskId", "F_TaskName", "F_SchemeCode", "F_SchemeName",
            "F_SchemeId", "F_Title", "F_CreateDate", "F_FullName", "F_CreateUserName"};

    static final String ASSIST_TASK = "协办邀请";
    static final String EVIDENCE_TASK = "证据照片上传";

    private FlowModule() {
    }

    static void register(BackendServer s) {
        Store store = s.store();
        s.route("api/case/flow/mytask", r -> myTask(store, r, false));
        s.route("api/case/flow/myfinishtask", r -> myTask(store, r, true));
        s.route("api/case/flow/processinfo", r -> processInfo(store, r));
        s.route("api/case/flow/auditer", r -> auditer(store, r));
        s.route("api/case/flow/getauditdesc", r -> auditDesc(store, r));
        s.route("api/case/flow/audit", r -> audit(store, r));
        s.route("api/case/flow/msgcontent", r -> msgContent(store, r));
        s.routePrefix("api/APPHome/AppUpload/DelCaseXBFZOnly", r -> dropEvidenceTask(store, r));
    }

    /**
     * Opens a task for assigneeId: task must hold F_Id, F_TaskName, F_SchemeCode, F_SchemeName,
     * F_Title (missing fields become ""); F_TaskId, F_CreateDate, F_IsFinished are set here, and
     * the assignee gets a message "您有一条新的待办：&lt;F_TaskName&gt; &lt;F_Title&gt;". When the scheme is
     * known, the process (created at the first task) moves to the node named F_TaskName (or F_NodeId), and
     * the history gets the submission (for a new process without history) and the assignee's pending step.
     */
    public static JsonObject addTask(Store store, JsonObject task, String assigneeId, JsonObject sender) {
        for (String k : TASK_FIELDS) {
            if (Api.str(task, k) == null) {
                task.addProperty(k, "");
            }
        }
        task.addProperty("F_TaskId", store.newId());
        task.addProperty("F_CreateDate", Api.now());
        task.addProperty("F_UserId", assigneeId);
        task.addProperty("F_IsFinished", "0");
        JsonObject scheme = scheme(store, Api.str(task, "F_SchemeCode"));
        if (scheme != null) {
            JsonObject node = Api.str(task, "F_NodeId") != null ? node(scheme, Api.str(task, "F_NodeId"))
                    : nodeNamed(scheme, Api.str(task, "F_TaskName"));
            if (node != null) {
                task.addProperty("F_NodeId", Api.str(node, "id"));
                synchronized (store) {
                    JsonObject p = process(store, Api.str(task, "F_Id"), Api.str(task, "F_SchemeCode"));
                    if (p == null) {
                        p = new JsonObject();
                        p.addProperty("F_Id", Api.str(task, "F_Id"));
                        p.addProperty("F_SchemeCode", Api.str(task, "F_SchemeCode"));
                        p.addProperty("F_CreateUserId", sender == null ? "" : Api.str(sender, "F_UserId"));
                        p.addProperty("F_CreateDate", Api.now());
                        store.insert("processes", null, p);
                        if (store.where("auditRecords", "F_ProcessId", Api.str(task, "F_Id")).isEmpty()) {
                            JsonObject start = nodeOfType(scheme, "start");
                            TripModule.addRecord(store, Api.str(task, "F_Id"), start == null ? "提交" : Api.str(start, "name"),
                                    sender == null ? "" : Api.str(sender, "F_RealName"), "提交", Api.now(),
                                    Api.str(task, "F_Title"));
                        }
                    }
                    p.addProperty("CurrentNodeId", Api.str(node, "id"));
                    p.addProperty("F_State", "running");
                    JsonObject assignee = store.find("users", "F_UserId", assigneeId);
                    String name = assignee == null ? assigneeId : Api.str(assignee, "F_RealName");
                    boolean pending = false;
                    for (JsonObject rec : store.where("auditRecords", "F_ProcessId", Api.str(task, "F_Id"))) {
                        pending |= Api.str(rec, "F_CreateDate") == null && Api.str(node, "name").equals(Api.str(rec, "F_NodeName"))
                                && name.equals(Api.str(rec, "F_CreateUserName"));
                    }
                    if (!pending) {
                        TripModule.addRecord(store, Api.str(task, "F_Id"), Api.str(node, "name"), name, null, null, null);
                    }
                }
            }
        }
        store.insert("tasks", null, task);
        MessageModule.send(store, assigneeId, sender,
                "您有一条新的待办：" + Api.str(task, "F_TaskName") + " " + Api.str(task, "F_Title"));
        return task;
    }

    // ---------------------------------------------------------------- lists

    /**
     * {pagination, queryJson} -> paged open (or acted-on) tasks of the token's user; {denyData} without a
     * valid token.
     */
    private static JsonElement myTask(Store store, Request r, boolean finished) {
        JsonObject user = r.user();
        if (user == null) {
            JsonObject deny = new JsonObject();
            deny.addProperty("denyData", Api.EXPIRED);
            return deny;
        }
        JsonObject q = Api.obj(r.params(), "queryJson");
        String from = q == null ? "" : nz(Api.str(q, "StartTime"));
        String to = q == null ? "" : nz(Api.str(q, "EndTime"));
        String key = q == null ? "" : nz(Api.str(q, "keywork")).trim();
        if ("title/processcode".equals(key)) {
            key = "";
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : store.where("tasks", "F_UserId", Api.str(user, "F_UserId"))) {
            String date = nz(Api.str(t, "F_CreateDate"));
            if ("1".equals(Api.str(t, "F_IsFinished")) == finished
                    && (from.isEmpty() || date.compareTo(from) >= 0)
                    && (to.isEmpty() || date.substring(0, Math.min(date.length(), to.length())).compareTo(to) <= 0)
                    && (key.isEmpty() || nz(Api.str(t, "F_Title")).contains(key) || nz(Api.str(t, "F_Id")).contains(key))) {
                rows.add(Api.pick(t, TASK_FIELDS));
            }
        }
        return Api.page(rows, r.params());
    }

    // ---------------------------------------------------------------- the process of a task

    /** {processId, taskId} -> {info:{CurrentNodeId, Scheme}}, null when the task or its scheme is unknown. */
    private static JsonElement processInfo(Store store, Request r) {
        r.requireUser();
        JsonObject task = store.find("tasks", "F_TaskId", r.paramOr("taskId", ""));
        JsonObject scheme = task == null ? null : scheme(store, Api.str(task, "F_SchemeCode"));
        JsonObject node = scheme == null ? null : nodeOf(scheme, task);
        if (node == null) {
            return null;
        }
        JsonObject s = new JsonObject();
        s.add("nodes", Api.get(scheme, "nodes").deepCopy());
        JsonObject info = new JsonObject();
        info.addProperty("CurrentNodeId", Api.str(node, "id"));
        info.addProperty("Scheme", s.toString());
        JsonObject out = new JsonObject();
        out.add("info", info);
        return out;
    }

    /** {code, processId, taskId, nodeId, operationCode} -> {"&lt;next node id&gt;": [{Id, Name}]}. */
    private static JsonElement auditer(Store store, Request r) {
        JsonObject user = r.requireUser();
        JsonObject task = store.find("tasks", "F_TaskId", r.paramOr("taskId", ""));
        JsonObject scheme = scheme(store, task == null ? r.paramOr("code", "") : Api.str(task, "F_SchemeCode"));
        JsonObject node = scheme == null ? null : node(scheme, r.paramOr("nodeId", ""));
        JsonObject button = node == null ? null : button(node, r.paramOr("operationCode", ""));
        JsonObject next = button == null ? null : node(scheme, nz(Api.str(button, "to")));
        if (next == null) {
            throw new Api.ApiException(400, "流程节点不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject u : holders(store, Api.str(user, "F_CompanyId"), Api.str(next, "role"))) {
            JsonObject o = new JsonObject();
            o.addProperty("Id", Api.str(u, "F_UserId"));
            o.addProperty("Name", Api.str(u, "F_RealName"));
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add(Api.str(next, "id"), list);
        return out;
    }

    /** {strField1: process id, strField2: node name} -> {content}: the node's default opinion. */
    private static JsonElement auditDesc(Store store, Request r) {
        r.requireUser();
        String name = r.paramOr("strField2", "");
        String content = "同意。";
        List<JsonObject> schemes = new ArrayList<>();
        for (JsonObject p : store.where("processes", "F_Id", r.paramOr("strField1", ""))) {
            schemes.add(scheme(store, Api.str(p, "F_SchemeCode")));
        }
        schemes.addAll(store.all("flowSchemes"));
        for (int i = schemes.size() - 1; i >= 0; i--) {
            JsonObject n = schemes.get(i) == null ? null : nodeNamed(schemes.get(i), name);
            if (n != null && Api.str(n, "desc") != null) {
                content = Api.str(n, "desc");
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("content", content);
        return out;
    }

    /** Acts on the token user's open task with one of its node's buttons; true when done. */
    private static JsonElement audit(Store store, Request r) {
        JsonObject user = r.requireUser();
        String userName = Api.str(user, "F_RealName");
        JsonObject task = store.find("tasks", "F_TaskId", r.paramOr("taskId", ""));
        if (task == null || "1".equals(Api.str(task, "F_IsFinished"))
                || !nz(Api.str(user, "F_UserId")).equals(Api.str(task, "F_UserId"))
                || !r.paramOr("processId", "").equals(Api.str(task, "F_Id"))) {
            throw new Api.ApiException(400, "该待办不存在或已处理");
        }
        String processId = Api.str(task, "F_Id");
        JsonObject scheme = scheme(store, Api.str(task, "F_SchemeCode"));
        JsonObject node = scheme == null ? null : nodeOf(scheme, task);
        JsonObject button = node == null ? null : button(node, r.paramOr("operationCode", ""));
        if (button == null) {
            throw new Api.ApiException(400, "无效的审批操作");
        }
        JsonObject next = node(scheme, nz(Api.str(button, "to")));
        boolean reject = nz(Api.str(button, "code")).contains("disagree");
        List<JsonObject> auditors = new ArrayList<>();
        if (next != null && !"end".equals(Api.str(next, "type"))) {
            auditors = auditors(store, user, processId, next, r.param("auditors"), reject);
            if (auditors.isEmpty()) {
                throw new Api.ApiException(400, "没有下一步审批人");
            }
        }
        synchronized (store) {
            task.addProperty("F_IsFinished", "1");
            task.addProperty("F_FinishDate", Api.now());
            for (JsonObject t : store.where("tasks", "F_Id", processId)) {
                if (t != task && !"1".equals(Api.str(t, "F_IsFinished")) && Api.str(node, "id").equals(Api.str(t, "F_NodeId"))
                        && nz(Api.str(task, "F_SchemeCode")).equals(Api.str(t, "F_SchemeCode"))) {
                    store.remove("tasks", "F_TaskId", Api.str(t, "F_TaskId"));
                }
            }
            record(store, processId, Api.str(node, "name"), userName, r.paramOr("operationName", Api.str(button, "name")),
                    r.param("des"));
        }
        JsonObject process = process(store, processId, Api.str(task, "F_SchemeCode"));
        if (auditors.isEmpty()) {
            if (process != null) {
                process.addProperty("CurrentNodeId", next == null ? "" : Api.str(next, "id"));
                process.addProperty("F_State", reject ? "rejected" : "finished");
            }
            finished(store, task, user, reject);
            return Api.bool(true);
        }
        for (JsonObject u : auditors) {
            JsonObject t = Api.pick(task, "F_Id", "F_SchemeCode", "F_SchemeName", "F_SchemeId", "F_Title", "F_FullName",
                    "F_CreateUserName");
            t.addProperty("F_TaskName", Api.str(next, "name"));
            t.addProperty("F_NodeId", Api.str(next, "id"));
            addTask(store, t, Api.str(u, "F_UserId"), user);
        }
        return Api.bool(true);
    }

    /**
     * The users who get the next node's tasks: those sent in auditors ({"&lt;node id&gt;":"id1,id2"}, any key),
     * else for a step back whoever acted last at that node, else the users holding its role.
     */
    private static List<JsonObject> auditors(Store store, JsonObject user, String processId, JsonObject next,
                                             String sent, boolean back) {
        Set<JsonObject> out = new LinkedHashSet<>();
        JsonElement e = null;
        try {
            e = sent == null || sent.trim().isEmpty() ? null : JsonParser.parseString(sent);
        } catch (RuntimeException ignored) {
            // not JSON: no choice was sent
        }
        if (e != null && e.isJsonObject()) {
            for (String key : e.getAsJsonObject().keySet()) {
                for (String id : Api.str(e.getAsJsonObject(), key).split(",")) {
                    JsonObject u = store.find("users", "F_UserId", id.trim());
                    if (u != null) {
                        out.add(u);
                    }
                }
            }
        }
        if (out.isEmpty() && back) {
            String last = null;
            for (JsonObject rec : store.where("auditRecords", "F_ProcessId", processId)) {
                if (Api.str(next, "name").equals(Api.str(rec, "F_NodeName")) && Api.str(rec, "F_CreateDate") != null) {
                    last = Api.str(rec, "F_CreateUserName");
                }
            }
            JsonObject u = last == null ? null : store.find("users", "F_RealName", last);
            if (u != null) {
                out.add(u);
            }
        }
        if (out.isEmpty()) {
            out.addAll(holders(store, Api.str(user, "F_CompanyId"), Api.str(next, "role")));
        }
        return new ArrayList<>(out);
    }

    /** What the end of a process does to what it was about. */
    private static void finished(Store store, JsonObject task, JsonObject user, boolean rejected) {
        String oeId = Api.str(task, "F_Id");
        String scheme = Api.str(task, "F_SchemeCode");
        if ("xbyq".equals(scheme) && !rejected) {
            synchronized (store) {
                for (JsonObject a : store.where("assists", "OeId", oeId)) {
                    a.addProperty("Result", true);
                }
            }
            JsonObject t = Api.pick(task, "F_Id", "F_FullName", "F_CreateUserName");
            t.addProperty("F_TaskName", EVIDENCE_TASK);
            t.addProperty("F_SchemeCode", oeId);
            t.addProperty("F_SchemeName", "协办证据上传");
            t.addProperty("F_SchemeId", "s-xbzj");
            t.addProperty("F_Title", "上传协办证据：" + Api.str(task, "F_Title"));
            addTask(store, t, Api.str(user, "F_UserId"), null);
        } else if ("ajsp".equals(scheme)) {
            synchronized (store) {
                for (JsonObject c : store.where("cases", "OeId", oeId)) {
                    c.addProperty("CaseState", rejected ? "0" : "2");
                }
            }
        }
    }

    /** Fills the node's pending step (the actor's, else the first) and drops its other pending steps. */
    private static void record(Store store, String processId, String nodeName, String userName, String operation,
                               String des) {
        JsonObject done = null;
        for (JsonObject rec : store.where("auditRecords", "F_ProcessId", processId)) {
            if (Api.str(rec, "F_CreateDate") == null && nodeName.equals(Api.str(rec, "F_NodeName"))
                    && (done == null || userName.equals(Api.str(rec, "F_CreateUserName")))) {
                done = rec;
            }
        }
        for (JsonObject rec : store.where("auditRecords", "F_ProcessId", processId)) {
            if (rec != done && Api.str(rec, "F_CreateDate") == null && nodeName.equals(Api.str(rec, "F_NodeName"))) {
                String key = store.newId();
                rec.addProperty("F_RecordId", key);
                store.remove("auditRecords", "F_RecordId", key);
            }
        }
        if (done == null) {
            TripModule.addRecord(store, processId, nodeName, userName, operation, Api.now(), des);
        } else {
            done.addProperty("F_CreateUserName", userName);
            done.addProperty("F_OperationName", operation);
            done.addProperty("F_CreateDate", Api.now());
            done.addProperty("F_Des", des);
        }
    }

    // ---------------------------------------------------------------- texts and the assist evidence task

    /** ABD(process id) -> {content}: the case's summary, else the process's text or title; null when unknown. */
    private static JsonElement msgContent(Store store, Request r) {
        r.requireUser();
        String id = r.bare();
        JsonObject out = new JsonObject();
        JsonObject c = store.find("cases", "OeId", id);
        if (c != null) {
            JsonObject ajsy = Api.obj(c, "HWAJSYEntity");
            out.addProperty("content", "案件编号：" + nz(Api.str(ajsy, "CaseNo")) + "；车牌：" + nz(Api.str(c, "CaseCar"))
                    + "；案由：" + nz(Api.str(c, "TypeName")) + "；当事人：" + nz(Api.str(ajsy, "CaseParty"))
                    + "；检查地点：" + nz(Api.str(c, "CheckLocation")) + "；案情：" + nz(Api.str(ajsy, "CaseSummary")));
            return out;
        }
        for (JsonObject p : store.where("processes", "F_Id", id)) {
            if (Api.str(p, "Content") != null) {
                out.addProperty("content", Api.str(p, "Content"));
                return out;
            }
        }
        JsonObject task = store.find("tasks", "F_Id", id);
        if (task == null) {
            return null;
        }
        out.addProperty("content", Api.str(task, "F_SchemeName") + "：" + Api.str(task, "F_Title"));
        return out;
    }

    /** {id: assist record id} (also the last path segment) -> true when the user's open evidence task was dropped. */
    private static JsonElement dropEvidenceTask(Store store, Request r) {
        JsonObject user = r.requireUser();
        String id = r.param("id");
        if (id == null || id.isEmpty()) {
            id = r.rawPath.substring(r.rawPath.lastIndexOf('/') + 1);
        }
        boolean dropped = false;
        synchronized (store) {
            for (JsonObject t : store.where("tasks", "F_SchemeCode", id)) {
                if (EVIDENCE_TASK.equals(Api.str(t, "F_TaskName")) && !"1".equals(Api.str(t, "F_IsFinished"))
                        && nz(Api.str(user, "F_UserId")).equals(Api.str(t, "F_UserId"))) {
                    store.remove("tasks", "F_TaskId", Api.str(t, "F_TaskId"));
                    dropped = true;
                }
            }
        }
        return Api.bool(dropped);
    }

    // ---------------------------------------------------------------- schemes

    static JsonObject scheme(Store store, String code) {
        return code == null ? null : store.find("flowSchemes", "F_SchemeCode", code);
    }

    private static JsonObject process(Store store, String id, String schemeCode) {
        for (JsonObject p : store.where("processes", "F_Id", id)) {
            if (nz(schemeCode).equals(Api.str(p, "F_SchemeCode"))) {
                return p;
            }
        }
        return null;
    }

    private static List<JsonObject> nodes(JsonObject scheme) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement n : Api.get(scheme, "nodes").getAsJsonArray()) {
            out.add(n.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject node(JsonObject scheme, String id) {
        for (JsonObject n : nodes(scheme)) {
            if (id.equals(Api.str(n, "id"))) {
                return n;
            }
        }
        return null;
    }

    private static JsonObject nodeNamed(JsonObject scheme, String name) {
        for (JsonObject n : nodes(scheme)) {
            if (name != null && name.equals(Api.str(n, "name")) && !"start".equals(Api.str(n, "type"))) {
                return n;
            }
        }
        return null;
    }

    private static JsonObject nodeOfType(JsonObject scheme, String type) {
        for (JsonObject n : nodes(scheme)) {
            if (type.equals(Api.str(n, "type"))) {
                return n;
            }
        }
        return null;
    }

    /** The node a task belongs to: its F_NodeId, else the node named like the task (seeded tasks). */
    private static JsonObject nodeOf(JsonObject scheme, JsonObject task) {
        String id = Api.str(task, "F_NodeId");
        return id != null ? node(scheme, id) : nodeNamed(scheme, Api.str(task, "F_TaskName"));
    }

    private static JsonObject button(JsonObject node, String code) {
        for (JsonElement b : Api.get(node, "btnList").getAsJsonArray()) {
            if (code.equals(Api.str(b.getAsJsonObject(), "code"))) {
                return b.getAsJsonObject();
            }
        }
        return null;
    }

    /** Users of the company holding the role. */
    private static List<JsonObject> holders(Store store, String companyId, String role) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : store.all("users")) {
            if (role != null && companyId != null && companyId.equals(Api.str(u, "F_CompanyId"))
                    && UserModule.roles(u).contains(role)) {
                out.add(u);
            }
        }
        return out;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
