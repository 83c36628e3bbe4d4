/*
 * The Math side's start and main screen (MainActivity, MainController, StateMain's home): the dispatch
 * file that names its hosts, the client's switches, the teacher's profile, the classes and the home's
 * icons, papers and homework, computed from the data for the signed-in teacher (its access_token is the
 * token sign-in gave). Envelope: {"code":0,"data":…}, or {"code":<n>,"msg":…}. The home's icons are the
 * data's "math_home_icons" (area "up" or "down", name, type as the app's home reads it, rule: a route or
 * a web address for types 1 and 5).
 */
package server;

import static server.SignIn.object;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

final class MathHome {
    private final TeacherServer s;

    private MathHome(TeacherServer s) {
        this.s = s;
    }

    static void register(TeacherServer s) {
        MathHome home = new MathHome(s);
        // The dispatch file (config.properties' sszDispatchUrl): the Math API and web site are this server.
        s.on("/dispatch/prod2.json", c -> {
            String here = c.origin;
            JsonArray apps = new JsonArray();
            apps.add(object("app", 1, "api", here, "website", here, "home", here));
            return TeacherServer.json(apps);
        });
        // The client's switches: no React Native bundle is served here
        s.on("/api/1/config/client_main_config", c -> ok(object("disable_rn", 1, "disable_upload_net_log", 1,
                "server_time", System.currentTimeMillis())));
        s.on("/api/1/auth/profile_info/teacher", home::profile);
        s.on("/api/1/teacherStudent/client/getGroupList", home::groupList);
        s.on("/api/2/teacherStudent/getGroupList", home::groupList);
        // No class is being handed over to another teacher
        s.on("/api/2/startup_check/get_teacher_startup_check_info", c -> ok(new JsonObject()));
        s.on("/api/1/teacherHome/getTeacherHomeIconsConfig", home::icons);
        s.on("/api/1/teacherPaper/client/getArrangePapers", home::arrangePapers);
    }

    static MockResponse ok(JsonElement data) {
        return TeacherServer.json(object("code", 0, "msg", "", "data", data));
    }

    static MockResponse notSignedIn() {
        return TeacherServer.json(object("code", 401, "msg", "请重新登录")).setResponseCode(401);
    }

    /** ProfileBean: the teacher, their school with its region and their first class as default group. */
    private MockResponse profile(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return notSignedIn();
        }
        JsonObject profile = object("id", teacher.get("id").getAsLong(), "id_17", TeacherServer.text(teacher.get("id")),
                "phone", TeacherServer.text(teacher.get("phone")),
                "username", teacher.has("name") ? TeacherServer.text(teacher.get("name")) : "", "role", 1,
                "message", object("push_on", 1, "sms_on", 1, "unread_count", MathMain.unread(s, teacher)));
        JsonObject school = teacher.has("school_id") ? s.find("schools", "id", TeacherServer.text(teacher.get("school_id"))) : null;
        if (school != null) {
            profile.add("school_info", object("id", TeacherServer.text(school.get("id")), "name", TeacherServer.text(school.get("name")),
                    "province", TeacherServer.text(school.get("province")), "city", TeacherServer.text(school.get("city")),
                    "region_id", TeacherServer.text(school.get("region_code")), "region", TeacherServer.text(school.get("county"))));
        }
        JsonArray classes = SignIn.classesOf(s, teacher);
        if (classes.size() > 0) {
            JsonObject first = classes.get(0).getAsJsonObject();
            int grade = first.get("grade").getAsInt();
            profile.add("default_group", object("id", first.get("id").getAsInt(), "full_name", fullName(first), "grade", grade,
                    "grade_info", object("id", String.valueOf(grade), "name", SignIn.gradeName(grade))));
        }
        // The teaching book the teacher chose (MathPapers' teach_book/teacher_bind), status 1: in use
        JsonObject book = teacher.has("teach_book_id") ? s.find("math_teach_books", "id", TeacherServer.text(teacher.get("teach_book_id"))) : null;
        profile.add("teach_book", book == null ? object("id", 0, "name", "", "status", 0)
                : object("id", book.get("id").getAsLong(), "name", TeacherServer.text(book.get("name")), "status", 1));
        return ok(profile);
    }

    static String fullName(JsonObject clazz) {
        return SignIn.gradeName(clazz.get("grade").getAsInt()) + TeacherServer.text(clazz.get("name"));
    }

    /** A class as ClassBean: its students (teacher_students), or as GroupsBean without them. */
    private JsonObject group(JsonObject clazz, boolean withStudents) {
        String id = TeacherServer.text(clazz.get("id"));
        List<JsonObject> students = s.filter("students", "class_id", id);
        JsonObject group = MathClasses.classBean(clazz);
        if (withStudents) {
            JsonArray list = new JsonArray();
            for (JsonObject student : students) {
                list.add(object("student_id", student.get("id").getAsLong(),
                        "student_no", student.has("number") ? TeacherServer.text(student.get("number")) : "",
                        "student", object("id", student.get("id").getAsLong(), "name", TeacherServer.text(student.get("name")))));
            }
            group.add("teacher_students", list);
            group.addProperty("student_count", students.size());
        }
        return group;
    }

    /** The teacher's classes (GetArchiveClassListResultBean), of group_id if given, whose status is in class_status. */
    private MockResponse groupList(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return notSignedIn();
        }
        List<String> statuses = Arrays.asList(c.param("class_status", "0").split(","));
        String only = c.param("group_id");
        JsonArray groups = new JsonArray();
        int[] archived = new int[4];
        for (JsonElement e : SignIn.classesOf(s, teacher)) {
            JsonObject clazz = e.getAsJsonObject();
            String status = clazz.has("status") ? TeacherServer.text(clazz.get("status")) : "0";
            archived[Integer.parseInt(status)]++;
            if (statuses.contains(status) && (only == null || only.equals(TeacherServer.text(clazz.get("id"))))) {
                groups.add(group(clazz, true));
            }
        }
        // archive_data: the counts of the teacher's graduated (status 1) and transferred (status 3) classes
        return ok(object("groups", groups, "old_groups_count", 0, "show_demo_group", 0,
                "archive_data", object("graduation_count", archived[1], "transfer_count", archived[3])));
    }

    /** HomeKingKong: the data's math_home_icons. */
    private MockResponse icons(Call c) {
        JsonArray up = new JsonArray();
        JsonArray down = new JsonArray();
        for (JsonElement e : s.list("math_home_icons")) {
            JsonObject icon = e.getAsJsonObject();
            JsonObject item = object("name", TeacherServer.text(icon.get("name")), "type", TeacherServer.text(icon.get("type")),
                    "reg_rule", icon.has("rule") ? TeacherServer.text(icon.get("rule")) : "");
            ("up".equals(TeacherServer.text(icon.get("area"))) ? up : down).add(item);
        }
        return ok(object("iconUpConfigs", up, "iconDownConfigs", down));
    }

    /** GetArrangePapersResultBean (its fields at the top): the teacher's classes as groups when fetch_groups=1; no papers yet. */
    private MockResponse arrangePapers(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return notSignedIn();
        }
        JsonObject body = object("code", 0, "msg", "", "papers", new JsonArray());
        if ("1".equals(c.param("fetch_groups"))) {
            JsonArray groups = new JsonArray();
            for (JsonElement e : SignIn.classesOf(s, teacher)) {
                groups.add(group(e.getAsJsonObject(), false));
            }
            body.add("groups", groups);
        }
        return TeacherServer.json(body);
    }
}
