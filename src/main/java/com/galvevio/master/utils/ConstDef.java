/*
 * Holds the app's service hosts and page addresses and rebuilds them for one environment. A static
 * initializer calls update(null, null) as the class loads, so every derived URL field holds the
 * environment defaults before other code reads it. Later calls to update with a custom API or web
 * base overwrite the same public static fields in place. update picks test, then staging, then
 * production from the ConfigUtil flags, sets the base hosts and the domain, and then appends fixed
 * path templates to those bases. isOwnUrl reads the webBaseUrl and currentDomain that update last
 * set, so its answer follows the latest update call.
 */
package com.galvevio.master.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;

public class ConstDef
{
    /**
     * Mutable copies of the endpoint and bucket that OSS also holds as constants; reassigning
     * these fields leaves the OSS constants unchanged.
     */
    public static String ossEndpoint = "oss-cn-beijing.aliyuncs.com";
    public static final String stagingWebUrl = "http://www.staging.edu-dev.example";
    public static String ossBucket = "example-bucket";

    public static interface OSS
    {
        public static final String endpoint = "oss-cn-beijing.aliyuncs.com";
        public static final String bucketName = "example-bucket";
    }

    public static class OSS_CONFIG_URL
    {
        /**
         * The dispatch file config.properties names (sszDispatchUrl, per environment as its other
         * hosts).
         */
        public static String getUrl()
        {
            return MiddleTeacherConfig.sszDispatchUrl;
        }
    }

    /**
     * Domain suffixes that isOwnUrl matches against; test and staging share one value, so both
     * environments accept the same hosts.
     */
    private static final String prodDomain = "edu.example";
    private static final String testDomain = "edu-dev.example";
    private static final String stagingDomain = "edu-dev.example";

    public static final String devServerIp = "192.168.10.1";

    public static final String prodWebUrl = "https://www.edu.example";
    public static final String testWebUrl = "https://www.test.edu-dev.example";
    public static final String defaultWebUrl = "https://www.edu.example";
    public static final String fallbackWebUrl = "https://www.edu.example";
    public static final String altWebUrl = "https://www.edu.example";
    public static final String brandIntroUrl = "https://www.brand.example/activity/new-brand-intro?type=teacher";


    /**
     * Default API hosts per environment; update uses one only when its baseUrl argument is null or
     * empty.
     */
    private static final String prodApiUrl = "https://api.edu.example";
    public static final String testApiUrl = "http://api.test.edu-dev.example";
    public static final String stagingApiUrl = "http://api.staging.edu-dev.example";

    /**
     * Default H5 page hosts per environment; update uses one only when its webUrl argument is null
     * or empty, and every page path below is appended to whichever base wins.
     */
    public static final String prodTeacherUrl = "https://teacher.edu.example";
    public static final String testTeacherUrl = "http://teacher.test.edu-dev.example";
    public static final String stagingTeacherUrl = "http://teacher.staging.edu-dev.example";

    public static final int firstCode = 1;
    public static final int secondCode = 1;
    public static final int thirdCode = 2;
    public static final int fourthCode = 3;
    public static final int fifthCode = 1;
    public static final int sixthCode = 2;
    public static final int seventhCode = 3;

    public static final String noneId = "-1";

    public static final int zeroCode = 0;
    public static final int eighthCode = 1;

    /**
     * update sets this from the environment alone, never from its arguments; the customer-service,
     * eye-strategy and app-evaluation URLs are built on it rather than on webBaseUrl.
     */
    public static String currentWebUrl;

    public static boolean isOwnUrl(String currentUrl)
    {
        if (currentUrl == null) return false;

        // A relative URL or a string without an authority part gives a null host here and ends in
        // the false branch below.
        String host = Uri.parse(currentUrl).getHost();
        if (host == null) return false;
        String baseHost = Uri.parse(webBaseUrl).getHost();

        if (baseHost != null && host.toLowerCase().equals(baseHost.toLowerCase()))
            return true;

        if (host.equals(currentDomain) || host.endsWith("." + currentDomain))
            return true;

        return false;
    }


