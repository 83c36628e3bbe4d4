/*
 * Exposes native methods to JavaScript in a WebView, and most of them turn a page call into a
 * numbered message for the app. Most methods wrap their single string argument in a Cargo and call
 * postMessage, inherited from JsObject, with one of the JS_ codes; the Handler given to the
 * constructor goes to that base class. Three calls, correct_student_answer_questions,
 * building_question_changed and correct_group_answer_questions, first build a join point from
 * static parts set up at class load and pass a closure to the SafeAspectJ aspect, and that closure
 * leads to the matching static around method that posts the message. A few methods instead return
 * data to the page directly or route analytics events.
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

/**
 * 供网页调用的js接口
 *
 */
public class SszJsObject extends JsObject {

    // 打开图片查看器 : JS -> APP
    public static final int JS_OPEN_IMAGE_VIEWER = -1;

    // 扫描答题卡 : JS -> APP
    public static final int JS_SCAN_ANSWER_CARD = 0;

    // 1.刷新用户Cookie : JS -> APP
    public static final int JS_REFRESH_USER_COOKIE = 1;

    // 2.通知找回密码页已完成 : JS -> APP
    public static final int JS_CALL_FOR_CHANGE_COVER = 2;

    // 3.通知注册页已完成 : JS -> APP
    public static final int JS_CALL_FOR_CLOSE_REGISTER_WINDOW = 3;

    // 4.通知点击了回退 : JS -> APP
    public static final int JS_NOTIFY_EDIT_PAPAER_BACK_BUTTON_CLICKED = 4;

    // 5.通知构建试卷完成 : JS -> APP
    public static final int JS_NOTIFY_BUILD_PAPAER_COMPLETE = 5;

    // 6.防止把此事件继续传到父类布局 : JS -> APP
    public static final int JS_PREVENT_PARENT_GESTURE = 6;

    // 7.打开窗口 : JS -> APP
    public static final int JS_OPEN_WINDOW = 7;

    // 8.通知推送试卷完成 : JS -> APP
    public static final int JS_NOTIFY_PUSH_EDIT_PAPER_COMPLETE = 8;

    // 9.通知删除试卷完成 : JS -> APP
    public static final int JS_CALL_FOR_CLOSE_DELETE_WINDOW = 9;

    // 10.扫描二维码 : JS -> APP
    public static final int JS_CALL_SCAN_QR_CODE = 10;

    // 11.批改学生作答题目 : JS -> APP
    public static final int JS_CORRECTSTUDENTANSWERQUESTIONS = 11;

    // 12.读取答案图片 : JS -> APP
    public static final int JS_CALL_READ_ANSWER_PICTURE = 12;

    // 13.通知页面加载完数据 : JS -> APP
    public static final int JS_CALL_FOR_FINISH_LAODING_DATA = 13;

    // 14.布置试卷 : JS -> APP
    public static final int JS_ARRANGE_PAPER = 14;

    // 15.扫描答题卡 : JS -> APP
    public static final int JS_SCAN_ANSWER_SHEET = 15;

    // 16.分享网页 : JS -> APP
    public static final int JS_SHARE_WEBPAGE = 16;

    // 17.组卷题目改变 : JS -> APP
    public static final int JS_BUILDING_QUESTION_CHANGED = 17;

    // 18.网页加载js出错 : JS -> APP
    public static final int JS_WEB_JS_ERROR = 18;

    // 19.布置假期作业 : JS -> APP
    public static final int JS_ARRANGE_HOLIDAY_PAPER = 19;

    // 21.api接口错误上报 : JS -> APP
    public static final int JS_RECORD_API_ERROR = 21;

    // 22.缩放批改答案窗口 : JS -> APP
    public static final int JS_SCALE_MARK_ANSWER_WINDOW = 22;

    // 23.读取分组答案图片 : JS -> APP
    public static final int JS_READ_GROUP_ANSWER_PICTURES = 23;

    // 24.批改分组作答题目 : JS -> APP
    public static final int JS_CORRECT_GROUP_ANSWER_QUESTIONS = 24;

