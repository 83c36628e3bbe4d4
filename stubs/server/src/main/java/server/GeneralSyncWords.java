/*
 * Textbook sync's word packs (the general side's vocabulary and listen-write screens): a lesson's words
 * ("lesson_words"), a pack of type "vocab" or "word_on_paper" ("question_packages") whose questions ("questions",
 * each with the word_id it asks) the teacher chooses by word and by question type into the cart that
 * GeneralArrange keeps. Envelopes as the app's beans read them: {"result":"success", …}.
 */
package server;

import static server.GeneralCheck.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class GeneralSyncWords {
    private final TeacherServer s;
    private final GeneralArrange arrange;

    private GeneralSyncWords(TeacherServer s) {
        this.s = s;
        this.arrange = new GeneralArrange(s);
    }

    static void register(TeacherServer s) {
        GeneralSyncWords w = new GeneralSyncWords(s);
        // Listen-write: its guide pages (none here: the guide closes), the lesson's words, their question types
        s.on("/v1/client/getGuide", c -> SignIn.success(SignIn.object("data", new JsonArray())));
        s.on("/v1/dictation/wordOnPaperContentList", w::dictationWords);
        s.on("/v1/dictation/wordOnPaperTypeList", w::dictationTypes);
        // Vocabulary: the lesson's words, the chosen words' question types, adding them to the cart
        s.on("/v1/assign/vocabList", w::vocabList);
        s.on("/v1/assign/loadVocabQuestionSumInfo", w::vocabTypes);
        s.on("/v1/cart/addVocabQuestions", w::addVocab);
    }

    /** The lesson's pack of the type (vocab, word_on_paper), or null. */
    private JsonObject pack(String lessonId, String type) {
        for (JsonObject pack : s.filter("question_packages", "lesson_id", lessonId)) {
            if (type.equals(text(pack, "type"))) {
                return pack;
            }
        }
        return null;
    }

    /** The pack's questions that ask one of the words, by question type. */
    private Map<String, List<JsonObject>> questionsByType(JsonObject pack, List<String> wordIds) {
        Map<String, List<JsonObject>> types = new LinkedHashMap<>();
        for (JsonElement id : pack.getAsJsonArray("question_ids")) {
            JsonObject q = s.find("questions", "id", id.getAsString());
            if (q != null && wordIds.contains(text(q, "word_id"))) {
                types.computeIfAbsent(text(q, "type"), k -> new ArrayList<>()).add(q);
            }
        }
        return types;
    }

    private static List<String> ids(String joined) {
        return joined == null || joined.isEmpty() ? new ArrayList<>() : Arrays.asList(joined.split("-"));
    }

    private List<String> words(List<String> wordIds) {
        List<String> words = new ArrayList<>();
        for (String id : wordIds) {
            JsonObject word = s.find("lesson_words", "id", id);
            words.add(word == null ? id : text(word, "word"));
        }
        return words;
    }

    /** LWSelectTopicDataBean: the lesson's words (type 1, 单词), each with the count of its listen-write questions. */
    private MockResponse dictationWords(Call c) {
        if (s.teacher(c) == null) {
            return SignIn.error("900", "登录已失效，请重新登录");
        }
        JsonObject pack = pack(c.param("lesson_id", ""), "word_on_paper");
        JsonArray list = new JsonArray();
        for (JsonObject word : s.filter("lesson_words", "lesson_id", c.param("lesson_id", ""))) {
            int count = 0;
            for (List<JsonObject> qs : pack == null ? new ArrayList<List<JsonObject>>() : questionsByType(pack, List.of(text(word, "id"))).values()) {
                count += qs.size();
            }
            if (count > 0) {
                list.add(SignIn.object("word", text(word, "word"), "id", text(word, "id"), "type", 1, "count", count, "is_selected", false));
            }
        }
        JsonArray data = new JsonArray();
        if (list.size() > 0) {
            data.add(SignIn.object("type", 1, "type_name", "单词", "list", list));
        }
        return SignIn.success(SignIn.object("data", data));
    }

    /**
     * LWDataBean: the chosen words (doc_ids, "a-b") with one sub type a question type of the pack, its questions
     * as cart items (chosen while the cart holds them all), the category the cart files them under, and the cart.
     */
    private MockResponse dictationTypes(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return SignIn.error("900", "登录已失效，请重新登录");
        }
        JsonObject pack = pack(c.param("lesson_id", ""), "word_on_paper");
        if (pack == null) {
            return SignIn.error("400", "没有听写内容");
        }
        List<String> wordIds = ids(c.param("doc_ids"));
        List<String> inCart = GeneralArrange.cartIds(arrange.cart(teacher));
        JsonArray subTypes = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> type : questionsByType(pack, wordIds).entrySet()) {
            JsonArray items = new JsonArray();
            boolean chosen = true;
            for (JsonObject q : type.getValue()) {
                chosen &= inCart.contains(text(q, "id"));
                items.add(SignIn.object("id", text(q, "id"), "duration", q.get("duration").getAsInt(), "count", 1, "type", 1, "is_selected", inCart.contains(text(q, "id"))));
            }
            subTypes.add(SignIn.object("sub_content_type_id", subTypes.size() + 1, "sub_content_type_name", type.getKey(), "is_selected", chosen, "list", items));
        }
        List<String> words = words(wordIds);
        JsonArray list = new JsonArray();
        list.add(SignIn.object("type", "1", "type_name", "单词", "word_count", words.size(), "words", String.join(" / ", words),
                "text", "单词（" + words.size() + "个）", "list", subTypes));
        JsonObject category = SignIn.object("name", text(pack, "name"), "book_id", c.param("book_id", ""), "bkc_id", text(pack, "lesson_id"),
                "catalog_ids", text(pack, "id"), "type", "word_on_paper");
        return SignIn.success(SignIn.object("data", SignIn.object("category", category, "cart_info", arrange.cartData(c, teacher), "list", list)));
    }

    /** VocabularyListBean: the lesson's words of the vocab pack, important ones and general ones. */
    private MockResponse vocabList(Call c) {
        if (s.teacher(c) == null) {
            return SignIn.error("900", "登录已失效，请重新登录");
        }
        JsonArray important = new JsonArray();
        JsonArray general = new JsonArray();
        for (JsonObject word : s.filter("lesson_words", "lesson_id", c.param("bkc_id", ""))) {
            JsonObject bean = SignIn.object("entext", text(word, "word"), "id", text(word, "id"));
            (word.has("important") && word.get("important").getAsBoolean() ? important : general).add(bean);
        }
        return SignIn.success(SignIn.object("data", SignIn.object("config", SignIn.object("defaultSelect", "important"),
                "vocabList", SignIn.object("important", important, "general", general))));
    }

    /** One level (important or general) of the chosen words: their words and, to remember, each question type of theirs. */
    private JsonObject vocabLevel(JsonObject pack, List<String> wordIds) {
        if (wordIds.isEmpty()) {
            return null;
        }
        JsonArray memoriz = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> type : questionsByType(pack, wordIds).entrySet()) {
            JsonArray qid = new JsonArray();
            for (JsonObject q : type.getValue()) {
                qid.add(SignIn.object("id", text(q, "id"), "seconds", q.get("duration").getAsInt()));
            }
            memoriz.add(SignIn.object("content_type", SignIn.object("id", memoriz.size() + 1, "isNew", 0, "isSelect", 1, "name", type.getKey()),
                    "num", qid.size(), "qid", qid));
        }
        JsonArray words = new JsonArray();
        words(wordIds).forEach(words::add);
        return SignIn.object("selectWords", words, "contentTypes", SignIn.object("memoriz", memoriz, "apply", new JsonArray()));
    }

    /** VocabularyOfTopicTypeListBean: the category (the vocab pack) and the chosen words' question types by level. */
    private MockResponse vocabTypes(Call c) {
        if (s.teacher(c) == null) {
            return SignIn.error("900", "登录已失效，请重新登录");
        }
        JsonObject pack = pack(c.param("bkc_id", ""), "vocab");
        if (pack == null) {
            return SignIn.error("400", "没有词汇内容");
        }
        JsonObject category = SignIn.object("bk_id", c.param("bk_id", ""), "bkc_id", text(pack, "lesson_id"), "name", text(pack, "name"),
                "ocn_id", text(pack, "id"), "package_content_type", "vocab", "package_type", 1, "type", "vocab");
        JsonObject data = SignIn.object("category", category, "wordPreviewAction", SignIn.object("h5url", c.origin + "/mteacher/homeworkPreview.html"));
        JsonObject important = vocabLevel(pack, ids(c.param("main_vocabs")));
        JsonObject general = vocabLevel(pack, ids(c.param("vocabs")));
        if (important != null) {
            data.add("important", important);
        }
        if (general != null) {
            data.add("general", general);
        }
        return SignIn.success(SignIn.object("data", data));
    }

    /** Puts the chosen questions (items: [{id, duration, type}]) into the cart under the category's name. */
    private MockResponse addVocab(Call c) {
        JsonObject teacher = s.teacher(c);
        if (teacher == null) {
            return SignIn.error("900", "登录已失效，请重新登录");
        }
        JsonArray items = arrange.cart(teacher).getAsJsonArray("items");
        String name = text(JsonParser.parseString(c.param("category", "{}")).getAsJsonObject(), "name");
        JsonArray chosen = JsonParser.parseString(c.param("items", "[]")).getAsJsonArray();
        for (JsonElement i : chosen) {
            GeneralArrange.change(items, text(i.getAsJsonObject(), "id"), name, true);
        }
        return SignIn.success(SignIn.object("data", SignIn.object("question_count", chosen.size())));
    }
}
