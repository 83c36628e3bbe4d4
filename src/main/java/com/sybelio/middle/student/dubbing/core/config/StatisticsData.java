/*
 * Names used for statistics: tab, page and button identifiers, card id tables looked up by index,
 * fixed event codes, module names, home-page click points, and result or failure labels. The
 * String fields set from literals are compile-time constants, so a using class holds a copy until
 * it is recompiled. The three arrays are not constants and are read at run time.
 */
package com.sybelio.middle.student.dubbing.core.config;

public class StatisticsData {

    public static final String userTab = "tab_user";

    /**
     * The two message-page values differ only in the no_ segment.
     */
    public static final String pageMessageNew = "page_message_new";
    public static final String pageMessageNoNew = "page_message_no_new";

    public static final String pageHomeworkHistory = "page_homework_history";

    public static final String pageMistakesNotebook = "page_mistakes_notebook";

    public static final String pageMyClass = "page_my_class";

    public static final String pageHelpFeedback = "page_help_feedback";

    public static final String pageSet = "page_set";

    public static final String jobFeedback = "job_feedback";

    public static final String refreshButton = "refresh_button";

    public static final String cardModelTest = "card_model_test";

    public static final String selfTaughtParadise = "self_taught_paradise";

    /**
     * The popup value and its close and button-click values form one set.
     */
    public static final String popActivities = "pop_activities";
    public static final String clickClose = "click_close";
    public static final String clickOnTheButton = "click_on_the_button";

    public static final String cardWinterVacationClick = "card_winter_vacation_click";


    public static final String firstPageLoadedTime = "first_page_loaded_time";
    public static final String klxCardClick = "klx_card_click";

    /**
     * Lookup table by index: 1 is math, 2 is English, and 0 and 3 through 8 hold empty strings.
     * Its length is 9, so index 9 or above throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] cardMathHomeworkIds = {"",
            "card_math_homework",
            "card_english_homework",
            "",
            "",
            "",
            "",
            "",
            ""};

    /**
     * Indexes 1 and 2 both give the English mistakes id. This table has 10 entries against 9 in
     * the other two, so index 9 is valid only here.
     */
    public static final String[] cardEnglishMistakesIds = {"",
            "card_english_homework_mistakes",
            "card_english_homework_mistakes",
            "",
            "",
            "",
            "",
            "",
            "",
            ""};

    /**
     * Same layout as cardMathHomeworkIds: 9 entries, with 1 for math, 2 for English and empty
     * strings elsewhere.
     */
    public static final String[] cardSimilarHomeworkIds = {"",
            "card_math_homework_similar",
            "card_english_homework_similar",
            "",
            "",
            "",
            "",
            "",
            ""};

    // 事件码
    public static final String homeEventCodeOne = "m_ITvy1nLo";
    /**
     * The event codes are opaque identifiers; compare them only by value.
     */
    public static final String homeEventCodeTwo = "m_gKhrlazC";
    public static final String homeEventCodeThree = "m_7G42R7iF";
    public static final String homeEventCodeFour = "m_2zjyWOU5";
    public static final String homeEventCodeFive = "m_GLRfsgJy";
    /**
     * Six repeats Five's value and Seven repeats Three's, so a check against these values cannot
     * tell those pairs apart.
     */
    public static final String homeEventCodeSix = "m_GLRfsgJy";
    public static final String homeEventCodeSeven = "m_7G42R7iF";
    public static final String homeEventCodeEight = "m_RyDsbJxI";

    /**
     * 教学消息
     */
    public static final String messageModule = "message";
    /**
     * 主页
     */
    public static final String mainModule = "main";
    /**
     * 听读
     */
    public static final String voiceModule = "voice";
    /**
     * 录音
     */
    public static final String recordModule = "record";

    /**
     *作业
     */
    public static final String homeworkModule = "homework";
    /**
     *我的
     */
    public static final String userModule = "user";
    /**
     *错题本
     */
    public static final String mistakesNotebookModule = "mistakes_notebook";
    /**
     *全局
     */
    public static final String globalModule = "global";
    /**
     *学习记录
     */
    public static final String learningRecordModule = "learningrecord";
    /**
     *自动下载
     */
    public static final String autoDownloadModule = "auto_download";
    /**
     * 弹窗
     */
    public static final String popUpModule = "pop_up";
    //********************* 首页点位 start *****************/
    public static final String homeLearnbeans = "Home_Learnbeans";
    /**
     * Most home click points follow C_Home_Home_<target>_Click. mineClick omits the second Home
     * segment, while productDetailHelpClick and otherHelpClick use different prefixes.
     */
    public static final String mineClick = "C_Home_Mine_Click";
    public static final String productDetailHelpClick = "ProductdetailDoHk_Help";
    public static final String homeHistoryClick = "C_Home_Home_History_Click";
    public static final String homeReportClick = "C_Home_Home_Report_Click";
    public static final String homeMessageClick = "C_Home_Home_Message_Click";
    public static final String homeScanClick = "C_Home_Home_Scan_Click";
    public static final String homeAdvertClick = "C_Home_Home_Advert_Click";
    public static final String homeKingKongClick = "C_Home_Home_KingKong_Click";
    public static final String homeNavigatButtonClick = "C_Home_Home_NavigatButton_Click";
    public static final String homeJobListClick = "C_Home_Home_JobList_Click";
    public static final String otherHelpClick = "C_Other_Other_Help_Click";
    //********************* 首页点位 end *****************/

    public static final String vacationPracticeName = "假期练习";

    public static final String updateNotifyClick = "update_notify_click";
    public static final String compressImageFail = "compress_image_fail";
    public static final String compressImageSuccess = "compress_image_success";
    /**
     * Unlike its neighbours, this value ends in an underscore.
     */
    public static final String xmlOomPrefix = "xml_oom_";
    public static final String notificationMessageOpen = "notification_message_open";
    public static final String downloadFailed = "download_failed";
    public static final String playFailure = "play_failure";
    public static final String homeworkExitSaveInfo = "homework_exit_save_info";
    /**
     * A generic success label, not tied to a single feature.
     */
    public static final String successResult = "success";
    public static final String recordError = "record_error";


    public static final String qrCodeButton = "button_qr_code";

    public static final String tabStudy = "tab_study";

    public static final String mainHasHomework = "main_has_homework";

    public static final String cancellationAccountClick = "cancellation_account_click";
}
