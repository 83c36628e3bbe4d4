/*
 * The English teacher's word books (the general side's wordBook routes): the grades that have books, a grade's
 * books by library (the data's "word_books": grade, library, words_count), the teacher's classes for a book with
 * the review plans on offer ("word_plan_options": daily words, minutes, games; the days and finish date are
 * computed from the book's words), publishing a plan: one "word_plans" record a class (a new plan replaces the
 * class's), kept while the server runs; a class's plan with its students' learning ("word_progress": words
 * learned, known, learned today) and a plan's progress; changing a plan's review option; rewarding a plan's
 * students with beans ("word_rewards": plan, student, integral). Envelopes as the word-book beans read them:
 * {"result":"success", …}.
 */
package server;

import static server.SignIn.error;
import static server.SignIn.gradeName;
import static server.SignIn.object;
import static server.SignIn.success;
import static server.TeacherServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import okhttp3.mockwebserver.MockResponse;

final class GeneralWords {
    private final TeacherServer s;

    private GeneralWords(TeacherServer s) {
        this.s = s;
    }

    static void register(TeacherServer s) {
        GeneralWords w = new GeneralWords(s);
        s.on("/teacher/assign/gradeList", w::grades);
        s.on("/teacher/assign/bookList", w::books);
        s.on("/teacher/assign/getClassAssignInfoByBook", w::classesForBook);
        s.on("/teacher/assign/save", w::save);
        s.on("/teacher/plan/clazzPlanSummary", w::classSummary);
        s.on("/teacher/plan/getPlanInfo", w::planInfo);
        s.on("/teacher/assign/getUpdateOptions", w::updateOptions);
        s.on("/teacher/assign/update", w::update);
        s.on("/teacher/reward/getSampleStudentPlanStatus", w::rewardStudents);
        s.on("/teacher/reward/giveIntegral", w::giveIntegral);
    }

    /** GetGradleListBean: the grades the word books are for, lowest first. */
    private MockResponse grades(Call c) {
        if (s.teacher(c) == null) {
            return error("900", "登录已失效，请重新登录");
        }
        TreeSet<Integer> grades = new TreeSet<>();
        for (JsonElement e : s.list("word_books")) {
            grades.add(e.getAsJsonObject().get("grade").getAsInt());
        }
        JsonArray list = new JsonArray();
        for (int grade : grades) {
            list.add(object("grade_id", grade, "grade_name", gradeName(grade)));
        }
        return success(object("list", list));
    }

    /** BookListBean: the grade's books, grouped by library in the data's order. */
    private MockResponse books(Call c) {
        if (s.teacher(c) == null) {
            return error("900", "登录已失效，请重新登录");
        }
        Map<String, JsonArray> libraries = new LinkedHashMap<>();
        for (JsonObject book : s.filter("word_books", "grade", c.param("grade_id", ""))) {
            libraries.computeIfAbsent(text(book.get("library")), k -> new JsonArray()).add(object("_id", text(book.get("id")),
                    "name", text(book.get("name")), "words_count", book.get("words_count").getAsInt(),
                    "words_description", "共" + book.get("words_count").getAsInt() + "词"));
        }
        JsonArray library = new JsonArray();
        libraries.forEach((name, shelves) -> library.add(object("name", name, "bookshelves", shelves)));
        return success(object("library", library));
    }

    /**
     * ClassAssignInfoByBookBean: the teacher's classes (learning when a plan of theirs runs) and each plan on offer
     * for the book's words: days to finish at its daily words, the finish date from today.
     */
    private MockResponse classesForBook(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonObject book = s.find("word_books", "id", c.param("book_id", ""));
        if (book == null) {
            return error("400", "词书不存在");
        }
        JsonArray classes = new JsonArray();
        for (JsonElement e : SignIn.classesOf(s, teacher)) {
            JsonObject clazz = e.getAsJsonObject();
            classes.add(object("clazz_id", text(clazz.get("id")), "clazz_name", gradeName(clazz.get("grade").getAsInt()) + text(clazz.get("name")),
                    "learning", !s.filter("word_plans", "class_id", text(clazz.get("id"))).isEmpty()));
        }
        int words = book.get("words_count").getAsInt();
        return success(object("count_all_words", words, "clazz_status", classes, "assign_options", options(words)));
    }

