/*
 * Marking the students' written solutions (the open questions of math_papers): the answers waiting for
 * marking of a class, a student or a question, one answer with the teacher's notes, and what the teacher
 * gives: a score (kept in the result's marks), an excellent or shared answer, notes drawn on the picture.
 * A student's written answer is the text of their answer in math_results, served as a picture
 * (/api/1/upload_answer_pic/{id}.png) drawn from it. An answer's id: its result's place in math_results
 * times 100 plus the question's place in its paper, plus 1.
 */
package server;

import static server.MathClasses.text;
import static server.SignIn.object;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class MathMarking {
    private final TeacherServer s;
    private final MathClasses classes;
    private final MathResults results;
    private final MathReports reports;

    private MathMarking(TeacherServer s) {
        this.s = s;
        this.classes = new MathClasses(s);
        this.results = new MathResults(s);
        this.reports = new MathReports(s);
    }

    static void register(TeacherServer s) {
        MathMarking m = new MathMarking(s);
        s.on("/api/1/student_upload_answer/query", m::query);
        s.on("/api/2/student_upload_answer/query", m::query);
        s.on("/api/1/student_upload_answer/detail", m::detail);
        s.on("/api/1/upload_answer_pic/{id}", m::picture);
        s.on("/api/1/studentAnswers/teacher_check_open_question", m::score);
        s.on("/api/1/paperWork/teacherCheckAnonymous", m::scoreBySubmit);
        s.on("/api/1/studentPapers/set_upload_answer_as_teacher_best", c -> m.flag(c, "best", "teacher_best"));
        s.on("/api/1/studentPapers/set_upload_answer_as_teacher_shared", c -> m.flag(c, "shared", "is_shared"));
        s.on("/api/1/student_upload_answer/add_mark", m::addNote);
        s.on("/api/1/student_upload_answer/delete_mark", m::deleteNote);
        s.on("/api/1/student_upload_answer/delete_all_marks", m::deleteNotes);
    }

    /** The answer of an id: {result, question, paper}, or null. */
    private JsonObject[] answer(String id) {
        int n;
        try {
            n = Integer.parseInt(id.replaceAll("\\.png$", "")) - 1;
        } catch (NumberFormatException notAnId) {
            return null;
        }
        JsonArray all = s.list("math_results");
        if (n < 0 || n / 100 >= all.size()) {
            return null;
        }
        JsonObject result = all.get(n / 100).getAsJsonObject();
        JsonObject paper = results.paper(text(result, "paper_id"));
        if (paper == null || n % 100 >= paper.getAsJsonArray("questions").size()) {
            return null;
        }
        return new JsonObject[] {result, paper.getAsJsonArray("questions").get(n % 100).getAsJsonObject(), paper};
    }

    private int idOf(JsonObject result, JsonObject paper, JsonObject question) {
        int r = 0;
        JsonArray all = s.list("math_results");
        while (all.get(r) != result) {
            r++;
        }
        int q = 0;
        while (paper.getAsJsonArray("questions").get(q) != question) {
            q++;
        }
        return r * 100 + q + 1;
    }

    /** UploadAnswersBean of a student's written answer. */
    private JsonObject uploadAnswer(Call c, JsonObject result, JsonObject paper, JsonObject question) {
        int id = idOf(result, paper, question);
        JsonObject student = s.find("students", "id", text(result, "student_id"));
        Double score = MathResults.score(result, question);
        String picture = c.origin + "/api/1/upload_answer_pic/" + id + ".png";
        return object("submit_id", text(paper, "id") + "-" + text(result, "student_id"), "id", id,
                "student_id", result.get("student_id").getAsLong(), "paper_id", text(paper, "id"), "question_id", text(question, "id"),
                "answer_score", score == null ? null : score.intValue(), "is_correct", score == null ? null : score / question.get("score").getAsDouble(),
                "username", student == null ? "" : text(student, "name"),
                "pic_oss_id", picture, "thumb_pic_oss_id", picture, "can_judge", 1, "can_mark", 1,
                "has_marks", notes(result, question).size() > 0 ? 1 : 0, "is_teacher_best", flagged(result, "best", question) ? 1 : 0,
                "is_redo_answer", 0);
    }

    /**
     * AnswerCorrectBean: the open questions of the paper (or the one asked) with the written answers of the
     * class's (or the student's) students; with return_all=0 only those waiting for marking.
     */
    private MockResponse query(Call c) {
        JsonObject paper = results.paper(c.param("paper_id", ""));
        if (paper == null || s.teacher(c) == null) {
            return MathHome.notSignedIn();
        }
        List<JsonObject> students;
        if (c.param("student_id") != null && !c.param("student_id").isEmpty()) {
            JsonObject student = reports.studentOf(c, c.param("student_id"));
            students = student == null ? java.util.Collections.emptyList() : java.util.Collections.singletonList(student);
        } else {
            JsonObject clazz = classes.classOf(c, c.param("group_id"));
            students = clazz == null ? java.util.Collections.emptyList() : classes.students(clazz);
        }
        JsonArray questions = new JsonArray();
        for (JsonElement e : paper.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            String only = c.param("question_id");
            if (!"open".equals(text(q, "kind")) || (only != null && !only.isEmpty() && !only.equals(text(q, "id")))) {
                continue;
            }
            JsonArray answers = new JsonArray();
            for (JsonObject student : students) {
                JsonObject r = results.result(text(paper, "id"), text(student, "id"));
                boolean all = !"0".equals(c.param("return_all"));
                if (r != null && MathResults.submitted(r) && MathResults.answer(r, q) != null && (all || MathResults.score(r, q) == null)) {
                    answers.add(uploadAnswer(c, r, paper, q));
                }
            }
            questions.add(object("question_id", text(q, "id"), "question_no", Integer.parseInt(text(q, "no")), "question_type", 3,
                    "question_score", q.get("score").getAsInt(), "paper_id", text(paper, "id"),
                    "question_answer", text(q, "answer"), "is_upload_pic", 1, "upload_answers", answers, "redo_upload_answers", new JsonArray()));
        }
        return MathClasses.ok(object("questions", questions, "report_type", "normal", "disable_upload_answer_marks", 0));
    }

    /** StudentUploadAnswerDetail: one written answer with its score and the teacher's notes. */
    private MockResponse detail(Call c) {
        JsonObject[] a = answer(c.param("student_upload_answer_id", ""));
        if (a == null || s.teacher(c) == null) {
            return MathClasses.fail("没有这份作答");
        }
        JsonObject up = uploadAnswer(c, a[0], a[2], a[1]);
        Double score = MathResults.score(a[0], a[1]);
        JsonObject detail = object("id", up.get("id").getAsInt(), "student_id", up.get("student_id").getAsLong(), "username", text(up, "username"),
                "paper_id", text(a[2], "id"), "question_id", text(a[1], "id"), "question_no", Integer.parseInt(text(a[1], "no")), "question_type", 3,
                "question_score", a[1].get("score").getAsInt(), "has_marks", up.get("has_marks").getAsInt(), "marks_from_teacher", true,
                "is_correct", score == null ? null : score / a[1].get("score").getAsDouble(), "answer_score", score,
                "is_teacher_best", up.get("is_teacher_best").getAsInt(), "can_mark", 1, "can_judge", 1,
                "can_share", 1, "pic_oss_id", text(up, "pic_oss_id"), "is_redo_answer", 0,
                "student_upload_answer_marks", notes(a[0], a[1]));
        return MathClasses.ok(detail);
    }

    /** The picture of a written answer: its text, drawn. */
    private MockResponse picture(Call c) throws Exception {
        JsonObject[] a = answer(c.var("id"));
        if (a == null) {
            return null;
        }
        BufferedImage image = new BufferedImage(480, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 480, 240);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 28));
        g.drawString(text(a[1], "no") + ". " + MathResults.answer(a[0], a[1]), 24, 120);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray()));
    }

    /** The result of the student for the paper, if the student is the teacher's. */
    private JsonObject resultOf(Call c, String paperId, String studentId) {
        return reports.studentOf(c, studentId) == null ? null : results.result(paperId, studentId);
    }

    private static JsonObject question(JsonObject paper, String id) {
        for (JsonElement e : paper.getAsJsonArray("questions")) {
            if (text(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Keeps the teacher's score of an open answer in the result's marks. */
    private MockResponse mark(JsonObject result, String questionId, String score) {
        JsonObject paper = result == null ? null : results.paper(text(result, "paper_id"));
        JsonObject q = paper == null ? null : question(paper, questionId);
        if (q == null || score == null) {
            return MathClasses.fail("批改失败");
        }
        if (!result.has("marks")) {
            result.add("marks", new JsonObject());
        }
        result.getAsJsonObject("marks").addProperty(questionId, Math.min(Double.parseDouble(score), q.get("score").getAsDouble()));
        return TeacherServer.json(object("code", 0, "msg", "批改成功"));
    }

    private MockResponse score(Call c) {
        return mark(resultOf(c, c.param("paper_id", ""), c.param("student_id", "")), c.param("question_id", ""), c.param("score"));
    }

    /** The simple (anonymous) report marks by submit id: paper id and student id. */
    private MockResponse scoreBySubmit(Call c) {
        String[] submit = c.param("submit_id", "").split("-(?=[^-]*$)");
        return submit.length < 2 ? MathClasses.fail("批改失败") : mark(resultOf(c, submit[0], submit[1]), c.param("question_id", ""), c.param("score"));
    }

    private static boolean flagged(JsonObject result, String flag, JsonObject question) {
        return result.has(flag) && result.getAsJsonObject(flag).has(text(question, "id"));
    }

    /** An answer marked excellent (best) or shared with the class (1), or no longer (0). */
    private MockResponse flag(Call c, String flag, String param) {
        JsonObject result = resultOf(c, c.param("paper_id", ""), c.param("student_id", ""));
        if (result == null) {
            return MathClasses.fail("操作失败");
        }
        if (!result.has(flag)) {
            result.add(flag, new JsonObject());
        }
        if ("1".equals(c.param(param))) {
            result.getAsJsonObject(flag).addProperty(c.param("question_id", ""), 1);
        } else {
            result.getAsJsonObject(flag).remove(c.param("question_id", ""));
        }
        return TeacherServer.json(object("code", 0, "msg", "操作成功"));
    }

    /** The teacher's notes on an answer (StudentUploadAnswerMarksBean), kept in the result's notes by question. */
    private JsonArray notes(JsonObject result, JsonObject question) {
        if (!result.has("notes")) {
            result.add("notes", new JsonObject());
        }
        JsonObject notes = result.getAsJsonObject("notes");
        if (!notes.has(text(question, "id"))) {
            notes.add(text(question, "id"), new JsonArray());
        }
        return notes.getAsJsonArray(text(question, "id"));
    }

    private MockResponse addNote(Call c) {
        JsonObject[] a = answer(c.param("student_upload_answer_id", ""));
        if (a == null || reports.studentOf(c, text(a[0], "student_id")) == null) {
            return MathClasses.fail("批注失败");
        }
        JsonArray notes = notes(a[0], a[1]);
        int id = Integer.parseInt(c.param("student_upload_answer_id")) * 100 + notes.size() + 1;
        JsonElement nodes = c.param("nodes_json") == null ? null : com.google.gson.JsonParser.parseString(c.param("nodes_json"));
        notes.add(object("id", id, "type", 1, "text", c.param("text", ""), "nodes_data", nodes,
                "aud_duration", c.param("aud_duration") == null ? null : c.param("aud_duration")));
        return TeacherServer.json(object("code", 0, "msg", "批注成功"));
    }

    private MockResponse deleteNote(Call c) {
        String id = c.param("student_upload_answer_mark_id", "");
        JsonObject[] a = id.length() > 2 ? answer(id.substring(0, id.length() - 2)) : null;
        if (a == null || reports.studentOf(c, text(a[0], "student_id")) == null) {
            return MathClasses.fail("删除失败");
        }
        JsonArray notes = notes(a[0], a[1]);
        for (int i = 0; i < notes.size(); i++) {
            if (text(notes.get(i).getAsJsonObject(), "id").equals(id)) {
                notes.remove(i);
                return TeacherServer.json(object("code", 0, "msg", "已删除"));
            }
        }
        return MathClasses.fail("删除失败");
    }

    private MockResponse deleteNotes(Call c) {
        JsonObject[] a = answer(c.param("student_upload_answer_id", ""));
        if (a == null || reports.studentOf(c, text(a[0], "student_id")) == null) {
            return MathClasses.fail("删除失败");
        }
        notes(a[0], a[1]);
        a[0].getAsJsonObject("notes").add(text(a[1], "id"), new JsonArray());
        return TeacherServer.json(object("code", 0, "msg", "已删除"));
    }
}
