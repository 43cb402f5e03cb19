package com.dalbero.backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.InflaterInputStream;

/**
 * Part of the stand-in for the agency's backend (not rebuilt): the information queries: certificates, permits, laws, use instructions, statistics.
 * <ul>
 * <li>api/hwtool/servicetool/transportprooflist {vehicle} — "transportProofs" by plate;</li>
 * <li>api/hwtool/servicetool/qualificationlist {pid} — "qualifications" by ID card / certificate number;</li>
 * <li>api/hwtool/servicetool/licenselist {name, mcert} — "licenses" whose holder name contains name (and
 * whose licence number is mcert when given); num = how many matched; none = one row with id_owner "0";</li>
 * <li>api/hwtool/servicetool/searchgxxkz {papercode} — "overLimitPermits" by permit number;</li>
 * <li>api/hwtool/servicetool/highwaylicenselist {vehicle, checktime} — "highwayLicenses" of the plate whose
 * start_date..end_date holds the date;</li>
 * <li>api/Laws/HWLaws/getLawsPageList, api/DirectionsForUse/HWDirectionsForUse/getDirectionsForUsePageList
 * — "laws" / "instructions" by name substring and date range, paged;</li>
 * <li>api/hebase/cmdept/roletree — the user's company with its departments;</li>
 * <li>api/statistical/getdatabytimeanddept {starttime, endtime, deptcode} — per department, counted from
 * the stored "cases";</li>
 * <li>ocr — the recognition service of com.dalbero.yuntuservices (see below).</li>
 * </ul>
 * Registry searches answer an array ([] = nothing found) and {ErrInfo} when the search key is missing or
 * malformed. Plates match with or without the province character. JSON nulls of a registry row go out as
 * "" (the detail screens print every field).
 * <p>
 * <b>Recognition stand-in ("ocr")</b>: the request {type:"plate"|"idcard", image:&lt;base64&gt;, app_id,
 * secret_id, timestamp, sign} carries only the picture's bytes (not its file name), and no model is
 * rebuilt here. It "reads" the text a picture carries in itself: the PNG text chunks (tEXt, zTXt,
 * iTXt; tEXt/zTXt are decoded as UTF-8, which equals Latin-1 for ASCII) and JPEG comment segments
 * (COM, UTF-8). That text is then parsed the way an OCR result is: for "plate" the first Chinese plate
 * number in it (province character, letter, 5 or 6 letters/digits) -> {vehicleId}; for "idcard" the
 * 18-digit ID number -> {id}, with {name} after "姓名" and {address} after "住址" on their lines. Reply
 * {code:0, message, result}; code 1 = nothing recognisable in the picture, code 2 = not a PNG/JPEG
 * picture or no image. The sign is not checked (the stand-in holds no key).
 * <p>
 * Store "cases" (filled by the case uploads of CaseModule; seed-infoquery.json seeds a few): the
 * statistics read deptCode, the date (CheckTime, else ArrivedTime, else CreatTime), CaseState ("0" draft,
 * not counted; "2" closed; other = open) and punishCount (the fine), each at the row's top level or in
 * one of its nested entity objects (HWAJSYEntity, HWZFCFEntity...), keys case-insensitive.
 */
public final class InfoQueryModule {

    private static final Pattern PLATE = Pattern.compile(
            "[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Z][A-Z0-9]{4}[A-Z0-9挂学警港澳]?");
    private static final Pattern ID_NO = Pattern.compile("(?<![0-9])[0-9]{17}[0-9Xx](?![0-9Xx])");
    private static final Pattern DATE = Pattern.compile("\\d{4}-\\d{2}-\\d{2}");

    private InfoQueryModule() {
    }