    /**
     * Path templates that update appends to a base. versionHistoryPath goes on apiBaseUrl and the
     * rest go on webBaseUrl. Tokens such as :PAPER_ID or :GROUP_ID stay in the built URLs as
     * written; the placeholder constants further down hold the same token strings.
     */
    private static final String versionHistoryPath = "/api/1/version_history/get_version_history?product_name=galvevio_teacher";
    private static final String useCasePath = "/m/#!/use-case?first=1";
    private static final String solutionLibPath = "/m/#!/solution-lib";
    private static final String actTeacherPath = "/m/#!/act-2017-teacher";
    private static final String aboutPath = "/m/#!/about";
    private static final String readPath = "/m/#!/read";
    private static final String registerPath = "/register?from=client";
    private static final String findPwdPath = "/findpwd?from=client";
    private static final String holidayExercisePath = "/m/#!/holiday-exercise";
    private static final String inspectTaskListPath = "/m/#!/inspect-task-list";
    private static final String collectionPath = "/m/#!/m-collection";
    private static final String resourceManagePath = "/m/#!/m-resource-manage?show_blue_button=true";
    private static final String paperListPath = "/m/#!/paper-list?paper_id=:PAPER_ID";
    private static final String classManageDetailPath = "/m/#!/class-manage-detail?group_id=:GROUP_ID&group_name=:GROUP_NAME";
    private static final String paperDetailPath = "/m/#!/paper-detail?paper_id=:PAPER_ID";
    private static final String paperUploadDetailPath = "/m/#!/paper-upload-detail?taskId=:TASK_ID";
    private static final String paperEditPath = "/m/#!/paper-edit?paper_id=:PAPER_ID";
    /**
     * The same page as paperEditPath with publish_book=1 added to the query.
     */
    private static final String paperEditPublishPath = "/m/#!/paper-edit?paper_id=:PAPER_ID&publish_book=1";
    private static final String modulePaperPath = "/m/#!/module-paper?from=client";
    private static final String summerExercisePath = "/m/#!/summer-exercise";
    private static final String followExerciseArrangePath = "/m/#!/follow-exercise-arrange?group_id=:GROUP_ID&keypoint_id=:KEY_POINT_ID";
    private static final String followExerciseArrangeTeamPath = "/m/#!/follow-exercise-arrange?group_id=:GROUP_ID&team_id=:TEAM_ID&keypoint_id=:KEY_POINT_ID&paper_id=:PAPER_ID";
    private static final String studentAnswerDetailPath = "/m/#!/student-answer-detail?paper_id=:PAPER_ID&group_id=:GROUP_ID&team_id=:TEAM_ID&index=:INDEX";
    private static final String studentAnswerInsidePath = "/m/#!/student-answer-inside-client?paper_id=:PAPER_ID&student_id=:STUDENT_ID&question_id=:QUESTION_ID&is_redo=:IS_REDO";
    private static final String studentPaperDetailPath = "/m/#!/student-paper-detail?paper_id=:PAPER_ID&student_id=:STUDENT_ID&student_name=:STUDENT_NAME&index=:INDEX";
    private static final String blankPath = "/m/#!/blank";
    private static final String groupWrongQuestionPath = "/m/#!/group-wrong-question";
    private static final String smallTeacherIntroPath = "/m/#!/small-teacher-intro";
    private static final String solutionDetailByIdPath = "/m/#!/solution-detail?id=:ID";
    private static final String solutionDetailByQuestionPath = "/m/#!/solution-detail?paper_id=:PAPER_ID&question_id=:QUESTION_ID";
    private static final String settingHomeworkPath = "/m/#!/read?p=setting-homework";
    private static final String settingExercisePath = "/m/#!/read?p=setting-exercise";
    // No paths for these pages are in the tree: each is the page its name says on the H5 host.
    private static final String paperDetailTypeFourPath = "/m/#!/paper-detail-type-four?paper_id=:PAPER_ID";
    private static final String addPaperPath = "/m/#!/add-paper";
    private static final String teacherPrivacyPolicyPath = "/m/#!/teacher-privacy-policy";
    private static final String conditionsOfUsePath = "/m/#!/conditions-of-use";
    private static final String guidePagePath = "/m/#!/guide-page";
    private static final String onlineTeacherPowerPath = "/m/#!/online-teacher-power";
    private static final String homeEntryPagePath = "/m/#!/home-entry-page";
    private static final String paperPreviewPath = "/m/#!/paper-preview?paper_id=:PAPER_ID";

