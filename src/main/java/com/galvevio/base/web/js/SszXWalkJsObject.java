/*
 * Bridge object for a WebView: JavaScript calls its annotated methods, and most of them put the
 * JSON string into a Cargo and pass it with a numeric code to the inherited postMessage. Three of
 * them, correct_student_answer_questions, building_question_changed and
 * correct_group_answer_questions, first build an AspectJ join point and go through SafeAspectJ
 * around advice. Their closure classes then call back into the static aroundBody methods, which do
 * the posting. The static parts those join points need are built once when the class loads.
 * appInfo, profile_info and token return data to the page directly, and ssz_log_b routes log
 * events to analytics or the main module.
 */
package com.galvevio.base.web.js;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.galvevio.base.model.Cargo;
import com.galvevio.base.web.JsObject;
import com.galvevio.master.manager.CustomGson;
import com.galvevio.master.manager.PersonManager;
import com.galvevio.master.manager.UserManager;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.Utils;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

public class SszXWalkJsObject extends JsObject {
    static {
        // Runs once at class load, so the three static parts exist before any advised method tries
        // to build a join point from them.
        initJoinPoints();
    }

    public SszXWalkJsObject(Handler handler) {
        // The handler goes to JsObject unchanged, and every message posted below is sent through
        // the inherited postMessage.
        super(handler);
    }

