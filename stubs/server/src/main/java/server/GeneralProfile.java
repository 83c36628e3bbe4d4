/*
 * The general side's "我的" tab (MineLayout) and the teacher's own pages: the tab's boxes of links (the
 * data's "mine_boxes": title, items of title and link, a route of the app or a web address), and what the
 * profile pages change in the signed-in teacher's record: name, duty, shipping address (read back by the
 * profile, SignIn.info), the subject-leader application, which the data offers none of, and the version check.
 */
package server;

import static server.SignIn.decode;
import static server.SignIn.error;
import static server.SignIn.object;
import static server.SignIn.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

final class GeneralProfile {
    private final TeacherServer s;

    private GeneralProfile(TeacherServer s) {
        this.s = s;
    }

    static void register(TeacherServer s) {
        GeneralProfile profile = new GeneralProfile(s);
        s.on("/mTeacher/HomeBoxes", profile::boxes);
        s.on("/v1/teacher/name/update.vpage", c -> profile.keep(c, "name", c.param("teacher_name")));
        s.on("/v1/teacher/duty/update.vpage", c -> profile.keep(c, "duty", c.param("duty")));
        s.on("/v1/teacher/shippingaddress/update.vpage", profile::address);
        s.on("/client/app3/upgrade.api", profile::upgrade);
        s.on("/Mteacher/index/subjectLeaderApply", c -> TeacherServer.json(object("result", "success",
                "data", object("title", "", "isDisplayEntrance", false, "list", new JsonArray()))));
    }

    /** PersonEntity: each of the data's mine_boxes as a HOME_ICON_ITEM section. */
    private MockResponse boxes(Call c) {
        JsonArray sections = new JsonArray();
        for (JsonElement e : s.list("mine_boxes")) {
            JsonObject box = e.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement i : box.getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                items.add(object("title", TeacherServer.text(item.get("title")),
                        "action", object("buttonAction", TeacherServer.text(item.get("link")))));
            }
            sections.add(object("title", TeacherServer.text(box.get("title")), "templateType", "HOME_ICON_ITEM", "list", items));
        }
        return TeacherServer.json(object("isSuccess", true, "code", 0, "result", "success", "data", sections));
    }

    /**
     * The settings' version check (AppBaseUpdateManager): the newest of the data's "app_releases" (product_name,
     * version_code, download_url, release_note, force_update) for productName above versionCode; none, no data.
     */
    private MockResponse upgrade(Call c) {
        JsonObject newest = null;
        for (JsonObject release : s.filter("app_releases", "product_name", c.param("productName", ""))) {
            long version = release.get("version_code").getAsLong();
            if (version > Long.parseLong(c.param("versionCode", "0"))
                    && (newest == null || version > newest.get("version_code").getAsLong())) {
                newest = release;
            }
        }
        return TeacherServer.json(object("code", 0, "msg", "", "data", newest));
    }

    /** Keeps value under field in the signed-in teacher's record. */
    private MockResponse keep(Call c, String field, String value) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return error("900", "登录已失效，请重新登录");
        }
        if (value == null || value.isEmpty()) {
            return error("400", "参数错误");
        }
        teacher.addProperty(field, value);
        return success(new JsonObject());
    }

    /** Keeps the shipping address (its phone and street come encrypted) as the teacher's "address". */
    private MockResponse address(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonObject address = new JsonObject();
        for (String name : new String[] {"province_code", "province_name", "city_code", "city_name", "county_code", "county_name",
                "post_code", "receiver", "shipping_type"}) {
            address.addProperty(name, c.param(name, ""));
        }
        address.addProperty("detail_address", decode(c.param("detail_address")));
        address.addProperty("receiver_phone", decode(c.param("receiver_phone")));
        teacher.add("address", address);
        return success(new JsonObject());
    }
}
