/*
 * Holds the package's shared string keys, numeric option codes and lookup tables as public static
 * members, so other classes read them by name instead of repeating literals. Every static final
 * String, int and boolean here with a literal initializer is a compile-time constant, so javac
 * copies its value into each class that uses it. A changed value therefore only takes effect in
 * classes recompiled after the change. The maps, the sparse array and the screenshot keyword array
 * are built in the static initializer at the end of the class. The JVM runs field initializers and
 * that block in textual order, once, on first use of the class, and blocks other threads until it
 * has finished.
 */
package com.sybelio.teacher.constant;

import android.util.SparseArray;

import com.sybelio.library.teacher_base_library.config.CommonConstantData;

import java.util.HashMap;

/**
 * Extends CommonConstantData, so that class's static members can also be reached as
 * MainConstantData.NAME. A field declared here with the same name as an inherited one would hide
 * it for code that qualifies with this class. Every member shown is static, so nothing here needs
 * an instance.
 */
public class MainConstantData extends CommonConstantData {

    /**
     * Other code matches on a String constant's value, not its name. String.equals and HashMap
     * lookups compare exact characters and case, so two constants with different names but equal
     * text, as in several pairs further down, cannot be told apart once stored or passed as a
     * value.
     */
    public static final String PIC_SUBMIT_FAIL = "pic_submit_fail";
    public static final String PIC_SUBMIT_BEGIN = "pic_submit_begin";
    public static final String PIC_DEL_CONFIRM = "pic_del_confirm";
    public static final String PIC_ADD_SUCCESS = "pic_add_sucess";
    public static final String PIC_ADD_BEGIN = "pic_add_begin";
    public static final String LOAD_AUX_URL = "load_aux_url";
    /**
     * FLAG_ON and FLAG_OFF are aliases for true and false. Because they are compile-time
     * constants, a test such as if (FLAG_OFF) is settled when the code is compiled, and the
     * guarded branch can be left out of the class file.
     */
    public static final boolean FLAG_ON = true;
    public static final boolean FLAG_OFF = false;
    /**
     * DETAIL_OPTION_1 and DETAIL_OPTION_2 hold 1 and 2. RESULT_OPTION_1 and RESULT_OPTION_3 both
     * hold 1 while RESULT_OPTION_2 holds 0, so a result value of 1 cannot say which of the two
     * names produced it. One switch cannot list both as case labels either, because equal constant
     * labels do not compile.
     */
    public static final int DETAIL_OPTION_1 = 1;
    public static final int RESULT_OPTION_1 = 1;
    public static final String PAGE_MAIN = "page_main";
    public static final String BK_ID = "bk_id";
    public static final String BKC_ID = "bkc_id";
    public static final String MODULE_NAME = "module_name";
    /**
     * Values starting with m_ or o_ followed by mixed-case characters form one family. This class
     * never looks inside them, so only their exact text matters to code that matches them. They
     * are not all the same length: most have ten characters, but some have twelve, so nothing may
     * assume a fixed length.
     */
    public static final String TRACK_ID_USER_PAGE = "m_X88ZBSz6";
    public static final String TRACK_ID_VACATION_2 = "o_Q4lVCshU";
    /**
     * GO_PAGE_OPTION_n equals n for every n from 1 to 6, counting this constant and the others of
     * the family spread through the class.
     */
    public static final int GO_PAGE_OPTION_6 = 6;
    /**
     * DUBBING_OPTION_6 and DUBBING_OPTION_4 both hold 0. Options 1 to 6 of the dubbing family hold
     * 1, 2, 4, 0, 100 and 0, so only five distinct values serve six names, and the two zero-valued
     * names cannot share one switch.
     */
    public static final int DUBBING_OPTION_6 = 0;
    /**
     * BOOK_OPTION_n equals n − 1: options 1 to 5 hold 0 to 4, so BOOK_OPTION_4 is 3 and
     * BOOK_OPTION_5 is 4, although the names start at 1.
     */
    public static final int BOOK_OPTION_4 = 3;
    public static final int BOOK_OPTION_5 = 4;
    public static final String TRACK_ID_ARRANGEMENT_3 = "m_Qo8YHL20";
    public static final String PAGE_ADD_NAME_SUBJECT_SCHOOL = "page_add_name_subject_school";
    public static final String CLAZZ_DETAIL = "clazzDetail";
    public static final String TRACK_ID_ERROR_11 = "o_TBsC4REX";
    public static final String TRACK_ID_ERROR_4 = "o_ihezlUK4";
    public static final String TRACK_ID_NOTICE_1 = "m_mJOVpgSN";
    public static final String NOTICE_CENTER_CLICK = "notice_center_click";
    public static final String INTENT_UNIT_DATA = "intent_unit_data";
    public static final String DAY_DONE_TASK_CLICK = "day_done_task_click";
    public static final String DAY_TASK_CLICK = "day_task_click";
    public static final String DAY_TASK_ARRANGEMENT_CLICK = "day_task_arrangement_click";
    public static final String MYCLASS_CLICK = "myclass_click";
    public static final String MORE_QUESTIONS_FILTER_CLICK = "more_questions_filter_click";
    public static final String LIST_ARRANGEMENT_CLICK = "list_arrangement_click";
    public static final String LIST_PREVIEW_ARRANGEMENT_CLICK = "list_preview_arrangement_click";
    public static final String PREVIEW_DELETE_ALL_CLICK = "preview_delete_all_click";
    public static final String LIST_TOPICS = "list_topics";
    public static final String LIST_CLASS_CLICK = "list_class_click";
    public static final String CONFIRM_ARRANGEMENT_CLICK = "confirm_arrangement_click";
    public static final String SELECT_STUDENT_LIST = "select_student_list";
    public static final String SELECT_STUDENT_LIST_IS_REWARD = "select_student_list_is_reward";
    public static final String TERM_REVIEW_DIFFICULTY = "term_review_difficulty";
    public static final String VOICE = "voice";
    public static final String CAMERA_COMPONENT = "camera_component";
    public static final String RECORDING_COMPONENT = "recording_component";
    public static final String TRACK_ID_VACATION_4 = "o_9mkaHEK2";
    public static final String TRACK_ID_VACATION_3 = "o_MRUXmrlA";
    public static final int GO_PAGE_OPTION_3 = 3;
    public static final int GO_PAGE_OPTION_4 = 4;
    /**
     * The DIFFICULTY_OPTION family spans thirteen names but only five values. Options 1 to 13 hold
     * 1, 1, 2, 1, 0, 0, 1, 0, 1, 1, 0, 3 and 5. Six names share 1 and four share 0, and no member
     * holds 4, so a difficulty code read back from storage maps to a value, never to one
     * particular name.
     */
    public static final int DIFFICULTY_OPTION_8 = 0;
    public static final String NETWORK_NOT_CONNECTED = "network_not_connected";
    public static final String NETWORK_ANOMALY = "network_anomaly";
    public static final String SERVER_RETURNS_EXCEPTION = "server_returns_exception";
    public static final String CREATE_ASSIGNMENT_SUCCESS = "create_assignment_success";
    public static final String CREATE_ASSIGNMENT_FAILURE = "create_assignment_failure";
    public static final String CREATE_ASSIGNMENT_CONFIRM = "create_assignment_confirm";
    public static final String REWARD_CONFIRM_CLICK = "reward_confirm_click";
    public static final String CLASS_REWARD_BEAN_EXCHANGE_CLICK = "ClassReward_BeanExchange_click";
    public static final String CLASS_REWARD_GIVING_REWARD_CLICK = "ClassReward_GivingReward_click";
    public static final String DELETE_HOMEWORK_SUCCESS = "delete_homework_success";
    public static final String DELETE_HOMEWORK_FAILURE = "delete_homework_failure";
    public static final String LOGIN_SUCCESS = "login_success";
    public static final String REGISTER_SUCCESS = "register_success";
    public static final String SUCCESSFUL_CHANGE_TIME = "successful_change_time";
    public static final String INCORRECT_HTTP_HEADER = "incorrect_httpheader";
    public static final String LOAD_SUCCESS_CUSTOMER_SERVICE_PAGE = "load_success_customer_service_page";
    public static final String LOAD_CUSTOMER_SERVICE_PAGE = "load_customer_service_page";
    public static final String FILE_MISSING = "file_missing";
    public static final String PLAY_FAILURE = "play_failure";
    public static final String SHARE_SUCCESS = "share_success";
    public static final String COMMENT_CONFIRM_CLICK = "comment_confirm_click";
    public static final String UPLOAD_REQUEST_PARAMETER = "upload_request_parameter";
    public static final String UPLOAD_REQUEST_URL = "upload_request_url";
    public static final String WRITE_COMMENTS = "write_comments";
    public static final String MARK_HOMEWORK_SUCCESS = "mark_homework_success";
    public static final String MARK_HOMEWORK_FAILURE = "mark_homework_failure";
    /**
     * CA_REWARD, CLASS_KEY, TEACHER_INVITE and STUDENT_INVITE are also the values of
     * CLASS_TYPE_NAME_MAP, filled in the static block. Changing one of these strings changes what
     * that map returns for its number as well.
     */
    public static final String CA_REWARD = "ca_reward";
    public static final String HOMEWORK_CLICK = "homework_click";
    public static final String STUDENTS_VIEW = "students_view";
    public static final String MESSAGE = "message";
    public static final String CLASS_KEY = "class";
    public static final String TEACHER_INVITE = "teacher_invite";
    public static final String STUDENT_INVITE = "student_invite";
    public static final String CHECK_STU_PROGRESS_CLICK = "check_stu_progress_click";
    public static final String STEM_CLICK = "stem_click";
    public static final String PERSONAL_INFO = "personal_info";
    public static final String SET_CLICK = "set_click";
    public static final String STUDENT_DETAILS = "student_details";
    public static final String CHANGE_STUDENTS_CLICK = "change_students_click";
    public static final String SET_DEADLINE_CLICK = "set_deadline_click";
    public static final String COMMENT_CLICK = "comment_click";
    public static final String MORE_QUESTION = "more_question";
    public static final String SEND_A_SENTENCE = "send_a_sentence";
    public static final String DELETE_CLICK = "delete_click";
    public static final String CANCEL_BUTTON = "cancel_button";
    public static final String ASSIGN = "assign";
    public static final String CONTINUE_TEACH = "continue_teach";
    public static final String APPROVE = "approve";
    public static final String REJECT = "reject";
    public static final String LOGIN = "login";
    public static final String REGISTER = "register";
    /**
     * Most values in this run use an A_ prefix and mixed-case words joined by underscores, unlike
     * the lower-case snake-case values above. Since comparisons are case-sensitive, they match
     * only when used with exactly this case.
     */
    public static final String MESSAGE_HOME_MESSAGE_CLICK = "A_Message_Home_Message_Click";
    public static final String HOME_HOME_LOAD = "A_Home_Home__Load";
    public static final String ARRANGE_HWLR_HOME_LIST_CLICK = "A_ArrangeHWLR_Home_List_Click";
    public static final String ARRANGE_HWLR_HOME_FILTER_CLICK = "A_ArrangeHWLR_Home_Fiter_Click";
    public static final String ARRANGE_HWLR_HOME_CLASSIFY_CLICK = "A_ArrangeHWLR_Home_Classify_Click";
    public static final String TODO_HOME_TODO_CLICK = "A_Todo_Home_Todo_Click";
    public static final String ARRANGE_HW_NAVIGAT_BUTTON_EXPO = "A_ArrangeHW__NavigatButton_Expo";
    public static final String ARRANGE_HW_NAVIGAT_BUTTON_CLICK = "A_ArrangeHW__NavigatButton_Click";
    public static final String ARRANGE_HW_TEXTBOOK_LOAD = "A_ArrangeHWTextbook_Textbook_Load";
    public static final String CHANGE_BOOK_CLICK = "change_book_click";
    public static final String ARRANGE_HW_TEXTBOOK_UP_DOWN_CLICK = "A_ArrangeHWTextbook_Textbook_UpDown_Click";
    public static final String ARRANGE_HW_TEXTBOOK_ITEM_CLICK = "A_ArrangeHWTextbook_Textbook_Item_Click";
    public static final String ARRANGE_HW_TEXTBOOK_SEE_ALL_CLICK = "A_ArrangeHWTextbook_Textbook_SeeAll_Click";
    public static final String ARRANGE_HW_HOME_MODULE_NAVIGAT_CLICK = "A_ArrangeHW_Home_ModuleNavigat_Click";
    public static final String CLAZZ_INFO = "clazz_info";
    public static final String ADD_CLASS_SELECT_CLASS_TYPE = "add_class_select_class_type";
    public static final String ADD_CLASS_SUCCESS = "add_class_success";

