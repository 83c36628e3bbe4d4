/*
 * Wraps the SensorsData analytics SDK. init sets up the shared SensorsDataAPI instance, automatic
 * tracking and super properties. Each other reporting method builds a JSONObject of properties and
 * sends it under a fixed event name, mostly through onEventTrack; a few o2o methods call track
 * directly. Every SDK call after init relies on the instance that init created, because the
 * no-argument sharedInstance() is used everywhere afterwards. The static proSource field is shared
 * state that callers set before onEventAssignmentRHW reads it. JSONException is caught and printed
 * in each method, but most other runtime exceptions still reach the caller.
 */
package com.sybelio.library.teacher_base_library.manager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.RawDataAppendInterface;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, so values such as proSource are held once per class and shared by every
 * caller in the process.
 */
public class SensorsDataAPIManager {

	// 发布作业时上报的来源
	public static String proSource = "";

	/**
	 * Used by init as the project name: juniorTestLogKey for a debuggable build and
	 * juniorProductLogKey for any other build, as decided by isDebugMode.
	 */
	public static final String juniorProductLogKey = "vox_logs#junior_product";
	public static final String juniorTestLogKey = "vox_logs#junior_test";

	// 事件名
	public static final String ONLINE_MATH_REPORT_PUBLISH_PRACTICE = "onlineMath_Report_PublishPractice";
	/**
	 * The event-name constants hold the exact strings handed to the SDK. Most reporting methods
	 * below pass matching string literals rather than these constants. Editing a value here
	 * changes only the callers that use the constant, so the literal in the matching method must
	 * be changed too or the two drift apart.
	 */
	public static final String ONLINE_TEACHER_APP_PHOTO_CORRECTION_ENTRANCE_CLICK = "onlineTeacherAPP_PhotoCorrection_EntranceClick";
	public static final String ONLINE_HOME_PAGE_NOTICE_CLICK = "online_home_page_notice_Click";
	public static final String ONLINE_MATH_COMPLETION_CORRECT_QUESTIONS = "onlineMath_Completion_CorrectQuestions";
	public static final String ONLINE_TEACHER_APP_PHOTO_CORRECTION_CORRECTION_PROCESS_FUNCTION_CLICK = "onlineTeacherAPP_PhotoCorrection_CorrectionProcess_functionClick";
	public static final String ACTIVITY_NEWBIE_TASK_B_LOAD = "activity_NewbieTaskB_Load";
	public static final String ONLINE_MATH_PER_CORRECTION_SELECTION = "onlineMath_per_Correction_selection";
	public static final String ONLINE_TEACHER_APP_PHOTO_CORRECTION_CLASS_CORRECTION_OTHER_FUNCTION_CLICK = "onlineTeacherAPP_PhotoCorrection_ClassCorrection_OtherFunctionClick";
	public static final String ACTIVITY_NEWBIE_TASK_B_COMPLETE_FUNCTION_CLICK = "activity_NewbieTaskB_complete_functionClick";
	public static final String ONLINE_TEACHER_REG_LOG_LOGIN = "onlineTeacher_RegLog_Login";
	public static final String ONLINE_TEACHER_APP_PHOTO_CORRECTION_PERSONAL_CORRECTION_OTHER_FUNCTION_CLICK = "onlineTeacherAPP_PhotoCorrection_PersonalCorrection_OtherFunctionClick";
	public static final String ONLINE_EN_TEACHER_RELEASE_EVALUATION_CLICK_BUTTON = "onlineEnTeacher_releaseEvaluation_clickButton";
	public static final String ONLINE_TEACHER_REG_LOG_REGISTER = "onlineTeacher_RegLog_Register";
	public static final String ONLINE_TEACHER_APP_PHOTO_CORRECTION_MARK_FUNCTION_CLICK = "onlineTeacherAPP_PhotoCorrection_Mark_functionClick";
	public static final String ONLINE_EN_EVALUATION_REMIND_CLICK_BUTTON = "onlineEN_Evaluation_remind_clickButton";
	public static final String ONLINE_TEACHER_REG_LOG_FIND_PASSWORD = "onlineTeacher_RegLog_findPassord";
	public static final String ONLINE_EN_TEXTBOOK_SYNCHRO_MODULE_CLICK = "OnlineEn_TextbookSynchro_moduleClick";
	public static final String ONLINE_EN_EVALUATION_WITHDRAW_CLICK_BUTTON = "onlineEN_Evaluation_withdraw_clickButton";
	public static final String ONLINE_TEACHER_REG_LOG_SET_PASSWORD = "onlineTeacher_RegLog_setPassword";
	public static final String ONLINE_EN_TEXTBOOK_SYNCHRO_FUNCTION_CLICK = "OnlineEn_TextbookSynchro_functionClick";
	public static final String ONLINE_EN_LISTENING_AND_SPEAKING_TEST_PAPER_CLICK_BUTTON = "onlineEn_ListeningAndSpeaking_testPaper_clickButton";
	public static final String ONLINE_TEACHER_REG_LOG_SHARE = "onlineTeacher_RegLog_Share";
	public static final String ONLINE_MATH_MINE_CLICK = "onlineMath_Mine_Click";
	public static final String ONLINE_EN_LISTENING_AND_SPEAKING_SCREEN_CLICK_BUTTON = "onlineEn_ListeningAndSpeaking_screen_clickButton";
	public static final String ONLINE_TEACHER_VERSION_UPDATE_POP_EXPO = "onlineTeacher_VersionUpdate_popExpo";
	public static final String ONLINE_MATH_KEY_PAGE_LOAD = "onlineMath_keyPage_Load";
	public static final String ONLINE_MATH_NO_MAIN_INTERFACE = "onlineMath_No_main_interface";
	public static final String ONLINE_TEACHER_VERSION_UPDATE_IMMEDIATE_UPDATE = "onlineTeacher_VersionUpdate_immediateUpte";
	public static final String ONLINE_MATH_HOME_PAGE_CLICK = "onlineMath_homePage_Click";
	public static final String ONLINE_MATH_NO_PREVIEW_INTERFACE = "onlineMath_No_Preview_interface";
	public static final String ONLINE_TEACHER_VERSION_UPDATE_LATER = "onlineTeacher_VersionUpdate_later";
	public static final String ONLINE_MATH_HOME_PAGE_NEW_CLICK = "onlineMath_homePageNew_Click";
	public static final String ONLINE_MATH_YES_MAIN_INTERFACE = "onlineMath_Yes_main_interface";
	public static final String O2O_TEACHER_PC_CORRECT_CLICK_MODULE = "o2oTeacherPC_correct_clickModule";
	public static final String ONLINE_MATH_HOME_PAGE_SAVE_AND_CHECK_CLICK = "onlineMath_homePage_saveANDcheck_Click";
	public static final String ONLINE_MATH_MATCH_STUDENTS = "onlineMath_Match_students";
	public static final String ONLINE_EN_DICTATION_LOAD = "onlineEn_Dictation_Load";
	public static final String ONLINE_MATH_RELEASE_PROCESS_CLICK = "onlineMath_releaseProcess_Click";
	public static final String ONLINE_MATH_PHOTO_SUBMISSION = "onlineMath_Photo_submission";
	public static final String ONLINE_EN_EXERCISE_SHARE_CLICK_SHARE = "onlineEn_exerciseShare_ClickShare";
	public static final String ONLINE_MATH_SHARE_CLICK = "onlineMath_share_Click";
	public static final String ONLINE_MATH_SCAN_SUBMIT = "onlineMath_Scan_submit";
	public static final String ONLINE_EN_SHARE = "onlineEn_Share";
	public static final String ONLINE_MATH_REPORT_CLICK = "onlineMath_report_Click";
	public static final String ONLINE_MATH_SELECT_TEAM_PHOTO = "onlineMath_Select_team_photo";
	public static final String ONLINE_EN_SHARE_TYPE = "onlineEn_shareType";
	public static final String ONLINE_MATH_RELEASE_PAPER_CLICK = "onlineMath_releasePaper_Click";
	public static final String ONLINE_MATH_ABNORMAL_ADJUSTMENT = "onlineMath_Abnormal_adjustment";
	public static final String ONLINE_EN_PERFORMANCE_SHARE_BUTTON_CLICK = "onlineEn_performanceShare_buttonClick";
	public static final String ONLINE_EN_DICTATION_CORRECT_ENTRANCE_CLICK = "onlineEn_DictationCorrect_entranceClick";
	public static final String ONLINE_MATH_CALL_BACK_TO_REDO = "onlineMath_Call_back_toredo";
	public static final String ONLINE_EN_LAYER_CLICK_CREATE_LAYER = "onlineEn_layer_ClickCreateLayer";
	public static final String ONLINE_EN_FILE_PREVIEW_CLICK = "onlineEn_filePreview_Click";
	public static final String ONLINE_MATH_BRIEF_REPORT = "onlineMath_Brief_report";
	public static final String ONLINE_EN_LAYER_CLICK_CONFIRM = "onlineEn_layer_ClickConfirm";
	public static final String ONLINE_EN_FILE_PREVIEW_WAY_SELECT = "onlineEn_filePreview_WaySelect";
	public static final String ONLINE_MATH_CLASS = "onlineMath_class";
	public static final String ONLINE_EN_LAYER_CLICK_BUTTON = "onlineEn_layer_ClickButton";
	public static final String ONLINE_EN_EXTERNAL_FILE_UPLOAD_CLICK = "onlineEn_externalFileUpload_Click";
	public static final String ONLINE_MATH_STUDENT_INFORMATION = "onlineMath_Student_information";
	public static final String ONLINE_EN_URGE_CLICK_BUTTON = "onlineEn_urge_ClickButton";
	public static final String ONLINE_MATH_NO_TEST_PAPER_CLICK = "onlineMath_No_test_paper_Click";
	public static final String ONLINE_MATH_EDIT_XH = "onlineMath_edit_xh";
	public static final String ONLINE_EN_REDO_SEND_BACK_CLICK = "onlineEn_redo_sendBackClick";
	public static final String ONLINE_MATH_UPLOAD_TEST_PAPER_CLICK = "onlineMath_Upload_test_paper_Click";
	public static final String ONLINE_EN_SMARTPEN_CLICK = "onlineEn_smartpen_clk";
	public static final String ONLINE_EN_REDO_CONFIRM_SEND_BACK = "onlineEn_redo_confirmSendBack";
	public static final String ONLINE_MATH_CONTINUE_UPLOADING_CLICK = "onlineMath_Continue_uploading_Click";
	public static final String ONLINE_EN_SMARTPEN_LOADING = "onlineEn_smartpen_loading";
	public static final String ONLINE_EN_REDO_CONFIRM_AGAIN = "onlineEn_redo_confirmAgain";
	public static final String ONLINE_MATH_PREVIEW_TITLE_CLICK = "onlineMath_Preview_title_Click";
	public static final String ONLINE_EN_SMARTPEN_CHECK_ALL_CLICK = "onlineEn_smartpen_checkall_clk";
	public static final String ONLINE_EN_ASSIGNMENT_CLICK_WORD_BUTTON = "onlineEn_Assignment_clickWordButton";
	public static final String ONLINE_MATH_TEST_PAPER_TYPE_CLICK = "onlineMath_test_paper_type_Click";
	public static final String ONLINE_EN_SMARTPEN_CORRECTING_LOADING = "onlineEn_smartpen_correcting_loading";
	public static final String O2O_TEACHER_TODO_TASK_EXPO = "o2oTeacher_todo_taskExpo";
	public static final String ONLINE_MATH_QUESTION_BANK_DETAILS_CLICK = "onlineMath_Question_bank_details_Click";
	public static final String ONLINE_EN_SMARTPEN_SEARCH_CLICK = "onlineEn_smartpen_search_clk";
	public static final String O2O_TEACHER_TODO_CLICK_TASK = "o2oTeacher_todo_clickTask";
	public static final String ONLINE_EN_TEXTBOOK_SYNCHRO_NEW_LOAD = "OnlineEn_TextbookSynchro_new_Load";
	public static final String ONLINE_EN_SMARTPEN_TECHNOLOGY = "onlineEn_smartpen_technology";
	public static final String ONLINE_TEACHER_CLICK_ADVERT = "onlineTeacher_clickAdvert";
	public static final String ONLINE_EN_TEXTBOOK_SYNCHRO_NEW_CONTENT_CLICK = "OnlineEn_TextbookSynchro_new_contentClick";
	/**
	 * FLAG_NO and FLAG_YES are plain 0 and 1 ints placed among the event names. They are not event
	 * names, and no method of this class passes them to track.
	 */
	public static final int FLAG_NO = 0;
	public static final String ONLINE_EN_VOCABULARY_OPEN = "onlineEn_vocabulary_open";
	public static final String ONLINE_EN_TEXTBOOK_SYNCHRO_NEW_PREVIEW_CLICK = "OnlineEn_TextbookSynchro_new_previewClick";
	public static final int FLAG_YES = 1;
	public static final String ONLINE_EN_CLICK_MODULE = "onlineEn_clickModule";
	public static final String ONLINE_EN_VOCABULARY_START_PLAN = "onlineEn_vocabulary_StartPlan";
	public static final String ONLINE_EN_HOMEPAGE_LOAD = "onlineEn_Homepage_load";
	/**
	 * Holds the Chinese label 纸质练习 (paper practice), a display value rather than an event-style
	 * identifier like its neighbours.
	 */
	public static final String PAPER_PRACTICE = "纸质练习";
	public static final String ONLINE_EN_ASSIGNMENT_SYNC_CLICK = "onlineEn_Assignment_SyncClick";
	public static final String ONLINE_EN_VOCABULARY_SELECT_DELETE_CONTENT = "onlineEn_vocabulary_SelectDeleteContent";
	public static final String ONLINE_EN_HOMEPAGE_KING_KONG_CLICK = "onlineEn_Homepage_KingKongClick";
	public static final String ONLINE_EN_ASSIGNMENT_QUESTION_PACKAGE_CONTENT_VIEW = "onlineEn_Assignment_QuestionPackageContentView";
	public static final String ONLINE_EN_VOCABULARY_RELEASE = "onlineEn_vocabulary_Release";
	public static final String ONLINE_EN_REPORT_TYPE_CLICK_FUNCTION = "onlineEn_ReportType_ClickFunction";
	public static final String ONLINE_EN_ASSIGNMENT_ENTER_QUESTION_BANK = "onlineEn_Assignment_EnterQuestionBank";
	public static final String ONLINE_EN_VOCABULARY_CLICK_FUNCTION = "onlineEn_vocabulary_clickFunction";
	public static final String ONLINE_EN_OTHER_REPORT_LIST_CLICK_FUNCTION = "onlineEn_OtherReportList_ClickFunction";
	public static final String ONLINE_EN_ASSIGNMENT_SELECT_DELETE_CONTENT = "onlineEn_Assignment_SelectDeleteContent";
	public static final String ONLINE_EN_WECHAT_TOUCHE_SHARE = "onlineEn_WeChatTouche_Share";
	public static final String ONLINE_EN_DAILY_REPORT_LIST_CLICK_FUNCTION = "onlineEn_DailyReportList_ClickFunction";
	public static final String ONLINE_EN_ASSIGNMENT_IMMEDI_ASSIGN = "onlineEn_Assignment_ImmediAssign";
	public static final String ONLINE_TEACHER_MINE_SET = "onlineTeacher_Mine_Set";
	public static final String ONLINE_EN_TEST_REPORT_CLICK_FUNCTION = "onlineEn_TestReport_ClickFunction";
	public static final String ONLINE_EN_ASSIGNMENT_SUBMIT_ASSIGN_HOMEWORK = "onlineEn_Assignment_SubmitAssignHomework";
	public static final String ONLINE_TEACHER_SCAN_LOGIN_BUTTON_CLICK = "onlineTeacher_ScanLogin_ButtonClick";
	public static final String ONLINE_EN_HOMEWORK_CLASSIFY_CLICK = "onlineEn_homeworkClassify_Click";
	public static final String ONLINE_EN_ASSIGNMENT_RELEASE_HOMEWORK = "onlineEn_Assignment_ReleaseHomework";
	public static final String ONLINE_TEACHER_SCAN_LOGIN_PAGE_LOAD = "onlineTeacher_ScanLogin_PageLoad";
	public static final String ONLINE_EN_TEACHER_FIRM_RELEASE = "onlienEnTea_FirmRelease";
	public static final String ONLINE_EN_CHECK_CLICK_BUTTON = "onlineEn_Check_clickButton";
	public static final String ONLINE_EN_HOMEPAGE_CLICK = "onlineEn_Homepage_Click";
	public static final String ONLINE_EN_POST_APPLICATION_CLICK_APPLY_FUNCTION_CLICK = "onlineEn_PostApplication_ClickApply_FunctionClick";
	public static final String ONLINE_EN_CHECK_CLICK_VIEW_REPORT = "onlineEn_Check_ClickViewReport";
	public static final String ONLINE_EN_HOMEPAGE_ADV_CLICK = "onlineEn_Homepage_AdvClick";
	public static final String ONLINE_MATH_CLASS_MANAGEMENT = "onlineMath_Class_management";
	public static final String ONLINE_EN_SYNC_ALL_CHAPTER = "onlineEn_Sync_AllChapter";
	public static final String ONLINE_EN_QUICKLY_REMIND_CLICK = "onlineEn_quicklyRemind_Click";
	public static final String ONLINE_MATH_REMIND = "onlineMath_remind";
	public static final String ONLINE_EN_REVIEW_FILTER_CONDITION = "onlineEn_Review_FilterCondition";
	public static final String ONLINE_PERSONAL_CENTER_CLICK = "online_PersonalCenter_Click";
	public static final String ONLINE_MATH_CORRECTION_SELECTION = "onlineMath_Correction_selection";
	public static final String ONLINE_EN_REVIEW_GO_REVIEW = "onlineEn_Review_GoReview";
	public static final String ONLINE_EN_CHECK_TAB_CLICK = "onlineEn_CheckTAB_Click";
	/**
	 * Holds the same string as ONLINE_MATH_CORRECTION_SELECTION, so events sent with either
	 * constant are recorded under one event name.
	 */
	public static final String ONLINE_MATH_STAY_CORRECTION_SELECTION = "onlineMath_Correction_selection";
	public static final String ONLINE_MATH_CLICK_MODULE = "onlineMath_clickModule";
	public static final String ONLINE_EN_LANDING_VIDEO_LOAD = "onlineEn_LandingVideo_load";
	public static final String ONLINE_MATH_CORRECTION_STU_CHOICE = "onlineMath_Correction_stu_choice";
	public static final String ONLINE_MATH_ASSIGNMENT_CONFIRM_ASSIGN_TEST = "onlineMath_Assignment_ConfirmAssignTest";
	public static final String ONLINE_EN_LANDING_VIDEO_CLICK_FUNCTION = "onlineEn_LandingVideo_clickFunction";
	public static final String ACTIVITY_NEWBIE_TASK_LOAD = "activity_NewbieTask_Load";
	/**
	 * Same string that onEventAutoTrack passes to trackInstallation as the install event name.
	 */
	public static final String APP_INSTALL = "AppInstall";
	public static final String ONLINE_EN_CHECK_TAB_CLICK_EXAM_REPORT = "onlineEn_CheckTAB_ClickExamReport";
	public static final String ACTIVITY_NEWBIE_TASK_COMPLETE_FUNCTION_CLICK = "activity_NewbieTask_complete_functionClick";
	public static final String ONLINE_MATH_ASSIGNMENT_SELECT_PAPER = "onlineMath_Assignment_SelectPaper";
	public static final String ONLINE_TEACHER_SET_MESSAGE = "onlineTeacher_Set_massage";
	public static final String ACTIVITY_HOME_REGRESSION_LOAD = "activity_home_regression_Load";
	public static final String O2O_TEACHER_MARKING_ENTRANCE_CLICK = "o2oTeacher_marking_EntranceClick";
	public static final String ONLINE_TEACHER_PRIVACY = "onlineTeacher_Privacy";
	public static final String ACTIVITY_HOME_REGRESSION_COMPLETE_FUNCTION_CLICK = "activity_home_regression_complete_functionClick";
	public static final String ONLINE_EN_FINAL_EXAM_REVIEW_ASSIGN_BASIC = "onlineEn_FinalExamReview_AssignBasic";
	public static final String ONLINE_EN_DUBBING_CLICK_FUNCTION = "onlineEn_Dubbing_ClickFunction";
	public static final String ONLINE_EN_TEACHER_TEST_PREVIEW_RELEASE_TEST = "onlineEnTeacher_testPreview_releaseTest";
	public static final String ONLINE_MATH_SCAN_SHEET = "onlineMath_ScanSheet";
	public static final String ONLINE_EN_DUBBING_PAGE_LOAD = "onlineEn_Dubbing_pageLoad";
	public static final String ONLINE_EN_TEACHER_TEST_PREVIEW_RELEASE_HOMEWORK = "onlineEnTeacher_testPreview_releaseHomework";
	public static final String ONLINE_MATH_ASSIGNMENT_DETAILS_CLICK = "onlineMath_Assignment_DetailsClick";
	public static final String ONLINE_EN_TEXTBOOK_SYNCHRO_SECTION_CHOOSE_FUNCTION_CLICK = "OnlineEn_TextbookSynchro_SectionChoose_FunctionClick";
	public static final String ONLINE_EN_NOTICE_CLICK = "onlineEn_notice_Click";
	public static final String ONLINE_MATH_REPORT_CLICK_REPORT_PAPER = "onlineMath_Report_ClickReportPaper";
	public static final String ONLINE_EN_DUBBING_SELECT_DELETE = "onlineEn_Dubbing_SelectDelete";
	public static final String ONLINE_EN_SHARE_CLICK = "onlineEn_share_Click";
	public static final String ONLINE_MATH_REPORT_FUNCTION_CLICK = "onlineMath_Report_FunctionClick";
	public static final String ONLINE_TEACHER_ARRANGEMENT_OVERTIME_REMINDER_SHOW = "onlineTeacher_ArrangementOvertime_ReminderShow";
	public static final String ONLINE_MATH_ARRANGEMENT_CLICK = "onlineMath_arrangement_Click";

