/*
 * Scanning answer sheets and test books (phone camera or the Wi-Fi scanner): the teacher's scanner
 * settings, a paper's answer key, each class's students with the sheets scanned so far, and the uploads
 * of what a scan read: results (a student's answers read from their sheet) become the student's
 * math_results record; the pictures of sheets the detection could not read, and the error reports, are
 * kept in "math_scan_uploads" (their fields and the picture's size).
 */
package server;

import static server.MathClasses.text;
import static server.SignIn.object;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class MathScanning {
    private final TeacherServer s;
    private final MathClasses classes;
    private final MathResults results;

    private MathScanning(TeacherServer s) {
        this.s = s;
        this.classes = new MathClasses(s);
        this.results = new MathResults(s);
    }

    static void register(TeacherServer s) {
        MathScanning m = new MathScanning(s);
        // Scanning is on for every teacher; uploads go over any network, with what the detection read
        s.on("/api/1/teacherPaper/getTeacherScannerInfo", c -> s.teacher(c) == null ? MathHome.notSignedIn()
                : MathClasses.ok(object("scanner_enable", 1, "upload_wifi_only", 0, "upload_detect_result", 1,
                        "upload_exercise_wifi_only", 0, "upload_exercise_detect_result", 1)));
        s.on("/api/1/teacherPaper/client/getPaperAnswers", m::answers);
        s.on("/api/1/teacherPaper/client/getPaperAllGroupScanCondition", m::allClasses);
        s.on("/api/1/teacherPaper/client/getPaperGroupScanCondition", m::oneClass);
        s.on("/api/1/studentPapers/client/upload/{paper_id}", m::upload);
        s.on("/api/1/studentPapers/client/batch_upload/{paper_id}", m::upload);
        s.on("/api/1/studentPapers/upload_scan_detect_result", c -> m.keep(c, "detect_result"));
        s.on("/api/1/studentPapers/upload_exercise_scan_detect_result", c -> m.keep(c, "exercise_detect_result"));
        s.on("/api/1/studentPapers/upload_scan_error_file", c -> m.keep(c, "error_report"));
    }

    /** The paper when it is one of the teacher's, else null. */
    private JsonObject paperOf(Call c, String id) {
        JsonObject teacher = s.teacher(c);
        JsonObject paper = id == null ? null : results.paper(id);
        return teacher != null && paper != null && TeacherServer.text(paper.get("teacher_id")).equals(text(teacher, "id")) ? paper : null;
    }

    /** GetPaperAnswerResultBean: the paper's questions with their keys. */
    private MockResponse answers(Call c) {
        JsonObject paper = paperOf(c, c.param("paper_id"));
        if (paper == null) {
            return MathClasses.fail("没有这份试卷");
        }
        JsonArray details = new JsonArray();
        for (JsonElement e : paper.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            int type = "select".equals(text(q, "kind")) ? 1 : "fill".equals(text(q, "kind")) ? 2 : 3;
            details.add(object("question_id", text(q, "id"), "question_no", Integer.parseInt(text(q, "no")), "question_type", type,
                    "score", q.get("score").getAsInt(), "solution", object("answer", text(q, "answer"), "question_id", text(q, "id"),
                            "type", text(q, "kind"))));
        }
        return MathClasses.ok(object("paper_id", text(paper, "id"), "title", text(paper, "title"), "create_time", text(paper, "create_time"),
                "user_id", text(paper, "teacher_id"), "paper_details", details));
    }

    /** A class of the paper with its students and their scanned sheets (student_papers: the handed-in results). */
    private JsonObject scanCondition(JsonObject paper, JsonObject clazz) {
        JsonArray students = new JsonArray();
        JsonArray papers = new JsonArray();
        for (JsonObject student : classes.students(clazz)) {
            long id = student.get("id").getAsLong();
            students.add(object("student_id", id, "student_no", text(student, "number"),
                    "student", object("id", id, "username", text(student, "name"), "phone", text(student, "phone"))));
            JsonObject r = results.result(text(paper, "id"), text(student, "id"));
            if (r != null && MathResults.submitted(r)) {
                papers.add(object("uid", id, "status", 5, "score", MathResults.total(paper, r), "create_time", text(r, "submit_time"),
                        "update_time", text(r, "submit_time")));
            }
        }
        JsonArray infos = new JsonArray();
        infos.add(object("paper_id", text(paper, "id"), "scan_count", papers.size()));
        return object("id", clazz.get("id").getAsLong(), "name", MathClasses.mathName(clazz), "full_name", MathHome.fullName(clazz),
                "grade", MathClasses.mathGrade(clazz), "teacher_id", paper.get("teacher_id").getAsLong(), "student_count", students.size(),
                "show_teams", 0, "paper_group_infos", infos, "teacher_students", students, "student_papers", papers);
    }

    /** GetPaperAllGroupScanCondResultBean: every class the paper was given to. */
    private MockResponse allClasses(Call c) {
        JsonObject paper = paperOf(c, c.param("paper_id"));
        if (paper == null) {
            return MathClasses.fail("没有这份试卷");
        }
        return MathClasses.ok(conditions(c, paper));
    }

    private JsonArray conditions(Call c, JsonObject paper) {
        JsonArray list = new JsonArray();
        for (JsonElement id : paper.getAsJsonArray("class_ids")) {
            JsonObject clazz = classes.classOf(c, TeacherServer.text(id));
            if (clazz != null) {
                list.add(scanCondition(paper, clazz));
            }
        }
        return list;
    }

    private MockResponse oneClass(Call c) {
        JsonObject paper = paperOf(c, c.param("paper_id"));
        JsonObject clazz = classes.classOf(c, c.param("group_id"));
        if (paper == null || clazz == null) {
            return MathClasses.fail("没有这个班级");
        }
        return MathClasses.ok(scanCondition(paper, clazz));
    }

    /**
     * The scan's results (params: one ScanResultRequestBean, or a list of them: info.student_id, and the
     * answers read, answers_type_1 for the select questions and answers_type_2 for the fill questions in
     * their order, each a list of {answer, is_correct}): each becomes the student's handed-in result (a
     * fill answer the teacher judged right reads as the key). GetPaperAllGroupScanCondResultBean: the
     * classes as they now stand.
     */
    private MockResponse upload(Call c) {
        JsonObject paper = paperOf(c, c.var("paper_id"));
        if (paper == null) {
            return MathClasses.fail("上传失败");
        }
        JsonElement parsed = JsonParser.parseString(c.param("params", "[]"));
        JsonArray sheets = parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
        if (parsed.isJsonObject()) {
            sheets.add(parsed);
        }
        for (JsonElement e : sheets) {
            JsonObject sheet = e.getAsJsonObject();
            String uid = sheet.has("info") ? text(sheet.getAsJsonObject("info"), "student_id") : "";
            JsonObject student = s.find("students", "id", uid);
            if (student == null || !student.has("class_id") || classes.classOf(c, text(student, "class_id")) == null) {
                continue;
            }
            JsonObject answers = new JsonObject();
            int select = 0;
            int fill = 0;
            for (JsonElement q : paper.getAsJsonArray("questions")) {
                String kind = text(q.getAsJsonObject(), "kind");
                JsonArray read = "select".equals(kind) ? item(sheet, "answers_type_1", select++) : "fill".equals(kind) ? item(sheet, "answers_type_2", fill++) : null;
                if (read == null || read.size() == 0) {
                    continue;
                }
                StringBuilder answer = new StringBuilder();
                boolean right = true;
                for (JsonElement a : read) {
                    answer.append(text(a.getAsJsonObject(), "answer"));
                    right &= a.getAsJsonObject().has("is_correct") && a.getAsJsonObject().get("is_correct").getAsFloat() >= 1;
                }
                answers.addProperty(text(q.getAsJsonObject(), "id"), "fill".equals(kind) && right ? text(q.getAsJsonObject(), "answer") : answer.toString());
            }
            JsonObject r = results.result(text(paper, "id"), uid);
            if (r == null) {
                r = object("paper_id", text(paper, "id"), "student_id", Long.parseLong(uid));
                s.list("math_results").add(r);
            }
            r.add("answers", answers);
            r.addProperty("submit_time", Instant.now().toString());
        }
        return MathClasses.ok(conditions(c, paper));
    }

    /** The i-th entry of a sheet's answer list, or null. */
    private static JsonArray item(JsonObject sheet, String key, int i) {
        JsonArray list = sheet.has(key) && sheet.get(key).isJsonArray() ? sheet.getAsJsonArray(key) : new JsonArray();
        return i < list.size() && list.get(i).isJsonArray() ? list.get(i).getAsJsonArray() : null;
    }

    /** An upload that is kept as sent (its fields, and the picture's name and size). */
    private MockResponse keep(Call c, String kind) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return MathHome.notSignedIn();
        }
        JsonObject upload = object("kind", kind, "teacher_id", teacher.get("id").getAsLong(), "time", Instant.now().toString());
        for (Map.Entry<String, String> p : c.params.entrySet()) {
            if (!"access_token".equals(p.getKey())) {
                upload.addProperty(p.getKey(), p.getValue());
            }
        }
        for (Map.Entry<String, byte[]> f : c.files.entrySet()) {
            upload.addProperty(f.getKey() + "_bytes", f.getValue().length);
        }
        s.list("math_scan_uploads").add(upload);
        return TeacherServer.json(object("code", 0, "msg", "上传成功"));
    }
}
