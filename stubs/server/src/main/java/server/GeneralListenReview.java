/*
 * The listening-and-speaking and review kinds of English homework (routes main_listen_speak and main_review):
 * the region list the app downloads (AreaConfigUpdateService; "areas": code, name, parent code), each page's
 * filters (semesters, types and years of the kind's papers, the teacher's school's region and class grade by
 * default), a region and semester's papers ("listen_review_papers", kind "listen" or "review", their question_ids
 * of "questions", which the paper's page puts into GeneralArrange's cart) and a grade's question types by group
 * ("listen_review_specials"), the review's knowledge points by type, each with those under it
 * ("review_knowledge_points": type_id, type, parent id or ""). Each paper, type and point and type opens the maker's web page of its
 * questions, which this source does not hold (the server's stand-in page). Envelopes {"result":"success", …}.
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

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import okhttp3.mockwebserver.MockResponse;

final class GeneralListenReview {
    private final TeacherServer s;

    private GeneralListenReview(TeacherServer s) {
        this.s = s;
    }

    static void register(TeacherServer s) {
        GeneralListenReview r = new GeneralListenReview(s);
        s.on("/v1/client/getArea", r::areaVersion);
        s.on("/v1/client/area_config.json", c -> TeacherServer.json(r.areaTree(0)));
        s.on("/v1/assign/listenSpeakConfig", c -> r.config(c, "listen"));
        s.on("/v1/assign/listenSpeakPaperList", c -> r.papers(c, "listen"));
        s.on("/v1/assign/listenSpeakSpecialList", c -> r.specials(c, "listen"));
        s.on("/v1/review/config", c -> r.config(c, "review"));
        s.on("/v1/review/paperList", c -> r.papers(c, "review"));
        s.on("/v1/review/questionTypesList", c -> r.specials(c, "review"));
        s.on("/v1/review/knowledgePointList", r::knowledgePoints);
    }

    /** The regions' version: it changes with the records. */
    private String version() {
        return Integer.toHexString(s.list("areas").toString().hashCode());
    }

    /** AreaConfigurationBean: whether the app's version (version) is old, and where the regions' file is. */
    private MockResponse areaVersion(Call c) {
        return success(object("data", object("updated", !version().equals(c.param("version")),
                "json", c.origin + "/v1/client/area_config.json", "version", version())));
    }

    /** TeacherAreaItem list: the regions under parent, each with its own. */
    private JsonArray areaTree(int parent) {
        JsonArray items = new JsonArray();
        for (JsonObject area : s.filter("areas", "parent", String.valueOf(parent))) {
            int code = area.get("code").getAsInt();
            items.add(object("code", code, "name", text(area.get("name")), "items", areaTree(code)));
        }
        return items;
    }

    private List<JsonObject> papers(String kind) {
        return s.filter("listen_review_papers", "kind", kind);
    }

    /** The grade of the teacher's first class, 0 if none. */
    private int grade(JsonObject teacher) {
        JsonArray classes = SignIn.classesOf(s, teacher);
        return classes.size() == 0 ? 0 : classes.get(0).getAsJsonObject().get("grade").getAsInt();
    }

    private static int semester(JsonObject paper) {
        return paper.get("grade").getAsInt() * 10 + paper.get("term").getAsInt();
    }

    private static String semesterName(int semester) {
        return gradeName(semester / 10) + (semester % 10 == 1 ? "上学期" : "下学期");
    }

    /** The distinct values of field among papers, in the order met. */
    private static List<String> values(List<JsonObject> papers, String field) {
        List<String> values = new ArrayList<>();
        for (JsonObject paper : papers) {
            if (!values.contains(text(paper.get(field)))) {
                values.add(text(paper.get(field)));
            }
        }
        return values;
    }

    /**
     * TeacherListenSpeakConfig of the kind's papers: semesters, grades, types and years; by default the region
     * asked for (region_id, a city), else the teacher's school's city, and the semester of the teacher's grade
     * now (else its first).
     */
    private MockResponse config(Call c, String kind) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return error("900", "登录已失效，请重新登录");
        }
        List<JsonObject> papers = papers(kind);
        TreeSet<Integer> semesters = new TreeSet<>();
        papers.forEach(p -> semesters.add(semester(p)));
        int grade = grade(teacher);
        int month = LocalDate.now(TeacherServer.ZONE).getMonthValue();
        int term = month >= 2 && month <= 7 ? 2 : 1;
        int chosen = semesters.contains(grade * 10 + term) ? grade * 10 + term
                : semesters.contains(grade * 10 + 3 - term) ? grade * 10 + 3 - term : semesters.isEmpty() ? 0 : semesters.first();
        JsonArray semesterList = new JsonArray();
        TreeSet<Integer> gradeIds = new TreeSet<>();
        for (int semester : semesters) {
            semesterList.add(object("sem_id", semester, "name", semesterName(semester), "grade_id", semester / 10));
            gradeIds.add(semester / 10);
        }
        JsonArray grades = new JsonArray();
        gradeIds.forEach(g -> grades.add(object("grade_id", g, "name", gradeName(g))));
        JsonArray types = new JsonArray();
        for (String type : values(papers, "type")) {
            types.add(object("type_id", types.size() + 1, "name", type));
        }
        JsonArray years = new JsonArray();
        for (String year : values(papers, "year")) {
            years.add(object("year_id", Integer.parseInt(year), "name", year + "年"));
        }
        int city = Integer.parseInt(c.param("region_id", "0"));
        if (city == 0) {
            JsonObject school = s.find("schools", "id", text(teacher.get("school_id")));
            city = school == null ? 0 : school.get("region_code").getAsInt() / 100 * 100;
        }
        JsonObject region = s.find("areas", "code", String.valueOf(city));
        JsonObject defaults = object("region_pro_id", city / 10000 * 10000, "region_city_id", city,
                "region", region == null ? "" : text(region.get("name")), "grade_id", chosen / 10, "grade", gradeName(chosen / 10),
                "semester_id", chosen, "semester", semesterName(chosen));
        return success(object("data", object("current_term", term - 1, "default_config", defaults, "semesters", semesterList,
                "grades", grades, "types", types, "years", years, "tags", new JsonArray(), "knowledge_point_type", knowledgeTypes())));
    }

    /**
     * ListenSpeakPaperListBean / ReviewPaperListBean: the kind's papers of the semester (semester_id) and the type
     * and year chosen, those of the region (region_id) if it has any (sameRegion), else of every region; by page.
     */
    private MockResponse papers(Call c, String kind) {
        if (s.teacher(c) == null) {
            return error("900", "登录已失效，请重新登录");
        }
        List<String> types = values(papers(kind), "type");
        List<JsonObject> all = new ArrayList<>();
        List<JsonObject> region = new ArrayList<>();
        for (JsonObject paper : papers(kind)) {
            if (String.valueOf(semester(paper)).equals(c.param("semester_id"))
                    && (c.param("type") == null || c.param("type").equals(String.valueOf(types.indexOf(text(paper.get("type"))) + 1)))
                    && (c.param("year") == null || c.param("year").equals(text(paper.get("year"))))) {
                all.add(paper);
                if (text(paper.get("region_code")).equals(c.param("region_id"))) {
                    region.add(paper);
                }
            }
        }
        List<JsonObject> found = region.isEmpty() ? all : region;
        int page = Integer.parseInt(c.param("page", "1")), size = Integer.parseInt(c.param("page_size", "20"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            JsonObject paper = found.get(i);
            JsonArray desc = new JsonArray();
            desc.add("共" + paper.getAsJsonArray("question_ids").size() + "题");
            desc.add(text(paper.get("type")));
            desc.add(text(paper.get("year")) + "年");
            JsonObject area = s.find("areas", "code", text(paper.get("region_code")));
            list.add(object("id", text(paper.get("id")), "name", text(paper.get("name")), "desc", desc,
                    "content_from_title", area == null ? "" : text(area.get("name")),
                    "action", object("h5url", c.origin + "/mteacher/" + kind + "Paper.html", "params", object("paper_id", text(paper.get("id")),
                            "region_id", paper.get("region_code").getAsInt(), "grade_id", paper.get("grade").getAsInt(), "term_id", paper.get("term").getAsInt()))));
        }
        int pages = Math.max(1, (found.size() + size - 1) / size);
        return success(object("data", object("total_number", found.size(), "sameRegion", !region.isEmpty(), "paperIds", list,
                "page_info", object("now_page", page, "page_size", size, "total_page", pages, "total_number", found.size()))));
    }

    /** GroupItemBean list: the kind's question types of the grade (grade_id), by group. */
    private MockResponse specials(Call c, String kind) {
        if (s.teacher(c) == null) {
            return error("900", "登录已失效，请重新登录");
        }
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject special : s.filter("listen_review_specials", "kind", kind)) {
            if (text(special.get("grade")).equals(c.param("grade_id"))) {
                groups.computeIfAbsent(text(special.get("group")), g -> new JsonArray()).add(object("key", text(special.get("key")),
                        "value", text(special.get("name")), "keyType", 0, "action", object("h5url", c.origin + "/mteacher/" + kind + "Special.html",
                                "params", object("key", text(special.get("key")), "region_id", c.param("region_id", "0"), "grade_id", c.param("grade_id")))));
            }
        }
        JsonArray data = new JsonArray();
        groups.forEach((name, list) -> data.add(object("name", name, "list", list)));
        return success(object("data", data));
    }

    /** KnowledgePointBean list: the knowledge points' types. */
    private JsonArray knowledgeTypes() {
        JsonArray types = new JsonArray();
        for (JsonElement e : s.list("review_knowledge_points")) {
            JsonObject type = object("kp_type_id", e.getAsJsonObject().get("type_id").getAsInt(), "name", text(e.getAsJsonObject().get("type")), "is_words", false);
            if (!types.contains(type)) {
                types.add(type);
            }
        }
        return types;
    }

    /** KnowledgePointChildBean: the points of a type (kp_type_id) with no parent, each with its own. */
    private MockResponse knowledgePoints(Call c) {
        if (s.teacher(c) == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonArray list = new JsonArray();
        for (JsonObject point : s.filter("review_knowledge_points", "type_id", c.param("kp_type_id", ""))) {
            if (text(point.get("parent")).isEmpty()) {
                JsonArray children = new JsonArray();
                for (JsonObject child : s.filter("review_knowledge_points", "parent", text(point.get("id")))) {
                    children.add(object("_id", text(child.get("id")), "name", text(child.get("name")), "action", pointAction(c, child)));
                }
                list.add(object("_id", text(point.get("id")), "name", text(point.get("name")), "parent_id", "",
                        "knowledge_point_list", children, "action", pointAction(c, point)));
            }
        }
        return success(object("data", object("list", list)));
    }

    private static JsonObject pointAction(Call c, JsonObject point) {
        return object("h5url", c.origin + "/mteacher/reviewKnowledgePoint.html", "params", object("kp_id", text(point.get("id"))));
    }
}