    public static final String TRACK_ID_ERROR_10 = "o_G2uIp0yc";
    public static final String PAGE_STUDENTS_DETAIL = "page_students_detail";
    public static final String PAGE_SELECT_EXERCISE = "page_select_exercise";
    public static final String PAGE_SET = "page_set";
    public static final String PAGE_GOAL_LIST = "page_goal_list";

    public static final String TRACK_ID_ERROR_12 = "o_uzpJ8c9q";
    public static final String PAGE_GRAFFITI_HOMEWORK = "page_graffiti_homework";
    public static final String PAGE_LOGIN_HOME = "page_login_home";
    public static final String PAGE_FORGET_PWD = "page_forget_pwd";
    public static final String PAGE_FORGET_PWD_SELECT_SERVICE_PHONE = "page_forget_pwd_select_service_phone";

    public static final String PAGE_VOCAB_REPORT = "page_vocab_report";
    public static final String PAGE_SELECT_SHARE = "page_select_share";

    public static final String TRACK_ID_VACATION_5 = "o_EOmHwKm9";
    public static final String PAGE_GOAL_UNIT_LIST = "page_goal_unit_list";
    public static final String TRACK_ID_VACATION_6 = "o_Lx0uqPb5";
    public static final String TRACK_ID_VACATION_7 = "o_tGc1bhuD";

    public static final String TRACK_ID_VACATION_8 = "o_xPYjOjTc";
    public static final String TRACK_ID_VACATION_9 = "o_0xPPObPr";

    public static final String PAGE_PREVIEW = "page_preview";
    public static final String TRACK_ID_VACATION_10 = "o_oeEG9YrF";
    public static final String PAGE_DETAIL_REPORT = "page_detail_report";
    public static final String PAGE_ORAL_REPORT = "page_oral_report";

    public static final String PAGE_GOAL_KPLIST = "page_goal_kplist";
    public static final String TRACK_ID_VACATION_11 = "o_eoFjwWsO";

    public static final String TRACK_ID_VACATION_12 = "o_HWGdRBmk";
    public static final String PAGE_WINTER_VACATION_LIST = "page_winter_vacation_list";
    /**
     * CHECK_HOMEWORK_FROM_n does not equal n. Options 1 to 12 hold 1, 3, 100, 101, 102, 110, 111,
     * 1000, 1001, 1002, 1003 and 1004. All twelve are distinct, so each can be its own case label,
     * but the name's number cannot be used to compute the value.
     */
    public static final int CHECK_HOMEWORK_FROM_4 = 101;
    public static final String TRACK_ID_ARRANGE_HW_3 = "m_o00dupXm";

    public static final String TRACK_ID_WINTER_VACATION = "m_7zWeUbyu";
    public static final int CHECK_HOMEWORK_FROM_5 = 102;
    public static final String TRACK_ID_ARRANGE_HW_4 = "m_QROvycuuCi";

    public static final int CHECK_HOMEWORK_FROM_6 = 110;
    public static final String TRACK_ID_CHECK_HW = "m_dG3NYl3I";