    /**
     * Full URLs that update fills, each one a base plus its template with the tokens still in
     * place; update rewrites all of them on every call.
     */
    public static String versionHistoryUrl;
    public static String useCaseUrl;
    public static String solutionLibUrl;
    public static String actTeacherUrl;
    public static String aboutUrl;
    public static String readUrl;
    public static String registerUrl;
    public static String findPwdUrl;
    public static String holidayExerciseUrl;
    public static String inspectTaskListUrl;
    public static String collectionUrl;
    public static String resourceManageUrl;
    public static String paperListUrl;
    public static String classManageDetailUrl;
    public static String paperDetailUrl;
    public static String paperUploadDetailUrl;
    public static String paperEditUrl;
    public static String paperEditPublishUrl;
    public static String modulePaperUrl;
    public static String summerExerciseUrl;
    public static String followExerciseArrangeUrl;
    public static String followExerciseArrangeTeamUrl;
    public static String studentAnswerDetailUrl;
    public static String studentAnswerInsideUrl;
    public static String studentPaperDetailUrl;
    public static String blankUrl;
    public static String groupWrongQuestionUrl;
    public static String smallTeacherIntroUrl;
    public static String solutionDetailByIdUrl;
    public static String solutionDetailUrl;
    public static String settingHomeworkUrl;
    public static String settingExerciseUrl;
    public static String URL_PAPER_DETAIL_TYPE_FOUR;
    public static String URL_ADD_PAPER;
    public static String URL_TEACHER_PRIVACY_POLICY;
    public static String CONDITIONS_OF_USE_URL;
    public static String URL_GUIDE_PAGE;
    public static String URL_ONLINE_TEACHER_POWER;
    public static String URL_HOME_ENTRY_PAGE;
    public static String PAPER_PREVIEW_URL;

