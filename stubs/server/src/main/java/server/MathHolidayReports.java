/*
 * Stands in for the Math side's reports of a holiday work: a work of "math_holiday_works" (id, teacher_id,
 * title, class_id, create_time, child_papers: its sets, each a paper of "math_papers" with "parent_id" the
 * work) given to one class. Computed from the class's students' answers to the sets (MathResults): the
 * work's report (how far each student got, how well they did, each set's hand-ins), each student's sets
 * handed in and average score, one student's sets with their scores and ranks, and the work's heroes:
 * the students who handed in, by their points (the sum of their sets' scores), those who handed in every
 * set on the board, with the teachers' likes of each (kept in "math_holiday_likes": source_id, teacher_id).
 */
package server;

import static server.MathClasses.text;
import static server.SignIn.object;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

final class MathHolidayReports {
    private final TeacherServer s;
    private final MathClasses classes;
    private final MathResults results;

    private MathHolidayReports(TeacherServer s) {
        this.s = s;
        this.classes = new MathClasses(s);
        this.results = new MathResults(s);
    }

    static void register(TeacherServer s) {
        MathHolidayReports r = new MathHolidayReports(s);
        s.on("/api/1/teacherPaper/getVacationJobReport", c -> r.report(c, c.param("paper_id")));
        s.on("/api/1/teacherPaper/getHolidayPaperStudentsDetail/{paper_id}", c -> r.students(c, c.var("paper_id")));
        s.on("/api/1/studentPapers/get_suit_paper", r::studentSets);
        s.on("/api/1/ranking/get_vacation_job_ranking", r::heroes);
        s.on("/api/1/like/like", r::like);
    }

    /** The holiday work of id when it is given to one of the signed-in teacher's classes, else null. */
    private JsonObject work(Call c, String id) {
        JsonObject work = id == null ? null : s.find("math_holiday_works", "id", id);
        return work == null || classes.classOf(c, text(work, "class_id")) == null ? null : work;
    }

    private List<JsonObject> sets(JsonObject work) {
        List<JsonObject> sets = new ArrayList<>();
        for (JsonElement id : work.getAsJsonArray("child_papers")) {
            sets.add(results.paper(id.getAsString()));
        }
        return sets;
    }

