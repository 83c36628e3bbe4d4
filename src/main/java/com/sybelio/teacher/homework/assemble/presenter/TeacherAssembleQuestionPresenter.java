/*
 * Backs the screen where a teacher picks the conditions for an automatically assembled question
 * set and then requests that set. The host Context supplies the view callbacks. initData reads the
 * intent, and analysisData loads the cached TeacherAssembleQuestionInfo for the intelligence id
 * and pushes scene, knowledge, question type, difficulty and count into the view. Scene selection
 * sets sceneType, which every other list, lookup and update filters on, so the scene list must be
 * refreshed before the others. The select and set methods change flags, difficulty and count
 * directly in the cached items, startAssembling sends them in one request, and the API callbacks
 * close the activity on success or show a toast.
 */
package com.sybelio.teacher.homework.assemble.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.MyBasePresenter;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.TeacherSimpleSelectAdapter;
import com.sybelio.teacher.api.MiddleTeacherHomeworkIntelligenceApiParameter;
import com.sybelio.teacher.api.TeacherHomeworkIntelligenceApiResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.homework.assemble.model.TeacherAssembleQuestionCountItem;
import com.sybelio.teacher.homework.assemble.model.TeacherAssembleQuestionDifficultyItem;
import com.sybelio.teacher.homework.assemble.model.TeacherAssembleQuestionInfo;
import com.sybelio.teacher.homework.assemble.model.TeacherAssembleQuestionKnowledgeItem;
import com.sybelio.teacher.homework.assemble.model.TeacherAssembleQuestionSceneItem;
import com.sybelio.teacher.homework.assemble.model.TeacherAssembleQuestionTypeItem;
import com.sybelio.teacher.homework.bridge.ITeacherCommonInfo;
import com.sybelio.teacher.homework.normal.set.bridge.ITeacherAssembleQuestionInfo;
import com.sybelio.utils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements TeacherApiListener itself, so it is passed as the listener when startAssembling sends
 * its request and gets the result back in onApiCompleted or onApiError.
 */
public class TeacherAssembleQuestionPresenter extends MyBasePresenter implements TeacherApiListener {

    // 选题列表里面的所有的题目
    private TeacherAssembleQuestionInfo assembleQuestionInfo;
    private final Context context;
    /**
     * These three fields hold the same object as context, cast in the constructor; the host must
     * implement each interface or construction fails with a ClassCastException.
     */
    private final IGetDataResult resultListener;
    private final ITeacherCommonInfo commonInfo;
    private final ITeacherAssembleQuestionInfo questionInfo;
    /**
     * Each adapter lives as long as the presenter; the refresh methods replace its items and
     * checkedStates and hand it to the view again.
     */
    private final TeacherSimpleSelectAdapter sceneAdapter;
    private final TeacherSimpleSelectAdapter knowledgeAdapter;
    private final TeacherSimpleSelectAdapter questionTypeAdapter;

    /**
     * Negative so they never clash with a real position passed to selectKnowledge or
     * selectQuestionType, where 0 and up index the visible items.
     */
    public static final int SELECT_ALL_FLAG = -1;
    public static final int CANCEL_ALL_FLAG = -2;
    /**
     * Toggle label: SELECT_ALL_TEXT while any visible item is unselected, CANCEL_ALL_TEXT once all
     * of them are selected.
     */
    public static final String SELECT_ALL_TEXT = "全选";
    public static final String CANCEL_ALL_TEXT = "取消全选";

    /**
     * Shown by refreshNumberInfo whenever the stored count lies outside MIN_QUESTION_COUNT to
     * MAX_QUESTION_COUNT.
     */
    private static final int DEFAULT_QUESTION_COUNT = 15;

    /**
     * Inclusive bounds that setNumber clamps to; startAssembling also refuses counts below the
     * minimum.
     */
    public static final int MIN_QUESTION_COUNT = 3;
    public static final int MAX_QUESTION_COUNT = 50;

