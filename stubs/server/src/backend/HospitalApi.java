/*
 * Backend replacement (a stand-in for the app's server): hospitals - their pages, following and
 * binding a doctor by code. The hospitals themselves come from seed.json.
 */
package backend;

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
                JsonObject row = h.deepCopy();
                row.remove("images");
                row.remove("services");
                row.remove("departments");
                row.remove("news");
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
        s.form("Hospital/UnBindMyHospital", c -> {
            c.me().bindings.remove(c.str("organId"));
            return null;
        });
    }
}