    static void register(BackendServer s) {
        Store store = s.store();
        s.route("api/hwtool/servicetool/transportprooflist", r -> transportProofs(store, r));
        s.route("api/hwtool/servicetool/qualificationlist", r -> qualifications(store, r));
        s.route("api/hwtool/servicetool/licenselist", r -> licenses(store, r));
        s.route("api/hwtool/servicetool/searchgxxkz", r -> overLimitPermits(store, r));
        s.route("api/hwtool/servicetool/highwaylicenselist", r -> highwayLicenses(store, r));
        s.route("api/Laws/HWLaws/getLawsPageList", r -> documents(store, r, "laws", "LawsName", "Createtime"));
        s.route("api/DirectionsForUse/HWDirectionsForUse/getDirectionsForUsePageList",
                r -> documents(store, r, "instructions", "DirectionsForUseName", "PublishDate"));
        s.route("api/hebase/cmdept/roletree", r -> roleTree(store, r));
        s.route("api/statistical/getdatabytimeanddept", r -> statistics(store, r));
        s.route("ocr", r -> Api.Reply.json(ocr(r)));
    }

    // ---------------------------------------------------------------- registries

    private static JsonElement transportProofs(Store store, Request r) {
        String plate = r.paramOr("vehicle", "").trim();
        if (plate.isEmpty()) {
            return errInfo("请输入车牌号");
        }
        JsonArray out = new JsonArray();
        for (JsonObject row : store.all("transportProofs")) {
            if (samePlate(Api.str(row, "vehicleid"), plate)) {
                out.add(printable(row));
            }
        }
        return out;
    }

    private static JsonElement qualifications(Store store, Request r) {
        String pid = r.paramOr("pid", "").trim().toUpperCase();
        if (pid.isEmpty()) {
            return errInfo("请输入身份证号");
        }
        if (!pid.matches("[0-9]{17}[0-9X]|[0-9]{15}")) {
            return errInfo("身份证号格式不正确");
        }
        JsonArray out = new JsonArray();
        for (JsonObject row : store.all("qualifications")) {
            if (pid.equalsIgnoreCase(Api.str(row, "idcard")) || pid.equalsIgnoreCase(Api.str(row, "ecertid"))) {
                out.add(printable(row));
            }
        }
        return out;
    }

    private static JsonElement licenses(Store store, Request r) {
        String name = r.paramOr("name", "").trim();
        String mcert = r.paramOr("mcert", "").trim();
        if (name.isEmpty()) {
            return errInfo("请输入业户名称");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : store.all("licenses")) {
            String owner = Api.str(row, "ownername");
            if (owner != null && owner.contains(name)
                    && (mcert.isEmpty() || mcert.equalsIgnoreCase(Api.str(row, "mcertid")))) {
                found.add(row);
            }
        }
        JsonArray out = new JsonArray();
        if (found.isEmpty()) {
            // 未查到：首行业户档案号为 "0"
            JsonObject none = new JsonObject();
            none.addProperty("id_owner", "0");
            none.addProperty("num", 0);
            out.add(none);
            return out;
        }
        for (JsonObject row : found) {
            JsonObject o = printable(row);
            o.addProperty("num", found.size());
            out.add(o);
        }
        return out;
    }

    private static JsonElement overLimitPermits(Store store, Request r) {
        String code = r.paramOr("papercode", "").trim();
        if (code.isEmpty()) {
            return errInfo("请输入超限运输许可证号");
        }
        JsonArray out = new JsonArray();
        for (JsonObject row : store.all("overLimitPermits")) {
            if (code.equalsIgnoreCase(Api.str(row, "papercode"))) {
                out.add(printable(row));
            }
        }
        return out;
    }