    /**
     * Scene key of the selected scene, set by refreshSceneInfo and selectScene; items whose
     * mSceneType equals it or TeacherAssembleQuestionInfo.ALL are the ones the current scene uses.
     */
    private String sceneType;
    private String sceneName;
    private String packageId;
    private String packageName;
    private String subject;
    private String intelligenceExtra;
    private String intelligenceId;
    private StringBuffer logBuffer;
    private final int questionCount = DEFAULT_QUESTION_COUNT;
    private String from = "";
    private StringBuffer statisticsBuffer;
    private String source;
    private String teacherSubject;

    /**
     * Wires the host and styles the three list adapters. The scene list uses tab backgrounds,
     * while the knowledge and question type lists share checkbox backgrounds; all three use the
     * same normal and selected text colors.
     */
    public TeacherAssembleQuestionPresenter(Context context) {
        this.context = context;
        resultListener = (IGetDataResult) context;
        commonInfo = (ITeacherCommonInfo) context;
        questionInfo = (ITeacherAssembleQuestionInfo) context;
        sceneAdapter = new TeacherSimpleSelectAdapter(this.context);
        sceneAdapter.normalTextColor = this.context.getResources().getColor(R.color.teacher_scene_color_normal);
        sceneAdapter.selectedTextColor = this.context.getResources().getColor(R.color.teacher_scene_color_selected);
        sceneAdapter.normalBackgroundRes = R.drawable.teacher_homework_check_tab_bg_normal;
        sceneAdapter.selectedBackgroundRes = R.drawable.teacher_homework_check_tab_bg_selected;

        knowledgeAdapter = new TeacherSimpleSelectAdapter(this.context);
        knowledgeAdapter.normalTextColor = this.context.getResources().getColor(R.color.teacher_scene_color_normal);
        knowledgeAdapter.selectedTextColor = this.context.getResources().getColor(R.color.teacher_scene_color_selected);
        knowledgeAdapter.normalBackgroundRes = R.drawable.teacher_checkbox_select_normal_bg;
        knowledgeAdapter.selectedBackgroundRes = R.drawable.teacher_checkbox_select_selected_bg;

        questionTypeAdapter = new TeacherSimpleSelectAdapter(this.context);
        questionTypeAdapter.normalTextColor = this.context.getResources().getColor(R.color.teacher_scene_color_normal);
        questionTypeAdapter.selectedTextColor = this.context.getResources().getColor(R.color.teacher_scene_color_selected);
        questionTypeAdapter.normalBackgroundRes = R.drawable.teacher_checkbox_select_normal_bg;
        questionTypeAdapter.selectedBackgroundRes = R.drawable.teacher_checkbox_select_selected_bg;

    }

    /**
     * Returns -1 when Utils.isStringContains(subject, teacherSubject) holds. Otherwise it returns
     * the difficulty of the first item matching the current scene or ALL, or 0 when there are no
     * items or no match. The first match wins in list order, so an ALL item placed before a
     * scene-specific one is the one returned.
     */
    private int getDifficulty() {
        // teacherSubject is read in initData before analysisData runs, so it is already set on the
        // first refresh.
        if (Utils.isStringContains(subject, teacherSubject)) {
            return -1;
        }
        if (assembleQuestionInfo.mDifficultyInfo != null && assembleQuestionInfo.mDifficultyInfo.size() > 0) {
            for (TeacherAssembleQuestionDifficultyItem item : assembleQuestionInfo.mDifficultyInfo) {
                if (Utils.isStringEquals(item.mSceneType, sceneType) || Utils.isStringEquals(item.mSceneType, TeacherAssembleQuestionInfo.ALL)) {
                    return item.difficulty;
                }
            }
        }
        return 0;
    }

    /**
     * First match in list order for the current scene or ALL, as in getDifficulty. Returns 0 when
     * nothing matches; refreshNumberInfo then shows the default, and startAssembling rejects it as
     * below the minimum.
     */
    private int getQuestionCount() {
        if (assembleQuestionInfo.mCountInfo != null && assembleQuestionInfo.mCountInfo.size() > 0) {
            for (TeacherAssembleQuestionCountItem item : assembleQuestionInfo.mCountInfo) {
                if (Utils.isStringEquals(item.mSceneType, sceneType) || Utils.isStringEquals(item.mSceneType, TeacherAssembleQuestionInfo.ALL)) {
                    return item.questionCount;
                }
            }
        }
        return 0;
    }

