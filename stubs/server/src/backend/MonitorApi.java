/*
 * Backend replacement (a stand-in for the app's server): pregnancy weight, child growth, and the
 * smart scale / pedometer cloud (its login page, tokens and measurements, reached through
 * LXUtils). The scale and pedometer themselves are devices: what they measured is put into
 * Store.scale(phone) by whoever plays them.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MonitorApi {
    private final Store store;

    MonitorApi(BackendServer s) {
        store = s.store;
        s.form("Monitor/GetMyHealthBook", c -> {
            Store.Book b = book(c);
            Store.Woman w = store.owner(b);
            return List.of(Store.map("BOOK_ID", b.id, "BOOK_NO", b.bookNo, "PRE_WEIGHT", number(w.preWeight),
                    "HEIGHT", number(w.height), "PRE_EXPECTED_DATE", b.expectedDate, "M_NAME", w.realName,
                    "USER_CODE", w.phone, "IS_DEFAULT", b.isDefault ? 1 : 0, "BOOK_STATUS", b.status));
        });
        s.form("Monitor/GetMyWeightMonitors", c -> {
            Store.Book b = book(c);
            double pre = number(store.owner(b).preWeight);
            Map<Long, List<Double>> byWeek = new LinkedHashMap<>();
            for (Map.Entry<String, Double> e : b.weights.entrySet()) {
                byWeek.computeIfAbsent(week(b, LocalDate.parse(e.getKey())), k -> new ArrayList<>()).add(e.getValue());
            }
            List<Object> out = new ArrayList<>();
            byWeek.forEach((week, kg) -> out.add(Store.map("Week", week,
                    "AvgWeight", kg.stream().mapToDouble(Double::doubleValue).average().orElse(0) - pre)));
            return out;
        });
        s.form("Monitor/GetMyWeightMonitor", c -> assessment(book(c)));
        s.form("Monitor/SaveMyWeightMonitor", c -> {
            Store.Book b = book(c);
            b.weights.put(LocalDate.now().toString(), Double.parseDouble(c.str("weight")));
            return List.of(assessment(b));
        });
        s.form("Monitor/StatChildHeightMonitorInfo", c -> growth(book(c), "Height", c.str("sex")));
        s.form("Monitor/StatChildWeightMonitorInfo", c -> growth(book(c), "Weight", c.str("sex")));
        s.form("Monitor/SaveChildMonitorHeight", c -> {
            book(c).childHeights.put(c.str("monitorTime"), Double.parseDouble(c.str("height")));
            return null;
        });
        s.form("Monitor/SaveChildMonitorWeight", c -> {
            book(c).childWeights.put(c.str("monitorTime"), Double.parseDouble(c.str("weight")));
            return null;
        });

        // the cloud's login page: a phone signs in and is sent back to the app with a code
        s.plain("/oauth/authorize", c -> {
            String phone = c.fields.getOrDefault("phone", "");
            if (phone.isEmpty()) {
                return "<form><input name=phone><input type=hidden name=state value='" + c.fields.get("state")
                        + "'><input type=hidden name=redirect_uri value='" + c.fields.get("redirect_uri") + "'><button>授权</button></form>";
            }
            String code = store.randomCode(8);
            store.scaleCodes.put(code, phone);
            return "<a href='" + c.fields.get("redirect_uri") + "?state=" + c.fields.get("state") + "&code=" + code + "'>授权</a>";
        });
        s.plain("/oauth/token", c -> {
            Store.ScaleAccount a;
            if ("refresh_token".equals(c.fields.get("grant_type"))) {
                String refresh = c.fields.getOrDefault("refresh_token", "");
                a = store.findScale(x -> !refresh.isEmpty() && refresh.equals(x.refreshToken));
            } else {
                String phone = store.scaleCodes.remove(c.fields.getOrDefault("code", ""));
                a = phone == null ? null : store.scale(phone);
            }
            if (a == null) {
                return Store.map("error", "invalid_grant");
            }
            a.accessToken = store.randomCode(16);
            a.refreshToken = store.randomCode(16);
            return Store.map("acessToken", a.accessToken, "refreshToken", a.refreshToken, "openId", a.openId, "expiresIn", 7200);
        });
        s.plain("/api/weight", c -> {
            Store.ScaleAccount a = scale(c);
            JsonObject q = JsonParser.parseString(c.body).getAsJsonObject();
            LocalDate from = LocalDate.parse(Store.str(q.has("beginDate") ? q.get("beginDate") : q.get("day")));
            LocalDate to = LocalDate.parse(Store.str(q.has("endDate") ? q.get("endDate") : q.get("day")));
            List<Object> records = new ArrayList<>();
            a.weights.forEach((time, kg) -> {
                LocalDate day = java.time.Instant.ofEpochMilli(time).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
                if (!day.isBefore(from) && !day.isAfter(to)) {
                    records.add(0, Store.map("weight", kg, "measurementDate", time));
                }
            });
            return Store.map("WeightRecordList", records);
        });
        s.plain("/api/sport", c -> {
            Store.ScaleAccount a = scale(c);
            int steps = a.steps.getOrDefault(Store.str(JsonParser.parseString(c.body).getAsJsonObject().get("day")), 0);
            // a step of about 0.6 m (distance in metres), 0.04 kcal
            return Store.map("sport", Store.map("stepCount", steps, "distance", Math.round(steps * 0.6),
                    "calorie", Math.round(steps * 0.04)));
        });
    }

    private Store.ScaleAccount scale(BackendServer.Call c) {
        String token = c.fields.getOrDefault("access_token", "");
        Store.ScaleAccount a = store.findScale(x -> !token.isEmpty() && token.equals(x.accessToken));
        if (a == null) {
            throw new BackendServer.Fail("invalid_token");
        }
        return a;
    }

    private Store.Book book(BackendServer.Call c) {
        Store.Book b = store.book(c.str("bookId"));
        if (b == null) {
            throw new BackendServer.Fail("手册不存在");
        }
        return b;
    }

    private static double number(String value) {
        return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    /** The pregnancy week of a day, counted from the due date as the app counts it. */
    private static long week(Store.Book b, LocalDate day) {
        return ChronoUnit.DAYS.between(LocalDate.parse(b.expectedDate).minusDays(280), day) / 7;
    }

    /**
     * This week's weight against the gain recommended for the pre-pregnancy BMI: 0-2 kg by week
     * 14, then linearly to the band's range at week 41.
     */
    private Map<String, Object> assessment(Store.Book b) {
        Store.Woman w = store.owner(b);
        long week = week(b, LocalDate.now());
        Double kg = null;
        for (Map.Entry<String, Double> e : b.weights.entrySet()) {
            if (week(b, LocalDate.parse(e.getKey())) == week) {
                kg = e.getValue();
            }
        }
        if (kg == null) {
            return Store.map("Weight", "", "Analysis", "", "Suggestion", "", "Result", "");
        }
        double height = number(w.height) / 100;
        double bmi = height == 0 ? 0 : number(w.preWeight) / (height * height);
        double min = bmi < 18.5 ? 11 : bmi < 24 ? 8 : bmi < 28 ? 7 : 5;
        double max = bmi < 18.5 ? 16 : bmi < 24 ? 14 : bmi < 28 ? 11 : 9;
        double low = week <= 14 ? 0 : min * (week - 14) / 27.0;
        double high = week <= 14 ? 2.0 * week / 14 : 2 + (max - 2) * (week - 14) / 27.0;
        double gain = kg - number(w.preWeight);
        String result = gain < low ? "偏低" : gain > high ? "偏高" : "正常";
        String suggestion = gain < low ? "体重增长偏慢，注意均衡饮食，适当增加优质蛋白的摄入。"
                : gain > high ? "体重增长偏快，注意控制主食和甜食，每天适量运动。" : "体重增长合理，请继续保持均衡饮食和适量运动。";
        return Store.map("Weight", String.valueOf(kg), "Result", result, "Suggestion", suggestion,
                "Analysis", String.format(Locale.CHINA, "孕%d周体重%.1fkg，比孕前增加%.1fkg，推荐增重%.1f~%.1fkg，增重%s。",
                        week, kg, gain, low, high, result));
    }

    /** The reference bands (median, ±1 and ±2 SD) by month for the sex, and the child's records with age in days. */
    private Map<String, Object> growth(Store.Book b, String kind, String sex) {
        JsonArray table = store.seed.getAsJsonObject("growth").getAsJsonArray(("1".equals(sex) ? "girl" : "boy") + kind);
        String[] bands = {"dtF2SMonth", "dtFSMonth", "dtXMonth", "dtZSMonth", "dtZ2SMonth"};
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < bands.length; i++) {
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : table) {
                JsonArray r = e.getAsJsonArray();
                rows.add(Store.map("Month", r.get(0).getAsInt(), kind,
                        Math.round((r.get(1).getAsDouble() + (i - 2) * r.get(2).getAsDouble()) * 10) / 10.0));
            }
            out.put(bands[i] + kind, rows);
        }
        String birthday = b.defaultChild() == null ? "" : b.defaultChild().birthday;
        List<Object> records = new ArrayList<>();
        for (Map.Entry<String, Double> e : ("Height".equals(kind) ? b.childHeights : b.childWeights).entrySet()) {
            records.add(Store.map(kind.toUpperCase(Locale.ROOT), e.getValue(), "MONITOR_TIME", e.getKey(),
                    "BIRTH_DAY", birthday.isEmpty() ? 0 : ChronoUnit.DAYS.between(LocalDate.parse(birthday), LocalDate.parse(e.getKey()))));
        }
        out.put("dt" + kind + "MonitorInfo", records);
        return out;
    }
}
