/*
 * The Math side's scanning: answer sheets of a paper scanned by phone or Wi-Fi scanner (ScanActivity:
 * the paper's answers, its classes with their students and who has a sheet entered, the entry of read
 * sheets), test books (小测本: the exercise papers, their entry history by class, the entry of read
 * pages), the scanner switches, and what the app sends about a sheet it could not read (report an error).
 * What the app uploads is kept while the server runs: "scan_uploads" (answer sheets: paper, params),
 * "exercise_uploads" (test-book pages: paper, student) and "scan_reports"; the history and the classes'
 * entered counts are computed from them. Test books' papers are the data's "exercise_papers"; answer
 * sheets' papers "offline_papers" (offline tests, listed on the home to scan) or "math_papers". Envelope: {"code":0,"msg":"","data":…}.
 */
package server;

import static server.SignIn.object;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class MathScan {
    private final TeacherServer s;

    private MathScan(TeacherServer s) {
        this.s = s;
    }

    static void register(TeacherServer s) {
        MathScan scan = new MathScan(s);
        s.on("/api/1/teacherPaper/client/getPaperAnswers", scan::paperAnswers);
        s.on("/api/1/teacherPaper/client/getPaperAllGroupScanCondition", c -> scan.scanCondition(c, null));
        s.on("/api/1/teacherPaper/client/getPaperGroupScanCondition", scan::groupScanCondition);
        s.on("/api/1/studentPapers/client/upload/{paper_id}", scan::uploadSheets);
        s.on("/api/1/studentPapers/client/batch_upload/{paper_id}", scan::uploadSheets);
        s.on("/api/1/teacherPaper/getTeacherScannerInfo", scan::scannerInfo);
        s.on("/api/1/studentPapers/get_exercise_history", scan::exerciseHistory);
        s.on("/api/1/studentPapers/find_exercise_paper", scan::findExercisePaper);
        s.on("/api/2/studentPapers/client/upload_exercise", scan::uploadExercise);
        s.on("/api/2/studentPapers/client/batch_upload_exercise", scan::uploadExercise);
        s.on("/api/1/studentPapers/upload_scan_detect_result", c -> scan.report(c, "detect_result"));
        s.on("/api/1/studentPapers/upload_exercise_scan_detect_result", c -> scan.report(c, "exercise_detect_result"));
        s.on("/api/1/studentPapers/upload_scan_error_file", c -> scan.report(c, "error_file"));
    }

    /**
     * The home's homework to check (CheckHomework) for the teacher's offline tests (the data's
     * offline_papers: printed, given to no class in the app): no group, isOffline 1, so that a tap scans
     * its answer sheets; the counts are the sheets entered of the teacher's students.
     */
    static JsonArray offlineWorks(TeacherServer s, JsonObject teacher) {
        JsonArray works = new JsonArray();
        if (teacher == null) {
            return works;
        }
        MathScan scan = new MathScan(s);
        for (JsonObject paper : s.filter("offline_papers", "teacher_id", TeacherServer.text(teacher.get("id")))) {
            int total = 0;
            int entered = 0;
            for (JsonElement e : SignIn.classesOf(s, teacher)) {
                JsonObject clazz = scan.classCondition(e.getAsJsonObject(), TeacherServer.text(paper.get("id")));
                total += clazz.get("student_count").getAsInt();
                entered += clazz.getAsJsonArray("student_papers").size();
            }
            works.add(object("paper_id", TeacherServer.text(paper.get("id")), "title", TeacherServer.text(paper.get("title")),
                    "type", 1, "user_id", teacher.get("id").getAsInt(), "create_time", TeacherServer.text(paper.get("create_time")),
                    "group_id", "", "groupName", "", "workStat", object("isOffline", 1, "totalCount", total,
                            "finished", entered, "unFinish", total - entered, "needCheck", 0)));
        }
        return works;
    }

    /** PaperResponse: the paper (offline_papers, else math_papers) with its questions' answers, or code 1 for none. */
    private MockResponse paperAnswers(Call c) {
        JsonObject paper = s.find("offline_papers", "id", c.param("paper_id", ""));
        if (paper == null) {
            paper = s.find("math_papers", "id", c.param("paper_id", ""));
        }
        if (s.teacher(c) == null) {
            return MathHome.notSignedIn();
        }
        if (paper == null) {
            return TeacherServer.json(object("code", 1, "msg", "试卷不存在"));
        }
        JsonArray details = new JsonArray();
        if (paper.has("questions")) {
            for (JsonElement e : paper.getAsJsonArray("questions")) {
                JsonObject q = e.getAsJsonObject();
                details.add(object("question_id", TeacherServer.text(q.get("id")), "question_no", TeacherServer.text(q.get("no")),
                        "answer", TeacherServer.text(q.get("answer")), "score", q.get("score").getAsInt()));
            }
        }
        return MathHome.ok(object("paper_id", TeacherServer.text(paper.get("id")), "title", TeacherServer.text(paper.get("title")),
                "paper_details", details));
    }

    /** A class as GetPaperAllGroupScanCondResultBean.ClassBean: its students and whose sheet of the paper is entered. */
    private JsonObject classCondition(JsonObject clazz, String paperId) {
        JsonArray students = new JsonArray();
        JsonArray papers = new JsonArray();
        int scanned = 0;
        for (JsonObject st : s.filter("students", "class_id", TeacherServer.text(clazz.get("id")))) {
            String id = TeacherServer.text(st.get("id"));
            students.add(object("student_id", st.get("id").getAsLong(),
                    "student_no", st.has("number") ? TeacherServer.text(st.get("number")) : id,
                    "student", object("id", st.get("id").getAsLong(), "username", TeacherServer.text(st.get("name")),
                            "phone", st.has("phone") ? TeacherServer.text(st.get("phone")) : "")));
            boolean entered = false;
            for (JsonObject up : s.filter("scan_uploads", "paper_id", paperId)) {
                entered |= id.equals(TeacherServer.text(up.get("student_id")));
            }
            if (entered) {
                scanned++;
                papers.add(object("uid", st.get("id").getAsLong(), "status", 1));
            }
        }
        JsonArray infos = new JsonArray();
        infos.add(object("paper_id", paperId, "scan_count", scanned));
        return object("id", clazz.get("id").getAsLong(), "name", TeacherServer.text(clazz.get("name")),
                "full_name", MathHome.fullName(clazz), "grade", clazz.get("grade").getAsInt(), "student_count", students.size(),
                "teacher_students", students, "student_papers", papers, "paper_group_infos", infos);
    }

    /** The signed-in teacher's classes (of groupId if given) with the paper's scan state. */
    private MockResponse scanCondition(Call c, String groupId) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return MathHome.notSignedIn();
        }
        String paperId = c.var("paper_id") != null ? c.var("paper_id") : c.param("paper_id", "");
        JsonArray classes = new JsonArray();
        for (JsonElement e : SignIn.classesOf(s, teacher)) {
            JsonObject clazz = e.getAsJsonObject();
            if (groupId == null || groupId.equals(TeacherServer.text(clazz.get("id")))) {
                classes.add(classCondition(clazz, paperId));
            }
        }
        return MathHome.ok(classes);
    }

    private MockResponse groupScanCondition(Call c) {
        MockResponse all = scanCondition(c, c.param("group_id", ""));
        JsonObject body = JsonParser.parseString(all.getBody().readUtf8()).getAsJsonObject();
        JsonArray classes = body.getAsJsonArray("data");
        return MathHome.ok(classes == null || classes.size() == 0 ? new JsonObject() : classes.get(0));
    }

    /**
     * The read sheets of a paper ("params": one JSON object or a list of them, each naming its student by
     * uid or student_id, or by phone): kept in scan_uploads; the answer is the classes' scan state after it.
     */
    private MockResponse uploadSheets(Call c) {
        if (s.teacher(c) == null) {
            return MathHome.notSignedIn();
        }
        String paperId = c.var("paper_id");
        JsonElement params = JsonParser.parseString(c.param("params", "[]"));
        JsonArray sheets = params.isJsonArray() ? params.getAsJsonArray() : new JsonArray();
        if (params.isJsonObject()) {
            sheets.add(params);
        }
        for (JsonElement e : sheets) {
            JsonObject sheet = e.getAsJsonObject();
            JsonObject student = null;
            for (String key : new String[] {"uid", "student_id"}) {
                if (student == null && sheet.has(key)) {
                    student = s.find("students", "id", TeacherServer.text(sheet.get(key)));
                }
            }
            if (student == null && sheet.has("phone")) {
                student = s.find("students", "phone", TeacherServer.text(sheet.get("phone")));
            }
            s.list("scan_uploads").add(object("paper_id", paperId, "student_id", student == null ? null : student.get("id"),
                    "params", sheet, "description", c.param("description", "")));
        }
        return scanCondition(c, null);
    }

    /** GetScannerEnableBean: the data's scan_config (scanner on, uploads on any network). */
    private MockResponse scannerInfo(Call c) {
        JsonObject config = s.data.has("scan_config") ? s.data.getAsJsonObject("scan_config") : new JsonObject();
        return MathHome.ok(config);
    }

    /**
     * GetExerciseHistoryBean: each exercise paper with a page entered by one of the teacher's students,
     * newest first, and for each of the teacher's classes how many of its students have one entered.
     */
    private MockResponse exerciseHistory(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return MathHome.notSignedIn();
        }
        JsonArray condition = new JsonArray();
        JsonArray papers = s.list("exercise_papers");
        for (int i = papers.size() - 1; i >= 0; i--) {
            JsonObject paper = papers.get(i).getAsJsonObject();
            List<JsonObject> ups = s.filter("exercise_uploads", "paper_id", TeacherServer.text(paper.get("id")));
            JsonArray groups = new JsonArray();
            int entered = 0;
            for (JsonElement e : SignIn.classesOf(s, teacher)) {
                JsonObject clazz = e.getAsJsonObject();
                List<JsonObject> students = s.filter("students", "class_id", TeacherServer.text(clazz.get("id")));
                int submitted = 0;
                for (JsonObject st : students) {
                    boolean has = false;
                    for (JsonObject up : ups) {
                        has |= TeacherServer.text(st.get("id")).equals(TeacherServer.text(up.get("student_id")));
                    }
                    submitted += has ? 1 : 0;
                }
                entered += submitted;
                groups.add(object("group", object("id", clazz.get("id").getAsLong(), "full_name", MathHome.fullName(clazz)),
                        "submit_count", submitted, "unsubmit_count", students.size() - submitted));
            }
            if (entered > 0) {
                condition.add(object("id", i + 1, "paper", object("paper_id", TeacherServer.text(paper.get("id")),
                        "title", TeacherServer.text(paper.get("title"))), "group_infos", groups));
            }
        }
        return MathHome.ok(object("condition", condition));
    }

    /** GetExercisePaperResultBean: the exercise paper of a test book's page (book_id, paper_index), code 1 for none. */
    private MockResponse findExercisePaper(Call c) {
        for (JsonObject paper : s.filter("exercise_papers", "book_id", c.param("book_id", ""))) {
            if (TeacherServer.text(paper.get("paper_index")).equals(c.param("paper_index"))) {
                return MathHome.ok(object("template_paper", object("paper_id", TeacherServer.text(paper.get("id")),
                        "title", TeacherServer.text(paper.get("title")))));
            }
        }
        return TeacherServer.json(object("code", 1, "msg", "未找到该小测本"));
    }

    /** Test-book pages ("params": a JSON list or object, each with its paper and student): kept in exercise_uploads. */
    private MockResponse uploadExercise(Call c) {
        if (s.teacher(c) == null) {
            return MathHome.notSignedIn();
        }
        JsonElement params = JsonParser.parseString(c.param("params", "[]"));
        JsonArray pages = params.isJsonArray() ? params.getAsJsonArray() : new JsonArray();
        if (params.isJsonObject()) {
            pages.add(params);
        }
        for (JsonElement e : pages) {
            JsonObject page = e.getAsJsonObject();
            s.list("exercise_uploads").add(object("paper_id", page.has("paper_id") ? page.get("paper_id") : null,
                    "student_id", page.has("uid") ? page.get("uid") : page.get("student_id"), "params", page));
        }
        return TeacherServer.json(object("code", 0, "msg", ""));
    }

    /** A sheet the app could not read, with what it says of it and its picture's size: kept in scan_reports. */
    private MockResponse report(Call c, String kind) {
        JsonObject record = object("kind", kind);
        for (Map.Entry<String, String> p : c.params.entrySet()) {
            record.addProperty(p.getKey(), p.getValue());
        }
        for (Map.Entry<String, byte[]> f : c.files.entrySet()) {
            record.addProperty(f.getKey() + "_bytes", f.getValue().length);
        }
        s.list("scan_reports").add(record);
        return TeacherServer.json(object("code", 0, "msg", ""));
    }
}
