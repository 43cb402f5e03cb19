package com.dalbero.backendstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the agency's backend (not rebuilt). Stands in for the public weather
 * service LoginViewModel calls (tianqiapi v6):
 * GET weather/api?version=v6&amp;cityid=&lt;id from assets/cityInfo.json&gt; (also GET weather?cityid=)
 * -> {cityid, city, date, update_time, wea, wea_img, tem, tem1, tem2, win, win_speed, humidity}
 * from the seed's "weather" table (keyed by city id); an unknown city gets {errcode, errmsg}.
 * wea_img is one of qing, yin, yu, yun, bingbao, wu, shachen, lei, xue.
 */
public final class WeatherModule {

    private WeatherModule() {
    }

    static void register(BackendServer s) {
        Store store = s.store();
        Api.Handler h = r -> weather(store, r);
        s.route("weather/api", h);
        s.route("weather", h);
    }

    private static Api.Reply weather(Store store, Request r) {
        String cityId = r.query("cityid");
        JsonElement e = cityId == null ? null : store.setting("weather").get(cityId);
        JsonObject o = new JsonObject();
        if (e == null || !e.isJsonObject()) {
            o.addProperty("errcode", 100);
            o.addProperty("errmsg", "缺少cityid参数或城市不存在");
            return Api.Reply.json(o);
        }
        String now = Api.now();
        o.addProperty("cityid", cityId);
        o.addProperty("date", now.substring(0, 10));
        o.addProperty("update_time", now.substring(11, 16));
        for (java.util.Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
            o.add(m.getKey(), m.getValue().deepCopy());
        }
        return Api.Reply.json(o);
    }
}
