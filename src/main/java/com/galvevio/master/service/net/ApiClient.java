/*
 * Central entry point for the app's HTTP calls, handed out as one lazily created shared instance.
 * It keeps two Retrofit stacks on the same base URL. The plain one serves the token,
 * verification-code, registration and password-reset calls. The authenticated one runs an OkHttp
 * client that rewrites the User-Agent, passes through DemoConfigInterceptor and appends the stored
 * access token to every URL. Each callback-taking method ends in an Rx subscriber that runs the
 * request on the io scheduler and calls back on the Android main thread, while login and
 * requestToken return a bare Observable. resetClients drops the authenticated stack, so the next
 * business call rebuilds it with the current token.
 */
package com.galvevio.master.service.net;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.BiCallback;
import com.galvevio.base.callback.TriCallback;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.config.ApiUrls;
import com.galvevio.master.config.UserAgentHolder;
import com.galvevio.master.repository.AccountManager;
import com.galvevio.master.service.net.base.AccountResponse;
import com.galvevio.master.service.net.base.BaseResponse;
import com.galvevio.master.service.net.base.ClassGroup;
import com.galvevio.master.service.net.base.SubjectInfo;
import com.galvevio.master.service.net.base.PaperData;
import com.galvevio.master.service.net.base.PaperListResponse;
import com.galvevio.master.service.net.base.Region;
import com.galvevio.master.service.net.base.RegisterResponse;
import com.galvevio.master.service.net.base.ScannerConfig;
import com.galvevio.master.service.net.base.SchoolListResponse;
import com.galvevio.master.service.net.base.SubjectListResponse;
import com.galvevio.master.service.net.base.TokenResult;
import com.galvevio.master.service.net.analysis.GroupData;
import com.galvevio.master.service.net.analysis.HistoryResponse;
import com.galvevio.master.service.net.analysis.MasteryData;
import com.galvevio.master.service.net.analysis.PaperListData;
import com.galvevio.master.service.net.analysis.RadarData;
import com.galvevio.master.service.net.analysis.RankingResponse;
import com.galvevio.master.service.net.analysis.SuitPapers;
import com.galvevio.master.service.net.analysis.YearPaperData;
import com.galvevio.master.service.net.bean.arrange.GetHolidayPaperStudentsDetailBean.StudentsDetailBean;
import com.galvevio.master.service.net.response.MasteryRank;
import com.galvevio.master.service.net.response.Paper;
import com.galvevio.master.service.net.response.PaperItem;
import com.galvevio.master.service.net.response.PaperQueryResponse;
import com.galvevio.master.service.net.response.ReportData;
import com.galvevio.master.service.net.response.ReportDetail;
import com.galvevio.master.service.net.response.ScoreSummary;
import com.galvevio.master.service.net.service.ApiBusinessService;
import com.galvevio.master.service.net.service.ApiService;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApiClient {

    /**
     * Created on the first getInstance call and never replaced afterwards.
     */
    private static ApiClient instance;
    /**
     * Null until the first getBusinessService call, and set back to null by resetClients;
     * rebuilding it is the only way a new token or user agent reaches requests.
     */
    private Retrofit authRetrofit;
    /**
     * Built once and kept for the life of the instance; resetClients does not touch it.
     */
    private Retrofit plainRetrofit;
    private ApiService service;
    /**
     * Cleared together with authRetrofit, because a proxy rebuilt from a stale authRetrofit would
     * still carry the old token.
     */
    private ApiBusinessService businessService;

    private static final String baseHost = ApiUrls.HOST;
    /**
     * Retrofit rejects a base URL that does not end in "/", and relative endpoint paths in the
     * service interfaces resolve beneath /api/1/.
     */
    public static final String BASE_API_URL = baseHost + "/api/1/";

    /**
     * Also read by PaperScanConditionSubscriber for its log line.
     */
    static final String TAG=ApiClient.class.getSimpleName();

    /**
     * synchronized so that two threads racing on the first call cannot each create an instance
     * with its own Retrofit stacks.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * Locks the same monitor as getBusinessService and resetClients, so building, using and
     * resetting the cached services never interleave.
     */
    private synchronized ApiService getService() {
        if (service == null) {
            service = buildService();
        }
        return service;
    }

    /**
     * After resetClients this finds businessService null and builds a fresh proxy on a freshly
     * built authenticated Retrofit.
     */
    private synchronized ApiBusinessService getBusinessService() {
        if (businessService == null) {
            businessService = buildBusinessService();
        }
        return businessService;
    }

    private ApiBusinessService buildBusinessService() {
        return buildAuthRetrofit().create(ApiBusinessService.class);
    }

    private ApiService buildService() {
        return buildPlainRetrofit().create(ApiService.class);
    }

    /**
     * Called only from the synchronized getService, so the null check cannot race.
     */
    private Retrofit buildPlainRetrofit() {
        if (plainRetrofit == null) {
            okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient.Builder();
            // Only the connect timeout is set; read and write timeouts stay at OkHttp's defaults,
            // for both stacks alike.
            clientBuilder.connectTimeout(20L, TimeUnit.SECONDS);
            plainRetrofit = new Retrofit.Builder()
                    .client(clientBuilder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .baseUrl(BASE_API_URL)
                    .build();
        }
        return plainRetrofit;
    }

    /**
     * Called only from the synchronized getBusinessService. The user agent and token are read once
     * here and fixed inside the interceptors, so later changes apply only after resetClients and a
     * rebuild.
     */
    private Retrofit buildAuthRetrofit() {
        if (authRetrofit == null) {
            okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient.Builder();
            clientBuilder.connectTimeout(20L, TimeUnit.SECONDS);
            // OkHttp runs application interceptors in the order they are added: User-Agent first,
            // then DemoConfigInterceptor, then the token interceptor, which therefore appends its
            // parameter to the request as DemoConfigInterceptor passes it on.
            clientBuilder.addInterceptor(new UserAgentInterceptor(this, UserAgentHolder.getUserAgent()));
            // Whatever AccountManager holds at this moment is the token every business request
            // will carry until the next rebuild.
            String access_token = AccountManager.getInstance().getUserToken();
            AccessTokenInterceptor interceptor = new AccessTokenInterceptor(this, access_token);
            okhttp3.OkHttpClient okClient = clientBuilder.addInterceptor(new DemoConfigInterceptor()).addInterceptor(interceptor).build();
            authRetrofit = new Retrofit.Builder()
                    .client(okClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .baseUrl(BASE_API_URL)
                    .build();
        }
        return authRetrofit;
    }

    /**
     * Wraps the given cookies in a CookieJarImpl; neither Retrofit stack built here installs a
     * cookie jar.
     */
    okhttp3.CookieJar createCookieJar(final List<okhttp3.Cookie> cookies) {
        return new CookieJarImpl(this, cookies);
    }

    public Observable<SchoolListResponse> login(String phoneNum, String password) {
        // The Observable is cold and has no schedulers: nothing runs until someone subscribes, and
        // the subscriber picks the threads.
        return Observable.create(new LoginTeacherOnSubscribe(this, phoneNum, password));
    }

    /**
     * 以 password 授权方式获取 token
     */
    public Observable<TokenResult> requestToken(final String clientId, final String clientSecret, final String username, final String password) {
        // Goes through the plain stack, so no access_token is appended; the grant type is always
        // "password". RxJavaCallAdapterFactory.create() runs the call on the subscribing thread,
        // so the caller must subscribe on a background scheduler.
        return getService().token(clientId, clientSecret, "password", username, password);
    }

    /**
     * 发送注册的验证码
     *
     * @param mobile 手机号
     */
    public void sendRegisterCode(String mobile, ValueCallback2 errorCallback, ValueCallback2 successCallback) {
        // The method takes the error callback first, but VerifyCodeSubscriber takes the success
        // callback first; keep this order when editing.
        VerifyCodeSubscriber subscriber = new VerifyCodeSubscriber(this, successCallback, errorCallback);
        // "register" selects the purpose of the code; sendResetCode calls the same endpoint with
        // "reset". subscribeOn(io) keeps the request off the main thread, and
        // observeOn(mainThread) delivers the callbacks on the UI thread.
        getService().verifyCode(mobile, "register")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 手机注册
     *
     * @param mobile            手机号
     * @param password          密码
     * @param checkCode         验证码
     * @param teacherName       姓名
     */
    public void register2(String mobile, String password, String checkCode, String teacherName, String school, ValueCallback2<RegisterResponse> successCallback, ValueCallback2<String> errorCallback) {
        // RegisterSubscriber takes the error callback before the success callback, the reverse of
        // this method's parameter order.
        RegisterSubscriber subscriber = new RegisterSubscriber(this, errorCallback, successCallback);
        getService().register(mobile, password, checkCode, teacherName, school, 1)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 教师可以申请的班级
     */
    public void getClasses(BiCallback<List<Region>, String> callback) {
        SchoolListSubscriber subscriber = new SchoolListSubscriber(this, callback);
        // The work is done by SchoolListOnSubscribe rather than by a service method; the results
        // are delivered as a list of Region.
        Observable.create(new SchoolListOnSubscribe(this))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 发送重置密码的验证码
     *
     * @param mobile          手机号
     * @param errorCallback   失败回调
     * @param successCallback 成功回调
     */
    public void sendResetCode(String mobile, ValueCallback2 errorCallback, ValueCallback2 successCallback) {
        // Same endpoint as sendRegisterCode, but the result is handled by SmsCodeSubscriber, which
        // again takes the success callback first.
        SmsCodeSubscriber subscriber = new SmsCodeSubscriber(this, successCallback, errorCallback);
        getService().verifyCode(mobile, "reset")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 重置密码
     *
     * @param mobile          手机号
     * @param checkCode       验证码
     * @param newPwd          密码
     * @param successCallback 成功回调
     * @param errorCallback   失败回调
     */
    public void resetPassword(String mobile, String checkCode, String newPwd, Action successCallback, ValueCallback2<String> errorCallback) {
        // Success is a bare Action; failures arrive as a message string chosen by
        // ResetPasswordSubscriber.
        ResetPasswordSubscriber subscriber = new ResetPasswordSubscriber(this, errorCallback, successCallback);
        getService().resetPwd(mobile, checkCode, newPwd, 1)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取班级列表
     */

    public void getClassList2(ValueCallback2<SubjectListResponse> successCallback, Action errorCallback) {
        ClassListSubscriber subscriber = new ClassListSubscriber(this, errorCallback, successCallback);
        // The first call to getBusinessService anywhere triggers the build of the authenticated
        // stack, reading the token at that moment.
        getBusinessService().getClassList()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取含有假班的班级列表
     *
     * @param successCallback 成功回调函数
     * @param errorCallback   失败回调函数
     */
    public void getClassListWithDemo(ValueCallback2<Pair<SubjectListResponse, SubjectListResponse>> successCallback, Action errorCallback) {
        ClassPairSubscriber subscriber = new ClassPairSubscriber(this, errorCallback, successCallback);
        // zip subscribes to both requests, waits for one response from each and pairs them: the
        // regular list first, the demo list second. If either request fails the zipped stream
        // errors, so only errorCallback runs and no partial result is delivered.
        Observable.zip(getBusinessService().getClassList(), getBusinessService().getDemoClassList(), new ClassPairFunc(this))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /*********************************************************************
     * 试卷列表
     *********************************************************************/
    public void getTestPapers2(ValueCallback2<PaperListResponse> successCallback, Action errorCallback) {
        TestPapersSubscriber subscriber = new TestPapersSubscriber(this, errorCallback, successCallback);
        // The whole PaperListResponse reaches the success callback without any status check.
        getBusinessService().getTestPapers().subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /*********************************************************************
     * 获取我的信息
     *********************************************************************/
    public void getMeProfile2(ValueCallback2<AccountResponse> successCallback, Action errorCallback) {
        MeProfileSubscriber subscriber = new MeProfileSubscriber(this, errorCallback, successCallback);
        getBusinessService().getMeProfile().subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /*********************************************************************
     * 试卷扫描条件---所有班级
     *********************************************************************/
    public void getPaperAllGroupScanCondition2(String paperId, ValueCallback2<List<ClassGroup>> successCallback, Action errorCallback) {
        PaperScanConditionSubscriber subscriber = new PaperScanConditionSubscriber(this, errorCallback, successCallback);
        // PaperScanConditionSubscriber unwraps the response into its group list and routes a null
        // or unsuccessful response to errorCallback.
        getBusinessService().getPaperAllGroupScanCondition(paperId).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /*********************************************************************
     * 获取试卷答案
     *********************************************************************/
    public void getPaperAnswer2(String paperId, ValueCallback2<PaperData> successCallback, Action errorCallback) {
        PaperAnswerCallback paperAnswerCallback = new PaperAnswerCallback(this, errorCallback, successCallback);
        getBusinessService().getPaperAnswer(paperId).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(paperAnswerCallback);
    }

    /*********************************************************************
     * 获取教师扫描端所需的信息
     *********************************************************************/
    public void getTeacherScannerInfo2(ValueCallback2<ScannerConfig> successCallback, Action errorCallback) {
        TeacherScannerInfoCallback teacherScannerInfoCallback = new TeacherScannerInfoCallback(this, errorCallback, successCallback);
        // The result arrives as a ScannerConfig; the error side is a bare Action with no cause.
        getBusinessService().getTeacherScannerInfo().subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(teacherScannerInfoCallback);
    }

    /*********************************************************************
     * 上传扫描结果
     *********************************************************************/
    public void uploadScanResult2(String paperId, String params, ValueCallback2<List<ClassGroup>> successCallback, Action errorCallback) {
        Log.d("SXD",TAG + "--uploadScanResult++params:" + params);
        UploadScanResultCallback uploadScanResultCallback = new UploadScanResultCallback(this, errorCallback, successCallback);
        // The literal "description" is sent with every single upload; batchUploadScanResults2
        // sends the same value.
        getBusinessService().uploadScanResult(paperId, params, "description").subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(uploadScanResultCallback);
    }

    /*********************************************************************
     * 批量上传扫描结果
     *********************************************************************/
    public void batchUploadScanResults2(String paperId, String params, ValueCallback2<List<ClassGroup>> successCallback, Action errorCallback) {
        Log.d("SXD",TAG + "--batchUploadScanResults++params:" + params);
        BatchUploadCallback batchUploadCallback = new BatchUploadCallback(this, errorCallback, successCallback);
        // Same shape as uploadScanResult2, but through the batch endpoint and BatchUploadCallback.
        getBusinessService().batchUploadScanResults(paperId, params, "description").subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(batchUploadCallback);
    }

    /*********************************************************************
     * 添加班级
     *********************************************************************/
    public void addClass2(int grade, String className, ValueCallback2<SubjectInfo> successCallback, Action errorCallback) {
        FirstItemCallback firstItemCallback = new FirstItemCallback(this, errorCallback, successCallback);
        // The success callback receives a single SubjectInfo, produced by FirstItemCallback from
        // the response.
        getBusinessService().addClass(grade, className).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(firstItemCallback);
    }

    /*********************************************************************
     * 删除班级
     *********************************************************************/
    public void deleteGroup2(String groupId, ValueCallback2<BaseResponse> successCallback, Action errorCallback) {
        ResultCallback resultCallback = new ResultCallback(this, errorCallback, successCallback);
        // The raw BaseResponse is handed to the success callback through ResultCallback.
        getBusinessService().deleteGroup(groupId).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(resultCallback);
    }

    /*********************************************************************
     * 变更某班级属性
     *********************************************************************/
    public void changeGroupName2(String groupId,int grade, String name, ValueCallback2<SubjectInfo> successCallback, Action errorCallback) {
        FirstListItemCallback firstListItemCallback = new FirstListItemCallback(this, errorCallback, successCallback);
        // FirstListItemCallback reduces the response to one SubjectInfo for the success callback.
        getBusinessService().changeGroupName(groupId,grade, name).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(firstListItemCallback);
    }

    //添加学生
    public void addStudents2(String params, Action successCallback, Action errorCallback) {
        CompleteNotifyCallback completeNotifyCallback = new CompleteNotifyCallback(this, errorCallback, successCallback);
        // addStudents2, unbindStudentById2 and updateStudentGroup2 each use their own completion
        // callback class, built with the error Action before the success Action.
        getBusinessService().addStudents(params).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(completeNotifyCallback);
    }

    //删除学生
    public void unbindStudentById2(String params,Action successCallback,Action errorCallback){
        CompleteNotifyCallbackB completeNotifyCallbackB = new CompleteNotifyCallbackB(this,errorCallback,successCallback);
        getBusinessService().unbindStudentById(params).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(completeNotifyCallbackB);
    }

    //修改学生所在班级
    public void updateStudentGroup2(String studentId, String fromGroupId, String toGroupId, String requestBody, Action successCallback, Action errorCallback) {
        CompleteNotifyCallbackC completeNotifyCallbackC = new CompleteNotifyCallbackC(this, errorCallback, successCallback);
        // All four arguments go to the endpoint unchanged; requestBody is a pre-built string.
        getBusinessService().updateStudentGroup(studentId, fromGroupId, toGroupId, requestBody).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(completeNotifyCallbackC);
    }

    //创建试卷
    public void createPaper(String from, int gradeId, String subject, String groupId, String name, String requestBody, ValueCallback2<PaperQueryResponse> successCallback, Action errorCallback) {
        PassThroughCallback passThroughCallback = new PassThroughCallback(this, errorCallback, successCallback);
        // GetPapersOnSubscribe receives every argument and performs the work; PassThroughCallback
        // forwards the resulting PaperQueryResponse.
        Observable.create(new GetPapersOnSubscribe(this, from, gradeId, subject, groupId, name, requestBody))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(passThroughCallback);
    }

    //获取得分概况
    public void getPaperGroupScoreProfile2(String paperId, String groupId, TriCallback<String, String, ScoreSummary> successCallback, Action errorCallback) {
        // paperId and groupId are given to the subscriber as well, matching the two String slots
        // of the TriCallback that receives the ScoreSummary.
        LessonListCallback scoreSummaryCallback = new LessonListCallback(this, errorCallback, successCallback, paperId, groupId);
        getBusinessService().getPaperGroupScoreProfile(paperId, groupId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(scoreSummaryCallback);
    }

    //错误分布
    public void getPaperGroupWrongQuestionProfile2(String paperId, String groupId, TriCallback<String, String, MasteryRank> successCallback, Action errorCallback) {
        // As above: the subscriber keeps paperId and groupId for the TriCallback along with the
        // MasteryRank.
        LessonMapCallback masteryRankCallback = new LessonMapCallback(this, errorCallback, successCallback, paperId, groupId);
        getBusinessService().getPaperGroupWrongQuestionProfile(paperId, groupId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(masteryRankCallback);
    }

    //试卷报告
    public void getExercisePaperReport2(String paperId, String groupId, TriCallback<String, String, ReportData> successCallback, Action errorCallback) {
        // The subscriber keeps paperId and groupId so the TriCallback receives them with the
        // ReportData.
        LessonItemCallback reportDataCallback = new LessonItemCallback(this, errorCallback, successCallback, paperId, groupId);
        getBusinessService().getExercisePaperReport(paperId, groupId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(reportDataCallback);
    }

    //获取试卷详情
    public void getPaperSummary(String from, BiCallback<String, Paper> successCallback, ValueCallback2<String> errorCallback) {
        // from goes to both the OnSubscribe and the subscriber, which fills the String slot of the
        // BiCallback; errors arrive as a String.
        PaperDetailSubscriber paperDetailSubscriber = new PaperDetailSubscriber(this, errorCallback, from, successCallback);
        Observable.create(new HolidayPaperDetailOnSubscribe(this, from)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(paperDetailSubscriber);
    }

    //获取测试报告详情
    public void getStudentPaperTestReport2(String paperId, String studentId, ValueCallback2<ReportDetail> successCallback, Action errorCallback) {
        // The success callback receives the ReportDetail for one student on one paper.
        StudentPaperTestReportSubscriber paperTestReportSubscriber = new StudentPaperTestReportSubscriber(this, errorCallback, successCallback);
        getBusinessService().getStudentPaperTestReport(paperId, studentId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(paperTestReportSubscriber);
    }

    //测试布置
    public void arrangePaperTest2(String paperId, String groupId, Action errorCallback, Action successCallback) {
        // The method takes the error Action first, but ResultSubscriber takes the success Action
        // first.
        ResultSubscriber resultSubscriber = new ResultSubscriber(this, successCallback, errorCallback);
        getBusinessService().arrangePaperTest(paperId, groupId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(resultSubscriber);
    }

    //获取假期试卷下学生列表
    public void getHolidayPaperStudentsDetail2(String paperId, BiCallback<String, List<StudentsDetailBean>> successCallback, ValueCallback2<String> errorCallback) {
        // paperId is kept by the subscriber and returned as the String slot of the BiCallback.
        SimpleResultSubscriber subscriber = new SimpleResultSubscriber(this, errorCallback, paperId, successCallback);
        getBusinessService().getHolidayPaperStudentsDetail(paperId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /** A holiday paper's rows (each student's name, average, finished and total counts) as PaperItems. */
    public void getPaperItems(String paperId, BiCallback<String, List<PaperItem>> successCallback, ValueCallback2<String> errorCallback) {
        // Makes no request of its own: HolidayItemsCallback adapts the caller's callback so it
        // receives the student detail list as PaperItems, and errors go straight to errorCallback.
        getHolidayPaperStudentsDetail2(paperId, new HolidayItemsCallback(successCallback), errorCallback);
    }

    //获取班级点阵
    public void getGroupCondition2(String groupId, String relatedGroupId, ValueCallback2<RadarData> successCallback, Action errorCallback) {
        GroupConditionSubscriber groupConditionSubscriber = new GroupConditionSubscriber(this, errorCallback, successCallback);
        // Both group ids go to the endpoint; the result is a RadarData.
        getBusinessService().getGroupCondition(groupId, relatedGroupId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(groupConditionSubscriber);
    }

    //获取班级试卷列表
    public void getGroupPapers2(String groupId, ValueCallback2<PaperListData> successCallback, Action errorCallback) {
        GroupPapersSubscriber groupPapersSubscriber = new GroupPapersSubscriber(this, errorCallback, successCallback);
        // The success callback receives the PaperListData for one group.
        getBusinessService().getGroupPapers(groupId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(groupPapersSubscriber);
    }

    //获取班级学生列表
    public void getGroupStudents2(String groupId, ValueCallback2<GroupData> successCallback, Action errorCallback) {
        GroupStudentsSubscriber groupStudentsSubscriber = new GroupStudentsSubscriber(this, errorCallback, successCallback);
        // The success callback receives the GroupData for one group.
        getBusinessService().getGroupStudents(groupId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(groupStudentsSubscriber);
    }

    //历史班级列表
    public void getHistoryGroups2(ValueCallback2<HistoryResponse> successCallback, Action errorCallback) {
        GroupStudentListSubscriber groupStudentListSubscriber = new GroupStudentListSubscriber(this, errorCallback, successCallback);
        // Takes no arguments; the history list comes back as a HistoryResponse.
        getBusinessService().getHistoryGroups().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(groupStudentListSubscriber);
    }

    //班级排名
    public void getGroupRanking2(String groupId, int rankType, ValueCallback2<RankingResponse> successCallback, Action errorCallback) {
        GroupStudentSubscriber groupStudentSubscriber = new GroupStudentSubscriber(this, errorCallback, successCallback);
        // rankType is passed through unchanged; the result is a RankingResponse.
        getBusinessService().getGroupRanking(groupId, rankType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(groupStudentSubscriber);
    }

    //学生详情
    public void getStudentDetail2(String from, String to, TriCallback<String, String, MasteryData> successCallback, BiCallback<String, String> errorCallback) {
        // from and to are kept by the subscriber, so both the TriCallback and the error BiCallback
        // receive the two ids back.
        PairResultSubscriber pairResultSubscriber = new PairResultSubscriber(this, errorCallback, from, to, successCallback);
        getBusinessService().getStudentDetail(from, to).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(pairResultSubscriber);
    }

    //学生试卷分页数据，班级 id 为 "-1" 时取假班数据
    public void getStudentPapers2(String groupId, String studentId, int page, int pageSize, TriCallback<String, Integer, YearPaperData> successCallback, BiCallback<String, Integer> errorCallback) {
        // A groupId of "-1" picks the demo endpoint, which takes neither page nor pageSize. For
        // example, groupId "-1" with page 3 calls getDemoStudentPapers(studentId, true), yet the
        // subscriber still reports page 3. Any other groupId, such as "42", calls
        // getStudentPapers(studentId, 3, pageSize), and the groupId itself is never sent.
        IndexedResultSubscriber indexedResultSubscriber = new IndexedResultSubscriber(this, errorCallback, studentId, page, successCallback);
        (TextUtils.equals("-1", groupId)
                ? getBusinessService().getDemoStudentPapers(studentId, true)
                : getBusinessService().getStudentPapers(studentId, page, pageSize))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(indexedResultSubscriber);
    }

    //获取同步练习试卷
    public void getSuitPaper2(String groupId, String papers, TriCallback<String, String, SuitPapers> successCallback, BiCallback<String, String> errorCallback) {
        // groupId and papers are kept by the subscriber and returned through both the success and
        // the error callback.
        DualKeyResultSubscriber dualKeyResultSubscriber = new DualKeyResultSubscriber(this, errorCallback, groupId, papers, successCallback);
        getBusinessService().getSuitPaper(groupId, papers).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(dualKeyResultSubscriber);
    }

    //获取试卷的状态
    public void getPaperStatus(String papers, String groupId, ValueCallback2<String> successCallback, Action errorCallback) {
        StringSubscriber stringSubscriber = new StringSubscriber(this, errorCallback, successCallback);
        // DemoConfigOnSubscribe does the work with papers and groupId, and the status arrives as a
        // plain String.
        Observable.create(new DemoConfigOnSubscribe(this, papers, groupId)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(stringSubscriber);
    }

    /**
     * Clears only the authenticated side: the next getBusinessService call rebuilds it with
     * whatever AccountManager and UserAgentHolder hold then. The plain stack and its service stay
     * cached.
     */
    public synchronized void resetClients() {
        // Both fields must be cleared; clearing only businessService would rebuild the proxy on
        // the old client and keep the old token.
        authRetrofit=null;
        businessService=null;
    }

}
