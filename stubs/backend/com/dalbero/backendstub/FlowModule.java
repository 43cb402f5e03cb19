package com.dalbero.backendstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the agency's backend (not rebuilt). The workflow's task list
 * (api/case/flow/*): for now the backlog of open tasks per user (Home badge and backlog list).
 * <p>
 * Store: "tasks" {F_Id (process id), F_TaskId, F_TaskName, F_SchemeCode, F_SchemeName,
 * F_SchemeId, F_Title, F_CreateDate, F_FullName (dept), F_CreateUserName, F_UserId (assignee),
 * F_IsFinished ("0" open, "1" done)}. Other modules create tasks with {@link #addTask}.
 */
public final class FlowModule {

    /** The backlog row fields, all non-null strings. */
    static final String[] TASK_FIELDS = {"F_Id", "F_TaskId", "F_TaskName", "F_SchemeCode", "F_SchemeName",
            "F_SchemeId", "F_Title", "F_CreateDate", "F_FullName", "F_CreateUserName"};

    private FlowModule() {
    }

    static void register(BackendServer s) {
        Store store = s.store();
        s.route("api/case/flow/mytask", r -> myTask(store, r));
    }

    /**
     * Opens a task for assigneeId: task must hold F_Id, F_TaskName, F_SchemeCode, F_SchemeName,
     * F_Title (missing fields become ""); F_TaskId, F_CreateDate, F_IsFinished are set here, and
     * the assignee gets a message "您有一条新的待办：&lt;F_TaskName&gt; &lt;F_Title&gt;".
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
        store.insert("tasks", null, task);
        MessageModule.send(store, assigneeId, sender,
                "您有一条新的待办：" + Api.str(task, "F_TaskName") + " " + Api.str(task, "F_Title"));
        return task;
    }

    /** {pagination, queryJson} -> paged open tasks of the token's user; {denyData} without a valid token. */
    private static JsonElement myTask(Store store, Request r) {
        JsonObject user = r.user();
        if (user == null) {
            JsonObject deny = new JsonObject();
            deny.addProperty("denyData", Api.EXPIRED);
            return deny;
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : store.where("tasks", "F_UserId", Api.str(user, "F_UserId"))) {
            if (!"1".equals(Api.str(t, "F_IsFinished"))) {
                rows.add(Api.pick(t, TASK_FIELDS));
            }
        }
        return Api.page(rows, r.params());
    }
}