    /** Each plan on offer for a book of so many words: days to finish at its daily words, the finish date from today. */
    private JsonArray options(int words) {
        JsonArray options = new JsonArray();
        for (JsonElement e : s.list("word_plan_options")) {
            JsonObject option = e.getAsJsonObject();
            int days = (int) Math.ceil(words / option.get("daily_words").getAsDouble());
            options.add(object("_id", text(option.get("id")), "cost_days", days, "daily_words", option.get("daily_words").getAsInt(),
                    "minutes", option.get("minutes").getAsInt(), "games", text(option.get("games")),
                    "finished_date", LocalDate.now(TeacherServer.ZONE).plusDays(days).toString()));
        }
        return options;
    }

    /**
     * Publishes the book with the chosen plan to each class of clazz_ids ([101, …], the app adds the classes already
     * learning): a class's one word_plans record, made or started anew.
     */
    private MockResponse save(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonObject book = s.find("word_books", "id", c.param("book_id", ""));
        JsonObject option = s.find("word_plan_options", "id", c.param("assign_option_id", ""));
        if (book == null || option == null) {
            return error("400", "请选择词书和复习计划");
        }
        JsonArray ids = JsonParser.parseString(c.param("clazz_ids", "[]")).getAsJsonArray();
        for (JsonElement id : ids) {
            JsonObject clazz = s.find("classes", "id", text(id));
            if (clazz == null) {
                return error("400", "班级不存在");
            }
            JsonObject plan = s.find("word_plans", "class_id", text(clazz.get("id")));
            if (plan == null) {
                int n = s.list("word_plans").size() + 1;
                while (s.find("word_plans", "id", "wp-" + n) != null) {
                    n++;
                }
                plan = object("id", "wp-" + n, "class_id", clazz.get("id").getAsLong());
                s.list("word_plans").add(plan);
            }
            plan.addProperty("teacher_id", teacher.get("id").getAsLong());
            plan.addProperty("book_id", text(book.get("id")));
            plan.addProperty("option_id", text(option.get("id")));
            plan.addProperty("start_date", LocalDate.now(TeacherServer.ZONE).toString());
        }
        return success(new JsonObject());
    }

    /** The plan as CurrentPlanEntityBean and PlanInfoBean.PlanBean read it: days left from its start, its book's words. */
    private JsonObject plan(JsonObject plan) {
        JsonObject book = s.find("word_books", "id", text(plan.get("book_id")));
        JsonObject option = s.find("word_plan_options", "id", text(plan.get("option_id")));
        JsonObject clazz = s.find("classes", "id", text(plan.get("class_id")));
        JsonObject teacher = s.find("teachers", "id", text(plan.get("teacher_id")));
        int words = book.get("words_count").getAsInt();
        int days = (int) Math.ceil(words / option.get("daily_words").getAsDouble());
        LocalDate start = LocalDate.parse(text(plan.get("start_date")));
        long gone = ChronoUnit.DAYS.between(start, LocalDate.now(TeacherServer.ZONE));
        return object("plan_id", text(plan.get("id")), "clazz_id", text(plan.get("class_id")),
                "clazz_name", gradeName(clazz.get("grade").getAsInt()) + text(clazz.get("name")),
                "teacher_id", text(plan.get("teacher_id")), "teacher_name", teacher == null ? "" : text(teacher.get("name")),
                "name", text(book.get("name")), "plan_days", days, "last_days", Math.max(0, days - gone),
                "games", text(option.get("games")), "word_count", words, "general_word_count", words,
                "term_date", start.plusDays(days).atStartOfDay(TeacherServer.ZONE).toInstant().toEpochMilli());
    }

