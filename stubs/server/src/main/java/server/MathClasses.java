/*
 * The Math side's class management (the 学情 page's classes, a class's page, its students, rankings, teams,
 * settings, transfer and archive), computed from the data for the signed-in teacher: the shared "classes"
 * and "students" (number, phone), the teams of "math_teams" (class_id, name, student_ids), and the
 * students' answers to the papers (MathResults: "math_papers", "math_results") for mastery, counts and
 * rankings. What the app sends (new classes, students, names, numbers, teams, terms, locks, transfers) is
 * kept in those records. Envelope: {"code":0,"data":…}, or {"code":<n>,"msg":…}.
 */
package server;

import static server.SignIn.object;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

final class MathClasses {
    /** The terms of a grade (mastery types A and B). */
    static final String[] TERMS = {"上学期", "下学期"};

    private final TeacherServer s;
    private final MathResults results;

    MathClasses(TeacherServer s) {
        this.s = s;
        this.results = new MathResults(s);
    }

    static void register(TeacherServer s) {
        MathClasses c = new MathClasses(s);
        s.on("/api/1/teacherStudent/getGroupStudents2", c::groupStudents);
        s.on("/api/1/group/ranking_summary", c::rankingSummary);
        s.on("/api/1/group/ranking", c::ranking);
        s.on("/api/1/group/encourage_ranking", c::encourage);
        s.on("/api/1/mastery/getGroupCondition", c::condition);
        s.on("/api/2/teacherStudent/addGroup", c::addClass);
        s.on("/api/1/teacherStudent/changeGroupName", c::rename);
        s.on("/api/2/teacherStudent/deleteGroup", c::deleteClass);
        s.on("/api/1/teacherStudent/changeGroupMasteryType", c::changeTerm);
        s.on("/api/1/teacherStudent/lock_group", c::lock);
        s.on("/api/1/teacherStudent/addStudents", c::addStudents);
        s.on("/api/1/teacherStudent/updateStudentGroup", c::updateStudent);
        s.on("/api/1/teacherStudent/changeStudentGroup", c::moveStudents);
        s.on("/api/1/teacherStudent/unbindStudentById", c::removeStudents);
        s.on("/api/2/teacherStudent/student_no", c::studentNumber);
        s.on("/api/1/team/addTeam", c::addTeam);
        s.on("/api/1/team/editTeam", c::editTeam);
        s.on("/api/1/team/deleteTeam", c::deleteTeam);
        s.on("/api/2/group_transfer/get_transfer_list", c::transferTeachers);
        s.on("/api/2/group_transfer/apply_for_transfer_group", c::applyTransfer);
        s.on("/api/2/group_transfer/cancel_transfer_group", c::cancelTransfer);
        s.on("/api/2/group_transfer/transfer_group_confirm", c::confirmTransfer);
        s.on("/api/2/group_transfer/to_graduate", c::graduate);
        s.on("/api/1/papers/share_paper/find_teacher_by_phone", c::teacherByPhone);
        s.on("/api/1/teacherPaper/get_group_papers", c::classPapers);
    }

    static MockResponse ok(JsonElement data) {
        return MathHome.ok(data);
    }

    static MockResponse fail(String message) {
        return TeacherServer.json(object("code", 1, "msg", message));
    }