    public static final String PAGE_STU_WINTER_VACATION_LIST = "page_stu_winter_vacation_list";
    public static final String PAGE_PREVIEW_WINTER_VACATION = "page_preview_winter_vacation";
    public static final int CHECK_HOMEWORK_FROM_7 = 111;

    /**
     * Holds 1000, the same value as STATUS_CODE_7. The two belong to different families, so a bare
     * 1000 does not reveal which of them it came from. Code that keeps both kinds of value in one
     * variable loses that distinction.
     */
    public static final int CHECK_HOMEWORK_FROM_8 = 1000;
    public static final String ADD_TEACHER = "add_teacher";

    public static final String ADD_MATH_TEACHER_SUCCESS = "add_math_teacher_success";

    public static final int CHECK_HOMEWORK_FROM_9 = 1001;
    public static final String ADD_ENGLISH_TEACHER_SUCCESS = "add_english_teacher_success";

    public static final int CHECK_HOMEWORK_FROM_10 = 1002;
    public static final String ADD_CHINESE_TEACHER_SUCCESS = "add_chinese_teacher_success";

    public static final int CHECK_HOMEWORK_FROM_11 = 1003;
    public static final String TRACK_ID_NOTICE_2 = "o_z5vm9c1zta";
    public static final int CHECK_HOMEWORK_FROM_12 = 1004;
    public static final String PAGE_HOMEWORK_LIST = "page_homework_list";
    public static final String TRACK_ID_NOTICE_3 = "o_HDzvg8lmJ7";
    /**
     * UPDATE_NOTIFY_OPTION_n equals n for n from 1 to 3.
     */
    public static final int UPDATE_NOTIFY_OPTION_3 = 3;
    /**
     * The HOMEWORK_OPTION family, options 1 to 9, holds 1, 0, 2, −1, −2, −3, 1, 2 and 60. Options
     * 1 and 7 share 1, and options 3 and 8 share 2, so those pairs cannot be told apart by value
     * or both used as case labels in one switch.
     */
    public static final int HOMEWORK_OPTION_2 = 0;
    public static final String UPDATE_NOTIFY_CLICK = "update_notify_click";
    public static final String UPDATE_STUDENT_PWD_SUCCESS = "update_student_pwd_success";
    public static final String HOMEWORK_DETAIL = "homework_detail";
    public static final String INTENT_TAB_TYPE = "intent_tab_type";
    public static final String AWARD_SEND_CLICK = "award_send_click";
    /**
     * The BITMAP_OPTION family, options 1 to 7, holds 2, 1, 0, −2, −1, 3 and 4. Each integer from
     * −2 to 4 appears exactly once, so every value identifies exactly one name.
     */
    public static final int BITMAP_OPTION_6 = 3;
    public static final int BITMAP_OPTION_7 = 4;
    /**
     * The STATUS_CODE family, codes 1 to 7, holds 2000, 2001, 2003, 2004, 2005, 2999 and 1000. All
     * seven are distinct; 2002 is used by none of them, and the seventh breaks the 2000-range
     * pattern.
     */
    public static final int STATUS_CODE_1 = 2000;
    public static final String WORKBOOK = "workbook";
    public static final String EXIT_CLAZZ = "EXITCLAZZ";
    public static final String AWARD_OPERATION_TEMPLET_CLICK = "award_operation_templet_click";
    public static final String CLASS_REWARD_LOAD = "ClassReward_load";
    public static final String AWARD_OPERATION_SEND_CLICK = "award_operation_send_click";
    public static final String AWARD_OPERATION_LOAD = "award_operation_load";
    public static final String AWARD_LOAD = "award_load";
    public static final String AWARD_NAMELIST_LOAD = "award_namelist_load";
    public static final String HOMEWORK_LIST = "homework_list";
    public static final int STATUS_CODE_2 = 2001;
    public static final int STATUS_CODE_7 = 1000;
    public static final int STATUS_CODE_4 = 2004;
    public static final String TERM_REVIEW = "term_review";
    public static final String TERM_REVIEW_BASICS = "term_review_basics";
    /**
     * Same text as TERM_REVIEW, so the two are interchangeable wherever the string is compared or
     * used as a key. Storing under one and reading under the other finds the same entry.
     */
    public static final String TERM_REVIEW_2 = "term_review";
    public static final String HOMEWORK_TYPE = "homework_type";
    public static final String TOP_TITLE = "TOP_TITLE";
    public static final String CLASS_LEVEL_TYPE = "class_level_type";
    public static final String CLASS_LEVEL_TYPE_HOMEWORK = "class_level_type_homework";
    public static final String SCHOOL_LEVEL_TYPE = "school_level_type";
    public static final String GRADE_LEVEL_TYPE = "grade_level_type";
    public static final String MOCK_TEST_FROM_TYPE = "mock_test_from_type";
    public static final String NORMAL_OPERATION = "normal_operation";
    public static final String PREVIEW = "preview";
    public static final int CHECK_HOMEWORK_FROM_1 = 1;
    public static final int HOMEWORK_OPTION_1 = 1;
    /**
     * The SMART_PRO_QUES_OPTION family, options 1 to 4, holds 2, 4, 1 and 3. It uses each of 1 to
     * 4 exactly once, but in a different order from the names; SMART_PRO_QUES_OPTION_3, for
     * example, is 1.
     */
    public static final int SMART_PRO_QUES_OPTION_3 = 1;
    public static final int UPDATE_NOTIFY_OPTION_2 = 2;
    public static final int BOOK_OPTION_2 = 1;
    public static final int DIFFICULTY_OPTION_9 = 1;
    public static final String GRAFFITI_PIC = "graffiti_pic";
    public static final int PAPER_PRESET_OPTION = 3;
    public static final String DICTATION_MVP = "dictationMvp";
    public static final int DUBBING_OPTION_5 = 100;
    public static final int DIFFICULTY_OPTION_2 = 1;
    public static final int HOMEWORK_OPTION_4 = -1;
    public static final int DIFFICULTY_OPTION_3 = 2;
    public static final int BOOK_OPTION_1 = 0;
    public static final int BOOK_OPTION_3 = 2;
    public static final int SMART_PRO_QUES_OPTION_4 = 3;
    public static final String HOMEWORK_SUBJECT = "homework_subject";
    public static final int WEBVIEW_FRAGMENT_OPTION = 1;
    public static final int BASIC_PRACTICE_OPTION_2 = 2;
    /**
     * Both preset ids are Strings, so they match only other Strings through equals. A numeric id
     * has to be turned into text, or these parsed to numbers, before the two can be compared.
     */
    public static final String PAPER_PRESET_ID_1 = "150197";
    public static final String PAPER_PRESET_ID_2 = "150198";
    public static final String PAPER_NAME = "paper_name";
    public static final String PAPER_ID = "paper_id";
    public static final String PIC_BITMAP_ORIG_URL = "pic_bitmap_orig_url";
    public static final String PIC_BITMAP_URL = "pic_bitmap_url";
    public static final String IMAGE_MAX_COUNT = "image_max_count";
    public static final String AUDIO_SIZE_MIN = "audio_size_min";
    public static final String AUDIO_SIZE_MAX = "audio_size_max";
    public static final String COLLECT_RULE = "collect_rule";
    public static final String CANVAS_HOMEWORK_DATA = "canvas_homework_data";
    public static final String KNOWLEDGE_POINT_ID = "knowledge_point_id";
    public static final String KEY_QUESTION_ID = "KEY_QUESTION_ID";
    public static final String CANVAS_MATRIX_INFO = "canvas_matrix_info";
    public static final String CANVAS_WIDTH = "canvas_widht";
    public static final String CANVAS_HEIGHT = "canvas_height";
    public static final String VIEW_HEIGHT = "view_height";
    public static final String CANVAS_STUDENT_INFO = "canvas_student_info";
    public static final String CANVAS_SINGLE_CHECK = "canvas_single_check";
    public static final String CANVAS_CAN_DRAW = "canvas_can_draw";
    public static final String CANVAS_HOMEWORK_TIME_OUT = "canvas_homework_time_out";

