/*
 * The general side's home tab (TeacherMainActivity, TeacherHomeFragmentKT) and what it asks at its start:
 * the function area, the homework to check, notices, messages and the page's boxes (the question cart is GeneralArrange's),
 * each computed from the data for the signed-in teacher. The data holds no banners, ads, tools or boxes:
 * those lists are empty. The function area's entries are the data's "home_functions" (area "main" or
 * "second", name, link: a route of the app or a web address).
 */
package server;

import static server.SignIn.error;
import static server.SignIn.object;
import static server.SignIn.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

final class GeneralHome {
    private final TeacherServer s;

    private GeneralHome(TeacherServer s) {
        this.s = s;
    }

    static void register(TeacherServer s) {
        GeneralHome home = new GeneralHome(s);
        s.on("/zx/mteacher/index/getAdList", home::banners);
        s.on("/zx/mteacher/index/funcArea", home::functions);
        s.on("/zx/mteacher/homework/list", home::homeworkList);
        s.on("/zx/mteacher/index/redDotList", c -> success(object("bottom_check", false, "top_exam", false)));
        s.on("/v1/appmessage/loadusernewmessage.vpage", home::newMessages);
        s.on("/v1/teacher/config/common.vpage", home::shareConfig);
        // No upgrade picture to show
        s.on("/client/client-upgrade-image.vpage", c -> success(new JsonObject()));
        // Asked by both sides' main screens (and the consent page): no newer privacy terms, no places to
        // upload a file to, no message or newcomer's task to pop up (the pen's entrance is GeneralPaper's)
        s.on("/protocol/alert.vpage", c -> success(object("success", true, "isAlert", false, "version", 0)));
        s.on("/upload/rebound", c -> success(object("success", true, "code", 0, "data", new JsonArray())));
        s.on("/appmessage/loaduserpopupmessage", c -> success(object("messageList", new JsonArray())));
        s.on("/teacherMobile/teacherTask/rookie_center_pop.vpage", c -> TeacherServer.json(object("success", true, "alert", false)));
        s.on("/mTeacher/IndexBoxes", c -> TeacherServer.json(object("success", true, "code", 0, "data", new JsonArray())));
    }