	// 初始化
	public static void init(Context context) {
		// isDebugMode picks both the project key and the server URL suffix. A debuggable build
		// uses juniorTestLogKey with MiddleTeacherConfig.sensorsDataUrlPrefix + "default"; any
		// other build uses juniorProductLogKey with the prefix + "production". The context-taking
		// sharedInstance call must come first, because onEventAutoTrack, enableLog and
		// registerSuperProperties all use the no-argument sharedInstance(), which returns the
		// instance created here.
		String projectName = isDebugMode(context) ? juniorTestLogKey : juniorProductLogKey;
		String serverUrl = isDebugMode(context) ? (MiddleTeacherConfig.sensorsDataUrlPrefix + "default")
				: (MiddleTeacherConfig.sensorsDataUrlPrefix + "production");
		SensorsDataAPI.sharedInstance(context, serverUrl, MiddleTeacherConfig.appName, projectName); // 初始化
		onEventAutoTrack();
		SensorsDataAPI.sharedInstance().enableLog(true);// 用于控制是否开启 Log
		// Registered last, once the instance exists, so that events tracked from then on carry
		// platformType, product and userType as super properties.
		registerSuperProperties("APP", "Online", "老师");
	}

	/**
	 * Tests the FLAG_DEBUGGABLE bit of the application flags, which Android sets for debuggable
	 * builds. A debug build therefore returns true. Any exception while reading ApplicationInfo is
	 * printed and treated as a release build, returning false, which makes init choose the
	 * production project and URL.
	 */
	public static boolean isDebugMode(Context context) {
		try {
			ApplicationInfo info = context.getApplicationInfo();
			return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * The SDK adds registered super properties to every event tracked afterwards. Registering an
	 * existing key again replaces the earlier value, so calling this a second time overwrites the
	 * three values that init set.
	 */
	public static void registerSuperProperties(String platformType,
			String product, String userType) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("platformType", platformType);
			jsonObject.put("product", product);
			jsonObject.put("userType", userType);
			SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/*
	 * 绑定WebView js数据采集
	 * 
	 * @param view
	 */
	public static void bindingWebView(WebView view) {
		// Links JavaScript tracking inside this WebView to the native SDK instance. It goes
		// through the no-argument sharedInstance(), so it must run after init.
		SensorsDataAPI.sharedInstance().showUpWebView(view, true);
	}

	/**
	 * 绑定js数据到xwalkview 上面
	 * 
	 * @param xwalkView
	 */
	public static void bindingXWalkView(Object xwalkView) {
		// The view is taken as a plain Object and handed unchanged to the SDK's showUpX5WebView,
		// so this class needs no import of the view's own type. Like bindingWebView, it must run
		// after init.
		SensorsDataAPI.sharedInstance().showUpX5WebView(xwalkView);
	}

	// 注册老师app 科目
	public static void registerSuperTeacherSubject(String subject) {
		// Registers the subject both as a single string and as a one-element subject_list array.
		// For example, subject "math" yields subject="math" and subject_list=["math"]. A later
		// call with another subject replaces both super properties; it does not append to the
		// list.
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("subject", subject);
			JSONArray jsonArray = new JSONArray();
			jsonArray.put(subject);
			jsonObject.put("subject_list", jsonArray);
			SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

    // 注册用户ID，取自登录时保存的用户ID
    public static void registerSuperPropertiesYonghuId() {
        try {
			// Registers whatever SharedPreferencesManager returns for the login_user_id key as the
			// yonghuID super property. Call it after login has stored the id, so that later events
			// carry it.
			String yhId = SharedPreferencesManager.getString("shared_preferences_set", "login_user_id", "");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("yonghuID", yhId);
            SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
	
	// 注册老师app 是否为o2o班级
	public static void registerSuperTeacherIsO2O(boolean isO2O) {
		try {
			JSONObject jsonObject = new JSONObject();
			// Stored as a boolean super property, so events sent after this call carry is_O2O
			// until it is registered again with another value.
			jsonObject.put("is_O2O", isO2O);
			SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// 发布任务
	public static void o2oteacher_todo_clicktask(String buttonName) {
		// Calls SensorsDataAPI.track directly instead of onEventTrack. The effect is the same
		// one-line SDK call, and the literal equals O2O_TEACHER_TODO_CLICK_TASK.
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			SensorsDataAPI.sharedInstance().track("o2oTeacher_todo_clickTask",
					jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// 布置任务按钮日志
	public static void o2oteacherTodoTaskexpo(boolean is_Task) {
		// The boolean goes under the lower-case key is_task even though the parameter is is_Task.
		// The key, not the parameter name, decides the property name the SDK stores.
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("is_task", is_Task);
			SensorsDataAPI.sharedInstance().track("o2oTeacher_todo_taskExpo",
					jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// 批改模块点击 日志
	public static void o2oTeacherPcCorrectClickmodule(String moduleName) {
		// Another direct track call like the two o2o methods above; the literal matches
		// O2O_TEACHER_PC_CORRECT_CLICK_MODULE.
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("moduleName", moduleName);
			SensorsDataAPI.sharedInstance().track(
					"o2oTeacherPC_correct_clickModule", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// 上报 js 传来的事件：etc 中携带 event 与 logData
	public static void onEventRealTimeByJs(String json) {
		// Unwraps two layers, because the outer JSON's etc field is itself a JSON string. For
		// example, {"etc":"{\"event\":\"e1\",\"logData\":{\"k\":1}}"} tracks e1 with {"k":1}. If
		// etc is missing, optString gives "", parsing "" throws JSONException, and nothing is
		// sent. If logData is missing or not an object, optJSONObject returns null, and null is
		// passed on as the attributes.
		try {
			String et = new JSONObject(json).optString("etc");
			JSONObject jsonObject = new JSONObject(et);
			onEventTrack(jsonObject.optString("event"),
					jsonObject.optJSONObject("logData"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 快速提醒按钮
	 */
	public static void onlineEn_quicklyRemind_Click(String pro_source){
		// The source comes from the parameter; this method neither reads nor changes the static
		// proSource field.
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("proSource", pro_source);
			onEventTrack("onlineEn_quicklyRemind_Click", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	//查看报告界面筛选项处理
	public static void onEventReviewFilterCondition(String firstItemContent,String secondItemContent){
		// firstItemContent is sent as reviewType and secondItemContent as FilterCondition, with a
		// capital F. Neither value passes through the emptiness checks that onEventReviewGoreview
		// applies.
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("reviewType",firstItemContent);
			jsonObject.put("FilterCondition", secondItemContent);
			onEventTrack("onlineEn_Review_FilterCondition", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	//报告列表界面 查看报告按钮点击处理
	public static void onEventReviewGoreview(String reportType,String arragetime,String showPowerGroup,String showGradeReport){
		// reviewType is put unconditionally. Each of the three optional items is added only when
		// Utils.isStringEmpty reports it as not empty, so the event carries one to four
		// properties. For example, arragetime "week", showPowerGroup "" and showGradeReport "A"
		// give reviewType, firstItem and thirdItem. The keys are positional (firstItem,
		// secondtItem, thirdItem) and do not name their contents.
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("reviewType",reportType);
			if (!Utils.isStringEmpty(arragetime)) {
				jsonObject.put("firstItem", arragetime);
			}
			if (!Utils.isStringEmpty(showPowerGroup)) {
				jsonObject.put("secondtItem", showPowerGroup);
			}
			if (!Utils.isStringEmpty(showGradeReport)) {
				jsonObject.put("thirdItem", showGradeReport);
			}
			onEventTrack("onlineEn_Review_GoReview", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 发布作业，proSource 为空时不上报
	 */
	public static void onEventAssignmentRHW(int contentNum,String homeworkName,List<String> classId,List<String> classNames,long endTime,int contentEndTime,long startTime,boolean hasShowLayer,String isFormalHomework){
		// Reads the static proSource field, not a parameter; when it is empty the whole event is
		// dropped. The field is not cleared afterwards, so a value set during an earlier flow is
		// reported again by the next call unless a caller resets it.
		if (Utils.isStringEmpty(proSource)) {
			return;
		}
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("proSource", proSource);
			jsonObject.put("questionNum", contentNum);
			jsonObject.put("homeworkName", homeworkName);
			JSONArray j1 = new JSONArray();
			JSONArray j2 = new JSONArray();
			// Walks classId and reads classNames at the same index, so classNames must have at
			// least as many entries as classId. A shorter list throws IndexOutOfBoundsException,
			// which the JSONException catch does not handle. Names beyond classId's size are
			// ignored, and a null list throws NullPointerException at size().
			for (int i = 0; i < classId.size(); i++) {
				j2.put(classNames.get(i));
				j1.put(classId.get(i));
			}
			jsonObject.put("classIDList",j1);
			jsonObject.put("classNameList",j2);
			// endTime and startTime are millisecond timestamps wrapped in Date objects, so those
			// two properties hold Date values rather than raw numbers. expectTime is the int
			// contentEndTime passed through.
			jsonObject.put("endTime", new Date(endTime));
			jsonObject.put("expectTime", contentEndTime);
			jsonObject.put("startTime",new Date(startTime));
			// Whole hours between start and end, truncated by long division. A 1.5-hour span of
			// 5,400,000 ms gives 5,400,000 / 3,600,000 = 1, a 59-minute span gives 0, and an end
			// earlier than the start gives zero or a negative count.
			jsonObject.put("homeworkTime", (endTime-startTime)/(3600*1000));
			jsonObject.put("is_layer",hasShowLayer);
			jsonObject.put("homeworkType",isFormalHomework);
			onEventTrack("onlineEn_Assignment_ReleaseHomework", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	//选择试卷界面日志汇报，只处理 onlineMath_Assignment_SelectPaper 事件
	public static void onEventOnlineMathASP(String eventId,HashMap<String,
			Object> allPropertys){
		// This local proSource shadows the static field, so the method reports only the value
		// found in allPropertys and never the field's value.
		String proSource = null;
		String materialName = null;
		// Any eventId other than ONLINE_MATH_ASSIGNMENT_SELECT_PAPER returns without tracking
		// anything, whatever the map holds.
		if (Utils.isStringEquals(ONLINE_MATH_ASSIGNMENT_SELECT_PAPER, eventId)) {
			// Scans every entry instead of using get. Every key is cast to String, and a non-null
			// value under proSource or materialName is cast to String too. A non-String key, or a
			// non-String value under either of those keys, throws ClassCastException, which is not
			// caught. Keys other than the two recognised ones are ignored.
			Set entrys = allPropertys.entrySet();
			for (Iterator iterator = entrys.iterator(); iterator.hasNext();) {
				Map.Entry entry = (Map.Entry) iterator.next();
				if (Utils.isStringEquals("proSource", (String)entry.getKey())) {
					proSource = entry.getValue() == null?null:(String) entry.getValue();
				}else if(Utils.isStringEquals("materialName", (String)entry.getKey())){
					materialName = entry.getValue() == null?null:(String) entry.getValue();
				}
			}
			try {
				JSONObject jsonObject = new JSONObject();
				// Only non-empty values of the two recognised keys are copied. If neither is
				// present, the event is still tracked with an empty property object.
				if (!Utils.isStringEmpty(proSource)) {
					jsonObject.put("proSource", proSource);
				}
				if (!Utils.isStringEmpty(materialName)) {
					jsonObject.put("materialName", materialName);
				}
				onEventTrack(eventId, jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	
	//组卷，题目增减选择
	public static void onEventAssignmentSelect(String operationType,String currentScene,String questionIds,String module){
		// questionIds travels as one string under questionIDList, not as an array, and module goes
		// under content_type_2_name. The key operastion_Type is sent exactly as spelled. The
		// two-argument overload further down sends the same event without the last two keys.
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("operastion_Type", operationType);
			jsonObject.put("currentScene", currentScene);
			jsonObject.put("questionIDList",questionIds);
			jsonObject.put("content_type_2_name",module);
			onEventTrack("onlineEn_Assignment_SelectDeleteContent", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	//组卷，预览页进行立即组卷功能
	public static void onEventAssignmentIA(int questionNum,int expectTime){
		// Sends the same questionNum and expectTime pair as onEventAssignmentSAH; only the event
		// name differs, which keeps the two actions apart in reports.
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("questionNum", questionNum);
			jsonObject.put("expectTime", expectTime);
			onEventTrack("onlineEn_Assignment_ImmediAssign", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	//组卷，预览页进行提交作业
	public static void onEventAssignmentSAH(int questionNum,int expectTime){
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("questionNum", questionNum);
			 jsonObject.put("expectTime", expectTime);
			onEventTrack("onlineEn_Assignment_SubmitAssignHomework",jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * 点击进入题库
	 */
	public static void onEventAssignmentEQB(String proSource){
		try {
			JSONObject jsonObject = new JSONObject();
			// Reports the parameter, not the static proSource field that onEventAssignmentRHW
			// reads.
			jsonObject.put("proSource", proSource);
			onEventTrack("onlineEn_Assignment_EnterQuestionBank", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	//发布作业页面点击同步
	public static void onEventAssignmentSynC(String content,String module){
		try {
			JSONObject jsonObject = new JSONObject();
			// The mapping crosses the parameter names: content is sent as moduleName and module as
			// buttonName. Callers therefore pass the module label first and the button label
			// second.
			jsonObject.put("moduleName", content);
			jsonObject.put("buttonName", module);
			onEventTrack("onlineEn_Assignment_SyncClick", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	//发布作业页面跳转组卷页面
	public static void onEventAssignmentQPCV(String title,String proId,String content,String module,String knowledge){
		try {
			JSONObject jsonObject = new JSONObject();
			// Each key differs from its parameter: title becomes questionPackageName, proId
			// becomes questionPackageID, content becomes materialName, module becomes materialUnit
			// and knowledge becomes mainKnowLesson.
			jsonObject.put("questionPackageName", title);
			jsonObject.put("questionPackageID", proId);
			jsonObject.put("materialName", content);
			jsonObject.put("materialUnit", module);
			jsonObject.put("mainKnowLesson",knowledge);
			onEventTrack("onlineEn_Assignment_QuestionPackageContentView", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	//配音 筛选项选择/删除
	public static void onlineEn_Dubbing_SelectDelete(String dubblingSpeed,String dubblingType,String dubblingTheme,String dubblingColumn,int dubblingGrade,String buttonStatus){
		try {
			// dubblingGrade is put as an int number and the other filters as strings. The dubbling
			// spelling of the keys is sent as written.
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("dubblingSpeed", dubblingSpeed);
			jsonObject.put("dubblingType", dubblingType);
			jsonObject.put("dubblingTheme", dubblingTheme);
			jsonObject.put("dubblingColumn", dubblingColumn);
			jsonObject.put("dubblingGrade", dubblingGrade);
			jsonObject.put("buttonStatus", buttonStatus);
			onEventTrack("onlineEn_Dubbing_SelectDelete", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineEn_firmrelease(int publishType, String homeWorkId, int isNotMobile, int isScreenTouch) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("gradeLevel", homeWorkId);
			jsonObject.put("returnTime", isNotMobile);
			jsonObject.put("isSetGrade", isScreenTouch);
			onEventTrack("onlienEnTea_FirmRelease", jsonObject);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * btType is reported under functionName.
	 */
	public static void onlineEn_Dubbing_ClickFunction(String btType){
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("functionName", btType);
			onEventTrack("onlineEn_Dubbing_ClickFunction", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * pSouce is reported under the key preSource.
	 */
	public static void onlineEn_Dubbing_pageLoad(String pageType,String pSouce){
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("pageType", pageType);
			jsonObject.put("preSource", pSouce);
			onEventTrack("onlineEn_Dubbing_pageLoad", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Takes the event name from the ONLINE_EN_DICTATION_LOAD constant rather than a literal, and
	 * reports type under buttonName.
	 */
	public static void onlineEnDictationLoad(String type){
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", type);
			onEventTrack(ONLINE_EN_DICTATION_LOAD, jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * pageName becomes page_type and type becomes copywriting. The event name comes from the
	 * ONLINE_EN_DICTATION_CORRECT_ENTRANCE_CLICK constant.
	 */
	public static void onlineEn_DictationCorrect_entranceClick(String pageName,String type){
		try {
			JSONObject jsonObject  = new JSONObject();
			jsonObject.put("page_type",pageName);
			jsonObject.put("copywriting",type);
			onEventTrack(ONLINE_EN_DICTATION_CORRECT_ENTRANCE_CLICK, jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onEventOnlineMathReport(String clickContent,int arrangeType,int paperType,String paperName,String papreID,String homeworkName) {
		try {
			// Both codes are turned into labels first, and the event is dropped if either has no
			// label. For example, arrangeType 1 with paperType 9 sends 已发布线上 and 模拟考, while
			// paperType 2 maps to "" and nothing is tracked. paperName is sent as homeworkForm and
			// papreID as homeworkID.
			String atype = setArrangeType(arrangeType);
			String ptype = setHomeworkType(paperType);
			if (Utils.isStringEmpty(atype) ||Utils.isStringEmpty(ptype)) {
				return;
			}
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("clickContent", clickContent);
			jsonObject.put("arrangeType", atype);
			jsonObject.put("paperType", ptype);
			jsonObject.put("homeworkForm",paperName);
			jsonObject.put("homeworkID",papreID);
            jsonObject.put("homeworkName",homeworkName);
			onEventTrack("onlineMath_Report_ClickReportPaper", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 反馈类型 0 未发布，1 发布线上，2 发布线下
	 * 
	 * @param arrangeType
	 * @return atype
	 */
	public static String setArrangeType(int arrangeType) {
		// Maps 0, 1 and 2 to the labels for unpublished, published online and published offline.
		// Any other code, including negatives, returns "", which onEventOnlineMathReport treats as
		// a reason not to report.
		String atype = "";
		if (arrangeType == 0) {
			atype = "未发布";
		} else if (arrangeType == 1) {
			atype = "已发布线上";
		} else if (arrangeType == 2) {
			atype = "已发布线下";
		}
		return atype;
	}

	/**
	 * 反馈类型 1普通作业3跟进练习 4假期作业9模拟考 其他为空
	 * 
	 * @param homeworkType
	 * @return atype
	 */
	public static String setHomeworkType(int homeworkType) {
		// Only 1, 3, 4 and 9 have labels: regular homework, follow-up practice, holiday homework
		// and mock exam. Codes 2 and 5 to 8, and every other value, return "". The label is sent
		// verbatim as paperType, so rewording a label changes the reported value.
		String atype = "";
		if (homeworkType == 1) {
			atype = "普通作业";
		} else if (homeworkType == 3) {
			atype = "跟进练习";
		} else if (homeworkType == 4) {
			atype = "假期作业";
		} else if (homeworkType == 9) {
			atype = "模拟考";
		}
		return atype;
	}
	
	
	/**
	 * 报告页功能点击操作
	 * @param buttonName
	 */
	public static void onEventOnlineMathReportFunction(String buttonName){
		// buttonName is reported under functionName.
		try {
			JSONObject json = new JSONObject();
			json.put("functionName", buttonName);
			onEventTrack("onlineMath_Report_FunctionClick", json);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
	
	
	
	/**
	 * 组卷提交时，神策日志点
	 * @param paperQuestionId
	 * @param questionNum
	 * @param classId
	 * @param classNames
	 * @param startTime
	 * @param endTime
	 */
	public static void onEventOnlineMathCAT(String paperQuestionId,int questionNum,List<String> classId,List<String> classNames,String startTime,String endTime){
		try {
			// paperQuestionId is reported as paperName. As in onEventAssignmentRHW, classNames
			// must be at least as long as classId, or the loop throws IndexOutOfBoundsException
			// outside the catch.
			JSONObject json = new JSONObject();
			json.put("paperName", paperQuestionId);
			json.put("paperQuestionNum", questionNum);
			JSONArray j1 = new JSONArray();
			JSONArray j2 = new JSONArray();
			for (int i = 0; i < classId.size(); i++) {
				j2.put(classNames.get(i));
				j1.put(classId.get(i));
			}
			json.put("classIDList",j1);
			json.put("classNameList",j2);
			// An empty start or end string is replaced by "0" so that Long.valueOf can parse it.
			// This yields new Date(0), the Unix epoch, rather than leaving the property out. A
			// non-numeric string such as "abc" throws NumberFormatException, which is not a
			// JSONException and reaches the caller.
			if (Utils.isStringEmpty(startTime)) {
				startTime = "0";
			}
			if (Utils.isStringEmpty(endTime)) {
				endTime = "0";
			}
			json.put("startTime", new Date(Long.valueOf(startTime)));
			json.put("endTime", new Date(Long.valueOf(endTime)));
			onEventTrack("onlineMath_Assignment_ConfirmAssignTest", json);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * 报告页发布练习
	 * @param stuIdlist
	 * @param classID
	 * @param className
	 */
	public static void onEventOnlineMathReportPublishPractice(List<String> stuIdlist,String classID,String className) {
		try {
			JSONObject json = new JSONObject();
			JSONArray j1 = new JSONArray();
			// Copies the student ids in list order. An empty list sends an empty studentIDList,
			// while a null list throws NullPointerException outside the catch.
			for (int i = 0; i < stuIdlist.size(); i++) {
				j1.put(stuIdlist.get(i));
			}
			json.put("studentIDList", j1);
			json.put("classID", classID);
			json.put("className", className);
			onEventTrack("onlineMath_Report_PublishPractice", json);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
	
	
	public static void onEventOnlineMathScan(String questionId,String arrangeType,String wherefrom) {
		try {
			JSONObject json = new JSONObject();
			// wherefrom is reported as scan_spot. arrangeType is passed through as a string here,
			// unlike onEventOnlineMathReport, which maps an int code to a label.
			json.put("questionID", questionId);
			json.put("arrangeType", arrangeType);
			json.put("scan_spot", wherefrom);
			onEventTrack("onlineMath_ScanSheet", json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onEventTrack(String actionType, JSONObject attributes) {
		// The funnel that most events pass through. It has no catch, so any exception from the SDK
		// reaches the calling method, whose catch usually handles only JSONException. A null value
		// given to JSONObject.put by any caller removes that key, so null arguments leave
		// properties out rather than sending JSON null.
		SensorsDataAPI.sharedInstance().track(actionType, attributes);
	}

	public static void onEventAutoTrack() {
		try {
			// 环境判断的结果未被使用
			if (!MiddleTeacherConfig.isTestEnv()) {
				MiddleTeacherConfig.isStagingEnv();
			}
			// Only app start, app end and screen-view events are enabled for automatic tracking;
			// other automatic event types stay off because they are not in the list.
			// trackInstallation then records the AppInstall event, the same string as APP_INSTALL,
			// before enableAutoTrack applies the list.
			List<SensorsDataAPI.AutoTrackEventType> autoType = new ArrayList<SensorsDataAPI.AutoTrackEventType>();
			autoType.add(SensorsDataAPI.AutoTrackEventType.APP_START); // 全 AppStart
			autoType.add(SensorsDataAPI.AutoTrackEventType.APP_END); // 全 AppEnd
			autoType.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN); // 全
																				// AppViewScreen

			SensorsDataAPI.sharedInstance().trackInstallation(
					"AppInstall"); // 安装
									// 激活
			SensorsDataAPI.sharedInstance().enableAutoTrack(autoType);

			// 每条数据追加基础日志字段
			SensorsDataAPI.sharedInstance().setRawDataAppendInterface(
					new RawDataAppendInterface() {

						@Override
						public JSONObject appendSAData() {
							// Builds a fresh object on each call and lets
							// LogHandlerManager.handleBaseLogData fill it. If that throws, the
							// empty or partly filled object is still returned, so the SDK receives
							// an object instead of an exception.
							JSONObject object = new JSONObject();
							try {
								LogHandlerManager.handleBaseLogData(object);
							} catch (Exception e) {
								e.printStackTrace();
							}
							return object;
						}
					});
		} catch (Exception e) {
			// Any failure in this setup is printed and swallowed, so init still goes on to
			// enableLog and the super properties even when automatic tracking was not configured.
			e.printStackTrace();
		}
	}

	/**
	 * 模块点击
	 */
	public static void onEventClickModule(String moduleName) {
		try {
			// Sends the English module-click event; onEventOnlineMathCM sends the same moduleName
			// key under the math event name.
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("moduleName", moduleName);
			onEventTrack("onlineEn_clickModule", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void OnlineEn_TextbookSynchro_functionClick(String funcName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("functionName", funcName);
			onEventTrack("OnlineEn_TextbookSynchro_functionClick", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * contentType is sent as paperType and type as contentType, so the contentType key holds the
	 * third argument, not the second.
	 */
	public static void OnlineEn_TextbookSynchro_moduleClick(String moduleName,String contentType,String type) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("moduleName", moduleName);
			jsonObject.put("paperType",contentType);
			jsonObject.put("contentType",type);
			onEventTrack("OnlineEn_TextbookSynchro_moduleClick", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 *
	 * @param moduleName 模块名称
	 * @param isJumper  是否跳转新的教材
	 */
	public static void OnlineEn_TextbookSynchro_new_Load(String moduleName ,int isJumper) {
		// moduleName goes under content and isJumper under is_not. The int is sent as a number,
		// not a boolean.
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("content",moduleName);
			jsonObject.put("is_not", isJumper);
			onEventTrack("OnlineEn_TextbookSynchro_new_Load", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 *
	 * @param moduleName 模块名称
	 * @param subjectName 科目名称
	 * @param isJumper  是否跳转新的教材
	 */
	public static void OnlineEn_TextbookSynchro_new_contentClick(String moduleName ,String subjectName,int isJumper) {
		// subjectName is sent under moduleName while moduleName goes under content, so the
		// moduleName key carries the subject argument.
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("content",moduleName);
			jsonObject.put("moduleName", subjectName);
			jsonObject.put("is_not", isJumper);
			onEventTrack("OnlineEn_TextbookSynchro_new_contentClick", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void OnlineEn_TextbookSynchro_new_previewClick(String functionName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("functionName", functionName);
			onEventTrack("OnlineEn_TextbookSynchro_new_previewClick", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// 手写批改 查看学生手写日志
	public static void onlineEn_smartpen_search_clk(String buttonName) {
		// This method, onlineEn_smartpen_clk, onlineEn_smartpen_checkall_clk and
		// onlineEn_smartpen_loading each send a single buttonName and differ only in event name.
		// The event name is what tells search, click, check-all and loading apart.
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineEn_smartpen_search_clk", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// 手写批改 查看学生手写日志
	public static void onlineEn_smartpen_clk(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineEn_smartpen_clk", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Uses the key pageName, unlike the neighbouring smartpen methods, which use buttonName.
	 */
	public static void onlineEn_smartpen_correcting_loading(String pageName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("pageName", pageName);
			onEventTrack("onlineEn_smartpen_correcting_loading", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// 手写批改 查看学生手写日志
	public static void onlineEn_smartpen_checkall_clk(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineEn_smartpen_checkall_clk", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// 手写批改 查看学生手写日志
	public static void onlineEn_smartpen_loading(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineEn_smartpen_loading", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// 手写批改 查看学生手写日志
	public static void onlineEn_smartpen_technology(String buttonName, String buttonID) {
		try {
			// buttonID must itself be JSON object text, because it is parsed into the property
			// object, and buttonName is then added to it. For example, buttonID "{\"a\":1}" with
			// buttonName "b" sends {"a":1,"smartpenTechnologyKeyName":"b"}. A plain id such as
			// "12" fails to parse and nothing is sent. A smartpenTechnologyKeyName already inside
			// buttonID is overwritten.
			JSONObject jsonObject = new JSONObject(buttonID);
			jsonObject.put("smartpenTechnologyKeyName", buttonName);
			onEventTrack("onlineEn_smartpen_technology", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 发布评价按钮点击
	 */
	public static void onlineEnTeacher_releaseEvaluation_clickButton(boolean isGroupEvaluation, boolean isGradeEvaluation, boolean isChangeName, String modelSet, String gradeType, String isEqualTime, String isChangeTime1, String sChangeTime2, String answerTimeSet) {
		try {
			// The three booleans carry an is_ prefix in their keys; the six strings use keys equal
			// to their parameter names, including sChangeTime2 as spelled.
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("is_groupEvaluation", isGroupEvaluation);
			jsonObject.put("is_gradeEvaluation", isGradeEvaluation);
			jsonObject.put("is_changeName", isChangeName);
			jsonObject.put("modelSet", modelSet);
			jsonObject.put("gradeType", gradeType);
			jsonObject.put("isEqualTime", isEqualTime);
			jsonObject.put("isChangeTime1", isChangeTime1);
			jsonObject.put("sChangeTime2", sChangeTime2);
			jsonObject.put("answerTimeSet", answerTimeSet);
			onEventTrack("onlineEnTeacher_releaseEvaluation_clickButton", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 词汇
	 */
	//词汇发布计划
	public static void onlineTeacherVocabularyRelease(int contentNum, List classId, List classNames, int days, Date startDate, int t) {
		try {
			JSONObject jsonObject = new JSONObject();
			// Unlike the other class-list methods, classId and classNames are copied in separate
			// loops, so their lengths need not match and no index error can arise between them.
			// The raw List types accept any element type, and each element is put into the array
			// as it is.
			JSONArray j1 = new JSONArray();
			for (int i = 0; i < classId.size(); i++) {
				j1.put(classId.get(i));
			}
			JSONArray j2 = new JSONArray();
			for (int i = 0; i < classNames.size(); i++) {
				j2.put(classNames.get(i));
			}
			jsonObject.put("vocabularyNum", contentNum);
			jsonObject.put("classIDList", j1);
			jsonObject.put("classNameList", j2);
			jsonObject.put("homeworkDays", days);
			// startDate is put as a Date object, and t is reported as passNum.
			jsonObject.put("startTime", startDate);
			jsonObject.put("passNum", t);
			onEventTrack("onlineEn_vocabulary_Release", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	//词汇 内容列表选择删除
	public static void onlineTeacherVocabularySelectDeleteContent(String contentType, String vocabularyIDList, String bookName) {
		try {
			JSONObject jsonObject = new JSONObject();
			// vocabularyIDList is reported under bookID and bookName under materialName.
			jsonObject.put("contentType",contentType);
			jsonObject.put("bookID",vocabularyIDList);
			jsonObject.put("materialName",bookName);
			onEventTrack("onlineEn_vocabulary_SelectDeleteContent",jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	//词汇 功能点击
	public static void onlineTeacherVocabularyClickFunction(String functionName) {
		try {
			JSONObject jsonObject = new JSONObject();
			// functionName is reported under buttonName, not functionName.
			jsonObject.put("buttonName", functionName);
			onEventTrack("onlineEn_vocabulary_clickFunction", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
	//词汇 开始计划
	public static void onlineTeacherVocabularyStartPlan(String buttonName, String pageName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			// pageName is sent as page_Type. The capital T makes it a different key from the
			// page_type used by other events.
			jsonObject.put("page_Type", pageName);
			onEventTrack("onlineEn_vocabulary_StartPlan", jsonObject);

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	//词汇 打开
	public static void onlineTeacherVocabularyOpen() {
		try {
			// Sends the event with an empty property object. The catch takes any Exception, so
			// unlike most methods here, runtime failures from the SDK call are swallowed too.
			JSONObject jsonObject = new JSONObject();
			onEventTrack("onlineEn_vocabulary_open", jsonObject);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
    /**
     * 听说试卷页面相关点击
     *
     * @param position 所点击的选项卡或者其他功能
     */
    public static void onlineEn_ListeningAndSpeaking_testPaper_clickButton(String position) {
        try {
            JSONObject jsonObject = new JSONObject();
            // position is reported under buttonName.
            jsonObject.put("buttonName",position);
            onEventTrack("onlineEn_ListeningAndSpeaking_testPaper_clickButton", jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 同步教材全部章节
    public static void onEventSyncAllChapter(String materialName,String materialUnit,String materialUnitID) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("materialName",materialName); //教材名
            jsonObject.put("materialUnit",materialUnit); //教材单元
            jsonObject.put("materialUnitID",materialUnitID); //教材单元id
            onEventTrack("onlineEn_Sync_AllChapter", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


	public static void onEventFinalexamReviewASSIGN(String reviewScope,int assignPlan) {
		try {
			JSONObject jsonObject = new JSONObject();
			// reviewScope is reported as reviewContent and the int assignPlan as reviewPlan.
			jsonObject.put("reviewContent", reviewScope);
			jsonObject.put("reviewPlan",assignPlan);
			onEventTrack("onlineEn_FinalExamReview_AssignBasic", jsonObject);

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 教材同步 章节选择功能点击
	 *
	 * @param modeName 所点击的功能
	 */
	public static void OnlineEn_TextbookSynchro_SectionChoose_FunctionClick(String modeName) {
		try {
			JSONObject jsonObject = new JSONObject();
			// The key FunctionName starts with a capital F. Keys are case-sensitive, so this is a
			// different property from the functionName used elsewhere.
			jsonObject.put("FunctionName", modeName);
			onEventTrack("OnlineEn_TextbookSynchro_SectionChoose_FunctionClick", jsonObject);

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 作业分类页面点击
	 *
	 * @param moduleName 模块
	 * @param buttonName 按钮
	 */
	public static void onlineEn_homeworkClassify_Click(String moduleName, String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("moduleName", moduleName);
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineEn_homeworkClassify_Click", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 分层功能按钮点击
	 *
	 * @param buttonName buttonName
	 */
	public static void onlineEn_layer_ClickButton(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineEn_layer_ClickButton", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 分层创建结果
	 */
	public static void onlineEn_layer_ClickConfirm(String confirmResult) {
		try {
			JSONObject jsonObject = new JSONObject();
			// confirmResult is reported under createResult.
			jsonObject.put("createResult", confirmResult);
			onEventTrack("onlineEn_layer_ClickConfirm", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static String getAppName(Context context) {
		try {
			// Looks up this package's own ApplicationInfo and resolves its label resource id to a
			// string. It returns null only when the package cannot be found. If the manifest label
			// is a literal string rather than a resource, labelRes is 0 and getString throws
			// Resources.NotFoundException, which is not caught.
			PackageManager packageManager = context.getPackageManager();
			int labelRes = packageManager.getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
			return context.getResources().getString(labelRes);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The two NewbieTaskB methods send the pair subject and task_type. The NewbieTask and
	 * home_regression methods below send subject only, and each pair differs just in load versus
	 * complete event name.
	 */
	public static void activity_NewbieTaskB_Load(String subject, String taskType) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("subject", subject);
			jsonObject.put("task_type", taskType);
			onEventTrack("activity_NewbieTaskB_Load", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void activity_NewbieTaskB_complete_functionClick(String subject, String taskType) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("subject", subject);
			jsonObject.put("task_type", taskType);
			onEventTrack("activity_NewbieTaskB_complete_functionClick", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void activity_NewbieTask_Load(String subject) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("subject", subject);
			onEventTrack("activity_NewbieTask_Load", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void activity_NewbieTask_complete_functionClick(String subject) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("subject", subject);
			onEventTrack("activity_NewbieTask_complete_functionClick", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void activity_home_regression_Load(String subject) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("subject", subject);
			onEventTrack("activity_home_regression_Load", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void activity_home_regression_complete_functionClick(String subject) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("subject", subject);
			onEventTrack("activity_home_regression_complete_functionClick", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// 以 json 字符串作为属性上报事件
	public static void onDataTrace(String eventName, String properties) {
		try {
			// properties must be JSON object text. An array or a malformed string throws
			// JSONException and no event is sent, while "{}" sends the event with no properties.
			onEventTrack(eventName, new JSONObject(properties));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Overload of the four-argument onEventAssignmentSelect: same event and first two keys,
	 * without questionIDList or content_type_2_name.
	 */
	public static void onEventAssignmentSelect(String operationType, String currentScene) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("operastion_Type", operationType);
			jsonObject.put("currentScene", currentScene);
			onEventTrack("onlineEn_Assignment_SelectDeleteContent", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The one-argument overload below sends the same event without screen_name.
	 */
	public static void onEventEnCheckClick(String buttonName, String screenName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			jsonObject.put("screen_name", screenName);
			onEventTrack("onlineEn_Check_clickButton", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onEventEnCheckClick(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineEn_Check_clickButton", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * reportId is reported under reportID, in upper case.
	 */
	public static void onEventEnClickViewReport(String reportType, String reportId) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("reportType", reportType);
			jsonObject.put("reportID", reportId);
			onEventTrack("onlineEn_Check_ClickViewReport", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reports the parameter, not the static proSource field.
	 */
	public static void onEventOnlineMathAssignMentDetails(String proSource) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("proSource", proSource);
			onEventTrack("onlineMath_Assignment_DetailsClick", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Math counterpart of onEventClickModule: same moduleName key, event onlineMath_clickModule.
	 */
	public static void onEventOnlineMathCM(String moduleName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("moduleName", moduleName);
			onEventTrack("onlineMath_clickModule", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The literal matches O2O_TEACHER_MARKING_ENTRANCE_CLICK.
	 */
	public static void onEventOtoMarkingEntrance(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("o2oTeacher_marking_EntranceClick", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineEN_Evaluation_remind_clickButton(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineEN_Evaluation_remind_clickButton", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Uses the same is_gradeEvaluation key as onlineEnTeacher_releaseEvaluation_clickButton.
	 */
	public static void onlineEN_Evaluation_withdraw_clickButton(boolean isGradeEvaluation) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("is_gradeEvaluation", isGradeEvaluation);
			onEventTrack("onlineEN_Evaluation_withdraw_clickButton", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineEnExerciseShare() {
		try {
			// Sends an empty property object inside a catch for any Exception, so SDK runtime
			// failures are swallowed here.
			onEventTrack("onlineEn_exerciseShare_ClickShare", new JSONObject());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void onlineEnRedoSendBackClick(String redoType) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("redoType", redoType);
			onEventTrack("onlineEn_redo_sendBackClick", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineEnTeacher_testPreview_releaseHomework(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineEnTeacher_testPreview_releaseHomework", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineEnTeacher_testPreview_releaseTest(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineEnTeacher_testPreview_releaseTest", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends module, reportStatus and title under keys that match the parameter names.
	 */
	public static void onlineEn_CheckTAB_Click(String module, String reportStatus, String title) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("module", module);
			jsonObject.put("reportStatus", reportStatus);
			jsonObject.put("title", title);
			onEventTrack("onlineEn_CheckTAB_Click", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * isTrackPoint is sent as a boolean under is_TrackPoint.
	 */
	public static void onlineEn_CheckTAB_ClickExamReport(boolean isTrackPoint) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("is_TrackPoint", isTrackPoint);
			onEventTrack("onlineEn_CheckTAB_ClickExamReport", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineEn_DailyReportList_ClickFunction(String functionName, boolean isGrade) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("functionName", functionName);
			// isGrade selects the reported homeworkType label: true gives 年级 (grade) and false
			// gives 班级 (class). The property is a label string, not a boolean.
			jsonObject.put("homeworkType", isGrade ? "年级" : "班级");
			onEventTrack("onlineEn_DailyReportList_ClickFunction", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends three strings under keys matching the parameter names.
	 */
	public static void onlineEn_FilePreview_Click(String functionSource, String fileType, String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("functionSource", functionSource);
			jsonObject.put("fileType", fileType);
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineEn_filePreview_Click", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineEn_FilePreview_WaySelect(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineEn_filePreview_WaySelect", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * activityId is reported under activityID.
	 */
	public static void onlineEn_Homepage_AdvClick(String area, String activityId) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("area", area);
			jsonObject.put("activityID", activityId);
			onEventTrack("onlineEn_Homepage_AdvClick", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineEn_Homepage_Click(String area, String buttonName, String cardName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("area", area);
			jsonObject.put("buttonName", buttonName);
			jsonObject.put("cardName", cardName);
			onEventTrack("onlineEn_Homepage_Click", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineEn_Homepage_KingKongClick(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineEn_Homepage_KingKongClick", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineEn_Homepage_load() {
		// Has no try block, because an empty JSONObject and onEventTrack declare no checked
		// exception. Any runtime failure from the SDK reaches the caller.
		onEventTrack("onlineEn_Homepage_load", new JSONObject());
	}

	public static void onlineEn_LandingVideo_clickFunction(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineEn_LandingVideo_clickFunction", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineEn_LandingVideo_load() {
		// Like onlineEn_Homepage_load, this has no try block, so runtime failures from the SDK
		// propagate.
		onEventTrack("onlineEn_LandingVideo_load", new JSONObject());
	}

	/**
	 * type, paper and year are all strings sent under their own names; year is not converted to a
	 * number.
	 */
	public static void onlineEn_ListeningAndSpeaking_screen_clickButton(String type, String paper, String year) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("type", type);
			jsonObject.put("paper", paper);
			jsonObject.put("year", year);
			onEventTrack("onlineEn_ListeningAndSpeaking_screen_clickButton", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineEn_OtherReportList_ClickFunction(String functionName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("functionName", functionName);
			onEventTrack("onlineEn_OtherReportList_ClickFunction", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * postName is reported under PostName, with a capital P.
	 */
	public static void onlineEn_PostApplication_ClickApply_FunctionClick(String functionName, String postName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("functionName", functionName);
			jsonObject.put("PostName", postName);
			onEventTrack("onlineEn_PostApplication_ClickApply_FunctionClick", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineEn_ReportType_ClickFunction(String functionName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("functionName", functionName);
			onEventTrack("onlineEn_ReportType_ClickFunction", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineEn_TestReport_ClickFunction(String functionName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("functionName", functionName);
			onEventTrack("onlineEn_TestReport_ClickFunction", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineEn_externalFileUpload_Click(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineEn_externalFileUpload_Click", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineEn_notice_Click(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineEn_notice_Click", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineEn_performanceShare_buttonClick(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineEn_performanceShare_buttonClick", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Two strings, screenType and shareType, under keys matching the parameters.
	 */
	public static void onlineEn_shareType(String screenType, String shareType) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("screenType", screenType);
			jsonObject.put("shareType", shareType);
			onEventTrack("onlineEn_shareType", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineEn_share_Click(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineEn_share_Click", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineEn_urge_ClickButton(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineEn_urge_ClickButton", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Most single-buttonName onlineMath methods from here on send one buttonName under an event
	 * name equal to the method name. The exceptions are onlineMath_homePage_new_Click and
	 * onlineMath_stay_Correction_selection.
	 */
	public static void onlineMath_Abnormal_adjustment(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_Abnormal_adjustment", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineMath_Brief_report(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_Brief_report", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineMath_Call_back_toredo(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_Call_back_toredo", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineMath_Class_management(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_Class_management", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineMath_Continue_uploading_Click(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_Continue_uploading_Click", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * onlineMath_stay_Correction_selection sends this same event name and key, so calls to either
	 * method produce identical events.
	 */
	public static void onlineMath_Correction_selection(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_Correction_selection", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineMath_Match_students(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_Match_students", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineMath_Mine_Click(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_Mine_Click", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineMath_No_Preview_interface(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_No_Preview_interface", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineMath_No_main_interface(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_No_main_interface", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineMath_No_test_paper_Click(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_No_test_paper_Click", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineMath_Photo_submission(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_Photo_submission", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineMath_Preview_title_Click(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_Preview_title_Click", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineMath_Question_bank_details_Click(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_Question_bank_details_Click", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineMath_Scan_submit(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_Scan_submit", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineMath_Select_team_photo(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_Select_team_photo", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineMath_Student_information(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_Student_information", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineMath_Upload_test_paper_Click(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_Upload_test_paper_Click", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineMath_Yes_main_interface(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_Yes_main_interface", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineMath_arrangement_Click(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_arrangement_Click", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineMath_class(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_class", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineMath_edit_xh(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_edit_xh", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineMath_homePage_Click(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_homePage_Click", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The event name is onlineMath_homePageNew_Click, without the underscore and lower-case new
	 * that the method name has.
	 */
	public static void onlineMath_homePage_new_Click(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_homePageNew_Click", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineMath_homePage_saveANDcheck_Click(int location, String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			// location is sent as an int number alongside buttonName.
			jsonObject.put("location", location);
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_homePage_saveANDcheck_Click", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineMath_keyPage_Load(String pageType) {
		try {
			JSONObject jsonObject = new JSONObject();
			// pageType is reported under page_type.
			jsonObject.put("page_type", pageType);
			onEventTrack("onlineMath_keyPage_Load", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineMath_releasePaper_Click(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_releasePaper_Click", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shares its event name with onlineMath_releaseProcess_Click_type, which sends release_type
	 * instead of proSource and saveStatus. Events under this name may therefore carry either
	 * property set.
	 */
	public static void onlineMath_releaseProcess_Click(String proSource, String saveStatus, String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("proSource", proSource);
			jsonObject.put("saveStatus", saveStatus);
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_releaseProcess_Click", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same event as onlineMath_releaseProcess_Click, but with release_type and buttonName only.
	 */
	public static void onlineMath_releaseProcess_Click_type(String releaseType, String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("release_type", releaseType);
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_releaseProcess_Click", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineMath_remind(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_remind", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineMath_report_Click(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_report_Click", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineMath_share_Click(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_share_Click", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reports onlineMath_Correction_selection, the value also held by
	 * ONLINE_MATH_STAY_CORRECTION_SELECTION, with the same buttonName key as
	 * onlineMath_Correction_selection.
	 */
	public static void onlineMath_stay_Correction_selection(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_Correction_selection", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineMath_test_paper_type_Click(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_test_paper_type_Click", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineTeacherAPP_PhotoCorrection_ClassCorrection_OtherFunctionClick(String functionName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("functionName", functionName);
			onEventTrack("onlineTeacherAPP_PhotoCorrection_ClassCorrection_OtherFunctionClick", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Adds modeName next to functionName, unlike the other PhotoCorrection methods, which send
	 * functionName alone.
	 */
	public static void onlineTeacherAPP_PhotoCorrection_CorrectionProcess_functionClick(String functionName, String modeName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("functionName", functionName);
			jsonObject.put("modeName", modeName);
			onEventTrack("onlineTeacherAPP_PhotoCorrection_CorrectionProcess_functionClick", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * entrancePlace is sent under a key with the same name.
	 */
	public static void onlineTeacherAPP_PhotoCorrection_EntranceClick(String entrancePlace) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("entrancePlace", entrancePlace);
			onEventTrack("onlineTeacherAPP_PhotoCorrection_EntranceClick", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineTeacherAPP_PhotoCorrection_Mark_functionClick(String functionName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("functionName", functionName);
			onEventTrack("onlineTeacherAPP_PhotoCorrection_Mark_functionClick", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineTeacherAPP_PhotoCorrection_PersonalCorrection_OtherFunctionClick(String functionName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("functionName", functionName);
			onEventTrack("onlineTeacherAPP_PhotoCorrection_PersonalCorrection_OtherFunctionClick", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * advertUrl goes under the key AdvertURL.
	 */
	public static void onlineTeacherClickAdvert(String advertUrl) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("AdvertURL", advertUrl);
			onEventTrack("onlineTeacher_clickAdvert", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineTeacherRegLogLogin(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineTeacher_RegLog_Login", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineTeacherRegLogRegister(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineTeacher_RegLog_Register", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineTeacherRegLogShare(String shareChannel) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("shareChannel", shareChannel);
			onEventTrack("onlineTeacher_RegLog_Share", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The event name matches ONLINE_TEACHER_REG_LOG_FIND_PASSWORD's value character for character,
	 * so reports of this event are filed under that exact string.
	 */
	public static void onlineTeacherRegLogfindPassord(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineTeacher_RegLog_findPassord", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends the result string under result rather than buttonName.
	 */
	public static void onlineTeacherRegLogsetPassword(String result) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("result", result);
			onEventTrack("onlineTeacher_RegLog_setPassword", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The three VersionUpdate methods send the same updateScreen key and are told apart only by
	 * event name; this literal matches ONLINE_TEACHER_VERSION_UPDATE_IMMEDIATE_UPDATE.
	 */
	public static void onlineTeacherVersionUpdateimmediateUpte(String updateScreen) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("updateScreen", updateScreen);
			onEventTrack("onlineTeacher_VersionUpdate_immediateUpte", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineTeacherVersionUpdatelater(String updateScreen) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("updateScreen", updateScreen);
			onEventTrack("onlineTeacher_VersionUpdate_later", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineTeacherVersionUpdatepopExpo(String updateScreen) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("updateScreen", updateScreen);
			onEventTrack("onlineTeacher_VersionUpdate_popExpo", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * reminderName goes under ReminderName, with a capital R. platformType here is an event
	 * property that uses the same key init registers as a super property.
	 */
	public static void onlineTeacher_ArrangementOvertime_ReminderShow(String reminderName, String subjectName, String platformType) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("ReminderName", reminderName);
			jsonObject.put("subjectName", subjectName);
			jsonObject.put("platformType", platformType);
			onEventTrack("onlineTeacher_ArrangementOvertime_ReminderShow", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineTeacher_Mine_Set(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineTeacher_Mine_Set", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * operationName is reported under operation_name, the same key onlineTeacher_Set_massage uses.
	 */
	public static void onlineTeacher_Privacy(String operationName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("operation_name", operationName);
			onEventTrack("onlineTeacher_Privacy", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineTeacher_ScanLogin_ButtonClick(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineTeacher_ScanLogin_ButtonClick", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * pageType is reported under pageType here, not the page_type key used by the math page-load
	 * events.
	 */
	public static void onlineTeacher_ScanLogin_PageLoad(String pageType) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("pageType", pageType);
			onEventTrack("onlineTeacher_ScanLogin_PageLoad", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineTeacher_Set_massage(String operationName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("operation_name", operationName);
			onEventTrack("onlineTeacher_Set_massage", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends subject, area and buttonName under keys matching the parameter names.
	 */
	public static void online_PersonalCenter_Click(String subject, String area, String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("subject", subject);
			jsonObject.put("area", area);
			jsonObject.put("buttonName", buttonName);
			onEventTrack("online_PersonalCenter_Click", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void online_home_page_notice_Click(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("online_home_page_notice_Click", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The event name is onlineEn_Assignment_clickWordButton, with different casing from the method
	 * name.
	 */
	public static void onlineenAssignmentClickwordbutton(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineEn_Assignment_clickWordButton", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reports onlineEn_Share, the ONLINE_EN_SHARE value, with assignId sent as assignID. The click
	 * on the share entry is a separate event, sent without properties by onlineEnExerciseShare.
	 */
	public static void onlineenExerciseshareConfirmshare(String assignId, String shareChannel, String shareType) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("assignID", assignId);
			jsonObject.put("shareChannel", shareChannel);
			jsonObject.put("shareType", shareType);
			onEventTrack("onlineEn_Share", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onlineenLayerClickcreatelayer() {
		try {
			// Empty property object inside a catch for any Exception, so SDK runtime failures are
			// swallowed.
			onEventTrack("onlineEn_layer_ClickCreateLayer", new JSONObject());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void onlineenRedoConfirmAgain(String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineEn_redo_confirmAgain", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// 分数段为空时不上报
	public static void onlineenRedoConfirmSendBack(List<String> scoreSections) {
		// The array is built before the length check, so an empty list makes no track call. A null
		// list throws NullPointerException at size(), outside the JSONException catch.
		try {
			JSONObject jsonObject = new JSONObject();
			JSONArray j1 = new JSONArray();
			for (int i = 0; i < scoreSections.size(); i++) {
				j1.put(scoreSections.get(i));
			}
			jsonObject.put("scoreSection", j1);
			if (j1.length() != 0) {
				onEventTrack("onlineEn_redo_confirmSendBack", jsonObject);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends page_type and buttonName under onlineMath_Completion_CorrectQuestions, whose casing
	 * differs from the method name.
	 */
	public static void onlinemath_completion_correctquestions(String pageType, String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("page_type", pageType);
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_Completion_CorrectQuestions", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same two keys as the method above, under onlineMath_per_Correction_selection.
	 */
	public static void onlinemath_per_correction_selection(String pageType, String buttonName) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("page_type", pageType);
			jsonObject.put("buttonName", buttonName);
			onEventTrack("onlineMath_per_Correction_selection", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
