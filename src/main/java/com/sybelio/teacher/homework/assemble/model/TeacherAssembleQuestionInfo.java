/*
 * Parses a JSON array of smart paper-assembly options into one object holding flat lists of
 * scenes, knowledge points, content types, difficulty entries and question-count entries. getItems
 * reads each top-level object's "type" value and sends it down one branch. Knowledge points and
 * content types nested under a scene are copied with that scene's type, so they can be matched
 * back to it. getItems always fills and returns a new object, leaving the receiver and the shared
 * instance unchanged.
 */
package com.sybelio.teacher.homework.assemble.model;

import com.sybelio.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 智能组卷题型列表
 * */
public class TeacherAssembleQuestionInfo implements Serializable {


    private static final String KEY_CONTENT_TYPES = "contentTypes" , KEY_ID = "id" , KEY_COUNT = "count" , KEY_DATA = "data" ,KEY_IS_SELECTED = "isSelected" , KEY_NAME = "name" ,KEY_TYPE = "type" ,KEY_KNOWLEDGE_POINTS = "knowledgePoints" , KEY_QUESTION_COUNT = "questionCount";

    private static final String KEY_QUESTIONS_COUNT = "questionsCount" , KEY_DIFFICULTY = "difficulty" , KEY_STAR = "star";

    private static final String KEY_ALGO_TYPE_NAME = "algoTypeName";

    private static final String KEY_ALGO_TYPE = "algoType";

    /**
     * Scene type given to difficulty and count entries, which come from top-level objects rather
     * than from any one scene.
     */
    public static String ALL = "all";

    /**
     * Created once at class load, and getInstance hands out this same object on every call.
     */
    private static final TeacherAssembleQuestionInfo SHARED_INSTANCE = new TeacherAssembleQuestionInfo();

    public static TeacherAssembleQuestionInfo getInstance() {
        return SHARED_INSTANCE;
    }

    /**组卷题型*/
    public ArrayList<TeacherAssembleQuestionSceneItem> mSceneData = new ArrayList<>();

    /**智能组卷难度*/
    public ArrayList<TeacherAssembleQuestionDifficultyItem> mDifficultyInfo = new ArrayList<>();
    /**大题数量*/
    public ArrayList<TeacherAssembleQuestionCountItem> mCountInfo = new ArrayList<>();

    /**知识点数据*/
    public ArrayList<TeacherAssembleQuestionKnowledgeItem> mKnowledgeData = new ArrayList<>();

    /**内容类型*/
    public ArrayList<TeacherAssembleQuestionTypeItem> mQuestionTypes = new ArrayList<>();