    // 25.跳转主页的tab : JS -> APP
    public static final int JS_GO_HOME_TAB = 25;

    // 27.查看班级测试报告 : JS -> APP
    public static final int JS_OPEN_CLASS_TEST_REPORT = 27;

    // 28.查看习题报告 : JS -> APP
    public static final int JS_OPEN_EXERCISE_REPORT = 28;

    // 29.打开暑假作业试卷集合 : JS -> APP
    public static final int JS_OPEN_SUMMER_PAPER_LIST = 29;

    // 30.打开暑假作业报告 : JS -> APP
    public static final int JS_OPEN_SUMMER_JOB_REPORT = 30;

    // 31.根据路由打开页面 : JS -> APP
    public static final int JS_OPEN_ROUTE = 31;

    // 32.查看班级简易测试报告 : JS -> APP
    public static final int JS_OPEN_CLASS_SIMPLE_TEST_REPORT = 32;

    // 33.上传试卷图片 : JS -> APP
    public static final int JS_UPLOAD_PAPER_PIC = 33;

    /**
     * Static join point parts for the three aspect-routed calls. initJoinPoints assigns them once
     * when the class loads.
     */
    private static JoinPoint.StaticPart correctStudentPoint = null;
    private static JoinPoint.StaticPart buildingChangedPoint = null;
    private static JoinPoint.StaticPart correctGroupPoint = null;

    static {
        // This runs when the class is initialised, before any constructor or instance method, so
        // makeJP never receives a null static part.
        initJoinPoints();
    }

    /**
     * JavaScript-interface methods are called on the WebView's background bridge thread. The
     * handler given here is passed to the JsObject constructor.
     */
    public SszJsObject(Handler handler) {
        super(handler);
    }