    /**
     * TeacherFirstPageIndexInfo: the data's "banners" (id, img: a path on this server, link: a route of the app or
     * a web address) and "teaching_tools" (title, description, img, link: a native screen's token or a route of the
     * app); the data holds no ads.
     */
    private MockResponse banners(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.list("banners")) {
            JsonObject b = e.getAsJsonObject();
            list.add(object("ad_id", TeacherServer.text(b.get("id")), "img", c.origin + TeacherServer.text(b.get("img")),
                    "resourceUrl", TeacherServer.text(b.get("link"))));
        }
        JsonArray tools = new JsonArray();
        for (JsonElement e : s.list("teaching_tools")) {
            JsonObject t = e.getAsJsonObject();
            tools.add(object("title", TeacherServer.text(t.get("title")), "description", TeacherServer.text(t.get("description")),
                    "img", c.origin + TeacherServer.text(t.get("img")), "resourceUrl", TeacherServer.text(t.get("link"))));
        }
        return success(object("adv_list", new JsonArray(), "teaching_tools", tools, "banner_list", list));
    }

    /** FuncAreaInfo: the data's home_functions by area. */
    private MockResponse functions(Call c) {
        JsonArray main = new JsonArray();
        JsonArray second = new JsonArray();
        for (JsonElement e : s.list("home_functions")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject item = object("key", TeacherServer.text(f.get("key")), "name", TeacherServer.text(f.get("name")),
                    "link", TeacherServer.text(f.get("link")));
            ("second".equals(TeacherServer.text(f.get("area"))) ? second : main).add(item);
        }
        return success(object("main", main, "second", second));
    }

    /**
     * TeacherHomeworkResult: the teacher's homework (the data's "homeworks"), newest first, of the class clazz_id
     * if given, older than ceiling_id if given, in the state filter names (the keys GeneralCheck gives as conditions) if given, at most
     * limit; each with its class, the class's student count and what GeneralCheck computes from the submissions
     * (the data's "homework_submissions", by homework_id): how many did it, the average, answers to correct.
     */
    private MockResponse homeworkList(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return error("900", "登录已失效，请重新登录");
        }
        List<JsonObject> homeworks = new ArrayList<>(s.filter("homeworks", "teacher_id", TeacherServer.text(teacher.get("id"))));
        homeworks.sort(Comparator.comparingLong((JsonObject h) -> time(h.get("start_time"))).reversed());
        String clazz = c.param("clazz_id");
        String ceiling = c.param("ceiling_id");
        int limit = Integer.parseInt(c.param("limit", "10"));
        boolean older = ceiling == null;
        JsonArray list = new JsonArray();
        for (JsonObject h : homeworks) {
            String id = TeacherServer.text(h.get("id"));
            if (!older) {
                older = id.equals(ceiling);
                continue;
            }
            JsonObject state = GeneralCheck.state(s, h);
            if (list.size() == limit || (clazz != null && !clazz.equals(TeacherServer.text(h.get("class_id"))))
                    || !GeneralCheck.inFilter(state, c.param("filter"))) {
                continue;
            }
            JsonObject clazzRecord = s.find("classes", "id", TeacherServer.text(h.get("class_id")));
            JsonObject item = object("_id", id, "name", TeacherServer.text(h.get("name")),
                    "type", h.has("type") ? h.get("type").getAsInt() : 0,
                    "teacher_id", teacher.get("id").getAsLong(),
                    "clazz_id", h.get("class_id").getAsInt(), "group_id", h.get("class_id").getAsLong(),
                    "clazz_name", clazzRecord == null ? "" : TeacherServer.text(clazzRecord.get("name")),
                    "start_time", time(h.get("start_time")), "create_time", time(h.get("start_time")),
                    "close_time", time(h.get("end_time")),
                    "student_count", s.filter("students", "class_id", TeacherServer.text(h.get("class_id"))).size(),
                    "finished_count", state.get("finished_count"));
            for (String key : new String[] {"avg_score", "include_subjective", "wait_crt_count", "delay_time", "is_overtime", "is_over_delay",
                    "can_urge_today", "status", "paper_id", "has_no", "can_upload_continue"}) {
                item.add(key, state.get(key));
            }
            list.add(item);
        }
        // the next page starts after the last one listed here
        String floor = list.size() == 0 ? "" : TeacherServer.text(list.get(list.size() - 1).getAsJsonObject().get("_id"));
        return success(object("column_title", "检查练习", "floor_id", floor, "hw_list", list));
    }

    /** A time of the data ("2025-03-03 08:00", Beijing time) in milliseconds. */
    static long time(JsonElement text) {
        return LocalDateTime.parse(TeacherServer.text(text), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
                .atZone(TeacherServer.ZONE).toInstant().toEpochMilli();
    }

    /** ShareInfoItem: what sharing a class sends to parents (the teacher's name and school, the class page). */
    private MockResponse shareConfig(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonObject school = s.find("schools", "id", TeacherServer.text(teacher.get("school_id")));
        JsonObject share = object("share_title", TeacherServer.text(teacher.get("name")) + "老师邀请您加入班级",
                "share_content", school == null ? "" : TeacherServer.text(school.get("name")),
                "share_url", c.origin + "/clazz/join?teacher_id=" + TeacherServer.text(teacher.get("id")));
        return success(object("share_clazz_config", share, "offline_homework_subjects", new JsonArray()));
    }

    /** RedDotItem: the teacher's messages newer than create_time (the data's "messages", by teacher_id and time). */
    private MockResponse newMessages(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return error("900", "登录已失效，请重新登录");
        }
        long since = Long.parseLong(c.param("create_time", "0"));
        int count = 0;
        for (JsonObject m : s.filter("messages", "teacher_id", TeacherServer.text(teacher.get("id")))) {
            if (m.has("time") && m.get("time").getAsLong() > since) {
                count++;
            }
        }
        return success(object("new_message_count", count, "had_new_message", count > 0));
    }
}