    /**
     * 根据json字符串得到数据
     * */
    public TeacherAssembleQuestionInfo getItems(String answerParts) {
        // The result is built on a new instance, so calling this through getInstance() never fills
        // the shared lists.
        TeacherAssembleQuestionInfo questionPartInfo = new TeacherAssembleQuestionInfo();
        try {
            // Text that is not a JSON array throws here, and an empty result is returned.
            JSONArray array = new JSONArray(answerParts);
            if(questionPartInfo.mSceneData == null){
                questionPartInfo.mSceneData = new ArrayList<TeacherAssembleQuestionSceneItem>();
            }else{
                questionPartInfo.mSceneData.clear();
            }
            if(questionPartInfo.mKnowledgeData == null){
                questionPartInfo.mKnowledgeData = new ArrayList<TeacherAssembleQuestionKnowledgeItem>();
            }else{
                questionPartInfo.mKnowledgeData.clear();
            }
            if(array.length() > 0){
                for(int i = 0,len = array.length(); i<len; i++){
                    JSONObject object = array.getJSONObject(i);
                    // A missing "type" gives an empty string, which matches no branch, so that
                    // object is skipped.
                    String type =  object.optString(KEY_TYPE);
                    if(Utils.isStringEquals(type , KEY_ALGO_TYPE)){
                        // This throws if "data" is missing or not an array. The catch then ends
                        // parsing of all later objects, but the entries already added are kept.
                        JSONArray algoTypeData = object.getJSONArray(KEY_DATA);
                        if(algoTypeData != null){
                            if(algoTypeData.length() > 0){
                                for(int j=0, lent= algoTypeData.length(); j<lent; j++){
                                    JSONObject data = algoTypeData.getJSONObject(j);
                                    TeacherAssembleQuestionSceneItem item = new TeacherAssembleQuestionSceneItem();
                                    // A scene defaults to unselected when the flag is missing,
                                    // while knowledge and type entries default to selected.
                                    item.isSelected = data.optBoolean(KEY_IS_SELECTED);
                                    item.mSceneName = data.optString(KEY_NAME);
                                    item.mSceneType = data.optString(KEY_TYPE);
                                    // The scene is added before its nested arrays are read, so a
                                    // failure inside them still leaves the scene in the result.
                                    questionPartInfo.mSceneData.add(item);
                                    JSONObject knowledge = data.optJSONObject(KEY_KNOWLEDGE_POINTS);
                                    if(knowledge != null){
                                        JSONArray data2 = knowledge.optJSONArray(KEY_DATA);
                                        // A knowledge object without a "data" array gives length 0
                                        // and adds nothing.
                                        for(int k=0,len2=data2 == null ? 0 : data2.length(); k<len2; k++){
                                            JSONObject knowledgeItemJson = data2.getJSONObject(k);
                                            TeacherAssembleQuestionKnowledgeItem item2 = new TeacherAssembleQuestionKnowledgeItem();
                                            item2.isSelected = knowledgeItemJson.optBoolean(KEY_IS_SELECTED , true);
                                            item2.mKnowledgeName = knowledgeItemJson.optString(KEY_NAME);
                                            item2.mKnowledgeId = knowledgeItemJson.optString(KEY_ID);
                                            // For example, a scene
                                            // {"type":"s1","knowledgePoints":{"data":[{"id":"k1"}]}}
                                            // yields knowledge item k1, selected, with scene type
                                            // s1.
                                            item2.mSceneType = item.mSceneType;
                                            questionPartInfo.mKnowledgeData.add(item2);
                                        }
                                    }

                                    JSONObject types = data.optJSONObject(KEY_CONTENT_TYPES);
                                    if(types != null){
                                        JSONArray data3 = types.optJSONArray(KEY_DATA);
                                        for(int k=0,len2=data3 == null ? 0 : data3.length(); k<len2; k++){
                                            JSONObject typeObject = data3.getJSONObject(k);
                                            TeacherAssembleQuestionTypeItem item3 = new TeacherAssembleQuestionTypeItem();
                                            item3.isSelected = typeObject.optBoolean(KEY_IS_SELECTED , true);
                                            item3.mTypeName = typeObject.optString(KEY_NAME);
                                            item3.mTypeId = typeObject.optString(KEY_ID);
                                            item3.mSceneType = item.mSceneType;
                                            // Content types from every scene go into one list in
                                            // scene order, told apart only by mSceneType.
                                            questionPartInfo.mQuestionTypes.add(item3);
                                        }
                                    }

                                }
                            }
                        }
                    }else if(Utils.isStringEquals(type , KEY_STAR)){
                        TeacherAssembleQuestionDifficultyItem item = new TeacherAssembleQuestionDifficultyItem();
                        // A missing or non-numeric count gives 0, and each "star" object adds its
                        // own entry.
                        item.difficulty = object.optInt(KEY_COUNT);
                        item.mSceneType = ALL;
                        questionPartInfo.mDifficultyInfo.add(item);
                    }else if(Utils.isStringEquals(type , KEY_QUESTION_COUNT)){
                        TeacherAssembleQuestionCountItem item = new TeacherAssembleQuestionCountItem();
                        // A missing or non-numeric count gives 0, and each "questionCount" object
                        // adds its own entry.
                        item.questionCount = object.optInt(KEY_COUNT);
                        item.mSceneType = ALL;
                        questionPartInfo.mCountInfo.add(item);
                    }
                }

            }
        } catch (JSONException e) {
            // The partly filled result is still returned, so a caller cannot tell a failed parse
            // from short input.
            e.printStackTrace();
        }
        return questionPartInfo;
    }

}