    /**
     * The bases and the domain chosen by the last update call; isOwnUrl and every derived URL
     * depend on them.
     */
    public static String apiRootUrl;
    public static String webBaseUrl;
    public static String currentDomain;
    public static String apiBaseUrl;
    /**
     * Runs at class load, so each derived field holds the defaults before first use. Static fields
     * declared after this block must keep no initializer: an initializer would run after this
     * block and overwrite what update wrote.
     */
    static
    {
        update(null, null);
    }
    /**
     * Chooses the environment and rebuilds every derived URL. The test flag wins over the staging
     * flag when both are set, and with neither set production applies. A null or empty baseUrl or
     * webUrl falls back to that environment's default host, so update(null, null) restores the
     * defaults. Bases are joined by plain concatenation and every path begins with a slash, so a
     * base should carry no trailing slash. Example: with webUrl W, blankUrl becomes W followed by
     * /m/#!/blank.
     */
    public static void update(String baseUrl, String webUrl) {
        if (ConfigUtil.testEnv)
        {
            currentWebUrl = ConstDef.testWebUrl;
            if (TextUtils.isEmpty(webUrl))
            {
                webBaseUrl = testTeacherUrl;
            } else
            {
                webBaseUrl = webUrl;
            }
            if (TextUtils.isEmpty(baseUrl))
            {
                apiBaseUrl = ConstDef.testApiUrl;
            } else
            {
                apiBaseUrl = baseUrl;
            }
            currentDomain = testDomain;

        }
        else if (ConfigUtil.stagingEnv)
        {
            currentWebUrl = stagingWebUrl;

            if (TextUtils.isEmpty(webUrl))
            {
                webBaseUrl = ConstDef.stagingTeacherUrl;
            } else
            {
                webBaseUrl = webUrl;
            }
            if (TextUtils.isEmpty(baseUrl))
            {
                apiBaseUrl = ConstDef.stagingApiUrl;
            } else
            {
                apiBaseUrl = baseUrl;
            }
            currentDomain = stagingDomain;
        }
        else
        {
            currentWebUrl = ConstDef.prodWebUrl;
            if (TextUtils.isEmpty(baseUrl))
            {
                apiBaseUrl = ConstDef.prodApiUrl;
            } else
            {
                apiBaseUrl = baseUrl;
            }
            if (TextUtils.isEmpty(webUrl))
            {
                webBaseUrl = ConstDef.prodTeacherUrl;
            } else
            {
                webBaseUrl = webUrl;
            }
            currentDomain = prodDomain;
        }
        // Unlike the other bases, apiV1BaseUrl ends with a slash.
        apiV1BaseUrl = apiBaseUrl + "/api/1/";
        // apiRootUrl has to be set before uploadTokenUrl is built from it further down. If this
        // assignment came later, uploadTokenUrl would keep the previous base, and on the first run
        // it would start with the text null.
        apiRootUrl = apiBaseUrl;
        findPwdUrl = webBaseUrl + ConstDef.findPwdPath;
        registerUrl = webBaseUrl + ConstDef.registerPath;
        versionHistoryUrl = apiBaseUrl + ConstDef.versionHistoryPath;
        classManageDetailUrl = webBaseUrl + ConstDef.classManageDetailPath;
        paperDetailUrl = webBaseUrl + ConstDef.paperDetailPath;
        paperUploadDetailUrl = webBaseUrl + ConstDef.paperUploadDetailPath;
        paperEditUrl = webBaseUrl + ConstDef.paperEditPath;
        paperEditPublishUrl = webBaseUrl + ConstDef.paperEditPublishPath;
        paperListUrl = webBaseUrl + ConstDef.paperListPath;
        modulePaperUrl = webBaseUrl + ConstDef.modulePaperPath;
        summerExerciseUrl = webBaseUrl + ConstDef.summerExercisePath;
        actTeacherUrl = webBaseUrl + ConstDef.actTeacherPath;
        studentAnswerDetailUrl = webBaseUrl + ConstDef.studentAnswerDetailPath;
        followExerciseArrangeUrl = webBaseUrl + ConstDef.followExerciseArrangePath;
        followExerciseArrangeTeamUrl = webBaseUrl + ConstDef.followExerciseArrangeTeamPath;
        studentPaperDetailUrl = webBaseUrl + ConstDef.studentPaperDetailPath;
        resourceManageUrl = webBaseUrl + ConstDef.resourceManagePath;
        collectionUrl = webBaseUrl + ConstDef.collectionPath;
        aboutUrl = webBaseUrl + ConstDef.aboutPath;
        readUrl = webBaseUrl + ConstDef.readPath;
        useCaseUrl = webBaseUrl + ConstDef.useCasePath;
        solutionLibUrl = webBaseUrl + ConstDef.solutionLibPath;
        solutionDetailByIdUrl = webBaseUrl + ConstDef.solutionDetailByIdPath;
        solutionDetailUrl = webBaseUrl + ConstDef.solutionDetailByQuestionPath;
        studentAnswerInsideUrl = webBaseUrl + ConstDef.studentAnswerInsidePath;
        blankUrl = webBaseUrl + ConstDef.blankPath;
        groupWrongQuestionUrl = webBaseUrl + ConstDef.groupWrongQuestionPath;
        smallTeacherIntroUrl = webBaseUrl + ConstDef.smallTeacherIntroPath;
        settingHomeworkUrl = webBaseUrl + ConstDef.settingHomeworkPath;
        settingExerciseUrl = webBaseUrl + ConstDef.settingExercisePath;
        uploadTokenUrl = apiRootUrl + uploadTokenPath;
        inspectTaskListUrl = webBaseUrl + ConstDef.inspectTaskListPath;
        holidayExerciseUrl = webBaseUrl + ConstDef.holidayExercisePath;
        URL_PAPER_DETAIL_TYPE_FOUR = webBaseUrl + ConstDef.paperDetailTypeFourPath;
        URL_ADD_PAPER = webBaseUrl + ConstDef.addPaperPath;
        URL_TEACHER_PRIVACY_POLICY = webBaseUrl + ConstDef.teacherPrivacyPolicyPath;
        CONDITIONS_OF_USE_URL = webBaseUrl + ConstDef.conditionsOfUsePath;
        URL_GUIDE_PAGE = webBaseUrl + ConstDef.guidePagePath;
        URL_ONLINE_TEACHER_POWER = webBaseUrl + ConstDef.onlineTeacherPowerPath;
        URL_HOME_ENTRY_PAGE = webBaseUrl + ConstDef.homeEntryPagePath;
        PAPER_PREVIEW_URL = webBaseUrl + ConstDef.paperPreviewPath;

        // These three are built on currentWebUrl, so a custom webUrl passed to update does not
        // change them.
        onlineCsUrl = currentWebUrl + ConstDef.onlineCsPath;
        eyeStrategyUrl = currentWebUrl + ConstDef.eyeStrategyPath;
        appEvalUrl = currentWebUrl + ConstDef.appEvalPath;
        // A fixed value, the same in every environment and unaffected by the arguments.
        parentPromotionUrl = "https://www.edu.example/view/mobile/parent/information/promotview?id=63f5879a42e4fa2dad005dbd";
    }

