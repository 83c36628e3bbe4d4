/*
 * The general side's class pages (我的班级, a class's page, a student's info, teams, co-teachers, handing a
 * class over), answered from the data's "classes", "students" and "teachers" (group_id = a class's id),
 * with this part's own "teams" (a class's student groups) and "class_invites" (co-teachers invited and
 * not yet joined). What the pages change (a name, a password, a team, an invite, a transfer) is kept there.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import static server.SignIn.error;
import static server.SignIn.object;
import static server.SignIn.subjectName;
import static server.SignIn.success;
import static server.TeacherServer.text;

final class GeneralClasses {
    private final TeacherServer s;

    private GeneralClasses(TeacherServer s) {
        this.s = s;
    }

    static void register(TeacherServer s) {
        GeneralClasses c = new GeneralClasses(s);
        // A class's page: its students, teachers and free joining (StudentListInfoResult, code 0)
        s.on("/teacherStudent/groupManage/groupAllStudentNoStatus", c::classDetail);
        s.on("/v1/teacher/clazz/free_join.vpage", c::freeJoin);
        // A student
        s.on("/v1/teacher/clazz/student/detail.vpage", c::studentDetail);
        s.on("/v1/teacher/showStudentMobile.vpage", c::studentMobile);
        s.on("/v1/teacher/clazz/student/name/update.vpage", c::studentName);
        s.on("/v1/teacher/clazz/student/password/reset.vpage", c::studentPassword);
        s.on("/v1/teacher/clazz/student/remove.vpage", c::removeStudent);
        s.on("/teacherStudent/groupManage/studentNoUpdate", c::studentNumber);
        // Teams of a class
        s.on("/zx/mteacher/team/teamList", c::teamList);
        s.on("/zx/mteacher/team/leftClazzStudentList", c::studentsWithoutTeam);
        s.on("/zx/mteacher/team/createTeam", c::createTeam);
        s.on("/zx/mteacher/team/studentList", c::teamStudents);
        s.on("/zx/mteacher/team/addStudent", c::addToTeam);
        s.on("/zx/mteacher/team/deleteStudent", c::removeFromTeam);
        s.on("/zx/mteacher/team/edit", c::renameTeam);
        s.on("/zx/mteacher/team/deleteTeam", c::deleteTeam);
        // Co-teachers and handing a class over
        s.on("/v1/teacher/clazz/add/teacher/find.vpage", c::findTeacher);
        s.on("/v1/teacher/clazz/teacher/adds.vpage", c::inviteTeacher);
        s.on("/v1/teacher/clazz/teacher/cancelinviteapp.vpage", c::cancelInvite);
        s.on("/v1/teacher/clazz/transfers.vpage", c::transfer);
    }

    /** The signed-in teacher's class of the request's group_id (or clazz_group_id), else null. */
    private JsonObject clazz(Call c) {
        JsonObject teacher = s.teacher(c);
        String id = c.param("group_id", c.param("clazz_group_id", ""));
        JsonObject clazz = s.find("classes", "id", id);
        if (teacher == null || clazz == null || !clazz.getAsJsonArray("teacher_ids").contains(teacher.get("id"))) {
            return null;
        }
        return clazz;
    }

    /** The student of the request's sid (or student_id) in the request's class, else null. */
    private JsonObject student(Call c, JsonObject clazz) {
        JsonObject student = s.find("students", "id", c.param("sid", c.param("student_id", "")));
        return student != null && clazz != null && text(student.get("class_id")).equals(text(clazz.get("id"))) ? student : null;
    }

    private static String field(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? text(o.get(name)) : "";
    }

    private MockResponse classDetail(Call c) {
        JsonObject clazz = clazz(c);
        if (clazz == null) {
            return TeacherServer.json(object("code", 1, "msg", "班级不存在"));
        }
        JsonArray students = new JsonArray();
        for (JsonObject student : s.filter("students", "class_id", text(clazz.get("id")))) {
            students.add(object("student_id", student.get("id").getAsLong(), "student_name", field(student, "name"),
                    "studentNo", field(student, "number"), "student_number", field(student, "number")));
        }
        int grade = clazz.get("grade").getAsInt();
        JsonObject data = object("clazz_id", text(clazz.get("id")), "clazz_name", field(clazz, "name"),
                "clazz_level", grade, "clazz_level_name", SignIn.gradeName(grade), "group_id", clazz.get("id").getAsLong(),
                "clazz_size", students.size(), "free_join", clazz.has("free_join") && clazz.get("free_join").getAsBoolean());
        data.add("student_list", students);
        data.add("teacher_list", teacherList(clazz));
        return TeacherServer.json(object("code", 0, "msg", "", "data", data));
    }

    /**
     * One ClazzTeacherItem a subject of the class's school: the teacher teaching it, or the one invited to
     * (could_not_add_status 2: the invite can be recalled), else an empty place a teacher can be added to.
     */
    private JsonArray teacherList(JsonObject clazz) {
        JsonArray list = new JsonArray();
        JsonObject school = s.find("schools", "id", text(clazz.get("school_id")));
        for (JsonElement e : school.getAsJsonArray("subjects")) {
            String subject = e.getAsString();
            JsonObject item = object("subject", subject, "subject_name", subjectName(subject), "could_add", true);
            for (JsonElement id : clazz.getAsJsonArray("teacher_ids")) {
                JsonObject teacher = s.find("teachers", "id", text(id));
                if (teacher != null && subject.equals(field(teacher, "subject"))) {
                    item = teacherItem(teacher, subject);
                    item.addProperty("could_not_add_status", 1);
                }
            }
            for (JsonObject invite : s.filter("class_invites", "class_id", text(clazz.get("id")))) {
                if (subject.equals(field(invite, "subject"))) {
                    item = teacherItem(s.find("teachers", "id", text(invite.get("teacher_id"))), subject);
                    item.addProperty("could_not_add_status", 2);
                    item.addProperty("record_id", text(invite.get("id")));
                }
            }
            list.add(item);
        }
        return list;
    }

    private static JsonObject teacherItem(JsonObject teacher, String subject) {
        return object("teacher_id", text(teacher.get("id")), "teacher_name", field(teacher, "name"), "subject", subject,
                "subject_name", subjectName(subject), "could_add", false,
                "auth_state", teacher.has("auth_state") && teacher.get("auth_state").getAsBoolean());
    }

    private MockResponse freeJoin(Call c) {
        JsonObject clazz = clazz(c);
        if (clazz == null) {
            return error("400", "班级不存在");
        }
        clazz.addProperty("free_join", Boolean.parseBoolean(c.param("free_join")));
        return success(new JsonObject());
    }

    /** StudentDetailInfo: the student's name, number in the class and the phone bound, shown masked. */
    private MockResponse studentDetail(Call c) {
        JsonObject student = student(c, clazz(c));
        if (student == null) {
            return error("400", "学生不存在!");
        }
        String mobile = field(student, "phone");
        return success(object("student_name", field(student, "name"), "studentNo", field(student, "number"),
                "student_mobile", mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile));
    }

    private MockResponse studentMobile(Call c) {
        JsonObject student = s.find("students", "id", c.param("user_id", ""));
        if (s.teacher(c) == null || student == null) {
            return error("400", "学生不存在!");
        }
        return success(object("mobile", field(student, "phone")));
    }

    private MockResponse studentName(Call c) {
        JsonObject student = student(c, clazz(c));
        String name = c.param("student_name", "").trim();
        if (student == null || name.isEmpty()) {
            return error("400", student == null ? "学生不存在!" : "请输入学生姓名");
        }
        student.addProperty("name", name);
        return success(new JsonObject());
    }

    /** A new password the teacher typed, or (for a student with a phone) one made up and told. */
    private MockResponse studentPassword(Call c) {
        JsonObject student = student(c, clazz(c));
        if (student == null) {
            return error("400", "学生不存在!");
        }
        String password = c.param("new_passwd", String.format("%06d", Math.abs(text(student.get("id")).hashCode()) % 1000000));
        student.addProperty("password", password);
        return success(object("message", "密码已重置为" + password));
    }

    private MockResponse removeStudent(Call c) {
        JsonObject student = student(c, clazz(c));
        if (student == null) {
            return error("400", "学生不存在!");
        }
        s.list("students").remove(student);
        for (JsonElement team : s.list("teams")) {
            team.getAsJsonObject().getAsJsonArray("student_ids").remove(student.get("id"));
        }
        return success(new JsonObject());
    }

    /** UpdateStudentNumberResult: code 0, or the message why not (a number another student of the class has). */
    private MockResponse studentNumber(Call c) {
        JsonObject clazz = clazz(c);
        JsonObject student = student(c, clazz);
        String number = c.param("student_no", "").trim();
        if (student == null) {
            return TeacherServer.json(object("code", 1, "message", "学生不存在!"));
        }
        for (JsonObject other : s.filter("students", "class_id", text(clazz.get("id")))) {
            if (other != student && !number.isEmpty() && number.equals(field(other, "number"))) {
                return TeacherServer.json(object("code", 1, "message", "学号与" + field(other, "name") + "重复"));
            }
        }
        student.addProperty("number", number);
        return TeacherServer.json(object("code", 0, "message", ""));
    }

    // Teams: {"id", "class_id", "name", "student_ids"}

    private MockResponse teamList(Call c) {
        JsonObject clazz = clazz(c);
        if (clazz == null) {
            return error("400", "班级不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject team : s.filter("teams", "class_id", text(clazz.get("id")))) {
            List<String> names = new ArrayList<>();
            for (JsonElement id : team.getAsJsonArray("student_ids")) {
                JsonObject student = s.find("students", "id", text(id));
                if (student != null) {
                    names.add(field(student, "name"));
                }
            }
            list.add(object("_id", text(team.get("id")), "name", field(team, "name"), "student_count", names.size(),
                    "name_list", String.join("、", names)));
        }
        // limit: as many teams as the class has students
        return success(object("list", list, "limit", s.filter("students", "class_id", text(clazz.get("id"))).size()));
    }

    private MockResponse studentsWithoutTeam(Call c) {
        JsonObject clazz = clazz(c);
        if (clazz == null) {
            return error("400", "班级不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject student : s.filter("students", "class_id", text(clazz.get("id")))) {
            if (teamOf(student.get("id")) == null) {
                list.add(object("name", field(student, "name"), "student_id", text(student.get("id"))));
            }
        }
        return success(object("list", list));
    }

    private JsonObject teamOf(JsonElement studentId) {
        for (JsonElement team : s.list("teams")) {
            if (team.getAsJsonObject().getAsJsonArray("student_ids").contains(studentId)) {
                return team.getAsJsonObject();
            }
        }
        return null;
    }

    /** A list of ids as the app sends it: "[1, 2]" (a List's toString) or "1,2". */
    private static String[] ids(String ids) {
        return ids.replaceAll("[\\[\\]\"\\s]", "").split(",");
    }

    /** The students of a list of ids that are in the class and in no team yet. */
    private JsonArray freeStudents(String ids, String classId) {
        JsonArray found = new JsonArray();
        for (String id : ids(ids)) {
            JsonObject student = s.find("students", "id", id.trim());
            if (student != null && text(student.get("class_id")).equals(classId) && teamOf(student.get("id")) == null) {
                found.add(student.get("id"));
            }
        }
        return found;
    }

    private MockResponse createTeam(Call c) {
        JsonObject clazz = clazz(c);
        String name = c.param("team_name", "").trim();
        if (clazz == null || name.isEmpty()) {
            return error("400", clazz == null ? "班级不存在" : "请输入分组名称");
        }
        JsonArray students = freeStudents(c.param("student_ids", ""), text(clazz.get("id")));
        if (students.size() == 0) {
            return error("400", "请选择学生");
        }
        String id = "team" + (s.list("teams").size() + 1);
        while (s.find("teams", "id", id) != null) {
            id = id + "x";
        }
        JsonObject team = object("id", id, "class_id", clazz.get("id"), "name", name, "student_ids", students);
        s.list("teams").add(team);
        return success(object("team_id", id));
    }

    /** The request's team, if it is one of a class the signed-in teacher teaches. */
    private JsonObject team(Call c) {
        JsonObject team = s.find("teams", "id", c.param("team_id", ""));
        JsonObject teacher = s.teacher(c);
        JsonObject clazz = team == null ? null : s.find("classes", "id", text(team.get("class_id")));
        return teacher != null && clazz != null && clazz.getAsJsonArray("teacher_ids").contains(teacher.get("id")) ? team : null;
    }

    private MockResponse teamStudents(Call c) {
        JsonObject team = team(c);
        if (team == null) {
            return error("400", "分组不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonElement id : team.getAsJsonArray("student_ids")) {
            JsonObject student = s.find("students", "id", text(id));
            if (student != null) {
                list.add(object("name", field(student, "name"), "student_id", text(id)));
            }
        }
        return success(object("list", list));
    }

    private MockResponse addToTeam(Call c) {
        JsonObject team = team(c);
        if (team == null) {
            return error("400", "分组不存在");
        }
        team.getAsJsonArray("student_ids").addAll(freeStudents(c.param("student_ids", ""), text(team.get("class_id"))));
        return success(new JsonObject());
    }

    /** Takes students out of a team; a team left empty is deleted (delete_team 1). */
    private MockResponse removeFromTeam(Call c) {
        JsonObject team = team(c);
        if (team == null) {
            return error("400", "分组不存在");
        }
        for (String id : ids(c.param("student_ids", ""))) {
            JsonObject student = s.find("students", "id", id.trim());
            if (student != null) {
                team.getAsJsonArray("student_ids").remove(student.get("id"));
            }
        }
        boolean empty = team.getAsJsonArray("student_ids").size() == 0;
        if (empty) {
            s.list("teams").remove(team);
        }
        return success(object("delete_team", empty ? 1 : 0));
    }

    private MockResponse renameTeam(Call c) {
        JsonObject team = team(c);
        String name = c.param("team_name", "").trim();
        if (team == null || name.isEmpty()) {
            return error("400", team == null ? "分组不存在" : "请输入分组名称");
        }
        team.addProperty("name", name);
        return success(object("team_name", name));
    }

    private MockResponse deleteTeam(Call c) {
        JsonObject team = team(c);
        if (team == null) {
            return error("400", "分组不存在");
        }
        s.list("teams").remove(team);
        return success(new JsonObject());
    }

    // Co-teachers: invites {"id", "class_id", "teacher_id", "subject"}; handing over: TRANSFER.

    /**
     * FindTeacherBean: the teacher whose phone or id is user_code; invite_subject_list holds the subject
     * the teacher would teach in the class: for LINK their own subject while nobody teaches it there, for
     * TRANSFER the signed-in teacher's subject, which the found teacher must teach too.
     */
    private MockResponse findTeacher(Call c) {
        JsonObject clazz = clazz(c);
        JsonObject me = s.teacher(c);
        String code = c.param("user_code", "").trim();
        JsonObject found = s.find("teachers", "phone", code);
        if (found == null) {
            found = s.find("teachers", "id", code);
        }
        if (clazz == null) {
            return error("400", "班级不存在");
        }
        if (found == null) {
            return error("400", "未找到该老师，请确认手机号或ID");
        }
        if (clazz.getAsJsonArray("teacher_ids").contains(found.get("id"))) {
            return error("400", field(found, "name") + "老师已在班级中");
        }
        String subject = field(found, "subject");
        if ("TRANSFER".equals(c.param("clazz_teacher_alteration_type"))) {
            if (!subject.equals(field(me, "subject"))) {
                return error("400", "只能转让给" + subjectName(field(me, "subject")) + "老师");
            }
        } else {
            for (JsonElement item : teacherList(clazz)) {
                if (subject.equals(field(item.getAsJsonObject(), "subject")) && !item.getAsJsonObject().get("could_add").getAsBoolean()) {
                    return error("400", "班级已有" + subjectName(subject) + "老师");
                }
            }
        }
        JsonArray subjects = new JsonArray();
        subjects.add(object("subject", subject, "subject_name", subjectName(subject)));
        return success(object("teacher_id", text(found.get("id")), "teacher_name", field(found, "name"),
                "auth_state", found.has("auth_state") && found.get("auth_state").getAsBoolean(), "invite_subject_list", subjects));
    }

    private MockResponse inviteTeacher(Call c) {
        JsonObject clazz = clazz(c);
        JsonObject found = s.find("teachers", "id", c.param("teacher_id", ""));
        String subject = c.param("subjects", "");
        if (clazz == null || found == null || !subject.equals(field(found, "subject"))) {
            return error("400", "邀请失败");
        }
        for (JsonElement item : teacherList(clazz)) {
            if (subject.equals(field(item.getAsJsonObject(), "subject")) && !item.getAsJsonObject().get("could_add").getAsBoolean()) {
                return error("400", "班级已有" + subjectName(subject) + "老师");
            }
        }
        JsonObject invite = object("id", "invite" + (s.list("class_invites").size() + 1), "class_id", clazz.get("id"),
                "teacher_id", found.get("id"), "subject", subject);
        while (s.find("class_invites", "id", text(invite.get("id"))) != null) {
            invite.addProperty("id", text(invite.get("id")) + "x");
        }
        s.list("class_invites").add(invite);
        return success(object("message", "已邀请" + field(found, "name") + "老师"));
    }

    private MockResponse cancelInvite(Call c) {
        JsonObject invite = s.find("class_invites", "id", c.param("record_id", ""));
        JsonObject me = s.teacher(c);
        JsonObject clazz = invite == null ? null : s.find("classes", "id", text(invite.get("class_id")));
        if (me == null || clazz == null || !clazz.getAsJsonArray("teacher_ids").contains(me.get("id"))) {
            return error("400", "邀请不存在");
        }
        s.list("class_invites").remove(invite);
        return success(object("message", "已撤回邀请"));
    }

    /** Hands the class over: the found teacher takes the signed-in teacher's place among its teachers. */
    private MockResponse transfer(Call c) {
        JsonObject clazz = clazz(c);
        JsonObject me = s.teacher(c);
        JsonObject found = s.find("teachers", "id", c.param("teacher_id", ""));
        if (clazz == null || found == null || !field(found, "subject").equals(field(me, "subject"))
                || clazz.getAsJsonArray("teacher_ids").contains(found.get("id"))) {
            return error("400", "转让失败");
        }
        JsonArray ids = clazz.getAsJsonArray("teacher_ids");
        ids.remove(me.get("id"));
        ids.add(new JsonPrimitive(found.get("id").getAsLong()));
        return success(object("message", "转让成功"));
    }
}
