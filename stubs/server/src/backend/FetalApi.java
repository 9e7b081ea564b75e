/*
 * Backend replacement (a stand-in for the app's server): the fetal-heart module's calls - the
 * monitoring service, devices, reading doctors, and the records with their audio (served as files
 * from the download host). Devices and doctors come from seed.json; the self-monitoring service is
 * bought through the web pages and a payment that the stand-ins answer as unpaid, so an account's
 * paid order is only ever set by whoever plays the payment.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

final class FetalApi {
    private final Store store;

    FetalApi(BackendServer s) {
        store = s.store;
        s.form("FetalHeartRateMonitor/IsOpenMonitorService", c -> {
            if (c.me().fetalOrder.isEmpty()) {
                throw new BackendServer.Fail("您还未开通胎心监护服务");
            }
            return null;
        });
        s.form("FetalHeartRateMonitor/UpdateWoman", c -> {
            c.me().realName = c.str("realName");
            c.me().idCard = c.str("identityCardNumber");
            return null;
        });
        s.form("FetalHeartRateMonitor/IsUselessDevice", c -> {
            JsonObject device = device(c.str("deviceCode"));
            if (device == null) {
                throw new BackendServer.Fail("该设备不可用");
            }
            return null;
        });
        s.form("FetalHeartRateMonitor/GetRentalDoctors", c -> {
            Store.Woman w = c.me();
            List<Object> out = new ArrayList<>();
            for (JsonElement e : store.seedList("fetalDoctors")) {
                JsonObject doctor = e.getAsJsonObject().deepCopy();
                doctor.addProperty("FreeTimes", w.fetalFreeReadings);
                doctor.addProperty("BalanceFee", w.fetalBalance);
                out.add(doctor);
            }
            return out;
        });
        s.form("FetalHeartRateMonitor/SaveFetalHeartRateMonitor", this::save);
        s.form("FetalHeartRateMonitor/GetMyMonitorList", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : c.me().fetalRecords) {
                if (String.valueOf(r.get("RentalType")).equals(c.str("rentalType"))) {
                    out.add(0, r);
                }
            }
            return out;
        });
        s.form("FetalHeartRateMonitor/GetMonitorById", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : c.me().fetalRecords) {
                if (String.valueOf(r.get("FetalHeartRateMonitorId")).equals(c.str("monitorId"))) {
                    out.add(r);
                }
            }
            return out;
        });
        s.form("FetalHeartRateMonitor/GetMonitorList", c -> {
            Store.Woman w = c.me();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : w.fetalRecords) {
                if (c.str("rentalRecordId").equals(r.get("RentalRecordId")) && r.get("DoctorName") != null) {
                    Map<String, Object> row = Store.map("FetalHeartRateMonitorId", r.get("FetalHeartRateMonitorId"),
                            "MonitorTime", r.get("MonitorTime"), "DoctorName", r.get("DoctorName"), "ServiceFee", r.get("ServiceFee"),
                            "State", r.get("State"));
                    out.add(row);
                }
            }
            if (out.isEmpty()) {
                out.add(Store.map("FetalHeartRateMonitorId", 0));
            }
            for (Object row : out) {
                ((Map<String, Object>) row).put("PayTime", w.fetalOrderPayTime);
                ((Map<String, Object>) row).put("TotalServiceFee", w.fetalOrderFee);
            }
            return out;
        });
    }

    private JsonObject device(String code) {
        for (JsonElement e : store.seedList("fetalDevices")) {
            if (Store.str(e.getAsJsonObject().get("DeviceCode")).equals(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A record kept with its audio; with a doctor it waits for reading, paid by a free reading or the balance. */
    private Object save(BackendServer.Call c) {
        Store.Woman w = c.me();
        String audio = c.str("audioData");
        String audioPath = "";
        if (!audio.isEmpty()) {
            String url = store.putFile("monitor.mp3", Base64.getDecoder().decode(audio));
            audioPath = url.substring(store.server.url().length() + 1);
        }
        Map<String, Object> r = Store.map("FetalHeartRateMonitorId", Integer.parseInt(store.newId()),
                "RentalType", c.str("rentalType"), "WomanId", w.id, "MobileTel", c.str("mobileTel"),
                "IdentityCardNo", c.str("identityCard"), "WomanName", c.str("womanName"), "DeviceCode", c.str("deviceCode"),
                "PregnancyDays", c.str("pregnancyDays"), "FetalCount", c.str("fetalCount"), "Duration", c.str("duration"),
                "AverageHeartRate", c.str("averageHeartRate"), "MonitorTime", c.str("monitorTime"),
                "MonitorData", c.str("monitorData"), "AudioPath", audioPath, "State", 0, "DoctorAsked", "", "Remark", "",
                "RentalRecordId", w.fetalOrder);
        if (c.params.has("doctorId")) {
            double fee = Double.parseDouble(c.str("serviceFee"));
            if (fee == 0 && w.fetalFreeReadings > 0) {
                w.fetalFreeReadings--;
            } else if (fee <= w.fetalBalance) {
                w.fetalBalance -= fee;
            } else {
                throw new BackendServer.Fail("余额不足");
            }
            r.put("DoctorName", c.str("doctorName"));
            r.put("Remark", c.str("remark"));
            r.put("ServiceFee", String.valueOf(fee));
            r.put("State", 1);
        }
        w.fetalRecords.add(r);
        return null;
    }
}
