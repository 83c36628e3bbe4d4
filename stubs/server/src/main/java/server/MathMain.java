/*
 * The Math side's own account and person pages: its login (auth/token, after a log-out), registration with
 * the school chosen by region or added, password retrieval and change, the phone and name change, the
 * school change; the regions come from the data's schools (region_code is the county's code, its first
 * two and four digits the province's and city's). An SMS code is printed on this console, as no SMS is
 * sent, and kept in the data's "sms_codes" until used, as SignIn keeps its codes (a code for a new phone
 * also names the teacher asking). Envelope: {"code":0,"msg":"","data":…}, or {"code":<n>,"msg":…}; the token's answer is TokenBean,
 * the envelope's fields beside access_token and user.
 */
package server;

import static server.MathHome.notSignedIn;
import static server.MathHome.ok;
import static server.SignIn.decode;
import static server.SignIn.object;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

final class MathMain {
    private final TeacherServer s;
    private final Random random = new Random();

    private MathMain(TeacherServer s) {
        this.s = s;
    }

    static void register(TeacherServer s) {
        MathMain m = new MathMain(s);
        s.on("/api/2/auth/token", m::token);
        s.on("/api/2/auth/sms_teacher", c -> m.sendCode(c.param("phone")));
        s.on("/api/1/auth/check_verify_code", c -> m.checkCode(c.param("phone"), c.param("verify_code")));
        s.on("/api/2/auth/register", m::registerTeacher);
        s.on("/api/2/auth/reset_password_by_code", m::resetByCode);
        s.on("/api/2/auth/reset_password", m::changePassword);
        s.on("/api/1/auth/check_phone", c -> s.find("teachers", "phone", c.param("phone")) == null
                ? ok(new JsonObject()) : error(1, "该手机号已注册"));
        s.on("/api/2/auth/sms_new_phone", m::sendNewPhoneCode);
        s.on("/api/2/auth/change_phone", m::changePhone);
        s.on("/api/1/auth/update_phone", m::updatePhone);
        s.on("/api/2/auth/update_username", m::updateName);
        s.on("/api/1/auth/update_school", m::updateSchool);
        s.on("/api/1/city/province_cities", m::provinceCities);
        s.on("/api/1/city/get_city_regions", m::cityRegions);
        s.on("/api/1/school/get_school_by_city", m::cityschools);
        s.on("/api/1/school/get_nearby_school", m::nearbySchools);
        s.on("/api/1/school/add_custom_school", m::addSchool);
    }

    static MockResponse error(int code, String msg) {
        return TeacherServer.json(object("code", code, "msg", msg));
    }

