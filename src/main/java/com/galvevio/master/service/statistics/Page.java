/*
 * Tracks page views with screen-name constants, a current-page holder and two ways to send events.
 * visit sends a ScreenStatisticBean's fields straight to the SszStatisticsManager singleton. The
 * static statisticMessage helpers build the same kind of StatisticsBean as Click, with e_c and e_a
 * set to "page", wrap it in a Cargo under key 224 and dispatch 471 to either a mediator or a
 * receiver. The four-argument mediator variant takes a Map and sends it as Gson JSON in chapter,
 * while the receiver variant takes a plain string.
 */
package com.galvevio.master.service.statistics;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.master.utils.ConfigUtil;

import java.util.Map;

/**
 * 页面
 */
public class Page{

    /**
     * The field is public, so direct assignment can store null even though the setter ignores
     * null.
     */
    public String currentPage;

    /**
     * This tag and PAGE_TAG_ALT hold the same text, so page events carry "page" in both e_c and
     * e_a.
     */
    private static final String PAGE_TAG = "page";
    private static final String PAGE_TAG_ALT ="page";


    //课堂-----------------------------------------------------------

    public static final String CLASS = "class";
    public static final String CLASS_REPORT = "class_report";
    public static final String CLASS_CREATE  = "class_create";
    public static final String CLASS_REPORT_ARRANGE = "class_report_arrange";
    public static final String CLASS_REPORT_RANK = "class_report_rank";
    public static final String CLASS_REPORT_RANK_DETAIL = "class_report_rank_detail";
    public static final String CLASS_REPORT_LIST = "class_report_list";
    public static final String CLASS_REPORT_INVITE = "class_report_invite";
    public static final String CLASS_REPORT_HISTORY = "class_report_history";


    public static final String CLASS_STUDENT = "class_student";
    public static final String CLASS_STUDENT_HARDWORKING = "class_student_hardworking";
    public static final String CLASS_STUDENT_TEAM = "class_student_team";
    public static final String CLASS_STUDENT_ADVANCE = "class_student_advance";

    public static final String SOURCE = "source";
    public static final String SOURCE_EXERCISE = "source_exercise";
    public static final String SOURCE_DIRECT = "source_direct";
    public static final String SOURCE_DETAIL = "source_detail";
    public static final String SOURCE_PAPER = "source_paper";

    public static final String ARRANGE = "arrange"; //总界面arrange

    public static final String ARRANGE_EXERCISE = "arrange_exercise";
    public static final String ARRANGE_DIRECT = "arrange_direct";
    public static final String ARRANGE_DIRECT_SINGLE = "arrange_direct_single";
    public static final String ARRANGE_DIRECT_ARRANGE = "arrange_direct_arrange";

    public static final String ARRANGE_PAPER = "arrange_paper";

    public static final String ARRANGE_MOCK_TABLE = "arrange_mock_table";
    public static final String ARRANGE_MOCK_DETAIL = "arrange_mock_detail";

    public static final String ARRANGE_SCAN = "arrange_scan";
    public static final String ARRANGE_PAPER_SINGLE = "arrange_paper_single";

    public static final String MINE = "mine"; //我的
    public static final String MINE_CORRECT = "mine_correct"; //我的 答案卡纠错
    public static final String MINE_FEEDBACK = "mine_feedback"; //我的 意见反馈
    public static final String MINE_INSTRUCTION = "mine_instruction"; //我的 使用说明
    public static final String MINE_PROFILE = "mine_profile";  //我的 个人信息
    public static final String MINE_RECOMMEND = "mine_recommend"; //我的 推荐有奖
    public static final String MINE_NOTIFICATION = "mine_notification"; //我的 消息中心

    //----------------------------------报告埋点--------------------------------
    public static final String ARRANGE_REPORT = "arrange_report"; //成绩

    public static final String ARRANGE_REPORT_SINGLE = "arrange_report_single";

    public static final String ARRANGE_REPORT_EXERCISE = "arrange_report_exercise"; //练习

    public static final String ARRANGE_REPORT_EXERCISE_SINGLE = "arrange_report_exercise_single";

    public static final String ARRANGE_REPORT_WEAK = "arrange_report_weak"; //薄弱知识点

    public static final String ARRANGE_REPORT_WEAK_ARRANGE = "arrange_report_weak_arrange";


    // ----------------------------- 公用埋点----------------------------------
    public static final String OPERATION_SPLASH_SCREEN = "operation_splash_screen";
    public static final String OPERATION_POPUP = "operation_popup";

    /**
     * Returns "un_catch" until a non-null page has been stored.
     */
    public String getCurrentPage() {
        return currentPage != null ? currentPage : "un_catch";
    }

    /**
     * A null argument is ignored, so the setter can never clear a stored page. An empty string is
     * accepted and stored.
     */
    public void setCurrentPage(String currentPage) {
        if (currentPage != null){
            this.currentPage = currentPage;
        }
    }

