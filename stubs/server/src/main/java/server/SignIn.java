/*
 * Sign-in, a plain stand-in for the account service: an account of the data's "teachers" signs in with
 * its password; an SMS code (printed on this console, as no SMS is sent) signs in, registers or resets a
 * password; the token given at sign-in (session_key) is accepted on later requests (TeacherServer.teacher).
 * One-key sign-in (the carrier's token) stays unavailable, as its SDK's stand-in never gives a token.
 * Answers in the general side's envelope: {"result":"success", …} or {"result":"<code>","message":…}.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Random;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

final class SignIn {
    private final TeacherServer s;
    private final Random random = new Random();

    private SignIn(TeacherServer s) {
        this.s = s;
    }

    static void register(TeacherServer s) {
        SignIn in = new SignIn(s);
        // The splash's picture: the data holds none
        s.on("/client/loadwelcomeimg.api", c -> success(new JsonObject()));
        s.on("/v1/teacher/user/login.vpage", in::passwordLogin);
        // SMS codes: for sign-in, registration and a (forgotten) password
        s.on("/v1/user/login/verifycode/get.vpage", c -> in.sendCode(decode(c.param("user_code"))));
        s.on("/v1/user/register/verifycode/get.vpage", c -> in.sendCode(decode(c.param("user_code"))));
        s.on("/v1/user/register/verifyvoicecode/get.vpage", c -> in.sendCode(decode(c.param("user_code"))));
        s.on("/v1/user/forgotpassword/verifycode/get.vpage", c -> in.sendCode(in.phoneOf(c)));
        s.on("/v1/teacher/user/login_by_code.vpage", in::codeLogin);
        s.on("/v1/teacher/user/register/phone_code/check.vpage", c -> in.checkCode(decode(c.param("user_mobile")), c.param("verify_code")));
        s.on("/v1/teacher/user/forgotpassword/phone_code/check.vpage", c -> in.checkCode(decode(c.param("user_mobile")), c.param("verify_code")));
        s.on("/v1/teacher/user/register.vpage", in::registerTeacher);
        s.on("/v1/user/password/update.vpage", in::resetPassword);
        // A new phone number for the signed-in teacher (the profile's 修改手机号): a code to it, then the change
        s.on("/v1/user/bindmobile/verifycode/get.vpage", c -> in.sendCode(decode(c.param("user_code"))));
        s.on("/v1/teacher/user/mobile/change.vpage", in::changePhone);
        // The signed-in teacher's info again (TeacherInfo), as sign-in gave it
        s.on("/v1/teacher/user/profile.vpage", c -> {
            JsonObject teacher = s.teacher(c);
            return teacher == null ? error("900", "登录已失效，请重新登录") : success(in.info(teacher, c.param("session_key")));
        });
        // The classes the signed-in teacher teaches (the login's last step and the home tab)
        s.on("/v1/teacher/clazz/list.vpage", in::classList);
        // The grey switch of the teacher app: nothing is redirected here.
        s.on("/rpc/gray/teacherApp", c -> TeacherServer.json(object("success", true, "data", object("en_redirect", false))));
    }

    /** The requests' encrypted fields (NativeUtil.encrypt: Base64 of the UTF-8 text). */
    static String decode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException notBase64) {
            return value;
        }
    }

    private MockResponse passwordLogin(Call c) {
        JsonObject teacher = s.find("teachers", "phone", decode(c.param("user_code")));
        if (teacher == null || !TeacherServer.text(teacher.get("password")).equals(decode(c.param("passwd")))) {
            return error("400", "用户名或密码错误!");
        }
        return signedIn(teacher);
    }

    private MockResponse codeLogin(Call c) {
        String phone = c.param("mobile");
        if (!used(phone, c.param("code"))) {
            return error("400", "验证码错误");
        }
        JsonObject teacher = s.find("teachers", "phone", phone);
        return teacher == null ? error("400", "该手机号未注册") : signedIn(teacher);
    }

    /**
     * Sends (prints) the phone's code: 4 digits, as the app's code boxes take, kept in the data's "sms_codes"
     * until used; asked again, the same code is sent again.
     */
    private MockResponse sendCode(String phone) {
        JsonObject sent = s.find("sms_codes", "phone", phone);
        if (sent == null) {
            sent = object("phone", phone, "code", String.format("%04d", random.nextInt(10000)));
            s.list("sms_codes").add(sent);
        }
        System.out.println("SMS code for " + phone + ": " + TeacherServer.text(sent.get("code")));
        return success(new JsonObject());
    }

    /** Checks a code without using it up (the next step sends it again). */
    private MockResponse checkCode(String phone, String code) {
        JsonObject sent = s.find("sms_codes", "phone", phone);
        return sent != null && TeacherServer.text(sent.get("code")).equals(code) ? success(new JsonObject()) : error("400", "验证码错误");
    }

    /** True when code is the one sent to phone; it is then used up. */
    private boolean used(String phone, String code) {
        JsonObject sent = s.find("sms_codes", "phone", phone);
        return sent != null && TeacherServer.text(sent.get("code")).equals(code) && s.list("sms_codes").remove(sent);
    }

    private MockResponse registerTeacher(Call c) {
        String phone = decode(c.param("user_code"));
        if (!used(phone, c.param("verify_code"))) {
            return error("400", "验证码错误");
        }
        if (s.find("teachers", "phone", phone) != null) {
            return error("400", "该手机号已注册");
        }
        long id = 1000;
        for (JsonElement e : s.list("teachers")) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsLong());
        }
        JsonObject teacher = object("id", id + 1, "phone", phone, "password", decode(c.param("user_password")));
        s.list("teachers").add(teacher);
        return signedIn(teacher);
    }

    /**
     * The phone a password request's user_code names: the phone itself, encrypted (encrypt=true: the forgotten
     * password's pages), or a teacher's id as it is (the profile's password page).
     */
    private String phoneOf(Call c) {
        JsonObject teacher = "true".equals(c.param("encrypt")) ? null : s.find("teachers", "id", c.param("user_code", ""));
        return teacher != null ? TeacherServer.text(teacher.get("phone")) : decode(c.param("user_code"));
    }

    private MockResponse resetPassword(Call c) {
        String phone = phoneOf(c);
        JsonObject teacher = s.find("teachers", "phone", phone);
        if (teacher == null) {
            return error("400", "该手机号未注册");
        }
        if (!used(phone, c.param("verify_code"))) {
            return error("400", "验证码错误");
        }
        // Encrypted with the phone, as it is with the id
        teacher.addProperty("password", "true".equals(c.param("encrypt")) ? decode(c.param("passwd")) : c.param("passwd"));
        return success(new JsonObject());
    }

    private MockResponse changePhone(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return error("900", "登录已失效，请重新登录");
        }
        String phone = decode(c.param("user_mobile"));
        if (s.find("teachers", "phone", phone) != null) {
            return error("400", "该手机号已被使用");
        }
        if (!used(phone, c.param("verify_code"))) {
            return error("400", "验证码错误");
        }
        teacher.addProperty("phone", phone);
        return success(new JsonObject());
    }

    /** The teacher's info (TeacherInfo's fields) with a new token, also set as cookie for the H5 pages and the Math side. */
    private MockResponse signedIn(JsonObject teacher) {
        String token = UUID.randomUUID().toString().replace("-", "");
        s.sessions.put(token, teacher);
        return success(info(teacher, token))
                .addHeader("Set-Cookie", "session_key=" + token + "; Path=/")
                .addHeader("Set-Cookie", "uid=" + TeacherServer.text(teacher.get("id")) + "; Path=/");
    }

    /** TeacherInfo as the login answers it: the teacher, their subject and school with its region. */
    JsonObject info(JsonObject teacher, String token) {
        JsonObject info = new JsonObject();
        info.addProperty("user_id", teacher.get("id").getAsLong());
        info.addProperty("user_type", 1);
        info.addProperty("user_mobile", TeacherServer.text(teacher.get("phone")));
        info.addProperty("real_name", teacher.has("name") ? TeacherServer.text(teacher.get("name")) : "");
        info.addProperty("session_key", token);
        if (teacher.has("subject")) {
            String subject = TeacherServer.text(teacher.get("subject"));
            info.addProperty("subject", subject);
            info.addProperty("subject_name", subjectName(subject));
            JsonArray subjects = new JsonArray();
            subjects.add(object("subject", subject, "subject_name", subjectName(subject)));
            info.add("subject_list", subjects);
        }
        info.addProperty("clazz_count", classesOf(s, teacher).size());
        // A teacher who marks paper practice (纸质练习) by scanning has its tab
        info.addProperty("is_scan_flag", teacher.has("is_scan_flag") && teacher.get("is_scan_flag").getAsBoolean());
        JsonObject school = teacher.has("school_id") ? s.find("schools", "id", TeacherServer.text(teacher.get("school_id"))) : null;
        if (school != null) {
            int county = school.get("region_code").getAsInt();
            info.addProperty("ktwelve", TeacherServer.text(school.get("ktwelve")));
            info.addProperty("school_id", school.get("id").getAsLong());
            info.addProperty("school_name", TeacherServer.text(school.get("name")));
            info.addProperty("province_code", county / 10000 * 10000);
            info.addProperty("province_name", TeacherServer.text(school.get("province")));
            info.addProperty("city_code", county / 100 * 100);
            info.addProperty("city_name", TeacherServer.text(school.get("city")));
            info.addProperty("county_code", county);
            info.addProperty("county_name", TeacherServer.text(school.get("county")));
            info.addProperty("school_county_code", String.valueOf(county));
            info.addProperty("school_geo_province_code", String.valueOf(county / 10000 * 10000));
            info.addProperty("school_geo_province_name", TeacherServer.text(school.get("province")));
            info.addProperty("school_geo_city_code", String.valueOf(county / 100 * 100));
            info.addProperty("school_geo_city_name", TeacherServer.text(school.get("city")));
            info.addProperty("school_geo_county_code", String.valueOf(county));
            info.addProperty("school_geo_county_name", TeacherServer.text(school.get("county")));
            // The teaching area is the school's own region here
            info.addProperty("school_teaching_city_name", TeacherServer.text(school.get("city")));
            info.addProperty("school_teaching_county_name", TeacherServer.text(school.get("county")));
        }
        // What the profile pages changed (GeneralProfile): the duty, and the shipping address over the school's region
        info.addProperty("teacher_duty", teacher.has("duty") ? TeacherServer.text(teacher.get("duty")) : "");
        if (teacher.has("address")) {
            teacher.getAsJsonObject("address").entrySet().forEach(e -> info.add(e.getKey(), e.getValue()));
        }
        return info;
    }

    static String subjectName(String subject) {
        switch (subject) {
            case "MATH":
                return "数学";
            case "CHINESE":
                return "语文";
            case "ENGLISH":
                return "英语";
            default:
                return subject;
        }
    }

    /** The classes whose teacher_ids hold the teacher's id. */
    static JsonArray classesOf(TeacherServer s, JsonObject teacher) {
        JsonArray found = new JsonArray();
        for (JsonElement e : s.list("classes")) {
            JsonObject clazz = e.getAsJsonObject();
            if (clazz.has("teacher_ids") && clazz.getAsJsonArray("teacher_ids").contains(teacher.get("id"))) {
                found.add(clazz);
            }
        }
        return found;
    }

    /** TeacherClassListApiResponseData's group_list: the teacher's classes with their students (TeacherClassDetail). */
    private MockResponse classList(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonArray groups = new JsonArray();
        for (JsonElement e : classesOf(s, teacher)) {
            JsonObject clazz = e.getAsJsonObject();
            JsonArray students = new JsonArray();
            for (JsonObject student : s.filter("students", "class_id", TeacherServer.text(clazz.get("id")))) {
                students.add(object("studentId", student.get("id").getAsLong(), "studentName", TeacherServer.text(student.get("name"))));
            }
            String subject = TeacherServer.text(teacher.get("subject"));
            JsonArray subjects = new JsonArray();
            subjects.add(object("subject", subject, "subject_name", subjectName(subject)));
            JsonObject group = object("clazz_id", TeacherServer.text(clazz.get("id")),
                    "clazz_name", TeacherServer.text(clazz.get("name")),
                    "clazz_level", clazz.get("grade").getAsInt(),
                    "clazz_level_name", gradeName(clazz.get("grade").getAsInt()),
                    "group_id", clazz.get("id").getAsLong(),
                    "clazz_size", students.size(),
                    "subject", subject);
            group.add("student_list", students);
            group.add("subject_list", subjects);
            groups.add(group);
        }
        JsonObject body = new JsonObject();
        body.add("group_list", groups);
        return success(body);
    }

    static String gradeName(int grade) {
        String[] names = {"", "一年级", "二年级", "三年级", "四年级", "五年级", "六年级", "七年级", "八年级", "九年级"};
        return grade > 0 && grade < names.length ? names[grade] : grade + "年级";
    }

    static MockResponse success(JsonObject body) {
        body.addProperty("result", "success");
        return TeacherServer.json(body);
    }

    static MockResponse error(String code, String message) {
        return TeacherServer.json(object("result", code, "message", message));
    }

    /** A JSON object of name, value pairs. */
    static JsonObject object(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) pairs[i], (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) pairs[i], (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty((String) pairs[i], (Boolean) v);
            } else {
                o.addProperty((String) pairs[i], v == null ? null : String.valueOf(v));
            }
        }
        return o;
    }
}
