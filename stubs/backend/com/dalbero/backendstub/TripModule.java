package com.dalbero.backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Part of the stand-in for the agency's backend (not rebuilt): business trips: the officer's trips, new trip, trip detail and its approvals.
 * <ul>
 * <li>api/businesstrip/getlist — {pagination, queryJson} -&gt; paged {Id, Name, CreateDate, Cause} of the token's user;</li>
 * <li>api/businesstrip/save — the form -&gt; true; stores the trip, opens its approval (process id = trip Id) with
 * a task for DeptLeaderCode;</li>
 * <li>api/businesstrip/getentity — ABD(Id) -&gt; {entity|null}, department and travel mode by their dictionary names;</li>
 * <li>api/businesstrip/getnearlocation — ABD(userId) -&gt; {result}: the place of the user's latest trip, else the
 * seeded "lastLocations" place, else "";</li>
 * <li>lookups no other module serves yet: learun/adms/user/getuserlistbyrole ({type:"company", role} -&gt; users of
 * the caller's company, or department, holding the role) and api/case/flow/getauditrecord (ABD(process id) -&gt; the process's audit records, latest first).</li>
 * </ul>
 * Store: "trips" {Id, CreateUserId, CreateDate, DeptName (hw_deptname value), Name, Location, TripMode (hw_tripmode
 * value), Cause, StartTime, EndTime, DeptLeaderCode, DeptLeaderName, ChargeLeaderCode, ChargeLeaderName, Remark};
 * "lastLocations" {F_UserId, Place}; "auditRecords" {F_ProcessId, F_NodeName, F_CreateUserName, F_OperationName,
 * F_CreateDate (null = pending node), F_Des}.
 */
public final class TripModule {

    /** The scheme of a trip's approval. */
    static final String SCHEME_CODE = "ccsp";
    static final String SCHEME_NAME = "出差审批";

    private TripModule() {
    }

    static void register(BackendServer s) {
        Store store = s.store();
        s.route("api/businesstrip/getlist", r -> list(store, r));
        s.route("api/businesstrip/save", r -> save(store, r));
        s.route("api/businesstrip/getentity", r -> entity(store, r));
        s.route("api/businesstrip/getnearlocation", r -> nearLocation(store, r));
        s.route("learun/adms/user/getuserlistbyrole", r -> usersByRole(store, r));
        s.route("api/case/flow/getauditrecord", r -> auditRecords(store, r));
    }

