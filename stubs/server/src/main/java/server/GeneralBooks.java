/*
 * Textbook sync's book choice and unit papers (setting English homework, 课本同步): the series of the signed-in
 * teacher's subject ("book_series", each naming its "textbooks" by book_ids) with their books, which the chapter
 * chooser's 更改 lists; a unit's test papers ("unit_papers" of "questions"), which the sync page and its 单元套卷
 * list show. The chosen book's units and lessons come from GeneralArrange. Envelopes as the app's beans read
 * them: {"result":"success", …}.
 */
package server;

import static server.SignIn.error;
import static server.SignIn.object;
import static server.SignIn.success;
import static server.TeacherServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;

final class GeneralBooks {
    private final TeacherServer s;
    private final GeneralArrange arrange;

    private GeneralBooks(TeacherServer s) {
        this.s = s;
        this.arrange = new GeneralArrange(s);
    }

    static void register(TeacherServer s) {
        GeneralBooks b = new GeneralBooks(s);
        s.on("/v1/assign/loadBookTree", b::series);
        s.on("/v1/assign/loadPaperList", b::papers);
    }

    /** TeacherSynSetBookInfoBaseBean: the series of the teacher's subject, each with its books. */
    private MockResponse series(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return error("900", "登录已失效，请重新登录");
        }
        JsonArray list = new JsonArray();
        for (JsonObject series : s.filter("book_series", "subject", text(teacher.get("subject")))) {
            JsonArray books = new JsonArray();
            for (JsonElement id : series.getAsJsonArray("book_ids")) {
                JsonObject book = s.find("textbooks", "id", id.getAsString());
                if (book != null) {
                    books.add(object("_id", text(book.get("id")), "name", text(book.get("name")), "alias", text(book.get("name")),
                            "parent_id", text(series.get("id")), "clazz_level", book.get("clazz_level").getAsInt()));
                }
            }
            list.add(object("_id", text(series.get("id")), "name", text(series.get("name")), "short_name", text(series.get("name")), "book_list", books));
        }
        return success(object("data", object("list", list)));
    }

    /**
     * UnitCoilingInfoBaseBean: the unit's (unit_id) papers, each with its question count and minutes from the
     * questions' durations and its questions page; the sync page shows the first two.
     */
    private MockResponse papers(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return error("900", "登录已失效，请重新登录");
        }
        String page = GeneralCheck.origin(c) + "/mteacher/unitPaper.html";
        JsonArray list = new JsonArray();
        for (JsonObject paper : s.filter("unit_papers", "unit_id", c.param("unit_id", ""))) {
            List<String> ids = GeneralArrange.questionIds(paper);
            int seconds = arrange.seconds(ids);
            list.add(object("_id", text(paper.get("id")), "title", text(paper.get("title")), "question_num", ids.size(),
                    "minutes", (int) Math.ceil(seconds / 60.0), "action", object("h5url", page, "params", object("paper_id", text(paper.get("id"))))));
        }
        return success(object("data", object("list", list, "questionBankAction", object("h5url", page, "params", object("is_show_num", "2")))));
    }
}
