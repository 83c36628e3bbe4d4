/*
 * The English teacher's holiday homework and goal homework (the general side's vacation and goal requests): the
 * teacher's classes with the holiday book of their grade ("holiday_books": weeks of day plans) and its state, the
 * holiday's dates from "holiday_term" (days from today), a book's plan, publishing books to classes (one
 * "holiday_works" record a class, kept while the server runs), a published class's report (its students' days
 * done of the book from "holiday_progress": each done day's score, minutes and time), a student's days of the book
 * with those done, a day's elements, deleting a published work; and a class's knowledge points for goal homework
 * ("goal_points" by tab, unit and lesson) grouped by how well the class knows them ("goal_grasps": rate in percent);
 * the teacher's classes with the units of their grade's textbook (a unit's id is its catalog id), a unit's goals
 * (its points the teacher keeps, "active" on the record) summed up for a class, and the goals kept or dropped.
 * Envelopes as the vacation and goal beans read them: {"result":"success", …}.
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
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class GeneralHoliday {
    private final TeacherServer s;

    private GeneralHoliday(TeacherServer s) {
        this.s = s;
    }

    static void register(TeacherServer s) {
        GeneralHoliday h = new GeneralHoliday(s);
        s.on("/zx/mteacher/vacation/index", h::classes);
        s.on("/zx/mteacher/vacation/bookPlanInfo", h::bookPlan);
        s.on("/zx/mteacher/vacation/assign", h::assign);
        s.on("/zx/mteacher/vacation/report", h::report);
        s.on("/zx/mteacher/vacation/studentReport", h::studentReport);
        s.on("/zx/mteacher/vacation/dayPlanElements", h::dayElements);
        s.on("/zx/mteacher/vacation/delete", h::delete);
        s.on("/zx/mteacher/goal/knowledgePointMap", h::knowledgePoints);
        s.on("/zx/mteacher/goal/clazzCatalog", h::catalogs);
        s.on("/zx/mteacher/goal/goalSummary", h::goalSummary);
        s.on("/zx/mteacher/goal/knowledgePoints", h::goals);
        s.on("/zx/mteacher/goal/setTeachingObject", h::setGoal);
    }

    /** A day of the holiday term, days from today, as epoch milliseconds. */
    private long day(String key, int plus) {
        int days = s.data.getAsJsonObject("holiday_term").get(key).getAsInt() + plus;
        return LocalDate.now(TeacherServer.ZONE).plusDays(days).atStartOfDay(TeacherServer.ZONE).toInstant().toEpochMilli();
    }

    /**
     * JuniorTeacherVacationHomeworkInfo: the term's dates (the earliest and default start, the last start, the
     * default close after the term's days) and each class of the teacher with its grade's book, ASSIGNED with its
     * dates and how many of its students began and finished once published, else NOT_ASSIGN.
     */
    private MockResponse classes(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return error("900", "登录已失效，请重新登录");
        }
        int length = s.data.getAsJsonObject("holiday_term").get("days").getAsInt();
        JsonArray items = new JsonArray();
        for (JsonElement e : SignIn.classesOf(s, teacher)) {
            JsonObject clazz = e.getAsJsonObject();
            JsonObject book = s.find("holiday_books", "grade", text(clazz.get("grade")));
            if (book == null) {
                continue;
            }
            List<JsonObject> students = s.filter("students", "class_id", text(clazz.get("id")));
            JsonArray names = new JsonArray();
            students.forEach(student -> names.add(text(student.get("name"))));
            JsonObject work = s.find("holiday_works", "class_id", text(clazz.get("id")));
            JsonObject item = object("status", work == null ? "NOT_ASSIGN" : "ASSIGNED",
                    "book_id", work == null ? text(book.get("id")) : text(work.get("book_id")),
                    "collection_id", work == null ? null : text(work.get("id")),
                    "start_time", work == null ? 0 : work.get("start_time").getAsLong(),
                    "close_time", work == null ? 0 : work.get("close_time").getAsLong(),
                    "student_count", students.size(),
                    "began_count", work == null ? 0 : progress(work).get("began_count").getAsInt(),
                    "finished_count", work == null ? 0 : progress(work).get("finished_count").getAsInt(),
                    "clazz", object("clazz_id", text(clazz.get("id")), "grade_id", clazz.get("grade").getAsInt(),
                            "full_clazz_name", gradeName(clazz.get("grade").getAsInt()) + text(clazz.get("name"))));
            item.add("few_student_names", names);
            items.add(item);
        }
        return success(object("earliest_start_time", day("starts_in_days", 0), "default_start_time", day("starts_in_days", 0),
                "close_assign_time", day("last_start_in_days", 0), "default_close_time", day("starts_in_days", length),
                "items", items));
    }

    /** JuniorTeacherVacationBookPlanInfo: the book, what its weeks hold, and its weeks' day plans ranked 1, 2, … */
    private MockResponse bookPlan(Call c) {
        if (s.teacher(c) == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonObject book = s.find("holiday_books", "id", c.param("book_id", ""));
        if (book == null) {
            return error("400", "假期练习不存在");
        }
        JsonObject body = object("book", object("_id", text(book.get("id")), "name", text(book.get("name")),
                "clazz_level", text(book.get("grade"))), "week_plans", weekPlans(book, new JsonArray(), ""));
        body.add("week_contents", book.get("contents"));
        return success(body);
    }

    /**
     * The book's weeks with their day plans ranked 1, 2, …; the first days, one a day of done, carry their
     * homework_result (homework id, score, minutes, finished time).
     */
    private JsonArray weekPlans(JsonObject book, JsonArray done, String homework) {
        JsonArray weeks = new JsonArray();
        int rank = 0;
        for (JsonElement w : book.getAsJsonArray("weeks")) {
            JsonArray days = new JsonArray();
            for (JsonElement d : w.getAsJsonObject().getAsJsonArray("days")) {
                JsonObject day = object("day_rank", String.valueOf(++rank), "name", text(d.getAsJsonObject().get("name")),
                        "desc", text(d.getAsJsonObject().get("desc")));
                if (rank <= done.size()) {
                    JsonObject result = done.get(rank - 1).getAsJsonObject();
                    day.add("homework_result", object("homework_id", homework + "-" + rank, "score", result.get("score").getAsInt(),
                            "duration", result.get("minutes").getAsInt(), "finished_at", LocalDateTime.parse(text(result.get("finished_at")),
                                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")).atZone(TeacherServer.ZONE).toInstant().toEpochMilli()));
                }
                days.add(day);
            }
            JsonObject week = object("title", text(w.getAsJsonObject().get("title")), "scope", text(w.getAsJsonObject().get("scope")));
            week.add("day_plans", days);
            weeks.add(week);
        }
        return weeks;
    }

    /** JuniorTeacherVacationDayPlanElementsInfo: the elements of the day day_rank of the book book_id. */
    private MockResponse dayElements(Call c) {
        if (s.teacher(c) == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonObject book = s.find("holiday_books", "id", c.param("book_id", ""));
        int rank = 0;
        for (JsonElement w : book == null ? new JsonArray() : book.getAsJsonArray("weeks")) {
            for (JsonElement d : w.getAsJsonObject().getAsJsonArray("days")) {
                if (String.valueOf(++rank).equals(c.param("day_rank", ""))) {
                    return success(object("elements", d.getAsJsonObject().get("elements")));
                }
            }
        }
        return error("400", "假期练习不存在");
    }

    /** Publishes each class's book of clazz_book_map ({class id: book id}) from start_time to close_time. */
    private MockResponse assign(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonObject map = JsonParser.parseString(c.param("clazz_book_map", "{}")).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : map.entrySet()) {
            if (s.find("classes", "id", e.getKey()) == null || s.find("holiday_books", "id", text(e.getValue())) == null) {
                return error("400", "请选择班级和假期练习");
            }
            JsonObject work = s.find("holiday_works", "class_id", e.getKey());
            if (work == null) {
                work = object("id", "hc-" + e.getKey(), "class_id", Long.parseLong(e.getKey()));
                s.list("holiday_works").add(work);
            }
            work.addProperty("teacher_id", teacher.get("id").getAsLong());
            work.addProperty("book_id", text(e.getValue()));
            work.addProperty("start_time", Long.parseLong(c.param("start_time", "0")));
            work.addProperty("close_time", Long.parseLong(c.param("close_time", "0")));
        }
        return success(object("integral", 0));
    }

    /**
     * JuniorTeacherVacationHomeworkReportInfo of the published work collection_id: each student of its class with
     * the days of its book done ("holiday_progress") of all its days, and how many began and finished.
     */
    private MockResponse report(Call c) {
        if (s.teacher(c) == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonObject work = s.find("holiday_works", "id", c.param("collection_id", ""));
        if (work == null) {
            return error("400", "假期练习不存在");
        }
        return success(progress(work));
    }

    /** JuniorStudentVacationHomeworkReportInfo: the book's days of the published work with the student's done. */
    private MockResponse studentReport(Call c) {
        if (s.teacher(c) == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonObject work = s.find("holiday_works", "id", c.param("collection_id", ""));
        if (work == null) {
            return error("400", "假期练习不存在");
        }
        String bookId = text(work.get("book_id"));
        String student = c.param("student_id", "");
        return success(object("week_plans", weekPlans(s.find("holiday_books", "id", bookId), done(student, bookId),
                text(work.get("id")) + "-" + student)));
    }

    /** Removes the published work collection_id: its class shows its book unpublished again. */
    private MockResponse delete(Call c) {
        if (s.teacher(c) == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonObject work = s.find("holiday_works", "id", c.param("collection_id", ""));
        if (work == null) {
            return error("400", "假期练习不存在");
        }
        s.list("holiday_works").remove(work);
        return success(new JsonObject());
    }

    /** The days of the book a student has done ("holiday_progress"), in order. */
    private JsonArray done(String student, String bookId) {
        for (JsonObject progress : s.filter("holiday_progress", "student_id", student)) {
            if (text(progress.get("book_id")).equals(bookId)) {
                return progress.getAsJsonArray("days");
            }
        }
        return new JsonArray();
    }

    /** The report of a published work: its class's students with their days done, and how many began and finished. */
    private JsonObject progress(JsonObject work) {
        String bookId = text(work.get("book_id"));
        int days = 0;
        for (JsonElement w : s.find("holiday_books", "id", bookId).getAsJsonArray("weeks")) {
            days += w.getAsJsonObject().getAsJsonArray("days").size();
        }
        List<JsonObject> students = s.filter("students", "class_id", text(work.get("class_id")));
        JsonArray results = new JsonArray();
        int began = 0;
        int finished = 0;
        for (JsonObject student : students) {
            int done = done(text(student.get("id")), bookId).size();
            began += done > 0 ? 1 : 0;
            finished += done >= days ? 1 : 0;
            results.add(object("student", object("user_id", student.get("id").getAsLong(), "real_name", text(student.get("name"))),
                    "days", days, "finished_homework_count", done));
        }
        return object("student_count", students.size(), "began_count", began, "finished_count", finished,
                "student_vacation_results", results);
    }

    /**
     * TeacherSeekPointTabDetailInfo: the catalog's knowledge points by tab (type), then unit and lesson, then
     * "薄弱" (the class knows it below 60 %) or "已掌握", in the data's order.
     */
    private MockResponse knowledgePoints(Call c) {
        if (s.teacher(c) == null) {
            return error("900", "登录已失效，请重新登录");
        }
        Map<String, Map<String, Map<String, JsonArray>>> tabs = new LinkedHashMap<>();
        for (JsonObject point : s.filter("goal_points", "catalog_id", c.param("catalog_id", ""))) {
            int rate = 0;
            for (JsonObject grasp : s.filter("goal_grasps", "point_id", text(point.get("id")))) {
                rate = text(grasp.get("class_id")).equals(c.param("clazz_id", "")) ? grasp.get("rate").getAsInt() : rate;
            }
            tabs.computeIfAbsent(text(point.get("type")), k -> new LinkedHashMap<>())
                    .computeIfAbsent(text(point.get("unit")) + ":" + text(point.get("lesson")), k -> new LinkedHashMap<>())
                    .computeIfAbsent(rate < 60 ? "薄弱" : "已掌握", k -> new JsonArray())
                    .add(object("_id", text(point.get("id")), "name", text(point.get("name"))));
        }
        JsonArray tabData = new JsonArray();
        tabs.forEach((type, units) -> {
            JsonArray unitList = new JsonArray();
            units.forEach((unit, grasps) -> {
                JsonArray graspList = new JsonArray();
                grasps.forEach((grasp, points) -> graspList.add(object("grasp_name", grasp, "list", points)));
                String[] names = unit.split(":", 2);
                unitList.add(object("name", names[0], "sub_name", names[1], "list", graspList));
            });
            tabData.add(object("type", type, "type_name", text(s.find("goal_point_types", "type", type).get("name")), "list", unitList));
        });
        return success(object("tab_data", tabData));
    }

    /**
     * JuniorTeacherClazzCatalogInfo: each class of the teacher with the units of its grade's book among the
     * "textbooks" of the teacher's subject, the one marked "current" being where the class is.
     */
    private MockResponse catalogs(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : SignIn.classesOf(s, teacher)) {
            JsonObject clazz = e.getAsJsonObject();
            JsonArray units = new JsonArray();
            for (JsonObject book : s.filter("textbooks", "subject", text(teacher.get("subject")))) {
                if (units.size() == 0 && text(book.get("clazz_level")).equals(text(clazz.get("grade")))) {
                    for (JsonElement u : book.getAsJsonArray("units")) {
                        JsonObject unit = u.getAsJsonObject();
                        units.add(object("id", text(unit.get("id")), "name", text(unit.get("name")), "is_current", unit.has("current")));
                    }
                }
            }
            JsonObject item = object("clazz_id", clazz.get("id").getAsInt(), "grade_id", clazz.get("grade").getAsInt(),
                    "clazz_name", gradeName(clazz.get("grade").getAsInt()) + text(clazz.get("name")));
            item.add("book_catalog_list", units);
            list.add(item);
        }
        return success(object("clazz_catalog_list", list));
    }

    /**
     * TeacherGoalSummaryInfo: the unit's goals by how well the class knows them (rate from 85 great, from 60 pass,
     * below low; none without a rate), the share passed, the questions of the goals below 60 that goal homework
     * sets, and the goal homework's page and its preview.
     */
    private MockResponse goalSummary(Call c) {
        if (s.teacher(c) == null) {
            return error("900", "登录已失效，请重新登录");
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        int total = 0;
        int questions = 0;
        for (JsonObject point : s.filter("goal_points", "catalog_id", c.param("catalog_id", ""))) {
            if (!kept(point)) {
                continue;
            }
            String key = "none";
            for (JsonObject grasp : s.filter("goal_grasps", "point_id", text(point.get("id")))) {
                if (text(grasp.get("class_id")).equals(c.param("clazz_id", ""))) {
                    int rate = grasp.get("rate").getAsInt();
                    key = rate >= 85 ? "great" : rate >= 60 ? "pass" : "low";
                }
            }
            counts.merge(key, 1, Integer::sum);
            total++;
            questions += key.equals("great") || key.equals("pass") ? 0 : point.getAsJsonArray("question_ids").size();
        }
        Map<String, String> names = Map.of("great", "优秀", "pass", "达标", "low", "薄弱", "none", "未练习");
        JsonArray summary = new JsonArray();
        counts.forEach((key, n) -> summary.add(object("key", key, "name", names.get(key), "value", n)));
        int passed = counts.getOrDefault("great", 0) + counts.getOrDefault("pass", 0);
        JsonObject goal = object("items_total", total, "completion", total == 0 ? 0 : passed / (float) total,
                "new_pass_knowledge_count", 0, "integral_gettable_total", 0, "summary", summary);
        return success(object("selected_question_count", questions, "goal_summary", goal,
                "html_url", c.origin + "/mteacher/goalHomework.html", "html_assign_url", c.origin + "/mteacher/homeworkPreview.html"));
    }

    /** TeacherKnowledgePointsInfo: the unit's points by type, each kept as a goal or not. */
    private MockResponse goals(Call c) {
        if (s.teacher(c) == null) {
            return error("900", "登录已失效，请重新登录");
        }
        Map<String, JsonArray> types = new LinkedHashMap<>();
        for (JsonObject point : s.filter("goal_points", "catalog_id", c.param("catalog_id", ""))) {
            types.computeIfAbsent(text(point.get("type")), k -> new JsonArray()).add(object("_id", text(point.get("id")),
                    "name", text(point.get("name")), "active", kept(point)));
        }
        JsonArray list = new JsonArray();
        types.forEach((type, points) -> list.add(object("key", type, "name",
                text(s.find("goal_point_types", "type", type).get("name")), "sub_name", "", "kp_list", points)));
        return success(object("knowledgePointList", list));
    }

    /** Whether the teacher keeps the point as a goal: unless setTeachingObject dropped it. */
    private static boolean kept(JsonObject point) {
        return !point.has("active") || point.get("active").getAsBoolean();
    }

    /** Keeps a point of the unit as a goal ("status" active) or drops it (not_active), on its record. */
    private MockResponse setGoal(Call c) {
        if (s.teacher(c) == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonObject point = s.find("goal_points", "id", c.param("kp_id", ""));
        if (point == null || !text(point.get("catalog_id")).equals(c.param("catalog_id", ""))) {
            return error("400", "知识点不存在");
        }
        point.addProperty("active", "active".equals(c.param("status", "")));
        return success(new JsonObject());
    }
}
