/*
 * Holds the state of a content-selection screen: question types and words, each with a select
 * flag, plus selection counters, a title and preview settings. requestData fetches the data
 * through TeacherRequestFactory and stores the raw response lists and JSON objects.
 * applyResponseData then rebuilds questionTypeBeans and wordBeans from them and recounts the
 * selected entries. parseContentBody fills wordBeans from a JSON string instead, in the same
 * contents shape that getSelectContents writes. Callers change the select flags on the returned
 * bean lists and set the counters through the setters, and requestAddWords then sends only the
 * selected ids together with the stored category and practice objects.
 */
package com.sybelio.teacher.homework.normal.set.model;

import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.TeacherAddWordApiParameter;
import com.sybelio.teacher.api.TeacherSelectContentApiParameter;
import com.sybelio.teacher.api.TeacherSelectContentResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherQuestionTypeBean;
import com.sybelio.teacher.bean.TeacherWordBean;
import com.sybelio.teacher.homework.mock.ILoadingDataStateCallBack;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeacherSelectContentModel {

    private String categoryType;
    private boolean buttonHide;
    private String previewUrl;
    /**
     * These lists are final and are returned directly by the getters. applyResponseData clears and
     * refills them in place, so a reference a caller already holds sees every reload.
     */
    private final List<TeacherQuestionTypeBean> questionTypeBeans;
    private final List<TeacherWordBean> wordBeans;

    /**
     * Raw lists from the last requestData response. applyResponseData copies them into the bean
     * lists, and the size of words decides whether requestData reports success or error.
     */
    private List<TeacherSelectContentResponseData.ContentType> contentTypes;
    private List<TeacherSelectContentResponseData.Words> words;
    private List<TeacherSelectContentResponseData.Question> questions;
    /**
     * category and contentTypePractice are kept exactly as received. buildSelectedArray sends them
     * back inside its payload.
     */
    private JSONObject category;
    private JSONObject contentTypePractice;
    private String title;

    /**
     * Only applyResponseData and parseContentBody recount these (parseContentBody counts words
     * only). Otherwise they change only through the setters, so they do not follow later edits to
     * the beans' select flags.
     */
    private int selectWordCnt;
    private int selectTypeCnt;

    private boolean selectContents;
    private boolean sentence;

    public TeacherSelectContentModel() {
        questionTypeBeans = new ArrayList<>();
        wordBeans = new ArrayList<>();
        contentTypes = new ArrayList<>();
        words = new ArrayList<>();
        questions = new ArrayList<>();
        title = "";
        selectWordCnt = 0;
        selectTypeCnt = 0;
        selectContents = false;
        sentence = false;
    }

    public String getCategoryType() {
        return categoryType;
    }

    /**
     * Copies button_hide and url out of contentTypePractice and returns nothing.
     * contentTypePractice must be non-null, and requestData checks this before calling. A missing
     * button_hide throws before either field is written. If only url is missing, buttonHide is
     * updated and previewUrl keeps its old value.
     */
    public void getContentTypePractice (){
        try {
            buttonHide = contentTypePractice.getBoolean("button_hide");
            previewUrl = contentTypePractice.getString("url");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public List<TeacherQuestionTypeBean> getQuestionTypeBeanList() {
        return questionTypeBeans;
    }

    /**
     * Builds {"contents":[{"id","name","select"}, ...]} from every word bean in list order,
     * including unselected ones. With no words the array is empty. A JSON error is printed and the
     * partly built object is returned.
     */
    public JSONObject getSelectContents() {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < wordBeans.size(); i++) {
                TeacherWordBean bean = wordBeans.get(i);
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("id", bean.id);
                jsonObject1.put("name", bean.name);
                jsonObject1.put("select", bean.select);
                jsonArray.put(jsonObject1);
            }
            jsonObject.put("contents", jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public int getSelectTypeCnt() {
        return selectTypeCnt;
    }

    public int getSelectWordCnt() {
        return selectWordCnt;
    }

    public String getTitle() {
        return title;
    }

    public List<TeacherWordBean> getWordBeanList() {
        return wordBeans;
    }

    public boolean isButtonHide() {
        return buttonHide;
    }

    public boolean isSelectContents() {
        return selectContents;
    }

    public boolean isSentence() {
        return sentence;
    }

    /**
     * Example:
     * {"title":"T","contents":[{"id":"1","name":"a","select":true},{"id":"2","name":"b"}]} sets
     * title T, appends two beans and leaves selectWordCnt at 1, because a missing select reads as
     * false. selectContents ends true whatever practice_type holds. Beans are appended to whatever
     * wordBeans already holds.
     */
    public void parseContentBody(String contentBody) {
        try {
            selectContents = true;
            selectWordCnt = 0;
            // Text that is not a JSON object throws here and is caught. title and wordBeans are
            // then unchanged, but selectContents is already true and selectWordCnt already 0.
            JSONObject jsonObject = new JSONObject(contentBody);
            title = jsonObject.optString("title");
            String practice = jsonObject.optString("practice_type");
            if (!Utils.isStringEquals(practice, "vocab")) {
                selectContents = true;
            }
            JSONArray jsonArray = jsonObject.optJSONArray("contents");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                    String id = jsonObject1.optString("id");
                    String name = jsonObject1.optString("name");
                    boolean select = jsonObject1.optBoolean("select");
                    if (select) {
                        selectWordCnt++;
                    }
                    wordBeans.add(new TeacherWordBean(id, name, select));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the selected ids with the type "normal". Every completed response ends in
     * callback.success, including one whose cart cannot be parsed. Before that, if the response is
     * a YQZYApiResponseData, the cart field of its raw JSON is sent synchronously through
     * EventCenterManager as event 1007.
     */
    public void requestAddWords(final ILoadingDataStateCallBack callback) {
        JSONArray jsonArray = buildSelectedArray();
        TeacherAddWordApiParameter par = new TeacherAddWordApiParameter("normal", jsonArray);
        TeacherRequestFactory.request(par, new TeacherApiListener() {
            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            @Override
            public void onApiCompleted(ApiResponseData response) {
                if (response instanceof YQZYApiResponseData) {
                    YQZYApiResponseData resp = (YQZYApiResponseData) response;
                    String rawData = resp.getRawData();
                    try {
                        JSONObject jsonObject = new JSONObject(rawData);
                        String cart = jsonObject.optString("cart");
                        EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1007, cart));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                callback.success();
            }

            @Override
            public void onApiError(int code, String message) {
                callback.error(code, message);
            }
        });
    }

    /**
     * Clears selectContents, then requests content for the given ids and units. A
     * TeacherSelectContentResponseData replaces the title, the stored lists and the JSON objects
     * and rebuilds the beans. Success is reported only when words is non-empty; otherwise the call
     * reports error 31000 with a no-data message, even if content types arrived.
     */
    public void requestData(String ontologyIds, final String configIds, String unit, String parentUnit, final ILoadingDataStateCallBack callback) {
        selectContents = false;
        TeacherSelectContentApiParameter par = new TeacherSelectContentApiParameter(ontologyIds, configIds, unit, parentUnit);
        TeacherRequestFactory.request(par, new TeacherApiListener() {
            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            @Override
            public void onApiCompleted(ApiResponseData response) {
                if (response instanceof TeacherSelectContentResponseData) {
                    TeacherSelectContentResponseData rs = (TeacherSelectContentResponseData) response;
                    title = rs.getName();
                    words = rs.getWords();
                    contentTypes = rs.getTypes();
                    questions = rs.getQuestions();
                    category = rs.getCategory();
                    contentTypePractice = rs.getContentTypePractice();
                    // When the practice object is absent, buttonHide and previewUrl keep the
                    // values from an earlier load.
                    if (contentTypePractice != null) {
                        getContentTypePractice();
                    }
                    sentence = rs.isSentence();
                    applyResponseData();
                }
                // This check also runs when the response is of another type. The outcome then
                // depends on words from the previous load, which is empty before the first
                // successful load.
                if (words.size() > 0) {
                    callback.success();
                } else {
                    callback.error(31000, "暂无数据!");
                }

            }

            @Override
            public void onApiError(int code, String message) {
                callback.error(code, message);
            }
        });
    }
    
    /**
     * The caller sets this counter as selections change; nothing in this class recounts it from
     * the beans.
     */
    public void setSelectTypeCnt(int selectTypeCnt) {
        this.selectTypeCnt = selectTypeCnt;
    }

    
    public void setSelectWordCnt(int selectWordCnt) {
        this.selectWordCnt = selectWordCnt;
    }

    /**
     * Rebuilds both bean lists in response order and recounts the selected entries. For example,
     * types [a selected, b not] and words [x selected, y selected] give selectTypeCnt 1 and
     * selectWordCnt 2. A word bean takes the word's enText as its name.
     */
    private void applyResponseData() {
        try {
            // A failure reading category is printed, categoryType keeps its old value, and the
            // rebuild still goes on.
            categoryType = category.optString("type");
        }catch (Exception e){
            e.printStackTrace();
        }
        questionTypeBeans.clear();
        selectTypeCnt = 0;
        selectWordCnt = 0;
        // selectTypeCnt and selectWordCnt are reset above and then counted here. Each entry whose
        // selected is true adds one to the current value.
        for (TeacherSelectContentResponseData.ContentType type : contentTypes) {
            questionTypeBeans.add(new TeacherQuestionTypeBean(type.id, type.name, type.selected));
            if (type.selected) {
                selectTypeCnt++;
            }
        }
        wordBeans.clear();
        for (TeacherSelectContentResponseData.Words word : words) {
            wordBeans.add(new TeacherWordBean(word.id, word.enText, word.selected));
            if (word.selected) {
                selectWordCnt++;
            }
        }
    }

    /**
     * Wraps one object {category, contentTypePractice, words:[{id}], content_types:[{id}]} in an
     * array. Only beans whose select flag is true are included, so the payload follows the current
     * flags rather than the counters. Under org.json, putting a null value removes the key, so a
     * null category or practice object is left out.
     */
    private JSONArray buildSelectedArray() {
        JSONArray jsonArray = new JSONArray();
        try {
            JSONArray jsonArrayContents = new JSONArray();
            for (TeacherQuestionTypeBean bean : questionTypeBeans) {
                if (bean.select) {
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("id", bean.id);
                    jsonArrayContents.put(jsonObject1);
                }
            }
            JSONArray jsonArrayWords = new JSONArray();
            for (TeacherWordBean bean : wordBeans) {
                if (bean.select) {
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("id", bean.id);
                    jsonArrayWords.put(jsonObject1);
                }
            }

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("category", category);
            jsonObject.put("contentTypePractice", contentTypePractice);
            jsonObject.put("words", jsonArrayWords);
            jsonObject.put("content_types", jsonArrayContents);

            jsonArray.put(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray;
    }
}
