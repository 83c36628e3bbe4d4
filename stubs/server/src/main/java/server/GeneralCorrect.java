/*
 * The general side's extended homework and micro-course correction (routes teacherAnswerPage and
 * microcourse/correct, opened from a homework's report page): the settings of the answer page (the data's
 * "expand_homework_settings"), a teacher's answer to a student's question ("expand_questions", kept on the
 * question), and the students' answers to a micro-course homework ("micro_course_homeworks",
 * "micro_course_answers") with the correction each gets (kept on the answer).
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

import okhttp3.mockwebserver.MockResponse;

final class GeneralCorrect {
    private final TeacherServer s;

    private GeneralCorrect(TeacherServer s) {
        this.s = s;
    }

    static void register(TeacherServer s) {
        GeneralCorrect correct = new GeneralCorrect(s);
        s.on("/v1/teacher/expand/homework/baseinfo.api", c -> success(object("data", s.data.has("expand_homework_settings")
                ? s.data.getAsJsonObject("expand_homework_settings") : new JsonObject())));
        s.on("/v1/teacher/expand/homework/answer/submit.api", correct::answer);
        s.on("/v1/teacher/new/report/microcourse/correctlist.api", correct::microCourse);
        s.on("/v1/teacher/new/report/correctquestion.api", correct::correction);
        s.on("/check/micro/{homework}/{student}/{question}", c -> {
            JsonObject answer = correct.microAnswer(c.var("homework"), c.var("student"), c.var("question"));
            return answer == null ? null : GeneralCheck.sheet(text(answer, "answer"));
        });
    }

    /** Keeps the teacher's answer (data: id, content and the files' addresses) on the student's question. */
    private MockResponse answer(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonObject data = JsonParser.parseString(c.param("data", "{}")).getAsJsonObject();
        JsonObject question = s.find("expand_questions", "id", text(data, "id"));
        if (question == null) {
            return error("400", "问题不存在");
        }
        JsonObject answer = data.deepCopy();
        answer.remove("id");
        answer.addProperty("teacher_id", teacher.get("id").getAsLong());
        answer.addProperty("time", System.currentTimeMillis());
        question.add("answer", answer);
        return success(object("message", ""));
    }

    private JsonObject microAnswer(String homework, String student, String question) {
        for (JsonObject a : s.filter("micro_course_answers", "homework_id", homework)) {
            if (text(a, "student_id").equals(student) && text(a, "question_id").equals(question)) {
                return a;
            }
        }
        return null;
    }

    /**
     * CheckHomeworkBean: each student's answers to the homework's questions (of the course, question and student
     * asked, if given), a picture of each written answer, and the correction it got so far.
     */
    private MockResponse microCourse(Call c) {
        JsonObject homework = s.find("micro_course_homeworks", "id", c.param("homeworkId", ""));
        if (homework == null) {
            return error("400", "练习不存在");
        }
        String host = GeneralCheck.origin(c);
        JsonArray users = new JsonArray();
        for (JsonObject student : s.filter("students", "class_id", text(homework, "class_id"))) {
            if (!c.param("sid", "").isEmpty() && !c.param("sid").equals(text(student, "id"))) {
                continue;
            }
            JsonArray results = new JsonArray();
            for (JsonElement e : homework.getAsJsonArray("questions")) {
                JsonObject q = e.getAsJsonObject();
                JsonObject a = microAnswer(text(homework, "id"), text(student, "id"), text(q, "id"));
                if (a == null || (!c.param("questionId", "").isEmpty() && !c.param("questionId").equals(text(q, "id")))) {
                    continue;
                }
                JsonArray files = new JsonArray();
                files.add(object("url", host + "/check/micro/" + text(homework, "id") + "/" + text(student, "id") + "/" + text(q, "id"),
                        "seconds", 0));
                results.add(object("questionId", text(q, "id"), "files", files,
                        "correction", a.has("correction") ? text(a, "correction") : null,
                        "correctImgUrls", a.has("correct_images") ? a.get("correct_images") : new JsonArray(),
                        "fileType", "IMAGE", "courseId", text(homework, "course_id"), "questionNum", text(q, "num")));
            }
            if (results.size() > 0) {
                users.add(object("userId", text(student, "id"), "userName", text(student, "name"), "questionResults", results));
            }
        }
        return success(object("message", "", "objectConfigType", "MICRO_COURSE", "questionLink", host + "/microcourse/question.html?qid=",
                "path", "correct", "bucket", s.data.has("expand_homework_settings")
                        ? text(s.data.getAsJsonObject("expand_homework_settings"), "bucket") : "", "userCorrectResults", users));
    }

    /** Keeps a correction (data: homeworkId, studentId, questionId, correction, correctImgUrls) on the student's answer. */
    private MockResponse correction(Call c) {
        JsonObject data = JsonParser.parseString(c.param("data", "{}")).getAsJsonObject();
        JsonObject answer = microAnswer(text(data, "homeworkId"), text(data, "studentId"), text(data, "questionId"));
        if (answer == null) {
            return error("400", "没有这道题的答案");
        }
        answer.addProperty("correction", text(data, "correction"));
        if (data.has("correctImgUrls")) {
            answer.add("correct_images", data.get("correctImgUrls"));
        }
        return success(object("message", ""));
    }
}
