package com.sybelio.library.teacher_base_library.manager;

/**
 * A class implementing this interface can use the constants by simple name. The interface declares
 * no methods.
 */
public interface RouteModule {
    /**
     * Values are matched as exact strings, so case and separators matter. Note
     * "wordBook/planDetail" next to "wordbookpage", and the camelCase "cameraSubmitSuccessPage".
     */
    String ROUTE_YQ_WEB = "yq_web";
    String ROUTE_MAIN = "main";
    String ROUTE_MICROCOURSE_CORRECT = "microcourse/correct";
    String ROUTE_MAIN_SSZ = "main_ssz";
    String ROUTE_PICPREVIEW = "picpreview";
    String ROUTE_SSZ_ROUTER = "ssz_router";
    String ROUTE_WEBVIEWPOPUP = "webviewpopup";
    String ROUTE_MAIN_SWITCH_TAB = "main_switch_tab";
    String ROUTE_EXAM_REPORT = "exam_report";
    String ROUTE_LOGIN = "login";
    String ROUTE_ABOUT_US = "about_us";

    //参数key
    String ROUTE_URL = "url";
    String ROUTE_PERSONAL_QUESTION_BANK_PREVIEW = "personal_question_bank_preview";//个人资源【预览】
    /**
     * This key, ROUTE_URL above, and ROUTE_PARAMS, ROUTE_ANIMATE, ROUTE_KEYS, ROUTE_TYPE and
     * ROUTE_TAG below are parameter names, not destinations. They share the ROUTE_ prefix with the
     * destinations mixed among them.
     */
    String ROUTE_INIT_PARAMS = "initParams";
    String ROUTE_UPLOAD_EXAM_PAPER = "upload_exam_paper";//上传试卷
    String ROUTE_PARAMS = "params";
    String ROUTE_ANIMATE = "animate";
    String ROUTE_KEYS = "keys";
    String ROUTE_TYPE = "type";
    String ROUTE_TAG = "tag";
    String ROUTE_ARRANGE_HOMEWORK = "arrange_homework";//训练题
    String ROUTE_WORDBOOK_CHANGE_PLAN = "wordBook/changePlan";//自定义计划
    /**
     * ROUTE_CHECK_NETWORK and ROUTE_CHECK_NETWORK_TOOL carry the same trailing note but are
     * distinct strings, so they cannot stand in for each other.
     */
    String ROUTE_CHECK_NETWORK = "check_network";//优化
    String ROUTE_WORDBOOK_PLAN_DETAIL = "wordBook/planDetail";//计划详细
    String ROUTE_CHECK_NETWORK_TOOL = "check_network_tool";//优化
    String ROUTE_WORDBOOK_MAKE_PLAN = "wordBook/makePlan";//选择课本
    String ROUTE_CHECK_EXERCISES = "check_exercises";//批阅作业
    String ROUTE_WORDBOOK_PAGE = "wordbookpage";//单词本首页
    String ROUTE_YQ_PROTOCOL_WEB = "yq_protocol_web";//内嵌H5 打开协议
    String ROUTE_POPUP_WEAK = "popup/weak";//老师号码薄
    String ROUTE_USER_INFO = "user_info";//个人信息黄点
    String ROUTE_MAIN_SYNC = "main_sync";//同步作业
    String ROUTE_COMMON_SCAN = "common_scan";//扫一扫
    String ROUTE_MAIN_LISTEN_SPEAK = "main_listen_speak";//听说自由说
    String ROUTE_TEACHER_ADDRESS = "teacher_address";  //教学资源
    String ROUTE_MAIN_REVIEW = "main_review";//同步复习
    String ROUTE_TEACHER_PROTOCOL = "teacher_protocol";  //注册规则
    String ROUTE_MAIN_CLASSICS = "main_classics";//经典课程
    String ROUTE_TEACHER_PUBLISH_TEST = "teacher_publish_test";  //教学测评
    String ROUTE_MAIN_WORKBOOK = "main_workbook";//同步练习 默认显数学tab
    String ROUTE_TEACHER_PUBLISH_HOMEWORK = "teacher_publish_homework";   //训练题
    String ROUTE_EXERCISE_DETAILS = "exercise_details";//数学 作业详情
    String ROUTE_TEACHER_TAKE_PHOTO_FOR_NUM = "teacher_take_photo_for_num";//数学批量拍照
    String ROUTE_WORD_DETAILS = "word_details";//数学 报告
    String ROUTE_TEACHER_TAKE_PHOTO_FOR_NO_NUM = "teacher_take_photo_for_no_num";//数学批量拍照
    String ROUTE_YQ_GROUP_LIST = "yq_group_list";//派组作业
    String ROUTE_UPLOAD_PAPER_PICTURE = "upload_paper_picture";//试卷扫描 拍照
    String ROUTE_MOCK_EXAM = "mock_exam";//仿中高考
    String ROUTE_UPLOAD_PAPER_PICTURE_EN = "upload_paper_picture_en";//英语试卷扫描 拍照

