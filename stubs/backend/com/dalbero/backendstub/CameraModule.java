package com.dalbero.backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Part of the stand-in for the agency's backend (not rebuilt): camera inspection, over-limit monitoring and stuck points.
 * <ul>
 * <li>api/Case/camera/IPCList — the cameras of a region (RegionalCode = first 6 chars of the SN), paged;</li>
 * <li>api/Case/camera/startcheck — starts (or restarts) the check of a camera: {Time}, "" when the camera is unknown;</li>
 * <li>api/Case/camera/checkillegallist / checkalllist — {camSN, timeTick} -&gt; {time, CamState, list}: while a
 * check runs, the camera catches the next vehicle of its pool every "captureSeconds"; the captures newer than
 * timeTick are answered (the illegal list keeps those with a violation);</li>
 * <li>api/Case/camera/illegalinfo — a capture joined to the vehicle registry ("transportProofs");</li>
 * <li>learun/adms/department/getdeptlist — the departments (stations) of the user's company;</li>
 * <li>api/sjlw/getoffsitelist, getoffsiteinfo, getOffsiteImageInfo — weigh-station checks and their pictures.</li>
 * </ul>
 * Store: "cameras" {IPCName, IPCNO, RegionalCode, Location, Status ("offline" = CamState 5; else online)};
 * "cameraChecks" (captures) {CheckId, CamSN, VehicleId (plate colour, then the plate: 蓝粤B12345), TimeTick, ActionInfo
 * (null = no violation), Location};
 * "cameraVehiclePool" {CamSN, VehicleId, ActionInfo}: what each camera will catch, in order;
 * "cameraRuns" {CamSN, isTest, CamLocation, LongitudeE, LongitudeN, UserId, StartTime, LastCapture, PoolIndex,
 * Captured, ExpireTime}: a running check, its interface closes (CamState 3) at ExpireTime;
 * "offsiteChecks" {CHECKNO, DeptCode, StationName, VEHICLEID, OFFSITETIME, VEHICLETYPE, AXLESUM, TOTALWEIGHT,
 * RATEDLOADING, LENGTH, WIDTH, HEIGHT, DIRECTION, LANENO, ZFState, State}: the over-limit figures are worked out
 * from the measures and the limits; settings "cameraSettings" {captureSeconds, runMinutes}.
 */
public final class CameraModule {

    /** 外廓尺寸限值 (mm)：长、宽、高 */
    static final int LIMIT_LENGTH = 18100;
    static final int LIMIT_WIDTH = 2550;
    static final int LIMIT_HEIGHT = 4000;

    private CameraModule() {
    }

    static void register(BackendServer s) {
        Store store = s.store();
        s.route("api/Case/camera/IPCList", r -> ipcList(store, r));
        s.route("api/Case/camera/startcheck", r -> startCheck(store, r));
        s.route("api/Case/camera/checkillegallist", r -> checkList(store, r, true));
        s.route("api/Case/camera/checkalllist", r -> checkList(store, r, false));
        s.route("api/Case/camera/illegalinfo", r -> illegalInfo(store, r));
        s.route("learun/adms/department/getdeptlist", r -> deptList(store, r));
        s.route("api/sjlw/getoffsitelist", r -> offsiteList(store, r));
        s.route("api/sjlw/getoffsiteinfo", r -> offsiteInfo(store, r));
        s.route("api/sjlw/getOffsiteImageInfo", r -> offsiteImages(store, r));
    }

    // ---------------------------------------------------------------- cameras