    /** The handed-in results of the student for the work's sets. */
    private List<JsonObject> handedIn(JsonObject work, JsonObject student) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject set : sets(work)) {
            JsonObject r = results.result(text(set, "id"), text(student, "id"));
            if (r != null && MathResults.submitted(r)) {
                found.add(r);
            }
        }
        return found;
    }

    /** The student's average score over the sets handed in (0 for none). */
    private double average(List<JsonObject> handedIn) {
        double sum = 0;
        for (JsonObject r : handedIn) {
            sum += MathResults.total(results.paper(text(r, "paper_id")), r);
        }
        return handedIn.isEmpty() ? 0 : Math.round(sum * 10 / handedIn.size()) / 10.0;
    }

    /** GetVacationPapersResultBean: the work with its class, its students' progress and quality, and its sets. */
    private MockResponse report(Call c, String id) {
        JsonObject work = work(c, id);
        if (work == null) {
            return MathHome.notSignedIn();
        }
        JsonObject clazz = s.find("classes", "id", text(work, "class_id"));
        List<JsonObject> students = classes.students(clazz);
        int total = work.getAsJsonArray("child_papers").size();
        JsonObject finish = object("undo", 0, "begin", 0, "half", 0, "almost", 0, "finish", 0);
        JsonObject quality = object("undo", 0, "nopass", 0, "pass", 0, "good", 0, "excellent", 0);
        for (JsonObject student : students) {
            List<JsonObject> done = handedIn(work, student);
            double share = done.size() / (double) total;
            String stage = done.isEmpty() ? "undo" : share == 1 ? "finish" : share >= 0.75 ? "almost" : share >= 0.5 ? "half" : "begin";
            finish.addProperty(stage, finish.get(stage).getAsInt() + 1);
            double rate = results.mastery(done) / 100;
            String band = done.isEmpty() ? "undo" : rate < 0.6 ? "nopass" : rate < 0.8 ? "pass" : rate < 0.9 ? "good" : "excellent";
            quality.addProperty(band, quality.get(band).getAsInt() + 1);
        }
        JsonArray papers = new JsonArray();
        for (JsonObject set : sets(work)) {
            JsonObject info = results.paperInfo(set, students);
            info.addProperty("finish_count", info.get("finish_count").getAsInt() + info.get("checking_count").getAsInt());
            papers.add(object("paper_id", text(set, "id"), "title", text(set, "title"), "type", 4, "parent_id", text(work, "id"),
                    "score", (int) MathResults.full(set), "paper_info", info));
        }
        JsonObject info = object("paper_id", text(work, "id"), "student_num", students.size(), "total_count", students.size(),
                "finish_count", finish.get("finish").getAsInt(), "finish", finish, "quality", quality);
        return MathClasses.ok(object("paper_id", text(work, "id"), "title", text(work, "title"), "type", 4,
                "create_time", text(work, "create_time"), "user_id", text(work, "teacher_id"),
                "group", object("group_id", clazz.get("id").getAsInt(), "full_name", MathHome.fullName(clazz)),
                "paper_info", info, "papers", papers, "is_show_summer_rank", 1, "light_number", onBoard(work, students)));
    }

    private int onBoard(JsonObject work, List<JsonObject> students) {
        int n = 0;
        for (JsonObject student : students) {
            n += handedIn(work, student).size() == work.getAsJsonArray("child_papers").size() ? 1 : 0;
        }
        return n;
    }

    /** A student's likes: {"count": the teachers' likes, "self_liked": 1 when the teacher of the request likes them}. */
    private JsonObject likes(Call c, String studentId) {
        List<JsonObject> likes = s.filter("math_holiday_likes", "source_id", studentId);
        boolean mine = false;
        for (JsonObject like : likes) {
            mine |= text(like, "teacher_id").equals(text(s.teacher(c), "id"));
        }
        return object("count", likes.size(), "self_liked", mine ? 1 : 0);
    }

    /** GetVacationJobRankingBean: the students who handed in sets of the work, most points first. */
    private MockResponse heroes(Call c) {
        JsonObject work = work(c, c.param("paper_id"));
        if (work == null) {
            return MathHome.notSignedIn();
        }
        JsonObject clazz = s.find("classes", "id", text(work, "class_id"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject student : classes.students(clazz)) {
            List<JsonObject> done = handedIn(work, student);
            double points = 0;
            for (JsonObject r : done) {
                points += MathResults.total(results.paper(text(r, "paper_id")), r);
            }
            if (!done.isEmpty()) {
                JsonObject likes = likes(c, text(student, "id"));
                rows.add(object("info", object("username", text(student, "name"), "avatar", ""), "experience", object("total", (int) points),
                        "light_avatar", done.size() == work.getAsJsonArray("child_papers").size() ? 1 : 0,
                        "like", object("resource_id", student.get("id").getAsInt(), "like_count", likes.get("count").getAsInt(),
                                "self_liked", likes.get("self_liked").getAsInt())));
            }
        }
        rows.sort((a, b) -> b.getAsJsonObject("experience").get("total").getAsInt() - a.getAsJsonObject("experience").get("total").getAsInt());
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return MathClasses.ok(object("group", object("full_name", MathHome.fullName(clazz)), "students", list));
    }

    /** GetLikeResultBean: the teacher likes (like=1) a student on the heroes' board, or takes the like back. */
    private MockResponse like(Call c) {
        JsonObject teacher = s.teacher(c);
        String id = c.param("source_id");
        if (teacher == null || id == null) {
            return MathHome.notSignedIn();
        }
        s.list("math_holiday_likes").remove(likeOf(teacher, id));
        if ("1".equals(c.param("like"))) {
            s.list("math_holiday_likes").add(likeOf(teacher, id));
        }
        JsonObject likes = likes(c, id);
        return MathClasses.ok(object("id", Integer.parseInt(id), "like", object("count", likes.get("count").getAsInt(),
                "self_liked", likes.get("self_liked").getAsInt() == 1)));
    }

    private static JsonObject likeOf(JsonObject teacher, String id) {
        return object("source_id", Integer.parseInt(id), "teacher_id", teacher.get("id").getAsLong());
    }

    /** GetHolidayPaperStudentsDetailBean: each student of the class with the sets handed in and their average. */
    private MockResponse students(Call c, String id) {
        JsonObject work = work(c, id);
        if (work == null) {
            return MathHome.notSignedIn();
        }
        JsonArray list = new JsonArray();
        for (JsonObject student : classes.students(s.find("classes", "id", text(work, "class_id")))) {
            List<JsonObject> done = handedIn(work, student);
            list.add(object("student", object("id", student.get("id").getAsLong(), "username", text(student, "name")),
                    "total_count", work.getAsJsonArray("child_papers").size(), "finish_count", done.size(), "avg_score", average(done)));
        }
        return MathClasses.ok(list);
    }

    /** GetSuitPaperResultBean: the work's sets for one student, each with their score and rank in the class (status 5 handed in, 0 not). */
    private MockResponse studentSets(Call c) {
        JsonObject work = work(c, c.param("suit_paper_id"));
        JsonObject student = work == null ? null : s.find("students", "id", c.param("student_id", ""));
        if (student == null || !text(student, "class_id").equals(text(work, "class_id"))) {
            return MathHome.notSignedIn();
        }
        List<JsonObject> students = classes.students(s.find("classes", "id", text(work, "class_id")));
        JsonArray sets = new JsonArray();
        int order = 0;
        for (JsonObject set : sets(work)) {
            JsonObject r = results.result(text(set, "id"), text(student, "id"));
            JsonArray mine = new JsonArray();
            if (r != null && MathResults.submitted(r)) {
                double score = MathResults.total(set, r);
                int rank = 1;
                for (JsonObject other : students) {
                    JsonObject o = results.result(text(set, "id"), text(other, "id"));
                    rank += o != null && MathResults.submitted(o) && MathResults.total(set, o) > score ? 1 : 0;
                }
                mine.add(object("status", 5, "score", score, "rank_disp", rank));
            }
            sets.add(object("paper_id", text(set, "id"), "title", text(set, "title"), "score", MathResults.full(set), "suit_order", ++order,
                    "update_time", r == null ? text(work, "create_time") : text(r, "submit_time"), "student_papers", mine));
        }
        return MathClasses.ok(object("parent_paper", object("title", text(work, "title")), "suit_papers", sets));
    }
}