    /**
     * All lowercase with no separator, unlike most names here, and it must be written exactly this
     * way.
     */
    String ROUTE_A17_MIDDLE_TEACHER = "a17middleteacher";//去往中高老师端

    String ROUTE_PAPER_REPORT_PAGE = "paper_report_page";

    String ROUTE_CAMERA_SUBMIT_SUCCESS_PAGE = "cameraSubmitSuccessPage";//老师批改

    String ROUTE_TEACHER_ANSWER_PAGE = "teacherAnswerPage";//老师答疑

    String ROUTE_HOME_PAGE = "home_page";//原班级列表页面

    String ROUTE_ME_PAGE = "me_page";//个人中心

    String ROUTE_OTO_HOME_PAGE = "oto_home_page";//新班级列表页面

    String ROUTE_OTO_ME_PAGE = "oto_me_page";//新个人中心

    String ROUTE_SETTING = "setting";

    //参数key
    String ROUTE_EXTRA_SCHOOL_NAME = "extra_school_name"; // 修改学校名字

    String ROUTE_REGISTER_COMPLETEINFO = "register_completeinfo";

    String ROUTE_CREATE_CLASS = "create_class";//创建新班级

    String ROUTE_CHANGE_SCHOOL_WITHOUT_CLASS = "change_school_without_class";

    //教学资源种猜

    String ROUTE_COMMON_CLASS_DETAIL = "common/class_detail";

    String ROUTE_COMMON_VIDEO_PLAY = "common/videoPlay";

    String ROUTE_COMMON_FILE_PREVIEW = "common/file_preview";

    String ROUTE_DOT_PEN = "dot_pen";

    /**
     * ROUTE_ID is a parameter key like those near the top, although it sits among destinations.
     */
    String ROUTE_ID = "id";

    String ROUTE_VERIFYCODE_OR_PWD_LOGIN = "verifycode_or_pwd_login";//密码登录

    String ROUTE_COMMON_PAPER_PRINT = "common/paper_print";

    String ROUTE_AUDIO_RECORDING = "audio/recording";

    String ROUTE_COMMON_PAPER_H5 = "common/paper_h5";

    String ROUTE_PERSONAL_TEACHER_QUESTION_LIST = "personalTeacherQuestionList";

    String ROUTE_GUIDE_VIDEO = "guide_video";//视频引导

    String ROUTE_MODIFY_PWD = "modify_pwd";//修改密码

    String ROUTE_CHECK_EXERCISES_PAGE = "check_exercises_page";//原批改作业

    String ROUTE_TEACHER_MATH_CLAZZ_DETAIL = "teacher_math_clazz_detail";//日志听读

    String ROUTE_FLUTTER_TEACHER_MATH_CLAZZ_DETAIL = "flutter://teacher_math_clazz_detail";//日志听读

