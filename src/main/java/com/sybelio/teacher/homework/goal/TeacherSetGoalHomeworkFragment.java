/*
 * Hosts the teacher goal web page and feeds it class, unit and knowledge-point data as JSON
 * through calls to named JS functions. onCreate reads the fragment arguments and subscribes to
 * event 1034, and onDestroy unsubscribes. callLoadJsParams, which overrides the base web-view
 * fragment, picks one of three payloads by goalGoType and sends it to the matching JS function. In
 * consolidate mode, kpJsonInfo is the shared state: selectKnowledgePoints sets it before opening
 * the selection screen, and event 1034 rebuilds it and pushes it to the page again. Every onResume
 * after the first asks the rendered page to refresh.
 */
package com.sybelio.teacher.homework.goal;

import android.content.Intent;
import android.os.Bundle;

import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.manager.MiddleQuestionManager;
import com.sybelio.teacher.webview.TeacherCommonWebViewFragment;
import com.sybelio.teacher.webview.TeacherNativeCallJsFunctionName;
import com.sybelio.utils.Utils;
import com.sybelio.webkit.NativeCallJsUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *         教师布置作业页面 fragment
 */
public class TeacherSetGoalHomeworkFragment extends TeacherCommonWebViewFragment implements EventCenterManager.OnHandleEventListener {
    /**
     * 巩固学习
     */
    public static final int GO_TYPE_CONSOLIDATE = 1;
    /**
     * 单次学情报告
     */
    public static final int GO_TYPE_GRASP_DETAIL = 2;
    /**
     * 多次学情分析
     */
    public static final int GO_TYPE_DIAGNOSE = 3;