    /**
     * Compile-time constants, so update can read them even though they are declared below the
     * static block.
     */
    public static final String onlineCsPath =
            "/redirector/onlinecs_new.vpage?question_type=:QUESTION_TYPE&origin=:ORIGIN&userId=:USERID";
    public static final String eyeStrategyPath =
            "/view/mobile/teacher/activity/eyestrategys";
    public static final String appEvalPath =
            "/redirector/appeval.vpage?app_key=YOUR_APP_KEY";
    public static final String appReportPath =
            "/redirector/appreport.vpage?app_key=YOUR_APP_KEY";
    /**
     * The token strings used in the path templates above. To fill a page URL, replace each token
     * with its value, for example :PAPER_ID in paperDetailUrl.
     */
    public static final String placeholderQuestionType = ":QUESTION_TYPE";
    public static final String placeholderOrigin = ":ORIGIN";
    public static final String placeholderUserId = ":USERID";
    public static final String placeholderId = ":ID";
    public static final String placeholderQuestionId = ":QUESTION_ID";
    public static final String placeholderIsRedo = ":IS_REDO";
    public static final String placeholderGroupId = ":GROUP_ID";
    public static final String placeholderGroupName = ":GROUP_NAME";
    public static final String placeholderPaperId = ":PAPER_ID";
    public static final String placeholderTaskId = ":TASK_ID";
    public static final String placeholderStudentId = ":STUDENT_ID";
    public static final String placeholderStudentName = ":STUDENT_NAME";
    public static final String placeholderTeamId = ":TEAM_ID";
    public static final String placeholderKeyPointId = ":KEY_POINT_ID";
    public static final String placeholderIndex = ":INDEX";

    public static String onlineCsUrl;
    public static String eyeStrategyUrl;
    public static String appEvalUrl;
    public static String parentPromotionUrl;

    public static String apiV1BaseUrl;

    /**
     * Joined to apiRootUrl in update, not to webBaseUrl.
     */
    public static final String uploadTokenPath = "/api/2/staticrs/get_upload_token";
    public static String uploadTokenUrl;

    public static final String examTasksPath = "/m/exam/tasks";

    public static final String accessTokenKey = "access_token";
    public static final String uidKey = "uid";
    public static final String usernameKey = "username";
    public static final String phoneKey = "phone";

    public static final String inviteStudentVideoUrl = "http://client-config.oss-cn-hangzhou.aliyuncs.com/" +
            "video/invite_student.mp4";

    public static final String editionLabel = "示例教师端";

    public static final String faviconUrl = "https://ucenter.edu.example/favicon.ico";

}
