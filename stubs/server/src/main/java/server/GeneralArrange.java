/*
 * Setting English homework (the general side's arrange_homework route and the pages it opens): the kinds
 * of homework ("arrange_modules"), a textbook's or a workbook's units and lessons ("textbooks", "workbooks"), a
 * lesson's question packages ("question_packages" of "questions"), the signed-in teacher's question cart ("carts", kept while
 * the server runs), the classes to publish to with the cart's time, and publishing: each chosen class gets a
 * record of "homeworks" (the check tab's list reads them). Envelopes as the app's request and bean classes
 * read them: {"result":"success", …}.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class GeneralArrange {
    /** The longest single practice, in minutes, that the cart's screens let a teacher put together. */
    private static final int RULE_MINUTES = 30;
    private final TeacherServer s;

    GeneralArrange(TeacherServer s) {
        this.s = s;
    }

    static void register(TeacherServer s) {
        GeneralArrange a = new GeneralArrange(s);
        // The kinds of homework (ArrangeHomeworkResult)
        s.on("/mteacher/index/assignmentModule", c -> {
            JsonObject body = new JsonObject();
            body.add("data", s.list("arrange_modules"));
            return SignIn.success(body);
        });
        // Textbook sync: the book's units and lessons, the lesson's packages and wrong questions (its unit's papers: GeneralBooks)
        s.on("/v1/assign/loadUlTree", a::chapters);
        s.on("/mTeacher/assign/asyncPractice", a::packages);
        s.on("/v1/assign/lessonWrongStatistics", c -> SignIn.success(SignIn.object("data", SignIn.object("list", new JsonArray()))));
        // Classics and workbook (one page): its tabs, the book's units, a unit's lessons with their packages
        // html_url: the maker's web page of a pack's questions, which this source does not hold (the server's stand-in page)
        s.on("/zx/mteacher/assign/index", c -> SignIn.success(SignIn.object("html_url", base(c) + "/mteacher/assignQuestions.html",
                "tabs", s.list("assign_tabs"))));
        s.on("/zx/mteacher/assign/firstLevelNodes", a::units);
        s.on("/zx/mteacher/assign/subNodesTree", a::lessons);
        s.on("/zx/mteacher/assign/objectiveConfigList", a::packageConfigs);
        // The question cart
        s.on("/v1/client_cart_info", a::cartInfo);
        s.on("/v1/cart/add_questions", c -> a.changeCart(c, true));
        s.on("/v1/cart/remove_questions", c -> a.changeCart(c, false));
        s.on("/v1/cart/flush", a::flushCart);
        // Publishing: the classes with the cart's time, other classes of the school, the save and its details
        s.on("/zx/mteacher/assign/durationList", a::durationList);
        s.on("/Mteacher/Assign/otherClazzList", a::otherClasses);
        s.on("/zx/mteacher/assign/save", a::save);
        s.on("/zx/mteacher/assign/homeWorkShareData", a::homeworkDetails);
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? TeacherServer.text(o.get(field)) : "";
    }

    /** The server's own address as the app reached it (an HTTP/2 request names it in :authority), for the links it hands out. */
    private static String base(Call c) {
        return "https://" + (c.header("Host") != null ? c.header("Host") : c.header(":authority"));
    }

    /** The teacher's classes (teacher_ids holds their id), lowest grade first as the data lists them. */
    private List<JsonObject> classesOf(JsonObject teacher) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("classes")) {
            JsonObject clazz = e.getAsJsonObject();
            if (clazz.has("teacher_ids") && clazz.getAsJsonArray("teacher_ids").contains(teacher.get("id"))) {
                found.add(clazz);
            }
        }
        return found;
    }

    /** Books of the page's tab: the workbook tab's "workbooks", else "textbooks". */
    private static String books(Call c) {
        return "workbook".equals(c.param("tab")) ? "workbooks" : "textbooks";
    }

    /** The book (of the list books) asked for, else the first of the teacher's subject for the grade of their first class. */
    private JsonObject textbook(JsonObject teacher, String bookId, String books) {
        if (bookId != null && !bookId.isEmpty()) {
            return s.find(books, "id", bookId);
        }
        List<JsonObject> classes = classesOf(teacher);
        String grade = classes.isEmpty() ? null : text(classes.get(0), "grade");
        JsonObject any = null;
        for (JsonObject book : s.filter(books, "subject", text(teacher, "subject"))) {
            if (grade == null || grade.equals(text(book, "clazz_level"))) {
                return book;
            }
            any = any == null ? book : any;
        }
        return any;
    }

    /** TextbookChaptersInfoBean: the book with unit_list and lesson_list; the app selects the first lesson. */
    private MockResponse chapters(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return SignIn.error("900", "登录已失效，请重新登录");
        }
        JsonObject book = textbook(teacher, c.param("bk_id"), "textbooks");
        if (book == null) {
            return SignIn.error("400", "没有可用的教材");
        }
        JsonArray units = new JsonArray();
        for (JsonElement u : book.getAsJsonArray("units")) {
            JsonObject unit = u.getAsJsonObject();
            JsonArray lessons = new JsonArray();
            for (JsonElement l : unit.getAsJsonArray("lessons")) {
                JsonObject lesson = l.getAsJsonObject();
                lessons.add(SignIn.object("_id", text(lesson, "id"), "name", text(lesson, "name"), "parent_id", text(unit, "id")));
            }
            units.add(SignIn.object("_id", text(unit, "id"), "name", text(unit, "name"), "parent_id", text(book, "id"), "lesson_list", lessons));
        }
        JsonObject info = SignIn.object("_id", text(book, "id"), "name", text(book, "name"), "alias", text(book, "name"),
                "clazz_level", book.get("clazz_level").getAsInt(), "unit_list", units);
        return SignIn.success(SignIn.object("data", info));
    }

    /** TeacherSHFirstLevelInfo: the book or workbook (ancestor_id, else the teacher's) and its units, the first selected. */
    private MockResponse units(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return SignIn.error("900", "登录已失效，请重新登录");
        }
        JsonObject book = textbook(teacher, c.param("ancestor_id"), books(c));
        if (book == null) {
            return SignIn.success(SignIn.object("ancestor_title", "workbooks".equals(books(c)) ? "练习册" : "教材"));
        }
        JsonArray nodes = new JsonArray();
        for (JsonElement u : book.getAsJsonArray("units")) {
            JsonObject unit = u.getAsJsonObject();
            nodes.add(SignIn.object("_id", text(unit, "id"), "name", text(unit, "name"), "has_child", unit.getAsJsonArray("lessons").size() > 0,
                    "selected", nodes.size() == 0, "pos", nodes.size()));
        }
        JsonObject ancestor = SignIn.object("_id", text(book, "id"), "name", text(book, "name"), "clazz_level", book.get("clazz_level").getAsInt());
        boolean workbook = "workbooks".equals(books(c));
        return SignIn.success(SignIn.object("ancestor", ancestor, "ancestor_type", workbook ? "WORKBOOK" : "BOOK", "ancestor_title", workbook ? "练习册" : "教材",
                "first_level_title", "单元", "first_level_nodes", nodes));
    }

    /** TeacherSHSubNodesTreeInfo: the unit's lessons, each with its question packages as leaves (objective_config). */
    private MockResponse lessons(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return SignIn.error("900", "登录已失效，请重新登录");
        }
        JsonObject book = textbook(teacher, c.param("ancestor_id"), books(c));
        JsonArray nodes = new JsonArray();
        for (JsonElement u : book == null ? new JsonArray() : book.getAsJsonArray("units")) {
            if (!text(u.getAsJsonObject(), "id").equals(c.param("node_id"))) {
                continue;
            }
            for (JsonElement l : u.getAsJsonObject().getAsJsonArray("lessons")) {
                JsonObject lesson = l.getAsJsonObject();
                JsonArray packs = new JsonArray();
                for (JsonObject pack : s.filter("question_packages", "lesson_id", text(lesson, "id"))) {
                    packs.add(SignIn.object("_id", text(pack, "id"), "name", text(pack, "name"), "has_child", false,
                            "action_type", "objective_config", "action", SignIn.object("h5url", base(c) + "/mteacher/assignQuestions.html",
                            "params", SignIn.object("package_id", text(pack, "id")))));
                }
                nodes.add(SignIn.object("_id", text(lesson, "id"), "name", text(lesson, "name"), "has_child", packs.size() > 0, "children", packs));
            }
        }
        return SignIn.success(SignIn.object("nodes", nodes));
    }

    /**
     * TeacherConfigApiResponseData: a package (objective_id) as the one pack its questions page shows, used when
     * a homework of the teacher's already holds all its questions.
     */
    private MockResponse packageConfigs(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return SignIn.error("900", "登录已失效，请重新登录");
        }
        JsonArray configs = new JsonArray();
        JsonObject pack = s.find("question_packages", "id", c.param("objective_id", ""));
        if (pack != null) {
            boolean used = false;
            for (JsonObject homework : s.filter("homeworks", "teacher_id", text(teacher, "id"))) {
                JsonArray ids = homework.has("question_ids") ? homework.getAsJsonArray("question_ids") : new JsonArray();
                boolean all = true;
                for (JsonElement id : pack.getAsJsonArray("question_ids")) {
                    all &= ids.contains(id);
                }
                used |= all;
            }
            configs.add(SignIn.object("_id", text(pack, "id"), "name", text(pack, "name"), "custom_name", text(pack, "name"),
                    "description", "共" + pack.getAsJsonArray("question_ids").size() + "题", "used", used));
        }
        return SignIn.success(SignIn.object("objective_config_list", configs));
    }

    /** The teacher's cart, made empty if they have none. */
    JsonObject cart(JsonObject teacher) {
        JsonObject cart = s.find("carts", "teacher_id", text(teacher, "id"));
        if (cart == null) {
            cart = SignIn.object("teacher_id", teacher.get("id").getAsLong(), "items", new JsonArray());
            s.list("carts").add(cart);
        }
        return cart;
    }

    static List<String> cartIds(JsonObject cart) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : cart.getAsJsonArray("items")) {
            ids.add(text(e.getAsJsonObject(), "id"));
        }
        return ids;
    }

    /** The record's (a pack's, a paper's) question_ids. */
    static List<String> questionIds(JsonObject record) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : record.getAsJsonArray("question_ids")) {
            ids.add(e.getAsString());
        }
        return ids;
    }

    /** The questions' time in seconds (their "duration"). */
    int seconds(List<String> questionIds) {
        int total = 0;
        for (String id : questionIds) {
            JsonObject q = s.find("questions", "id", id);
            total += q == null ? 0 : q.get("duration").getAsInt();
        }
        return total;
    }

    /**
     * TextbooksSyncPart1Bean's data: the lesson's packages by section, each with its question count and time
     * and a button that puts it in the cart (选入) or takes it out (移除), as the cart holds it now.
     */
    private MockResponse packages(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return SignIn.error("900", "登录已失效，请重新登录");
        }
        List<String> inCart = cartIds(cart(teacher));
        Map<String, JsonArray> sections = new LinkedHashMap<>();
        for (JsonObject pack : s.filter("question_packages", "lesson_id", String.valueOf(c.param("bkc_id")))) {
            List<String> ids = questionIds(pack);
            boolean chosen = inCart.containsAll(ids);
            JsonArray items = new JsonArray();
            for (String id : ids) {
                JsonObject q = s.find("questions", "id", id);
                items.add(SignIn.object("id", id, "count", 1, "duration", q == null ? 0 : q.get("duration").getAsInt()));
            }
            JsonObject category = SignIn.object("name", text(pack, "section"), "book_id", c.param("bk_id"), "bkc_id", text(pack, "lesson_id"),
                    "catalog_ids", text(pack, "id"));
            JsonArray blocks = new JsonArray();
            blocks.add(SignIn.object("category", category, "items", items));
            JsonObject action = SignIn.object("button", chosen ? "移除" : "选入",
                    "buttonAction", base(c) + (chosen ? "/v1/cart/remove_questions" : "/v1/cart/add_questions"),
                    "params", SignIn.object("cart_type", "normal", "blocks", blocks.toString()));
            JsonObject item = SignIn.object("name", text(pack, "name"),
                    "subTitle", "共" + ids.size() + "题，约" + (int) Math.ceil(seconds(ids) / 60.0) + "分钟", "packageId", text(pack, "id"), "action", action);
            if (pack.has("type")) {
                // A vocabulary or listen-write pack: the app opens its own screen (type), which chooses its questions
                item.addProperty("type", text(pack, "type"));
            }
            sections.computeIfAbsent(text(pack, "section"), k -> new JsonArray()).add(item);
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonArray> section : sections.entrySet()) {
            boolean typed = section.getValue().get(0).getAsJsonObject().has("type");
            data.add(SignIn.object("templateType", typed ? "TEMP_1" : "综合练习".equals(section.getKey()) ? "TEMP_2" : "TEMP_3",
                    "title", section.getKey(), "list", section.getValue()));
        }
        return SignIn.success(SignIn.object("data", data));
    }

    /** TeacherCurrentCartInfo: the cart's count, time in seconds, blocks and the preview page. */
    private MockResponse cartInfo(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return SignIn.error("900", "登录已失效，请重新登录");
        }
        return SignIn.success(SignIn.object("data", cartData(c, teacher)));
    }

    /** The cart's data as TeacherCurrentCartData reads it (also the listen-write types' cart_info). */
    JsonObject cartData(Call c, JsonObject teacher) {
        JsonArray items = cart(teacher).getAsJsonArray("items");
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonElement e : items) {
            counts.merge(text(e.getAsJsonObject(), "block"), 1, Integer::sum);
        }
        JsonArray blocks = new JsonArray();
        counts.forEach((name, count) -> blocks.add(SignIn.object("name", name, "count", count)));
        JsonObject data = SignIn.object("question_count", items.size(), "duration", seconds(cartIds(cart(teacher))), "rule_time", RULE_MINUTES,
                "blocks", blocks, "module", SignIn.object("preview", SignIn.object("url", base(c) + "/mteacher/homeworkPreview.html")));
        return data;
    }

    /** Adds or removes the questions of blocks ([{category:{name…}, items:[{id…}]}]) to or from the cart. */
    private MockResponse changeCart(Call c, boolean add) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return SignIn.error("900", "登录已失效，请重新登录");
        }
        JsonArray items = cart(teacher).getAsJsonArray("items");
        for (JsonElement b : JsonParser.parseString(c.param("blocks", "[]")).getAsJsonArray()) {
            JsonObject block = b.getAsJsonObject();
            String name = block.has("category") ? text(block.getAsJsonObject("category"), "name") : "";
            for (JsonElement i : block.getAsJsonArray("items")) {
                change(items, text(i.getAsJsonObject(), "id"), name, add);
            }
        }
        return SignIn.success(new JsonObject());
    }

    /** Takes the question out of the cart's items and, to add, puts it back at the end under the block's name. */
    static void change(JsonArray items, String id, String block, boolean add) {
        for (int k = items.size() - 1; k >= 0; k--) {
            if (id.equals(text(items.get(k).getAsJsonObject(), "id"))) {
                items.remove(k);
            }
        }
        if (add) {
            items.add(SignIn.object("id", id, "block", block));
        }
    }

    private MockResponse flushCart(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return SignIn.error("900", "登录已失效，请重新登录");
        }
        cart(teacher).add("items", new JsonArray());
        return SignIn.success(new JsonObject());
    }

    private static JsonObject group(JsonObject clazz) {
        int grade = clazz.get("grade").getAsInt();
        return SignIn.object("clazz_id", clazz.get("id").getAsLong(), "group_id", clazz.get("id").getAsLong(),
                "clazz_name", text(clazz, "name"), "clazz_level", grade, "clazz_level_name", SignIn.gradeName(grade));
    }

    /** MiddleTeacherHomeworkGroupDurationBean: the teacher's classes, each with the cart's time in minutes. */
    private MockResponse durationList(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return SignIn.error("900", "登录已失效，请重新登录");
        }
        int minutes = (int) Math.ceil(seconds(cartIds(cart(teacher))) / 60.0);
        JsonArray groups = new JsonArray();
        for (JsonObject clazz : classesOf(teacher)) {
            JsonObject group = group(clazz);
            group.addProperty("duration", minutes);
            group.addProperty("is_assign", false);
            groups.add(group);
        }
        return SignIn.success(SignIn.object("group_list", groups));
    }

    /** OtherClazzResult: the classes of the teacher's school that they do not teach. */
    private MockResponse otherClasses(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return SignIn.error("900", "登录已失效，请重新登录");
        }
        List<JsonObject> own = classesOf(teacher);
        JsonArray groups = new JsonArray();
        for (JsonObject clazz : s.filter("classes", "school_id", text(teacher, "school_id"))) {
            if (!own.contains(clazz)) {
                groups.add(group(clazz));
            }
        }
        return SignIn.success(SignIn.object("group_list", groups));
    }

    /**
     * Publishes the cart to each class of assign_range ([{type, detail:{clazz_id…}}]): one "homeworks" record a
     * class with the cart's questions and time; the cart is then empty. Answers TeacherHomeSaveBean, its tips naming
     * the classes, the count and the time.
     */
    private MockResponse save(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return SignIn.error("900", "登录已失效，请重新登录");
        }
        JsonObject cart = cart(teacher);
        List<String> ids = cartIds(cart);
        if (ids.isEmpty()) {
            return SignIn.error("400", "请先选择题目");
        }
        long now = System.currentTimeMillis();
        long start = Long.parseLong(c.param("start_time", "0"));
        String name = c.param("name", "");
        if (name.isEmpty()) {
            name = new java.text.SimpleDateFormat("M月d日").format(new java.util.Date(now)) + SignIn.subjectName(text(teacher, "subject")) + "练习";
        }
        JsonArray questionIds = new JsonArray();
        ids.forEach(questionIds::add);
        String firstId = null;
        List<String> names = new ArrayList<>();
        for (JsonElement r : JsonParser.parseString(c.param("assign_range", "[]")).getAsJsonArray()) {
            JsonObject detail = r.getAsJsonObject().getAsJsonObject("detail");
            JsonObject clazz = s.find("classes", "id", text(detail, "clazz_id"));
            if (clazz == null) {
                continue;
            }
            int n = s.list("homeworks").size() + 1;
            while (s.find("homeworks", "id", "hw-" + n) != null) {
                n++;
            }
            String id = "hw-" + n;
            firstId = firstId == null ? id : firstId;
            names.add(SignIn.gradeName(clazz.get("grade").getAsInt()) + text(clazz, "name"));
            s.list("homeworks").add(SignIn.object("id", id, "teacher_id", teacher.get("id").getAsLong(), "class_id", clazz.get("id").getAsLong(),
                    "name", name, "start_time", time(start > 0 ? start : now), "end_time", time(Long.parseLong(c.param("end_time", "0"))),
                    "homework_type", c.param("type", "normal"), "question_ids", questionIds.deepCopy(),
                    "duration", (int) Math.ceil(seconds(ids) / 60.0), "open_answer_time", Long.parseLong(c.param("open_answer_time", "0"))));
        }
        if (firstId == null) {
            return SignIn.error("400", "请选择班级");
        }
        cart.add("items", new JsonArray());
        JsonObject tips = SignIn.object("title", "发布成功",
                "subtitle2", String.join("、", names) + "：" + ids.size() + "题，约" + (int) Math.ceil(seconds(ids) / 60.0) + "分钟");
        return SignIn.success(SignIn.object("homework_id", firstId, "name", name, "clazz_name", String.join("、", names), "addon_tips", tips));
    }

    /** A time in milliseconds as the data writes times ("2025-03-03 08:00", Beijing time). */
    private static String time(long millis) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").format(Instant.ofEpochMilli(millis).atZone(TeacherServer.ZONE));
    }

    /** ExerciseDetailsBean of a published homework. */
    private MockResponse homeworkDetails(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return SignIn.error("900", "登录已失效，请重新登录");
        }
        JsonObject homework = s.find("homeworks", "id", c.param("homework_id", ""));
        if (homework == null) {
            return SignIn.error("400", "练习不存在");
        }
        List<String> types = new ArrayList<>();
        for (JsonElement id : homework.getAsJsonArray("question_ids")) {
            JsonObject q = s.find("questions", "id", id.getAsString());
            if (q != null && !types.contains(text(q, "type"))) {
                types.add(text(q, "type"));
            }
        }
        JsonObject clazz = s.find("classes", "id", text(homework, "class_id"));
        return SignIn.success(SignIn.object("assign_id", text(homework, "id"), "name", text(homework, "name"),
                "duration", homework.get("duration").getAsInt(), "types", String.join("、", types),
                "start_time", GeneralHome.time(homework.get("start_time")), "close_time", GeneralHome.time(homework.get("end_time")),
                "open_answer_time", homework.get("open_answer_time").getAsLong(), "questionNum", homework.getAsJsonArray("question_ids").size(),
                "clazzName", clazz == null ? "" : SignIn.gradeName(clazz.get("grade").getAsInt()) + text(clazz, "name"),
                "teacherName", text(teacher, "name")));
    }
}
