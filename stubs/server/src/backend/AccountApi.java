/*
 * Backend replacement (a stand-in for the app's server): the start chain and account calls.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class AccountApi {
    private final Store store;

    AccountApi(BackendServer s) {
        store = s.store;
        s.form("Common/GetToken", c -> new BackendServer.Result(null, store.issueDeviceToken(c.str("machineCode"))));
        s.form("Common/GetLatestAppVersion", this::latestVersion);
        s.form("Common/GetMobileVerifyCode", c -> {
            store.sendSmsCode(phone(c.str("mobileTel")));
            return null;
        });
        s.form("Common/PostFiles", c -> {
            if (c.files.isEmpty()) {
                throw new BackendServer.Fail("没有文件");
            }
            Map.Entry<String, byte[]> file = c.files.entrySet().iterator().next();
            return new BackendServer.Result(null, store.putFile(file.getKey(), file.getValue()));
        });
        s.form("Woman/IsExistWoman", c -> new BackendServer.Result(null,
                store.byPhone(phone(c.str("userCode"))) != null ? "用户已存在" : "用户不存在"));
        s.form("Woman/Register", this::register);
        s.form("Woman/LoginIn", c -> List.of(store.userRow(login(c.str("userCode"), c.str("passWord"), c))));
        s.form("Woman/ChangePassword", this::changePassword);
        s.form("Woman/SaveWomanDistrict", c -> {
            Store.Woman w = c.me();
            w.districtNo = c.str("districtNo");
            w.districtFullName = c.str("districtFullName");
            return null;
        });
        s.form("Woman/SaveWomanStatus", this::saveStatus);
        s.form("Woman/LoginOut", c -> {
            if (c.woman != null) {
                store.logout(c.woman);
            }
            return null;
        });
        s.form("Woman/SaveBMIValue", c -> {
            Store.Woman w = c.me();
            if (c.params.has("weight")) {
                w.preWeight = c.str("weight");
            }
            if (c.params.has("height")) {
                w.height = c.str("height");
            }
            return null;
        });
        s.form("UserLabel/GetUserLabel", c -> labels(c.me(), false));
        s.form("UserLabel/GetMyUserLabel", c -> labels(c.me(), true));
        s.form("UserLabel/AddUserLabel", c -> {
            Collections.addAll(c.me().labels, ids(c.str("labelIds")));
            return null;
        });
        s.form("UserLabel/DeleteUserLabel", c -> {
            c.me().labels.removeAll(List.of(ids(c.str("labelIds"))));
            return null;
        });
        s.api("Woman/SetInfo", "1502", c -> List.of(store.userRow(login(c.str("userCode"), c.str("passWord"), c))));
        s.api("Woman/SetInfo", "1512", c -> {
            Store.Woman w = store.byPhone(phone(c.str("userCode")));
            if (w == null) {
                throw new BackendServer.Fail("账号不存在");
            }
            store.login(w);
            return List.of(store.userRow(w));
        });
        s.api("Woman/SetInfo", "1504", this::modify);
        s.api("Woman/SetInfo", "1506", this::setStatus);
        s.api("Woman/SetInfo", "1508", this::setStatus);
        s.api("Woman/GetInfo", "1003", c -> {
            Store.Woman w = c.me();
            List<Object> out = new ArrayList<>();
            for (Store.Child child : store.babyBook(w).children) {
                out.add(Store.map("ChildrenId", child.id, "NickName", child.nickName, "Birthday", child.birthday,
                        "Sex", child.sex, "IsDefault", child.isDefault, "WomanId", w.id));
            }
            return out;
        });
        s.api("Woman/SetInfo", "1510", c -> {
            Store.Child child = store.child(store.babyBook(c.me()), c.str("childrenId"));
            child.nickName = c.str("childNickName");
            child.birthday = c.str("childBirthday");
            child.sex = c.str("childSex");
            return null;
        });
        s.api("Woman/SetInfo", "1511", c -> {
            Store.Woman w = c.me();
            String url = store.putFile("avatar." + c.str("suffix"), Base64.getDecoder().decode(c.str("imageData")));
            w.imagePath = url.substring(store.server.url().length() + 1);
            Map<String, Object> row = store.userRow(w);
            row.put("isLogin", true);
            return List.of(row);
        });
    }

    /** The app sends the phone as Base64 in most calls and as digits in a few. */
    static String phone(String value) {
        if (value.matches("1\\d{10}")) {
            return value;
        }
        try {
            return new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    private static String[] ids(String list) {
        return list.isEmpty() ? new String[0] : list.split(",");
    }

    private Object latestVersion(BackendServer.Call c) {
        if (store.latestVersion == null || compare(store.latestVersion.get("Version").getAsString(), c.str("appVersion")) <= 0) {
            return new ArrayList<>();
        }
        return List.of(store.latestVersion);
    }

    /** Compares dotted versions: "6.4.0" is after "6.3.6". */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.parseInt(i < x.length ? x[i] : "0") - Integer.parseInt(i < y.length ? y[i] : "0");
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private Store.Woman login(String userCode, String password, BackendServer.Call c) {
        Store.Woman w = store.byPhone(phone(userCode));
        if (w == null || !w.password.equals(password)) {
            throw new BackendServer.Fail("账号或密码错误");
        }
        store.login(w);
        w.pushUserId = c.str("baiduPushUserId");
        w.pushChannelId = c.str("baiduPushChannelId");
        return w;
    }

    private Object register(BackendServer.Call c) {
        String phone = phone(c.str("mobileTel"));
        if (store.byPhone(phone) != null) {
            throw new BackendServer.Fail("用户已存在");
        }
        if (!store.checkSmsCode(phone, c.str("verCode"))) {
            throw new BackendServer.Fail("验证码错误");
        }
        Store.Woman w = store.register(phone, c.str("passWord"));
        store.login(w);
        return List.of(store.userRow(w));
    }

    private Object changePassword(BackendServer.Call c) {
        Store.Woman w = store.byPhone(phone(c.str("mobileTel")));
        if (w == null) {
            throw new BackendServer.Fail("账号不存在");
        }
        if ("2".equals(c.str("type"))) {
            if (!w.password.equals(c.str("oldPassWord"))) {
                throw new BackendServer.Fail("原密码错误");
            }
        } else if (!store.checkSmsCode(w.phone, c.str("verCode"))) {
            throw new BackendServer.Fail("验证码错误");
        }
        w.password = c.str("passWord");
        return null;
    }

    /** Sign-up's stage step: the first handbook (and its children) of the account. */
    private Object saveStatus(BackendServer.Call c) {
        Store.Woman w = c.me();
        Store.Book book = store.book(w, Integer.parseInt(c.str("womanStatus")));
        if (book.status == 2) {
            book.expectedDate = c.str("expectedDate").replace('/', '-');
            book.lastMenseDate = c.str("lastMenseDate").replace('/', '-');
        }
        for (int i = 1; book.status == 3 && c.params.has("childNickName" + i); i++) {
            Store.Child child = store.child(book, null);
            child.nickName = c.str("childNickName" + i);
            child.sex = "1".equals(c.str("childSex" + i)) ? "男" : "女";
            child.birthday = c.str("childBirthDate" + i).replace('/', '-');
            child.modeOfDeliver = c.str("childModeOfDeliver" + i);
            child.birthWeek = c.str("childBirthWeek" + i);
            child.birthDay = c.str("childBirthDay" + i);
        }
        return null;
    }

    /** Switching the life stage (1506 also sets the district), or choosing the default baby. */
    private Object setStatus(BackendServer.Call c) {
        Store.Woman w = c.me();
        if (c.str("womanType").matches("[12]")) {
            w.womanType = Integer.parseInt(c.str("womanType"));
        }
        if (c.params.has("districtNo")) {
            w.districtNo = c.str("districtNo");
            w.districtFullName = c.str("DistrictFullName");
        }
        int status = Integer.parseInt(c.str("womanStatus"));
        Store.Book book = store.book(w, status == 4 ? 3 : status);
        switch (status) {
            case 1:
                book.lastMenseDate = c.str("lastMensesDate");
                break;
            case 2:
                book.expectedDate = c.str("preExpectedDate");
                break;
            default:
                if (!c.str("childNickName").isEmpty()) {
                    Store.Child child = store.child(book, c.str("childrenId"));
                    child.nickName = c.str("childNickName");
                    child.birthday = c.str("childBirthday");
                    child.sex = c.str("childSex");
                    if (!c.str("childrenId").isEmpty()) {
                        for (Store.Child other : book.children) {
                            other.isDefault = other == child;
                        }
                    }
                }
        }
        return List.of(store.userRow(w));
    }

    /** Profile edits: one field per call. */
    private Object modify(BackendServer.Call c) {
        Store.Woman w = c.me();
        switch (c.str("type")) {
            case "1":
                w.nickName = c.str("nickName");
                break;
            case "2":
                w.realName = c.str("realName");
                break;
            case "4":
                w.idCard = c.str("identityCardNumber");
                break;
            default:
        }
        if (c.params.has("preWeight")) {
            w.preWeight = c.str("preWeight");
        }
        if (c.params.has("height")) {
            w.height = c.str("height");
        }
        Store.Book book = w.defaultBook();
        if (book != null) {
            if (c.params.has("preExpectedDate")) {
                book.expectedDate = c.str("preExpectedDate");
            }
            if (c.params.has("LastMensesDate")) {
                book.lastMenseDate = c.str("LastMensesDate");
            }
            Store.Child child = book.defaultChild();
            if (child != null && c.params.has("childName")) {
                child.nickName = c.str("childName");
            }
            if (child != null && c.params.has("childSex")) {
                child.sex = c.str("childSex");
            }
            if (child != null && c.params.has("childBirthday")) {
                child.birthday = c.str("childBirthday");
            }
        }
        return null;
    }

    private Object labels(Store.Woman w, boolean mineOnly) {
        List<Object> out = new ArrayList<>();
        JsonArray all = store.seedList("labels");
        for (JsonElement e : all) {
            String id = Store.str(e.getAsJsonObject().get("SYS_ID"));
            if (!mineOnly || w.labels.contains(id)) {
                out.add(Store.map("SYS_ID", id, "LabelName", Store.str(e.getAsJsonObject().get("LabelName")),
                        "select", w.labels.contains(id)));
            }
        }
        return out;
    }
}
