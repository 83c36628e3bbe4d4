/*
 * The general side's mock exams (the check tab's 模考测评, routes mock_exam and exam_report): the teacher's exams
 * by class and state, and an exam's report: who took part, each student's score and time, the questions' score
 * rates and the class's statistics. An exam ("mock_exams") asks its question_ids ("questions"); each student's
 * sheet ("mock_exam_results") holds the answers, scored as a homework's are (GeneralCheck): a student's score is
 * the points got, the paper's the points its questions give.
 */
package server;

import static server.GeneralCheck.text;
import static server.SignIn.error;
import static server.SignIn.object;
import static server.SignIn.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class GeneralMockExam {
    private final TeacherServer s;

    private GeneralMockExam(TeacherServer s) {
        this.s = s;
    }

    static void register(TeacherServer s) {
        GeneralMockExam exams = new GeneralMockExam(s);
        s.on("/mteacher/homework/getExamHomeworkConfigs", exams::conditions);
        s.on("/mteacher/homework/getExamHomeworkList", exams::list);
        s.on("/v1/teacher/newexam/report/newclazzlist.api", exams::classes);
        s.on("/v1/teacher/newexam/report/newexamlist.api", exams::classExams);
        s.on("/v1/teacher/newexam/report/newattendance.api", exams::attendance);
        s.on("/v1/teacher/newexam/report/newstudents.api", exams::students);
        s.on("/v1/teacher/newexam/report/newclazzquestions.api", exams::questions);
        s.on("/v1/teacher/newexam/report/newstatistics.api", exams::statistics);
    }

    private JsonObject exam(Call c) {
        return s.find("mock_exams", "id", c.param("exam_id", c.param("new_exam_id", "")));
    }

    private List<JsonObject> questions(JsonObject exam) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement id : exam.getAsJsonArray("question_ids")) {
            JsonObject q = s.find("questions", "id", id.getAsString());
            if (q != null) {
                found.add(q);
            }
        }
        return found;
    }

    private List<JsonObject> students(JsonObject exam) {
        return s.filter("students", "class_id", text(exam, "class_id"));
    }

    private JsonObject sheet(JsonObject exam, JsonObject student) {
        for (JsonObject r : s.filter("mock_exam_results", "exam_id", text(exam, "id"))) {
            if (text(r, "student_id").equals(text(student, "id"))) {
                return r;
            }
        }
        return null;
    }

    private static JsonObject answer(JsonObject sheet, JsonObject question) {
        for (JsonElement e : sheet.getAsJsonArray("answers")) {
            if (text(e.getAsJsonObject(), "question_id").equals(text(question, "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The points a sheet got (answers waiting for correction count 0). */
    private static float points(List<JsonObject> questions, JsonObject sheet) {
        float got = 0;
        for (JsonObject q : questions) {
            Float g = GeneralCheck.got(q, answer(sheet, q));
            got += g == null ? 0 : g;
        }
        return got;
    }

    private static float total(List<JsonObject> questions) {
        float full = 0;
        for (JsonObject q : questions) {
            full += GeneralCheck.full(q);
        }
        return full;
    }

    private List<JsonObject> sheets(JsonObject exam) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject student : students(exam)) {
            JsonObject sheet = sheet(exam, student);
            if (sheet != null) {
                found.add(sheet);
            }
        }
        return found;
    }

    private String className(JsonObject exam) {
        JsonObject clazz = s.find("classes", "id", text(exam, "class_id"));
        return clazz == null ? "" : SignIn.gradeName(clazz.get("grade").getAsInt()) + text(clazz, "name");
    }

    private static boolean over(JsonObject exam) {
        return GeneralHome.time(exam.get("end_time")) < System.currentTimeMillis();
    }

    /** TeacherHomeworkConditionInfo: the teacher's classes and the exams' states. */
    private MockResponse conditions(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonArray classes = new JsonArray();
        for (JsonElement e : SignIn.classesOf(s, teacher)) {
            JsonObject clazz = e.getAsJsonObject();
            classes.add(object("clazz_id", text(clazz, "id"), "grade_id", clazz.get("grade").getAsInt(),
                    "full_clazz_name", SignIn.gradeName(clazz.get("grade").getAsInt()) + text(clazz, "name")));
        }
        JsonArray filters = new JsonArray();
        filters.add(object("name", "进行中", "key", "1"));
        filters.add(object("name", "已结束", "key", "2"));
        return success(object("clazz_list", classes, "filters", filters));
    }

    /** MockTestExamListBean: the teacher's exams of the class (group_id) and state (type), if given, newest first. */
    private MockResponse list(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return error("900", "登录已失效，请重新登录");
        }
        String clazz = c.param("group_id", "");
        String state = c.param("type", "");
        List<JsonObject> found = new ArrayList<>(s.filter("mock_exams", "teacher_id", text(teacher, "id")));
        found.sort((a, b) -> Long.compare(GeneralHome.time(b.get("start_time")), GeneralHome.time(a.get("start_time"))));
        JsonArray content = new JsonArray();
        for (JsonObject exam : found) {
            if ((!clazz.isEmpty() && !clazz.equals(text(exam, "class_id"))) || (!state.isEmpty() && !state.equals(over(exam) ? "2" : "1"))) {
                continue;
            }
            int joined = sheets(exam).size();
            int all = students(exam).size();
            content.add(object("newExamId", text(exam, "id"), "newExamName", text(exam, "name"),
                    "clazzId", exam.get("class_id").getAsLong(), "groupId", exam.get("class_id").getAsLong(),
                    "clazzName", className(exam), "paperMinutes", exam.get("minutes").getAsInt(),
                    "startAt", text(exam, "start_time"), "stopAt", text(exam, "end_time"),
                    "startTime", GeneralHome.time(exam.get("start_time")), "status", over(exam) ? 2 : 1,
                    "statusTitle", over(exam) ? "已结束" : "进行中", "type", "clazz_type", "typeName", "班级测评",
                    "jointNum", joined, "unJointNum", all - joined, "totalNum", all, "oldExam", false, "banView", false));
        }
        return success(object("body", object("success", true, "data", object("content", content, "number", 0, "size", content.size(),
                "first", true, "last", true, "totalPage", 1, "totalElements", content.size()))));
    }

    /** The teacher's classes with exams, by subject (TeacherMockExamActivity's class choice). */
    private MockResponse classes(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : SignIn.classesOf(s, teacher)) {
            JsonObject clazz = e.getAsJsonObject();
            list.add(object("clazzId", clazz.get("id").getAsLong(),
                    "className", SignIn.gradeName(clazz.get("grade").getAsInt()) + text(clazz, "name")));
        }
        String subject = text(teacher, "subject");
        JsonArray subjects = new JsonArray();
        subjects.add(object("subject", subject, "subjectName", SignIn.subjectName(subject), "clazzList", list));
        return success(object("clazz_list", subjects));
    }

    /** The exams of one class (clazz_id), newest first, with how many took part. */
    private MockResponse classExams(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonArray content = new JsonArray();
        for (JsonObject exam : s.filter("mock_exams", "class_id", c.param("clazz_id", ""))) {
            int joined = sheets(exam).size();
            content.add(object("newExamId", text(exam, "id"), "newExamName", text(exam, "name"),
                    "startAt", text(exam, "start_time").substring(5, 10), "stopAt", text(exam, "end_time").substring(5, 10),
                    "jointNum", joined, "unJointNum", students(exam).size() - joined));
        }
        return success(object("pageable", object("number", 0, "content", content)));
    }

    /** MockAttendanceBean: the class's students who took part and who did not. */
    private MockResponse attendance(Call c) {
        JsonObject exam = exam(c);
        if (exam == null) {
            return error("400", "测评不存在");
        }
        JsonArray joined = new JsonArray(), absent = new JsonArray();
        for (JsonObject student : students(exam)) {
            (sheet(exam, student) != null ? joined : absent).add(object("userId", text(student, "id"), "userName", text(student, "name")));
        }
        return success(object("joinStudents", joined, "unJoinStudents", absent));
    }

    /** MockStudentResultData: each student's points and time, best first; absent ones last. */
    private MockResponse students(Call c) {
        JsonObject exam = exam(c);
        if (exam == null) {
            return error("400", "测评不存在");
        }
        List<JsonObject> questions = questions(exam);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject student : students(exam)) {
            JsonObject sheet = sheet(exam, student);
            float points = sheet == null ? 0 : points(questions, sheet);
            int seconds = sheet != null && sheet.has("duration") ? sheet.get("duration").getAsInt() : 0;
            rows.add(object("userId", text(student, "id"), "userName", text(student, "name"), "score", points,
                    "scoreStr", sheet == null ? "未参加" : format(points) + "分", "begin", sheet != null,
                    "durationStr", sheet == null ? "--" : (seconds / 60) + "分" + (seconds % 60) + "秒", "paperName", text(exam, "name")));
        }
        rows.sort((a, b) -> a.get("begin").getAsBoolean() != b.get("begin").getAsBoolean() ? (a.get("begin").getAsBoolean() ? -1 : 1)
                : Float.compare(b.get("score").getAsFloat(), a.get("score").getAsFloat()));
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return success(object("newExamName", text(exam, "name"), "studentNum", students(exam).size(),
                "joinNum", sheets(exam).size(), "single", true, "students", list, "studentDetailUrl", "",
                "paperTotalScore", Math.round(total(questions))));
    }

    /** MockPaperQuestionsBean: the paper's questions by type, each with its score rate and average. */
    private MockResponse questions(Call c) {
        JsonObject exam = exam(c);
        if (exam == null) {
            return error("400", "测评不存在");
        }
        List<JsonObject> sheets = sheets(exam);
        Map<String, JsonObject> themes = new LinkedHashMap<>();
        int index = 0, waiting = 0;
        for (JsonObject q : questions(exam)) {
            float sum = 0;
            for (JsonObject sheet : sheets) {
                Float g = GeneralCheck.got(q, answer(sheet, q));
                waiting += g == null ? 1 : 0;
                sum += g == null ? 0 : g;
            }
            float rate = sheets.isEmpty() ? 0 : sum / sheets.size() / GeneralCheck.full(q);
            JsonObject theme = themes.computeIfAbsent(text(q, "type"), t -> object("desc", t, "averScore", 0f,
                    "averDuration", 0f, "subQuestions", new JsonArray()));
            theme.addProperty("averScore", theme.get("averScore").getAsFloat() + (sheets.isEmpty() ? 0 : sum / sheets.size()));
            theme.getAsJsonArray("subQuestions").add(object("qid", text(q, "id"), "index", ++index, "subIndex", 0,
                    "rate", Math.round(rate * 100)));
        }
        JsonArray list = new JsonArray();
        themes.values().forEach(list::add);
        JsonArray papers = new JsonArray();
        papers.add(object("paperId", text(exam, "id"), "paperName", text(exam, "name"), "themes", list,
                "joinNum", sheets.size(), "submitNum", sheets.size(), "needCorrectQuestionCount", waiting));
        return success(object("newExamName", text(exam, "name"), "newExamPaperInfos", papers,
                "singleQuestionDetailUrl", "", "examEndTime", text(exam, "end_time"), "examCorrectEndTime", text(exam, "end_time"),
                "showCorrectEntrance", false));
    }

    /** MockPaperStatisticsData: highest, lowest and average points, score rate (whole percents), spread and the points by band. */
    private MockResponse statistics(Call c) {
        JsonObject exam = exam(c);
        if (exam == null) {
            return error("400", "测评不存在");
        }
        List<JsonObject> questions = questions(exam);
        float total = total(questions);
        List<Float> points = new ArrayList<>();
        for (JsonObject sheet : sheets(exam)) {
            points.add(points(questions, sheet));
        }
        float max = 0, min = points.isEmpty() ? 0 : Float.MAX_VALUE, sum = 0;
        for (float p : points) {
            max = Math.max(max, p);
            min = Math.min(min, p);
            sum += p;
        }
        float average = points.isEmpty() ? 0 : sum / points.size();
        float variance = 0;
        for (float p : points) {
            variance += (p - average) * (p - average);
        }
        variance = points.isEmpty() ? 0 : variance / points.size();
        JsonArray bands = new JsonArray();
        String[] names = {"优秀", "良好", "及格", "不及格"};
        float[] from = {0.85f, 0.7f, 0.6f, 0f}, to = {1.01f, 0.85f, 0.7f, 0.6f};
        for (int i = 0; i < names.length; i++) {
            int n = 0;
            for (float p : points) {
                n += p >= from[i] * total && p < to[i] * total ? 1 : 0;
            }
            bands.add(object("decs", names[i], "num", n, "rate", points.isEmpty() ? 0 : Math.round(100f * n / points.size()),
                    "scoreDesc", format(from[i] * total) + "-" + format(Math.min(1, to[i]) * total) + "分",
                    "min", from[i] * total, "max", Math.min(1, to[i]) * total));
        }
        JsonArray modules = new JsonArray();
        Map<String, float[]> byType = new LinkedHashMap<>();
        for (JsonObject q : questions) {
            float[] m = byType.computeIfAbsent(text(q, "type"), t -> new float[2]);
            m[1] += GeneralCheck.full(q);
            for (JsonObject sheet : sheets(exam)) {
                Float g = GeneralCheck.got(q, answer(sheet, q));
                m[0] += (g == null ? 0 : g) / Math.max(1, points.size());
            }
        }
        for (Map.Entry<String, float[]> m : byType.entrySet()) {
            modules.add(object("desc", m.getKey(), "averScore", m.getValue()[0], "totalScore", m.getValue()[1],
                    "standardScore", m.getValue()[1], "rate", m.getValue()[1] == 0 ? 0 : Math.round(100 * m.getValue()[0] / m.getValue()[1])));
        }
        JsonArray papers = new JsonArray();
        papers.add(object("paperId", text(exam, "id"), "paperName", text(exam, "name"), "moduleAchievements", modules));
        JsonObject statistics = object("issued", true, "issueText", "",
                "achievementAnalysisPart", object("maxScore", max, "minScore", min, "averScore", average, "standardScore", total,
                        "scoreRate", total == 0 ? 0 : Math.round(100 * average / total), "standardDeviationScore", (float) Math.sqrt(variance),
                        "varianceScore", variance),
                "scoreDistributionPart", object("joinNum", points.size(), "scoreDistributions", bands),
                "papers", papers);
        return success(object("newExamStatistics", statistics));
    }

    private static String format(float score) {
        return score == Math.round(score) ? String.valueOf(Math.round(score)) : String.format("%.1f", score);
    }
}
