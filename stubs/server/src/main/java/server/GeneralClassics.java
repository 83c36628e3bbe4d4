/*
 * The workbook picker of setting English homework (the 练习册 kind's book choice): the workbooks of the
 * signed-in teacher's subject (the data's "workbooks"), of the grade asked for (grade_id, "0" for any). The
 * choice itself stays in the app, which then asks GeneralArrange for the workbook's units. Envelopes as the
 * app's workbook beans read them: {"result":"success", …}.
 */
package server;

import static server.SignIn.error;
import static server.SignIn.object;
import static server.SignIn.success;
import static server.TeacherServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

final class GeneralClassics {
    private GeneralClassics() {
    }

    static void register(TeacherServer s) {
        // TeacherSetWorkbook: the workbooks to choose from
        s.on("/zx/mteacher/assign/workbooks", c -> {
            JsonObject teacher = s.teacher(c);
            if (teacher == null) {
                return error("900", "登录已失效，请重新登录");
            }
            String grade = c.param("grade_id", "0");
            JsonArray books = new JsonArray();
            for (JsonObject book : s.filter("workbooks", "subject", text(teacher.get("subject")))) {
                if ("0".equals(grade) || grade.equals(text(book.get("clazz_level")))) {
                    books.add(object("_id", text(book.get("id")), "series_id", text(book.get("id")), "subject_id", text(book.get("subject")),
                            "title", text(book.get("name")), "cover_url", ""));
                }
            }
            return success(object("workbooks", books));
        });
    }
}