    /**
     * Counts the question types shown for the current scene; a result of 0 hides that section.
     */
    private int countQuestionTypes() {
        int sceneCount = 0;
        for (TeacherAssembleQuestionTypeItem item : assembleQuestionInfo.mQuestionTypes) {
            if (Utils.isStringEquals(item.mSceneType, sceneType) || Utils.isStringEquals(item.mSceneType, TeacherAssembleQuestionInfo.ALL)) {
                sceneCount++;
            }
        }
        return sceneCount;
    }

    /**
     * Same count for knowledge points, deciding whether the knowledge section is shown.
     */
    private int countKnowledgeItems() {
        int sceneCount = 0;
        for (TeacherAssembleQuestionKnowledgeItem item : assembleQuestionInfo.mKnowledgeData) {
            if (Utils.isStringEquals(item.mSceneType, sceneType) || Utils.isStringEquals(item.mSceneType, TeacherAssembleQuestionInfo.ALL)) {
                sceneCount++;
            }
        }
        return sceneCount;
    }

    /**
     * Passes the view whatever getDifficulty yields, including its -1 and 0 results.
     */
    private void updateDifficultyInfo() {
        questionInfo.setDifficultyInfo(getDifficulty());
    }

    /**
     * Builds parallel name and checked lists from the knowledge items for the current scene,
     * keeping their list order. Position i in the adapter therefore matches the i-th visible item
     * that selectKnowledge counts.
     */
    private void refreshKnowledgeInfo() {
        int count = assembleQuestionInfo.mKnowledgeData.size();
        ArrayList<String> items = new ArrayList<String>();
        ArrayList<Boolean> statues = new ArrayList<Boolean>();
        // Starts at CANCEL_ALL_TEXT and switches once an unselected visible item is met; with no
        // visible items the label stays CANCEL_ALL_TEXT.
        String selectTitle = CANCEL_ALL_TEXT;
        for (int i = 0; i < count; i++) {
            TeacherAssembleQuestionKnowledgeItem item = assembleQuestionInfo.mKnowledgeData.get(i);
            if (Utils.isStringEquals(item.mSceneType, sceneType) || Utils.isStringEquals(item.mSceneType, TeacherAssembleQuestionInfo.ALL)) {
                items.add(item.mKnowledgeName);
                statues.add(item.isSelected);
                if (!item.isSelected) {
                    selectTitle = SELECT_ALL_TEXT;
                }
            }
        }
        questionInfo.setSelectKnowledgeInfo(selectTitle);
        knowledgeAdapter.items = items;
        knowledgeAdapter.checkedStates = statues;
        questionInfo.setKnowledgeInfo(knowledgeAdapter);

    }

    /**
     * Only the shown value falls back to 15; the stored count is left unchanged. For example, a
     * stored 0 or 60 displays as 15, while setNumber and startAssembling still read the stored
     * value.
     */
    private void refreshNumberInfo() {
        int count = getQuestionCount();
        if (count < MIN_QUESTION_COUNT || count > MAX_QUESTION_COUNT) {
            count = DEFAULT_QUESTION_COUNT;
        }
        questionInfo.setNumberInfo(count);
    }

    /**
     * Same build as refreshKnowledgeInfo, applied to question types, so selectQuestionType's index
     * lines up with the adapter positions.
     */
    private void refreshQuestionTypeInfo() {
        int count = assembleQuestionInfo.mQuestionTypes.size();
        ArrayList<String> items = new ArrayList<String>();
        ArrayList<Boolean> statues = new ArrayList<Boolean>();
        String selectTitle = CANCEL_ALL_TEXT;
        for (int i = 0; i < count; i++) {
            TeacherAssembleQuestionTypeItem item = assembleQuestionInfo.mQuestionTypes.get(i);
            if (Utils.isStringEquals(item.mSceneType, sceneType) || Utils.isStringEquals(item.mSceneType, TeacherAssembleQuestionInfo.ALL)) {
                items.add(item.mTypeName);
                statues.add(item.isSelected);
                if (!item.isSelected) {
                    selectTitle = SELECT_ALL_TEXT;
                }
            }
        }
        questionInfo.setSelectQuestionInfo(selectTitle);
        questionTypeAdapter.items = items;
        questionTypeAdapter.checkedStates = statues;
        questionInfo.setQuestionInfo(questionTypeAdapter);
    }