    /**
     * The four STAGE_ values appear on the value side of STAGE_MAP. Of them, only STAGE_INFANT is
     * also a key, so looking up STAGE_PRIMARY_SCHOOL, STAGE_JUNIOR_SCHOOL or STAGE_SENIOR_SCHOOL
     * in STAGE_MAP returns null.
     */
    public static final String STAGE_INFANT = "INFANT";
    public static final String STAGE_PRIMARY_SCHOOL = "PRIMARY_SCHOOL";
    public static final String STAGE_JUNIOR_SCHOOL = "JUNIOR_SCHOOL";
    public static final String STAGE_SENIOR_SCHOOL = "SENIOR_SCHOOL";

    /**
     * Created here rather than in the static block. Because initializers run in textual order, the
     * map already exists when the block at the end fills it. final fixes only the reference, so
     * entries can still be added or removed elsewhere, and such changes reach every user of the
     * map.
     */
    public static final HashMap<String, String> STAGE_MAP = new HashMap<String, String>();

    /**
     * The SUBJECT_ values are upper-case and serve as the keys of SUBJECT_NAME_MAP. A lookup with
     * any other case, such as "math", returns null.
     */
    public static final String SUBJECT_CHINESE = "CHINESE";
    public static final String SUBJECT_MATH = "MATH";
    public static final String SUBJECT_ENGLISH = "ENGLISH";
    public static final String CREATE_CLASS_SUCCESS_POP_UP = "create_class_success_pop_up";
    public static final String CREATE_CLASS_DONE_BUTTON_CLICK = "create_class_done_button_click";
    public static final String PAGE_CREATE_ASSIGNMENT_CONFIRM = "page_create_assignment_confirm";
    public static final String PAGE_CREATE_ASSIGNMENT = "page_create_assignment";
    public static final String TRACK_ID_ERROR_1 = "o_bJZaR4e5";
    public static final String TRACK_ID_ERROR_2 = "o_5TvXYrL5";
    public static final String OK_BUTTON_ACTION = "ok_button_action";
    public static final String CREATE_CLASS_LOAD = "create_class_load";
    public static final String PAGE_HOMEWORK_DETAIL = "page_homework_detail";
    public static final String CHECK_HW_DAILY_LISTPAGE_COMM_REWARD = "CheckHWDaily_ListpageCommReward";
    public static final String SUBJECT_PHYSICS = "PHYSICS";
    public static final String SUBJECT_CHEMISTRY = "CHEMISTRY";
    public static final String SUBJECT_BIOLOGY = "BIOLOGY";
    public static final String SUBJECT_POLITICS = "POLITICS";
    public static final String SUBJECT_GEOGRAPHY = "GEOGRAPHY";
    public static final String SUBJECT_HISTORY = "HISTORY";
    public static final String SUBJECT_MORALITY_AND_LEGALITY = "MORALITY_AND_LEGALITY";
    public static final String SUBJECT_HISTORY_SOCIETY = "HISTORY_SOCIETY";
    public static final String SUBJECT_SOCIETY = "SOCIETY";
    public static final String SUBJECT_MUSIC = "MUSIC";
    public static final String SUBJECT_PHYSICAL_EDUCATION = "PHYSICAL_EDUCATION";
    public static final String SUBJECT_ART = "ART";
    public static final String SUBJECT_LABOR_SKILLS = "LABOR_SKILLS";
    public static final String SUBJECT_SCIENCE = "SCIENCE";
    public static final String SUBJECT_INFORMATION = "INFORMATION";
    public static final String SUBJECT_MORAL_EDUCATION = "MORAL_EDUCATION";
    public static final String SUBJECT_GENERIC_TECHNOLOGY = "GENERIC_TECHNOLOGY";
    public static final String SUBJECT_COMP_PRACTICE = "COMP_PRACTICE";
    public static final String SUBJECT_FRENCH = "FRENCH";
    public static final String SUBJECT_JAPANESE = "JAPANESE";
    public static final String SUBJECT_RUSSIAN = "RUSSIAN";

    /**
     * Not final: the static block assigns it, and any later assignment would replace the table for
     * every reader. Its keys are the Integers 1 to 4, so get(0) or get(5) returns null. An int
     * argument is autoboxed to a matching Integer, but a Long key such as 1L never equals Integer
     * 1 and also returns null.
     */
    public static HashMap<Integer, String> CLASS_TYPE_NAME_MAP;
    /**
     * Filled in the static block with one entry per SUBJECT_ constant, 24 in all. A subject code
     * outside that list, or in another case, yields null rather than a fallback label.
     */
    public static HashMap<String, String> SUBJECT_NAME_MAP;
    public static final String CLAZZ_NAME = "clazz_name";
    public static final String CLAZZ_ID = "clazz_id";
    public static final String CLAZZ_MANAGER = "CLAZZ_MANAGER";
    public static final String TRANSFER_CLASS_SUCCESS = "transfer_class_success";
    public static final String DIFFICULTY = "difficulty";
    public static final String JSON_INFO = "json_info";
    public static final String STYLE_TYPE = "style_type";
    public static final String TARGET = "target";
    public static final String K12_TAG = "ktwelve";
    public static final String H5_TAG = "h5";
    /**
     * Same text as VOCAB, so code cannot tell the two apart once the string is passed or stored.
     */
    public static final String VOCAB_2 = "vocab";
    public static final String SENTENCE = "sentence";
    public static final String WORD_DETAIL = "wordDetail";
    public static final String VOCAB = "vocab";
    public static final String WORD_ON_PAPER = "word_on_paper";
    public static final String POPUP_25MIN_SHOW = "popup_25min_show";
    public static final String POPUP_25MIN_BUTTON_CLICK = "popup_25min_button_click";
    public static final String HELP_INTENT_URI = "help_intent_uri";

    /**
     * SUCCESS and FAILURE are upper-case, while KEY_SUCCESS further down holds lower-case
     * "success". equals treats them as different strings; only a case-insensitive comparison would
     * match SUCCESS with KEY_SUCCESS.
     */
    public static final String SUCCESS = "SUCCESS";
    public static final String FAILURE = "FAILURE";

    public static final int HOMEWORK_OPTION_5 = -2;
    public static final int HOMEWORK_OPTION_7 = 1;
    public static final int HOMEWORK_OPTION_8 = 2;
    public static final int BITMAP_OPTION_3 = 0;
    public static final int BITMAP_OPTION_4 = -2;
    public static final int HOMEWORK_OPTION_6 = -3;
    public static final int BASIC_PRACTICE_OPTION_4 = 10;
    public static final int BASIC_PRACTICE_OPTION_3 = 3;

    public static final String TRACK_ID_NEWS = "m_j7ylXA1O";

    public static final String TRACK_ID_TODOLIST_2 = "o_FdCHHvJs";
    public static final String MAIN = "main";
    public static final String KEY_SHARE_TYPE = "key_share_type";
    public static final String KEY_SHARE_URL = "key_share_url";
    public static final String KEY_SHARE_TOP_TITLE = "key_share_top_title";
    public static final String KEY_SHARE_MINI_SHARE_ICON = "key_share_mini_share_icon";
    public static final String KEY_SHARE_MINI_MINI_PATH = "key_share_mini_mini_path";
    public static final String KEY_SHARE_MINI_MINI_PROGRAM_TYPE = "key_share_mini_mini_program_type";
    public static final String KEY_SHARE_MINI_TITLE = "key_share_mini_title";
    /**
     * Not final and assigned in the static block, where it receives four entries keyed 0 to 3. Two
     * keys share the same channel name, so converting a channel name back to its key has no unique
     * answer.
     */
    public static HashMap<Integer, String> SHARE_CHANNEL_MAP;
    /**
     * Statistics tag of a share page by its source (the H5 share's invite + 1). The tree names no
     * tags, so the map is empty and such a share is logged under a null tag.
     */
    public static HashMap<Integer, String> TAG_MAP = new HashMap<Integer, String>();