    static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? TeacherServer.text(o.get(field)) : "";
    }

    /** The class of the request's group_id (or id) when the signed-in teacher teaches it, else null. */
    JsonObject classOf(Call c, String id) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null || id == null) {
            return null;
        }
        JsonObject clazz = s.find("classes", "id", id);
        return clazz != null && clazz.getAsJsonArray("teacher_ids").contains(teacher.get("id")) ? clazz : null;
    }

    List<JsonObject> students(JsonObject clazz) {
        return s.filter("students", "class_id", TeacherServer.text(clazz.get("id")));
    }

    /** GetGroupStudentsResultBean: the class with its students' numbers, mastery and question counts, and its teams. */
    private MockResponse groupStudents(Call c) {
        JsonObject clazz = classOf(c, c.param("group_id"));
        if (clazz == null) {
            return MathHome.notSignedIn();
        }
        JsonArray list = new JsonArray();
        for (JsonObject student : students(clazz)) {
            String id = TeacherServer.text(student.get("id"));
            JsonObject info = object("id", student.get("id").getAsLong(), "username", text(student, "name"),
                    "phone", text(student, "phone"), "root_mastery", results.mastery(id),
                    "question_count", results.answered(id), "self_question_count", 0);
            list.add(object("student_id", student.get("id").getAsLong(), "student_no", text(student, "number"), "student", info));
        }
        JsonObject group = classBean(clazz);
        group.addProperty("student_count", list.size());
        group.add("teams", teams(clazz));
        group.add("teacher_students", list);
        return ok(object("group", group));
    }

    JsonArray teams(JsonObject clazz) {
        JsonArray teams = new JsonArray();
        for (JsonObject team : s.filter("math_teams", "class_id", text(clazz, "id"))) {
            teams.add(object("team_id", team.get("id").getAsInt(), "team_name", text(team, "name"), "team_students", team.get("student_ids")));
        }
        return teams;
    }

    /** The class's term: the one kept, else the first term of its grade (7A: 七年级上学期, 7B: 七年级下学期). */
    static String masteryType(JsonObject clazz) {
        return clazz.has("mastery_type") ? text(clazz, "mastery_type") : clazz.get("grade").getAsInt() + "A";
    }

    static String masteryTitle(String type) {
        return SignIn.gradeName(Integer.parseInt(type.substring(0, 1))) + TERMS[type.charAt(1) - 'A'];
    }

    /** The students of the class as RankingBeans, by score (highest first) for the ranking type. */
    JsonArray ranking(JsonObject clazz, String type) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject student : students(clazz)) {
            String id = TeacherServer.text(student.get("id"));
            double score = "diligent_ranking".equals(type) ? results.answered(id)
                    : "progress_ranking".equals(type) ? results.progress(id) : results.mastery(id);
            if (!"ability_ranking".equals(type) || score >= 0) {
                rows.add(object("username", text(student, "name"), "student_id", student.get("id").getAsLong(),
                        "student_no", text(student, "number"), "group_id", clazz.get("id").getAsInt(), "score", score,
                        "total", results.answered(id)));
            }
        }
        rows.sort(Comparator.comparingDouble((JsonObject o) -> o.get("score").getAsDouble()).reversed());
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return list;
    }

    /** GetGroupRankingSummaryResultBean: the heads of the class's rankings. */
    private MockResponse rankingSummary(Call c) {
        JsonObject clazz = classOf(c, c.param("group_id"));
        if (clazz == null) {
            return MathHome.notSignedIn();
        }
        return ok(object("ability_ranking", ranking(clazz, "ability_ranking"), "diligent_ranking", ranking(clazz, "diligent_ranking"),
                "progress_ranking", ranking(clazz, "progress_ranking")));
    }

    /** GetGroupRankingResultBean: one ranking, and whether the class may still be encouraged for it. */
    private MockResponse ranking(Call c) {
        JsonObject clazz = classOf(c, c.param("group_id"));
        if (clazz == null) {
            return MathHome.notSignedIn();
        }
        String type = c.param("ranking_type", "ability_ranking");
        boolean encouraged = !filterEncouraged(clazz, type).isEmpty();
        return ok(object("can_encourage", !encouraged, "encourage_tip", "鼓励一下全班同学吧", "has_encouraged_tip", "已鼓励过全班同学",
                "ranking", ranking(clazz, type)));
    }

    private List<JsonObject> filterEncouraged(JsonObject clazz, String type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject e : s.filter("math_encouragements", "class_id", text(clazz, "id"))) {
            if (type.equals(text(e, "ranking_type"))) {
                found.add(e);
            }
        }
        return found;
    }

    /** Keeps the encouragement of the class for the ranking. */
    private MockResponse encourage(Call c) {
        JsonObject clazz = classOf(c, c.param("group_id"));
        if (clazz == null) {
            return MathHome.notSignedIn();
        }
        s.list("math_encouragements").add(object("class_id", clazz.get("id").getAsLong(), "ranking_type", c.param("ranking_type", "")));
        return TeacherServer.json(object("code", 0, "msg", "已鼓励全班"));
    }

    /** The Math side's grade of a class: 1–3 for 七–九年级 (the data's grade 7–9). */
    static int mathGrade(JsonObject clazz) {
        return clazz.get("grade").getAsInt() - 6;
    }

    /** The Math side's class name: the data's name without 班 ("1" for "1班"). */
    static String mathName(JsonObject clazz) {
        return text(clazz, "name").replaceAll("班$", "");
    }

    /** ClassBean: the class in the Math side's grade and name, its code, term, lock, status, transfer and upgrade tip. */
    static JsonObject classBean(JsonObject clazz) {
        JsonObject o = object("id", clazz.get("id").getAsLong(), "name", mathName(clazz), "full_name", MathHome.fullName(clazz),
                "grade", mathGrade(clazz), "shensuan_code", code(clazz), "is_lock", clazz.has("locked") && clazz.get("locked").getAsBoolean() ? 1 : 0,
                "class_status", clazz.has("status") ? clazz.get("status").getAsInt() : 0, "mastery_type", masteryType(clazz),
                "mastery_info", masteryInfo(clazz));
        if (clazz.has("transfer")) {
            JsonObject t = clazz.getAsJsonObject("transfer");
            o.add("transfer_info", object("group_id", clazz.get("id").getAsInt(), "transfer_status", t.get("status").getAsInt(),
                    "source_teacher_id", t.get("source_teacher_id").getAsLong(), "target_teacher_id", t.get("target_teacher_id").getAsLong(),
                    "transfer_start_time", text(t, "start_time")));
        }
        if (clazz.has("upgrade_tip")) {
            o.add("upgrade_tip", clazz.get("upgrade_tip"));
        }
        return o;
    }

    /** The code students join the class with: the class's own, else its id. */
    static String code(JsonObject clazz) {
        return clazz.has("code") ? text(clazz, "code") : text(clazz, "id");
    }

    /** The class's term (A the first, B the second term of its grade) and the terms of its grade. */
    static JsonObject masteryInfo(JsonObject clazz) {
        JsonArray terms = new JsonArray();
        for (String term : new String[] {"A", "B"}) {
            String type = clazz.get("grade").getAsInt() + term;
            terms.add(object("mastery_type", type, "title", masteryTitle(type)));
        }
        return object("mastery_type", masteryType(clazz), "mastery_title", masteryTitle(masteryType(clazz)), "support_mastery_types", terms);
    }

    /** GetGroupConditionResultBean: the class's term and the mastery of its students by knowledge point (radar). */
    private MockResponse condition(Call c) {
        JsonObject clazz = classOf(c, c.param("group_id"));
        if (clazz == null) {
            return MathHome.notSignedIn();
        }
        JsonArray radar = new JsonArray();
        int order = 0;
        for (java.util.Map.Entry<String, double[]> point : results.byPoint(students(clazz)).entrySet()) {
            double mastery = Math.round(point.getValue()[0] * 10000 / point.getValue()[1]) / 100.0;
            radar.add(object("id", ++order, "title", point.getKey(), "new", mastery, "old", mastery, "order", order, "level", 1));
        }
        return ok(object("mastery_type", masteryType(clazz), "group", object("id", clazz.get("id").getAsInt(), "mastery_info", masteryInfo(clazz)),
                "radar", radar, "follow_up", new JsonArray()));
    }

    /** A new class of the teacher's school in the grade (1–3) and name sent; GetClassListResultBean: the class. */
    private MockResponse addClass(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return MathHome.notSignedIn();
        }
        int grade = Integer.parseInt(c.param("grade", "1")) + 6;
        String name = c.param("group_name", "") + "班";
        for (JsonElement e : SignIn.classesOf(s, teacher)) {
            JsonObject other = e.getAsJsonObject();
            if (other.get("grade").getAsInt() == grade && name.equals(text(other, "name"))) {
                return fail("班级已存在");
            }
        }
        JsonArray teachers = new JsonArray();
        teachers.add(teacher.get("id"));
        JsonObject clazz = object("id", nextId("classes", 100), "name", name, "grade", grade, "school_id", teacher.get("school_id"),
                "teacher_ids", teachers);
        s.list("classes").add(clazz);
        JsonArray list = new JsonArray();
        list.add(classBean(clazz));
        return ok(list);
    }

    long nextId(String key, long from) {
        long id = from;
        for (JsonElement e : s.list(key)) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsLong());
        }
        return id + 1;
    }

    /** The class's new grade and name; GetClassListResultBean: the class. */
    private MockResponse rename(Call c) {
        JsonObject clazz = classOf(c, c.param("group_id"));
        if (clazz == null) {
            return MathHome.notSignedIn();
        }
        clazz.addProperty("grade", Integer.parseInt(c.param("grade", String.valueOf(mathGrade(clazz)))) + 6);
        clazz.addProperty("name", c.param("group_name", mathName(clazz)) + "班");
        clazz.remove("mastery_type");
        clazz.remove("upgrade_tip");
        JsonArray list = new JsonArray();
        list.add(classBean(clazz));
        return ok(list);
    }

    /** The class is deleted with its teams; its students stay without a class. */
    private MockResponse deleteClass(Call c) {
        JsonObject clazz = classOf(c, c.param("group_id"));
        if (clazz == null) {
            return MathHome.notSignedIn();
        }
        s.list("classes").remove(clazz);
        for (JsonObject team : s.filter("math_teams", "class_id", text(clazz, "id"))) {
            s.list("math_teams").remove(team);
        }
        for (JsonObject student : students(clazz)) {
            student.remove("class_id");
        }
        return ok(new JsonObject());
    }

    private MockResponse changeTerm(Call c) {
        JsonObject clazz = classOf(c, c.param("group_id"));
        String type = c.param("mastery_type", "");
        if (clazz == null || !type.matches(clazz.get("grade").getAsInt() + "[AB]")) {
            return fail("修改学期失败");
        }
        clazz.addProperty("mastery_type", type);
        return ok(new JsonObject());
    }

    /** Locks (1) or unlocks (0) the class to new students. */
    private MockResponse lock(Call c) {
        JsonObject clazz = classOf(c, c.param("group_id"));
        if (clazz == null) {
            return MathHome.notSignedIn();
        }
        clazz.addProperty("locked", "1".equals(c.param("is_lock")));
        return TeacherServer.json(object("code", 0, "msg", "1".equals(c.param("is_lock")) ? "已锁定" : "已解锁"));
    }

    /** form_data: the students (name, phone, student_no) added to their group. */
    private MockResponse addStudents(Call c) {
        JsonArray added = parseArray(c.param("form_data"));
        for (JsonElement e : added) {
            if (classOf(c, text(e.getAsJsonObject(), "group")) == null) {
                return fail("添加学生失败");
            }
        }
        for (JsonElement e : added) {
            JsonObject sent = e.getAsJsonObject();
            JsonObject student = object("id", nextId("students", 30000), "name", text(sent, "name"), "class_id",
                    Long.parseLong(text(sent, "group")));
            if (!text(sent, "student_no").isEmpty()) {
                student.addProperty("number", text(sent, "student_no"));
            }
            if (!text(sent, "phone").isEmpty()) {
                student.addProperty("phone", text(sent, "phone"));
            }
            s.list("students").add(student);
        }
        return ok(new JsonObject());
    }

    /** A student of the class, else null. */
    JsonObject student(JsonObject clazz, String id) {
        for (JsonObject student : students(clazz)) {
            if (text(student, "id").equals(id)) {
                return student;
            }
        }
        return null;
    }

    /** The student's new name and number in the class; a number another student of the class has is refused. */
    private MockResponse updateStudent(Call c) {
        JsonObject clazz = classOf(c, c.param("group_id"));
        JsonObject student = clazz == null ? null : student(clazz, c.param("student_id"));
        if (student == null) {
            return fail("修改失败");
        }
        String number = c.param("student_no", "");
        for (JsonObject other : students(clazz)) {
            if (other != student && !number.isEmpty() && number.equals(text(other, "number"))) {
                return fail("学号" + number + "已被" + text(other, "name") + "使用");
            }
        }
        student.addProperty("name", c.param("student_name", text(student, "name")));
        student.addProperty("number", number);
        return ok(new JsonObject());
    }

    /** The students (ids joined by commas) moved to the class group_id. */
    private MockResponse moveStudents(Call c) {
        JsonObject target = classOf(c, c.param("group_id"));
        if (target == null) {
            return fail("移动失败");
        }
        for (String id : c.param("student_ids", "").split(",")) {
            JsonObject student = s.find("students", "id", id.trim());
            if (student != null && student.has("class_id") && classOf(c, text(student, "class_id")) != null) {
                student.addProperty("class_id", target.get("id").getAsLong());
            }
        }
        return ok(new JsonObject());
    }

    /** The students (ids joined by commas) leave their class, if the teacher teaches it. */
    private MockResponse removeStudents(Call c) {
        for (String id : c.param("student_ids", "").split(",")) {
            JsonObject student = s.find("students", "id", id.trim());
            if (student == null || !student.has("class_id") || classOf(c, text(student, "class_id")) == null) {
                return fail("删除失败");
            }
        }
        for (String id : c.param("student_ids", "").split(",")) {
            s.find("students", "id", id.trim()).remove("class_id");
        }
        return ok(new JsonObject());
    }

    /** SelectStudentIdBean: the student's number in the class. */
    private MockResponse studentNumber(Call c) {
        JsonObject clazz = classOf(c, c.param("group_id"));
        JsonObject student = clazz == null ? null : student(clazz, c.param("student_id"));
        if (student == null) {
            return fail("没有这个学生");
        }
        return ok(object("student_no", text(student, "number")));
    }

    /** A new team of the class with the students sent (ids joined by commas); AddTeamResultBean: its id. */
    private MockResponse addTeam(Call c) {
        JsonObject clazz = classOf(c, c.param("group_id"));
        if (clazz == null) {
            return fail("创建小组失败");
        }
        long id = nextId("math_teams", 0);
        s.list("math_teams").add(object("id", id, "class_id", clazz.get("id").getAsLong(), "name", c.param("team_name", ""),
                "student_ids", ids(c.param("student_ids"))));
        return ok(object("team_id", id));
    }

    static JsonArray ids(String joined) {
        JsonArray ids = new JsonArray();
        for (String id : joined == null ? new String[0] : joined.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(Long.parseLong(id.trim()));
            }
        }
        return ids;
    }

    /** A team of a class the teacher teaches, else null. */
    private JsonObject team(Call c) {
        JsonObject team = s.find("math_teams", "id", c.param("team_id"));
        return team != null && classOf(c, text(team, "class_id")) != null ? team : null;
    }

    private MockResponse editTeam(Call c) {
        JsonObject team = team(c);
        if (team == null) {
            return fail("修改小组失败");
        }
        team.addProperty("name", c.param("team_name", text(team, "name")));
        team.add("student_ids", ids(c.param("student_ids")));
        return ok(new JsonObject());
    }

    private MockResponse deleteTeam(Call c) {
        JsonObject team = team(c);
        if (team == null) {
            return fail("删除小组失败");
        }
        s.list("math_teams").remove(team);
        return ok(new JsonObject());
    }

    /** GetTransferClassResultBean: the other maths teachers of the teacher's school, who a class can be handed to. */
    private MockResponse transferTeachers(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return MathHome.notSignedIn();
        }
        JsonArray list = new JsonArray();
        for (JsonObject other : s.filter("teachers", "school_id", text(teacher, "school_id"))) {
            if (other != teacher && text(other, "subject").equals(text(teacher, "subject"))) {
                list.add(object("teacher_id", other.get("id").getAsLong(), "teacher_name", text(other, "name"), "auth_state", true));
            }
        }
        return ok(object("isSuccess", true, "teacher_list", list));
    }

    /** The class is offered to target_teacher_id: pending until that teacher confirms. */
    private MockResponse applyTransfer(Call c) {
        JsonObject clazz = classOf(c, c.param("group_id"));
        JsonObject target = s.find("teachers", "id", c.param("target_teacher_id", ""));
        if (clazz == null || target == null) {
            return fail("申请转移失败");
        }
        clazz.add("transfer", object("status", 0, "source_teacher_id", s.teacher(c).get("id").getAsLong(),
                "target_teacher_id", target.get("id").getAsLong(), "start_time", java.time.Instant.now().toString()));
        return TeacherServer.json(object("code", 0, "msg", "已申请转移，等待" + text(target, "name") + "确认"));
    }

    private MockResponse cancelTransfer(Call c) {
        JsonObject clazz = classOf(c, c.param("group_id"));
        if (clazz == null || !clazz.has("transfer")) {
            return fail("取消转移失败");
        }
        clazz.remove("transfer");
        return TeacherServer.json(object("code", 0, "msg", "已取消转移"));
    }

    /** The target teacher accepts (confirm_type 1: the class becomes theirs) or refuses the class offered. */
    private MockResponse confirmTransfer(Call c) {
        JsonObject teacher = s.teacher(c);
        JsonObject clazz = s.find("classes", "id", c.param("group_id", ""));
        if (teacher == null || clazz == null || !clazz.has("transfer")
                || !text(clazz.getAsJsonObject("transfer"), "target_teacher_id").equals(text(teacher, "id"))) {
            return fail("操作失败");
        }
        JsonObject transfer = clazz.getAsJsonObject("transfer");
        if ("1".equals(c.param("confirm_type"))) {
            JsonArray teachers = clazz.getAsJsonArray("teacher_ids");
            teachers.remove(transfer.get("source_teacher_id"));
            teachers.add(teacher.get("id"));
            clazz.remove("transfer");
        } else {
            transfer.addProperty("status", -1);
        }
        return ok(new JsonObject());
    }

    /** The class is archived as graduated (status 1). */
    private MockResponse graduate(Call c) {
        JsonObject clazz = classOf(c, c.param("group_id"));
        if (clazz == null) {
            return fail("操作失败");
        }
        clazz.addProperty("status", 1);
        return TeacherServer.json(object("code", 0, "msg", "班级已毕业"));
    }

    /** FindTeacherByPhoneBean: the teacher of the phone number. */
    private MockResponse teacherByPhone(Call c) {
        JsonObject found = s.find("teachers", "phone", c.param("phone", ""));
        if (s.teacher(c) == null || found == null) {
            return fail("没有找到该老师");
        }
        return ok(object("teacher_id", found.get("id").getAsLong(), "teacher_name", text(found, "name"), "id", found.get("id").getAsLong(),
                "username", text(found, "name"), "phone", text(found, "phone")));
    }

    /** GetGroupPapersResultBean: the class's papers, newest first, each with its handed-in count, average and marking left. */
    private MockResponse classPapers(Call c) {
        JsonObject clazz = classOf(c, c.param("group_id"));
        if (clazz == null) {
            return MathHome.notSignedIn();
        }
        List<JsonObject> papers = new ArrayList<>();
        for (JsonElement e : s.list("math_papers")) {
            JsonObject paper = e.getAsJsonObject();
            if (paper.getAsJsonArray("class_ids").contains(clazz.get("id"))) {
                papers.add(paper);
            }
        }
        papers.sort(Comparator.comparing((JsonObject p) -> text(p, "create_time")).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject paper : papers) {
            JsonObject info = results.paperInfo(paper, students(clazz));
            JsonObject p = object("paper_id", text(paper, "id"), "title", text(paper, "title"), "type", paper.get("type").getAsInt(),
                    "create_time", text(paper, "create_time"), "score", (int) MathResults.full(paper), "papers", new JsonArray(),
                    "paper_info", info);
            rows.add(object("paper_id", text(paper, "id"), "group_id", clazz.get("id").getAsInt(), "create_time", text(paper, "create_time"),
                    "teacher_id", paper.get("teacher_id").getAsLong(), "paper", p));
        }
        return ok(object("grades", new JsonArray(), "papers", rows));
    }

    static JsonArray parseArray(String text) {
        return text == null || text.isEmpty() ? new JsonArray() : JsonParser.parseString(text).getAsJsonArray();
    }
}
