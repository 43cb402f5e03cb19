package com.dalbero.backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Part of the stand-in for the agency's backend (not rebuilt). Login, password change and menu
 * permissions (learun/adms/user/*).
 * <p>
 * Store: "users" {F_UserId, F_Account, F_RealName, F_Mobile, F_Password (MD5 hex), F_DepartmentId,
 * F_CompanyId, F_EnCode (law-enforcement card no, null = none), roles:[role codes]};
 * "departments" {F_DepartmentId, F_CompanyId, F_EnCode (10-char deptCode), F_FullName,
 * F_ShortName (plate province), F_FlowType}; "roles" {F_EnCode, F_FullName, menus:[menu codes]};
 * "menus" {F_EnCode (appmenu_x), F_FullName, F_Section (section menu code or "")}.
 */
public final class UserModule {

    private UserModule() {
    }

    static void register(BackendServer s) {
        Store store = s.store();
        s.route("learun/adms/user/login", r -> login(store, r));
        s.route("learun/adms/user/checkmenu", r -> checkMenu(store, r));
        s.route("learun/adms/user/modifypw", r -> modifyPassword(store, r));
    }

    /** {username, password:MD5} -> {baseinfo:{...}} or {LoginMsg}. */
    private static JsonElement login(Store store, Request r) {
        String name = r.paramOr("username", "").trim();
        String password = r.paramOr("password", "");
        JsonObject user = null;
        for (JsonObject u : store.all("users")) {
            if (name.equalsIgnoreCase(Api.str(u, "F_Account")) || name.equals(Api.str(u, "F_Mobile"))) {
                user = u;
            }
        }
        JsonObject result = new JsonObject();
        if (user == null) {
            result.addProperty("LoginMsg", "账户不存在");
        } else if (!password.equalsIgnoreCase(Api.str(user, "F_Password"))) {
            result.addProperty("LoginMsg", "密码和账户名不匹配");
        } else {
            JsonObject dept = department(store, user);
            JsonObject info = new JsonObject();
            info.addProperty("token", store.issueToken(Api.str(user, "F_UserId")));
            info.addProperty("userId", Api.str(user, "F_UserId"));
            info.addProperty("realName", Api.str(user, "F_RealName"));
            info.addProperty("userName", Api.str(user, "F_Account"));
            info.addProperty("mobile", Api.str(user, "F_Mobile"));
            info.addProperty("deptCode", Api.str(dept, "F_EnCode"));
            info.addProperty("DeptName", Api.str(dept, "F_FullName"));
            info.addProperty("DeptShortName", Api.str(dept, "F_ShortName"));
            JsonElement enCode = Api.get(user, "F_EnCode");
            info.add("enCode", enCode == null ? JsonNull.INSTANCE : enCode.deepCopy());
            info.addProperty("deptFlowType", Api.str(dept, "F_FlowType"));
            result.add("baseinfo", info);
        }
        return result;
    }

    /**
     * {oldpassword:MD5, newpassword:MD5} -> {bResult, Dis}: the token's user; a right old hash
     * stores the new one and revokes the user's tokens (signs in again).
     */
    private static JsonElement modifyPassword(Store store, Request r) {
        JsonObject user = r.requireUser();
        String oldHash = r.paramOr("oldpassword", "");
        String newHash = r.paramOr("newpassword", "");
        JsonObject result = new JsonObject();
        if (!oldHash.equalsIgnoreCase(Api.str(user, "F_Password"))) {
            result.addProperty("bResult", false);
            result.addProperty("Dis", "原密码错误");
        } else if (newHash.isEmpty()) {
            result.addProperty("bResult", false);
            result.addProperty("Dis", "新密码不能为空");
        } else {
            synchronized (store) {
                user.addProperty("F_Password", newHash.toLowerCase());
            }
            store.revokeTokens(Api.str(user, "F_UserId"));
            result.addProperty("bResult", true);
            result.addProperty("Dis", "密码修改成功，请重新登录");
        }
        return result;
    }

    /**
     * {menuCode, deptCode} -> {check, dis, show}: check = the user holds the menu, show = the
     * user holds any menu of its section (for a section code itself check = show), dis = "" when
     * allowed, else the denial text.
     */
    private static JsonElement checkMenu(Store store, Request r) {
        JsonObject user = r.requireUser();
        String code = r.paramOr("menuCode", "");
        Set<String> held = menus(store, user);
        JsonObject menu = store.find("menus", "F_EnCode", code);
        String section = menu == null ? "" : Api.str(menu, "F_Section");
        boolean check = held.contains(code.toLowerCase());
        boolean show = check;
        if (section != null && !section.isEmpty()) {
            for (JsonObject m : store.where("menus", "F_Section", section)) {
                show |= held.contains(Api.str(m, "F_EnCode").toLowerCase());
            }
            if (section.equalsIgnoreCase(code)) {
                check = show;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("check", check);
        result.addProperty("dis", check ? "" : "您没有" + (menu == null ? code : Api.str(menu, "F_FullName")) + "的权限");
        result.addProperty("show", show);
        return result;
    }

    /** The menu codes (lower case) of the user's roles. */
    public static Set<String> menus(Store store, JsonObject user) {
        Set<String> out = new LinkedHashSet<>();
        for (String role : roles(user)) {
            JsonObject row = store.find("roles", "F_EnCode", role);
            JsonArray list = row == null ? null : (JsonArray) Api.get(row, "menus");
            if (list != null) {
                for (JsonElement m : list) {
                    out.add(m.getAsString().toLowerCase());
                }
            }
        }
        return out;
    }

    /** The user's role codes. */
    public static Set<String> roles(JsonObject user) {
        Set<String> out = new LinkedHashSet<>();
        JsonElement roles = Api.get(user, "roles");
        if (roles != null && roles.isJsonArray()) {
            for (JsonElement e : roles.getAsJsonArray()) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    /** The user's department row (empty object when missing). */
    public static JsonObject department(Store store, JsonObject user) {
        JsonObject d = store.find("departments", "F_DepartmentId", Api.str(user, "F_DepartmentId"));
        return d == null ? new JsonObject() : d;
    }
}
