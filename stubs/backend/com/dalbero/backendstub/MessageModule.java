package com.dalbero.backendstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Part of the stand-in for the agency's backend (not rebuilt). The user's messages
 * (learun/adms/im/*).
 * <p>
 * Store: "messages" {F_MsgId, F_ToUserId, F_SendUserId, F_RealName (sender name, null = system),
 * F_Content, F_CreateDate, IsRead (boolean)}. Other modules add messages with {@link #send}.
 */
public final class MessageModule {

    private MessageModule() {
    }

    static void register(BackendServer s) {
        Store store = s.store();
        s.route("learun/adms/im/msg/list", r -> list(store, r));
        s.route("learun/adms/im/msg/delete", r -> delete(store, r));
        s.route("learun/adms/im/updete", r -> markRead(store, r));
    }

    /** Adds a message for toUserId from the sender (null = system message). */
    public static JsonObject send(Store store, String toUserId, JsonObject sender, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("F_ToUserId", toUserId);
        m.addProperty("F_SendUserId", sender == null ? "System" : Api.str(sender, "F_UserId"));
        if (sender == null) {
            m.add("F_RealName", JsonNull.INSTANCE);
        } else {
            m.addProperty("F_RealName", Api.str(sender, "F_RealName"));
        }
        m.addProperty("F_Content", content);
        m.addProperty("F_CreateDate", Api.now());
        m.addProperty("IsRead", false);
        return store.insert("messages", "F_MsgId", m);
    }

    /** The user's messages, newest first (of the same second, the one added last first). */
    private static List<JsonObject> mine(Store store, JsonObject user) {
        List<JsonObject> rows = store.where("messages", "F_ToUserId", Api.str(user, "F_UserId"));
        Collections.reverse(rows);
        Collections.sort(rows, (a, b) -> Api.str(b, "F_CreateDate").compareTo(Api.str(a, "F_CreateDate")));
        return rows;
    }

    /** {pagination, otherUserId, time} -> {rows, total (= row count), records, page}. */
    private static JsonElement list(Store store, Request r) {
        JsonObject user = r.requireUser();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : mine(store, user)) {
            rows.add(Api.pick(m, "F_MsgId", "F_RealName", "F_Content", "F_CreateDate", "IsRead"));
        }
        JsonObject page = Api.page(rows, r.params());
        page.add("total", page.get("records"));
        return page;
    }

    /** ABD(F_MsgId) -> true. */
    private static JsonElement delete(Store store, Request r) {
        JsonObject user = r.requireUser();
        String id = r.bare();
        for (JsonObject m : mine(store, user)) {
            if (id.equals(Api.str(m, "F_MsgId"))) {
                store.remove("messages", "F_MsgId", id);
                return Api.bool(true);
            }
        }
        throw new Api.ApiException(400, "消息不存在");
    }

    /** {isall:"true"|"false", msgids:"a,b"} -> true; marks all or the given messages read. */
    private static JsonElement markRead(Store store, Request r) {
        JsonObject user = r.requireUser();
        boolean all = "true".equalsIgnoreCase(r.paramOr("isall", "false"));
        Set<String> ids = new HashSet<>();
        for (String id : r.paramOr("msgids", "").split(",")) {
            ids.add(id.trim());
        }
        synchronized (store) {
            for (JsonObject m : mine(store, user)) {
                if (all || ids.contains(Api.str(m, "F_MsgId"))) {
                    m.addProperty("IsRead", true);
                }
            }
        }
        return Api.bool(true);
    }
}
