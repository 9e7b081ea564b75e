/*
 * Backend replacement (a stand-in for the app's server): the home shell's calls - the home page,
 * handbooks, messages and their switches, article search and collections.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class HomeApi {
    private final Store store;

    HomeApi(BackendServer s) {
        store = s.store;
        s.form("Woman/GetIndexPageData", c -> home(c.me()));
        // the handbook page's video upload: the file stored, its URL answered
        s.plain("/mobile-web-yyq/mobile-controller/service/file/upload/MarryBasePhoto", c -> {
            List<Object> data = new ArrayList<>();
            for (Map.Entry<String, byte[]> f : c.files.entrySet()) {
                data.add(Store.map("sortNo", data.size() + 1, "fileUrl", store.putFile(f.getKey(), f.getValue()),
                        "fileName", f.getKey(), "fileSize", f.getValue().length, "state", 1));
            }
            return Store.map("result", data.isEmpty() ? "fail" : "success", "pages", 1, "total", data.size(),
                    "message", "", "data", data);
        });
        s.form("Woman/ChangeWomanStatus", c -> {
            for (Store.Book b : c.me().books) {
                b.isDefault = b.id.equals(c.str("bookId"));
            }
            return null;
        });
        s.form("Woman/GetArticleByKeyword", this::search);
        s.api("Woman/GetInfo", "1002", c -> oldHome(c.me()));
        s.api("Information/GetInfo", "4008", c -> articles(Integer.parseInt(c.str("womanStatus"))));
        s.api("Information/GetInfo", "4007", c -> messenger(Integer.parseInt(c.str("womanStatus")), days(c.me().defaultBook())));
        s.api("HealthBook/GetInfo", "Z001", c -> {
            // no report of the handbook is filled in yet: every section 5 (未填写)
            Map<String, Object> status = new LinkedHashMap<>();
            for (int i = 1; i <= 28; i++) {
                status.put("r" + i, 5);
            }
            return List.of(status);
        });
        s.form("Woman/GetMyKeyWordLastForWoman", c -> c.me().keywords);
        s.api("Information/GetInfo", "4010", c -> {
            List<Object> out = new ArrayList<>();
            for (String id : c.me().collected) {
                JsonObject a = article(id);
                out.add(Store.map("SYS_ID", id, "UserId", c.me().id, "CollectionType", "1", "ArticleId", id,
                        "ArticleName", Store.str(a.get("ArticleTitle")), "ArticleType", Store.str(a.get("TypeId")), "CreateTime", ""));
            }
            return out;
        });
        s.api("Information/GetInfo", "4011", c -> {
            c.me().collected.add(c.str("id"));
            return null;
        });
        s.api("Information/GetInfo", "4012", c -> {
            c.me().collected.remove(c.str("id"));
            return null;
        });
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

    /** The home page of the account's default handbook. */
    private Object home(Store.Woman w) {
        Store.Book current = w.defaultBook();
        int status = current == null ? 0 : current.status;
        Map<String, Object> user = store.userRow(w);
        List<Object> books = new ArrayList<>();
        for (Store.Book b : w.books) {
            books.add(handbook(w, b));
        }
        user.put("MyHandbooks", books);
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("user", user);
        List<Object> types = new ArrayList<>();
        for (JsonElement e : store.seedList("articleTypes")) {
            if (e.getAsJsonObject().get("WomanStatus").getAsInt() == status) {
                types.add(e);
            }
        }
        home.put("hotArticle", articles(status));
        home.put("articleType", types);
        home.put("banner", store.seedList("banners"));
        List<Object> hospitals = new ArrayList<>();
        for (JsonElement e : store.seedList("hospitals")) {
            JsonObject h = e.getAsJsonObject();
            String id = Store.str(h.get("OrganId"));
            if (w.followed.contains(id) || w.bindings.containsKey(id)) {
                hospitals.add(Store.map("OrganId", id, "OrganName", Store.str(h.get("OrganName")), "Grade", Store.str(h.get("Grade")),
                        "Address", Store.str(h.get("Address")), "TypeImage", Store.str(h.get("TypeImage")),
                        "IS_BIND", w.bindings.containsKey(id) ? 1 : 0));
            }
        }
        home.put("myHospital", hospitals);
        List<Object> services = new ArrayList<>();
        for (JsonElement e : store.seedList("customService")) {
            if (w.districtNo.startsWith(Store.str(e.getAsJsonObject().get("DistrictNo")))) {
                services.add(e);
            }
        }
        home.put("customService", services);
        long days = days(current);
        home.put("pregnantMessager", messenger(status, days));
        home.put("womanCheckRemind", status == 2 ? reminders("womanChecks", "EndWeek", days / 7) : new ArrayList<>());
        home.put("childCheckRemind", status == 3 ? reminders("childChecks", "Month", days / 30) : new ArrayList<>());
        home.put("vaccineRemind", status == 3 ? reminders("vaccines", "Month", days / 30) : new ArrayList<>());
        home.put("dtRecord", new ArrayList<>());
        return home;
    }

    /** Days into the pregnancy, or the baby's age in days. */
    private static long days(Store.Book b) {
        return b == null ? 0 : b.status == 2 ? Store.daysSince(lastMense(b)) : Store.daysSince(birthday(b));
    }

    /** The articles of the categories for that life stage. */
    private List<Object> articles(int status) {
        List<Object> out = new ArrayList<>();
        for (JsonElement t : store.seedList("articleTypes")) {
            if (t.getAsJsonObject().get("WomanStatus").getAsInt() == status) {
                for (JsonElement a : store.seedList("articles")) {
                    if (Store.str(a.getAsJsonObject().get("TypeId")).equals(Store.str(t.getAsJsonObject().get("TypeId")))) {
                        out.add(a);
                    }
                }
            }
        }
        return out;
    }

    /** The messenger's knowledge for the stage; the entry for the current week is the default. */
    private List<Object> messenger(int status, long days) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : store.seedList("messenger")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("WomanStatus").getAsInt() == status) {
                JsonObject row = m.deepCopy();
                row.addProperty("IsDefault", days / 7 >= m.get("StartWeek").getAsInt() && days / 7 < m.get("EndWeek").getAsInt());
                out.add(row);
            }
        }
        return out;
    }

    /** The older home page (apiCode 1002): the user row with the stage's figures, articles and hospital news. */
    private Object oldHome(Store.Woman w) {
        Store.Book b = w.defaultBook();
        Map<String, Object> user = store.userRow(w);
        user.put("TimeSpan", b == null ? "" : handbook(w, b).get("Timespan"));
        user.put("PeriodDays", String.valueOf(days(b)));
        user.put("HasNewMessage", w.messages.stream().anyMatch(m -> !m.read) ? 1 : 0);
        user.put("IsShowVirusPrevent", "0");
        List<Object> news = new ArrayList<>();
        for (Store.Message m : w.messages) {
            if (m.typeId == 2) {
                news.add(Store.map("SYS_ID", m.id, "ArticleTitle", m.title, "ArticleSubject", m.title, "OrganName", ""));
            }
        }
        return Store.map("dtUserInfo", List.of(user), "dtRecord", new ArrayList<>(), "dtKnowledge", articles(b == null ? 0 : b.status),
                "dtLocalMessage", news, "dtTip", new ArrayList<>());
    }

    /** The catalogue entries not yet behind the account (week or month), next one first. */
    private List<Object> reminders(String key, String until, long now) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : store.seedList(key)) {
            if (e.getAsJsonObject().get(until).getAsLong() >= now) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                r.addProperty("CheckDate", "");
                out.add(r);
            }
        }
        return out;
    }

    private static String lastMense(Store.Book b) {
        if (!b.lastMenseDate.isEmpty() || b.expectedDate.length() < 10) {
            return b.lastMenseDate;
        }
        return LocalDate.parse(b.expectedDate.substring(0, 10).replace('/', '-')).minusDays(280).toString();
    }

    private static String birthday(Store.Book b) {
        return b.defaultChild() == null ? "" : b.defaultChild().birthday;
    }

    /** A handbook as MyHandbooksBean reads it, with the week or age and the countdown worked out. */
    private Map<String, Object> handbook(Store.Woman w, Store.Book b) {
        Store.Child child = b.defaultChild();
        String timespan = "";
        String countdown = "";
        if (b.status == 2) {
            long days = Store.daysSince(lastMense(b));
            timespan = String.format(Locale.CHINA, "孕%d周+%d天", days / 7, days % 7);
            countdown = String.valueOf(Math.max(0, -Store.daysSince(b.expectedDate)));
        } else if (b.status == 3 && child != null) {
            long days = Store.daysSince(child.birthday);
            timespan = days >= 365 ? String.format(Locale.CHINA, "%d岁%d个月", days / 365, days % 365 / 30)
                    : String.format(Locale.CHINA, "%d个月%d天", days / 30, days % 30);
        }
        return Store.map("BookId", b.id, "Status", String.valueOf(b.status), "IsDefault", b.isDefault ? "1" : "0",
                "NickName", child != null ? child.nickName : w.nickName, "IconPath", w.imagePath,
                "Sex", child != null && child.sex.startsWith("女") ? "1" : "2",
                "ExpectedDate", b.expectedDate, "LastMenseDate", lastMense(b), "ChildBirthday", child != null ? child.birthday : "",
                "Height", w.height, "PreWeight", w.preWeight, "Timespan", timespan, "CountdownDays", countdown);
    }

    private JsonObject article(String id) {
        for (JsonElement e : store.seedList("articles")) {
            if (Store.str(e.getAsJsonObject().get("ArticleId")).equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** Title search with paging; the keyword goes to the front of the account's history. */
    private Object search(BackendServer.Call c) {
        Store.Woman w = c.me();
        String keyword = c.str("articleTitle");
        synchronized (w.keywords) {
            w.keywords.removeIf(k -> keyword.equals(k.get("KeyWord")));
            w.keywords.add(0, Store.map("SYS_ID", store.newId(), "WomanId", w.id, "SearchType", "1", "KeyWord", keyword,
                    "CreateTime", Store.today("yyyy-MM-dd HH:mm:ss"), "LastTime", Store.today("yyyy-MM-dd HH:mm:ss")));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.seedList("articles")) {
            if (Store.str(e.getAsJsonObject().get("ArticleTitle")).contains(keyword)) {
                found.add(e.getAsJsonObject());
            }
        }
        int size = Integer.parseInt(c.str("pageSize"));
        int from = Integer.parseInt(c.str("pageCount")) * size;
        List<Object> out = new ArrayList<>();
        for (int i = from; i < Math.min(found.size(), from + size); i++) {
            JsonObject a = found.get(i);
            String typeName = "";
            for (JsonElement t : store.seedList("articleTypes")) {
                if (Store.str(t.getAsJsonObject().get("TypeId")).equals(Store.str(a.get("TypeId")))) {
                    typeName = Store.str(t.getAsJsonObject().get("TypeName"));
                }
            }
            out.add(Store.map("rowNumber", i + 1, "SYS_ID", Store.str(a.get("ArticleId")), "ArticleTitle", Store.str(a.get("ArticleTitle")),
                    "ArticleSubject", Store.str(a.get("ArticleSubject")), "ArticleTypeId", Store.str(a.get("TypeId")),
                    "TypeName", typeName, "TotalCount", String.valueOf(found.size())));
        }
        return out;
    }
}
