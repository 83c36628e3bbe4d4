/*
 * The general side's media jobs: the dubbing preview (common/dub_detail: a dubbing of the data's "dubbings"
 * with its videos, and whether its question is in the teacher's cart, which GeneralArrange keeps), the
 * personal question bank's paper upload (upload_exam_paper, personal_question_bank_preview: the paper labels
 * of "paper_labels", the uploads kept in "question_bank_papers" while the server runs), the scanner's code
 * check (common_scan: the data's "qr_codes") and the files these pages show (picpreview, common/videoPlay,
 * common/file_preview, a dubbing's video): the data's "media" by name, made at request time as the plainest
 * file of the name's kind (a one-page PDF with the record's title, a one-colour PNG, a Word paper of its title's
 * text; a video is a few bytes of no real video: the host plays none).
 */
package server;

import static server.SignIn.object;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class GeneralMedia {
    private final TeacherServer s;

    private GeneralMedia(TeacherServer s) {
        this.s = s;
    }

    static void register(TeacherServer s) {
        GeneralMedia m = new GeneralMedia(s);
        s.on("/media/{name}", m::file);
        s.on("/zx/mteacher/dubbing/detail", m::dubbing);
        // The personal question bank (Math side's envelope: {"code":0,"data":…})
        s.on("/api/1/teacherResource/privateQuestionBank/uploadPaperRequest", m::uploadRequest);
        s.on("/api/1/teacherResource/privateQuestionBank/selectPaperLabel", m::labels);
        s.on("/api/1/teacherResource/privateQuestionBank/uploadPaper", m::upload);
        s.on("/api/1/teacherResource/privateQuestionBank/submitPaperTask", m::submit);
        s.on("/api/1/teacherResource/privateQuestionBank/getList", m::papers);
        s.on("/v1/user/qrcode", m::qrCode);
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? TeacherServer.text(o.get(field)) : "";
    }

    /** A file of the data's "media" by name: a PDF, a PNG or a video's stand-in bytes. */
    private MockResponse file(Call c) throws Exception {
        JsonObject media = s.find("media", "name", c.var("name"));
        if (media == null) {
            return null;
        }
        String name = text(media, "name");
        byte[] bytes;
        String type;
        if (name.endsWith(".pdf")) {
            bytes = pdf(text(media, "title"));
            type = "application/pdf";
        } else if (name.endsWith(".png")) {
            BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = image.getGraphics();
            g.setColor(new Color(0x4A90E2));
            g.fillRect(0, 0, 320, 240);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            bytes = out.toByteArray();
            type = "image/png";
        } else if (name.endsWith(".doc")) {
            bytes = text(media, "title").getBytes(StandardCharsets.UTF_8);
            type = "application/msword";
        } else {
            bytes = ("video " + name).getBytes(StandardCharsets.UTF_8);
            type = "video/mp4";
        }
        return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(bytes));
    }

    /** A one-page PDF that writes title (its ASCII letters) on the page. */
    static byte[] pdf(String title) {
        String words = title.replaceAll("[^ -~]", "").replaceAll("[()\\\\]", "");
        String stream = "BT /F1 24 Tf 72 720 Td (" + words + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /**
     * TeacherDubbingDetailBean: the dubbing of the form's id with its videos (each a speed with its practice
     * question), the questions as question_boxs (a JSON text by question id, in_cart as the teacher's cart holds
     * it now) and the category the cart files it under.
     */
    private MockResponse dubbing(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return SignIn.error("900", "登录已失效，请重新登录");
        }
        JsonObject dub = s.find("dubbings", "id", c.param("id", ""));
        if (dub == null) {
            return SignIn.error("404", "配音不存在");
        }
        JsonObject cart = s.find("carts", "teacher_id", TeacherServer.text(teacher.get("id")));
        JsonArray inCart = cart == null ? new JsonArray() : cart.getAsJsonArray("items");
        JsonArray videos = new JsonArray();
        JsonObject boxes = new JsonObject();
        for (JsonElement e : dub.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            JsonArray sentences = new JsonArray();
            int rank = 1;
            for (JsonElement t : v.getAsJsonArray("sentences")) {
                JsonObject sentence = t.getAsJsonObject();
                sentences.add(object("english_text", text(sentence, "english"), "chinese_text", text(sentence, "chinese"), "rank", rank++));
            }
            String question = text(v, "question_id");
            videos.add(object("video_id", text(v, "file"), "video_url", c.origin + "/media/" + text(v, "file"),
                    "video_seconds", v.get("seconds").getAsInt(), "video_speak_tempo_type", text(v, "tempo"),
                    "video_speak_tempo_type_text", text(v, "tempo_text"), "sentences_count", sentences.size(),
                    "practice_question", question, "sentences", sentences));
            boolean chosen = false;
            for (JsonElement i : inCart) {
                chosen |= question.equals(text(i.getAsJsonObject(), "id"));
            }
            boxes.add(question, object("_id", question, "content_type_id", 1, "seconds", v.get("seconds").getAsInt(), "in_cart", chosen));
        }
        JsonArray extend = new JsonArray();
        extend.add(object("title", "主题", "desc", text(dub, "theme"), "type", "themes"));
        JsonObject data = object("_id", text(dub, "id"), "video_name", text(dub, "name"), "difficult", dub.get("difficult").getAsInt(),
                "default_doc_id", videos.get(0).getAsJsonObject().get("practice_question").getAsString(),
                "dubbing_type", "MOVIE", "category_parent_name", text(dub, "category"), "cover_url_16_9", "",
                "category", object("name", text(dub, "category"), "type", "DUBBING", "package_content_type", "DUBBING"),
                "question_boxs", boxes.toString(), "videos", videos, "extend", extend);
        return TeacherServer.json(object("success", true, "result", "success", "data", data));
    }

    private JsonArray papersOf(JsonObject teacher) {
        JsonArray mine = new JsonArray();
        for (JsonObject p : s.filter("question_bank_papers", "teacher_id", TeacherServer.text(teacher.get("id")))) {
            mine.add(p);
        }
        return mine;
    }

    /** The teacher's papers still being entered (submitted, status 1): at five the app asks to wait. */
    private MockResponse uploadRequest(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return MathHome.notSignedIn();
        }
        int processing = 0;
        for (JsonElement p : papersOf(teacher)) {
            processing += p.getAsJsonObject().get("status").getAsInt() == 1 ? 1 : 0;
        }
        return MathHome.ok(object("processCount", processing));
    }

    private MockResponse labels(Call c) {
        JsonArray labels = new JsonArray();
        for (JsonElement e : s.list("paper_labels")) {
            JsonObject l = e.getAsJsonObject();
            labels.add(object("labelId", l.get("id").getAsInt(), "labelTitle", text(l, "title")));
        }
        return MathHome.ok(object("labels", labels));
    }

    /** The uploaded file's record (status 0: not submitted yet); its task id is the next of the teacher's. */
    private MockResponse upload(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return MathHome.notSignedIn();
        }
        byte[] file = c.files.get("file");
        if (file == null) {
            return TeacherServer.json(object("code", 400, "msg", "请选择文件"));
        }
        String taskId = "task-" + (s.list("question_bank_papers").size() + 1);
        JsonObject paper = object("task_id", taskId, "teacher_id", teacher.get("id").getAsLong(), "file_name", c.param("file_name", ""),
                "file_size", file.length, "file_type", c.param("file_type", ""), "status", 0);
        s.list("question_bank_papers").add(paper);
        return MathHome.ok(object("taskId", taskId, "fileName", text(paper, "file_name"), "fileSize", file.length,
                "fileType", text(paper, "file_type")));
    }

    /** Gives the uploaded paper its title and label and starts its entry (status 1). */
    private MockResponse submit(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return MathHome.notSignedIn();
        }
        JsonObject paper = s.find("question_bank_papers", "task_id", c.param("task_id", ""));
        if (paper == null || !TeacherServer.text(paper.get("teacher_id")).equals(TeacherServer.text(teacher.get("id")))) {
            return TeacherServer.json(object("code", 404, "msg", "试卷不存在"));
        }
        paper.addProperty("title", c.param("title", ""));
        paper.addProperty("label", c.param("label", ""));
        paper.addProperty("status", 1);
        paper.addProperty("create_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        return MathHome.ok(object("taskId", text(paper, "task_id"), "title", text(paper, "title"), "label", text(paper, "label")));
    }

    /** PersonalQuestion list: the teacher's submitted papers, newest first. */
    private MockResponse papers(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return MathHome.notSignedIn();
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : papersOf(teacher)) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("status").getAsInt() > 0) {
                list.add(object("taskId", text(p, "task_id"), "title", text(p, "title"), "teacherId", text(p, "teacher_id"),
                        "paperLabel", text(p, "label").isEmpty() ? 0 : Integer.parseInt(text(p, "label")),
                        "taskStatus", p.get("status").getAsInt(), "create_time", text(p, "create_time"), "question_count", 0));
            }
        }
        JsonArray newest = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            newest.add(list.get(i));
        }
        return MathHome.ok(newest);
    }

    /** QRCodeResult: what the scanned code (the data's "qr_codes" by code) stands for, or why it can't be used. */
    private MockResponse qrCode(Call c) {
        JsonObject code = s.find("qr_codes", "code", c.param("qr_code", ""));
        if (code == null) {
            return TeacherServer.json(object("success", false, "code", 0, "errorCode", "NOT_FOUND", "message", "无法识别的二维码"));
        }
        JsonObject answer = object("success", true, "code", 0, "type", text(code, "type"), "link", text(code, "link"),
                "paper_id", text(code, "paper_id"), "homework_id", text(code, "homework_id"), "paper_has_history", false);
        return TeacherServer.json(answer);
    }
}
