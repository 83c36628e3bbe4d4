/*
 * The Math side's papers as the teacher arranges them: the saved papers not yet published (a paper of
 * "math_papers" with no class in class_ids), deleted from that list; the publish page's paper and classes
 * with their teams (MathClasses' "math_teams"), and publishing: the classes chosen join the paper's
 * class_ids (the reports and the home's homework to check read them), teams its team_ids, with the times
 * kept on the paper; the paper's printable file (a PDF with its title, this server's /api/1/paperWork/file/
 * address); the teaching books ("math_teach_books"; a school's default is its teach_book_id) and the
 * teacher's choice (teach_book_id). Envelope: {"code":0,"data":…}, or {"code":<n>,"msg":…}.
 */
package server;

import static server.MathHome.notSignedIn;
import static server.MathHome.ok;
import static server.MathMain.error;
import static server.MathMain.text;
import static server.SignIn.object;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class MathPapers {
    private final TeacherServer s;

    private MathPapers(TeacherServer s) {
        this.s = s;
    }

    static void register(TeacherServer s) {
        MathPapers p = new MathPapers(s);
        s.on("/api/1/teacherPaper/unpublisedPapers", p::unpublished);
        s.on("/api/1/teacherPaper/deletePaper", p::delete);
        // The publish page's paper saved automatically: none is kept apart here
        s.on("/api/1/teacherPaper/deleteAutosavedUnpublishPaper", c -> ok(new JsonObject()));
        s.on("/api/1/teacherPaper/get_arrange_info", p::arrangeInfo);
        s.on("/api/1/teacherPaper/makeTest", p::publish);
        s.on("/api/1/teacherPaper/update_limit_time", p::publish);
        s.on("/api/1/teacherPaper/paperModuleTypeUpdate", p::moduleType);
        s.on("/api/1/paperWork/pdf", p::pdfLink);
        s.on("/api/1/paperWork/file/{name}", p::pdf);
        s.on("/api/1/teach_book/", p::teachBooks);
        s.on("/api/1/teach_book/get_school_default_teach_book", p::schoolBook);
        s.on("/api/1/teach_book/teacher_bind", p::bindBook);
    }

    /** The teacher's paper of the id, or null. */
    private JsonObject paperOf(JsonObject teacher, String id) {
        JsonObject paper = s.find("math_papers", "id", id);
        return paper != null && text(paper, "teacher_id").equals(text(teacher, "id")) ? paper : null;
    }

    private static boolean published(JsonObject paper) {
        return paper.has("class_ids") && paper.getAsJsonArray("class_ids").size() > 0
                || paper.has("team_ids") && paper.getAsJsonArray("team_ids").size() > 0;
    }

    /** SaveTestPage: the teacher's papers given to no class yet, newest first, at most limit. */
    private MockResponse unpublished(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return notSignedIn();
        }
        List<JsonObject> papers = new ArrayList<>();
        for (JsonObject paper : s.filter("math_papers", "teacher_id", text(teacher, "id"))) {
            if (!published(paper)) {
                papers.add(paper);
            }
        }
        papers.sort(Comparator.comparing((JsonObject p) -> text(p, "create_time")).reversed());
        int limit = Integer.parseInt(c.param("limit", String.valueOf(papers.size())));
        JsonArray list = new JsonArray();
        for (JsonObject paper : papers.subList(0, Math.min(limit, papers.size()))) {
            list.add(object("paper_id", text(paper, "id"), "title", text(paper, "title"), "type", text(paper, "type"),
                    "module_type", text(paper, "module_type"), "user_id_17", text(paper, "teacher_id"), "status", "0",
                    "is_print", "0", "create_time", text(paper, "create_time"), "score", String.valueOf(fullScore(paper)),
                    "teach_book_id", text(teacher, "teach_book_id")));
        }
        return ok(list);
    }

    static int fullScore(JsonObject paper) {
        int score = 0;
        for (JsonElement q : paper.getAsJsonArray("questions")) {
            score += q.getAsJsonObject().get("score").getAsInt();
        }
        return score;
    }

    /** A saved paper is deleted; a published one stays (its classes' answers hang on it). */
    private MockResponse delete(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return notSignedIn();
        }
        JsonObject paper = paperOf(teacher, c.param("paper_id", ""));
        if (paper == null) {
            return error(1, "试卷不存在");
        }
        if (published(paper)) {
            return error(1, "试卷已发布，不能删除");
        }
        s.list("math_papers").remove(paper);
        return ok(new JsonObject());
    }

    /** GetPaperAndClassBean: the paper and the teacher's classes with their teams, each marked arranged if given it. */
    private MockResponse arrangeInfo(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return notSignedIn();
        }
        JsonObject paper = paperOf(teacher, c.param("paper_id", ""));
        if (paper == null) {
            return error(1, "试卷不存在");
        }
        JsonArray classIds = ids(paper, "class_ids");
        JsonArray teamIds = ids(paper, "team_ids");
        JsonArray groups = new JsonArray();
        for (JsonElement e : SignIn.classesOf(s, teacher)) {
            JsonObject clazz = e.getAsJsonObject();
            JsonArray teams = new JsonArray();
            for (JsonObject team : s.filter("math_teams", "class_id", text(clazz, "id"))) {
                teams.add(object("id", team.get("id").getAsLong(), "team_name", text(team, "name"), "group_id", clazz.get("id").getAsLong(),
                        "arranged", teamIds.contains(team.get("id")) ? 1 : 0));
            }
            groups.add(object("id", clazz.get("id").getAsInt(), "full_name", MathHome.fullName(clazz),
                    "arranged", classIds.contains(clazz.get("id")) ? 1 : 0, "teams", teams));
        }
        JsonObject info = object("paper_id", text(paper, "id"), "title", text(paper, "title"), "type", paper.get("type").getAsInt(),
                "module_type", paper.has("module_type") ? paper.get("module_type").getAsInt() : 0,
                "question_count", paper.getAsJsonArray("questions").size(), "can_arrange_team", 1, "can_arrange_teams", 1);
        return ok(object("paper", info, "groups", groups));
    }

    private static JsonArray ids(JsonObject o, String field) {
        if (!o.has(field)) {
            o.add(field, new JsonArray());
        }
        return o.getAsJsonArray(field);
    }

    /**
     * MakeTestResultBean: the classes (group_ids) and teams (team_ids) of the teacher's join the paper's, with
     * the begin, end and answer times (milliseconds; a begin of 0 is now) kept on the paper.
     */
    private MockResponse publish(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return notSignedIn();
        }
        JsonObject paper = paperOf(teacher, c.param("paper_id", ""));
        if (paper == null) {
            return error(1, "试卷不存在");
        }
        JsonArray mine = SignIn.classesOf(s, teacher);
        List<String> names = new ArrayList<>();
        List<JsonPrimitive> classes = new ArrayList<>();
        for (String id : c.param("group_ids", "").split(",")) {
            JsonObject clazz = id.isEmpty() ? null : s.find("classes", "id", id);
            if (clazz == null || !mine.contains(clazz)) {
                continue;
            }
            classes.add(clazz.get("id").getAsJsonPrimitive());
            names.add(MathHome.fullName(clazz));
        }
        List<JsonPrimitive> teams = new ArrayList<>();
        for (String id : c.param("team_ids", "").split(",")) {
            JsonObject team = id.isEmpty() ? null : s.find("math_teams", "id", id);
            JsonObject clazz = team == null ? null : s.find("classes", "id", text(team, "class_id"));
            if (clazz == null || !mine.contains(clazz)) {
                continue;
            }
            teams.add(team.get("id").getAsJsonPrimitive());
            names.add(MathHome.fullName(clazz) + text(team, "name"));
        }
        if (names.isEmpty()) {
            return error(1, "请选择班级或分组");
        }
        classes.forEach(id -> {
            if (!ids(paper, "class_ids").contains(id)) {
                ids(paper, "class_ids").add(id);
            }
        });
        teams.forEach(id -> {
            if (!ids(paper, "team_ids").contains(id)) {
                ids(paper, "team_ids").add(id);
            }
        });
        long begin = Long.parseLong(c.param("begin_time", "0"));
        long end = Long.parseLong(c.param("expired_time", "0"));
        paper.addProperty("begin_time", iso(begin == 0 ? System.currentTimeMillis() : begin));
        paper.addProperty("expired_time", iso(end));
        if (c.param("publish_answer_time") != null) {
            paper.addProperty("publish_answer_time", iso(Long.parseLong(c.param("publish_answer_time"))));
        }
        String until = new SimpleDateFormat("M月d日 HH:mm").format(new Date(end));
        JsonObject tips = object("title", "发布成功", "subtitle", "已发布给" + String.join("、", names),
                "subtitle2", "共" + paper.getAsJsonArray("questions").size() + "题，" + until + "截止");
        return TeacherServer.json(object("code", 0, "msg", "", "addon_tips", tips));
    }

    private static String iso(long millis) {
        return java.time.Instant.ofEpochMilli(millis).toString();
    }

    private MockResponse moduleType(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return notSignedIn();
        }
        JsonObject paper = paperOf(teacher, c.param("paper_id", ""));
        if (paper == null) {
            return error(1, "试卷不存在");
        }
        paper.addProperty("paper_module_type", c.param("paper_module_type", ""));
        return ok(new JsonObject());
    }

    /** PdfBean: the address of the paper's printable file on this server. */
    private MockResponse pdfLink(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return notSignedIn();
        }
        JsonObject paper = paperOf(teacher, c.param("paper_id", ""));
        if (paper == null) {
            return error(1, "试卷不存在");
        }
        return TeacherServer.json(object("code", 0, "msg", "", "data",
                c.origin + "/api/1/paperWork/file/" + text(paper, "id") + ".pdf"));
    }

    /** The paper's printable file: one page with its title (GeneralMedia's plainest PDF). */
    private MockResponse pdf(Call c) {
        JsonObject paper = s.find("math_papers", "id", c.var("name").replaceAll("\\.pdf$", ""));
        if (paper == null) {
            return null;
        }
        return new MockResponse().setHeader("Content-Type", "application/pdf")
                .setBody(new Buffer().write(GeneralMedia.pdf(text(paper, "id") + " " + text(paper, "title"))));
    }

    private static JsonObject book(JsonObject book) {
        return object("id", book.get("id").getAsLong(), "name", text(book, "name"));
    }

    /** GetTeachBookBean: the data's teaching books. */
    private MockResponse teachBooks(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.list("math_teach_books")) {
            list.add(book(e.getAsJsonObject()));
        }
        return ok(object("teach_book", list));
    }

    /** The school's teaching book (its teach_book_id), else the first of the data's. */
    private MockResponse schoolBook(Call c) {
        JsonObject school = s.find("schools", "id", c.param("school_id", ""));
        JsonObject book = school == null ? null : s.find("math_teach_books", "id", text(school, "teach_book_id"));
        if (book == null && s.list("math_teach_books").size() > 0) {
            book = s.list("math_teach_books").get(0).getAsJsonObject();
        }
        return book == null ? error(1, "暂无教材") : ok(book(book));
    }

    /** GetBindTeachBookResultBean: the teacher's teaching book becomes the one chosen. */
    private MockResponse bindBook(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return notSignedIn();
        }
        JsonObject book = s.find("math_teach_books", "id", c.param("teach_book_id", ""));
        if (book == null) {
            return error(1, "教材不存在");
        }
        teacher.add("teach_book_id", book.get("id"));
        return ok(object("bind_ok", true, "deleting_student", new JsonArray()));
    }
}