    /**
     * Lists every scene without filtering. As a side effect it sets sceneType and sceneName from
     * the selected item. If several are flagged the last one wins; if none is, sceneType keeps its
     * previous value.
     */
    private void refreshSceneInfo() {
        int count = assembleQuestionInfo.mSceneData.size();
        ArrayList<String> items = new ArrayList<String>();
        ArrayList<Boolean> statues = new ArrayList<Boolean>();
        for (int i = 0; i < count; i++) {
            TeacherAssembleQuestionSceneItem item = assembleQuestionInfo.mSceneData.get(i);
            items.add(item.mSceneName);
            statues.add(item.isSelected);
            if (item.isSelected) {
                // 更新下当前选题的题型
                sceneType = item.mSceneType;
                // 题型标题
                sceneName = item.mSceneName;
                questionInfo.setSelectSceneInfo(sceneName);
            }
        }
        sceneAdapter.items = items;
        sceneAdapter.checkedStates = statues;
        questionInfo.setSceneInfo(sceneAdapter);
    }

    @Override
    public void updateData() {

    }

    /**
     * Reloads the cached info for intelligenceId and redraws every section; nothing is drawn when
     * the cache returns null or questionInfo is null.
     */
    @Override
    public void analysisData() {
        // 解析选题列表数据 + 选题筛选条件数据
        assembleQuestionInfo = TeacherAssembleQuestionInfo.getInstance().getItems(intelligenceId);

        if (questionInfo != null && assembleQuestionInfo != null) { // 更新UI

            // 刷新题型信息
            if (assembleQuestionInfo.mSceneData != null) {
                // Runs first because it sets sceneType, which the knowledge, type, difficulty and
                // count lookups below filter on.
                refreshSceneInfo();
            }

            // The section is shown only when at least one knowledge item belongs to the current
            // scene or ALL; otherwise it is hidden and its adapter is not refreshed.
            if (assembleQuestionInfo.mKnowledgeData != null && countKnowledgeItems() > 0) {
                refreshKnowledgeInfo();
                questionInfo.setKnowledgeViewVisible(View.VISIBLE);
            } else {
                questionInfo.setKnowledgeViewVisible(View.GONE);
            }

            if (assembleQuestionInfo.mQuestionTypes != null && countQuestionTypes() > 0) {
                refreshQuestionTypeInfo();
                questionInfo.setQuestionViewVisible(View.VISIBLE);
            } else {
                questionInfo.setQuestionViewVisible(View.GONE);
            }

            // 刷新难度信息
            updateDifficultyInfo();

            // 刷新题号信息
            refreshNumberInfo();

        }

    }

