/*
 * Holds shared compile-time constants for the paper-taking module: report type names, intent and
 * parameter keys, mode and type numbers, and request codes for activity results. Changing a value
 * here changes it everywhere it is read. Some keys hold identical text: the three first-entry math
 * keys all read "math_for_no_guide_first", and teamIdKey/teamIdParam and groupIdKey/groupIdParam
 * match in pairs. Values stored under one key of a matching set can be read back under another.
 */
package com.sybelio.library_teacher_papertake.constant;

public class Constant {

    // 报告类型：简单报告
    public static final String simpleReportType = "simple_report";

    // 报告类型：班级测试报告
    public static final String classTestReportType = "class_test_report";

    /**
     * Request codes span 10001 to 10010 across this class, one per ordinal name. Each must stay
     * distinct so a result handler can tell which request came back.
     */
    public static final int requestCodeEighth = 10008;

    /**
     * Mode values 1 and 2 overlap numerically with type values 1 to 4, so a stored int only has
     * meaning if the reader knows which family it belongs to.
     */
    public static final int modeOne = 1;
    public static final int modeTwo = 2;

    // 字段 试卷
    public static final String paperIdKey = "paper_id";
    // 字段 组
    public static final String groupIdKey = "group_id";
    // 字段 团队
    public static final String teamIdKey = "team_id";
    // 字段 科目
    public static final String subjectKey = "subject";
    // 字段 作业id
    public static final String homeworkIdKey = "homework_id";
    // 字段 数学不答疑老师第一次进入
    public static final String mathNoGuideFirstKey = "math_for_no_guide_first";
    // 字段 英文不答疑老师第一次进入
    public static final String enNoGuideFirstKey = "en_for_no_guide_first";
    // 字段 数学不答疑老师第一次进入
    public static final String mathNoGuideFirstAltKey = "math_for_no_guide_first";
    // 字段 数学不答疑老师第一次进入
    public static final String mathNoGuideFirstAltKey2 = "math_for_no_guide_first";

    public static final String intentKeyNumber = "intent_key_number";

    public static final String intentFromMathPaper = "intent_from_math_paper";

    public static final int typeOne = 1;
    public static final int typeTwo = 2;
    public static final int typeThree = 3;

    public static final int typeFour = 4;

    public static final String photoPreviewUrls = "photo_preview_urls";
    public static final String photoPreviewPos = "photo_preview_pos";

    public static final String intentKeyImages = "intent_key_images";

    public static final String imageMaxCount = "image_max_count";


    //拍照传入的拍照list
    public static final String takeImglistParams = "take_imglist_params";

    //拍照传入的试卷id
    public static final String paperIdParam = "paperId";

    //拍照传入的拍照type
    public static final String paperTypeParam = "paperType";

    //拍照传入的用户id
    public static final String paperUserIdParam = "paper_userid";

    //拍照传入的组名
    public static final String teamIdParam = "team_id";

    //拍照传入的班级名
    public static final String groupIdParam = "group_id";

    /** onActivityResult标识位 */

    public static final int requestCodeFirst = 10001;

    public static final int requestCodeSecond = 10002;

    public static final int requestCodeThird = 10003;

    public static final int requestCodeFourth = 10004;

    public static final int requestCodeNinth = 10009;

    public static final int requestCodeTenth = 10010;

    public static final String appInstallEvent = "AppInstall";

    public static final int requestCodeFifth = 10005;

    public static final int requestCodeSixth = 10006;

    public static final int requestCodeSeventh = 10007;

}
