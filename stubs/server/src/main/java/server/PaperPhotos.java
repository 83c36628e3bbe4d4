/*
 * Photo-graded paper tests (routes upload_paper_picture_en, teacher_paper_test_select_class, the Math side's
 * upload_paper_picture; TakePictureForNumActivity, MiddleTakePhotoActivity): the classes a paper can go to, a
 * paper test handed out to a class (one "homeworks" record of type 50 with its paper_id), the class numbers that
 * two students share, the OSS stand-in (an upload token, and PUT /KEY keeps the picture, while the server runs,
 * under its key), the students' pages handed in by number or without ("paper_photos") and how many are in.
 * The paper's pages come from the data's "papers"; a student's class number is the students' "number"; a kept page ("paper_photos") names it as student_no.
 * The pictures are kept, not read: reading a student's number off a page is not done here, so a page taken by
 * number is matched to its student by hand (the app's manual matching). The Math side hands pages in for its paper
 * given to a class (math_papers by paper_id and group_id) on its own paths, after asking how the class's numbers stand.
 */
package server;

import static server.GeneralCheck.text;
import static server.SignIn.error;
import static server.SignIn.object;
import static server.SignIn.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;

final class PaperPhotos {
    private final TeacherServer s;
    /** The pictures uploaded (PUT), by their key. */
    private final Map<String, byte[]> pictures = new ConcurrentHashMap<>();

    private PaperPhotos(TeacherServer s) {
        this.s = s;
    }

    static void register(TeacherServer s) {
        PaperPhotos photos = new PaperPhotos(s);
        s.on("/teacher/photo/clazzList", photos::classes);
        s.on("/teacher/photo/assign", photos::assign);
        s.on("/teacher/photo/clazz/noRepeat", photos::sameNumbers);
        s.on("/api/2/staticrs/get_upload_token", photos::uploadToken);
        s.on("/teacher/photo/upload/recordWithNum", photos::byNumber);
        s.on("/teacher/photo/upload/withNum", c -> photos.hand(c, true));
        s.on("/teacher/photo/upload/noNum", c -> photos.hand(c, false));
        s.on("/teacher/photo/upload/recordNoNum", photos::withoutNumber);
        s.on("/studentIdAndName/infer", c -> TeacherServer.json(object("code", 1, "msg", "未识别出学号，请手动匹配学生", "studentId", "")));
        s.on("/api/1/paperWork/groupAllStudentNoStatus", photos::numberStatus);
        s.on("/api/1/paperWork/studentSubmitStatistics", photos::byNumber);
        s.on("/api/1/paperWork/teacherSubmitPhotos", c -> photos.hand(c, true));
        s.on("/api/1/teacher/anonymousSubmit", c -> photos.hand(c, false));
        s.on("/api/1/paperWork/teacher/anonymousSubmitInfo", photos::withoutNumber);
        s.on("/{key}", photos::keep);
    }