    // 目标页面类型 1:巩固学习 2:单次学情报告  3:多次学情分析
    private int goalGoType = 0;
    // 大单元id
    private String catalogId = "";
    // 班级id
    private String clazzId = "";
    // 知识点id
    private String knowledgePointId = "";
    /**
     * Holds the last knowledge-point JSON sent to the consolidate page. It stays empty until
     * selectKnowledgePoints, event 1034 or the default built in callLoadJsParams sets it.
     */
    private String kpJsonInfo = "";
    /**
     * Makes the refresh JS call run only on later resumes, such as after returning from an
     * activity started here, and not on the initial one.
     */
    private boolean firstResume = true;
    /**
     * Defaults to "goal", and initData restores that value when the argument is missing or empty.
     */
    private String goalFrom = "goal";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeoutEnabled = true;
        initData();
        // The listener added here stays registered until onDestroy removes it.
        notifyJsPageEvent();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Bundle bundle = getArguments();
        if(bundle != null){
            // getString returns null for an absent key, which replaces the "" defaults. A null id
            // then drops its key from the JSON built later, because org.json put removes a mapping
            // when the value is null.
            catalogId = bundle.getString("catalog_id");
            clazzId = bundle.getString("clazz_id");
            knowledgePointId = bundle.getString("knowledge_point_id");
            // getInt gives 0 when the key is absent. Zero matches none of the three go types, so
            // callLoadJsParams then sends nothing.
            goalGoType = bundle.getInt("goal_go_type");
            goalFrom = bundle.getString("goal_from");
            if (Utils.isStringEmpty(goalFrom)) {
                goalFrom = "goal";
            }
        }
    }

    /**
     * 页面渲染完成后通知js刷新
     */
    private void registerEventListeners() {
        try {
            // Runs only while the fragment is attached, so getActivity is non-null, and only after
            // the inherited renderFinished flag is set, so the JS function exists on the page.
            if(isAdded() && renderFinished){
                // Web view calls must run on the UI thread, so the call is posted there.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NativeCallJsUtils.invokeJsFunction(webView, TeacherNativeCallJsFunctionName.refreshCartCall);
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * 注册事件监听
     */
    private void notifyJsPageEvent() {
        EventCenterManager.addEventListener(1034, this);
    }

    /**
     * 设置巩固页面数据
     */
    public void assignConsolidate(String clazzInfo) {
        // Skips the call once the fragment is detached. The same guard is used in the two methods
        // below.
        if (!isAdded()) {
            return;
        }
        NativeCallJsUtils.invokeJsFunction(webView, TeacherNativeCallJsFunctionName.assignConsolidateCall, clazzInfo);
    }

    /**
     * 打开知识诊断业面
     * @param clazzInfo 班级信息
     */
    public void knowledgeDiagnose(String clazzInfo) {
        if (!isAdded()) {
            return;
        }
        NativeCallJsUtils.invokeJsFunction(webView, TeacherNativeCallJsFunctionName.knowledgeDiagnoseCall, clazzInfo);
    }

    /**
     * 打开知识掌握详情页面
     * @param clazzInfo 班级信息
     */
    public void knowledgeGraspDetail(String clazzInfo) {
        if (!isAdded()) {
            return;
        }
        NativeCallJsUtils.invokeJsFunction(webView, TeacherNativeCallJsFunctionName.knowledgeGraspDetailCall, clazzInfo);
    }

    /**
     * 调用js方法，设置数据
     */
    @Override
    protected void callLoadJsParams() {
        if (!isAdded()) {
            return;
        }
        switch (goalGoType) {
            case GO_TYPE_CONSOLIDATE:
                // If nothing has been selected yet, a default payload with an empty kp_map is
                // built. For example, clazzId "c1" and catalogId "u9" give
                // {"kp_map":{},"clazz_id":"c1","catalog_id":"u9"}.
                if(Utils.isStringEmpty(kpJsonInfo)){
                    JSONObject onlyCatalog = new JSONObject();
                    try {
                        onlyCatalog.put("kp_map", new JSONObject());
                        onlyCatalog.put("clazz_id", clazzId);
                        onlyCatalog.put("catalog_id", catalogId);
                        kpJsonInfo = onlyCatalog.toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The page receives the cached kpJsonInfo, which may be a selection from event
                // 1034 and not the default.
                assignConsolidate(kpJsonInfo);
                break;
            case GO_TYPE_GRASP_DETAIL:
                JSONObject singleJson = new JSONObject();
                try {
                    singleJson.put("clazz_id", clazzId);
                    singleJson.put("catalog_id", catalogId);
                    // The single-report payload carries goalFrom as page_source and no
                    // knowledge-point data.
                    singleJson.put("page_source", goalFrom);

                    knowledgeGraspDetail(singleJson.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case GO_TYPE_DIAGNOSE:
                JSONObject JsonInfo = new JSONObject();
                try {
                    JsonInfo.put("clazz_id", clazzId);
                    JsonInfo.put("catalog_id", catalogId);
                    // The diagnose payload carries the knowledge point id in place of page_source.
                    JsonInfo.put("knowledge_point_id", knowledgePointId);

                    knowledgeDiagnose(JsonInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unsubscribes before super.onDestroy so no event reaches a destroyed fragment.
        EventCenterManager.deleteEventListener(1034, this);
        super.onDestroy();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage event) {
        switch (event.mEvent) {
        case 1034:
            // Event 1034 matters only for the consolidate page, so the other go types ignore it.
            if(goalGoType != GO_TYPE_CONSOLIDATE){
                break;
            }
            JSONObject object = new JSONObject();
            try {
                // The event's object becomes kp_map, which overwrites any JSON stored earlier by
                // selectKnowledgePoints.
                object.put("kp_map", event.mObject);
                object.put("clazz_id", clazzId);
                object.put("catalog_id", catalogId);
                kpJsonInfo = object.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            assignConsolidate(kpJsonInfo);
            break;
        default:
            break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
        } else {
            registerEventListeners();
        }
    }

    /**
     * 教师跳转设置页
     */
    @Override
    public void selectKnowledgePoints(String jsonString) {
        // Caches the page's JSON, so a later callLoadJsParams resends it, and passes it to the
        // selection activity with the ids and goalFrom.
        kpJsonInfo = jsonString;
        Intent intent = new Intent(getActivity(), TeacherSelectKnowledgeActivity.class);
        intent.putExtra("json_info", kpJsonInfo);
        intent.putExtra("catalog_id", catalogId);
        intent.putExtra("goal_from", goalFrom);
        intent.putExtra("clazz_id", clazzId);

        startActivity(intent);
    }

    /**
     * 教叫切换班级
     */
    @Override
    public void teachingProgressChangeClazz(String jsonString) {
        if(!isAdded()){
            return;
        }
        try {
            JSONObject object = new JSONObject(jsonString);
            // Writes the class id from the page into the shared MiddleQuestionManager singleton.
            // optString yields "" when the key is missing, and malformed JSON only logs a stack
            // trace.
            MiddleQuestionManager.getInstance().topicId = object.optString("clazz_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