    private static JsonElement highwayLicenses(Store store, Request r) {
        String plate = r.paramOr("vehicle", "").trim();
        String day = r.paramOr("checktime", "").trim();
        if (plate.isEmpty()) {
            return errInfo("请输入车牌号码");
        }
        Matcher m = DATE.matcher(day);
        if (!m.lookingAt()) {
            return errInfo("查询日期格式不正确");
        }
        day = m.group();
        JsonArray out = new JsonArray();
        for (JsonObject row : store.all("highwayLicenses")) {
            String start = Api.str(row, "start_date");
            String end = Api.str(row, "end_date");
            if (samePlate(Api.str(row, "vehicle_no"), plate)
                    && (start == null || day.compareTo(start.substring(0, Math.min(10, start.length()))) >= 0)
                    && (end == null || day.compareTo(end.substring(0, Math.min(10, end.length()))) <= 0)) {
                out.add(printable(row));
            }
        }
        return out;
    }

    /** Same plate, the province character being optional on either side. */
    private static boolean samePlate(String stored, String asked) {
        if (stored == null) {
            return false;
        }
        String a = stripProvince(stored.trim().toUpperCase());
        String b = stripProvince(asked.trim().toUpperCase());
        boolean bothFull = a.length() < stored.trim().length() && b.length() < asked.trim().length();
        return bothFull ? stored.trim().equalsIgnoreCase(asked.trim()) : a.equals(b);
    }

    private static String stripProvince(String plate) {
        return !plate.isEmpty() && plate.charAt(0) > 127 ? plate.substring(1) : plate;
    }

