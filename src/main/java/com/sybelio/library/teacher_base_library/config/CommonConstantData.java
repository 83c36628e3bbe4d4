/*
 * Central store of shared constant values: analytics event names, opaque tracking IDs, keys for
 * passing values between components, page paths and full web addresses, popup type names, and
 * request codes. Every member is static and read directly by name. Only defaultLimit can be
 * changed at run time. Paths that start with a slash carry no host, so they must be joined to a
 * base address before they can be loaded.
 */
package com.sybelio.library.teacher_base_library.config;

public class CommonConstantData {
    /**
     * This field is not final, so any code may reassign it, and every later reader sees the new
     * value instead of 31.
     */
    public static int defaultLimit = 31;

    /**
     * Each value is the literal event name that gets recorded, so renaming a string changes what
     * appears in collected data, while renaming only the constant does not.
     */
    public static final String appCreateEvent = "app_create";
    public static final String appUpdateEvent = "app_update";
    public static final String appSameEvent = "app_same";
    public static final String nativeRequestErrorEvent = "native_request_error";
    public static final String nativeRequestErrorInfoEvent = "native_request_error_info";

    /**
     * These IDs are opaque strings and are declared out of numeric order, so always refer to them
     * by constant name rather than by position.
     */
    public static final String trackingIdSix = "o_InF8HemlUE";
    public static final String trackingIdSeven = "o_gzdpgxEdHP";
    public static final String trackingIdFive = "o_wAsGGziQd5";
    public static final String trackingIdFour = "o_7bBqB1YkVQ";
    public static final String trackingIdOne = "m_6CvezTE0Fz";
    public static final String trackingIdTwo = "o_HleD57bDKl";
    public static final String trackingIdThree = "o_c3AySlC0v8";

    public static final String globalScope = "global";
    /**
     * The code that stores a value and the code that reads it must use the same key. Spellings are
     * not uniform ("requesturl", "selectType", "mainIntent"), so copy them exactly.
     */
    public static final String typeKey = "key_type";
    public static final String inviterIdKey = "key_inviter_id";
    public static final String routeKey = "key_route";
    public static final String titleKey = "key_title";
    public static final String errorCodeKey = "key_code";
    public static final String infoKey = "key_info";
    public static final String teacherClearPwdEvent = "teacher_clear_pwd";
    public static final String teamIdKey = "team_id";
    public static final String groupIdKey = "group_id";
    public static final String paperIdKey = "paper_id";
    public static final String loadUrlKey = "load_url";
    public static final String loadTitleKey = "load_title";
    public static final String codeKey = "code";
    public static final String msgKey = "msg";
    public static final String requestUrlKey = "requesturl";
    public static final String showTitleKey = "key_show_title";
    public static final String filePathKey = "key_file_path";
    public static final String fileNameKey = "key_file_name";
    public static final String accountKey = "key_account";
    public static final String selectTypeKey = "selectType";
    public static final String mainIntentKey = "mainIntent";

    public static final String thirdPackageNameKey = "key_third_package_name";
    public static final String thirdDownloadUrlKey = "key_third_download_url";

    /**
     * This is a relative path with no host, unlike the full addresses below it.
     */
    public static final String homeworkReportPath = "/mteacher/homeworkReport.html";
    public static final String downloadUrl = "https://www.schoolapp.example/view/mobile/common/download";
    /**
     * This is downloadUrl plus an app_type query parameter, written out in full rather than built
     * from downloadUrl, so editing one address does not change the other.
     */
    public static final String teacherAppDownloadUrl="https://www.schoolapp.example/view/mobile/common/download?app_type=17juniorteacher";

    public static final String notificationMessageReceiverKey = "notification_message_receiver";
    public static final String fromNoticeRawDataKey = "from_noticefaction_rawdata";
    public static final String fragmentOpenTypeKey = "fragment_open_type";
    public static final String teacherAvatarPath = "/view/mobile/teacher/teacher_avatar";
    //服务协议
    public static final String userAgreementUrlOne = "/view/mobile/common/useragreement/index.vpage?type=1&client_name=" + MiddleTeacherConfig.appName + "&isAgreePrivacy=false&build_params=false";
    /**
     * This differs from userAgreementUrlOne only in type=2. Both take client_name from
     * MiddleTeacherConfig.appName when the constant is built, and both send isAgreePrivacy=false
     * and build_params=false.
     */
    public static final String userAgreementUrlTwo = "/view/mobile/common/useragreement/index.vpage?type=2&client_name=" + MiddleTeacherConfig.appName + "&isAgreePrivacy=false&build_params=false";
    /**
     * The same two pages under the names the login and register screens read: the user service
     * agreement (type 1) and the privacy policy (type 2).
     */
    public static final String USER_AGREEMENT_PATH = userAgreementUrlOne;
    /**
     * These aliases refer to the same String objects as the two URLs above, so either name works.
     */
    public static final String PRIVACY_POLICY_PATH = userAgreementUrlTwo;

    //弹窗类型
    public static final String popUpType = "pop_up";
    /**
     * The popup type names are strings. typeDefault and typeAlternate below are int values 0 and
     * 1, interleaved with the click action names.
     */
    public static final String popActivitiesType = "pop_activities";

    public static final int typeDefault = 0;
    public static final String clickOnButtonAction = "click_on_the_button";
    public static final int typeAlternate = 1;
    public static final String clickCloseAction = "click_close";

    /**
     * The two promotion pages differ only in their fixed id parameter.
     */
    public static final String parentPromotUrlFirst = "https://www.schoolapp.example/view/mobile/parent/information/promotview?id=5fd4812fcdb8d416e2cc52a5";
    public static final String parentPromotUrlSecond = "https://www.schoolapp.example/view/mobile/parent/information/promotview?id=609cb51949dcd5285ab7b95d";

    //用户点击事件埋点
    public static final String logButtonClickEvent="log_button_click";
    /**
     * This tracking ID has a shorter form than the ones above and pairs with logButtonClickEvent.
     */
    public static final String logTrackingId="m_6Y1VoCwM";

	/**
	 * requestCodeOne (111) and requestCodeTwo (222) must stay distinct so that returned results
	 * can be told apart.
	 */
	public static final int requestCodeOne = 111;

	public static final int requestCodeTwo = 222;


	//	登录页面加载
	public static final String logPageLoadEvent="log_page_load";

	// 使用手机+验证码登录页面加载
	public static final String middleTeacherVerificationByLoginEvent="middle_teacher_jump_to_verification_code_by_login";

	/**
	 * This pairs with the login variant above and differs only in its suffix, which records the
	 * forgot-password entry point.
	 */
	public static final String middleTeacherVerificationByForgetEvent="middle_teacher_jump_to_verification_code_by_forget";

	//主页加载
	public static final String pageMainLoadEvent="page_main_load";
	//主页按钮点击
	public static final String pageMainButtonClickEvent="page_main_button_click";
//	新老师注册协议页按钮点击事件
	public static final String newTeacherRegAgreementButtonClickEvent="new_teacher_reg_user_services_agreement_button_click";
//	登录验证码发送log
	public static final String verificationLogButtonClickEvent="vertification_log_button_click";

//	忘记密码下一步log
	public static final String enterNewPasswordDoneButtonClickEvent="enter_new_password_done_button_click";

}