    public static final String TRACK_ID_ARRANGEMENT_1 = "m_h0VIN78z";
    public static final String BTN_CREATE_ASSIGNMENT_CLICK = "btn_create_assignment_click";
    public static final String HOMEWORK_START_TIME_DEFAULT = "homework_start_time_default";
    public static final String HOMEWORK_FINISH_TIME_DEFAULT = "homework_finish_time_default";
    public static final String HOMEWORK_EARLIEST_START_TIME = "homework_earliest_start_time";
    public static final String HOMEWORK_START_TIME_LATEST = "homework_start_time_latest";
    public static final String HOMEWORK_FINISH_TIME_LATEST = "homework_finish_time_latest";
    public static final String HOMEWORK_PICTURE_ID = "homework_picture_id";

    public static final int DUBBING_OPTION_3 = 4;
    public static final int DUBBING_OPTION_4 = 0;
    public static final int PICTURE_OPTION_1 = 1;
    public static final int PICTURE_OPTION_2 = 2;
    public static final int RESULT_OPTION_3 = 1;

    public static final String GOAL_GO_TYPE = "goal_go_type";

    public static final String GO_CHECK_HOMEWORK = "goCheckHomework";
    public static final String GO_CHECK_HOMEWORK_MORE = "goCheckHomeworkMore";
    public static final String GO_SELECT_DUB_MORE = "goSelectDubMore";
    public static final String GO_SELECT_WK_MORE = "goSelectWkMore";
    public static final String GO_SELECT_TOPICS_MORE = "goSelectTopicsMore";
    public static final String GO_SET_HOMEWORK = "goSetHomework";
    public static final String GO_NOTICE_CENTER = "goNoticeCenter";
    public static final String GO_MESSAGE_CENTER = "goMessageCenter";
    public static final String GO_MISSION_AREA_MORE = "goMissionAreaMore";
    public static final String TRACK_ID_ARRANGE_HW_1 = "m_DOHQSwml";
    public static final String PAGE_TODOLIST_LOAD = "page_todolist_load";
    public static final String TRACK_ID_AWARD = "m_F31s1lOJ";
    public static final String TRACK_ID_ARRANGE_HW_2 = "m_BqQPhVZV";
    public static final String AWARD = "award";
    public static final String USER= "user";
    public static final String USER_SYSTEM_MESSAGE = "user_system_message";
    public static final String USER_COMMENT_CLICK = "user_comment_click";
    public static final String TAB_HOMEPAGE = "tab_homepage";
    public static final String TAB_USER = "tab_user";
    public static final String IS_SELECT_AREA = "is_select_area";
    public static final String SHOW_NEAR_SCHOOL_INFO = "show_near_school_info";
    public static final String EXTRA_CHANGE_SCHOOL_WITHOUT_CLASS = "extra_change_school_without_class";
    public static final String PEFECT_INFO_SUBMIT_BUTTON_CLICK = "pefect_info_submit_button_click";
    public static final String SELECT_SCHOOL_CHANGE_ADDRESS_BUTTON_CLICK = "select_school_change_address_button_click";
    /**
     * SETTING_PICK_UP_ADDR_URL and SETTING_PHONE_URL are relative paths with no leading slash,
     * unlike REWARD_PAGE_PATH. Joined to a base that has no trailing slash, the two parts would
     * run together.
     */
    public static final String SETTING_PICK_UP_ADDR_URL = "setting/pick_up_addr";
    public static final String ORIENTATION = "orientation";
    public static final String KEY_LOAD_JS_PARAMS = "key_load_js_params";
    public static final String SETTING_PHONE_URL = "setting/phone";
    public static final String REGION_CODE = "region_code";
    public static final String KEY_LOAD_TIMEOUT = "key_load_timeout";

    public static final String PEFECT_INFO_LOAD = "pefect_info_load";
    public static final String SELECT_SCHOOL_NO_POSITION_PERMISSION_LOAD = "select_school_no_position_permission_load";
    public static final String SELECT_SCHOOL_NET_PROBLEM_LOAD = "select_school_net_problem_load";
    public static final String SELECT_SCHOOL_ADDRESS_LOAD = "select_school_address_load";
    public static final String SELECT_SCHOOL_RECOMMEND_SCHOOL_LOAD = "select_school_recommend_school_load";
    public static final String SELECT_SCHOOL_LIST_LOAD = "select_school_list_load";
    public static final String SELECT_SCHOOL_MANUALLY_LOCATION_BUTTON_CLICK = "select_school_manually_select_school_location_button_click";
    public static final String SELECT_SCHOOL_NO_FINDING_BUTTON_CLICK = "select_school_no_finding_button_click";
    public static final String SELECT_ADD_CLASS = "select_add_class";
    public static final String SELECT_SCHOOL_ADDRESS_BUTTON_CLICK = "select_school_address_button_click";
    public static final String SELECT_SCHOOL_RECOMMEND_SCHOOL_MORE_BUTTON_CLICK = "select_school_recommend_school_more_button_click";
    public static final String KEY_IS_POST = "key_is_post";
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_SHOW_URL = "key_show_url";
    public static final String KEY_AUX_ICON = "key_aux_icon";
    public static final String KEY_AUX_TITLE = "key_aux_title";
    public static final String KEY_CONTENT = "key_content";
    public static final String KEY_HOMEWORK_ID = "key_homework_id";
    public static final String KEY_PARAMS = "key_params";
    public static final String KEY_FROM_TYPE = "key_from_type";
    public static final String KEY_LOAD_TITLE = "key_load_title";
    public static final String KEY_SHARE_MINI_MINI_USER_NAME = "key_share_mini_mini_user_name";
    public static final String SELECT_SCHOOL_NET_PROBLEM_RETARGETING_BUTTON_CLICK = "select_school_net_problem_retargeting_button_click";
    public static final String SHARE_WEIXIN_SUCCESS = "share_weixin_success";
    public static final String SHARE_QQ_SUCCESS = "share_qq_success";
    public static final String SHARE_COPYLINK_SUCCESS = "share_copylink_success";

    public static final String TYPE = "type";
    public static final String STUDENT_NAME = "student_name";
    public static final String CHECKING_HOMEWORK_CLICK = "checking_homework_click";
    public static final String SETTING_HOMEWORK_CLICK = "setting_homework_click";
    public static final String STUDENT_REPORT_CLICK = "student_report_click";
    public static final String EXERCISE_REPORT_CLICK = "exercise_report_click";

    public static final String TEACHING_TOOL_CLICK = "teaching_tool_click";
    public static final String TEACHING_TOOL_SHOW = "teaching_tool_show";
    public static final String STUDENT_REPORT = "student_report";
    public static final String PAPER_EXAMINATION = "paper_examination";
    public static final String CHECK_HOMEWORK = "CHECK_HOMEWORK";

    public static final String STUDENT_ID = "student_id";
    public static final String SET_GOAL_HOMEWORK = "SET_GOAL_HOMEWORK";
    public static final String SET_FINALEXAM_HOMEWORK = "SET_FINALEXAM_HOMEWORK";
    public static final String WINTER_HOMEWORK = "WINTER_HOMEWORK";

    public static final String SET_HOMEWORK = "SET_HOMEWORK";

    public static final String COMMUNI = "communi";
    public static final String LISTEN = "listen";
    public static final String SYNC = "sync";
    public static final String EXPAND_HOMEWORK = "EXPAND_HOMEWORK";

    public static final String MEMORY_WRITE = "memory_write";
    public static final String SKIP_FROM = "skip_from";
    /**
     * Ends with a slash and has no leading one. Appending an id such as 42 gives
     * classinfo/classdetail/42 with no extra separator.
     */
    public static final String CLAZZ_DETAIL_URL_PREFIX = "classinfo/classdetail/";

