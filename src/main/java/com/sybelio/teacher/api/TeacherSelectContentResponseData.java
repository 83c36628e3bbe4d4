/*
 * Parses the content-selection response into plain lists the teacher side can read. These are the
 * questions flattened from every question box, the content types, and either words or sentences,
 * along with the id, name, category and contentTypePractice objects. parseRawData walks each array
 * with org.json and turns each item into a small holder through the static parse of Question,
 * ContentType or Words. Only after all arrays are read does it set the lists, the sentence flag
 * and error code 0. Any exception sets 2002; by then id and name may already hold values from the
 * response, because they are set first.
 */
package com.sybelio.teacher.api;

import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeacherSelectContentResponseData extends YQZYApiResponseData {
    private static final YrLogger logger = new YrLogger("TeacherJuniorHomeworkIndexApiResponseData");
    private List<Words> words = new ArrayList<>();
    private final List<Words> wordCache = new ArrayList<>();
    private List<ContentType> types = new ArrayList<>();
    private List<Question> questions = new ArrayList<>();
    private String id = "";
    private String name = "";

    /**
     * Starts as an empty object, but parseRawData replaces it with null when the response has no
     * "category" object; contentTypePractice is handled the same way.
     */
    private JSONObject category = new JSONObject();

    private JSONObject contentTypePractice = new JSONObject();

    public JSONObject getContentTypePractice() {
        return contentTypePractice;
    }

    public void setContentTypePractice(JSONObject contentTypePractice) {
        this.contentTypePractice = contentTypePractice;
    }

    /**
     * Input that Utils.isStrValid rejects gives null, and any other input gives an object whose
     * error code is 0 or 2002.
     */
    public static TeacherSelectContentResponseData parseRawData(String resultData) {
        logger.i(resultData);
        if (!Utils.isStrValid(resultData)) {
            return null;
        }

        TeacherSelectContentResponseData responseData = new TeacherSelectContentResponseData();

        try {
            JSONObject jsonObject = new JSONObject(resultData);
            responseData.setId(jsonObject.optString("_id"));
            responseData.setName(jsonObject.optString("name"));

            JSONArray questionBoxes = jsonObject.optJSONArray("question_boxes");
            // Questions from all boxes go into one flat list, in box order and then question
            // order, so box boundaries are lost: boxes holding 2 and 3 questions give 5 entries.
            List<Question> questions = new ArrayList<>();
            if (questionBoxes != null) {
                for (int i = 0; i < questionBoxes.length(); i++) {
                    JSONObject question = questionBoxes.optJSONObject(i);
                    // A box entry that is not an object makes question null, so this call throws a
                    // NullPointerException, which the catch below turns into error 2002.
                    JSONArray innerQuestions = question.optJSONArray("questions");
                    if (innerQuestions != null) {
                        for (int j = 0; j < innerQuestions.length(); j++) {
                            JSONObject questionObj = innerQuestions.optJSONObject(j);
                            // Question.parse accepts null, so an inner entry that is not an object
                            // still adds a Question whose fields stay empty strings.
                            questions.add(Question.parse(questionObj));
                        }
                    }
                }
            }

            JSONArray words = jsonObject.optJSONArray("words");
            List<Words> wordsBeans = new ArrayList<>();
            if (words != null) {
                for (int i = 0; i < words.length(); i++) {
                    JSONObject wordsObj = words.optJSONObject(i);
                    wordsBeans.add(Words.parse(wordsObj));
                }
            }

            // Entries of sentence_ids are read with the same Words parser, so they are expected to
            // carry the same _id, entext and isSelect keys as words.
            JSONArray sentence = jsonObject.optJSONArray("sentence_ids");
            List<Words> longWords = new ArrayList<>();
            if (sentence != null) {
                for (int i = 0; i < sentence.length(); i++) {
                    JSONObject longObj = sentence.optJSONObject(i);
                    longWords.add(Words.parse(longObj));
                }
            }


            JSONArray contentTypes = jsonObject.optJSONArray("content_types");
            List<ContentType> types = new ArrayList<>();
            if (contentTypes != null) {
                for (int i = 0; i < contentTypes.length(); i++) {
                    JSONObject typeObj = contentTypes.optJSONObject(i);
                    types.add(ContentType.parse(typeObj));
                }
            }
            JSONObject categroy = jsonObject.optJSONObject("category");
            JSONObject contentTypePractice = jsonObject.optJSONObject("contentTypePractice");

            responseData.setCategory(categroy);
            responseData.setContentTypePractice(contentTypePractice);
            responseData.setTypes(types);
            // Words are used when there is at least one; otherwise the sentence items are. For
            // example, 0 words and 3 sentence items give a 3-item list with isSentence true, while
            // 2 words and 3 sentence items give the 2 words with isSentence false. If both are
            // empty, the list is empty and isSentence is still true.
            responseData.setWords(wordsBeans.size() != 0 ? wordsBeans : longWords);
            responseData.setSentence(wordsBeans.size() == 0);
            responseData.setQuestions(questions);
            responseData.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            responseData.setErrorCode(2002);
        }
        return responseData;
    }

    public JSONObject getCategory() {
        return category;
    }

    public void setCategory(JSONObject category) {
        this.category = category;
    }

    /**
     * True when getWords returns the sentence_ids items rather than the words items.
     */
    private boolean sentence = false;

    public boolean isSentence() {
        return sentence;
    }

    public void setSentence(boolean sentence) {
        this.sentence = sentence;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public List<ContentType> getTypes() {
        return types;
    }

    public void setTypes(List<ContentType> types) {
        this.types = types;
    }

    public List<Words> getWords() {
        return words;
    }

    public void setWords(List<Words> words) {
        this.words = words;
    }

    /**
     * One question, identified by its _id, the word_id it belongs to and the id of its nested
     * content_type object; any missing value stays an empty string.
     */
    public static class Question {
        public String id = "";
        public String wordId = "";
        public String contentTypeId = "";

        public static Question parse(JSONObject jsonObject) {
            Question question = new Question();
            if (jsonObject != null) {
                question.id = jsonObject.optString("_id");
                question.wordId = jsonObject.optString("word_id");
                JSONObject contentType = jsonObject.optJSONObject("content_type");
                if (contentType != null) {
                    question.contentTypeId = contentType.optString("id");
                }
            }
            return question;
        }
    }

    public static class ContentType {
        public String id = "";
        public String name = "";
        public boolean selected = false;

        public static ContentType parse(JSONObject jsonObject) {
            ContentType contentType = new ContentType();
            if (jsonObject != null) {
                contentType.id = jsonObject.optString("id");
                contentType.name = jsonObject.optString("name");
                // optInt gives 0 when isSelect is missing or not a number, so only a value of
                // exactly 1 marks the type selected; 0, 2 or an absent key all mean not selected.
                contentType.selected = jsonObject.optInt("isSelect") == 1 ? true : false;
            }
            return contentType;
        }
    }

    /**
     * One word or sentence item, holding its _id, its entext text and whether isSelect equals 1;
     * missing keys leave empty strings and false.
     */
    public static class Words {
        public String id = "";
        public String enText = "";
        public boolean selected = false;

        public static Words parse(JSONObject jsonObject) {
            Words words = new Words();
            if (jsonObject != null) {
                words.id = jsonObject.optString("_id");
                words.enText = jsonObject.optString("entext");
                words.selected = jsonObject.optInt("isSelect") == 1 ? true : false;
            }
            return words;
        }
    }

}
