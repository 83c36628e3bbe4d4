/*
 * The general side's paper practice tab (纸笔考试, TeacherPaperExaminationFragment) with its task list and
 * history, and the smart pen's tab (PenFragment). A paper task ("paper_tasks": a class's paper practice) is
 * to do while some students of its class have no answer sheet scanned yet ("paper_sheets": a student's
 * sheet of a task, with its score), else it is history; its line, counts and average score are computed
 * from those sheets. The tab's icons are the data's "paper_exam_icons" (title, desc, path of a web page).
 * The pen's tab shows while the teacher has given students pen cards ("pen_cards": the teacher, the student and
 * the card's page); no pen connects here (the pen's Bluetooth service finds no device).
 */
package server;

import static server.SignIn.error;
import static server.SignIn.object;
import static server.SignIn.success;
import static server.TeacherServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;

final class GeneralPaper {
    private static final int PAGE = 10;
    private final TeacherServer s;

    private GeneralPaper(TeacherServer s) {
        this.s = s;
    }

    static void register(TeacherServer s) {
        GeneralPaper p = new GeneralPaper(s);
        // The tab's icons (TeacherPaperExaminationEntity), banners (PaperExamBannerResult: the data has none) and tasks
        s.on("/zx/mteacher/CommonSubject/funcArea", p::icons);
        s.on("/zx/mteacher/CommonSubject/listBanner", c -> success(object("list", s.list("paper_exam_banners"))));
        s.on("/teacher/app_config/todo_list", p::tasks);
        // The pen's tab (PenEntranceBean) and its students' cards (BBPenUserEntity)
        s.on("/pen/teacher/entrance", p::penEntrance);
        s.on("/v1/celebi/bPen/student/cards.vpage", p::penCards);
    }

    /** An address of this server for a path of the data (the web pages are the core's stand-ins). */
    static String address(Call c, String path) {
        return "https://" + c.header("Host") + path;
    }

    private MockResponse icons(Call c) {
        if (s.teacher(c) == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonArray icons = new JsonArray();
        for (JsonElement e : s.list("paper_exam_icons")) {
            JsonObject icon = e.getAsJsonObject();
            icons.add(object("title", text(icon.get("title")), "desc", text(icon.get("desc")), "icon", "",
                    "available", 1, "is_new", 0, "red", 0, "url", address(c, text(icon.get("path")))));
        }
        return success(object("data", object("icon_list", icons)));
    }

    /**
     * TeacherExamTodoListEntity: the teacher's paper tasks, newest first, to do (history=0) or done (history=1),
     * after the task last_id (0: from the first), a page at a time.
     */
    private MockResponse tasks(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return error("900", "登录已失效，请重新登录");
        }
        boolean history = "1".equals(c.param("history"));
        List<JsonObject> tasks = new ArrayList<>(s.filter("paper_tasks", "teacher_id", text(teacher.get("id"))));
        tasks.sort(Comparator.comparing((JsonObject t) -> text(t.get("created"))).reversed());
        String last = c.param("last_id", "0");
        boolean after = "0".equals(last);
        JsonArray list = new JsonArray();
        for (JsonObject task : tasks) {
            if (!after) {
                after = text(task.get("id")).equals(last);
                continue;
            }
            JsonObject line = line(c, task);
            if (line.get("type").getAsInt() == (history ? 2 : 1) && list.size() < PAGE) {
                list.add(line);
            }
        }
        return success(object("todo_list", list));
    }

    /** One task's line: how many of its class's students have their sheet scanned, and their average score once all have. */
    private JsonObject line(Call c, JsonObject task) {
        JsonObject clazz = s.find("classes", "id", text(task.get("class_id")));
        int students = s.filter("students", "class_id", text(task.get("class_id"))).size();
        List<JsonObject> sheets = s.filter("paper_sheets", "task_id", text(task.get("id")));
        boolean done = students > 0 && sheets.size() >= students;
        String desc = "已扫描" + sheets.size() + "/" + students + "份";
        if (done) {
            double sum = 0;
            for (JsonObject sheet : sheets) {
                sum += sheet.get("score").getAsDouble();
            }
            desc += "，平均分" + String.format(Locale.ROOT, "%.1f", sum / sheets.size());
        }
        String name = SignIn.gradeName(clazz.get("grade").getAsInt()) + text(clazz.get("name")) + " " + text(task.get("name"));
        long time = LocalDateTime.parse(text(task.get("created")), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
                .atZone(ZoneId.systemDefault()).toEpochSecond();
        return object("task_id", text(task.get("id")), "paper_id", text(task.get("id")), "name", name, "c_time", time,
                "type", done ? 2 : 1, "type_str", done ? "已完成" : "待扫描", "type_color", done ? "#34C759" : "#FF9500",
                "desc", desc, "desc_number_color", "#FF5A5F", "btn_str", done ? "查看报告" : "继续扫描", "available", 1,
                "url", address(c, "/view/mobile/teacher/paper_task?task_id=" + text(task.get("id"))));
    }


    private MockResponse penEntrance(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return TeacherServer.json(object("success", false, "result", "900", "code", 900));
        }
        return TeacherServer.json(object("success", true, "result", "success", "code", 0,
                "data", object("isShow", !s.filter("pen_cards", "teacher_id", text(teacher.get("id"))).isEmpty(), "tryDo", false)));
    }

    private MockResponse penCards(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonArray list = new JsonArray();
        for (JsonObject card : s.filter("pen_cards", "teacher_id", text(teacher.get("id")))) {
            JsonObject student = s.find("students", "id", text(card.get("student_id")));
            list.add(object("page", text(card.get("page")), "name", text(student.get("name")), "studentId", text(student.get("id"))));
        }
        return success(object("success", true, "list", list, "TQL", new JsonArray()));
    }
}