    /** A copy of a registry row with JSON nulls as "". */
    private static JsonObject printable(JsonObject row) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            o.add(e.getKey(), e.getValue().isJsonNull() ? new JsonPrimitive("") : e.getValue().deepCopy());
        }
        return o;
    }

    private static JsonObject errInfo(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("ErrInfo", text);
        return o;
    }

    // ---------------------------------------------------------------- laws and instructions

    /**
     * {pagination, queryJson:{&lt;nameKey&gt;, StartTime, EndTime}} -> the paged rows whose name contains
     * the text and whose date lies in the range (an empty bound is open).
     */
    private static JsonElement documents(Store store, Request r, String collection, String nameKey, String dateKey) {
        JsonObject params = r.params();
        JsonObject query = Api.obj(params, "queryJson");
        String name = query == null ? "" : nz(Api.str(query, nameKey)).trim();
        String from = query == null ? "" : nz(Api.str(query, "StartTime")).trim();
        String to = query == null ? "" : nz(Api.str(query, "EndTime")).trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.all(collection)) {
            String title = nz(Api.str(row, nameKey));
            String date = nz(Api.str(row, dateKey));
            if (title.contains(name) && (from.isEmpty() || date.compareTo(from) >= 0)
                    && (to.isEmpty() || date.substring(0, Math.min(date.length(), to.length())).compareTo(to) <= 0)) {
                rows.add(row);
            }
        }
        return Api.page(rows, params);
    }

    // ---------------------------------------------------------------- statistics

    /** ABD("") -> [{text, value, ChildNodes:[{text, value}]}]: the user's company and its departments. */
    private static JsonElement roleTree(Store store, Request r) {
        JsonObject user = r.requireUser();
        JsonObject company = store.find("companies", "F_CompanyId", Api.str(user, "F_CompanyId"));
        JsonArray out = new JsonArray();
        if (company == null) {
            return out;
        }
        JsonObject node = new JsonObject();
        node.addProperty("text", Api.str(company, "F_FullName"));
        node.addProperty("value", Api.str(company, "F_EnCode"));
        JsonArray children = new JsonArray();
        for (JsonObject d : store.where("departments", "F_CompanyId", Api.str(company, "F_CompanyId"))) {
            JsonObject child = new JsonObject();
            child.addProperty("text", Api.str(d, "F_FullName"));
            child.addProperty("value", Api.str(d, "F_EnCode"));
            child.add("ChildNodes", new JsonArray());
            children.add(child);
        }
        node.add("ChildNodes", children);
        out.add(node);
        return out;
    }

    /**
     * {starttime, endtime, deptcode} -> one row per department: a department's code gives that
     * department, a company's code (or "" / "00", nothing chosen) the departments of the user's
     * company. [{DeptName, ChuFaJinE (fines), LiAnZongLiang (filed), YiJieAnLiang (closed),
     * WeiJieAnLiang (open)}] over the cases dated in the range, drafts left out.
     */
    private static JsonElement statistics(Store store, Request r) {
        JsonObject user = r.requireUser();
        String from = r.paramOr("starttime", "").trim();
        String to = r.paramOr("endtime", "").trim();
        String code = r.paramOr("deptcode", "").trim();
        List<JsonObject> depts = new ArrayList<>();
        JsonObject dept = store.find("departments", "F_EnCode", code);
        if (dept != null) {
            depts.add(dept);
        } else {
            JsonObject company = code.isEmpty() || code.equals("00")
                    ? store.find("companies", "F_CompanyId", Api.str(user, "F_CompanyId"))
                    : store.find("companies", "F_EnCode", code);
            if (company != null) {
                depts.addAll(store.where("departments", "F_CompanyId", Api.str(company, "F_CompanyId")));
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject d : depts) {
            BigDecimal fines = BigDecimal.ZERO;
            int filed = 0;
            int closed = 0;
            for (JsonObject c : store.all("cases")) {
                String day = caseDate(c);
                String state = nz(caseField(c, "CaseState"));
                if (!nz(Api.str(d, "F_EnCode")).equals(caseField(c, "deptCode")) || state.equals("0") || day.isEmpty()
                        || (!from.isEmpty() && day.compareTo(from) < 0) || (!to.isEmpty() && day.compareTo(to) > 0)) {
                    continue;
                }
                filed++;
                if (state.equals("2")) {
                    closed++;
                }
                try {
                    fines = fines.add(new BigDecimal(nz(caseField(c, "punishCount")).trim()));
                } catch (NumberFormatException e) {
                    // no fine (yet)
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("DeptName", Api.str(d, "F_FullName"));
            row.addProperty("ChuFaJinE", fines);
            row.addProperty("LiAnZongLiang", filed);
            row.addProperty("YiJieAnLiang", closed);
            row.addProperty("WeiJieAnLiang", filed - closed);
            out.add(row);
        }
        return out;
    }

    /** yyyy-MM-dd of the case (check time, else arrival, else creation), "" when none. */
    private static String caseDate(JsonObject c) {
        for (String key : new String[]{"CheckTime", "ArrivedTime", "CreatTime"}) {
            Matcher m = DATE.matcher(nz(caseField(c, key)));
            if (m.lookingAt()) {
                return m.group();
            }
        }
        return "";
    }

    /** A case field at the top level or in a nested entity object (two levels deep), or null. */
    private static String caseField(JsonObject c, String key) {
        String v = Api.str(c, key);
        if (v != null) {
            return v;
        }
        for (Map.Entry<String, JsonElement> e : c.entrySet()) {
            if (e.getValue().isJsonObject()) {
                String inner = caseField(e.getValue().getAsJsonObject(), key);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    // ---------------------------------------------------------------- recognition

    private static JsonObject ocr(Request r) {
        String type = r.paramOr("type", "");
        byte[] image;
        try {
            image = Base64.getMimeDecoder().decode(r.paramOr("image", ""));
        } catch (IllegalArgumentException e) {
            image = new byte[0];
        }
        String text = pictureText(image);
        JsonObject reply = new JsonObject();
        if (text == null) {
            reply.addProperty("code", 2);
            reply.addProperty("message", "图片格式不支持");
            reply.add("result", JsonNull.INSTANCE);
            return reply;
        }
        JsonObject result = new JsonObject();
        if ("idcard".equals(type)) {
            Matcher id = ID_NO.matcher(text);
            if (id.find()) {
                result.addProperty("id", id.group().toUpperCase());
                result.addProperty("name", after(text, "姓名"));
                result.addProperty("address", after(text, "住址"));
            }
        } else if ("plate".equals(type)) {
            Matcher plate = PLATE.matcher(text.toUpperCase());
            if (plate.find()) {
                result.addProperty("vehicleId", plate.group());
            }
        } else {
            reply.addProperty("code", 3);
            reply.addProperty("message", "不支持的识别类型：" + type);
            reply.add("result", JsonNull.INSTANCE);
            return reply;
        }
        if (result.size() == 0) {
            reply.addProperty("code", 1);
            reply.addProperty("message", "idcard".equals(type) ? "未识别到身份证号码" : "未识别到车牌");
            reply.add("result", JsonNull.INSTANCE);
        } else {
            reply.addProperty("code", 0);
            reply.addProperty("message", "识别成功");
            reply.add("result", result);
        }
        return reply;
    }

    /** The rest of the line after the label (separators trimmed), "" when absent. */
    private static String after(String text, String label) {
        Matcher m = Pattern.compile(label + "[\\s:：]*([^\\r\\n]*)").matcher(text);
        return m.find() ? m.group(1).trim() : "";
    }

    /**
     * The text a picture carries: PNG tEXt/zTXt/iTXt chunks or JPEG COM segments, one a line; null when
     * the bytes are neither PNG nor JPEG.
     */
    static String pictureText(byte[] b) {
        StringBuilder text = new StringBuilder();
        if (b.length > 8 && (b[0] & 0xFF) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            int p = 8;
            while (p + 8 <= b.length) {
                int len = ((b[p] & 0xFF) << 24) | ((b[p + 1] & 0xFF) << 16) | ((b[p + 2] & 0xFF) << 8) | (b[p + 3] & 0xFF);
                String type = new String(b, p + 4, 4, Store.UTF8);
                int data = p + 8;
                if (len < 0 || data + len > b.length) {
                    break;
                }
                int nul = indexOf(b, data, data + len);
                if (nul > 0 && type.equals("tEXt")) {
                    text.append(new String(b, nul + 1, data + len - nul - 1, Store.UTF8)).append('\n');
                } else if (nul > 0 && type.equals("zTXt")) {
                    text.append(new String(inflate(b, nul + 2, data + len), Store.UTF8)).append('\n');
                } else if (nul > 0 && type.equals("iTXt") && nul + 2 < data + len) {
                    boolean compressed = b[nul + 1] != 0;
                    int lang = indexOf(b, nul + 3, data + len);
                    int translated = lang < 0 ? -1 : indexOf(b, lang + 1, data + len);
                    if (translated >= 0) {
                        byte[] body = compressed ? inflate(b, translated + 1, data + len)
                                : java.util.Arrays.copyOfRange(b, translated + 1, data + len);
                        text.append(new String(body, Store.UTF8)).append('\n');
                    }
                }
                if (type.equals("IEND")) {
                    break;
                }
                p = data + len + 4;
            }
            return text.toString();
        }
        if (b.length > 3 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8) {
            int p = 2;
            while (p + 4 <= b.length && (b[p] & 0xFF) == 0xFF) {
                int marker = b[p + 1] & 0xFF;
                if (marker == 0xDA || marker == 0xD9) {
                    break; // image data follows
                }
                int len = ((b[p + 2] & 0xFF) << 8) | (b[p + 3] & 0xFF);
                if (marker == 0xFE && p + 2 + len <= b.length) {
                    text.append(new String(b, p + 4, len - 2, Store.UTF8)).append('\n');
                }
                p += 2 + len;
            }
            return text.toString();
        }
        return null;
    }

    private static int indexOf(byte[] b, int from, int to) {
        for (int i = from; i < to; i++) {
            if (b[i] == 0) {
                return i;
            }
        }
        return -1;
    }

    private static byte[] inflate(byte[] b, int from, int to) {
        try (InflaterInputStream in = new InflaterInputStream(new java.io.ByteArrayInputStream(b, from, to - from))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (java.io.IOException e) {
            return new byte[0];
        }
    }
}