    /** The token user's trips, paged (sidx CreateDate DESC = newest first). */
    private static JsonElement list(Store store, Request r) {
        JsonObject user = r.requireUser();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : store.where("trips", "CreateUserId", Api.str(user, "F_UserId"))) {
            rows.add(Api.pick(t, "Id", "Name", "CreateDate", "Cause"));
        }
        return Api.page(rows, r.params());
    }

    /**
     * Stores the trip under a new Id, records the submission and the dept leader's pending node, and
     * gives the dept leader a task (and so a message).
     */
    private static JsonElement save(Store store, Request r) {
        JsonObject user = r.requireUser();
        JsonObject p = r.params();
        JsonObject trip = Api.pick(p, "DeptName", "Name", "Location", "TripMode", "Cause", "StartTime", "EndTime",
                "DeptLeaderCode", "DeptLeaderName", "ChargeLeaderCode", "ChargeLeaderName", "Remark");
        trip.addProperty("Id", store.newId());
        trip.addProperty("CreateUserId", Api.str(user, "F_UserId"));
        trip.addProperty("CreateDate", Api.now());
        store.insert("trips", null, trip);
        String id = Api.str(trip, "Id");

        addRecord(store, id, "提交申请", Api.str(user, "F_RealName"), "提交", Api.now(), Api.str(trip, "Cause"));
        addRecord(store, id, "科室负责人审批", Api.str(trip, "DeptLeaderName"), null, null, null);

        JsonObject task = new JsonObject();
        task.addProperty("F_Id", id);
        task.addProperty("F_TaskName", "科室负责人审批");
        task.addProperty("F_SchemeCode", SCHEME_CODE);
        task.addProperty("F_SchemeName", SCHEME_NAME);
        task.addProperty("F_Title", Api.str(user, "F_RealName") + "的出差申请：" + Api.str(trip, "Location"));
        task.addProperty("F_FullName", Api.str(UserModule.department(store, user), "F_FullName"));
        task.addProperty("F_CreateUserName", Api.str(user, "F_RealName"));
        FlowModule.addTask(store, task, Api.str(trip, "DeptLeaderCode"), user);
        return Api.bool(true);
    }

    /** ABD(Id) -> {entity}, null when no such trip. */
    private static JsonElement entity(Store store, Request r) {
        r.requireUser();
        JsonObject trip = store.find("trips", "Id", r.bare());
        JsonObject out = new JsonObject();
        if (trip == null) {
            out.add("entity", JsonNull.INSTANCE);
            return out;
        }
        JsonObject e = Api.pick(trip, "Id", "DeptName", "Name", "Location", "TripMode", "StartTime", "EndTime", "Cause",
                "DeptLeaderCode", "DeptLeaderName", "ChargeLeaderCode", "ChargeLeaderName", "Remark", "CreateDate");
        e.addProperty("DeptName", itemName(store, "hw_deptname", Api.str(trip, "DeptName")));
        e.addProperty("TripMode", itemName(store, "hw_tripmode", Api.str(trip, "TripMode")));
        out.add("entity", e);
        return out;
    }

    /** The display name of a dictionary value (the value itself when unknown). */
    private static String itemName(Store store, String key, String value) {
        for (JsonObject item : store.where("dataItemDetails", "F_ItemCode", key)) {
            if (value != null && value.equals(Api.str(item, "F_ItemValue"))) {
                return Api.str(item, "F_ItemName");
            }
        }
        return value == null ? "" : value;
    }

    /** ABD(userId) -> {result}: where the user was last known to be. */
    private static JsonElement nearLocation(Store store, Request r) {
        r.requireUser();
        String userId = r.bare();
        String place = null;
        String latest = "";
        for (JsonObject t : store.where("trips", "CreateUserId", userId)) {
            if (Api.str(t, "CreateDate").compareTo(latest) >= 0) {
                latest = Api.str(t, "CreateDate");
                place = Api.str(t, "Location");
            }
        }
        if (place == null) {
            JsonObject last = store.find("lastLocations", "F_UserId", userId);
            place = last == null ? "" : Api.str(last, "Place");
        }
        JsonObject out = new JsonObject();
        out.addProperty("result", place);
        return out;
    }

    /** {type:"company", role} -> [{F_UserId, F_RealName}] of the caller's company (type "department": its department). */
    private static JsonElement usersByRole(Store store, Request r) {
        JsonObject user = r.requireUser();
        String role = r.paramOr("role", "");
        boolean dept = "department".equalsIgnoreCase(r.paramOr("type", "company"));
        JsonArray out = new JsonArray();
        for (JsonObject u : store.all("users")) {
            String scope = dept ? "F_DepartmentId" : "F_CompanyId";
            if (UserModule.roles(u).contains(role) && Api.str(u, scope) != null
                    && Api.str(u, scope).equals(Api.str(user, scope))) {
                out.add(Api.pick(u, "F_UserId", "F_RealName"));
            }
        }
        return out;
    }

    /** ABD(process id) -> its audit records, latest first (pending nodes first of all). */
    private static JsonElement auditRecords(Store store, Request r) {
        r.requireUser();
        List<JsonObject> rows = store.where("auditRecords", "F_ProcessId", r.bare());
        Collections.reverse(rows);
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonObject o : rows) {
            if (Api.str(o, "F_CreateDate") == null) {
                sorted.add(o);
            }
        }
        for (JsonObject o : rows) {
            if (Api.str(o, "F_CreateDate") != null) {
                sorted.add(o);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject o : sorted) {
            out.add(Api.pick(o, "F_NodeName", "F_CreateUserName", "F_OperationName", "F_CreateDate", "F_Des"));
        }
        return out;
    }

    /** Appends an audit record of a process (date null = the node waits for its approver). */
    static JsonObject addRecord(Store store, String processId, String node, String userName, String operation,
                                String date, String des) {
        JsonObject o = new JsonObject();
        o.addProperty("F_ProcessId", processId);
        o.addProperty("F_NodeName", node);
        o.addProperty("F_CreateUserName", userName);
        o.addProperty("F_OperationName", operation);
        o.addProperty("F_CreateDate", date);
        o.addProperty("F_Des", des);
        return store.insert("auditRecords", null, o);
    }
}
