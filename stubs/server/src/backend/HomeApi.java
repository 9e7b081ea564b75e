/*
 * Backend replacement (a stand-in for the app's server): the home shell's calls - messages and
 * their switches.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class HomeApi {
    private final Store store;

    HomeApi(BackendServer s) {
        store = s.store;
        s.form("Message/GetMessageType", c -> {
            Store.Woman w = c.me();
            List<Object> out = new ArrayList<>();
            for (JsonElement e : store.seedList("messageTypes")) {
                JsonObject t = e.getAsJsonObject();
                int typeId = t.get("MessageTypeId").getAsInt();
                int unread = 0;
                String last = "";
                for (Store.Message m : w.messages) {
                    if (m.typeId == typeId) {
                        last = m.time;
                        unread += m.read ? 0 : 1;
                    }
                }
                out.add(Store.map("MessageTypeId", typeId, "MessageTypeName", Store.str(t.get("MessageTypeName")),
                        "ImagePath", Store.str(t.get("ImagePath")), "TimaSpan", last, "NewCount", unread));
            }
            return out;
        });
        s.form("Message/GetMessageNotice", c -> {
            Store.Woman w = c.me();
            List<Object> out = new ArrayList<>();
            for (JsonElement e : store.seedList("messageTypes")) {
                JsonObject t = e.getAsJsonObject();
                int typeId = t.get("MessageTypeId").getAsInt();
                out.add(Store.map("MessageTypeId", typeId, "MessageTypeName", Store.str(t.get("MessageTypeName")),
                        "IsOpen", w.messageSwitch.getOrDefault(typeId, true)));
            }
            return out;
        });
        s.form("Message/SetMessageNotice", c -> {
            c.me().messageSwitch.put(Integer.parseInt(c.str("typeId")), Boolean.parseBoolean(c.str("isOpen")));
            return null;
        });
    }
}