    /**
     * A null bean sends nothing. An empty title only leaves out e_n, unlike statisticMessage,
     * which returns when the name is empty. The bean's screen field is not sent.
     */
    public void visit(ScreenStatisticBean screenStatisticBean,Context context){

        if (screenStatisticBean == null){
            return;
        }
        String title = screenStatisticBean.getTitle();
        String value = screenStatisticBean.getValue();
        String chapter = screenStatisticBean.getChapter();
        StatisticsBean bean = StatisticsBean.obtain();

        bean.put("e_c", PAGE_TAG);
        bean.put("e_a", PAGE_TAG_ALT);
        if (!TextUtils.isEmpty(title)){
            bean.put("e_n",title);
        }
        if (!TextUtils.isEmpty(value)){
            bean.put("e_v",value);
        }
        if (!TextUtils.isEmpty(chapter)){
            bean.put("chapter",chapter);
        }
        // This goes straight to the statistics manager without a Cargo or mediator, so no 471
        // message is dispatched on this path.
        SszStatisticsManager.getsInstance().statistic(bean);

        final boolean debugMode = ConfigUtil.debugMode;
    }

    /**
     * Shows the five event fields as a toast, and does nothing when either argument is null. Toast
     * needs a thread with a Looper, normally the main thread.
     */
    private void showStatisticToast(StatisticsBean bean ,Context context) {

        if (bean != null  && context != null){

            String eventClass = null;
            String eventAction = null;
            String eventName = null;
            String eventValue = null;
            String chapter = null;

            // Each key is checked with contains before it is read. A missing key leaves its local
            // null, which the concatenation below prints as "null".
            if (bean.contains("e_c")) {
                eventClass = bean.get("e_c");
            }

            if (bean.contains("e_a")) {
                eventAction = bean.get("e_a");
            }

            if (bean.contains("e_n")) {
                eventName = bean.get("e_n");
            }

            if (bean.contains("e_v")) {
                eventValue = bean.get("e_v");
            }
            if (bean.contains("chapter")) {
                chapter = bean.get("chapter");
            }

            // For a bean holding only e_c=page, e_a=page and e_n=mine, the toast text ends with
            // the lines "eventValue:null" and "chapter:null".
            final String classLine = "eventClass:" + eventClass;
            final String actionLine = "eventAction:" + eventAction;
            final String nameLine = "eventName:" + eventName;
            final String valueLine = "eventValue:" + eventValue;
            final String chapterLine = "chapter:" + chapter;
            final Toast toast = Toast.makeText(context,
                    classLine + "\n" + actionLine + "\n" + nameLine + "\n" + valueLine + "\n" + chapterLine, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    public static void statisticMessage(IObserver mediator, String eventName) {
        statisticMessage(mediator, eventName, null, null);
    }

    public static void statisticMessage(IObserver mediator, String eventName, String eventValue) {
        statisticMessage(mediator, eventName, eventValue, null);
    }

    /**
     * Returns on a null mediator or an empty name. A non-null map is always serialized, so an
     * empty map still sends chapter as "{}". For example, {"unit":"3"} becomes the chapter string
     * {"unit":"3"}.
     */
    public static void statisticMessage(IObserver mediator, String eventName, String eventValue, Map<String, String> chapterMap) {
        if (mediator == null) {
            return;
        }
        if (TextUtils.isEmpty(eventName)) {
            return;
        }

        StatisticsBean bean = StatisticsBean.obtain();
        bean.put("e_c", PAGE_TAG);
        bean.put("e_a", PAGE_TAG_ALT);
        bean.put("e_n", eventName);
        if (!TextUtils.isEmpty(eventValue)) {
            bean.put("e_v", eventValue);
        }
        if (chapterMap != null){
            // A new Gson instance is created for each event that carries a chapter map.
            bean.put("chapter", new Gson().toJson(chapterMap));
        }


        Cargo cargo = Cargo.obtain();
        cargo.put(224, bean);

        mediator.handleMessage(471, cargo, null);

        // The cargo is released once handleMessage returns, as in Click.
        cargo.release();

    }

    public static void statisticMessage(ICommandReceiver receiver, String eventName) {
        statisticMessage(receiver, eventName, null, null);
    }

    public static void statisticMessage(ICommandReceiver receiver, String eventName, String eventValue) {
        statisticMessage(receiver, eventName, eventValue, null);
    }

    /**
     * Here the chapter is a plain string and is skipped when empty. It is not JSON-encoded, unlike
     * in the mediator variant.
     */
    public static void statisticMessage(ICommandReceiver receiver, String eventName, String eventValue, String chapter) {
        if (receiver == null) {
            return;
        }
        if (TextUtils.isEmpty(eventName)) {
            return;
        }

        StatisticsBean bean = StatisticsBean.obtain();
        bean.put("e_c", PAGE_TAG);
        bean.put("e_a", PAGE_TAG_ALT);
        bean.put("e_n", eventName);
        if (!TextUtils.isEmpty(eventValue)) {
            bean.put("e_v", eventValue);
        }
        if (!TextUtils.isEmpty(chapter)) {
            bean.put("chapter", chapter);
        }

        Cargo cargo = Cargo.obtain();
        cargo.put(224, bean);

        // The receiver path sends 471, the same number as the mediator path, whereas Click's
        // receiver path sends 578.
        receiver.receiveCommand(471, cargo, null);

        cargo.release();

    }

}