    /**
     * Handles the response to startAssembling's request. A
     * TeacherHomeworkIntelligenceApiResponseData counts as success: its raw data is posted
     * asynchronously as event 1039, and the hosting activity, which context must be, is finished.
     * Any other response type shows a failure toast and keeps the screen open.
     */
    @Override
    public void onApiCompleted(ApiResponseData data) {
        if (null == data || null == commonInfo) {
            return;
        }
        commonInfo.cancelLoading();

        if (data instanceof TeacherHomeworkIntelligenceApiResponseData) {
            TeacherHomeworkIntelligenceApiResponseData resultData = (TeacherHomeworkIntelligenceApiResponseData) data;
            EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1039, resultData.getTeacherIntellgienceBeans().mRawData));
            ((Activity) context).finish();
            return;
        }
        commonInfo.setToastInfo("更改失败");
    }

    @Override
    public void onApiCompleted(NetworkResponse netResponse) {

    }

    /**
     * Stops the loading indicator and shows the server's message as a toast; the screen stays
     * open.
     */
    @Override
    public void onApiError(int errCode, String errMsg) {
        if (null == commonInfo) {
            return;
        }
        commonInfo.cancelLoading();
        commonInfo.setToastInfo(errMsg);
    }

    /**
     * Reads the intelligence id and a JSON extra string from the intent, and takes source,
     * packageName, packageID, subject and from out of the extra. It then reads the teacher's own
     * subject, logs the page statistics event and draws the screen.
     */
    @Override
    public void initData(Intent params) {
        intelligenceId = params.getStringExtra("show_intelligence");
        intelligenceExtra = params.getStringExtra("show_intelligence_extra");
        JSONObject extra;
        try {
            // optString returns an empty string for missing keys. If the extra is not valid JSON,
            // the exception is caught and these fields keep their earlier values, so from stays
            // empty.
            extra = new JSONObject(intelligenceExtra);
            source = extra.optString("source");
            packageName = extra.optString("packageName");
            packageId = extra.optString("packageID");
            subject = extra.optString("subject");
            from = extra.optString("from");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Must be set before analysisData, since getDifficulty compares subject with it.
        teacherSubject = TeacherInfoData.getInstance().getTeacherInfoItem().subject;
        TeacherStatisticsManager.onEventInfo("m_j7ylXA1O", "page_SmartProQues", teacherSubject, source);
        analysisData();
    }

    /**
     * index is a position among the knowledge items visible for the current scene, not in the full
     * list. SELECT_ALL_FLAG selects and CANCEL_ALL_FLAG clears every visible item, leaving other
     * scenes' items untouched. Example: items A (scene X), B (scene Y) and C (ALL) with sceneType
     * X show A and C, so index 1 skips B and toggles C. An index past the visible count toggles
     * nothing; the list is redrawn either way.
     */
    public void selectKnowledge(int index) {
        ArrayList<TeacherAssembleQuestionKnowledgeItem> items = assembleQuestionInfo.mKnowledgeData;
        int sceneCount = 0;
        if (items != null) {
            for (TeacherAssembleQuestionKnowledgeItem item : items) {
                if (index == SELECT_ALL_FLAG) {
                    if (Utils.isStringEquals(item.mSceneType, sceneType) || Utils.isStringEquals(item.mSceneType, TeacherAssembleQuestionInfo.ALL)) { // 全部选
                        item.isSelected = true;
                    }
                } else if (index == CANCEL_ALL_FLAG) {
                    if (Utils.isStringEquals(item.mSceneType, sceneType) || Utils.isStringEquals(item.mSceneType, TeacherAssembleQuestionInfo.ALL)) { // 全部取消
                        item.isSelected = false;
                    }
                } else {
                    if (Utils.isStringEquals(item.mSceneType, sceneType) || Utils.isStringEquals(item.mSceneType, TeacherAssembleQuestionInfo.ALL)) {
                        // sceneCount advances only on visible items, turning the visible position
                        // into the matching item; break stops after the single toggle.
                        if (sceneCount == index) {
                            item.isSelected = !item.isSelected;
                            break;
                        }
                        sceneCount++;
                    }
                }
            }
        }
        refreshKnowledgeInfo();
    }

    /**
     * Same rules as selectKnowledge, applied to question types: index counts only types for the
     * current scene or ALL, and the two flags select or clear all of them.
     */
    public void selectQuestionType(int index) {
        ArrayList<TeacherAssembleQuestionTypeItem> items = assembleQuestionInfo.mQuestionTypes;
        int sceneCount = 0;
        if (items != null) {
            for (TeacherAssembleQuestionTypeItem item : items) {
                if (index == SELECT_ALL_FLAG) {
                    if (Utils.isStringEquals(item.mSceneType, sceneType) || Utils.isStringEquals(item.mSceneType, TeacherAssembleQuestionInfo.ALL)) { // 全部选
                        item.isSelected = true;
                    }
                } else if (index == CANCEL_ALL_FLAG) {
                    if (Utils.isStringEquals(item.mSceneType, sceneType) || Utils.isStringEquals(item.mSceneType, TeacherAssembleQuestionInfo.ALL)) { // 全部取消
                        item.isSelected = false;
                    }
                } else {
                    if (Utils.isStringEquals(item.mSceneType, sceneType) || Utils.isStringEquals(item.mSceneType, TeacherAssembleQuestionInfo.ALL)) {
                        // 得到是第几个选中
                        if (sceneCount == index) {
                            item.isSelected = !item.isSelected;
                            break;
                        }
                        sceneCount++;
                    }
                }
            }
        }
        refreshQuestionTypeInfo();
    }

    /**
     * Ignores a null list and positions outside 0 to size minus 1. Otherwise it marks exactly the
     * chosen scene as selected, updates sceneType and sceneName, then redraws every dependent
     * section for the new scene.
     */
    public void selectScene(int index) {
        ArrayList<TeacherAssembleQuestionSceneItem> items = assembleQuestionInfo.mSceneData;
        if (items != null && index >= 0 && index < items.size()) {
            int count = assembleQuestionInfo.mSceneData.size();
            for (int i = 0; i < count; i++) {
                TeacherAssembleQuestionSceneItem item = assembleQuestionInfo.mSceneData.get(i);
                if (index == i) { // 当前被选中
                    item.isSelected = true;
                    // 更新一下当前的题型
                    sceneType = item.mSceneType;
                    sceneName = item.mSceneName;
                } else {
                    item.isSelected = false;
                }
            }
            // 更新场景列表
            refreshSceneInfo();
            // 更新知识点列表

            if (assembleQuestionInfo.mKnowledgeData != null && countKnowledgeItems() > 0) {
                questionInfo.setKnowledgeViewVisible(View.VISIBLE);
            } else {
                questionInfo.setKnowledgeViewVisible(View.GONE);
            }
            // Redrawn even when hidden, so the adapter does not keep the previous scene's names.
            refreshKnowledgeInfo();

            // 更新题型列表
            if (assembleQuestionInfo.mQuestionTypes != null && countQuestionTypes() > 0) {
                questionInfo.setQuestionViewVisible(View.VISIBLE);
            } else {
                questionInfo.setQuestionViewVisible(View.GONE);
            }
            refreshQuestionTypeInfo();
            // Count and difficulty are reread after sceneType changed, so each scene shows its own
            // stored values.
            refreshNumberInfo();
            updateDifficultyInfo();

        }
    }

    /**
     * Writes the count into the first count item for the current scene or ALL, the same item
     * getQuestionCount reads; with no matching item nothing is stored.
     */
    public void setCurrentSceneQuestionCount(int number) {
        // 更新一下题数
        if (assembleQuestionInfo.mCountInfo != null && assembleQuestionInfo.mCountInfo.size() > 0) {
            for (TeacherAssembleQuestionCountItem item : assembleQuestionInfo.mCountInfo) {
                if (Utils.isStringEquals(item.mSceneType, sceneType) || Utils.isStringEquals(item.mSceneType, TeacherAssembleQuestionInfo.ALL)) {
                    item.questionCount = number;
                    break;
                }
            }
        }
    }

    /**
     * diff is a step added to the current difficulty, and the result is clamped to 1 through 5
     * before being stored and shown. Example: 4 plus 2 gives 6, stored as 5; a starting -1 or 0
     * plus 1 gives 1.
     */
    public void setDifficulty(int diff) {

        int current = getDifficulty();

        current += diff;
        if (current <= 1) {
            current = 1;
        } else if (current >= 5) {
            current = 5;
        }

        applyDifficulty(current);

        if (null != questionInfo) {
            questionInfo.setDifficultyInfo(current);
        }

    }

    /**
     * number is a step, not an absolute count: the stored count plus number is clamped to 3
     * through 50, stored, then shown. Example: 48 plus 5 gives 53 and becomes 50; a missing count
     * reads as 0, so 0 plus 1 becomes 3.
     */
    public void setNumber(int number) {
        int current = getQuestionCount();

        current += number;
        if (current <= MIN_QUESTION_COUNT) {
            current = MIN_QUESTION_COUNT;
        } else if (current >= MAX_QUESTION_COUNT) {
            current = MAX_QUESTION_COUNT;
        }

        setCurrentSceneQuestionCount(current);
        if (null != questionInfo) {
            questionInfo.setNumberInfo(current);
        }
    }

    /**
     * Builds the knowledge id list for the current scene, logs a statistics event and sends the
     * assemble request with this presenter as listener; the result arrives in onApiCompleted or
     * onApiError.
     */
    public void startAssembling() {
        int count = getQuestionCount();
        // Reads the stored count, not the shown default, so a stored 0 is refused here even though
        // 15 was displayed.
        if (count < MIN_QUESTION_COUNT) {
            commonInfo.setToastInfo("不能少于3道题");
            return;
        }

        if (null != commonInfo) {
            commonInfo.showLoading();
        }
        JSONArray knowledgeArray = new JSONArray();
        int sceneCount = assembleQuestionInfo.mKnowledgeData == null ? 0 : assembleQuestionInfo.mKnowledgeData.size();
        for (int i = 0; i < sceneCount; i++) {
            TeacherAssembleQuestionKnowledgeItem item = assembleQuestionInfo.mKnowledgeData.get(i);
            // Unlike the view filter, a sceneType equal to ALL here also takes every knowledge
            // item, whatever its own scene.
            if (Utils.isStringEquals(sceneType, TeacherAssembleQuestionInfo.ALL) || Utils.isStringEquals(sceneType, item.mSceneType)
                    || Utils.isStringEquals(item.mSceneType, TeacherAssembleQuestionInfo.ALL)) {
                if (item.isSelected) {
                    knowledgeArray.put(item.mKnowledgeId);
                }
            }
        }

        // Counts selected knowledge items across all scenes, not only the current one, for the
        // statistics text.
        int selectedKnowledgeCount = 0;
        int knowledgeCount = assembleQuestionInfo.mKnowledgeData == null ? 0 : assembleQuestionInfo.mKnowledgeData.size();
        for (int i = 0; i < knowledgeCount; i++) {
            if (assembleQuestionInfo.mKnowledgeData.get(i).isSelected) {
                selectedKnowledgeCount++;
            }
        }
        statisticsBuffer = new StringBuffer();
        // Statistics text is the scene, difficulty, count and selected knowledge count joined by
        // commas, for example "X,3,15,2".
        statisticsBuffer.append(sceneType).append(",").append(getDifficulty()).append(",").append(getQuestionCount()).append(",").append(selectedKnowledgeCount);
        TeacherStatisticsManager.onEventInfo("m_j7ylXA1O", "btn_SmartProQues_start", TeacherInfoData.getInstance().getTeacherInfoItem().subject, source,
                statisticsBuffer.toString());
        // Difficulty and count are sent as stored for the current scene, and the knowledge ids go
        // as the text form of the JSON array built above.
        TeacherRequestFactory.request(new MiddleTeacherHomeworkIntelligenceApiParameter(sceneType, getQuestionCount(), getDifficulty(), knowledgeArray.toString(), from), this);
    }

    /**
     * Writes the value into the first difficulty item for the current scene or ALL, the same item
     * getDifficulty reads; with no matching item nothing is stored, so setDifficulty's shown value
     * is not kept.
     */
    private void applyDifficulty(int newDifficulty) {

        if (assembleQuestionInfo.mDifficultyInfo != null && assembleQuestionInfo.mDifficultyInfo.size() > 0) {
            for (TeacherAssembleQuestionDifficultyItem item : assembleQuestionInfo.mDifficultyInfo) {
                if (Utils.isStringEquals(item.mSceneType, sceneType) || Utils.isStringEquals(item.mSceneType, TeacherAssembleQuestionInfo.ALL)) {
                    item.difficulty = newDifficulty;
                    break;
                }
            }
        }

    }

}
