/*
 * The Math side's reports of a paper for a class: the home's homework to check, the class test report
 * (attendance, scores and ranks, part scores, wrong questions, weak knowledge points), a student's paper
 * report, and the teacher's notes and reminders to the students (kept in "math_messages"). All computed
 * from the papers and the students' answers (MathResults) for the signed-in teacher's classes.
 */
package server;

import static server.MathClasses.text;
import static server.SignIn.object;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

final class MathReports {
    private final TeacherServer s;
    private final MathClasses classes;
    private final MathResults results;

    MathReports(TeacherServer s) {
        this.s = s;
        this.classes = new MathClasses(s);
        this.results = new MathResults(s);
    }

    static void register(TeacherServer s) {
        MathReports r = new MathReports(s);
        s.on("/api/1/teacherHome/getTeacherHomeCheckWorks", r::checkWorks);
        s.on("/api/1/analysisQuery/getPaperGroupReport", r::classReport);
        s.on("/api/1/studentPapers/get_paper_report", r::studentReport);
        s.on("/api/1/paperWork/anonymousReport", r::simpleReport);
        s.on("/api/1/message/teacher_notify_students_to_do_paper", c -> r.message(c, "notify"));
        s.on("/api/1/message/teacher_message_to_group_in_report", c -> r.message(c, "group"));
        s.on("/api/1/message/teacher_message_to_student_in_report", c -> r.message(c, "student"));
        s.on("/api/1/message/teacher_encourage_students_to_redo_paper", c -> r.message(c, "redo"));
    }

    /** The papers of the teacher's classes or of their teams, newest first, as (paper, class) pairs. */
    private List<JsonObject[]> papersOf(JsonObject teacher) {
        List<JsonObject[]> found = new ArrayList<>();
        for (JsonElement e : s.list("math_papers")) {
            JsonObject paper = e.getAsJsonObject();
            for (JsonElement c : SignIn.classesOf(s, teacher)) {
                if (paper.getAsJsonArray("class_ids").contains(c.getAsJsonObject().get("id")) || !teamsOf(paper, c.getAsJsonObject()).isEmpty()) {
                    found.add(new JsonObject[] {paper, c.getAsJsonObject()});
                }
            }
        }
        found.sort(Comparator.comparing((JsonObject[] pc) -> text(pc[0], "create_time")).reversed());
        return found;
    }

