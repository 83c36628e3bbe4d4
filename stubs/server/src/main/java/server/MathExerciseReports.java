/*
 * Stands in for the Math side's report of a follow-up exercise: a paper of type 3 in "math_papers" whose
 * "child_papers" are its three levels (simple, medium, hard), each a paper of its own (no teacher, no
 * class, "parent_id" the exercise). Each level's report for a class is computed from the class's
 * students' answers (MathResults): each question's rate of right answers, and the students grouped by
 * their share of right answers (excellent, good, pass, unpass) or as not handed in (unfinish).
 */
package server;

import static server.MathClasses.text;
import static server.SignIn.object;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;

final class MathExerciseReports {
    /** The groups of students, from the best: key, title, the least share of right answers. */
    private static final Object[][] GROUPS = {{"excellent", "优秀", 0.9}, {"good", "良好", 0.8}, {"pass", "及格", 0.6}, {"unpass", "不及格", 0.0}};

    private final TeacherServer s;
    private final MathClasses classes;
    private final MathResults results;

    private MathExerciseReports(TeacherServer s) {
        this.s = s;
        this.classes = new MathClasses(s);
        this.results = new MathResults(s);
    }

    static void register(TeacherServer s) {
        MathExerciseReports r = new MathExerciseReports(s);
        s.on("/api/1/studentPapers/exerciseSubPaperReport", r::levelReport);
    }

    /** GetExercisePaperReportBean: one level's report for the class group_id. */
    private MockResponse levelReport(Call c) {
        JsonObject clazz = classes.classOf(c, c.param("group_id"));
        JsonObject paper = results.paper(c.param("paper_id", ""));
        JsonObject exercise = paper == null || !paper.has("parent_id") ? null : results.paper(text(paper, "parent_id"));
        if (clazz == null || exercise == null) {
            return MathHome.notSignedIn();
        }
        String paperId = text(paper, "id");
        List<JsonObject> students = classes.students(clazz);
        JsonArray questions = new JsonArray();
        int answered = 0;
        int right = 0;
        for (JsonElement e : paper.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            int finished = 0;
            int correct = 0;
            int waiting = 0;
            for (JsonObject student : students) {
                JsonObject r = results.result(paperId, text(student, "id"));
                if (r != null && MathResults.submitted(r)) {
                    Double score = MathResults.score(r, q);
                    finished++;
                    waiting += score == null ? 1 : 0;
                    correct += score != null && score >= q.get("score").getAsDouble() ? 1 : 0;
                }
            }
            answered += finished;
            right += correct;
            questions.add(object("question_no", Integer.parseInt(text(q, "no")), "question_id", text(q, "id"),
                    "correct_rate", finished == 0 ? 0 : Math.round(correct * 100.0f / finished) / 100.0f,
                    "finish_count", finished, "correct_count", correct, "upload_answer_count", waiting));
        }
        JsonArray[] grouped = new JsonArray[GROUPS.length + 1];
        for (int i = 0; i < grouped.length; i++) {
            grouped[i] = new JsonArray();
        }
        int count = paper.getAsJsonArray("questions").size();
        for (JsonObject student : students) {
            JsonObject r = results.result(paperId, text(student, "id"));
            int correct = 0;
            if (r != null && MathResults.submitted(r)) {
                for (JsonElement e : paper.getAsJsonArray("questions")) {
                    Double score = MathResults.score(r, e.getAsJsonObject());
                    correct += score != null && score >= e.getAsJsonObject().get("score").getAsDouble() ? 1 : 0;
                }
            }
            JsonObject row = object("id", student.get("id").getAsLong(), "correct_count", correct, "username", text(student, "name"),
                    "phone", text(student, "phone"));
            int group = 0;
            while (r != null && MathResults.submitted(r) && correct < count * (double) GROUPS[group][2]) {
                group++;
            }
            grouped[r == null || !MathResults.submitted(r) ? GROUPS.length : group].add(row);
        }
        JsonArray groups = new JsonArray();
        for (int i = 0; i < grouped.length; i++) {
            if (grouped[i].size() > 0) {
                groups.add(object("key", i < GROUPS.length ? GROUPS[i][0] : "unfinish", "title", i < GROUPS.length ? GROUPS[i][1] : "未完成",
                        "students", grouped[i]));
            }
        }
        int level = 1;
        while (level <= exercise.getAsJsonArray("child_papers").size() && !exercise.getAsJsonArray("child_papers").get(level - 1).equals(paper.get("id"))) {
            level++;
        }
        return MathClasses.ok(object("level", String.valueOf(level), "paper_id", paperId, "title", text(exercise, "title"),
                "student_num", String.valueOf(students.size()), "correct_percentage", String.valueOf(answered == 0 ? 0 : Math.round(right * 100.0 / answered)),
                "questions", questions, "students", groups));
    }
}