    /** OSS's PutObject: keeps the picture under its key (GET gives it back); any other request is not this route's. */
    private MockResponse keep(Call c) {
        if ("PUT".equals(c.method)) {
            pictures.put(c.var("key"), c.bytes);
            s.list("uploads").add(object("key", c.var("key"), "size", c.bytes.length, "time", System.currentTimeMillis()));
            return new MockResponse().setHeader("ETag", "\"" + Integer.toHexString(c.var("key").hashCode()) + "\"")
                    .setHeader("x-oss-request-id", c.var("key"));
        }
        byte[] picture = "GET".equals(c.method) ? pictures.get(c.var("key")) : null;
        return picture == null ? null : new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new okio.Buffer().write(picture));
    }

    /** GetOssTokenResultBean: where pictures go (config.properties' ossBucket and ossEndpoint: this server) and a token. */
    private MockResponse uploadToken(Call c) {
        String expires = Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString();
        return success(object("success", true, "data", object("bucket", "teacher-upload", "endpoint", GeneralCheck.origin(c).substring("https://".length()),
                "token_info", object("Credentials", object("AccessKeyId", "local", "AccessKeySecret", "local",
                        "SecurityToken", "local", "Expiration", expires)))));
    }

    private List<JsonObject> students(String classId) {
        return s.filter("students", "class_id", classId);
    }

    /** Whether every student of the class has a class number (a paper is then taken by number). */
    private boolean numbered(String classId) {
        for (JsonObject student : students(classId)) {
            if (text(student, "number").isEmpty()) {
                return false;
            }
        }
        return !students(classId).isEmpty();
    }

    /** ClazzListResult: the paper's name and the teacher's classes, each taken by number or not. */
    private MockResponse classes(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonObject paper = s.find("papers", "id", c.param("paper_id", ""));
        if (paper == null) {
            return TeacherServer.json(object("success", false, "message", "试卷不存在"));
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : SignIn.classesOf(s, teacher)) {
            JsonObject clazz = e.getAsJsonObject();
            list.add(object("groupId", clazz.get("id").getAsLong(),
                    "clazzDisplayName", SignIn.gradeName(clazz.get("grade").getAsInt()) + text(clazz, "name"),
                    "hasNo", numbered(text(clazz, "id"))));
        }
        return TeacherServer.json(object("success", true, "data", object("paperName", text(paper, "name"), "list", list)));
    }

    /** AssignPhotoResult: the class's paper test of the paper, handed out now if it was not yet. */
    private MockResponse assign(Call c) {
        JsonObject teacher = s.teacher(c);
        JsonObject paper = s.find("papers", "id", c.param("paper_id", ""));
        JsonObject clazz = s.find("classes", "id", c.param("group_id", ""));
        if (teacher == null || paper == null || clazz == null) {
            return TeacherServer.json(object("success", false, "message", "试卷或班级不存在"));
        }
        for (JsonObject h : s.filter("homeworks", "paper_id", text(paper, "id"))) {
            if (text(h, "class_id").equals(text(clazz, "id"))) {
                return TeacherServer.json(object("success", true, "data", object("homeworkId", text(h, "id"))));
            }
        }
        int n = s.list("homeworks").size() + 1;
        while (s.find("homeworks", "id", "hw-" + n) != null) {
            n++;
        }
        String now = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
                .format(java.time.ZonedDateTime.now(TeacherServer.ZONE));
        String end = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
                .format(java.time.ZonedDateTime.now(TeacherServer.ZONE).plusDays(7));
        s.list("homeworks").add(object("id", "hw-" + n, "teacher_id", teacher.get("id").getAsLong(), "class_id", clazz.get("id").getAsLong(),
                "name", text(paper, "name"), "type", 50, "paper_id", text(paper, "id"), "has_no", numbered(text(clazz, "id")),
                "start_time", now, "end_time", end));
        return TeacherServer.json(object("success", true, "data", object("homeworkId", "hw-" + n)));
    }

    /** NoRepeatResult: the class numbers two or more students of the class share, and who they are. */
    private MockResponse sameNumbers(Call c) {
        Map<String, JsonArray> byNumber = new LinkedHashMap<>();
        for (JsonObject student : students(c.param("group_id", ""))) {
            if (!text(student, "number").isEmpty()) {
                byNumber.computeIfAbsent(text(student, "number"), k -> new JsonArray()).add(text(student, "name"));
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byNumber.entrySet()) {
            if (e.getValue().size() > 1) {
                list.add(object("idClazz", e.getKey(), "repeatStudents", e.getValue()));
            }
        }
        return TeacherServer.json(object("success", true, "data", object("list", list)));
    }

    /**
     * The paper test the pages go to: the general side's homework (homework_id), or the Math side's paper given to
     * the class (paper_id, group_id), which stands as one with the paper's id.
     */
    private JsonObject work(Call c) {
        JsonObject paper = s.find("math_papers", "id", c.param("paper_id", ""));
        JsonObject clazz = s.find("classes", "id", c.param("group_id", ""));
        if (paper == null || clazz == null || !paper.has("class_ids") || !paper.getAsJsonArray("class_ids").contains(clazz.get("id"))) {
            return s.find("homeworks", "id", c.param("homework_id", ""));
        }
        return object("id", text(paper, "id"), "class_id", clazz.get("id").getAsLong(), "paper_id", text(paper, "id"));
    }

    /**
     * GetGroupAllStudentBean (Math side): whether the class's numbers are set, who lacks one, the numbers two or
     * more share, and whether pages of the paper were handed in already.
     */
    private MockResponse numberStatus(Call c) {
        Map<String, JsonArray> byNumber = new LinkedHashMap<>();
        JsonArray without = new JsonArray();
        for (JsonObject student : students(c.param("group_id", ""))) {
            if (text(student, "number").isEmpty()) {
                without.add(text(student, "name"));
            } else {
                byNumber.computeIfAbsent(text(student, "number"), k -> new JsonArray()).add(text(student, "name"));
            }
        }
        JsonArray shared = new JsonArray();
        byNumber.forEach((number, names) -> {
            if (names.size() > 1) {
                shared.add(object("limitStudentNo", number, "repetitiveStudents", names));
            }
        });
        JsonObject work = work(c);
        return MathHome.ok(object("hasSetStudentNo", !byNumber.isEmpty(), "noStudentNoStudentsSummaryInfo", without,
                "repetitiveStudentsSummaryInfo", shared, "hasStudentSubmit", work != null && !handedIn(work).isEmpty()));
    }

    private int pages(JsonObject homework) {
        JsonObject paper = s.find("papers", "id", text(homework, "paper_id"));
        return paper != null && paper.has("pages") ? paper.get("pages").getAsInt() : 1;
    }

    /** The pages handed in for the homework by the class (group_id). */
    private List<JsonObject> handedIn(JsonObject homework) {
        return s.filter("paper_photos", "homework_id", text(homework, "id"));
    }

    /**
     * AdmissionInfoEntity: the class's (or its team's, team_id) students by number, each with the pages handed in
     * and whether all are in (up_status 1), and the counts.
     */
    private MockResponse byNumber(Call c) {
        JsonObject homework = work(c);
        if (homework == null) {
            return TeacherServer.json(object("success", false, "code", 1, "msg", "练习不存在"));
        }
        int pages = pages(homework);
        JsonArray list = new JsonArray();
        int up = 0, inputting = 0;
        JsonObject team = s.find("math_teams", "id", c.param("team_id", "0"));
        for (JsonObject student : students(text(homework, "class_id"))) {
            if (team != null && !team.getAsJsonArray("student_ids").contains(student.get("id"))) {
                continue;
            }
            int count = 0;
            for (JsonObject p : handedIn(homework)) {
                count += text(p, "student_no").equals(text(student, "number")) ? 1 : 0;
            }
            up += count >= pages ? 1 : 0;
            inputting += count > 0 && count < pages ? 1 : 0;
            list.add(object("id17", text(student, "id"), "idClazz", text(student, "number"), "name", text(student, "name"),
                    "up_status", count >= pages ? 1 : 0, "up_count", count));
        }
        JsonObject clazz = s.find("classes", "id", text(homework, "class_id"));
        return TeacherServer.json(object("success", true, "code", 0, "msg", "", "data", object(
                "clazz_display_name", SignIn.gradeName(clazz.get("grade").getAsInt()) + text(clazz, "name"),
                "clazz_student_count", list.size(), "paper_page_count", pages, "up_count", up, "inputing_count", inputting,
                "no_up_count", list.size() - up - inputting, "group_id", text(homework, "class_id"), "student_list", list)));
    }

    /** UploadForNoNumBean: how many pages of each page number were handed in without a number. */
    private MockResponse withoutNumber(Call c) {
        JsonObject homework = work(c);
        if (homework == null) {
            return TeacherServer.json(object("success", false, "code", 1, "msg", "练习不存在"));
        }
        int pages = pages(homework);
        JsonArray counts = new JsonArray();
        for (int page = 1; page <= pages; page++) {
            int n = 0;
            for (JsonObject p : handedIn(homework)) {
                n += p.get("page").getAsInt() == page && text(p, "student_no").isEmpty() ? 1 : 0;
            }
            counts.add(object("key", page, "count", n));
        }
        return TeacherServer.json(object("success", true, "code", 0, "msg", "", "data", object(
                "clazz_student_count", students(text(homework, "class_id")).size(), "group_id", homework.get("class_id").getAsInt(),
                "paper_page_count", pages, "page_up_count", counts)));
    }

    /** Keeps the pages handed in (answer_pics: img_url, page and, by number, stu_num), each a picture kept by its key. */
    private MockResponse hand(Call c, boolean byNumber) {
        JsonObject homework = work(c);
        if (homework == null) {
            return TeacherServer.json(object("code", 1, "msg", "练习不存在", "message", "练习不存在"));
        }
        List<JsonObject> pages = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(c.param("answer_pics", "[]")).getAsJsonArray()) {
            JsonObject pic = e.getAsJsonObject();
            String url = text(pic, "img_url");
            String key = url.substring(url.lastIndexOf('/') + 1);
            if (!pictures.containsKey(key)) {
                return TeacherServer.json(object("code", 1, "msg", "图片未上传", "message", "图片未上传"));
            }
            pages.add(object("homework_id", text(homework, "id"), "group_id", c.param("group_id", ""), "team_id", c.param("team_id", "0"),
                    "student_no", byNumber ? text(pic, "stu_num") : "", "page", pic.has("page") ? pic.get("page").getAsInt() : 1,
                    "picture", key));
        }
        pages.forEach(s.list("paper_photos")::add);
        return TeacherServer.json(object("code", 0, "msg", "提交成功", "message", "提交成功"));
    }
}