    public static final String DETAIL_INFO = "detail_info";
    public static final String NORMAL_PREVIEW = "normal_preview";
    /**
     * Same text as NORMAL_PREVIEW, so the two names are interchangeable wherever the value is
     * used.
     */
    public static final String NORMAL_PREVIEW_2 = "normal_preview";
    public static final String PAGE_DETAIL_STU_DAY_TASK = "page_detail_stu_day_task";

    public static final String QUESTION_VIEW = "question_view";
    public static final String RECORD = "record";
    public static final String DICTATION = "dictation";
    public static final String ORAL = "oral";
    public static final String PAPER = "paper";
    public static final String IMAGE_URL_LIST = "image_url_list";
    public static final String COLLECTION_ID = "collection_id";
    public static final String EXERCISE_COLLECTION_CLICK = "exercise_collection_click";
    public static final String MORE_EXERCISE_COLLECTION_CLICK = "more_exercise_collection_click";
    public static final String RECORD_ID = "record_id";
    public static final String HOMEWORK_FROM_TYPE = "homework_from_type";
    public static final String SHARED_PREFERENCES_ONCLICK_HIGH_WRONG = "shared_preferences_onclick_high_wrong";
    public static final String EXTRA_PARAMS = "extraParams";
    public static final String CHECK_HW_DAILY_REWARD_REPEAT = "CheckHWDaily_RewardRepeat";
    public static final String CHECK_HW_DAILY_REWARD_REPEAT_SURE_CANCEL = "CheckHWDaily_RewardRepeat_SureCancel";
    public static final String CHECK_HW_DAILY_LISTPAGE_COMM_REWARD_SELECT_OK = "CheckHWDaily_ListpageCommReward_SelectOK";
    public static final String CHECK_HW_DAILY_CLASS_HW = "CheckHWDaily_ClassHW";
    public static final String CHECK_HW_DAILY_CLASS_HW_COMMENTS_REWARD = "CheckHWDaily_ClassHW_Comments_Reward";
    public static final String CHECK_HW_DAILY_CLASS_HW_SHARE = "CheckHWDaily_ClassHW_Share";
    public static final String CHECK_HW_DAILY_LISTPAGE_COMM_REWARD_SELECT_ALL = "CheckHWDaily_ListpageCommReward_SelectAll";
    public static final String CHECK_HW_HOME_SEE_ALL_CLICK = "A_CheckHW_Home_SeeAll_Click";

    public static final String CHECK_HW_DAILY_PRODUCT_DETAIL_COMM_REWARD = "CheckHWDaily_ProductdetaiCommReward";
    public static final String CHECK_HW_DAILY_PRODUCT_DETAIL_COMM_REWARD_COMM_TEMPLATE = "CheckHWDaily_ProductdetaiCommReward_CommTemplate";
    public static final String CHECK_HW_DAILY_PRODUCT_DETAIL_COMM_REWARD_SEND = "CheckHWDaily_ProductdetaiCommReward_Send";
    public static final String G_PHOTO_ID = "photo_id";
    public static final String CHANGE_MATERIAL_CLICK = "change_material_click";

    public static final String DIY_LIST = "diy_list";
    /**
     * Same text as TYPE, so storing under either and reading under the other finds the same entry.
     */
    public static final String TYPE_2 = "type";
    public static final String PAPER_PREVIEW_H5_PAPER_ID = "paper_preview_h5_paper_id";
    public static final String PAPER_PREVIEW_H5_TITLE = "paper_preview_h5_title";
    public static final String PAPER_PREVIEW_H5_URL ="paper_preview_h5_url";

    public static final String NEED_SHARE_CLAZZ = "need_share_clazz";

    public static final String CHOOSE_EXERCISE = "choose_exercise";

    public static final String S_SHARE_MESSAGE = "share_message";

    public static final String PAGE_MARK_HOMEWORK = "page_mark_homework";

    /**
     * These five titles are fixed Chinese text held in code, not resource ids. They are returned
     * unchanged whatever the device locale.
     */
    public static final String RECOMMEND_TO_TEACHER_TITLE = "推荐给老师";
    public static final String SHARE_TO_PARENT_TITLE = "分享给家长";
    public static final String PRACTICE_SHARE_TITLE = "练习分享";
    public static final String SHARE_REPORT_TITLE = "分享报告";
    public static final String INVITE_STUDENT_JOIN_TITLE = "邀请学生加入";

    public static final String HOMEWORK_OUT_OF_INDEX = "homework_out_of_index";

    /**
     * Same text as DELETE_CLICK, so the two cannot be distinguished by value.
     */
    public static final String DELETE_CLICK_2 = "delete_click";
    public static final String SEARCH = "search";
    public static final String ACTIVITYAPP_INFO = "activityapp_info";
    public static final String TRACK_ID_ARRANGEMENT_2 = "m_SsutN7jO";

    public static final String BOOK_NAME = "book_name";

    public static final String CLASS_REQUEST_CLICK = "class_request_click";

    public static final String TRANSFER = "TRANSFER";

    public static final String AUTO_DOWNLOAD = "auto_download";

    public static final String PAGE_ADD_CLASS = "page_add_class";

    public static final String TEACHER_CHECK_HOMEWORK_FROM = "teacher_check_homework_from";

    public static final String APPLICATION_LIST_INFO = "application_list_info";

    public static final String GOAL_FROM = "goal_from";

    public static final String GRAPH_CHANGE_CLICK = "graph_change_click";

    public static final String GRAPH_VERIFICATION_CONFIRM_BUTTON_CLICK = "graph_vertification_confirm_button_click";

    public static final String MAIN_HAS_CLASS_REQUEST = "main_has_class_request";

    public static final String CLASS_CHAT_TAB = "class_chat_tab";
    public static final String MAIN_HAS_TODOLIST = "main_has_todolist";

    public static final String GOAL_HOMEWORK_URL_PREVIEW = "goal_homework_url_preview";
    public static final String DAY_RANK = "day_rank";
    public static final String WEEK_RANK = "week_rank";
    public static final String JUNIOR_SETHOMEWORK_HTML_URL = "junior_sethomework_html_url";
    public static final String JUNIOR_SETHOMEWORK_TAB_INFO = "junior_sethomework_tab_info";

    public static final String TRACK_ID_ERROR_5 = "o_n4e003GF";

    public static final String SHOW_CART = "show_cart";
    public static final String SHOW_INTELLIGENCE = "show_intelligence";

    public static final String TRACK_ID_TOOL = "m_McElYF4P";
    public static final String SHOW_INTELLIGENCE_EXTRA = "show_intelligence_extra";

    public static final int CHECK_HOMEWORK_FROM_3 = 100;
    public static final int DIFFICULTY_OPTION_13 = 5;
    public static final int GO_PAGE_OPTION_5 = 5;

    public static final String OBJECTIVE_CONFIG = "objective_config";

    public static final String OPERATION_COOKIE_UNAVAILABLE = "operation_cookie_unavailable";
    public static final String PAGE_CLASS_DETAIL = "page_class_detail";
    public static final String NOTIFICATION_MESSAGE_OPEN = "notification_message_open";

    public static final int DETAIL_OPTION_2 = 2;

    public static final String READ_BOOK = "read_book";

    public static final int HOMEWORK_START_TIME_OFFSET = -34000;

