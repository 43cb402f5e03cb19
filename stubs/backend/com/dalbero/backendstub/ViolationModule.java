package com.dalbero.backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the agency's backend (not rebuilt): vehicle violation queries.
 * <ul>
 * <li>api/new/BizcertQuery/BreakNum — {vehicleidNum} -&gt; {breakAllNum, breakList:[{caseCar, checkTime,
 * caseSummary, carModel, bizcertid, carDriverName, driverID, qualificationid, undertakeOrg, punishTime (null =
 * open), caseShort, caseYear (number), caseNumber (number)}]}: the punished cases of that plate, newest check
 * first; the plate matches with or without its province character.</li>
 * </ul>
 * Store: "breakRecords" rows of the breakList fields (seed-violation.json).
 */
public final class ViolationModule {

    static final String[] BREAK_FIELDS = {"caseCar", "checkTime", "caseSummary", "carModel", "bizcertid",
            "carDriverName", "driverID", "qualificationid", "undertakeOrg", "punishTime", "caseShort", "caseYear",
            "caseNumber"};

    private ViolationModule() {
    }

    static void register(BackendServer s) {
        Store store = s.store();
        s.route("api/new/BizcertQuery/BreakNum", r -> breakNum(store, r));
    }

    private static JsonElement breakNum(Store store, Request r) {
        r.requireUser();
        String plate = plate(r.paramOr("vehicleidNum", ""));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : store.all("breakRecords")) {
            if (!plate.isEmpty() && plate.equals(plate(Api.str(b, "caseCar")))) {
                rows.add(b);
            }
        }
        rows.sort((a, b) -> Api.str(b, "checkTime").compareTo(Api.str(a, "checkTime")));
        JsonArray list = new JsonArray();
        for (JsonObject b : rows) {
            list.add(Api.pick(b, BREAK_FIELDS));
        }
        JsonObject out = new JsonObject();
        out.addProperty("breakAllNum", list.size());
        out.add("breakList", list);
        return out;
    }

    /** The plate without spaces, upper case, and without a leading province character (粤B12345 -> B12345). */
    static String plate(String s) {
        String p = s == null ? "" : s.replaceAll("\\s", "").toUpperCase();
        return !p.isEmpty() && p.charAt(0) > 127 ? p.substring(1) : p;
    }
}
