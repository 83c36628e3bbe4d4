/*
 * The general side's message centre and to-dos (TeacherMessageListActivity, TeacherNoticeListActivity, the
 * home tab's notice bar): the signed-in teacher's messages (the data's "messages": teacher_id, time in
 * milliseconds, title, content, top, link), their tasks ("tasks": teacher_id, title, content, link) and the
 * class applications they are party to ("class_applications": a teacher, applicant_id, asks another,
 * respondent_id, to take over a class, class_id; state PENDING until the respondent approves or rejects).
 */
package server;

import static server.SignIn.error;
import static server.SignIn.object;
import static server.SignIn.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

final class GeneralMessages {
    /** Messages a page of the message centre. */
    private static final int PAGE = 10;

    private final TeacherServer s;

    private GeneralMessages(TeacherServer s) {
        this.s = s;
    }

    static void register(TeacherServer s) {
        GeneralMessages messages = new GeneralMessages(s);
        s.on("/v2/teacher/task/list.vpage", messages::todos);
        s.on("/v1/appmessage/loaduserMessage.vpage", messages::messagePage);
        s.on("/v1/teacher/clazz/application/deal.vpage", messages::deal);
        s.on("/v1/teacher/clazz/teacher/cancelinviteapp.vpage", messages::cancel);
    }

    /** TeacherMessageItem list: page (from 0) of the teacher's messages, pinned ones first, newest first. */
    private MockResponse messagePage(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return error("900", "登录已失效，请重新登录");
        }
        List<JsonObject> mine = new ArrayList<>(s.filter("messages", "teacher_id", TeacherServer.text(teacher.get("id"))));
        mine.sort(Comparator.comparing((JsonObject m) -> !m.has("top") || !m.get("top").getAsBoolean())
                .thenComparing(m -> -m.get("time").getAsLong()));
        int page = Integer.parseInt(c.param("page", "0"));
        JsonArray list = new JsonArray();
        for (int i = page * PAGE; i < Math.min(mine.size(), (page + 1) * PAGE); i++) {
            JsonObject m = mine.get(i);
            list.add(object("id", TeacherServer.text(m.get("id")), "type", 1, "isTop", m.has("top") && m.get("top").getAsBoolean(),
                    "title", TeacherServer.text(m.get("title")), "content", TeacherServer.text(m.get("content")),
                    "ct", m.get("time").getAsLong(), "linkUrl", m.has("link") ? TeacherServer.text(m.get("link")) : ""));
        }
        return success(object("messageList", list));
    }

    /**
     * TeacherTaskInfo: the teacher's tasks and the pending class applications they are party to. The one who
     * asked sees theirs PENDING (to cancel); the one asked sees it with no state (to approve or reject).
     */
    private MockResponse todos(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return error("900", "登录已失效，请重新登录");
        }
        String id = TeacherServer.text(teacher.get("id"));
        JsonArray tasks = new JsonArray();
        for (JsonObject t : s.filter("tasks", "teacher_id", id)) {
            tasks.add(object("title", TeacherServer.text(t.get("title")), "content", TeacherServer.text(t.get("content")),
                    "linkUrl", TeacherServer.text(t.get("link"))));
        }
        JsonArray applications = new JsonArray();
        for (JsonObject a : s.filter("class_applications", "state", "PENDING")) {
            boolean asked = id.equals(TeacherServer.text(a.get("respondent_id")));
            if (asked || id.equals(TeacherServer.text(a.get("applicant_id")))) {
                applications.add(application(a, asked));
            }
        }
        return success(object("application_list", applications, "task_list", tasks));
    }

    private JsonObject application(JsonObject a, boolean asked) {
        JsonObject applicant = s.find("teachers", "id", TeacherServer.text(a.get("applicant_id")));
        JsonObject respondent = s.find("teachers", "id", TeacherServer.text(a.get("respondent_id")));
        JsonObject clazz = s.find("classes", "id", TeacherServer.text(a.get("class_id")));
        String className = SignIn.gradeName(clazz.get("grade").getAsInt()) + TeacherServer.text(clazz.get("name"));
        String subject = TeacherServer.text(applicant.get("subject"));
        String title = asked ? TeacherServer.text(applicant.get("name")) + "老师申请将" + className + "转让给您"
                : "您申请将" + className + "转让给" + TeacherServer.text(respondent.get("name")) + "老师";
        return object("application_id", TeacherServer.text(a.get("id")), "application_type", TeacherServer.text(a.get("type")),
                "application_title", title, "application_content", title, "application_date", GeneralHome.time(a.get("date")),
                "subject", subject, "subject_name", SignIn.subjectName(subject), "applicant_subject", subject,
                "applicant_name", TeacherServer.text(applicant.get("name")),
                "respondent_id", TeacherServer.text(respondent.get("id")), "respondent_name", TeacherServer.text(respondent.get("name")),
                "state", asked ? "" : "PENDING");
    }

    /** The one who asked takes a pending application back (record_id). */
    private MockResponse cancel(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonObject a = s.find("class_applications", "id", c.param("record_id", ""));
        if (a == null || !"PENDING".equals(TeacherServer.text(a.get("state")))
                || !TeacherServer.text(teacher.get("id")).equals(TeacherServer.text(a.get("applicant_id")))) {
            return error("400", "申请已处理");
        }
        a.addProperty("state", "CANCELED");
        return success(object("message", "已取消"));
    }

    /**
     * The one asked approves (the class passes from the applicant to them) or rejects an application; either
     * way it is no longer pending.
     */
    private MockResponse deal(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonObject a = s.find("class_applications", "id", c.param("application_id", ""));
        if (a == null || !"PENDING".equals(TeacherServer.text(a.get("state")))
                || !TeacherServer.text(teacher.get("id")).equals(TeacherServer.text(a.get("respondent_id")))) {
            return error("400", "申请已处理");
        }
        if ("approve".equals(c.param("application_action"))) {
            JsonArray teachers = s.find("classes", "id", TeacherServer.text(a.get("class_id"))).getAsJsonArray("teacher_ids");
            teachers.remove(a.get("applicant_id"));
            if (!teachers.contains(teacher.get("id"))) {
                teachers.add(teacher.get("id"));
            }
            a.addProperty("state", "APPROVED");
        } else {
            a.addProperty("state", "REJECTED");
        }
        return success(new JsonObject());
    }
}