    public static final String CREATE_ASSIGNMENT = "create_assignment";
    public static final String ARRANGEMENT = "arrangement";
    public static final String TRACK_ID_LIST_CLASS = "m_MWhB8YA1";
    public static final String TRACK_ID_DAY_TASK_1 = "m_TDOciuaR";
    public static final String TRACK_ID_DAY_TASK_2 = "m_bSh8WDYA";
    public static final String TAB_QUESTION_VIEW = "tab_question_view";
    public static final String QUESTIONS_CLICK = "questions_click";
    public static final String TAB_STUDENTS_VIEW = "tab_students_view";
    public static final String GRAFFITI_HOMEWORK_SUCCESS = "graffiti_homework_success";
    public static final String GRAFFITI_HOMEWORK_FAILURE = "graffiti_homework_failure";
    public static final String PAGE_MORE_QUESTIONS = "page_more_questions";
    public static final String PAGE_ADD_PHONE_PWD = "page_add_phone_pwd";
    public static final String PAGE_ADD_STUDENTS = "page_add_students";
    public static final String PAGE_MY_CLASS = "page_my_class";
    public static final String TRANSFER_CLASS = "transfer_class";
    public static final String TRACK_ID_ERROR_3 = "o_OAAmJLFc";
    public static final String TRACK_ID_ERROR_6 = "o_fNxxCsPo";
    public static final String TRACK_ID_ERROR_7 = "o_DaB5aiGV";
    public static final String TRACK_ID_ERROR_8 = "o_XuO0nkCX";
    public static final String TRACK_ID_ERROR_9 = "o_PR8Y4Qox";
    public static final String COMMENT_BOX_SHOW = "comment_box_show";
    public static final String TRACK_ID_COMMENT = "m_rXnhqlye";
    public static final String BANNER_SHOW = "banner_show";
    public static final String BANNER_CLICK = "banner_click";
    public static final String ACTIVITY_TOOL_SHOW = "activity_tool_show";
    public static final String ACTIVITY_TOOL_CLICK = "activity_tool_click";
    public static final String DEALWITH_TODOLIST_SUCCESS = "dealwith_todolist_success";
    public static final String TRACK_ID_TODOLIST_1 = "m_2bLy3bla";
    public static final String PAGE_USER_LOAD = "page_user_load";
    public static final String ABOUT_CLICK = "about_click";
    public static final String GOAL_KPLIST_CONSOLIDATE_SELECT_KNOWLEDGE_SHOW = "goal_kplist_consolidate_SelectKnowledge_show";
    public static final String CONSOLIDATE_BTN_CONFIRM = "consolidate_btn_confirm";
    public static final String TRACK_ID_GOAL = "m_auqgYe72";
    public static final String UPLOAD_FILE_REQUEST_URL = "upload_file_rquest_url";
    public static final int UPDATE_NOTIFY_OPTION_1 = 1;
    public static final String KEY_VOICE_RATE = "key_voice_rate";
    public static final String LOAD_FROM = "load_from";
    /**
     * Lower-case "success". String.equals does not match it with the upper-case SUCCESS constant
     * above.
     */
    public static final String KEY_SUCCESS = "success";
    public static final int RESULT_OPTION_2 = 0;
    public static final String TRANS_NEW_TEACHER = "trans_new_teacher";
    public static final String LINK = "LINK";
    public static final String WORKBOOK_CATALOG = "workbook_catalog";
    public static final String KNOWLEDGE = "knowledge";
    public static final int DIFFICULTY_OPTION_1 = 1;
    public static final int DIFFICULTY_OPTION_4 = 1;
    public static final int DIFFICULTY_OPTION_5 = 0;
    public static final int DIFFICULTY_OPTION_6 = 0;
    public static final int DIFFICULTY_OPTION_7 = 1;
    public static final int DIFFICULTY_OPTION_10 = 1;
    public static final int DIFFICULTY_OPTION_11 = 0;
    public static final int DIFFICULTY_OPTION_12 = 3;
    public static final int HOMEWORK_OPTION_3 = 2;
    public static final int HOMEWORK_OPTION_9 = 60;
    public static final int PICTURE_OPTION_3 = 3;
    public static final String SHARE_MESSAGE_CONTENT = "share_message_content";
    public static final int BITMAP_OPTION_1 = 2;
    public static final int BITMAP_OPTION_2 = 1;
    public static final int BITMAP_OPTION_5 = -1;
    public static final int STATUS_CODE_3 = 2003;
    public static final int STATUS_CODE_5 = 2005;
    public static final int STATUS_CODE_6 = 2999;
    public static final String NEWS_CLICK = "news_click";
    public static final String PAGE_SMART_PRO_QUES = "page_SmartProQues";
    public static final String BTN_SMART_PRO_QUES_START = "btn_SmartProQues_start";
    public static final int SMART_PRO_QUES_OPTION_1 = 2;
    public static final int SMART_PRO_QUES_OPTION_2 = 4;
    public static final String TRACK_ID_SMART_PRO_QUES = "m_wZiG7ZB0";
    public static final String CLASSIC_BOOK = "CLASSIC_BOOK";
    public static final String CHECK_NETWORK_ERROR_URL = "check_network_error_url";
    public static final String CATALOG_ID = "catalog_id";
    public static final String BOOK_ID = "book_id";
    public static final String SET_WINTERVACATION_HOMEWORK = "SET_WINTERVACATION_HOMEWORK";
    public static final String TERM_FINAL = "term_final";
    /**
     * Starts with a slash, unlike the relative setting paths and CLAZZ_DETAIL_URL_PREFIX. It reads
     * as a path from a root, not as a suffix to append to another path.
     */
    public static final String REWARD_PAGE_PATH = "/view/mobile/common/reward";
    public static final String GOAL = "goal";
    /**
     * Holds 3, not 2. No CHECK_HOMEWORK_FROM constant holds the value 2.
     */
    public static final int CHECK_HOMEWORK_FROM_2 = 3;
    public static final String GOAL_RATE = "goal_rate";
    public static final String TEACHER_GO_WEBVIEW_FRAGMENT = "teacher_go_webview_fragment";
    public static final String KEY_MESSAGE_CONTENT = "key_message_content";
    public static final String KEY_SHARE_ICON = "key_share_icon";
    public static final String KEY_SHARE_FROM = "key_share_from";
    /**
     * These three strings are the values stored in SHARE_CHANNEL_MAP. Compile-time constant
     * strings are interned, so a value read from the map is the same String object as the matching
     * constant here, although equals remains the comparison to use.
     */
    public static final String SHARE_CHANNEL_WEIXIN = "weixin";
    public static final String SHARE_CHANNEL_QZONE = "qzone";
    public static final String SHARE_CHANNEL_QQ = "qq";
    public static final String TRACK_ID_VACATION_1 = "o_oe7MWfGX";
    public static final String VACATION_INTRODUCE_INFO = "vacation_introduce_info";
    public static final String JUNIOR_BASIC_PRACTICE_ID = "junior_basic_practice_id";
    public static final String JUNIOR_BASIC_PRACTICE_INFO = "junior_basic_practice_info";
    /**
     * The BASIC_PRACTICE_OPTION family, options 1 to 4, holds 1, 2, 3 and 10. The fourth breaks
     * the one-to-one pattern of the first three.
     */
    public static final int BASIC_PRACTICE_OPTION_1 = 1;
    public static final String KEY_FULL_SCREEN = "key_full_screen";
    public static final String QUIT_MSG = "quit_msg";
    public static final String LOAD_URL_HEADER = "load_url_header";
    public static final String KEY_CLOSE_BTN_POS = "key_close_btn_pos";
    public static final String KEY_GROUP_ID = "key_group_id";
    public static final String OK_BUTTON = "ok_button";
    public static final String UNIT_ID = "unit_id";
    public static final String CLASS_LEVEL = "class_level";
    public static final String SCHOOL_LEVEL = "school_leve";
    public static final String SCHOOL = "school";
    public static final String ADD_SCHOOL_LOAD = "add_school_load";
    public static final String ADD_SCHOOL_DIAL_NUMBER_BUTTON_CLICK = "add_school_dial_number_button_click";
    public static final String CREATE_CLASS_SUCCESS_INVITE_STUDENT_BUTTON_CLICK = "create_class_success_invite_student_button_click";
    public static final String CREATE_CLASS_SUCCESS_SHARE_BUTTON_CLICK = "create_class_success_share_button_click";
    public static final String CREATE_CLASS_SUCCESS_SHARE_CANCEL_BUTTON_CLICK = "create_class_success_share_cancel_button_click";
    public static final String CREATE_CLASS_SUCCESS_CLOSE_BUTTON_CLICK = "create_class_success_close_button_click";
    public static final String WINTER_VACATION = "winter_vacation";
    public static final String SUMMER_VACATION = "summer_vacation";
    public static final String DUBBING = "dubbing";
    public static final int DUBBING_OPTION_1 = 1;
    public static final int DUBBING_OPTION_2 = 2;
    public static final String PLAN_ID = "plan_id";
    public static final int GO_PAGE_OPTION_1 = 1;
    public static final int GO_PAGE_OPTION_2 = 2;
    public static final String PAPER_PDF = "paper_pdf";
    public static final String HELP_LOAD_URL = "help_load_url";

