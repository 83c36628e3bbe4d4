/*
 * The general side's check tab (TeacherCheckFragment and its top tabs) and a homework's report: the report
 * tabs (the data's "check_reports"), the teacher's classes and the list's filters, the homework the teacher may
 * still urge, a homework's report by question and by student, one student's answers, the correction of a
 * subjective answer (score, comment), comments and rewards, sending a homework back to be done again, and the
 * class's scores. Everything shown is computed from the data: a homework ("homeworks") asks its question_ids
 * ("questions"); each student's submission ("homework_submissions") holds the answers. An objective question
 * gets its score (the question's "score", else 5) when the answer equals its key; a subjective one
 * ("subjective": true) gets the score its correction gave, and waits for correction until then.
 */
package server;

import static server.SignIn.error;
import static server.SignIn.object;
import static server.SignIn.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class GeneralCheck {
    /** A question's score where the data gives none. */
    private static final float SCORE = 5;
    /** How long after its end a homework may still be done (a make-up) where the data gives no make_up_end. */
    private static final long MAKE_UP = 7L * 24 * 3600 * 1000;

    private final TeacherServer s;

    private GeneralCheck(TeacherServer s) {
        this.s = s;
    }

    static void register(TeacherServer s) {
        GeneralCheck check = new GeneralCheck(s);
        s.on("/mteacher/index/reportList", c -> success(object("list", s.list("check_reports"))));
        s.on("/mteacher/index/reportOtherList", c -> success(object("list", s.list("check_other_reports"))));
        s.on("/zx/mteacher/homework/condition", check::conditions);
        s.on("/mteacher/homework/canUrgeHomeworkList", check::urgeable);
        s.on("/zx/mteacher/homework/report", check::report);
        s.on("/zx/mteacher/homework/detail", check::byStudent);
        s.on("/zx/mteacher/homework/studentReport", check::studentReport);
        s.on("/zx/mteacher/correction/view", check::correctionView);
        s.on("/zx/mteacher/correction/submit", check::correct);
        s.on("/zx/mteacher/homework/detailConfigs", check::commentStudents);
        s.on("/zx/mteacher/homework/commentreward", check::commentReward);
        s.on("/zx/mteacher/homework/hwintegral", c -> {
            JsonObject homework = check.homework(c);
            return homework == null ? error("400", "练习不存在") : success(object("integral", check.integral(homework)));
        });
        s.on("/zx/mteacher/homework/scoreRankList", check::redoStudents);
        s.on("/zx/mteacher/homework/returnDo", check::returnDo);
        s.on("/zx/mteacher/homework/getClazzScoreDetailed", check::scores);
        s.on("/zx/mteacher/homework/urgeStudentList", check::unfinished);
        s.on("/zx/mteacher/homework/urge", check::urge);
        s.on("/mteacher/homework/urgeList", check::urge);
        s.on("/check/answer/{homework}/{student}/{question}", check::answerPicture);
    }

    // ---- the data: a homework, its questions, the students' submissions and what each answer scored ----

    private JsonObject homework(Call c) {
        return s.find("homeworks", "id", c.param("homework_id", ""));
    }

    private List<JsonObject> questions(JsonObject homework) {
        List<JsonObject> found = new ArrayList<>();
        if (homework.has("question_ids")) {
            for (JsonElement id : homework.getAsJsonArray("question_ids")) {
                JsonObject q = s.find("questions", "id", id.getAsString());
                if (q != null) {
                    found.add(q);
                }
            }
        }
        return found;
    }

    private List<JsonObject> students(JsonObject homework) {
        return s.filter("students", "class_id", text(homework, "class_id"));
    }

    private JsonObject submission(JsonObject homework, JsonObject student) {
        for (JsonObject sub : s.filter("homework_submissions", "homework_id", text(homework, "id"))) {
            if (text(sub, "student_id").equals(text(student, "id"))) {
                return sub;
            }
        }
        return null;
    }

    private static JsonObject answer(JsonObject submission, JsonObject question) {
        if (submission != null && submission.has("answers")) {
            for (JsonElement e : submission.getAsJsonArray("answers")) {
                if (text(e.getAsJsonObject(), "question_id").equals(text(question, "id"))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static float full(JsonObject question) {
        return question.has("score") ? question.get("score").getAsFloat() : SCORE;
    }

    static boolean subjective(JsonObject question) {
        return question.has("subjective") && question.get("subjective").getAsBoolean();
    }

    /** The score the answer got; null for a subjective answer not corrected yet. */
    static Float got(JsonObject question, JsonObject answer) {
        if (answer == null) {
            return 0f;
        }
        if (subjective(question)) {
            return answer.has("score") ? answer.get("score").getAsFloat() : null;
        }
        return text(answer, "answer").trim().equalsIgnoreCase(text(question, "answer").trim()) ? full(question) : 0f;
    }

    /** 1 right, 2 partly right, 0 wrong, -1 waiting for correction (the app's is_right). */
    static int right(JsonObject question, JsonObject answer) {
        Float got = got(question, answer);
        return got == null ? -1 : got >= full(question) ? 1 : got > 0 ? 2 : 0;
    }

    /** A submission's score out of 100 (answers waiting for correction count 0 until corrected). */
    private int score(List<JsonObject> questions, JsonObject submission) {
        float full = 0, got = 0;
        for (JsonObject q : questions) {
            full += full(q);
            Float g = got(q, answer(submission, q));
            got += g == null ? 0 : g;
        }
        return full == 0 ? 0 : Math.round(got * 100 / full);
    }

    private static boolean waiting(List<JsonObject> questions, JsonObject submission) {
        for (JsonObject q : questions) {
            if (answer(submission, q) != null && got(q, answer(submission, q)) == null) {
                return true;
            }
        }
        return false;
    }

    private List<JsonObject> submissions(JsonObject homework) {
        List<JsonObject> done = new ArrayList<>();
        for (JsonObject student : students(homework)) {
            JsonObject sub = submission(homework, student);
            if (done(sub)) {
                done.add(sub);
            }
        }
        return done;
    }

    /** Whether the submission counts: it holds answers and was not sent back to be done again. */
    static boolean done(JsonObject submission) {
        return submission != null && submission.has("answers") && !submission.has("redo");
    }

    private int average(JsonObject homework) {
        List<JsonObject> done = submissions(homework);
        int sum = 0;
        for (JsonObject sub : done) {
            sum += score(questions(homework), sub);
        }
        return done.isEmpty() ? 0 : Math.round((float) sum / done.size());
    }

    private int waitingCount(JsonObject homework) {
        int n = 0;
        for (JsonObject sub : submissions(homework)) {
            n += waiting(questions(homework), sub) ? 1 : 0;
        }
        return n;
    }

    private JsonObject student(String id) {
        return s.find("students", "id", id);
    }

    /** The server's own address as the app reached it (an HTTP/2 request names it in :authority), for the links it hands out. */
    static String origin(Call c) {
        return "https://" + (c.header("Host") != null ? c.header("Host") : c.header(":authority"));
    }

    static String text(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? TeacherServer.text(o.get(field)) : "";
    }

    /** A homework's TeacherJuniorHomeworkInfo (GeneralHome's list shows its counts and state). */
    static JsonObject state(TeacherServer s, JsonObject homework) {
        return new GeneralCheck(s).homeworkInfo(homework);
    }

    /** Whether the homework is in the state the filter names (the keys conditions gives); none: any. */
    static boolean inFilter(JsonObject state, String filter) {
        if ("wait_correct".equals(filter)) {
            return state.get("wait_crt_count").getAsInt() > 0;
        }
        if ("unfinished".equals(filter)) {
            return state.get("finished_count").getAsInt() < state.get("student_count").getAsInt();
        }
        return true;
    }

    /** TeacherJuniorHomeworkInfo of a homework, its counts and average computed from the submissions. */
    private JsonObject homeworkInfo(JsonObject homework) {
        JsonObject clazz = s.find("classes", "id", text(homework, "class_id"));
        long start = GeneralHome.time(homework.get("start_time"));
        long close = GeneralHome.time(homework.get("end_time"));
        long makeUp = homework.has("make_up_end") ? GeneralHome.time(homework.get("make_up_end")) : close + MAKE_UP;
        boolean subjective = false;
        for (JsonObject q : questions(homework)) {
            subjective |= subjective(q);
        }
        return object("_id", text(homework, "id"), "name", text(homework, "name"),
                "teacher_id", homework.get("teacher_id").getAsLong(),
                "clazz_id", homework.get("class_id").getAsInt(), "group_id", homework.get("class_id").getAsLong(),
                "clazz_name", clazz == null ? "" : SignIn.gradeName(clazz.get("grade").getAsInt()) + text(clazz, "name"),
                "subject_id", 103, "start_time", start, "create_time", start, "close_time", close,
                "delay_time", makeUp, "is_overtime", close < System.currentTimeMillis() ? 1 : 0,
                "is_over_delay", makeUp < System.currentTimeMillis() ? 1 : 0,
                "student_count", students(homework).size(),
                "finished_count", homework.has("paper_id") ? handedIn(homework) : submissions(homework).size(),
                "avg_score", average(homework), "include_subjective", subjective ? 1 : 0,
                "wait_crt_count", waitingCount(homework), "can_urge_today", 1,
                "type", homework.has("type") ? homework.get("type").getAsInt() : 0, "status", close < System.currentTimeMillis() ? 5 : 1,
                "paper_id", text(homework, "paper_id"), "has_no", homework.has("has_no") && homework.get("has_no").getAsBoolean(),
                "can_upload_continue", homework.has("paper_id") && close > System.currentTimeMillis() && !allPagesIn(homework));
    }

    /** Whether every student of the class has handed the paper test in (PaperPhotos keeps the pages). */
    private boolean allPagesIn(JsonObject homework) {
        return handedIn(homework) == students(homework).size();
    }

    /** How many students of the class have a page of the paper test in, by their class number. */
    private int handedIn(JsonObject homework) {
        java.util.Set<String> in = new java.util.HashSet<>();
        for (JsonObject page : s.filter("paper_photos", "homework_id", text(homework, "id"))) {
            in.add(text(page, "student_no"));
        }
        int n = 0;
        for (JsonObject student : students(homework)) {
            n += !text(student, "number").isEmpty() && in.contains(text(student, "number")) ? 1 : 0;
        }
        return n;
    }

    // ---- the check tab ----

    /** TeacherHomeworkConditionInfo: the teacher's classes and the states the list can be filtered by. */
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
        filters.add(object("name", "待批改的练习", "key", "wait_correct"));
        filters.add(object("name", "未完成的练习", "key", "unfinished"));
        return success(object("clazz_list", classes, "filters", filters));
    }

    /** UrgeHomeworkEntity: the teacher's homework still open that some students have not done. */
    private MockResponse urgeable(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonArray list = new JsonArray();
        for (JsonObject homework : s.filter("homeworks", "teacher_id", text(teacher, "id"))) {
            JsonObject info = homeworkInfo(homework);
            if (info.get("is_over_delay").getAsInt() == 0
                    && info.get("finished_count").getAsInt() < info.get("student_count").getAsInt()) {
                list.add(info);
            }
        }
        return success(object("can_urge_num", list.size(), "hw_list", list));
    }

    // ---- a homework's report ----

    /**
     * TeacherCheckResultByProblemInfo: the homework, and its questions as one practice of question boxes (one a
     * question type) whose every question has one small unit: accuracy, right and answered counts, the average
     * score and how many answers wait for correction.
     */
    private MockResponse report(Call c) {
        JsonObject homework = homework(c);
        if (homework == null) {
            return error("400", "练习不存在");
        }
        JsonObject info = homeworkInfo(homework);
        List<JsonObject> questions = questions(homework);
        List<JsonObject> done = submissions(homework);
        Map<String, JsonArray> boxes = new LinkedHashMap<>();
        float full = 0, got = 0;
        int seq = 0;
        for (JsonObject q : questions) {
            int answered = 0, rightCount = 0, wait = 0;
            float sum = 0;
            for (JsonObject sub : done) {
                JsonObject a = answer(sub, q);
                if (a == null) {
                    continue;
                }
                answered++;
                Float g = got(q, a);
                wait += g == null ? 1 : 0;
                rightCount += g != null && g >= full(q) ? 1 : 0;
                sum += g == null ? 0 : g;
            }
            full += full(q);
            got += done.isEmpty() ? 0 : sum / done.size();
            float accuracy = answered == 0 ? 0 : (float) rightCount / answered;
            seq++;
            JsonArray units = new JsonArray();
            units.add(object("seq", String.valueOf(seq), "answer_right_number", rightCount, "completed_number", answered,
                    "accuracy", accuracy, "wait_crt_count", wait, "is_show", true, "can_answer", 1,
                    "localize_score", format(answered == 0 ? 0 : sum / answered)));
            JsonObject data = object("question_id", text(q, "id"), "seq", "", "accuracy", accuracy,
                    "wait_crt_count", wait, "is_group", 0, "group_next", 0);
            data.add("sub_content_datas", units);
            boxes.computeIfAbsent(text(q, "type"), t -> new JsonArray()).add(data);
        }
        JsonArray questionBoxes = new JsonArray();
        for (Map.Entry<String, JsonArray> box : boxes.entrySet()) {
            questionBoxes.add(object("title", box.getKey(), "question_datas", box.getValue()));
        }
        JsonObject practice = object("practice_type", "sync", "title", "课本同步", "homework_id", text(homework, "id"),
                "show_type", 3, "number_type", 1, "number_total", questions.size(),
                "finished_count", done.size(), "avg_score", info.get("avg_score").getAsFloat(),
                "include_subjective", info.get("include_subjective").getAsInt(), "duration", duration(done),
                "has_localize_score", true, "is_localize_score_show", true, "localize_score", full, "localize_score_get", got,
                "question_boxes", questionBoxes);
        JsonArray practices = new JsonArray();
        practices.add(practice);
        String host = origin(c);
        return success(object("homework", info, "practices", practices, "notice_board", new JsonArray(),
                "html5_url", host + "/mteacher/questionDetail.html", "experience_url", host + "/mteacher/scoreExplain.html",
                "shareReport_url", host + "/mteacher/shareReport.html?homework_id=" + text(homework, "id"),
                "integral", integral(homework), "gray", object("MSIntegral_Homework", 1)));
    }

    private static String format(float score) {
        return score == Math.round(score) ? String.valueOf(Math.round(score)) : String.format("%.1f", score);
    }

    /** The average time the submissions took, in seconds. */
    private static int duration(List<JsonObject> done) {
        int sum = 0;
        for (JsonObject sub : done) {
            sum += sub.has("duration") ? sub.get("duration").getAsInt() : 0;
        }
        return done.isEmpty() ? 0 : sum / done.size();
    }

    /** The rewards (learning beans) the teacher gave the homework's students. */
    private int integral(JsonObject homework) {
        int sum = 0;
        for (JsonObject sub : s.filter("homework_submissions", "homework_id", text(homework, "id"))) {
            sum += sub.has("integral") ? sub.get("integral").getAsInt() : 0;
        }
        return sum;
    }

    /**
     * TeacherCheckResultByStudentInfo: each student of the class, ranked by score: not submitted (0), sent back
     * to do again (3), or submitted (1) with score, time and whether answers wait for correction.
     */
    private MockResponse byStudent(Call c) {
        JsonObject homework = homework(c);
        if (homework == null) {
            return error("400", "练习不存在");
        }
        List<JsonObject> questions = questions(homework);
        List<JsonObject> ranks = new ArrayList<>();
        for (JsonObject student : students(homework)) {
            JsonObject sub = submission(homework, student);
            boolean redo = sub != null && sub.has("redo");
            boolean done = done(sub);
            int answered = 0, rightCount = 0;
            for (JsonObject q : questions) {
                JsonObject a = done ? answer(sub, q) : null;
                answered += a == null ? 0 : 1;
                rightCount += a != null && right(q, a) == 1 ? 1 : 0;
            }
            ranks.add(object("student", object("user_id", student.get("id").getAsLong(), "real_name", text(student, "name")),
                    "status", done ? 1 : redo ? 3 : 0, "score", done ? score(questions, sub) : 0,
                    "duration", done && sub.has("duration") ? sub.get("duration").getAsInt() : 0,
                    "completed_number", answered, "answer_right_number", rightCount,
                    "is_wait_crt", done && waiting(questions, sub) ? 1 : 0, "is_redo", redo ? 1 : 0,
                    "teacher_comment", text(sub, "comment"), "integral", sub != null && sub.has("integral") ? sub.get("integral").getAsInt() : 0));
        }
        ranks.sort((a, b) -> b.get("status").getAsInt() == 1 && a.get("status").getAsInt() != 1 ? 1
                : a.get("status").getAsInt() == 1 && b.get("status").getAsInt() != 1 ? -1
                : b.get("score").getAsInt() - a.get("score").getAsInt());
        JsonArray list = new JsonArray();
        for (int i = 0; i < ranks.size(); i++) {
            ranks.get(i).addProperty("rank", i + 1);
            list.add(ranks.get(i));
        }
        return success(object("ranks", list, "team_list", new JsonArray()));
    }

    /** TeacherHomeworkStudentReportInfo: one student's answers, question by question, with what each got. */
    private MockResponse studentReport(Call c) {
        JsonObject homework = homework(c);
        JsonObject student = student(c.param("student_id", ""));
        if (homework == null || student == null) {
            return error("400", "练习不存在");
        }
        JsonObject sub = submission(homework, student);
        List<JsonObject> questions = questions(homework);
        Map<String, JsonArray> boxes = new LinkedHashMap<>();
        float full = 0, got = 0;
        int seq = 0;
        for (JsonObject q : questions) {
            JsonObject a = answer(sub, q);
            Float g = got(q, a);
            full += full(q);
            got += g == null ? 0 : g;
            seq++;
            JsonArray units = new JsonArray();
            units.add(object("seq", String.valueOf(seq), "is_right", right(q, a), "can_answer", 1, "is_show", true,
                    "score", g == null ? 0 : g, "localize_score_get", g == null ? 0 : g));
            JsonObject data = object("question_id", text(q, "id"), "seq", "", "is_right", right(q, a),
                    "is_group", 0, "group_next", 0);
            data.add("sub_content_datas", units);
            boxes.computeIfAbsent(text(q, "type"), t -> new JsonArray()).add(data);
        }
        JsonArray questionBoxes = new JsonArray();
        for (Map.Entry<String, JsonArray> box : boxes.entrySet()) {
            questionBoxes.add(object("title", box.getKey(), "question_datas", box.getValue()));
        }
        JsonArray practices = new JsonArray();
        practices.add(object("practice_type", "sync", "title", "课本同步", "homework_id", text(homework, "id"),
                "show_type", 3, "number_type", 1, "number_total", questions.size(), "is_finish", sub == null ? 0 : 1,
                "score", score(questions, sub), "duration", sub != null && sub.has("duration") ? sub.get("duration").getAsInt() : 0,
                "has_localize_score", true, "is_localize_score_show", true, "localize_score", full, "localize_score_get", got,
                "question_boxes", questionBoxes));
        return success(object("status", sub == null ? 0 : 1, "score", String.valueOf(score(questions, sub)),
                "is_redo", sub != null && sub.has("redo") ? 1 : 0, "is_exam_homework", false,
                "html5_url", origin(c) + "/mteacher/questionDetail.html", "practices", practices));
    }

    /** QuestionDataInfo of one student's answer to a question: one small unit, its score and the picture of the answer. */
    private static JsonObject questionData(String host, JsonObject sub, JsonObject question, JsonObject answer) {
        Float g = got(question, answer);
        JsonArray answers = new JsonArray();
        answers.add(text(answer, "answer"));
        JsonArray units = new JsonArray();
        units.add(object("seq", "1", "is_right", right(question, answer), "can_answer", 1,
                "localize_score_get", g, "sub_localize_score", full(question), "answers", answers));
        JsonArray pictures = new JsonArray();
        if (answer != null && subjective(question)) {
            String p = host + "/check/answer/" + text(sub, "homework_id") + "/" + text(sub, "student_id") + "/" + text(question, "id");
            pictures.add(object("id", text(question, "id"), "sp", p, "sp_thumb", p, "tp", "", "tp_thumb", ""));
        }
        return object("question_id", text(question, "id"), "seq", "1", "is_right", right(question, answer),
                "comment", text(answer, "comment"), "localize_score", full(question), "localize_score_get", g,
                "is_finish", answer == null ? 0 : 1, "sub_content_datas", units, "pictures", pictures);
    }

    /**
     * TeacherHomeworkCorrectionInfo: for the questions asked (question_ids) the answers of the students asked
     * (student_ids; none: every student who submitted), one student after another.
     */
    private MockResponse correctionView(Call c) {
        JsonObject homework = homework(c);
        if (homework == null) {
            return error("400", "练习不存在");
        }
        List<String> asked = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(c.param("question_ids", "[]")).getAsJsonArray()) {
            asked.add(e.getAsString());
        }
        List<String> studentIds = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(c.param("student_ids", "[]")).getAsJsonArray()) {
            studentIds.add(e.getAsString());
        }
        JsonArray lists = new JsonArray();
        for (JsonObject sub : submissions(homework)) {
            if (!studentIds.isEmpty() && !studentIds.contains(text(sub, "student_id"))) {
                continue;
            }
            JsonObject student = student(text(sub, "student_id"));
            JsonArray data = new JsonArray();
            for (JsonObject q : questions(homework)) {
                if (asked.contains(text(q, "id"))) {
                    data.add(questionData(origin(c), sub, q, answer(sub, q)));
                }
            }
            lists.add(object("student", object("user_id", student.get("id").getAsLong(), "real_name", text(student, "name")),
                    "question_data_list", data));
        }
        return success(object("student_question_data_lists", lists, "homework",
                object("delay_time", homeworkInfo(homework).get("delay_time").getAsLong()),
                "html5_url", origin(c) + "/mteacher/questionDetail.html"));
    }

    /**
     * Keeps a correction (correct_info: question_id, is_right, localize_score_get) on the student's answer and
     * answers the answer's QuestionDataInfo as it now stands.
     */
    private MockResponse correct(Call c) {
        JsonObject homework = homework(c);
        JsonObject student = student(c.param("student_id", ""));
        JsonObject info = JsonParser.parseString(c.param("correct_info", "{}")).getAsJsonObject();
        JsonObject question = s.find("questions", "id", text(info, "question_id"));
        JsonObject sub = homework == null || student == null ? null : submission(homework, student);
        JsonObject answer = question == null ? null : answer(sub, question);
        if (answer == null) {
            return error("400", "没有这道题的答案");
        }
        float full = full(question);
        float score = info.has("localize_score_get") && !info.get("localize_score_get").isJsonNull()
                ? info.get("localize_score_get").getAsFloat()
                : info.get("is_right").getAsInt() == 1 ? full : 0;
        answer.addProperty("score", Math.max(0, Math.min(full, score)));
        return success(object("question_data", questionData(origin(c), sub, question, answer)));
    }

    // ---- comments and rewards, doing a homework again, the class's scores, reminders ----

    /**
     * A student as the lists of students show one: JuniorStudentInfoSimple (status 5: done) for a comment,
     * UsersEntity (status 1: done, -1: not) to send back.
     */
    private JsonObject user(JsonObject homework, JsonObject student, JsonObject sub, int doneStatus) {
        boolean done = done(sub);
        return object("user_id", student.get("id").getAsLong(), "real_name", text(student, "name"),
                "teacher_comment", text(sub, "comment"), "integral", sub != null && sub.has("integral") ? sub.get("integral").getAsInt() : 0,
                "score", done ? score(questions(homework), sub) : 0, "status", done ? doneStatus : -1,
                "count_finished", done ? 1 : 0);
    }

    /** The class's students in two tabs: who did the homework and who has not (yet). */
    private JsonArray studentTabs(JsonObject homework, boolean withUnfinished, int doneStatus) {
        JsonArray finished = new JsonArray(), unfinished = new JsonArray();
        for (JsonObject student : students(homework)) {
            JsonObject sub = submission(homework, student);
            (done(sub) ? finished : unfinished).add(user(homework, student, sub, doneStatus));
        }
        JsonArray tabs = new JsonArray();
        tabs.add(object("tabName", "已完成", "users", finished));
        if (withUnfinished) {
            tabs.add(object("tabName", "未完成", "users", unfinished));
        }
        return tabs;
    }

    /** TeacherHomeworkFinishInfo: the comments a teacher can pick (the data's "comment_options") and the students. */
    private MockResponse commentStudents(Call c) {
        JsonObject homework = homework(c);
        if (homework == null) {
            return error("400", "练习不存在");
        }
        JsonArray options = new JsonArray();
        for (JsonElement e : s.list("comment_options")) {
            options.add(object("comment", e.getAsString(), "deletable", false));
        }
        return success(object("comment_options", options, "hw_result_users", studentTabs(homework, true, 5)));
    }

    private List<JsonObject> chosen(JsonObject homework, String ids) {
        List<JsonObject> found = new ArrayList<>();
        for (String id : ids.replaceAll("[\\[\\]\" ]", "").split(",")) {
            JsonObject student = student(id);
            if (student != null && text(student, "class_id").equals(text(homework, "class_id"))) {
                found.add(student);
            }
        }
        return found;
    }

    /** The submission of a student, made (empty) for one who has not submitted, to hold a comment or reward. */
    private JsonObject record(JsonObject homework, JsonObject student) {
        JsonObject sub = submission(homework, student);
        if (sub == null) {
            sub = object("homework_id", text(homework, "id"), "student_id", student.get("id").getAsLong());
            s.list("homework_submissions").add(sub);
        }
        return sub;
    }

    /** Keeps the comment and adds the reward (data: learning beans each) for the students chosen (student_ids). */
    private MockResponse commentReward(Call c) {
        JsonObject homework = homework(c);
        if (homework == null) {
            return error("400", "练习不存在");
        }
        List<JsonObject> students = chosen(homework, c.param("student_ids", ""));
        if (students.isEmpty()) {
            return error("400", "请选择学生");
        }
        int beans = Integer.parseInt(c.param("data", "0"));
        for (JsonObject student : students) {
            JsonObject sub = record(homework, student);
            if (!c.param("comment", "").isEmpty()) {
                sub.addProperty("comment", c.param("comment"));
            }
            sub.addProperty("integral", (sub.has("integral") ? sub.get("integral").getAsInt() : 0) + beans);
        }
        return success(object("message", ""));
    }

    /** AgainAnswerSelectStudentListBean: the students who did the homework (those who can be sent back). */
    private MockResponse redoStudents(Call c) {
        JsonObject homework = homework(c);
        return homework == null ? error("400", "练习不存在") : success(object("hw_result_users", studentTabs(homework, false, 1)));
    }

    /** Sends the homework back to the students chosen (student_ids): their submission no longer counts. */
    private MockResponse returnDo(Call c) {
        JsonObject homework = homework(c);
        if (homework == null) {
            return error("400", "练习不存在");
        }
        List<JsonObject> students = chosen(homework, c.param("student_ids", ""));
        if (students.isEmpty()) {
            return error("400", "请选择学生");
        }
        for (JsonObject student : students) {
            record(homework, student).addProperty("redo", true);
        }
        return success(object("message", ""));
    }

    /** TeacherExamScoreDetailEntity: each student's score, and the practice's score, finished ones first. */
    private MockResponse scores(Call c) {
        JsonObject homework = homework(c);
        if (homework == null) {
            return error("400", "练习不存在");
        }
        JsonArray titles = new JsonArray();
        titles.add(object("name", "课本同步", "type", "sync"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject student : students(homework)) {
            JsonObject sub = submission(homework, student);
            boolean done = done(sub);
            String score = done ? String.valueOf(score(questions(homework), sub)) : "";
            rows.add(object("student_id", student.get("id").getAsLong(), "student_name", text(student, "name"),
                    "is_finish", done, "score", score, "practice", object("sync", score)));
        }
        rows.sort((a, b) -> Boolean.compare(b.get("is_finish").getAsBoolean(), a.get("is_finish").getAsBoolean()));
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonObject info = homeworkInfo(homework);
        return success(object("title_list", titles, "student_list", list,
                "share_title", text(info, "clazz_name") + "《" + text(homework, "name") + "》成绩",
                "share_sub_title", "平均分 " + info.get("avg_score").getAsInt(),
                "share_link", origin(c) + "/mteacher/shareReport.html?homework_id=" + text(homework, "id")));
    }

    /** TeacherHomeworkUrgeStudentListNewEntity: the class's students who have not done the homework. */
    private MockResponse unfinished(Call c) {
        JsonObject homework = homework(c);
        if (homework == null) {
            return error("400", "练习不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject student : students(homework)) {
            JsonObject sub = submission(homework, student);
            if (!done(sub)) {
                list.add(object("user_id", student.get("id").getAsLong(), "real_name", text(student, "name")));
            }
        }
        return success(object("list", list));
    }

    /** Keeps a reminder (the data's "urges": homework and time) for the homework asked (homework_id or homework_ids). */
    private MockResponse urge(Call c) {
        String ids = c.param("homework_ids", c.param("homework_id", ""));
        for (String id : ids.replaceAll("[\\[\\]\" ]", "").split(",")) {
            if (s.find("homeworks", "id", id) != null) {
                s.list("urges").add(object("homework_id", id, "time", System.currentTimeMillis()));
            }
        }
        return success(object("message", ""));
    }

    /** The picture of a student's written answer to a question of a homework. */
    private MockResponse answerPicture(Call c) throws java.io.IOException {
        JsonObject homework = s.find("homeworks", "id", c.var("homework"));
        JsonObject student = student(c.var("student"));
        JsonObject question = s.find("questions", "id", c.var("question"));
        JsonObject answer = homework == null || student == null || question == null ? null : answer(submission(homework, student), question);
        return answer == null ? null : sheet(text(answer, "answer"));
    }

    /** A written answer as the student hands it in, photographed: its text on a sheet (a PNG). */
    static MockResponse sheet(String answer) throws java.io.IOException {
        java.awt.image.BufferedImage sheet = new java.awt.image.BufferedImage(600, 400, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = sheet.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 600, 400);
        g.setColor(java.awt.Color.DARK_GRAY);
        g.setFont(new java.awt.Font(java.awt.Font.SERIF, java.awt.Font.ITALIC, 26));
        int y = 60;
        for (String line : answer.split("(?<=\\.) ")) {
            g.drawString(line, 30, y);
            y += 40;
        }
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(sheet, "png", png);
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(png.toByteArray()));
    }
}