    /**
     * ClazzPlanSummaryBean: the class's plan and each student's learning on it; a student has finished today
     * when they learned the plan's daily words.
     */
    private MockResponse classSummary(Call c) {
        if (s.teacher(c) == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonObject plan = s.find("word_plans", "class_id", c.param("clazz_id", ""));
        if (plan == null) {
            return error("400", "该班级还没有单词计划");
        }
        int daily = s.find("word_plan_options", "id", text(plan.get("option_id"))).get("daily_words").getAsInt();
        JsonArray students = new JsonArray();
        int finished = 0;
        for (JsonObject student : s.filter("students", "class_id", c.param("clazz_id", ""))) {
            JsonObject progress = progress(plan, student);
            boolean done = progress.get("today_learned").getAsInt() >= daily;
            finished += done ? 1 : 0;
            students.add(object("student_id", student.get("id").getAsLong(), "student_name", text(student.get("name")),
                    "count_learned_words", progress.get("learned_words").getAsInt(), "count_known_words", progress.get("known_words").getAsInt(),
                    "is_today_finished", done, "count_today_learned", progress.get("today_learned").getAsInt()));
        }
        return success(object("today_need_learn", daily, "current_plan", plan(plan), "count_today_finished", finished,
                "count_today_unfinished", students.size() - finished, "urged", false, "students_status", students));
    }

    /** The student's word_progress on the plan, or none learned. */
    private JsonObject progress(JsonObject plan, JsonObject student) {
        for (JsonObject p : s.filter("word_progress", "plan_id", text(plan.get("id")))) {
            if (text(p.get("student_id")).equals(text(student.get("id")))) {
                return p;
            }
        }
        return object("learned_words", 0, "known_words", 0, "today_learned", 0);
    }

    /** PlanInfoBean: the plan and its progress, the share of its class's words learned (in percent). */
    private MockResponse planInfo(Call c) {
        if (s.teacher(c) == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonObject plan = s.find("word_plans", "id", c.param("plan_id", ""));
        if (plan == null) {
            return error("400", "计划不存在");
        }
        JsonObject info = plan(plan);
        List<JsonObject> students = s.filter("students", "class_id", text(plan.get("class_id")));
        int learned = 0;
        for (JsonObject student : students) {
            learned += progress(plan, student).get("learned_words").getAsInt();
        }
        int all = info.get("word_count").getAsInt() * students.size();
        return success(object("plan", info, "progress", all == 0 ? 0 : learned * 100 / all));
    }

    /** UpdateOptionsBean: the plans on offer for the plan's book, its own selected. */
    private MockResponse updateOptions(Call c) {
        if (s.teacher(c) == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonObject plan = s.find("word_plans", "id", c.param("plan_id", ""));
        if (plan == null) {
            return error("400", "计划不存在");
        }
        JsonArray options = options(s.find("word_books", "id", text(plan.get("book_id"))).get("words_count").getAsInt());
        for (JsonElement e : options) {
            e.getAsJsonObject().addProperty("isSelected", text(e.getAsJsonObject().get("_id")).equals(text(plan.get("option_id"))));
        }
        return success(object("assign_options", options));
    }

    /** UpdateBean: the plan takes the chosen review plan (assign_option_id). */
    private MockResponse update(Call c) {
        if (s.teacher(c) == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonObject plan = s.find("word_plans", "id", c.param("plan_id", ""));
        JsonObject option = s.find("word_plan_options", "id", c.param("assign_option_id", ""));
        if (plan == null || option == null) {
            return error("400", "请选择复习计划");
        }
        plan.addProperty("option_id", text(option.get("id")));
        return success(object("data", true));
    }

    /**
     * SampleStudentPlanStatusBean: the plan's class's students in two tabs, who learned today's words and who did
     * not, each marked when rewarded on the plan already.
     */
    private MockResponse rewardStudents(Call c) {
        if (s.teacher(c) == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonObject plan = s.find("word_plans", "id", c.param("plan_id", ""));
        if (plan == null) {
            return error("400", "计划不存在");
        }
        int daily = s.find("word_plan_options", "id", text(plan.get("option_id"))).get("daily_words").getAsInt();
        JsonArray finished = new JsonArray();
        JsonArray unfinished = new JsonArray();
        List<String> rewarded = new ArrayList<>();
        for (JsonObject r : s.filter("word_rewards", "plan_id", text(plan.get("id")))) {
            rewarded.add(text(r.get("student_id")));
        }
        for (JsonObject student : s.filter("students", "class_id", text(plan.get("class_id")))) {
            (progress(plan, student).get("today_learned").getAsInt() >= daily ? finished : unfinished).add(object(
                    "student_id", student.get("id").getAsLong(), "student_name", text(student.get("name")),
                    "avatar_url", "", "integral_rewarded", rewarded.contains(text(student.get("id")))));
        }
        JsonArray tabs = new JsonArray();
        tabs.add(object("tab_name", "今日已达成", "users", finished));
        tabs.add(object("tab_name", "今日未达成", "users", unfinished));
        return success(object("plan_result_users", tabs));
    }

    /** Rewards each of student_ids ([30004, …]) with integral beans on the plan: one word_rewards record each. */
    private MockResponse giveIntegral(Call c) {
        if (s.teacher(c) == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonObject plan = s.find("word_plans", "id", c.param("plan_id", ""));
        int integral = Integer.parseInt(c.param("integral", "0"));
        if (plan == null) {
            return error("400", "计划不存在");
        }
        for (JsonElement id : JsonParser.parseString(c.param("student_ids", "[]")).getAsJsonArray()) {
            JsonObject student = s.find("students", "id", text(id));
            if (student == null) {
                return error("400", "学生不存在");
            }
            s.list("word_rewards").add(object("plan_id", text(plan.get("id")), "student_id", student.get("id").getAsLong(), "integral", integral));
        }
        return success(new JsonObject());
    }
}