    // Grade name -> name of the following grade
    public static HashMap<String, String> GRADE_NEXT_MAP;
    // Grade number -> grade name
    public static SparseArray<String> GRADE_NAME_ARRAY;
    // Keywords that identify screenshot files
    public static final String[] SCREENSHOT_KEYWORDS;

    static {
        // The put calls autobox their int keys to Integer. Entry order carries no meaning, because
        // HashMap keeps none and a repeated key would overwrite the earlier value.
        CLASS_TYPE_NAME_MAP = new HashMap<Integer, String>();
        CLASS_TYPE_NAME_MAP.put(4, CLASS_KEY);
        CLASS_TYPE_NAME_MAP.put(1, STUDENT_INVITE);
        CLASS_TYPE_NAME_MAP.put(2, CA_REWARD);
        CLASS_TYPE_NAME_MAP.put(3, TEACHER_INVITE);
        // SUBJECT_NAME_MAP, GRADE_NEXT_MAP and GRADE_NAME_ARRAY are created empty here and filled
        // at the end of the block. Each must be created before its first put, or class
        // initialization fails with a NullPointerException and the class cannot be used.
        SUBJECT_NAME_MAP = new HashMap<String, String>();
        GRADE_NEXT_MAP = new HashMap<String, String>();
        GRADE_NAME_ARRAY = new SparseArray<String>();
        // SCREENSHOT_KEYWORDS is a blank final, so the compiler requires exactly one assignment,
        // here. final fixes only the array reference; its elements stay writable. The entries
        // overlap: "screen" is a substring of the first three, and the fourth entry ends with the
        // sixth. Any text containing one of those longer entries therefore also contains the
        // shorter one.
        SCREENSHOT_KEYWORDS = new String[]{"screenshot", "screencapture", "screencap", "屏幕截图", "截屏",
                "截图", "screen"};
        SHARE_CHANNEL_MAP = new HashMap<Integer, String>();
        // Keys 0 and 1 both return SHARE_CHANNEL_WEIXIN, 2 returns SHARE_CHANNEL_QZONE and 3
        // returns SHARE_CHANNEL_QQ. For example, get(1) gives "weixin", while get(4) or a negative
        // key gives null.
        SHARE_CHANNEL_MAP.put(0, SHARE_CHANNEL_WEIXIN);
        SHARE_CHANNEL_MAP.put(1, SHARE_CHANNEL_WEIXIN);
        SHARE_CHANNEL_MAP.put(2, SHARE_CHANNEL_QZONE);
        SHARE_CHANNEL_MAP.put(3, SHARE_CHANNEL_QQ);
        // INFANT maps to itself, while the other three keys carry a different naming into the
        // STAGE_ values. For example, get("JUNIOR") returns "PRIMARY_SCHOOL" and get("MIDDLE")
        // returns "JUNIOR_SCHOOL". The key JUNIOR and the value JUNIOR_SCHOOL are not paired, and
        // passing an already mapped value such as "JUNIOR_SCHOOL" back in returns null.
        STAGE_MAP.put(STAGE_INFANT, STAGE_INFANT);
        STAGE_MAP.put("JUNIOR", STAGE_PRIMARY_SCHOOL);
        STAGE_MAP.put("MIDDLE", STAGE_JUNIOR_SCHOOL);
        STAGE_MAP.put("HIGH", STAGE_SENIOR_SCHOOL);
        // Each key is the matching SUBJECT_ constant and each value a fixed Chinese display label.
        // Adding a subject therefore takes both a new constant and a put here, or its lookup
        // yields null.
        SUBJECT_NAME_MAP.put(SUBJECT_CHINESE, "语文");
        SUBJECT_NAME_MAP.put(SUBJECT_MATH, "数学");
        SUBJECT_NAME_MAP.put(SUBJECT_ENGLISH, "英语");
        SUBJECT_NAME_MAP.put(SUBJECT_PHYSICS, "物理");
        SUBJECT_NAME_MAP.put(SUBJECT_CHEMISTRY, "化学");
        SUBJECT_NAME_MAP.put(SUBJECT_BIOLOGY, "生物");
        SUBJECT_NAME_MAP.put(SUBJECT_POLITICS, "政治");
        SUBJECT_NAME_MAP.put(SUBJECT_GEOGRAPHY, "地理");
        SUBJECT_NAME_MAP.put(SUBJECT_HISTORY, "历史");
        SUBJECT_NAME_MAP.put(SUBJECT_MORALITY_AND_LEGALITY, "道德与法治");
        SUBJECT_NAME_MAP.put(SUBJECT_HISTORY_SOCIETY, "历史与社会");
        SUBJECT_NAME_MAP.put(SUBJECT_SOCIETY, "社会");
        SUBJECT_NAME_MAP.put(SUBJECT_MUSIC, "音乐");
        SUBJECT_NAME_MAP.put(SUBJECT_PHYSICAL_EDUCATION, "体育");
        SUBJECT_NAME_MAP.put(SUBJECT_ART, "美术");
        SUBJECT_NAME_MAP.put(SUBJECT_LABOR_SKILLS, "劳技");
        SUBJECT_NAME_MAP.put(SUBJECT_SCIENCE, "科学");
        SUBJECT_NAME_MAP.put(SUBJECT_INFORMATION, "信息");
        SUBJECT_NAME_MAP.put(SUBJECT_MORAL_EDUCATION, "德育");
        SUBJECT_NAME_MAP.put(SUBJECT_GENERIC_TECHNOLOGY, "通用技术");
        SUBJECT_NAME_MAP.put(SUBJECT_COMP_PRACTICE, "综合实践");
        SUBJECT_NAME_MAP.put(SUBJECT_FRENCH, "法语");
        SUBJECT_NAME_MAP.put(SUBJECT_JAPANESE, "日语");
        SUBJECT_NAME_MAP.put(SUBJECT_RUSSIAN, "俄语");
        // Grade numbers 6 to 10 are the only keys. SparseArray.get(5) or get(11) returns null, and
        // get(n, fallback) returns the fallback instead. SparseArray stores the int keys without
        // boxing them.
        GRADE_NAME_ARRAY.put(6, "六年级");
        GRADE_NAME_ARRAY.put(7, "七年级");
        GRADE_NAME_ARRAY.put(8, "八年级");
        GRADE_NAME_ARRAY.put(9, "九年级");
        GRADE_NAME_ARRAY.put(10, "毕业班");
        // Keyed by the same label texts stored in GRADE_NAME_ARRAY, not by numbers, so the two
        // tables chain. For n from 6 to 9, GRADE_NEXT_MAP.get(GRADE_NAME_ARRAY.get(n)) equals
        // GRADE_NAME_ARRAY.get(n + 1). For n = 10 the label is no key here, so the result is null.
        // For n outside 6 to 10 the inner lookup yields null, and HashMap.get(null) also returns
        // null. The labels are repeated as literals in both tables, so an edit to one must be
        // copied to the other.
        GRADE_NEXT_MAP.put("六年级", "七年级");
        GRADE_NEXT_MAP.put("七年级", "八年级");
        GRADE_NEXT_MAP.put("八年级", "九年级");
        GRADE_NEXT_MAP.put("九年级", "毕业班");
    }
}
