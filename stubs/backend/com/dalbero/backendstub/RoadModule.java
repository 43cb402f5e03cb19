package com.dalbero.backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the stand-in for the agency's backend (not rebuilt): roads and their stakes (piles): road lists, stake register, nearest-stake search.
 * <p>
 * Store: "roads" {RoadCode, RoadName, DeptCode}; "piles" {Id, PileCode, PileName, RoadCode,
 * RoadName, Lon, Lat (numbers), DeptCode, CreateUserId, CreateDate}.
 */
public final class RoadModule {

    /** 地球平均半径 (米) */
    private static final double EARTH_RADIUS = 6371000d;

    private RoadModule() {
    }

    static void register(BackendServer s) {
        Store store = s.store();
        s.route("api/road/roadbaseinfo/getlist", r -> roads(store, r));
        s.route("api/road/roadpileapi/save", r -> savePile(store, r));
        s.route("api/road/roadpileapi/getListByLonAndLat", r -> nearestPiles(store, r));
    }

    /** ABD(deptCode) -> [{RoadCode, RoadName}] of that department ("" = every road). */
    private static JsonElement roads(Store store, Request r) {
        r.requireUser();
        String dept = r.bare();
        JsonArray out = new JsonArray();
        for (JsonObject road : dept.isEmpty() ? store.all("roads") : store.where("roads", "DeptCode", dept)) {
            out.add(Api.pick(road, "RoadCode", "RoadName"));
        }
        return out;
    }

    /**
     * {roadcode, pilecode, pilename, lon, lat} -> {result}: stores the stake on a known road;
     * result false when the road is unknown, the code empty or the position not a number.
     */
    private static JsonElement savePile(Store store, Request r) {
        JsonObject user = r.requireUser();
        JsonObject road = store.find("roads", "RoadCode", r.paramOr("roadcode", ""));
        String code = r.paramOr("pilecode", "").trim();
        Double lon = number(r.param("lon"));
        Double lat = number(r.param("lat"));
        JsonObject result = new JsonObject();
        if (road == null || code.isEmpty() || lon == null || lat == null) {
            result.addProperty("result", false);
            return result;
        }
        JsonObject pile = new JsonObject();
        pile.addProperty("PileCode", code);
        pile.addProperty("PileName", r.paramOr("pilename", code));
        pile.addProperty("RoadCode", Api.str(road, "RoadCode"));
        pile.addProperty("RoadName", Api.str(road, "RoadName"));
        pile.addProperty("Lon", lon);
        pile.addProperty("Lat", lat);
        pile.addProperty("DeptCode", Api.str(road, "DeptCode"));
        pile.addProperty("CreateUserId", Api.str(user, "F_UserId"));
        pile.addProperty("CreateDate", Api.now());
        store.insert("piles", "Id", pile);
        result.addProperty("result", true);
        return result;
    }

    /**
     * {lon, lat, num, distance (metres)} -> [{PileCode, PileName, RoadName}]: the num nearest
     * stakes within distance, nearest first; [] without a position.
     */
    private static JsonElement nearestPiles(Store store, Request r) {
        r.requireUser();
        Double lon = number(r.param("lon"));
        Double lat = number(r.param("lat"));
        Double max = number(r.param("distance"));
        Double num = number(r.param("num"));
        JsonArray out = new JsonArray();
        if (lon == null || lat == null) {
            return out;
        }
        List<JsonObject> near = new ArrayList<>();
        List<Double> distances = new ArrayList<>();
        for (JsonObject pile : store.all("piles")) {
            Double plon = number(Api.str(pile, "Lon"));
            Double plat = number(Api.str(pile, "Lat"));
            if (plon == null || plat == null) {
                continue;
            }
            double d = distance(lat, lon, plat, plon);
            if (max == null || d <= max) {
                near.add(pile);
                distances.add(d);
            }
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < near.size(); i++) {
            order.add(i);
        }
        Collections.sort(order, Comparator.comparingDouble(distances::get));
        int limit = num == null ? order.size() : Math.min(order.size(), num.intValue());
        for (int i = 0; i < limit; i++) {
            out.add(Api.pick(near.get(order.get(i)), "PileCode", "PileName", "RoadName"));
        }
        return out;
    }

    /** Great-circle distance in metres (haversine). */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(a));
    }

    /** The number in a text, or null when empty or not a number. */
    private static Double number(String s) {
        try {
            return s == null || s.trim().isEmpty() ? null : Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
