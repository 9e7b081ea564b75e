/*
 * Backend replacement (a stand-in for the app's server): hospitals - their pages, following and
 * binding a doctor by code. The hospitals themselves come from seed.json.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class HospitalApi {
    private final Store store;

    HospitalApi(BackendServer s) {
        store = s.store;
        s.form("Hospital/GetHospitalIntro", c -> {
            JsonObject h = store.hospital(c.str("organId"));
            List<Object> out = new ArrayList<>();
            if (h != null) {
                JsonObject row = summary(h);
                row.addProperty("IsMyOrgan", c.me().followed.contains(c.str("organId")) ? 1 : 0);
                row.addProperty("IsMyBindHospital", c.me().bindings.containsKey(c.str("organId")) ? 1 : 0);
                out.add(row);
            }
            return out;
        });
        s.form("Hospital/SaveMyDoctor", c -> {
            JsonObject h = store.hospitalOfDoctor(c.str("doctorId"));
            if (h == null) {
                throw new BackendServer.Fail("医生不存在");
            }
            String organId = Store.str(h.get("OrganId"));
            c.me().bindings.put(organId, new Store.Binding(store.newId(), organId, c.str("doctorId"),
                    c.str("doctorName"), c.str("doctorDeptId")));
            return null;
        });
        s.form("Hospital/GetMyBindHospital", c -> {
            List<Object> out = new ArrayList<>();
            for (Store.Binding b : c.me().bindings.values()) {
                out.add(Store.map("SYS_ID", b.id, "WomanId", c.me().id, "OrganId", b.organId,
                        "OrganName", Store.str(store.hospital(b.organId).get("OrganName")), "IsDefault", "0",
                        "CreateTime", b.time, "LastTime", b.time));
            }
            return out;
        });
        s.form("Hospital/GetOrganizationImage", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement image : hospital(c).getAsJsonArray("images")) {
                out.add(Store.map("ImagePath", image.getAsString(), "OrganId", c.str("organId")));
            }
            return out;
        });
        s.form("Hospital/GetHospitalServiceConfig", c -> hospital(c).getAsJsonArray("services"));
        s.form("Hospital/AddMyHospital", c -> {
            hospital(c);
            c.me().followed.add(c.str("organId"));
            return null;
        });
        s.form("Hospital/DeleteMyHospital", c -> {
            c.me().followed.remove(c.str("organId"));
            return null;
        });
        s.form("Hospital/UpdateMyHospital", c -> {
            c.me().defaultHospital = c.str("organId");
            return null;
        });
        s.form("Hospital/GetMyHospitals", c -> {
            Store.Woman w = c.me();
            List<Object> out = new ArrayList<>();
            for (String id : w.followed) {
                JsonObject row = summary(store.hospital(id));
                row.addProperty("IsDefault", id.equals(w.defaultHospital) ? "1" : "0");
                out.add(row);
            }
            return out;
        });
        s.form("Hospital/GetHospitalDepartment", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement d : hospital(c).getAsJsonArray("departments")) {
                JsonObject row = d.getAsJsonObject().deepCopy();
                row.remove("doctors");
                row.addProperty("OrganId", c.str("organId"));
                out.add(row);
            }
            return out;
        });
        s.form("Hospital/GetHospitalExpert", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement h : store.seedList("hospitals")) {
                for (JsonElement d : h.getAsJsonObject().getAsJsonArray("departments")) {
                    if (Store.str(d.getAsJsonObject().get("SYS_ID")).equals(c.str("departmentId"))) {
                        for (JsonElement doctor : d.getAsJsonObject().getAsJsonArray("doctors")) {
                            JsonObject row = doctor.getAsJsonObject().deepCopy();
                            row.add("DeptName", d.getAsJsonObject().get("DepartName"));
                            row.add("DeptName1", d.getAsJsonObject().get("DepartName"));
                            out.add(row);
                        }
                    }
                }
            }
            return out;
        });
        s.form("Hospital/GetOrganizationInfomationTop5", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement n : hospital(c).getAsJsonArray("news")) {
                if (out.size() < 5) {
                    JsonObject row = n.getAsJsonObject().deepCopy();
                    row.addProperty("OrganId", c.str("organId"));
                    row.addProperty("IsShow", "1");
                    out.add(row);
                }
            }
            return out;
        });
        s.form("Woman/GetWomanServiceStatus", c -> List.of(Store.map("totalcount",
                c.me().serviceTodo.getOrDefault(c.str("organId") + "#" + c.str("busRole"), 0))));
        s.form("Woman/UpdateWomanServiceStatus", c -> {
            c.me().serviceTodo.remove(c.str("organId") + "#" + c.str("busRole"));
            return null;
        });
        s.form("Hospital/UnBindMyHospital", c -> {
            c.me().bindings.remove(c.str("organId"));
            return null;
        });
    }

    private JsonObject hospital(BackendServer.Call c) {
        JsonObject h = store.hospital(c.str("organId"));
        if (h == null) {
            throw new BackendServer.Fail("医院不存在");
        }
        return h;
    }

    /** The hospital's own fields, without its images, services, departments and news. */
    private static JsonObject summary(JsonObject h) {
        JsonObject row = h.deepCopy();
        row.remove("images");
        row.remove("services");
        row.remove("departments");
        row.remove("news");
        return row;
    }
}