    /**
     * Each signature gives modifiers 1 (public), the method name, the declaring class, a single
     * String parameter, no exceptions and a void return, matching the interface methods below.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SszJsObject.java", SszJsObject.class);
        correctStudentPoint =
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "correct_student_answer_questions",
                                "com.galvevio.base.web.js.SszJsObject", "java.lang.String",
                                "json", "", "void"), 122);
        buildingChangedPoint =
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "building_question_changed",
                                "com.galvevio.base.web.js.SszJsObject",
                                "java.lang.String", "json", "", "void"), 155);
        correctGroupPoint =
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "correct_group_answer_questions",
                                "com.galvevio.base.web.js.SszJsObject", "java.lang.String",
                                "json", "", "void"), 204);
    }

    // 打开图片查看器 : JS -> APP
    @JavascriptInterface
    public void open_image_viewer(String json) throws Throwable {
        // This is the pattern most handlers here follow: obtain a Cargo, store the raw string
        // under key 1 and post it with the method's JS_ code. The string is not parsed or checked
        // on this side.
        Cargo cargo = Cargo.obtain();
        cargo.put(1, json);
        postMessage(JS_OPEN_IMAGE_VIEWER, cargo, null);
    }

    // 扫描答题卡 : JS -> APP
    @JavascriptInterface
    public void scan_answer_card(String json) throws Throwable {
        Cargo cargo = Cargo.obtain();
        // This handler stores the JSON under key 0, while every other handler that carries a
        // payload uses key 1.
        cargo.put(0, json);
        postMessage(JS_SCAN_ANSWER_CARD, cargo, null);
    }

    // 1. 刷新用户Cookie : JS -> APP
    @JavascriptInterface
    public void refresh_user_cookie(String cookie) throws Throwable {
        Cargo cargo = Cargo.obtain();
        // The cookie string is forwarded as is; this method does not parse or apply it.
        cargo.put(1, cookie);
        postMessage(JS_REFRESH_USER_COOKIE, cargo, null);
    }

    // 2.通知找回密码页已完成 : JS -> APP
    @JavascriptInterface
    public void finish_find_pwd() throws Throwable {
        // Calls with no payload post a null Cargo.
        postMessage(JS_CALL_FOR_CHANGE_COVER, null, null);
    }

    // 3.通知注册页已完成 : JS -> APP
    @JavascriptInterface
    public void finish_register() throws Throwable {
        postMessage(JS_CALL_FOR_CLOSE_REGISTER_WINDOW, null, null);
    }

    // 4.通知点击了回退 : JS -> APP
    @JavascriptInterface
    public void go_back() throws Throwable {
        // Only signals the click; the message carries no data.
        postMessage(JS_NOTIFY_EDIT_PAPAER_BACK_BUTTON_CLICKED, null, null);
    }

    // 5.通知构建试卷完成 : JS -> APP
    @JavascriptInterface
    public void finish_build_paper() throws Throwable {
        postMessage(JS_NOTIFY_BUILD_PAPAER_COMPLETE, null, null);
    }

    // 6.防止把此事件继续传到父类布局 : JS -> APP
    @JavascriptInterface
    public void prevent_parent_touch_event() throws Throwable {
        postMessage(JS_PREVENT_PARENT_GESTURE, null, null);
    }

    // 7.打开窗口 : JS -> APP
    @JavascriptInterface
    public void open_window(String json) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, json);
        postMessage(JS_OPEN_WINDOW, cargo, null);
    }

    // 8.通知推送试卷完成 : JS -> APP
    @JavascriptInterface
    public void finish_push_paper() throws Throwable {
        postMessage(JS_NOTIFY_PUSH_EDIT_PAPER_COMPLETE, null, null);
    }

    // 9.通知删除试卷完成 : JS -> APP
    @JavascriptInterface
    public void finish_delete_paper(String json) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, json);
        // This call carries the page's JSON, unlike the other finish_ calls, which post without a
        // Cargo.
        postMessage(JS_CALL_FOR_CLOSE_DELETE_WINDOW, cargo, null);
    }

    // 10.扫描二维码 : JS -> APP
    @JavascriptInterface
    public void scan_qr_code(String json) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, json);
        postMessage(JS_CALL_SCAN_QR_CODE, cargo, null);
    }

    // 11.批改学生作答题目 : JS -> APP
    @JavascriptInterface
    public void correct_student_answer_questions(String json) throws Throwable {
        // The join point records this object as both this and target, and json as the argument.
        JoinPoint correct_student_answer_qustions_joinPoint =
                Factory.makeJP(correctStudentPoint, this, this, json);
        // Posting happens only when the aspect runs the closure. The array order this, json, join
        // point must match the casts in CorrectStudentAnswerClosure.run, or run fails with
        // ClassCastException.
        SafeAspectJ.aspectOf().aroundJoinPoint(
                new CorrectStudentAnswerClosure(new Object[]{
                        this, json, correct_student_answer_qustions_joinPoint
                }).linkClosureAndJoinPoint(69648)
        );
    }

    /**
     * Reached through CorrectStudentAnswerClosure.run; it posts the same key-1 Cargo as the direct
     * handlers, under JS_CORRECTSTUDENTANSWERQUESTIONS.
     */
    static final void aroundCorrectStudentAnswerQuestions(SszJsObject object, String json, JoinPoint joinPoint) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, json);
        object.postMessage(JS_CORRECTSTUDENTANSWERQUESTIONS, cargo, null);
    }

    // 12.读取答案图片 : JS -> APP
    @JavascriptInterface
    public void read_answer_picture(String json) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, json);
        postMessage(JS_CALL_READ_ANSWER_PICTURE, cargo, null);
    }

    // 13.通知页面加载完数据 : JS -> APP
    @JavascriptInterface
    public void did_finish_loading_data() throws Throwable {
        postMessage(JS_CALL_FOR_FINISH_LAODING_DATA, null, null);
    }

    // 14.布置试卷 : JS -> APP
    @JavascriptInterface
    public void arrange_paper(String json) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, json);
        postMessage(JS_ARRANGE_PAPER, cargo, null);
    }

    // 15.扫描答题卡 : JS -> APP
    @JavascriptInterface
    public void scan_answer_sheet(String json) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, json);
        postMessage(JS_SCAN_ANSWER_SHEET, cargo, null);
    }

    // 16.分享网页 : JS -> APP
    @JavascriptInterface
    public void share_webpage(String json) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, json);
        postMessage(JS_SHARE_WEBPAGE, cargo, null);
    }

    // 17.组卷题目改变 : JS -> APP
    @JavascriptInterface
    public void building_question_changed(String info) throws Throwable {
        // Uses the same aspect routing as correct_student_answer_questions, with the page's info
        // string as the argument; BuildingQuestionChangedClosure unpacks the array in this order.
        JoinPoint building_question_changed_joinPoint = Factory.makeJP(buildingChangedPoint, this, this, info);
        SafeAspectJ.aspectOf().aroundJoinPoint(
                new BuildingQuestionChangedClosure(new Object[]{
                        this, info, building_question_changed_joinPoint
                }).linkClosureAndJoinPoint(69648));
    }

    /**
     * Posts JS_BUILDING_QUESTION_CHANGED with info under key 1 once the closure runs.
     */
    static final void aroundBuildingQuestionChanged(SszJsObject object, String info, JoinPoint joinPoint) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, info);
        object.postMessage(JS_BUILDING_QUESTION_CHANGED, cargo, null);
    }

    // 18.网页加载js出错 : JS -> APP
    @JavascriptInterface
    public void webview_load_js_error(String error) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, error);
        postMessage(JS_WEB_JS_ERROR, cargo, null);
    }

    // 19.布置假期作业 : JS -> APP
    @JavascriptInterface
    public void arrange_holiday_paper(String json) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, json);
        postMessage(JS_ARRANGE_HOLIDAY_PAPER, cargo, null);
    }

    // 21.api接口错误上报 : JS -> APP
    @JavascriptInterface
    public void record_api_error(String error) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, error);
        // API errors reported by the page are only posted with JS_RECORD_API_ERROR; nothing is
        // logged here.
        postMessage(JS_RECORD_API_ERROR, cargo, null);
    }

    // 22.缩放批改答案窗口 : JS -> APP
    @JavascriptInterface
    public void scale_mark_answer_window(String hasPrevious) throws Throwable {
        Cargo cargo = Cargo.obtain();
        // hasPrevious arrives from JavaScript as a string and is forwarded without conversion to a
        // boolean.
        cargo.put(1, hasPrevious);
        postMessage(JS_SCALE_MARK_ANSWER_WINDOW, cargo, null);
    }

    // 23.读取分组答案图片 : JS -> APP
    @JavascriptInterface
    public void read_group_answer_pictures(String json) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, json);
        postMessage(JS_READ_GROUP_ANSWER_PICTURES, cargo, null);
    }

    // 24.批改分组作答题目 : JS -> APP
    @JavascriptInterface
    public void correct_group_answer_questions(String json) throws Throwable {
        // The third aspect-routed call; CorrectGroupAnswerClosure expects this, json and the join
        // point in this order.
        JoinPoint correct_group_answer_questions_joinPoint = Factory.makeJP(correctGroupPoint, this, this, json);
        SafeAspectJ.aspectOf().aroundJoinPoint(new CorrectGroupAnswerClosure(new Object[]{
                this, json, correct_group_answer_questions_joinPoint
        }).linkClosureAndJoinPoint(69648));
    }

    /**
     * Posts JS_CORRECT_GROUP_ANSWER_QUESTIONS with the JSON under key 1.
     */
    static final void aroundCorrectGroupAnswerQuestions(SszJsObject object, String json, JoinPoint joinPoint) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, json);
        object.postMessage(JS_CORRECT_GROUP_ANSWER_QUESTIONS, cargo, null);
    }


    // 27.查看班级测试报告 : JS -> APP
    @JavascriptInterface
    public void open_class_test_report(String json) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, json);
        postMessage(JS_OPEN_CLASS_TEST_REPORT, cargo, null);
    }

    // 28.查看习题报告 : JS -> APP
    @JavascriptInterface
    public void open_exercise_report(String json) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, json);
        postMessage(JS_OPEN_EXERCISE_REPORT, cargo, null);
    }

    // 29.打开暑假作业试卷集合 : JS -> APP
    @JavascriptInterface
    public void open_summer_paper_list(String json) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, json);
        postMessage(JS_OPEN_SUMMER_PAPER_LIST, cargo, null);
    }

    // 30.打开暑假作业报告 : JS -> APP
    @JavascriptInterface
    public void open_summer_job_report(String json) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, json);
        postMessage(JS_OPEN_SUMMER_JOB_REPORT, cargo, null);
    }

    // 31.根据路由打开页面 : JS -> APP
    @JavascriptInterface
    public void openRoute(String json) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, json);
        // The route JSON is posted with JS_OPEN_ROUTE; no route is resolved in this class.
        postMessage(JS_OPEN_ROUTE, cargo, null);
    }

    // 32.查看班级简易测试报告 : JS -> APP
    @JavascriptInterface
    public void open_class_simple_test_report(String json) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, json);
        postMessage(JS_OPEN_CLASS_SIMPLE_TEST_REPORT, cargo, null);
    }

    // 33.上传试卷图片 : JS -> APP
    @JavascriptInterface
    public void uploadPaperPic(String json) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, json);
        postMessage(JS_UPLOAD_PAPER_PIC, cargo, null);
    }

    @JavascriptInterface
    public String profile_info() {
        // Returns a value to JavaScript at once. When the user is logged in, it is the profile
        // bean serialised to JSON by CustomGson; otherwise it is an empty string, which the page
        // must treat as no profile.
        if (UserManager.getInstance().isLogin()) {
            return CustomGson.getsInstance().toJson(PersonManager.getInstance().getProfileBean());
        } else {
            return "";
        }
    }

    @JavascriptInterface
    public String appInfo() {
        JSONObject infoJson = new JSONObject();

        // Builds {"versionCode": <result of Utils.getVersionName>}. If put throws, the stack trace
        // is printed and the object is still serialised, possibly as {}, so the page always gets a
        // JSON object string.
        try {
            infoJson.put("versionCode", Utils.getVersionName(ContextProvider.getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return infoJson.toString();
    }

    // 若 type sc  则走神策(sensors data)
    // 其他 则走统计 StatisticsManager
    @JavascriptInterface
    public void ssz_log_b(String object) {
        // Expects a JSON object string such as {"type":"sc","param":"..."}; optString reads a
        // missing type or param as an empty string.
        try {
            JSONObject jsonObject = new JSONObject(object);
            String type = jsonObject.optString("type");
            String json = jsonObject.optString("param");
            // An empty or missing param logs nothing, whatever the type.
            if (!Utils.isStringEmpty(json)) {
                // A missing type reads as empty, so it takes the statistics branch through the
                // service registered as main_module.
                if (Utils.isStringEquals("sc", type)) {
                    SensorsDataAPIManager.onEventRealTimeByJs(json);
                } else {
                    // The cast assumes the main_module service implements IMainService. Any other
                    // type throws ClassCastException, which the JSONException catch below does not
                    // handle.
                    IMainService mainService = (IMainService) ServiceCenterManager.getService("main_module");
                    mainService.openTeacherStatisticsManager("js", json, null, null);
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is caught and printed, so the page gets no error back.
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public String token() {
        // Returns the token held by PersonManager to the page at once.
        return PersonManager.getInstance().getToken();
    }

    // 25.跳转主页的tab : JS -> APP
    @JavascriptInterface
    public void go_home_tab(String json) throws Throwable {
        Cargo cargo = Cargo.obtain();
        cargo.put(1, json);
        postMessage(JS_GO_HOME_TAB, cargo, null);
    }

    /**
     * Exposed to JavaScript and fixed to JsObject, so the page sees this name instead of the
     * default class name and hash.
     */
    @Override
    @JavascriptInterface
    public String toString() {
        return "JsObject";
    }
}
