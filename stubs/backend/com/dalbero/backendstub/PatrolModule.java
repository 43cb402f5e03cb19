package com.dalbero.backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Part of the stand-in for the agency's backend (not rebuilt): road patrol: tasks, patrol records
 * and positions, sign-in, events and their follow-ups (api/road/patrol/*,
 * api/road/roadpatroltaskapi/*), and the lookups the patrol screens use (departments, users of a
 * department or role, dictionary items).
 * <p>
 * Store: "patrolTasks" {Id, TaskCode, TaskName, TaskType, DeptCode, DeptName, StartTime, F_Account
 * ("u1, u2"), F_AccountName, Area (pile codes "K1+000, K2+000"), TaskState ("0" open, "1" done),
 * TaskAnnexPic (folder), TaskMark, SrcObj, OccurTime, Contract, SrcDis, F_CreateUserId,
 * F_CreateDate}; "patrolCars" {Id, CarNo, DeptCode}; "patrolRecords" {Id, PatrolCode, TaskCode,
 * TaskName, PatrolCarId, CarNo, PatrolUserIds, PatrolUserNames, LeaderId, LeaderName, DeptCode,
 * StartTime, StartPlace, EndTime, EndPlace, PatrolDis, PatrolState (巡检中 / 暂停 / 未完成 / 已完成),
 * SpUserId, SpRelation}; "patrolPositions" {PatrolCode, TaskCode, PatrolCarId, DeptCode, Lon, Lat,
 * F_CreateDate}; "patrolSignIns" {Id, PatrolRecordId, SignInPileCode, SignInLon, SignInLat,
 * SignInPic (folder), SignInTime, UserId}; "patrolEvents" {Id, PatrolRecordId, TaskName, EventType,
 * EventTitle, ArriveTime, EventAddr, AskUsers, DealUserId, DealUserName, EventDis, AnnexPic,
 * RelationTaskCode, SpRelation (process id, always set), SpUserId, EndState ("0" open, "1" closed),
 * F_CreateUserId, F_CreateDate}; "patrolEventAdds" (follow-ups) {the event fields, IsChange,
 * EventSpRelation (the parent's SpRelation), RalationEventId (the parent's Id)}. Piles come from
 * "piles" {PileCode, RoadName, Lon, Lat, DeptCode}.
 * <p>
 * Ids of records, events and follow-ups are numbers (as strings); lists sort them as numbers.
 */
public final class PatrolModule {

    /** 巡检中 */
    static final String PATROLLING = "巡检中";
    /** 暂停 */
    static final String PAUSED = "暂停";
    /** 未完成 */
    static final String NOT_FINISHED = "未完成";
    /** 已完成 */
    static final String FINISHED = "已完成";
    /** A stake counts as passed when a saved position came this close (metres). */
    static final double PASS_DISTANCE = 100;

    static final String[] RECORD_FIELDS = {"Id", "PatrolCode", "TaskCode", "TaskName", "PatrolCarId", "CarNo",
            "PatrolUserIds", "PatrolUserNames", "LeaderId", "LeaderName", "StartTime", "StartPlace", "EndTime",
            "EndPlace", "PatrolDis", "PatrolState", "TaskAnnexPic"};
    static final String[] EVENT_FIELDS = {"Id", "PatrolRecordId", "TaskName", "EventType", "EventTitle", "ArriveTime",
            "EventAddr", "AskUsers", "DealUserId", "DealUserName", "EventDis", "AnnexPic", "RelationTaskCode",
            "SpRelation", "EndState", "F_CreateDate"};
    static final String[] ADD_FIELDS = {"Id", "PatrolRecordId", "AnnexPic", "IsChange", "EventTitle", "EventType",
            "ArriveTime", "EventAddr", "AskUsers", "DealUserId", "DealUserName", "EventDis", "SpRelation",
            "EventSpRelation", "RalationEventId", "EndState", "F_CreateDate"};

    private PatrolModule() {
    }

    static void register(BackendServer s) {
        Store store = s.store();
        // lookups of the publishing and patrol screens
        s.route("learun/adms/department/getDeptListByDeptCode", r -> departments(store, r));
        s.route("learun/adms/user/getuserlist", r -> usersOfDept(store, r.bare(), r));
        s.route("api/hwbase/dataitem/getdetail", r -> dictionary(store, r));
        // tasks
        s.route("api/road/roadpatroltaskapi/getListAccount", r -> usersOfDept(store, r.bare(), r));
        s.route("api/road/roadpatroltaskapi/getAreaListByDeptCode", r -> areaPiles(store, r));
        s.route("api/road/roadpatroltaskapi/savePatrolTask", r -> saveTask(store, r));
        s.route("api/road/roadpatroltaskapi/deletePatrolTask", r -> Api.bool(false));
        s.route("api/road/roadpatroltaskapi/getListByTaskCode", r -> userTasks(store, r));
        s.route("api/road/roadpatroltaskapi/getUserTaskList", r -> userTaskPage(store, r));
        s.route("api/road/roadpatroltaskapi/getTaskEntity", r -> taskEntity(store, r));
        s.route("api/road/patrol/gettask", r -> openTasks(store, r.bare(), false));
        s.route("api/road/patrol/getRCTaskList", r -> openTasks(store, r.bare(), true));
        // patrol records
        s.route("api/road/patrol/roadcar", r -> cars(store, r));
        s.route("api/road/patrol/recordlist", r -> recordList(store, r));
        s.route("api/road/patrol/patrolrecordlist", r -> recordNames(store, r));
        s.route("api/road/patrol/record", r -> record(store, r));
        s.route("api/road/patrol/patrolstart", r -> start(store, r));
        s.route("api/road/patrol/saveposition", r -> savePosition(store, r));
        s.route("api/road/patrol/getposition", r -> positions(store, r));
        s.route("api/road/patrol/carposition", r -> carPositions(store, r));
        s.route("api/road/patrol/patrolstoprestart", r -> stopRestart(store, r));
        s.route("api/road/patrol/patrolrecord", r -> patrolRecord(store, r));
        s.route("api/road/patrol/patrolcomplete", r -> complete(store, r));
        s.route("api/road/patrol/saveSignIn", r -> signIn(store, r));
        // events
        s.route("api/road/patrol/saveevent", r -> saveEvent(store, r));
        s.route("api/road/patrol/eventlist", r -> eventList(store, r));
        s.route("api/road/patrol/event", r -> event(store, r));
        s.route("api/road/patrol/eventposition", r -> eventPositions(store, r));
        s.route("api/road/patrol/getListByTaskCode", r -> taskEvents(store, r));
        s.route("api/road/patrol/getAddToEventPageList", r -> followUps(store, r));
        s.route("api/road/patrol/saveAddToEvent", r -> saveFollowUp(store, r));
    }

    // ---------------------------------------------------------------- lookups

    /** ABD("") -> [{F_FullName, F_DepartmentId, F_EnCode}]: the departments of the caller's company. */
    private static JsonElement departments(Store store, Request r) {
        JsonObject user = r.requireUser();
        JsonArray out = new JsonArray();
        for (JsonObject d : store.where("departments", "F_CompanyId", Api.str(user, "F_CompanyId"))) {
            out.add(Api.pick(d, "F_FullName", "F_DepartmentId", "F_EnCode"));
        }
        return out;
    }

    /**
     * ABD(deptCode) -> [{F_UserId, F_RealName}]: the users of the department with that code; an
     * empty code gives the users of the caller's company.
     */
    private static JsonElement usersOfDept(Store store, String deptCode, Request r) {
        JsonObject user = r.requireUser();
        JsonObject dept = deptCode.isEmpty() ? null : store.find("departments", "F_EnCode", deptCode);
        JsonArray out = new JsonArray();
        for (JsonObject u : store.all("users")) {
            boolean in = dept != null ? Api.str(dept, "F_DepartmentId").equals(Api.str(u, "F_DepartmentId"))
                    : deptCode.isEmpty() && Api.str(user, "F_CompanyId").equals(Api.str(u, "F_CompanyId"));
            if (in) {
                out.add(Api.pick(u, "F_UserId", "F_RealName"));
            }
        }
        return out;
    }

    /** {key} -> the dictionary's items [{F_ItemName, F_ItemValue, F_ItemDetailId, F_ParentId, F_Description}]. */
    private static JsonElement dictionary(Store store, Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject d : store.where("dataItemDetails", "F_ItemCode", r.paramOr("key", r.bare()))) {
            out.add(Api.pick(d, "F_ItemName", "F_ItemValue", "F_ItemDetailId", "F_ParentId", "F_Description"));
        }
        return out;
    }

    // ---------------------------------------------------------------- tasks

    /** ABD(deptCode) -> [{Id, PileCode, RoadName}]: the department's stakes. */
    private static JsonElement areaPiles(Store store, Request r) {
        r.requireUser();
        JsonArray out = new JsonArray();
        for (JsonObject p : store.where("piles", "DeptCode", r.bare())) {
            out.add(Api.pick(p, "Id", "PileCode", "RoadName"));
        }
        return out;
    }

    /**
     * Upload {DeptCode, DeptName, TaskName, TaskType, StartTime, F_Account, Area, TaskState,
     * TaskMark, [SrcObj, OccurTime, Contract, SrcDis]} + files -> {result}: a new task with a new
     * TaskCode, its pictures in a new annex folder (TaskAnnexPic); the assignees get a message.
     * Refused without a name or an assignee.
     */
    private static JsonElement saveTask(Store store, Request r) {
        JsonObject user = r.requireUser();
        List<String> ids = split(r.paramOr("F_Account", ""));
        if (r.paramOr("TaskName", "").trim().isEmpty() || ids.isEmpty()) {
            return result(false);
        }
        JsonObject task = new JsonObject();
        for (String k : new String[]{"DeptCode", "DeptName", "TaskName", "TaskType", "StartTime", "Area", "TaskMark",
                "SrcObj", "OccurTime", "Contract", "SrcDis"}) {
            task.addProperty(k, r.param(k));
        }
        // the picked inspecting department comes by its id; the task keeps that department's code
        JsonObject dept = store.find("departments", "F_DepartmentId", r.paramOr("DeptCode", ""));
        if (dept != null) {
            task.addProperty("DeptCode", Api.str(dept, "F_EnCode"));
        }
        task.addProperty("Id", String.valueOf(store.nextNumber()));
        task.addProperty("TaskCode", "RW" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + store.nextNumber());
        task.addProperty("F_Account", String.join(", ", ids));
        task.addProperty("F_AccountName", names(store, ids));
        task.addProperty("TaskState", "0");
        task.addProperty("TaskAnnexPic", FileModule.saveUploads(store, r));
        task.addProperty("F_CreateUserId", Api.str(user, "F_UserId"));
        task.addProperty("F_CreateDate", Api.now());
        store.insert("patrolTasks", null, task);
        for (String id : ids) {
            MessageModule.send(store, id, user, "您有一条新的巡检任务：" + Api.str(task, "TaskName"));
        }
        return result(true);
    }

    /** ABD(userId) -> [{TaskCode, TaskName, TaskType}]: open tasks given to the user (daily ones only if asked). */
    private static JsonElement openTasks(Store store, String userId, boolean dailyOnly) {
        JsonArray out = new JsonArray();
        for (JsonObject t : tasksOf(store, userId)) {
            if (!"1".equals(Api.str(t, "TaskState")) && (!dailyOnly || "日常任务".equals(Api.str(t, "TaskType")))) {
                out.add(Api.pick(t, "TaskCode", "TaskName", "TaskType"));
            }
        }
        return out;
    }

    /** ABD(userId) -> [{Id, TaskName, TaskType, TaskCode, TaskMark, TaskAnnexPic}] of the user's tasks, or null when none. */
    private static JsonElement userTasks(Store store, Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject t : tasksOf(store, r.bare())) {
            out.add(Api.pick(t, "Id", "TaskName", "TaskType", "TaskCode", "TaskMark", "TaskAnnexPic"));
        }
        return out.size() == 0 ? JsonNull.INSTANCE : out;
    }

    /** {pagination, queryJson:{TaskName}} -> paged tasks of the token's user. */
    private static JsonElement userTaskPage(Store store, Request r) {
        JsonObject user = r.requireUser();
        String name = Api.str(query(r), "TaskName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : tasksOf(store, Api.str(user, "F_UserId"))) {
            if (name == null || Api.str(t, "TaskName").contains(name)) {
                rows.add(Api.pick(t, "Id", "TaskName", "TaskCode", "F_CreateDate", "DeptName", "TaskType"));
            }
        }
        return pageById(rows, r.params());
    }

    /** ABD(task Id) -> {TaskName, F_CreateDate, F_AccountName, DeptName, Area, TaskType, TaskMark, TaskAnnexPic}. */
    private static JsonElement taskEntity(Store store, Request r) {
        JsonObject t = store.find("patrolTasks", "Id", r.bare());
        if (t == null) {
            throw new Api.ApiException(400, "任务不存在");
        }
        return Api.pick(t, "Id", "TaskCode", "TaskName", "F_CreateDate", "F_AccountName", "DeptName", "Area",
                "TaskType", "TaskMark", "TaskAnnexPic", "StartTime");
    }

    private static List<JsonObject> tasksOf(Store store, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.all("patrolTasks")) {
            if (split(Api.str(t, "F_Account")).contains(userId)) {
                out.add(t);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- patrol records

    /** ABD("") -> [{Id, CarNo}]: the patrol cars of the caller's department. */
    private static JsonElement cars(Store store, Request r) {
        JsonObject user = r.requireUser();
        String dept = Api.str(UserModule.department(store, user), "F_EnCode");
        JsonArray out = new JsonArray();
        for (JsonObject c : store.where("patrolCars", "DeptCode", dept)) {
            out.add(Api.pick(c, "Id", "CarNo"));
        }
        return out;
    }

    /**
     * {pagination, queryJson:{key, patrolstate, userId}} -> paged records where the user leads or
     * is a member, in the state when given, matching key (task, car, members, place).
     */
    private static JsonElement recordList(Store store, Request r) {
        JsonObject q = query(r);
        String userId = Api.str(q, "userId");
        String state = Api.str(q, "patrolstate");
        String key = Api.str(q, "key");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject rec : recordsOf(store, userId == null ? Api.str(r.requireUser(), "F_UserId") : userId)) {
            if ((state == null || state.isEmpty() || state.equals(Api.str(rec, "PatrolState")))
                    && (key == null || key.isEmpty() || matches(rec, key, "TaskName", "CarNo", "PatrolUserNames",
                    "StartPlace"))) {
                rows.add(Api.pick(rec, RECORD_FIELDS));
            }
        }
        return pageById(rows, r.params());
    }

    /** ABD(userId) -> [{Id, TaskName}] of the user's records. */
    private static JsonElement recordNames(Store store, Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject rec : recordsOf(store, r.bare())) {
            out.add(Api.pick(rec, "Id", "TaskName"));
        }
        return out;
    }

    /** ABD(record Id) -> the record. */
    private static JsonElement record(Store store, Request r) {
        JsonObject rec = store.find("patrolRecords", "Id", r.bare());
        if (rec == null) {
            throw new Api.ApiException(400, "巡检记录不存在");
        }
        return Api.pick(rec, RECORD_FIELDS);
    }

    /**
     * {DeptCode, TaskCode, PatrolCarId, PatrolUserIds, StartTime, StartPlace, LeaderId} ->
     * {patrolcode}, or {result:false, info} when the leader or a member already patrols (a record
     * 巡检中 or 暂停) or the task or car is unknown.
     */
    private static JsonElement start(Store store, Request r) {
        JsonObject user = r.requireUser();
        String leaderId = r.paramOr("LeaderId", Api.str(user, "F_UserId"));
        JsonObject task = store.find("patrolTasks", "TaskCode", r.paramOr("TaskCode", ""));
        JsonObject car = store.find("patrolCars", "Id", r.paramOr("PatrolCarId", ""));
        if (task == null) {
            return refusal("巡检任务不存在");
        }
        if (car == null) {
            return refusal("巡检车辆不存在");
        }
        List<String> members = split(r.paramOr("PatrolUserIds", "").replace(",", ", "));
        Set<String> people = new LinkedHashSet<>(members);
        people.add(leaderId);
        for (String id : people) {
            for (JsonObject rec : recordsOf(store, id)) {
                if (ongoing(rec)) {
                    JsonObject u = store.find("users", "F_UserId", id);
                    return refusal((u == null ? id : Api.str(u, "F_RealName")) + "已有未结束的巡检（"
                            + Api.str(rec, "TaskName") + "），请先完成后再开始");
                }
            }
        }
        JsonObject leader = store.find("users", "F_UserId", leaderId);
        JsonObject rec = new JsonObject();
        rec.addProperty("Id", String.valueOf(store.nextNumber()));
        rec.addProperty("PatrolCode", "XJ" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + store.nextNumber());
        rec.addProperty("TaskCode", Api.str(task, "TaskCode"));
        rec.addProperty("TaskName", Api.str(task, "TaskName"));
        rec.add("TaskAnnexPic", copy(task, "TaskAnnexPic"));
        rec.addProperty("PatrolCarId", Api.str(car, "Id"));
        rec.addProperty("CarNo", Api.str(car, "CarNo"));
        rec.addProperty("PatrolUserIds", String.join(",", members));
        rec.addProperty("PatrolUserNames", names(store, members));
        rec.addProperty("LeaderId", leaderId);
        rec.addProperty("LeaderName", leader == null ? null : Api.str(leader, "F_RealName"));
        rec.addProperty("DeptCode", r.paramOr("DeptCode", Api.str(task, "DeptCode")));
        rec.addProperty("StartTime", r.paramOr("StartTime", Api.now()));
        rec.addProperty("StartPlace", r.paramOr("StartPlace", ""));
        rec.add("EndTime", JsonNull.INSTANCE);
        rec.add("EndPlace", JsonNull.INSTANCE);
        rec.add("PatrolDis", JsonNull.INSTANCE);
        rec.addProperty("PatrolState", PATROLLING);
        store.insert("patrolRecords", null, rec);
        JsonObject out = new JsonObject();
        out.addProperty("patrolcode", Api.str(rec, "PatrolCode"));
        return out;
    }

    /**
     * {deptcode, patrolcode, taskcode, patrolcarid, lon, lat} -> {} (the point is kept while the
     * record is 巡检中), or {denyData} without a valid token.
     */
    private static JsonElement savePosition(Store store, Request r) {
        if (r.user() == null) {
            return deny();
        }
        JsonObject rec = store.find("patrolRecords", "PatrolCode", r.paramOr("patrolcode", ""));
        Double lon = number(r.param("lon"));
        Double lat = number(r.param("lat"));
        if (rec != null && PATROLLING.equals(Api.str(rec, "PatrolState")) && lon != null && lat != null) {
            JsonObject p = new JsonObject();
            p.addProperty("PatrolCode", Api.str(rec, "PatrolCode"));
            p.addProperty("TaskCode", Api.str(rec, "TaskCode"));
            p.addProperty("PatrolCarId", Api.str(rec, "PatrolCarId"));
            p.addProperty("DeptCode", r.paramOr("deptcode", Api.str(rec, "DeptCode")));
            p.addProperty("Lon", lon);
            p.addProperty("Lat", lat);
            p.addProperty("F_CreateDate", Api.now());
            store.insert("patrolPositions", null, p);
        }
        return new JsonObject();
    }

    /** {patrolcode, taskcode, patrolcarid} -> [{Lat, Lon}] of the patrol, in saved order. */
    private static JsonElement positions(Store store, Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject p : store.where("patrolPositions", "PatrolCode", r.paramOr("patrolcode", ""))) {
            out.add(Api.pick(p, "Lat", "Lon"));
        }
        return out;
    }

    /**
     * ABD(deptCode) -> [{Lat, Lon, TaskName, CarNo, LeaderName, Area, PatrolCode, TaskCode,
     * PatrolCarId}]: the last point of each 巡检中 record of the department that has one.
     */
    private static JsonElement carPositions(Store store, Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject rec : store.where("patrolRecords", "DeptCode", r.bare())) {
            List<JsonObject> points = store.where("patrolPositions", "PatrolCode", Api.str(rec, "PatrolCode"));
            if (PATROLLING.equals(Api.str(rec, "PatrolState")) && !points.isEmpty()) {
                JsonObject last = points.get(points.size() - 1);
                JsonObject task = store.find("patrolTasks", "TaskCode", Api.str(rec, "TaskCode"));
                JsonObject o = Api.pick(last, "Lat", "Lon");
                o.addProperty("TaskName", Api.str(rec, "TaskName"));
                o.addProperty("CarNo", Api.str(rec, "CarNo"));
                o.add("LeaderName", copy(rec, "LeaderName"));
                o.addProperty("Area", task == null ? "" : Api.str(task, "Area"));
                o.addProperty("PatrolCode", Api.str(rec, "PatrolCode"));
                o.addProperty("TaskCode", Api.str(rec, "TaskCode"));
                o.addProperty("PatrolCarId", Api.str(rec, "PatrolCarId"));
                out.add(o);
            }
        }
        return out;
    }

    /** {patrolcode, stoprestart:"1" pause | "2" resume} -> {result}. */
    private static JsonElement stopRestart(Store store, Request r) {
        r.requireUser();
        synchronized (store) {
            JsonObject rec = store.find("patrolRecords", "PatrolCode", r.paramOr("patrolcode", ""));
            if (rec == null || !ongoing(rec)) {
                return result(false);
            }
            rec.addProperty("PatrolState", "1".equals(r.param("stoprestart")) ? PAUSED : PATROLLING);
            return result(true);
        }
    }

    /**
     * ABD(patrolcode) -> {result, patrolRecord, register:[{PileCode, RoadName, Pass (已巡 / 未巡)}]}:
     * the stakes of the task's area, passed when a saved point of the patrol came within
     * PASS_DISTANCE metres.
     */
    private static JsonElement patrolRecord(Store store, Request r) {
        JsonObject rec = store.find("patrolRecords", "PatrolCode", r.bare());
        JsonObject out = new JsonObject();
        out.addProperty("result", rec != null);
        out.add("patrolRecord", rec == null ? JsonNull.INSTANCE : Api.pick(rec, RECORD_FIELDS));
        JsonArray register = new JsonArray();
        if (rec != null) {
            for (JsonObject pile : taskPiles(store, rec)) {
                JsonObject row = Api.pick(pile, "PileCode", "RoadName");
                row.addProperty("Pass", passed(store, rec, pile) ? "已巡" : "未巡");
                register.add(row);
            }
        }
        out.add("register", register);
        return out;
    }

    /**
     * {patrolcode, patroldis, PatrolEndPlase, SpUserId} -> {result}: ends an ongoing patrol
     * (已完成 when every stake of the task was passed, else 未完成; a finished patrol closes its
     * task) and opens the approval task for SpUserId; {denyData} without a valid token.
     */
    private static JsonElement complete(Store store, Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return deny();
        }
        JsonObject approver = store.find("users", "F_UserId", r.paramOr("SpUserId", ""));
        JsonObject rec = store.find("patrolRecords", "PatrolCode", r.paramOr("patrolcode", ""));
        if (rec == null || !ongoing(rec) || approver == null) {
            return result(false);
        }
        boolean all = true;
        for (JsonObject pile : taskPiles(store, rec)) {
            all &= passed(store, rec, pile);
        }
        String process = store.newId();
        synchronized (store) {
            rec.addProperty("EndTime", Api.now());
            rec.addProperty("EndPlace", r.paramOr("PatrolEndPlase", ""));
            rec.addProperty("PatrolDis", r.paramOr("patroldis", ""));
            rec.addProperty("PatrolState", all ? FINISHED : NOT_FINISHED);
            rec.addProperty("SpUserId", Api.str(approver, "F_UserId"));
            rec.addProperty("SpRelation", process);
            JsonObject task = store.find("patrolTasks", "TaskCode", Api.str(rec, "TaskCode"));
            if (all && task != null) {
                task.addProperty("TaskState", "1");
            }
        }
        JsonObject flow = new JsonObject();
        flow.addProperty("F_Id", process);
        flow.addProperty("F_TaskName", "巡检审核");
        flow.addProperty("F_SchemeCode", "xjsp");
        flow.addProperty("F_SchemeName", "巡检完成审批");
        flow.addProperty("F_Title", Api.str(rec, "TaskName") + " " + Api.str(rec, "PatrolState"));
        flow.addProperty("F_FullName", Api.str(UserModule.department(store, user), "F_FullName"));
        flow.addProperty("F_CreateUserName", Api.str(user, "F_RealName"));
        FlowModule.addTask(store, flow, Api.str(approver, "F_UserId"), user);
        return result(true);
    }

    /**
     * Upload {Id (record Id), SignInPileCode, SignInLon, SignInLat, SignInPic} + one picture ->
     * {result}; refused for an unknown record or without a picture.
     */
    private static JsonElement signIn(Store store, Request r) {
        JsonObject user = r.requireUser();
        JsonObject rec = store.find("patrolRecords", "Id", r.paramOr("Id", ""));
        if (rec == null || r.files().isEmpty()) {
            return result(false);
        }
        JsonObject s = new JsonObject();
        s.addProperty("Id", String.valueOf(store.nextNumber()));
        s.addProperty("PatrolRecordId", Api.str(rec, "Id"));
        s.addProperty("SignInPileCode", r.paramOr("SignInPileCode", ""));
        s.addProperty("SignInLon", r.paramOr("SignInLon", ""));
        s.addProperty("SignInLat", r.paramOr("SignInLat", ""));
        s.addProperty("SignInPic", FileModule.saveUploads(store, r));
        s.addProperty("SignInTime", Api.now());
        s.addProperty("UserId", Api.str(user, "F_UserId"));
        store.insert("patrolSignIns", null, s);
        return result(true);
    }

    private static List<JsonObject> recordsOf(Store store, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : store.all("patrolRecords")) {
            if (userId != null && (userId.equals(Api.str(rec, "LeaderId"))
                    || split(Api.str(rec, "PatrolUserIds").replace(",", ", ")).contains(userId))) {
                out.add(rec);
            }
        }
        return out;
    }

    private static boolean ongoing(JsonObject rec) {
        return PATROLLING.equals(Api.str(rec, "PatrolState")) || PAUSED.equals(Api.str(rec, "PatrolState"));
    }

    /** The stakes of the record's task area: piles of the task's department with those codes. */
    private static List<JsonObject> taskPiles(Store store, JsonObject rec) {
        JsonObject task = store.find("patrolTasks", "TaskCode", Api.str(rec, "TaskCode"));
        List<JsonObject> out = new ArrayList<>();
        if (task != null) {
            for (String code : split(Api.str(task, "Area"))) {
                for (JsonObject p : store.where("piles", "PileCode", code)) {
                    if (Api.str(task, "DeptCode") == null || Api.str(task, "DeptCode").equals(Api.str(p, "DeptCode"))) {
                        out.add(p);
                    }
                }
            }
        }
        return out;
    }

    /** Whether a saved point of the patrol came within PASS_DISTANCE of the pile. */
    private static boolean passed(Store store, JsonObject rec, JsonObject pile) {
        Double plat = number(Api.str(pile, "Lat"));
        Double plon = number(Api.str(pile, "Lon"));
        if (plat == null || plon == null) {
            return false;
        }
        for (JsonObject p : store.where("patrolPositions", "PatrolCode", Api.str(rec, "PatrolCode"))) {
            if (distance(plat, plon, number(Api.str(p, "Lat")), number(Api.str(p, "Lon"))) <= PASS_DISTANCE) {
                return true;
            }
        }
        return false;
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    // ---------------------------------------------------------------- events

    /**
     * Upload {PatrolRecordId, EventType, EventTitle, ArriveTime, EventAddr, EventDis, DealUserId,
     * DealUserName, AskUsers, SpUserId, PatrolTaskCode, RelationTaskCode, EndState, EndUserId,
     * EndTime} + files -> {result}: a new event with its pictures' folder and always a SpRelation;
     * an approver gets an approval task.
     */
    private static JsonElement saveEvent(Store store, Request r) {
        JsonObject user = r.requireUser();
        if (r.paramOr("EventTitle", "").isEmpty()) {
            return result(false);
        }
        JsonObject e = eventFrom(store, r, user);
        String taskCode = r.paramOr("RelationTaskCode", "");
        e.addProperty("RelationTaskCode", taskCode.isEmpty() ? r.paramOr("PatrolTaskCode", "") : taskCode);
        JsonObject task = store.find("patrolTasks", "TaskCode", Api.str(e, "RelationTaskCode"));
        e.addProperty("TaskName", task == null ? null : Api.str(task, "TaskName"));
        for (String k : new String[]{"EndUserId", "EndTime"}) {
            e.addProperty(k, r.param(k));
        }
        store.insert("patrolEvents", null, e);
        approval(store, e, user, "巡检事件审核");
        return result(true);
    }

    /** {pagination, queryJson:{key, userId}} -> paged events the user created or handles. */
    private static JsonElement eventList(Store store, Request r) {
        JsonObject q = query(r);
        String userId = Api.str(q, "userId");
        if (userId == null) {
            userId = Api.str(r.requireUser(), "F_UserId");
        }
        String key = Api.str(q, "key");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : store.all("patrolEvents")) {
            if ((userId.equals(Api.str(e, "F_CreateUserId")) || split(Api.str(e, "DealUserId")).contains(userId))
                    && (key == null || key.isEmpty() || matches(e, key, "EventTitle", "EventType", "TaskName", "EventAddr"))) {
                rows.add(Api.pick(e, EVENT_FIELDS));
            }
        }
        return pageById(rows, r.params());
    }

    /** ABD(event Id) -> the event. */
    private static JsonElement event(Store store, Request r) {
        JsonObject e = store.find("patrolEvents", "Id", r.bare());
        if (e == null) {
            throw new Api.ApiException(400, "事件不存在");
        }
        return Api.pick(e, EVENT_FIELDS);
    }

    /** ABD(deptCode) -> [{Id, EventTitle, Lat, Lon}]: open events of the department's patrols that have a place. */
    private static JsonElement eventPositions(Store store, Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject e : store.all("patrolEvents")) {
            JsonObject task = store.find("patrolTasks", "TaskCode", Api.str(e, "RelationTaskCode"));
            if (task != null && r.bare().equals(Api.str(task, "DeptCode")) && !"1".equals(Api.str(e, "EndState"))
                    && Api.get(e, "Lat") != null) {
                out.add(Api.pick(e, "Id", "EventTitle", "Lat", "Lon"));
            }
        }
        return out;
    }

    /** {pagination, queryJson:{EndState?, RelationTaskCode}} -> paged events of the task. */
    private static JsonElement taskEvents(Store store, Request r) {
        JsonObject q = query(r);
        String endState = Api.str(q, "EndState");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : store.where("patrolEvents", "RelationTaskCode", Api.str(q, "RelationTaskCode") == null ? ""
                : Api.str(q, "RelationTaskCode"))) {
            if (endState == null || endState.isEmpty() || endState.equals(Api.str(e, "EndState"))) {
                rows.add(Api.pick(e, EVENT_FIELDS));
            }
        }
        return pageById(rows, r.params());
    }

    /** {pagination, queryJson:{EventSpRelation | RalationEventId}} -> paged follow-ups of one event. */
    private static JsonElement followUps(Store store, Request r) {
        JsonObject q = query(r);
        String sp = Api.str(q, "EventSpRelation");
        String parentId = Api.str(q, "RalationEventId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : store.all("patrolEventAdds")) {
            if ((sp != null && sp.equals(Api.str(a, "EventSpRelation")))
                    || (parentId != null && parentId.equals(Api.str(a, "RalationEventId")))) {
                rows.add(Api.pick(a, ADD_FIELDS));
            }
        }
        return pageById(rows, r.params());
    }

    /**
     * Upload {PatrolRecordId, EventType, EventTitle, ArriveTime, EventAddr, EventDis, DealUserId,
     * DealUserName, RelationTaskCode, IsChange, EventSpRelation | RalationEventId, AskUsers,
     * SpUserId, EndState} + files -> {result}: the follow-up of an event, its pictures in a new
     * folder; EndState "1" closes the event; a SpUserId opens an approval task.
     */
    private static JsonElement saveFollowUp(Store store, Request r) {
        JsonObject user = r.requireUser();
        JsonObject parent = store.find("patrolEvents", "SpRelation", r.paramOr("EventSpRelation", ""));
        if (parent == null) {
            parent = store.find("patrolEvents", "Id", r.paramOr("RalationEventId", ""));
        }
        if (parent == null || r.paramOr("EventTitle", "").isEmpty()) {
            return result(false);
        }
        JsonObject a = eventFrom(store, r, user);
        a.addProperty("IsChange", "0".equals(r.param("IsChange")) ? "0" : "1");
        a.addProperty("EventSpRelation", Api.str(parent, "SpRelation"));
        a.addProperty("RalationEventId", Api.str(parent, "Id"));
        a.addProperty("RelationTaskCode", Api.str(parent, "RelationTaskCode"));
        a.addProperty("TaskName", Api.str(parent, "TaskName"));
        store.insert("patrolEventAdds", null, a);
        if ("1".equals(Api.str(a, "EndState"))) {
            synchronized (store) {
                parent.addProperty("EndState", "1");
            }
        }
        approval(store, a, user, "巡检事件整改审核");
        return result(true);
    }

    /** The common fields of an event or follow-up from the request; a new Id, folder and SpRelation. */
    private static JsonObject eventFrom(Store store, Request r, JsonObject user) {
        JsonObject e = new JsonObject();
        e.addProperty("Id", String.valueOf(store.nextNumber()));
        for (String k : new String[]{"PatrolRecordId", "EventType", "EventTitle", "ArriveTime", "EventAddr", "EventDis",
                "DealUserId", "DealUserName", "AskUsers"}) {
            e.addProperty(k, r.paramOr(k, ""));
        }
        e.addProperty("AnnexPic", FileModule.saveUploads(store, r));
        e.addProperty("SpRelation", store.newId());
        String sp = r.param("SpUserId");
        e.addProperty("SpUserId", sp == null || sp.isEmpty() ? null : sp);
        // the follow-up form sends its radio's label (完结) until the officer taps a choice
        e.addProperty("EndState", "1".equals(r.param("EndState")) || "完结".equals(r.param("EndState")) ? "1" : "0");
        e.addProperty("F_CreateUserId", Api.str(user, "F_UserId"));
        e.addProperty("F_CreateDate", Api.now());
        return e;
    }

    /**
     * Records the submission in the process's audit trail (process id = the row's SpRelation) and
     * opens the approval task, with its waiting node, for the row's SpUserId, if any.
     */
    private static void approval(Store store, JsonObject row, JsonObject user, String taskName) {
        TripModule.addRecord(store, Api.str(row, "SpRelation"), "提交", Api.str(user, "F_RealName"), "提交", Api.now(),
                Api.str(row, "EventDis"));
        JsonObject approver = store.find("users", "F_UserId", Api.str(row, "SpUserId") == null ? ""
                : Api.str(row, "SpUserId"));
        if (approver == null) {
            return;
        }
        TripModule.addRecord(store, Api.str(row, "SpRelation"), taskName, Api.str(approver, "F_RealName"), null, null,
                null);
        JsonObject flow = new JsonObject();
        flow.addProperty("F_Id", Api.str(row, "SpRelation"));
        flow.addProperty("F_TaskName", taskName);
        flow.addProperty("F_SchemeCode", "xjsjsp");
        flow.addProperty("F_SchemeName", "巡检事件审批");
        flow.addProperty("F_Title", Api.str(row, "EventTitle"));
        flow.addProperty("F_FullName", Api.str(UserModule.department(store, user), "F_FullName"));
        flow.addProperty("F_CreateUserName", Api.str(user, "F_RealName"));
        FlowModule.addTask(store, flow, Api.str(approver, "F_UserId"), user);
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject query(Request r) {
        JsonObject q = Api.obj(r.params(), "queryJson");
        return q == null ? new JsonObject() : q;
    }

    /** Pages rows sorted by their numeric Id (pagination.sord, DESC by default). */
    private static JsonObject pageById(List<JsonObject> rows, JsonObject params) {
        JsonObject p = Api.obj(params, "pagination");
        boolean asc = p != null && "asc".equalsIgnoreCase(Api.str(p, "sord"));
        Collections.sort(rows, (a, b) -> {
            int c = Double.compare(idNumber(a), idNumber(b));
            return asc ? c : -c;
        });
        JsonObject plain = params.deepCopy();
        if (p != null) {
            JsonObject pg = p.deepCopy();
            pg.addProperty("sidx", ""); // sorted here already
            plain.add("pagination", pg);
        }
        return Api.page(rows, plain);
    }

    private static double idNumber(JsonObject o) {
        Double d = number(Api.str(o, "Id"));
        return d == null ? 0 : d;
    }

    /** "a, b,c" -> [a, b, c] (trimmed, no empties). */
    static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        if (s != null) {
            for (String part : s.split(",")) {
                if (!part.trim().isEmpty()) {
                    out.add(part.trim());
                }
            }
        }
        return out;
    }

    /** The users' names joined with ", ". */
    private static String names(Store store, List<String> ids) {
        List<String> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject u = store.find("users", "F_UserId", id);
            out.add(u == null ? id : Api.str(u, "F_RealName"));
        }
        return String.join(", ", out);
    }

    private static boolean matches(JsonObject o, String key, String... fields) {
        for (String f : fields) {
            String v = Api.str(o, f);
            if (v != null && v.contains(key)) {
                return true;
            }
        }
        return false;
    }

    private static JsonElement copy(JsonObject o, String key) {
        JsonElement e = Api.get(o, key);
        return e == null ? JsonNull.INSTANCE : e.deepCopy();
    }

    private static Double number(String s) {
        try {
            return s == null || s.trim().isEmpty() ? null : Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonObject result(boolean ok) {
        JsonObject o = new JsonObject();
        o.addProperty("result", ok);
        return o;
    }

    private static JsonObject refusal(String info) {
        JsonObject o = result(false);
        o.addProperty("info", info);
        return o;
    }

    private static JsonObject deny() {
        JsonObject o = new JsonObject();
        o.addProperty("denyData", Api.EXPIRED);
        return o;
    }
}