    /** TokenBean: a data teacher's phone (or id) and password, both as NativeUtil.encrypt sends them. */
    private MockResponse token(Call c) {
        String name = decode(c.param("username"));
        JsonObject teacher = s.find("teachers", "phone", name);
        if (teacher == null) {
            teacher = s.find("teachers", "id", name);
        }
        if (teacher == null || !TeacherServer.text(teacher.get("password")).equals(decode(c.param("password")))) {
            return error(1, "账号或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        s.sessions.put(token, teacher);
        JsonObject body = object("code", 0, "msg", "", "access_token", token, "token_type", "bearer",
                "user", object("id", teacher.get("id").getAsLong(), "id_17", teacher.get("id").getAsLong(), "role", 1,
                        "username", text(teacher, "name"), "phone", text(teacher, "phone"), "session_key", token,
                        "school", text(teacher, "school_id")));
        return TeacherServer.json(body);
    }

    static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? TeacherServer.text(o.get(field)) : "";
    }

    /** Sends (prints) the phone's code: 4 digits; asked again, the same code is sent again. */
    private MockResponse sendCode(String phone) {
        code(phone, null);
        return ok(new JsonObject());
    }

    /** The code sent to phone (for teacherId's new phone, if given), made and printed if none is waiting. */
    private String code(String phone, String teacherId) {
        JsonObject sent = s.find("sms_codes", "phone", phone);
        if (sent == null) {
            sent = object("phone", phone, "code", String.format("%04d", random.nextInt(10000)), "teacher_id", teacherId);
            s.list("sms_codes").add(sent);
        }
        System.out.println("SMS code for " + phone + ": " + TeacherServer.text(sent.get("code")));
        return TeacherServer.text(sent.get("code"));
    }

    /** Checks a code without using it up (registration sends it again). */
    private MockResponse checkCode(String phone, String code) {
        JsonObject sent = s.find("sms_codes", "phone", phone);
        return sent != null && TeacherServer.text(sent.get("code")).equals(code) ? ok(new JsonObject()) : error(1, "验证码错误");
    }

    /** True when code is the one sent to phone; it is then used up. */
    private boolean used(String phone, String code) {
        JsonObject sent = s.find("sms_codes", "phone", phone);
        return sent != null && TeacherServer.text(sent.get("code")).equals(code) && s.list("sms_codes").remove(sent);
    }

    /** A new teacher of the school chosen, signed in with the phone and password (GetRegisterResultBean). */
    private MockResponse registerTeacher(Call c) {
        String phone = c.param("phone");
        if (s.find("teachers", "phone", phone) != null) {
            return error(1, "该手机号已注册");
        }
        if (!used(phone, c.param("verifyCode"))) {
            return error(1, "验证码错误");
        }
        long id = 1000;
        for (JsonElement e : s.list("teachers")) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsLong());
        }
        JsonObject teacher = object("id", id + 1, "phone", phone, "password", c.param("password"),
                "name", c.param("username"), "subject", "MATH", "school_id", Long.parseLong(c.param("school", "0")));
        if (c.param("teach_book_id") != null) {
            teacher.addProperty("teach_book_id", Long.parseLong(c.param("teach_book_id")));
        }
        s.list("teachers").add(teacher);
        return ok(object("has_register_student", false));
    }

    private MockResponse resetByCode(Call c) {
        JsonObject teacher = s.find("teachers", "phone", c.param("phone"));
        if (teacher == null) {
            return error(1, "该手机号未注册");
        }
        if (!used(c.param("phone"), c.param("verify_code"))) {
            return error(1, "验证码错误");
        }
        teacher.addProperty("password", c.param("password"));
        return ok(new JsonObject());
    }

    private MockResponse changePassword(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return notSignedIn();
        }
        if (!TeacherServer.text(teacher.get("password")).equals(c.param("old_password"))) {
            return error(1, "原密码错误");
        }
        teacher.addProperty("password", c.param("new_password"));
        return ok(new JsonObject());
    }

    /** The code for a new phone, sent for the signed-in teacher (change_phone gives only the code). */
    private MockResponse sendNewPhoneCode(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return notSignedIn();
        }
        if (s.find("teachers", "phone", c.param("phone")) != null) {
            return error(1, "该手机号已注册");
        }
        code(c.param("phone"), TeacherServer.text(teacher.get("id")));
        return ok(new JsonObject());
    }

    /** The teacher's phone becomes the new phone whose code this is. */
    private MockResponse changePhone(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return notSignedIn();
        }
        for (JsonObject sent : s.filter("sms_codes", "teacher_id", TeacherServer.text(teacher.get("id")))) {
            if (TeacherServer.text(sent.get("code")).equals(c.param("verify_code"))) {
                s.list("sms_codes").remove(sent);
                teacher.addProperty("phone", TeacherServer.text(sent.get("phone")));
                return ok(new JsonObject());
            }
        }
        return error(1, "验证码错误");
    }

    /** The older form: the phone with the code sent by sms_teacher. */
    private MockResponse updatePhone(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return notSignedIn();
        }
        if (!used(c.param("phone"), c.param("code"))) {
            return error(1, "验证码错误");
        }
        teacher.addProperty("phone", c.param("phone"));
        return ok(new JsonObject());
    }

    private MockResponse updateName(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return notSignedIn();
        }
        String name = c.param("username", "").trim();
        if (name.isEmpty()) {
            return error(1, "请输入姓名");
        }
        teacher.addProperty("name", name);
        return ok(new JsonObject());
    }

    private MockResponse updateSchool(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return notSignedIn();
        }
        JsonObject school = s.find("schools", "id", c.param("school"));
        if (school == null) {
            return error(1, "学校不存在");
        }
        teacher.add("school_id", school.get("id"));
        return ok(new JsonObject());
    }

    /** GetProvinceCitiesResultBean: the provinces and cities of the data's schools. */
    private MockResponse provinceCities(Call c) {
        Map<String, JsonObject> provinces = new LinkedHashMap<>();
        Map<String, Boolean> cities = new LinkedHashMap<>();
        for (JsonElement e : s.list("schools")) {
            JsonObject school = e.getAsJsonObject();
            int county = school.get("region_code").getAsInt();
            JsonObject province = provinces.computeIfAbsent(text(school, "province"),
                    name -> object("id", county / 10000 * 10000, "name", name, "cities", new JsonArray()));
            if (cities.put(String.valueOf(county / 100 * 100), true) == null) {
                province.getAsJsonArray("cities").add(object("id", county / 100 * 100, "name", text(school, "city")));
            }
        }
        JsonArray list = new JsonArray();
        provinces.values().forEach(list::add);
        return ok(object("provinces", list));
    }

    /** GetCityRegionsResultBean: the counties of the city's schools. */
    private MockResponse cityRegions(Call c) {
        int city = Integer.parseInt(c.param("city_id", "0"));
        Map<Integer, JsonObject> regions = new LinkedHashMap<>();
        for (JsonElement e : s.list("schools")) {
            JsonObject school = e.getAsJsonObject();
            int county = school.get("region_code").getAsInt();
            if (county / 100 * 100 == city) {
                regions.putIfAbsent(county, object("id", county, "parent_id", city, "name", text(school, "county"),
                        "pinyin", "", "search_keyword", new JsonArray()));
            }
        }
        JsonArray list = new JsonArray();
        regions.values().forEach(list::add);
        return ok(object("regions", list));
    }

    /** SchoolsBean. */
    private static JsonObject school(JsonObject school) {
        JsonArray keywords = new JsonArray();
        keywords.add(text(school, "name"));
        return object("id", text(school, "id"), "name", text(school, "name"), "region_id", text(school, "region_code"),
                "region", text(school, "county"), "status", 1, "pinyin", text(school, "pinyin"), "search_keyword", keywords,
                "create_time", "");
    }

    /** GetSchoolsResultBean: the schools of the city (city_id), by their region's code. */
    private MockResponse cityschools(Call c) {
        int city = Integer.parseInt(c.param("city_id", "0"));
        JsonArray list = new JsonArray();
        for (JsonElement e : s.list("schools")) {
            JsonObject school = e.getAsJsonObject();
            if (school.get("region_code").getAsInt() / 100 * 100 == city) {
                list.add(school(school));
            }
        }
        return ok(object("schools", list));
    }

    /** GetNearbySchoolsResultBean: no location is known here, so the schools of the teacher's region, else none. */
    private MockResponse nearbySchools(Call c) {
        JsonObject teacher = s.teacher(c);
        JsonObject own = teacher == null ? null : s.find("schools", "id", text(teacher, "school_id"));
        JsonArray list = new JsonArray();
        if (own != null) {
            for (JsonObject school : s.filter("schools", "region_code", text(own, "region_code"))) {
                list.add(school(school));
            }
        }
        return ok(list);
    }

    /** A school the teacher adds in a county (region_id): kept in the data's schools, answered as SchoolsBean. */
    private MockResponse addSchool(Call c) {
        String name = c.param("name", "").trim();
        String region = c.param("region_id", "");
        JsonObject sameRegion = null;
        for (JsonObject school : s.filter("schools", "region_code", region)) {
            if (text(school, "name").equals(name)) {
                return error(1, "该学校已存在");
            }
            sameRegion = school;
        }
        if (name.isEmpty() || sameRegion == null) {
            return error(1, "请填写学校名称和所在地区");
        }
        long id = 0;
        for (JsonElement e : s.list("schools")) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsLong());
        }
        JsonObject school = object("id", id + 1, "name", name, "region_code", Integer.parseInt(region),
                "province", text(sameRegion, "province"), "city", text(sameRegion, "city"), "county", text(sameRegion, "county"),
                "ktwelve", "JUNIOR_SCHOOL");
        s.list("schools").add(school);
        return ok(school(school));
    }
}