    /**
     * 创建织入方法的 AspectJ 连接点静态信息
     */
    private static void initJoinPoints() {
        // The Factory is bound to this class, so each static part records it as the declaring
        // type. Each signature describes a public void method that takes one String named json.
        Factory factory = new Factory("SszXWalkJsObject.java", SszXWalkJsObject.class);
        correctStudentAnswerQuestionsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "correct_student_answer_questions",
                "com.galvevio.base.web.js.SszXWalkJsObject", "java.lang.String", "json", "", "void"), 122);
        buildingQuestionChangedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "building_question_changed", "com.galvevio.base.web.js.SszXWalkJsObject",
                "java.lang.String", "json", "", "void"), 155);
        correctGroupAnswerQuestionsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "correct_group_answer_questions", "com.galvevio.base.web.js.SszXWalkJsObject",
                "java.lang.String", "json", "", "void"), 204);
    }

    /**
     * 打开窗口
     *
     * @param aJson
     * @throws Throwable
     */
    @JavascriptInterface
    public void open_window(String aJson) throws Throwable {
        Cargo cargo = Cargo.obtain();
        // Each method posts a different code (this one uses 7), so the code alone tells the
        // receiver which bridge call produced the message.
        cargo.put(1, aJson);
        postMessage(7, cargo, null);
    }

    /**
     * 扫描答题卡
     *
     * @param aJson
     * @throws Throwable
     */
    @JavascriptInterface
    public void scan_answer_card(String aJson) throws Throwable {
        Cargo cargo = Cargo.obtain();
        // Unlike the other methods, this one stores the JSON under key 0 rather than 1, so a
        // reader of message 0 has to look up key 0.
        cargo.put(0, aJson);
        postMessage(0, cargo, null);
    }

    @JavascriptInterface
    public String appInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Stores the version name under the key versionCode. If the lookup throws, the page
            // gets "{}", because the JSONObject is still empty.
            jsonObject.put("versionCode", Utils.getVersionName(ContextProvider.getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 刷新用户Cookie
     *
     * @param aJson
     * @throws Throwable
     */
    @JavascriptInterface
    public void refresh_user_cookie(String aJson) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, aJson);
        postMessage(1, cargo, null);
    }

    /**
     * 完成密码找回
     *
     * @throws Throwable
     */
    @JavascriptInterface
    public void finish_find_pwd() throws Throwable {
        // Methods without arguments post a null Cargo, so their messages carry no payload.
        postMessage(2, null, null);
    }

    /**
     * 完成注册
     *
     * @throws Throwable
     */
    @JavascriptInterface
    public void finish_register() throws Throwable {
        postMessage(3, null, null);
    }

    /**
     * 返回上一页
     *
     * @throws Throwable
     */
    @JavascriptInterface
    public void go_back() throws Throwable {
        postMessage(4, null, null);
    }

    /**
     * 完成布置试卷
     */
    @JavascriptInterface
    public void finish_build_paper() throws Throwable {
        postMessage(5, null, null);
    }

    /**
     * 防止父view触摸体事件
     */
    @JavascriptInterface
    public void prevent_parent_touch_event() throws Throwable {
        postMessage(6, null, null);
    }

    /**
     * 推送试卷完成
     */
    @JavascriptInterface
    public void finish_push_paper() throws Throwable {
        postMessage(8, null, null);
    }

    /**
     * 删除试卷完成
     */
    @JavascriptInterface
    public void finish_delete_paper(String aJson) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, aJson);
        postMessage(9, cargo, null);
    }

    /**
     * 扫描二维码
     *
     * @throws Throwable
     */
    @JavascriptInterface
    public void scan_qr_code(String aJson) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, aJson);
        postMessage(10, cargo, null);
    }

    /**
     * This field has no initializer. Because of that, the value assigned by the earlier static
     * block survives; adding "= null" here would reset it after initJoinPoints ran.
     */
    private static /* synthetic */ JoinPoint.StaticPart correctStudentAnswerQuestionsJoinPoint;

    /**
     * Holds the real work of correct_student_answer_questions. It is static, so the instance
     * arrives as object, and it is reached only through SszXWalkJsObject$AjcClosure1.run.
     */
    static final void correct_student_answer_questions_aroundBody0(SszXWalkJsObject object, String aJson,
            JoinPoint joinPoint) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, aJson);
        object.postMessage(11, cargo, null);
    }

    /**
     * 纠正学生答案
     *
     * @throws Throwable
     */
    @JavascriptInterface
    public void correct_student_answer_questions(String aJson) throws Throwable {
        // The join point records this as both the executing object and the target, with aJson as
        // its single argument.
        JoinPoint joinPoint = Factory.makeJP(correctStudentAnswerQuestionsJoinPoint, this, this, aJson);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        // This order must match state[0], state[1] and state[2] in the closure's run; reordering
        // it causes a ClassCastException there.
        Object[] args = {this, aJson, joinPoint};
        // Message 11 is posted only if the advice proceeds into the closure. Otherwise the call
        // returns without posting.
        aspect.aroundJoinPoint(new SszXWalkJsObject$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * 读取答案图片
     *
     * @throws Throwable
     */
    @JavascriptInterface
    public void read_answer_picture(String aJson) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, aJson);
        postMessage(12, cargo, null);
    }

    @JavascriptInterface
    public void did_finish_loading_data() throws Throwable {
        postMessage(13, null, null);
    }

    /**
     * 布置试券
     *
     * @throws Throwable
     */
    @JavascriptInterface
    public void arrange_paper(String aJson) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, aJson);
        postMessage(14, cargo, null);
    }

    @JavascriptInterface
    public void scan_answer_sheet(String aJson) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, aJson);
        postMessage(15, cargo, null);
    }

    @JavascriptInterface
    public void share_webpage(String aJson) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, aJson);
        postMessage(16, cargo, null);
    }

    private static /* synthetic */ JoinPoint.StaticPart buildingQuestionChangedJoinPoint;

    static final void building_question_changed_aroundBody2(SszXWalkJsObject object, String aJson,
            JoinPoint joinPoint) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, aJson);
        object.postMessage(17, cargo, null);
    }

    /**
     * 选题题目变化了
     *
     * @throws Throwable
     */
    @JavascriptInterface
    public void building_question_changed(String aJson) throws Throwable {
        // Same flow as correct_student_answer_questions, but through SszXWalkJsObject$AjcClosure3
        // into building_question_changed_aroundBody2, which posts code 17.
        JoinPoint joinPoint = Factory.makeJP(buildingQuestionChangedJoinPoint, this, this, aJson);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, aJson, joinPoint};
        aspect.aroundJoinPoint(new SszXWalkJsObject$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * api错误的回调
     *
     * @param aJson
     */
    @JavascriptInterface
    public void record_api_error(String aJson) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, aJson);
        postMessage(21, cargo, null);
    }

    /**
     * 缩放批改答案窗口
     *
     * @param aJson
     * @throws Throwable
     */
    @JavascriptInterface
    public void scale_mark_answer_window(String aJson) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, aJson);
        postMessage(22, cargo, null);
    }

    @JavascriptInterface
    public void read_group_answer_pictures(String aJson) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, aJson);
        postMessage(23, cargo, null);
    }

    private static /* synthetic */ JoinPoint.StaticPart correctGroupAnswerQuestionsJoinPoint;

    static final void correct_group_answer_questions_aroundBody4(SszXWalkJsObject object, String aJson,
            JoinPoint joinPoint) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, aJson);
        object.postMessage(24, cargo, null);
    }

    /**
     * 批改小组答案
     *
     * @param aJson
     * @throws Throwable
     */
    @JavascriptInterface
    public void correct_group_answer_questions(String aJson) throws Throwable {
        // Same flow again, through SszXWalkJsObject$AjcClosure5 into
        // correct_group_answer_questions_aroundBody4, which posts code 24.
        JoinPoint joinPoint = Factory.makeJP(correctGroupAnswerQuestionsJoinPoint, this, this, aJson);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, aJson, joinPoint};
        aspect.aroundJoinPoint(new SszXWalkJsObject$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    @JavascriptInterface
    public void go_home_tab(String aJson) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, aJson);
        postMessage(25, cargo, null);
    }

    /**
     * web里跳转路由
     *
     * @throws Throwable
     */
    @JavascriptInterface
    public void openRoute(String aJson) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, aJson);
        postMessage(31, cargo, null);
    }

    /**
     * 直接布置寒暑假作业
     */
    @JavascriptInterface
    public void arrange_holiday_paper(String aJson) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, aJson);
        postMessage(19, cargo, null);
    }

    /**
     * JS端加载失败的错误
     */
    @JavascriptInterface
    public void webview_load_js_error(String aJson) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, aJson);
        postMessage(18, cargo, null);
    }

    /**
     * 打开班级统计页
     *
     * @param aJson json格式
     * @throws Throwable
     */
    @JavascriptInterface
    public void open_class_test_report(String aJson) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, aJson);
        postMessage(27, cargo, null);
    }

    /**
     * 作业分析
     */
    @JavascriptInterface
    public void open_exercise_report(String aJson) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, aJson);
        postMessage(28, cargo, null);
    }

    @JavascriptInterface
    public void open_summer_paper_list(String aJson) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, aJson);
        postMessage(29, cargo, null);
    }

    @JavascriptInterface
    public void open_summer_job_report(String aJson) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, aJson);
        postMessage(30, cargo, null);
    }

    @JavascriptInterface
    public void open_class_simple_test_report(String aJson) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, aJson);
        postMessage(32, cargo, null);
    }

    @JavascriptInterface
    public void uploadPaperPic(String aJson) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, aJson);
        postMessage(33, cargo, null);
    }

    @JavascriptInterface
    public String profile_info() {
        // When no user is logged in, the page receives an empty string. Otherwise it receives the
        // Gson JSON of the profile bean.
        return UserManager.getInstance().isLogin() ? CustomGson.getsInstance().toJson(PersonManager.getInstance()
                .getProfileBean()) : "";
    }

    @JavascriptInterface
    public String token() {
        // Returns the stored token as it is, with no login check, unlike profile_info.
        return PersonManager.getInstance().getToken();
    }

    @JavascriptInterface
    public void ssz_log_b(String params) {
        try {
            // Malformed JSON throws here. The exception is caught below, only its stack trace is
            // printed, and no event is sent.
            JSONObject object = new JSONObject(params);
            // optString gives "" for a missing key. For example, {"param":"x"} has no type, so it
            // is not "sc" and goes to the main module branch.
            String type = object.optString("type");
            String param = object.optString("param");
            // An empty or missing param ends the call. For example, {"type":"sc","param":""}
            // reaches neither destination.
            if (Utils.isStringEmpty(param)) {
                return;
            }

            if (Utils.isStringEquals("sc", type)) {
                SensorsDataAPIManager.onEventRealTimeByJs(param);
            } else {
                // The service is looked up under "main_module" on every call and cast to
                // IMainService. The "js" argument tells that service the event came from the page.
                IMainService mainService = (IMainService) ServiceCenterManager.getService("main_module");
                mainService.openTeacherStatisticsManager("js", param, null, null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public String toString() {
        return "JsObject";
    }
}