    /**
     * CheckHomework: each paper of each of the teacher's classes with its counts (handed in, waiting for
     * marking); a paper given to a team of the class ("team_id") counts the team's students and carries
     * the team as the row's tag, one given to several ("team_ids") carries each.
     */
    private MockResponse checkWorks(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return MathHome.notSignedIn();
        }
        JsonArray works = new JsonArray();
        for (JsonObject[] pc : papersOf(teacher)) {
            List<JsonObject> teams = teamsOf(pc[0], pc[1]);
            JsonObject info = results.paperInfo(pc[0], students(pc[1], teams.size() == 1 ? text(teams.get(0), "id") : "0"));
            int handedIn = info.get("finish_count").getAsInt() + info.get("checking_count").getAsInt();
            JsonObject stat = object("totalCount", info.get("total_count").getAsInt(), "finished", handedIn,
                    "unFinish", info.get("total_count").getAsInt() - handedIn, "needCheck", info.get("checking_count").getAsInt(),
                    "isSubmitPhotos", pc[0].has("module_type") && pc[0].get("module_type").getAsInt() == 31);
            works.add(object("paper_id", text(pc[0], "id"), "title", text(pc[0], "title"), "type", pc[0].get("type").getAsInt(),
                    "module_type", pc[0].has("module_type") ? pc[0].get("module_type").getAsInt() : 0,
                    "user_id", pc[0].get("teacher_id").getAsInt(), "create_time", text(pc[0], "create_time"),
                    "group_id", text(pc[1], "id"), "groupName", MathHome.fullName(pc[1]), "workStat", stat,
                    "report_type", pc[0].has("report_type") ? text(pc[0], "report_type") : "normal"));
            if (pc[0].has("child_papers")) {
                // A follow-up exercise: its levels' papers
                JsonArray levels = new JsonArray();
                pc[0].getAsJsonArray("child_papers").forEach(id -> levels.add(object("paper_id", id.getAsString())));
                works.get(works.size() - 1).getAsJsonObject().add("childPapers", levels);
            }
            if (!teams.isEmpty()) {
                // Given to teams of the class: each row's tag opens its team's report
                JsonArray teamInfo = new JsonArray();
                for (JsonObject team : teams) {
                    teamInfo.add(object("teamName", text(team, "name"), "team_id", team.get("id").getAsInt(),
                            "teamReportType", pc[0].has("report_type") ? text(pc[0], "report_type") : "normal"));
                }
                works.get(works.size() - 1).getAsJsonObject().add("teamInfo", teamInfo);
            }
        }
        // and the offline tests, given to no class, to scan; all newest first
        works.addAll(MathScan.offlineWorks(s, teacher));
        List<JsonElement> sorted = new ArrayList<>();
        works.forEach(sorted::add);
        sorted.sort(Comparator.comparing((JsonElement w) -> text(w.getAsJsonObject(), "create_time")).reversed());
        JsonArray newest = new JsonArray();
        sorted.forEach(newest::add);
        return MathClasses.ok(object("works", newest));
    }

    /** The teams of the class the paper was given to (its "team_id", or its "team_ids"). */
    private List<JsonObject> teamsOf(JsonObject paper, JsonObject clazz) {
        List<JsonObject> teams = new ArrayList<>();
        for (JsonObject team : s.filter("math_teams", "class_id", text(clazz, "id"))) {
            if (team.get("id").equals(paper.get("team_id"))
                    || paper.has("team_ids") && paper.getAsJsonArray("team_ids").contains(team.get("id"))) {
                teams.add(team);
            }
        }
        return teams;
    }

    /** The class's students, or those of its team team_id (0: the whole class). */
    private List<JsonObject> students(JsonObject clazz, String teamId) {
        JsonObject team = teamId == null || "0".equals(teamId) ? null : s.find("math_teams", "id", teamId);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject student : classes.students(clazz)) {
            if (team == null || team.getAsJsonArray("student_ids").contains(student.get("id"))) {
                found.add(student);
            }
        }
        return found;
    }

    /** Each kind of question: its score field in PaperStudentScoreProfileBean and its question_type. */
    private static final String[][] KINDS = {{"select", "selectScore", "1"}, {"fill", "fillScore", "2"}, {"open", "openScore", "3"}};

    /** GetPaperGroupReportResultBean: the class's (or its team's) report of the paper, from its students' answers. */
    private MockResponse classReport(Call c) {
        JsonObject clazz = classes.classOf(c, c.param("group_id"));
        JsonObject paper = results.paper(c.param("paper_id", ""));
        if (clazz == null || paper == null) {
            return MathHome.notSignedIn();
        }
        String paperId = text(paper, "id");
        List<JsonObject> students = students(clazz, c.param("team_id"));
        JsonArray submitted = new JsonArray();
        JsonArray unsubmitted = new JsonArray();
        JsonArray undone = new JsonArray();
        List<JsonObject> rows = new ArrayList<>();
        JsonArray unhandedIn = new JsonArray();
        boolean correcting = false;
        for (JsonObject student : students) {
            JsonObject r = results.result(paperId, text(student, "id"));
            JsonObject who = object("id", student.get("id").getAsLong(), "name", text(student, "name"));
            JsonObject row = object("name", text(student, "name"), "studentId", student.get("id").getAsLong(), "paper_id", paperId,
                    "student_no", text(student, "number"));
            if (r == null) {
                undone.add(who);
                row.addProperty("status", 0);
                unhandedIn.add(row);
            } else if (!MathResults.submitted(r)) {
                unsubmitted.add(who);
                row.addProperty("status", 1);
                unhandedIn.add(row);
            } else {
                submitted.add(who);
                boolean waiting = false;
                for (String[] kind : KINDS) {
                    double sum = 0;
                    for (JsonElement e : paper.getAsJsonArray("questions")) {
                        JsonObject q = e.getAsJsonObject();
                        if (kind[0].equals(text(q, "kind"))) {
                            Double score = MathResults.score(r, q);
                            waiting |= score == null;
                            sum += score == null ? 0 : score;
                        }
                    }
                    row.addProperty(kind[1], sum);
                }
                correcting |= waiting;
                double total = MathResults.total(paper, r);
                row.addProperty("status", waiting ? 3 : 5);
                row.addProperty("score", total);
                row.addProperty("finalScore", total);
                row.addProperty("submit_time", text(r, "submit_time"));
                row.addProperty("userHasCorrectingStudentAnswer", waiting ? 1 : 0);
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparingDouble((JsonObject o) -> o.get("score").getAsDouble()).reversed());
        JsonArray rankList = new JsonArray();
        double sum = 0;
        double full = MathResults.full(paper);
        int pass = 0;
        int good = 0;
        int excellent = 0;
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(i);
            double score = row.get("score").getAsDouble();
            // Equal scores share a rank.
            int rank = i > 0 && score == rows.get(i - 1).get("score").getAsDouble() ? rows.get(i - 1).get("rank").getAsInt() : i + 1;
            row.addProperty("rank", rank);
            row.addProperty("rank_disp", String.valueOf(rank));
            rankList.add(row);
            sum += score;
            pass += score >= full * 0.6 ? 1 : 0;
            good += score >= full * 0.8 ? 1 : 0;
            excellent += score >= full * 0.9 ? 1 : 0;
        }
        int n = rows.size();
        JsonObject scoreRank = object("rankList", rankList, "unhandinList", unhandedIn, "score", (int) full,
                "averageScore", n == 0 ? 0 : Math.round(sum * 10 / n) / 10.0,
                "bestScore", n == 0 ? 0 : rows.get(0).get("score").getAsDouble(),
                "worstScore", n == 0 ? 0 : rows.get(n - 1).get("score").getAsDouble(),
                "scoreRate", n == 0 ? 0 : Math.round(sum * 1000 / n / full) / 10.0,
                "passRate", rate(pass, n), "goodRate", rate(good, n), "excellentRate", rate(excellent, n), "failRate", rate(n - pass, n));
        JsonObject attendance = object("joinNum", students.size(), "submittedNum", submitted.size(), "unSubmittedNum", unsubmitted.size(),
                "unDoNum", undone.size(), "submittedStudents", submitted, "unSubmittedStudents", unsubmitted, "unDoStudents", undone);
        JsonObject group = object("group_id", clazz.get("id").getAsInt(), "group_name", MathClasses.mathName(clazz) + "班",
                "full_name", MathHome.fullName(clazz), "grade", MathClasses.mathGrade(clazz), "shensuan_code", MathClasses.code(clazz),
                "student_count", students.size());
        JsonObject paperInfo = object("paper_id", paperId, "title", text(paper, "title"), "type", paper.get("type").getAsInt(),
                "module_type", paper.has("module_type") ? paper.get("module_type").getAsInt() : 0, "score", (int) full,
                "question_count", paper.getAsJsonArray("questions").size(), "create_time", text(paper, "create_time"));
        JsonArray kinds = new JsonArray();
        for (String[] kind : KINDS) {
            double kindScore = 0;
            for (JsonElement e : paper.getAsJsonArray("questions")) {
                kindScore += kind[0].equals(text(e.getAsJsonObject(), "kind")) ? e.getAsJsonObject().get("score").getAsDouble() : 0;
            }
            if (kindScore > 0) {
                kinds.add(object("question_type", Integer.parseInt(kind[2]), "total_score", kindScore));
            }
        }
        JsonObject data = object("reportState", 3, "group", group, "paper", paperInfo, "attence", attendance, "studentScoreRank", scoreRank,
                "wrongQuestionRank", wrongQuestions(paper, students), "weakKeypointRank", weakPoints(paper, students),
                "questionScoreInfos", kinds, "reportHasCorrectingStudentAnswer", correcting ? 1 : 0,
                "small_teacher_num", new MathMarking(s).smallTeacherIds(paperId, text(clazz, "id")).size());
        return MathClasses.ok(data);
    }

    /**
     * GetAnonymousReport: the simple report of a paper given without names ("report_type": "anonymous"):
     * each question of each kind with its rate of right answers among the handed-in ones, and for a
     * written answer how many wait for marking.
     */
    private MockResponse simpleReport(Call c) {
        JsonObject clazz = classes.classOf(c, c.param("group_id"));
        JsonObject paper = results.paper(c.param("paper_id", ""));
        if (clazz == null || paper == null) {
            return MathHome.notSignedIn();
        }
        List<JsonObject> students = students(clazz, c.param("team_id"));
        JsonObject data = object("group", object("group_id", clazz.get("id").getAsInt(), "group_name", MathClasses.mathName(clazz) + "班",
                "full_name", MathHome.fullName(clazz), "grade", MathClasses.mathGrade(clazz), "shensuan_code", MathClasses.code(clazz),
                "student_count", students.size()));
        for (String[] kind : KINDS) {
            JsonArray list = new JsonArray();
            for (JsonElement e : paper.getAsJsonArray("questions")) {
                JsonObject q = e.getAsJsonObject();
                if (!kind[0].equals(text(q, "kind"))) {
                    continue;
                }
                int marked = 0;
                int right = 0;
                int waiting = 0;
                for (JsonObject student : students) {
                    JsonObject r = results.result(text(paper, "id"), text(student, "id"));
                    Double score = r == null || !MathResults.submitted(r) ? Double.valueOf(-1) : MathResults.score(r, q);
                    if (score == null) {
                        waiting++;
                    } else if (score >= 0) {
                        marked++;
                        right += score >= q.get("score").getAsDouble() ? 1 : 0;
                    }
                }
                list.add(object("need_check", waiting, "correct_rate", marked == 0 ? 0 : Math.round(right * 1000.0 / marked) / 1000.0,
                        "paper_detail", object("paper_id", text(paper, "id"), "question_id", text(q, "id"),
                                "question_no", Integer.parseInt(text(q, "no")), "score", q.get("score").getAsInt(),
                                "question_type", Integer.parseInt(kind[2]), "is_upload_pic", "open".equals(kind[0]) ? 1 : 0)));
            }
            if (list.size() > 0) {
                data.add(kind[0], object("list", list));
            }
        }
        return MathClasses.ok(data);
    }

    private static double rate(int count, int of) {
        return of == 0 ? 0 : Math.round(count * 1000.0 / of) / 10.0;
    }

    /** PaperGroupWrongQuesRankBean: the paper's questions by their error rate (0–1) among the handed-in answers, highest first. */
    private JsonArray wrongQuestions(JsonObject paper, List<JsonObject> students) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : paper.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            int marked = 0;
            int wrong = 0;
            int waiting = 0;
            for (JsonObject student : students) {
                JsonObject r = results.result(text(paper, "id"), text(student, "id"));
                if (r != null && MathResults.submitted(r)) {
                    Double score = MathResults.score(r, q);
                    if (score == null) {
                        waiting++;
                    } else {
                        marked++;
                        wrong += score < q.get("score").getAsDouble() ? 1 : 0;
                    }
                }
            }
            JsonArray points = new JsonArray();
            if (q.has("point")) {
                points.add(object("id", text(q, "point"), "title", text(q, "point")));
            }
            JsonObject row = object("questionId", text(q, "id"), "questionNo", Integer.parseInt(text(q, "no")),
                    "questionType", "select".equals(text(q, "kind")) ? 1 : "fill".equals(text(q, "kind")) ? 2 : 3,
                    "errorRate", marked == 0 ? null : Math.round(wrong * 1000.0 / marked) / 1000.0f,
                    "questionHasCorrectingStudentAnswer", waiting > 0 ? 1 : 0, "uploadAnswerCount", waiting, "keypoints", points);
            rows.add(row);
        }
        rows.sort(Comparator.comparingDouble((JsonObject o) -> o.get("errorRate").isJsonNull() ? -1 : o.get("errorRate").getAsDouble()).reversed());
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return list;
    }

    /** PaperGroupWeakKeypointRankBean: the paper's knowledge points, with how many students have each well, medium or weak. */
    private JsonArray weakPoints(JsonObject paper, List<JsonObject> students) {
        JsonArray list = new JsonArray();
        List<String> points = new ArrayList<>();
        for (JsonElement e : paper.getAsJsonArray("questions")) {
            String point = text(e.getAsJsonObject(), "point");
            if (!point.isEmpty() && !points.contains(point)) {
                points.add(point);
            }
        }
        for (String point : points) {
            int good = 0;
            int medium = 0;
            int weak = 0;
            JsonArray questions = new JsonArray();
            for (JsonElement e : paper.getAsJsonArray("questions")) {
                if (point.equals(text(e.getAsJsonObject(), "point"))) {
                    questions.add(object("questionId", text(e.getAsJsonObject(), "id"), "questionNo", Integer.parseInt(text(e.getAsJsonObject(), "no"))));
                }
            }
            for (JsonObject student : students) {
                JsonObject r = results.result(text(paper, "id"), text(student, "id"));
                double got = 0;
                double of = 0;
                for (JsonElement e : paper.getAsJsonArray("questions")) {
                    JsonObject q = e.getAsJsonObject();
                    Double score = r == null || !MathResults.submitted(r) ? null : MathResults.score(r, q);
                    if (point.equals(text(q, "point")) && score != null) {
                        got += score;
                        of += q.get("score").getAsDouble();
                    }
                }
                if (of > 0) {
                    good += got / of >= 0.8 ? 1 : 0;
                    medium += got / of >= 0.6 && got / of < 0.8 ? 1 : 0;
                    weak += got / of < 0.6 ? 1 : 0;
                }
            }
            list.add(object("id", point, "title", point, "mastery", object("good", good, "medium", medium, "weak", weak), "questions", questions));
        }
        return list;
    }

    /** The student of uid when they are in one of the teacher's classes, else null. */
    JsonObject studentOf(Call c, String id) {
        JsonObject student = id == null ? null : s.find("students", "id", id);
        return student != null && student.has("class_id") && classes.classOf(c, text(student, "class_id")) != null ? student : null;
    }

    /** GetStudentPaperTestReportResultBean: a student's answers to the paper, question by question, and their knowledge points. */
    private MockResponse studentReport(Call c) {
        JsonObject student = studentOf(c, c.param("uid"));
        JsonObject paper = results.paper(c.param("paper_id", ""));
        JsonObject r = student == null || paper == null ? null : results.result(text(paper, "id"), text(student, "id"));
        if (r == null) {
            return TeacherServer.json(object("code", 1, "msg", "没有该学生的答卷"));
        }
        JsonObject sheet = new JsonObject();
        JsonObject scores = new JsonObject();
        boolean waiting = false;
        int wrongCount = 0;
        int firstWrong = 0;
        java.util.Map<String, double[]> points = new java.util.LinkedHashMap<>();
        for (String[] kind : KINDS) {
            JsonArray list = new JsonArray();
            double kindScore = 0;
            for (JsonElement e : paper.getAsJsonArray("questions")) {
                JsonObject q = e.getAsJsonObject();
                if (!kind[0].equals(text(q, "kind"))) {
                    continue;
                }
                Double score = MathResults.score(r, q);
                double full = q.get("score").getAsDouble();
                int no = Integer.parseInt(text(q, "no"));
                boolean answered = MathResults.answer(r, q) != null;
                waiting |= score == null;
                kindScore += score == null ? 0 : score;
                int correct = score == null ? -1 : score >= full ? 1 : score == 0 ? 0 : 2;
                if (answered && score != null && score < full) {
                    wrongCount++;
                    firstWrong = firstWrong == 0 ? no : firstWrong;
                }
                if (score != null && q.has("point")) {
                    double[] sum = points.computeIfAbsent(text(q, "point"), k -> new double[2]);
                    sum[0] += score;
                    sum[1] += full;
                }
                list.add(object("question_id", text(q, "id"), "question_no", no, "question_type", Integer.parseInt(kind[2]),
                        "questionTitle", text(q, "no"), "n_isAnswered", answered, "n_isCorrect", correct, "n_isMark", false,
                        "has_teacher_mark", r.has("marks") && r.getAsJsonObject("marks").has(text(q, "id")),
                        "uncheck", score == null, "open_question_uncheck", score == null));
            }
            sheet.add("question_" + kind[0], list);
            scores.addProperty("question_" + kind[0] + "_score", (int) kindScore);
        }
        JsonObject paperInfo = object("status", !MathResults.submitted(r) ? 1 : waiting ? 3 : 5,
                "module_type", paper.has("module_type") ? paper.get("module_type").getAsInt() : 0, "n_isShowScore", true);
        for (String key : scores.keySet()) {
            paperInfo.add(key, scores.get(key));
        }
        JsonArray rates = new JsonArray();
        for (java.util.Map.Entry<String, double[]> point : points.entrySet()) {
            rates.add(object("title", point.getKey(), "correct_rate", Math.round(point.getValue()[0] * 1000 / point.getValue()[1]) / 10.0));
        }
        return MathClasses.ok(object("paper", paperInfo, "info", object("has_uncheck_open_question", waiting), "question", sheet,
                "wrong_question", object("first_wrong_no", firstWrong, "wrong_question_count", wrongCount, "not_mark_count", wrongCount,
                        "wrong_types", new JsonArray()), "keypoint_correct_rates", rates));
    }

    /** A note or reminder of the teacher to the class (or a student) about the paper, kept in math_messages. */
    private MockResponse message(Call c, String kind) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return MathHome.notSignedIn();
        }
        JsonObject message = object("kind", kind, "teacher_id", teacher.get("id").getAsLong(), "time", Instant.now().toString());
        for (java.util.Map.Entry<String, String> p : c.params.entrySet()) {
            if (!"access_token".equals(p.getKey())) {
                message.addProperty(p.getKey(), p.getValue());
            }
        }
        s.list("math_messages").add(message);
        return TeacherServer.json(object("code", 0, "msg", "发送成功"));
    }
}