    /** {pagination, queryJson:{IPCName, IPCNO, RegionalCode}} -> paged {IPCName, IPCNO}. */
    private static JsonElement ipcList(Store store, Request r) {
        r.requireUser();
        JsonObject q = Api.obj(r.params(), "queryJson");
        String region = nz(Api.str(q, "RegionalCode"));
        String name = nz(Api.str(q, "IPCName"));
        String no = nz(Api.str(q, "IPCNO"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : store.all("cameras")) {
            String sn = nz(Api.str(c, "IPCNO"));
            if (sn.startsWith(region) && sn.contains(no) && nz(Api.str(c, "IPCName")).contains(name)) {
                rows.add(Api.pick(c, "IPCName", "IPCNO"));
            }
        }
        return Api.page(rows, r.params());
    }

    /** {CamSN, CamLocation, LongitudeE, LongitudeN, isTest} -> {Time}; Time "" when the camera is unknown. */
    private static JsonElement startCheck(Store store, Request r) {
        JsonObject user = r.requireUser();
        String sn = r.paramOr("CamSN", "");
        JsonObject result = new JsonObject();
        if (store.find("cameras", "IPCNO", sn) == null) {
            result.addProperty("Time", "");
            return result;
        }
        String now = Api.now();
        synchronized (store) {
            JsonObject run = store.find("cameraRuns", "CamSN", sn);
            if (run == null) {
                run = new JsonObject();
                run.addProperty("CamSN", sn);
                run.addProperty("PoolIndex", 0);
                run.addProperty("Captured", false);
                store.insert("cameraRuns", null, run);
            }
            run.addProperty("isTest", r.paramOr("isTest", "0"));
            run.addProperty("CamLocation", r.paramOr("CamLocation", ""));
            run.addProperty("LongitudeE", r.paramOr("LongitudeE", ""));
            run.addProperty("LongitudeN", r.paramOr("LongitudeN", ""));
            run.addProperty("UserId", Api.str(user, "F_UserId"));
            run.addProperty("StartTime", now);
            run.addProperty("LastCapture", now);
            run.addProperty("ExpireTime", format(new Date(System.currentTimeMillis()
                    + 60000L * setting(store, "runMinutes", 30))));
        }
        result.addProperty("Time", now);
        return result;
    }

    /**
     * {camSN, timeTick} -> {time, CamState, list}. CamState: 9 no check started, 5 camera offline, 3 the check's
     * interface closed (after ExpireTime), 1 connected but nothing caught yet, 2 (regular) / 4 (trial) list present.
     */
    private static JsonElement checkList(Store store, Request r, boolean illegalOnly) {
        r.requireUser();
        String sn = r.paramOr("camSN", "");
        String cursor = r.paramOr("timeTick", "");
        JsonObject result = new JsonObject();
        JsonArray list = new JsonArray();
        int state;
        synchronized (store) {
            JsonObject camera = store.find("cameras", "IPCNO", sn);
            JsonObject run = store.find("cameraRuns", "CamSN", sn);
            if (camera == null || run == null) {
                state = 9;
            } else if ("offline".equals(Api.str(camera, "Status"))) {
                state = 5;
            } else if (nz(Api.str(run, "ExpireTime")).compareTo(Api.now()) <= 0) {
                state = 3;
            } else {
                capture(store, camera, run);
                state = Api.get(run, "Captured").getAsBoolean() ? ("1".equals(Api.str(run, "isTest")) ? 4 : 2) : 1;
            }
            if (state == 2 || state == 4 || state == 3) {
                for (JsonObject c : store.where("cameraChecks", "CamSN", sn)) {
                    String tick = nz(Api.str(c, "TimeTick"));
                    boolean illegal = !nz(Api.str(c, "ActionInfo")).isEmpty();
                    if (tick.compareTo(cursor) > 0 && (illegal || !illegalOnly)) {
                        list.add(Api.pick(c, "VehicleId", "TimeTick", "CheckId", "ActionInfo"));
                    }
                    if (tick.compareTo(cursor) > 0) {
                        cursor = tick;
                    }
                }
            }
        }
        result.addProperty("time", cursor);
        result.addProperty("CamState", state);
        result.add("list", list);
        return result;
    }

    /** The camera catches the next vehicle of its pool when captureSeconds have passed since its last catch. */
    private static void capture(Store store, JsonObject camera, JsonObject run) {
        long last = parse(Api.str(run, "LastCapture"));
        if (System.currentTimeMillis() - last < 1000L * setting(store, "captureSeconds", 3)) {
            return;
        }
        List<JsonObject> pool = store.where("cameraVehiclePool", "CamSN", Api.str(camera, "IPCNO"));
        int index = Api.get(run, "PoolIndex").getAsInt();
        if (index >= pool.size()) {
            return;
        }
        JsonObject vehicle = pool.get(index);
        String now = Api.now();
        JsonObject check = new JsonObject();
        check.addProperty("CheckId", "chk-" + store.nextNumber());
        check.addProperty("CamSN", Api.str(camera, "IPCNO"));
        check.addProperty("VehicleId", Api.str(vehicle, "VehicleId"));
        check.addProperty("TimeTick", now);
        JsonElement action = Api.get(vehicle, "ActionInfo");
        check.add("ActionInfo", action == null ? JsonNull.INSTANCE : action.deepCopy());
        String location = Api.str(run, "CamLocation");
        check.addProperty("Location", location == null || location.isEmpty() ? Api.str(camera, "Location") : location);
        store.insert("cameraChecks", "CheckId", check);
        run.addProperty("PoolIndex", index + 1);
        run.addProperty("LastCapture", now);
        run.addProperty("Captured", true);
    }

    /** ABD(CheckId) -> the capture with its vehicle's registry data (nulls when the vehicle is not registered). */
    private static JsonElement illegalInfo(Store store, Request r) {
        r.requireUser();
        JsonObject check = store.find("cameraChecks", "CheckId", r.bare());
        if (check == null) {
            throw new Api.ApiException(400, "未找到该抓拍记录");
        }
        JsonObject reg = store.find("transportProofs", "vehicleid", Api.str(check, "VehicleId").substring(1));
        JsonObject o = Api.pick(check, "CheckId", "VehicleId", "ActionInfo", "Location", "TimeTick");
        String[][] fields = {{"OwnerName", "ownername"}, {"VclType", "vcltype"}, {"ZipPareaorgan", "grantorgan"},
                {"VclState", "vclstate"}, {"MGrarea", "mgrarea"}, {"OwnerAddr", "owneraddr"}, {"MCERT", "mcert"},
                {"VclLength", "vcllength"}, {"CCERT", "ccertid"}, {"expiredate", "expiredate"},
                {"nextchkdate", "nextchkdate"}};
        for (String[] f : fields) {
            JsonElement v = reg == null ? null : Api.get(reg, f[1]);
            o.add(f[0], v == null ? JsonNull.INSTANCE : v.deepCopy());
        }
        return o;
    }

    // ---------------------------------------------------------------- weigh stations

    /** ABD("") -> [{F_FullName, F_EnCode}] of the user's company. */
    private static JsonElement deptList(Store store, Request r) {
        JsonObject user = r.requireUser();
        JsonArray out = new JsonArray();
        for (JsonObject d : store.where("departments", "F_CompanyId", Api.str(user, "F_CompanyId"))) {
            out.add(Api.pick(d, "F_FullName", "F_EnCode", "F_DepartmentId"));
        }
        return out;
    }

    /**
     * {pagination, queryJson:{VEHICLEID, StationName, DeptCode}} -> paged rows; a missing, empty or placeholder
     * ("00") DeptCode stands for the user's own department.
     */
    private static JsonElement offsiteList(Store store, Request r) {
        JsonObject user = r.requireUser();
        JsonObject q = Api.obj(r.params(), "queryJson");
        String dept = nz(Api.str(q, "DeptCode"));
        if (dept.isEmpty() || "00".equals(dept)) {
            dept = nz(Api.str(UserModule.department(store, user), "F_EnCode"));
        }
        String vehicle = nz(Api.str(q, "VEHICLEID"));
        String station = nz(Api.str(q, "StationName"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : store.where("offsiteChecks", "DeptCode", dept)) {
            if (nz(Api.str(c, "VEHICLEID")).contains(vehicle) && nz(Api.str(c, "StationName")).contains(station)) {
                JsonObject row = Api.pick(c, "CHECKNO", "VEHICLEID", "OFFSITETIME", "StationName", "ZFState", "State");
                JsonObject e = entity(c);
                row.add("WeiFaTitle", e.get("WeiFaTitle"));
                row.addProperty("YunGuanFlag", e.get("WeiFaTitle").isJsonNull() ? "0" : "1");
                rows.add(row);
            }
        }
        return Api.page(rows, r.params());
    }

    /** ABD(CHECKNO) -> {entity:{...}} with the over-limit figures. */
    private static JsonElement offsiteInfo(Store store, Request r) {
        r.requireUser();
        JsonObject c = offsite(store, r.bare());
        JsonObject out = new JsonObject();
        JsonObject e = entity(c);
        e.remove("WeiFaTitle");
        out.add("entity", e);
        return out;
    }

    /**
     * ABD(CHECKNO) -> {entity:[{OFFSITEIMAGETYPE "1".."5" (车头1, 车头2, 车牌, 车尾, 侧面), SERVERADDRESS}]}; the
     * pictures are drawn once and kept under files/offsite/&lt;CHECKNO&gt;/.
     */
    private static JsonElement offsiteImages(Store store, Request r) {
        r.requireUser();
        JsonObject c = offsite(store, r.bare());
        String no = Api.str(c, "CHECKNO");
        JsonArray list = new JsonArray();
        for (int type = 1; type <= 5; type++) {
            String path = "files/offsite/" + no + "/" + type + ".jpg";
            if (store.file(path) == null) {
                store.putFile(path, "image/jpeg", Media.jpeg(800, 600, 80, no + "-" + type));
            }
            JsonObject img = new JsonObject();
            img.addProperty("OFFSITEIMAGETYPE", String.valueOf(type));
            img.addProperty("SERVERADDRESS", store.url(r, path));
            list.add(img);
        }
        JsonObject out = new JsonObject();
        out.add("entity", list);
        return out;
    }

    private static JsonObject offsite(Store store, String checkNo) {
        JsonObject c = store.find("offsiteChecks", "CHECKNO", checkNo);
        if (c == null) {
            throw new Api.ApiException(400, "未找到该检测记录");
        }
        return c;
    }

    /** The record with the over-limit figures worked out from its measures (kg, mm) and the limits. */
    private static JsonObject entity(JsonObject c) {
        JsonObject e = Api.pick(c, "CHECKNO", "VEHICLEID", "AXLESUM", "TOTALWEIGHT", "RATEDLOADING", "DIRECTION",
                "LENGTH", "WIDTH", "HEIGHT", "LANENO", "StationName", "OFFSITETIME", "VEHICLETYPE");
        int total = number(c, "TOTALWEIGHT");
        int rated = number(c, "RATEDLOADING");
        int over = Math.max(0, total - rated);
        int overLength = Math.max(0, number(c, "LENGTH") - LIMIT_LENGTH);
        int overWidth = Math.max(0, number(c, "WIDTH") - LIMIT_WIDTH);
        int overHeight = Math.max(0, number(c, "HEIGHT") - LIMIT_HEIGHT);
        e.addProperty("ISLIMITED", over > 0 ? "1" : "0");
        e.addProperty("OVERLIMITED", String.valueOf(over));
        e.addProperty("OVERLIMITEDRATE", rated > 0 ? String.format("%.2f", 100.0 * over / rated) : "0.00");
        e.addProperty("OVERLENGTH", String.valueOf(overLength));
        e.addProperty("OVERWIDTH", String.valueOf(overWidth));
        e.addProperty("OVERHEIGHT", String.valueOf(overHeight));
        e.addProperty("ISGEOLIMITED", overLength + overWidth + overHeight > 0 ? "1" : "0");
        List<String> titles = new ArrayList<>();
        if (over > 0) {
            titles.add("超限运输");
        }
        if (overLength > 0) {
            titles.add("超长");
        }
        if (overWidth > 0) {
            titles.add("超宽");
        }
        if (overHeight > 0) {
            titles.add("超高");
        }
        if (titles.isEmpty()) {
            e.add("WeiFaTitle", JsonNull.INSTANCE);
        } else {
            e.addProperty("WeiFaTitle", String.join(";", titles));
        }
        return e;
    }

    // ---------------------------------------------------------------- helpers

    private static int number(JsonObject o, String key) {
        try {
            return Integer.parseInt(nz(Api.str(o, key)).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int setting(Store store, String key, int def) {
        JsonElement e = store.setting("cameraSettings").get(key);
        return e == null ? def : e.getAsInt();
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    private static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