    String ROUTE_TEACHER_GUIDE_ACTIVITY = "teacher_guide_activity";//班级列表
    String ROUTE_TOPIC_ANALYSIS = "topic_analysis";                // 听说读写--作业流详情 解析
    String ROUTE_PAPER_ANALYSIS = "paper_analysis";              // paper_analysis 非流程批量拍照

    String ROUTE_EXAMINATION_ATTENDANCE = "examination_attendance";               // 学生打卡考试

    String ROUTE_RESOURCE_GET_PAGERS = "resource_get_pagers";           // 全年资源

    String ROUTE_FLUTTER_RESOURCE_GET_PAGERS = "flutter://resource_get_pagers";           // 全年资源

    String ROUTE_TEACHER_BBPEN_TRYDO_RECORD = "teacher_bbpen_trydo_record";       //  试做记录

    String ROUTE_COMMON_DUB_DETAIL = "common/dub_detail";       //  配音绘本详情

    String ROUTE_FLUTTER_TEACHER_BBPEN_TRYDO_RECORD = "flutter://teacher_bbpen_trydo_record";       //  试做记录

    String ROUTE_TEACHER_BBPEN_STUDENTS_RECORD = "teacher_bbpen_students_record";       //  学生试做记录

    String ROUTE_FLUTTER_TEACHER_BBPEN_STUDENTS_RECORD = "flutter://teacher_bbpen_students_record";       //  学生试做记录

    String ROUTE_RECORD_CONDITION = "recordCondition";  // 录音器材检测

    String ROUTE_FLUTTER_RECORD_CONDITION = "flutter://recordCondition";  // 录音器材检测

    String ROUTE_CUSTOM_CHECK_IMG = "custom/custom_check_img";  //  图片检测 通用

    String ROUTE_CUSTOM_CHECK_VIDEO = "custom/custom_check_video";  //   视频检测 通用

    String ROUTE_STUDENT_ACHIEVEMENTS = "student_achievements"; // 转化成绩明细页

    String ROUTE_TEACHER_PAPER_TEST_SELECT_CLASS = "teacher_paper_test_select_class"; // 试卷检测选择班级

    String ROUTE_FLUTTER_CAMERA_SUBMIT_SUCCESS_PAGE = "flutter://cameraSubmitSuccessPage";//老师批改

    String ROUTE_TEACHER_MATH_PRESONAL_DETAIL = "teacher_math_presonal_detail";  // 个人激励

    String ROUTE_FLUTTER_TEACHER_MATH_PRESONAL_DETAIL = "flutter://teacher_math_presonal_detail";//个人激励

    String ROUTE_TEACHER_MATH_GROUP_WEEK_REPORT = "teacher_math_group_week_report";  // 小组周报

    String ROUTE_FLUTTER_TEACHER_MATH_GROUP_WEEK_REPORT = "flutter://teacher_math_group_week_report";//小组周报

    /**
     * Unlike the pairs above, this Flutter route has no unprefixed twin here. It differs from both
     * ROUTE_PERSONAL_TEACHER_QUESTION_LIST and ROUTE_TEACHER_ANSWER_PAGE, and the same holds for
     * ROUTE_FLUTTER_RESOURCE_TAB below.
     */
    String ROUTE_FLUTTER_TEACHER_QUESTION_LIST = "flutter://teacherQuestionList";//老师答疑

    String ROUTE_PERMISSION_LIST = "permission_list"; // 红黑榜 提升成绩排行榜进入小学端修改权限记录页

    String ROUTE_FLUTTER_RESOURCE_TAB = "flutter://resource_tab";//新资源

    String ROUTE_LIVEROOM = "liveroom";          //直播课 liveroom 模块

    /**
     * Holds a fully qualified class name instead of a short route. Renaming or moving that class
     * does not update this string, so it must be edited by hand.
     */
    String ROUTE_LIVE_ROOM_SDK_ACTIVITY = "com.sybelio.library.live.activity.LiveRoomSdkActivity";      // 直播教室页面

    String ROUTE_TEACHER_MODIFY_NAME_ACTIVITY = "teacher_modify_name_activity";
}
