/*
 * A new teacher's account on the general side, after registering (SignIn): completing the profile
 * (TeacherRegisterCompleteInfoActivity: school stage and subject from the data's "school_levels", the
 * school by region, where the regions are those of the data's schools) and the first classes
 * (TeacherCreateClassActivity: the school's grades with its classes; a class not yet in the data is
 * made when a teacher picks it).
 */
package server;

import static server.SignIn.error;
import static server.SignIn.object;
import static server.SignIn.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class GeneralAccount {
    /** The classes a grade offers to pick: 1班 … 6班, those of the data with their ids. */
    private static final int CLASSES_A_GRADE = 6;

    private final TeacherServer s;

    private GeneralAccount(TeacherServer s) {
        this.s = s;
    }

    static void register(TeacherServer s) {
        GeneralAccount account = new GeneralAccount(s);
        s.on("/v1/teacher/schoollevels.vpage", account::schoolLevels);
        s.on("/v1/region/children/get.vpage", account::regions);
        s.on("/v1/teacher/user/school/get_by_region_ktwelve.vpage", account::schoolsOfRegion);
        s.on("/v1/teacher/simschools.vpage", account::schoolsByName);
        s.on("/v1/teacher/user/profile/complete.vpage", account::completeProfile);
        s.on("/v1/teacher/school/clazz/list.vpage", account::schoolClasses);
        s.on("/v2/teacher/findclazzinfo.vpage", account::pickedClasses);
        s.on("/v1/teacher/clazz/adjust.vpage", account::joinClasses);
    }

    /** TeacherRegisterSchoolLevelResponse: the data's school_levels with their subjects. */
    private MockResponse schoolLevels(Call c) {
        JsonArray levels = new JsonArray();
        for (JsonElement e : s.list("school_levels")) {
            JsonObject level = e.getAsJsonObject();
            JsonArray subjects = new JsonArray();
            for (JsonElement subject : level.getAsJsonArray("subjects")) {
                subjects.add(object("subject_name", subject.getAsString(), "subject_desc", SignIn.subjectName(subject.getAsString())));
            }
            levels.add(object("school_level_id", level.get("id").getAsInt(), "school_level_name", TeacherServer.text(level.get("name")),
                    "school_level_desc", TeacherServer.text(level.get("desc")), "subjects", subjects));
        }
        return success(object("school_level", levels));
    }

    /**
     * RegionListItem: the regions under region_pcode (0 or none: the provinces) where the data has schools.
     * A school's region_code is its county; its city and province codes are that code cut to 4 and 2 digits.
     */
    private MockResponse regions(Call c) {
        int parent = Integer.parseInt(c.param("region_pcode", "0"));
        Map<Integer, String> found = new LinkedHashMap<>();
        for (JsonElement e : s.list("schools")) {
            JsonObject school = e.getAsJsonObject();
            int county = school.get("region_code").getAsInt();
            if (parent == 0) {
                found.put(county / 10000 * 10000, TeacherServer.text(school.get("province")));
            } else if (parent % 10000 == 0 && inRegion(county, parent)) {
                found.put(county / 100 * 100, TeacherServer.text(school.get("city")));
            } else if (parent % 100 == 0 && inRegion(county, parent)) {
                found.put(county, TeacherServer.text(school.get("county")));
            }
        }
        JsonArray list = new JsonArray();
        found.forEach((code, name) -> list.add(object("region_code", String.valueOf(code), "region_name", name)));
        return success(object("region_list", list));
    }

    /** SchoolListItem: the schools of the stage ktwelve in the region region_pcode (a county, city or province). */
    private MockResponse schoolsOfRegion(Call c) {
        String region = c.param("region_pcode", "0");
        String ktwelve = c.param("ktwelve", "");
        JsonArray list = new JsonArray();
        for (JsonElement e : s.list("schools")) {
            JsonObject school = e.getAsJsonObject();
            if (inRegion(school.get("region_code").getAsInt(), Integer.parseInt(region)) && (ktwelve.isEmpty() || ktwelve.equals(TeacherServer.text(school.get("ktwelve"))))) {
                list.add(schoolItem(school));
            }
        }
        return success(object("school_list", list));
    }

    /** Whether the county lies in region (0: all; a province, a city or the county itself). */
    private static boolean inRegion(int county, int region) {
        return region == 0 || (region % 10000 == 0 ? county / 10000 * 10000 == region
                : region % 100 == 0 ? county / 100 * 100 == region : county == region);
    }

    /** SchoolSimBean: the schools whose name holds schoolName. */
    private MockResponse schoolsByName(Call c) {
        String name = c.param("schoolName", "");
        JsonArray list = new JsonArray();
        for (JsonElement e : s.list("schools")) {
            JsonObject school = e.getAsJsonObject();
            if (TeacherServer.text(school.get("name")).contains(name)) {
                list.add(schoolItem(school));
            }
        }
        return success(object("school_list", list));
    }

    private JsonObject schoolItem(JsonObject school) {
        return object("school_id", TeacherServer.text(school.get("id")), "school_level", TeacherServer.text(school.get("ktwelve")),
                "school_name", TeacherServer.text(school.get("name")));
    }

    /** Keeps the name, subject and school the new teacher gave. */
    private MockResponse completeProfile(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonObject school = s.find("schools", "id", c.param("school_id", ""));
        if (school == null) {
            return error("400", "请选择学校");
        }
        teacher.addProperty("name", c.param("teacher_name", ""));
        teacher.addProperty("subject", c.param("subject", ""));
        teacher.add("school_id", school.get("id"));
        return success(new JsonObject());
    }

    /**
     * TeacherGetSchoolClassListApiResponseData: the grades of the school's stage, each with its classes 1班 …
     * (those of the data with their ids and whether the teacher teaches them; the others with id "0").
     */
    private MockResponse schoolClasses(Call c) {
        JsonObject teacher = s.teacher(c);
        JsonObject school = s.find("schools", "id", c.param("school_id", ""));
        if (teacher == null || school == null) {
            return error("400", "学校不存在");
        }
        JsonObject level = s.find("school_levels", "ktwelve", TeacherServer.text(school.get("ktwelve")));
        JsonArray grades = new JsonArray();
        for (JsonElement g : level == null ? new JsonArray() : level.getAsJsonArray("grades")) {
            int grade = g.getAsInt();
            JsonArray classes = new JsonArray();
            for (int n = 1; n <= CLASSES_A_GRADE; n++) {
                JsonObject clazz = schoolClass(school, grade, n + "班");
                boolean taught = clazz != null && clazz.getAsJsonArray("teacher_ids").contains(teacher.get("id"));
                classes.add(object("clazz_id", clazz == null ? "0" : TeacherServer.text(clazz.get("id")), "clazz_name", n + "班",
                        "clazz_type", 1, "clazz_level", grade, "clazz_level_name", SignIn.gradeName(grade), "isAdded", taught));
            }
            grades.add(object("clazz_level", grade, "clazz_level_name", SignIn.gradeName(grade), "clazz_list", classes));
        }
        return success(object("clazz_level_list", grades));
    }

    private JsonObject schoolClass(JsonObject school, int grade, String name) {
        for (JsonObject clazz : s.filter("classes", "school_id", TeacherServer.text(school.get("id")))) {
            if (clazz.get("grade").getAsInt() == grade && name.equals(TeacherServer.text(clazz.get("name")))) {
                return clazz;
            }
        }
        return null;
    }

    /**
     * TeacherFindClazzInfoApiResponseData: each picked class (json's clazzIds, by grade) is one to join
     * (adjustClazzsNew: its id, "七年级3班"); none needs taking over from another teacher.
     */
    private MockResponse pickedClasses(Call c) {
        JsonArray join = new JsonArray();
        for (JsonElement g : JsonParser.parseString(c.param("json", "{}")).getAsJsonObject().getAsJsonArray("clazzIds")) {
            int grade = g.getAsJsonObject().get("clazzLevel").getAsInt();
            for (JsonElement picked : g.getAsJsonObject().getAsJsonArray("clazzs")) {
                JsonObject clazz = picked.getAsJsonObject();
                join.add(object("clazzId", TeacherServer.text(clazz.get("clazzId")),
                        "name", SignIn.gradeName(grade) + TeacherServer.text(clazz.get("clazzName")), "autoUp", 0));
            }
        }
        return success(object("newClazzs", new JsonArray(), "adjustClazzs", new JsonArray(), "adjustClazzsNew", join));
    }

    /**
     * The teacher joins the classes of json's adjustClazzs: a class of the data by its id, or one not yet
     * there (id "7_3班": grade and name) made in the teacher's school.
     */
    private MockResponse joinClasses(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonObject school = s.find("schools", "id", TeacherServer.text(teacher.get("school_id")));
        List<JsonObject> joined = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(c.param("json", "{}")).getAsJsonObject().getAsJsonArray("adjustClazzs")) {
            String id = TeacherServer.text(e.getAsJsonObject().get("clazzId"));
            JsonObject clazz = s.find("classes", "id", id);
            if (clazz == null && id.contains("_") && school != null) {
                int grade = Integer.parseInt(id.substring(0, id.indexOf('_')));
                String name = id.substring(id.indexOf('_') + 1);
                clazz = schoolClass(school, grade, name);
                if (clazz == null) {
                    long next = 100;
                    for (JsonElement other : s.list("classes")) {
                        next = Math.max(next, other.getAsJsonObject().get("id").getAsLong());
                    }
                    clazz = object("id", next + 1, "name", name, "grade", grade, "school_id", school.get("id").getAsLong(),
                            "teacher_ids", new JsonArray());
                    s.list("classes").add(clazz);
                }
            }
            if (clazz == null) {
                return error("400", "班级不存在");
            }
            joined.add(clazz);
        }
        for (JsonObject clazz : joined) {
            if (!clazz.getAsJsonArray("teacher_ids").contains(teacher.get("id"))) {
                clazz.getAsJsonArray("teacher_ids").add(teacher.get("id"));
            }
        }
        return success(new JsonObject());
    }
}
