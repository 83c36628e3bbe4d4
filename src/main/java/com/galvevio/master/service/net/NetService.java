package com.galvevio.master.service.net;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.sybelio.library.teacher_base_library.listener.NetCallBack;
import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.base.listener.action.SszAction2;
import com.galvevio.base.listener.action.SszAction3;
import com.galvevio.master.manager.CustomGson;
import com.galvevio.master.service.net.bean.AddTeamResultBean;
import com.galvevio.master.service.net.bean.AnswerCorrectBean;
import com.galvevio.master.service.net.bean.ArrangeHolidayInfo;
import com.galvevio.master.service.net.bean.AvailableStudentListBean;
import com.galvevio.master.service.net.bean.ClientMainConfigResultBean;
import com.galvevio.master.service.net.bean.FindTeacherByPhoneBean;
import com.galvevio.master.service.net.bean.GetAddCustomSchoolResultBean;
import com.galvevio.master.service.net.bean.GetArchiveClassListResultBean;
import com.galvevio.master.service.net.bean.GetBindTeachBookResultBean;
import com.galvevio.master.service.net.bean.GetRegisterResultBean;
import com.galvevio.master.service.net.bean.GetCityRegionsResultBean;
import com.galvevio.master.service.net.bean.GetClassListResultBean;
import com.galvevio.master.service.net.bean.GetCorrectResultBean;
import com.galvevio.master.service.net.bean.GetExercisePaperResultBean;
import com.galvevio.master.service.net.bean.GetGroupAllStudentBean;
import com.galvevio.master.service.net.bean.GetGroupRankingSummaryResultBean;
import com.galvevio.master.service.net.bean.GetLikeResultBean;
import com.galvevio.master.service.net.bean.GetLockGroupResultBean;
import com.galvevio.master.service.net.bean.GetMessageResultBean;
import com.galvevio.master.service.net.bean.GetNearbySchoolsResultBean;
import com.galvevio.master.service.net.bean.GetPaperAllGroupScanCondResultBean;
import com.galvevio.master.service.net.bean.GetPaperAnswerResultBean;
import com.galvevio.master.service.net.bean.GetPaperListResultBean;
import com.galvevio.master.service.net.bean.GetProfileResultBean;
import com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean;
import com.galvevio.master.service.net.bean.GetResourcePaperAndQuestionCountResultBean;
import com.galvevio.master.service.net.bean.GetRegisterResultBean;
import com.galvevio.master.service.net.bean.GetSchoolDefaultTeachBookResultBean;
import com.galvevio.master.service.net.bean.GetSchoolsResultBean;
import com.galvevio.master.service.net.bean.GetStudentPaperRecordsResultBean;
import com.galvevio.master.service.net.bean.GetTeachBookBean;
import com.galvevio.master.service.net.bean.GetTransferClassResultBean;
import com.galvevio.master.service.net.bean.GetVacationJobRankingBean;
import com.galvevio.master.service.net.bean.MakeTestResultBean;
import com.galvevio.master.service.net.bean.OnlinePopupBean;
import com.galvevio.master.service.net.bean.PdfBean;
import com.galvevio.master.service.net.bean.ResultBean;
import com.galvevio.master.service.net.bean.SplashScreenResultBean;
import com.galvevio.master.service.net.bean.StartCheckInfo;
import com.galvevio.master.service.net.bean.StudentUploadAnswerDetail;
import com.galvevio.master.service.net.bean.TokenBean;
import com.galvevio.master.service.net.bean.arrange.GetAnonymousReport;
import com.galvevio.master.service.net.bean.arrange.GetArrangePapersResultBean;
import com.galvevio.master.service.net.bean.arrange.GetCheckHomeworkBean;
import com.galvevio.master.service.net.bean.arrange.GetExercisePaperReportBean;
import com.galvevio.master.service.net.bean.arrange.GetHistoryPapersResultBean;
import com.galvevio.master.service.net.bean.arrange.GetKingKongBean;
import com.galvevio.master.service.net.bean.arrange.GetPaperAndClassBean;
import com.galvevio.master.service.net.bean.arrange.GetPaperBean;
import com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean;
import com.galvevio.master.service.net.bean.arrange.GetPapersResultBean;
import com.galvevio.master.service.net.bean.arrange.GetSaveTestPagerBean;
import com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean;
import com.galvevio.master.service.net.bean.arrange.GetVacationPapersResultBean;
import com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperBean;
import com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperDetailBean;
import com.galvevio.master.service.net.bean.group.GetGroupConditionResultBean;
import com.galvevio.master.service.net.bean.group.GetGroupPapersResultBean;
import com.galvevio.master.service.net.bean.group.GetGroupRankingResultBean;
import com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean;
import com.galvevio.master.service.net.bean.questionBank.GetDeletePaperResultBean;
import com.galvevio.master.service.net.bean.questionBank.GetQuestionBankResultBean;
import com.galvevio.master.service.net.bean.questionBank.GetSelectPaperLabelResultBean;
import com.galvevio.master.service.net.bean.questionBank.GetSubmitPaperTaskResultBean;
import com.galvevio.master.service.net.bean.questionBank.GetUploadPaperRequestResultBean;
import com.galvevio.master.service.net.bean.questionBank.UploadPaperResultBean;
import com.galvevio.master.service.net.bean.testbook.GetExerciseFixingAnswersBean;
import com.galvevio.master.service.net.bean.testbook.GetExerciseHistoryBean;
import com.galvevio.master.service.net.bean.testbook.GetPublishBookQrCodeDataResultBean;
import com.galvevio.master.service.net.service.BusinessService;
import com.galvevio.master.service.net.service.Service;
import com.galvevio.master.service.net.service.TokenOverdueObserver;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.service.web.WebService;
import com.galvevio.master.utils.ConfigUtil;
import com.galvevio.master.utils.ConstDef;

import hugo.weaving.internal.SafeAspectJ;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The Math side's front for the REST API. Requests go to ConstDef.apiBaseUrl through the Retrofit
 * interfaces Service and BusinessService (and raw OkHttp calls for the results that parse their own
 * JSON). Every returned Observable already runs on the io scheduler and delivers on the Android main
 * thread; the methods that take actions subscribe one of the NetService$N subscribers themselves.
 */
public class NetService {

    /**
     * Told when a request fails for want of a network, or times out.
     */
    public interface NetworkQualityObserver {
        void onNotConnectNetwork();

        void onBadNetwork();
    }

    /** role sent with the account calls: the teacher's app */
    private static final int ROLE_TEACHER = 1;
    private static final long TIMEOUT_SECONDS = 20L;
    private static final MediaType TEXT = MediaType.parse("text/plain");
    private static final MediaType FILE = MediaType.parse("application/octet-stream");

    private static NetService sInstance;

    private Context context;
    private Retrofit retrofit;
    private Service service;
    private BusinessService businessService;
    private final List<NetworkQualityObserver> networkQualityObservers = new CopyOnWriteArrayList<>();
    private TokenOverdueObserver tokenOverdueObserver;

    private static JoinPoint.StaticPart isNetworkConnectedPart;
    private static JoinPoint.StaticPart addProcessSolutionMarkPart;
    private static JoinPoint.StaticPart clearLoginPart;
    private static JoinPoint.StaticPart batchUploadScanResultsPart;
    private static JoinPoint.StaticPart getPdfLinkPart;
    private static JoinPoint.StaticPart teacherNotifyStudentDoPaperPart;
    private static JoinPoint.StaticPart teacherCheckOpenQuestionPart;
    private static JoinPoint.StaticPart teacherCheckAnonymousPart;
    private static JoinPoint.StaticPart getAnswersPart;
    private static JoinPoint.StaticPart getAnswersV1Part;
    private static JoinPoint.StaticPart encourageRankingPart;
    private static JoinPoint.StaticPart getPapersBySubmitDurationPart;
    private static JoinPoint.StaticPart getPaperGroupScanConditionPart;
    private static JoinPoint.StaticPart checkPhonePart;
    private static JoinPoint.StaticPart updatePhonePart;
    private static JoinPoint.StaticPart verifyCodeNewPhonePart;
    private static JoinPoint.StaticPart getSchoolDefaultTeachBookPart;
    private static JoinPoint.StaticPart applyForTransferGroupPart;
    private static JoinPoint.StaticPart deleteSpecificMarkPart;
    private static JoinPoint.StaticPart uploadSolutionProcessAudioPart;
    private static JoinPoint.StaticPart deleteAllMarksPart;
    private static JoinPoint.StaticPart changeOrientationPart;
    private static JoinPoint.StaticPart deleteAudioOfMarkPart;
    private static JoinPoint.StaticPart bindTeachBookPart;
    private static JoinPoint.StaticPart groupTransferToGraduatePart;
    private static JoinPoint.StaticPart getTeacherStartupCheckInfoPart;
    private static JoinPoint.StaticPart clientMainConfigPart;
    private static JoinPoint.StaticPart unpublisedPapersPart;
    private static JoinPoint.StaticPart getResourceCountPart;
    private static JoinPoint.StaticPart teacherEncourageRedoPart;
    private static JoinPoint.StaticPart getTeachBooksPart;
    private static JoinPoint.StaticPart getQuestionBankListPart;
    private static JoinPoint.StaticPart deletePaperPart;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NetService.java", NetService.class);
        isNetworkConnectedPart = part(factory, "2", "isNetworkConnected", "", "", "boolean");
        addProcessSolutionMarkPart = part(factory, "1", "addProcessSolutionMark", "java.io.File:java.lang.Integer:int:java.lang.String:java.lang.String", "file:audDuration:studentUploadAnswerId:nodesJson:text", "rx.Observable");
        clearLoginPart = part(factory, "1", "clearLogin", "", "", "void");
        batchUploadScanResultsPart = part(factory, "1", "batchUploadScanResults", "java.lang.String:java.lang.String:com.galvevio.base.listener.action.SszAction1:com.galvevio.base.listener.action.SszAction0", "paperId:params:successAction:failAction", "void");
        getPdfLinkPart = part(factory, "1", "getPdfLink", "java.lang.String", "paperId", "rx.Observable");
        teacherNotifyStudentDoPaperPart = part(factory, "1", "teacherNotifyStudentDoPaper", "java.lang.String:java.lang.String:java.lang.String", "groupId:paperId:teamId", "rx.Observable");
        teacherCheckOpenQuestionPart = part(factory, "1", "teacherCheckOpenQuestion", "java.lang.String:java.lang.String:long:float:java.lang.Integer:java.lang.Integer", "paperId:questionId:uid:rightScore:totalScore:isRedoAnswer", "rx.Observable");
        teacherCheckAnonymousPart = part(factory, "1", "teacherCheckAnonymous", "java.lang.String:java.lang.String:int:java.lang.String:int", "submitId:questionId:score:type:answerNo", "rx.Observable");
        getAnswersPart = part(factory, "1", "getAnswerQuestionCorrectingUploadAnswers", "java.lang.String:java.lang.Integer:java.lang.Integer:java.lang.String:java.lang.String:int:int:int", "paperId:groupId:teamId:studentId:questionId:type:redoAnswerInArray:returnAll", "rx.Observable");
        getAnswersV1Part = part(factory, "1", "getAnswerQuestionCorrectingUploadAnswers_V1", "java.lang.String:java.lang.Integer:java.lang.Integer:java.lang.String:java.lang.String:int:int", "paperId:groupId:teamId:studentId:questionId:type:redoAnswerInArray", "rx.Observable");
        encourageRankingPart = part(factory, "1", "encourageRanking", "java.lang.String:java.lang.String", "groupId:rankingType", "rx.Observable");
        getPapersBySubmitDurationPart = part(factory, "1", "getPapersBySubmitDuration", "long:long:java.lang.String:int:com.galvevio.base.listener.action.SszAction1:com.galvevio.base.listener.action.SszAction0", "maxTime:minTime:studentId:getExam:successAction:failAction", "void");
        getPaperGroupScanConditionPart = part(factory, "1", "getPaperGroupScanCondition", "java.lang.String:java.lang.String:com.galvevio.base.listener.action.SszAction1:com.galvevio.base.listener.action.SszAction0", "paperId:groupId:dataAction:completeAction", "void");
        checkPhonePart = part(factory, "1", "checkPhone", "java.lang.String:com.galvevio.base.listener.action.SszAction0:com.galvevio.base.listener.action.SszAction1", "phone:successAction:failAction", "void");
        updatePhonePart = part(factory, "1", "updatePhone", "java.lang.String:java.lang.String:com.galvevio.base.listener.action.SszAction0:com.galvevio.base.listener.action.SszAction1", "phone:code:successAction:failAction", "void");
        verifyCodeNewPhonePart = part(factory, "1", "verifyCodeNewPhone", "java.lang.String:com.galvevio.base.listener.action.SszAction1:com.galvevio.base.listener.action.SszAction1", "phone:successAction:failAction", "void");
        getSchoolDefaultTeachBookPart = part(factory, "1", "getSchoolDefaultTeachBook", "java.lang.String", "schoolId", "rx.Observable");
        applyForTransferGroupPart = part(factory, "1", "groupTransferApplyForTransferGroup", "java.lang.String:java.lang.String", "groupId:teacherId", "rx.Observable");
        deleteSpecificMarkPart = part(factory, "1", "deleteSpecificSolutionProcessMark", "int", "markId", "rx.Observable");
        uploadSolutionProcessAudioPart = part(factory, "1", "uploadSolutionProcessAudio", "java.io.File:int:int", "file:audDuration:studentUploadAnswerId", "rx.Observable");
        deleteAllMarksPart = part(factory, "1", "deleteAllSolutionProcessMarks", "int", "studentUploadAnswerId", "rx.Observable");
        changeOrientationPart = part(factory, "1", "changeOrientation", "int:int", "studentUploadAnswerId:orientation", "rx.Observable");
        deleteAudioOfMarkPart = part(factory, "1", "deleteSolutionProcessAudioOfMark", "int", "markId", "rx.Observable");
        bindTeachBookPart = part(factory, "1", "bindTeachBook", "java.lang.String:int", "teachBookId:wantBind", "rx.Observable");
        groupTransferToGraduatePart = part(factory, "1", "groupTransferToGraduate", "java.lang.String", "groupId", "rx.Observable");
        getTeacherStartupCheckInfoPart = part(factory, "1", "getTeacherStartupCheckInfo", "", "", "rx.Observable");
        clientMainConfigPart = part(factory, "1", "clientMainConfig", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "app:brand:mo:os:osv:uid:vc:vn:rnv", "rx.Observable");
        unpublisedPapersPart = part(factory, "1", "unpublisedPapers", "java.lang.String", "limit", "rx.Observable");
        getResourceCountPart = part(factory, "1", "getResourcePaperAndQuestionCount", "long:long", "groupId:teachBookId", "rx.Observable");
        teacherEncourageRedoPart = part(factory, "1", "teacherEncourageStudentsRedoPaper", "java.lang.String:java.lang.String:java.lang.String", "groupId:paperId:teamId", "rx.Observable");
        getTeachBooksPart = part(factory, "1", "getTeachBooksObservable", "", "", "rx.Observable");
        getQuestionBankListPart = part(factory, "1", "getQuestionBankList", "java.lang.Integer:java.lang.Integer", "page:limit", "rx.Observable");
        deletePaperPart = part(factory, "1", "deletePaper", "java.lang.String", "paperId", "rx.Observable");
    }

    private static JoinPoint.StaticPart part(Factory factory, String modifiers, String name, String types, String names, String returnType) {
        return factory.makeSJP("method-execution", factory.makeMethodSig(modifiers, name, "com.galvevio.master.service.net.NetService", types, names, "", returnType), 0);
    }

    public static NetService getsInstance() {
        if (sInstance == null) {
            sInstance = new NetService();
        }
        return sInstance;
    }

    private NetService() {
    }

    public void init(Application application) {
        this.context = application;
    }

    // ---------------------------------------------------------------------------------------------
    // clients
    // ---------------------------------------------------------------------------------------------

    /**
     * Timeouts, the WebView-shared cookies, the access token, the demo-data rewrite for the demo
     * class (id -1) and, in debug mode, the request log.
     */
    public OkHttpClient.Builder getBaseOkHttpClientBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .cookieJar(new WebCookieJar())
                .addInterceptor(new NetworkStateInterceptor())
                .addInterceptor(new AccessTokenInterceptor())
                .addInterceptor(new DemoDataRequestIntercept());
        if (ConfigUtil.debugMode) {
            builder.addInterceptor(new DebugInterceptor());
        }
        return builder;
    }

    /**
     * Fresco loads the images with the same cookies and timeouts as the API calls.
     */
    public OkHttpClient.Builder getFrescoOkHttpClientBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .cookieJar(new WebCookieJar());
    }

    private synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(ConstDef.apiBaseUrl + "/")
                    .client(getBaseOkHttpClientBuilder().build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    private synchronized Service getService() {
        if (service == null) {
            service = getRetrofit().create(Service.class);
        }
        return service;
    }

    private synchronized BusinessService getBusinessService() {
        if (businessService == null) {
            businessService = getRetrofit().create(BusinessService.class);
        }
        return businessService;
    }

    /**
     * Drops the clients, so the next request is built on the current ConstDef.apiBaseUrl.
     */
    public synchronized void clearState() {
        retrofit = null;
        service = null;
        businessService = null;
    }

    public void clearLogin() {
        around(new NetService$AjcClosure5(new Object[]{this, Factory.makeJP(clearLoginPart, this, this)}));
    }

    // the token is read per request from storage; dropping the clients forgets any connection state
    static final void aroundBody4(NetService netService, JoinPoint joinPoint) {
        netService.clearState();
    }

    public void addNetworkQualityObserver(NetworkQualityObserver observer) {
        if (observer != null && !networkQualityObservers.contains(observer)) {
            networkQualityObservers.add(observer);
        }
    }

    public void removeNetworkQualityObserver(NetworkQualityObserver observer) {
        networkQualityObservers.remove(observer);
    }

    public void setTokenOverdueObserver(TokenOverdueObserver observer) {
        this.tokenOverdueObserver = observer;
    }

    private boolean isNetworkConnected() {
        return Conversions.booleanValue(around(new NetService$AjcClosure1(new Object[]{this, Factory.makeJP(isNetworkConnectedPart, this, this)})));
    }

    static final boolean aroundBody0(NetService netService, JoinPoint joinPoint) {
        if (netService.context == null) {
            return true;
        }
        ConnectivityManager manager = (ConnectivityManager) netService.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private static <T> Observable<T> schedule(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static <T> void subscribe(Observable<T> observable, Subscriber<? super T> subscriber) {
        schedule(observable).subscribe(subscriber);
    }

    private static Object around(AroundClosure closure) {
        try {
            return SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static RequestBody text(String value) {
        return value == null ? null : RequestBody.create(TEXT, value);
    }

    private static MultipartBody.Part filePart(String name, File file) {
        return file == null ? null : MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(FILE, file));
    }

    // ---------------------------------------------------------------------------------------------
    // interceptors
    // ---------------------------------------------------------------------------------------------

    /**
     * Adds the stored access token to every request and tells the token observer when the server
     * answers 401.
     */
    private class AccessTokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String token = StorageService.getsInstance().getAssessToken();
            if (!TextUtils.isEmpty(token)) {
                HttpUrl url = request.url().newBuilder().addQueryParameter("access_token", token).build();
                request = request.newBuilder().url(url).build();
            }
            Response response = chain.proceed(request);
            if (response.code() == 401 && tokenOverdueObserver != null) {
                tokenOverdueObserver.tokenOverdue();
            }
            return response;
        }
    }

    /**
     * Tells the network observers when a request fails with no network, or times out.
     */
    private class NetworkStateInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            try {
                return chain.proceed(chain.request());
            } catch (IOException e) {
                boolean connected = isNetworkConnected();
                for (NetworkQualityObserver observer : networkQualityObservers) {
                    if (!connected) {
                        observer.onNotConnectNetwork();
                    } else if (e instanceof SocketTimeoutException) {
                        observer.onBadNetwork();
                    }
                }
                throw e;
            }
        }
    }

    /**
     * Shares the session with the WebViews: cookies the API sets go to the WebView cookie store,
     * and requests carry the cookies stored there.
     */
    private static class WebCookieJar implements CookieJar {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            WebService.getInstance().saveCookies(cookies);
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> cookies = new ArrayList<>();
            String header = WebService.getInstance().getCookieManager().getCookie(url.toString());
            if (!TextUtils.isEmpty(header)) {
                for (String part : header.split(";")) {
                    Cookie cookie = Cookie.parse(url, part.trim());
                    if (cookie != null) {
                        cookies.add(cookie);
                    }
                }
            }
            return cookies;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // results that parse their own JSON
    // ---------------------------------------------------------------------------------------------

    /**
     * A GET on ConstDef.apiV1BaseUrl + path with the given query pairs; emits the body.
     */
    private Observable<String> getJson(final String path, final String... query) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                HttpUrl.Builder url = HttpUrl.parse(ConstDef.apiV1BaseUrl + path).newBuilder();
                for (int i = 0; i + 1 < query.length; i += 2) {
                    if (query[i + 1] != null) {
                        url.addQueryParameter(query[i], query[i + 1]);
                    }
                }
                Request request = new Request.Builder().url(url.build()).get().build();
                try {
                    Response response = getBaseOkHttpClientBuilder().build().newCall(request).execute();
                    if (response.isSuccessful()) {
                        subscriber.onNext(response.body().string());
                        subscriber.onCompleted();
                    } else {
                        response.close();
                        subscriber.onError(new Exception("response  fail. code is " + response.code()));
                    }
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    public Observable<GetArrangePapersResultBean> getArrangePapersObservable(String paperTypes, int size, long groupId, String filterOne,
                                                                              String filterTwo, int fetchGuide, int fetchRank, int fetchGroups, int isFirstGroup) {
        return schedule(getJson("teacherPaper/client/getArrangePapers", "paper_types", paperTypes, "size", String.valueOf(size),
                "group_id", String.valueOf(groupId), "filter_one", filterOne, "filter_two", filterTwo,
                "fetch_guide", String.valueOf(fetchGuide), "fetch_rank", String.valueOf(fetchRank),
                "fetch_groups", String.valueOf(fetchGroups), "is_first_group", String.valueOf(isFirstGroup))
                .map(new rx.functions.Func1<String, GetArrangePapersResultBean>() {
                    @Override
                    public GetArrangePapersResultBean call(String json) {
                        GetArrangePapersResultBean bean = CustomGson.getsInstance().fromJson(json, GetArrangePapersResultBean.class);
                        if (bean == null) {
                            bean = new GetArrangePapersResultBean();
                        }
                        bean.parseResultJson(json);
                        return bean;
                    }
                }));
    }

    public void getPapers(String paperTypes, int size, String groupId, String maxTime, String minTime, String fetchRank,
                          SszAction1<GetPapersResultBean> successAction, SszAction0 failAction) {
        subscribe(getJson("teacherPaper/client/getPapers", "paper_types", paperTypes, "size", String.valueOf(size),
                "group_id", groupId, "max_time", maxTime, "min_time", minTime, "fetch_rank", fetchRank)
                .map(new rx.functions.Func1<String, GetPapersResultBean>() {
                    @Override
                    public GetPapersResultBean call(String json) {
                        GetPapersResultBean bean = new GetPapersResultBean();
                        bean.parseResultJson(json);
                        return bean;
                    }
                }), new NetService$22(this, failAction, successAction));
    }

    public void getArrangeHistoryPapers(String paperTypes, int size, long time, String duration, String groupId,
                                        SszAction1<GetHistoryPapersResultBean> successAction, SszAction0 failAction) {
        subscribe(getJson("teacherPaper/client/getHistoryPapers", "paper_types", paperTypes, "size", String.valueOf(size),
                "time", String.valueOf(time), "duration", duration, "group_id", groupId)
                .map(new rx.functions.Func1<String, GetHistoryPapersResultBean>() {
                    @Override
                    public GetHistoryPapersResultBean call(String json) {
                        GetHistoryPapersResultBean bean = new GetHistoryPapersResultBean();
                        bean.parseResultJson(json);
                        return bean;
                    }
                }), new NetService$26(this, failAction, successAction));
    }

    public Observable<GetVacationPapersResultBean> getSummerJobReport(String paperId) {
        return schedule(getJson("teacherPaper/getVacationJobReport", "paper_id", paperId)
                .map(new rx.functions.Func1<String, GetVacationPapersResultBean>() {
                    @Override
                    public GetVacationPapersResultBean call(String json) {
                        GetVacationPapersResultBean bean = new GetVacationPapersResultBean();
                        bean.parseResultJson(json);
                        return bean;
                    }
                }));
    }

    /**
     * Emits the paper when the server knows it, nothing otherwise.
     */
    public Observable<GetPaperBean> getPaperStatus(String paperId) {
        return schedule(getJson("teacherPaper/get_paper_status", "paper_id", paperId)
                .map(new rx.functions.Func1<String, GetPaperBean>() {
                    @Override
                    public GetPaperBean call(String json) {
                        try {
                            JSONObject root = new JSONObject(json);
                            JSONObject data = root.optJSONObject("data");
                            if (root.optInt("code", -1) != 0 || data == null) {
                                return null;
                            }
                            GetPaperBean bean = new GetPaperBean();
                            return bean.parsePaperJson(data) ? bean : null;
                        } catch (Throwable e) {
                            throw rethrow(e);
                        }
                    }
                }));
    }

    // ---------------------------------------------------------------------------------------------
    // account
    // ---------------------------------------------------------------------------------------------

    public Observable<TokenBean> token(String clientId, String clientSecret, String userName, String password) {
        return schedule(getService().token(clientId, clientSecret, "password", userName, password));
    }

    public Observable<GetRegisterResultBean> register(String account, String password, String phone, String verifyCode,
                                                      String schoolId, String teachBookId) {
        return schedule(getService().register(phone, verifyCode, password, account, schoolId, teachBookId, ROLE_TEACHER));
    }

    public Observable<ResultBean> registerVCode(String phone) {
        return schedule(getService().verifyCode(phone, "register"));
    }

    public void resetPwdVCode(String phone, SszAction1 successAction, SszAction1 failAction) {
        subscribe(getService().verifyCode(phone, "reset"), new NetService$7(this, failAction, successAction));
    }

    public Observable<ResultBean> checkVerifyCode(String phone, String verifyCode) {
        return schedule(getService().checkVerifyCode(phone, ROLE_TEACHER, verifyCode));
    }

    public Observable<ResultBean> resetPasswordByCode(String phone, String verifyCode, String password) {
        return schedule(getService().resetPasswordByCode(phone, verifyCode, password, ROLE_TEACHER));
    }

    public Observable<ResultBean> resetPassword(String oldPassword, String newPassword) {
        return schedule(getBusinessService().resetPassword(oldPassword, newPassword));
    }

    public Observable<ResultBean> changePhone(String verifyCode) {
        return schedule(getBusinessService().changePhone(verifyCode, ROLE_TEACHER));
    }

    public void checkPhone(String phone, SszAction0 successAction, SszAction1 failAction) {
        around(new NetService$AjcClosure29(new Object[]{this, phone, successAction, failAction,
                Factory.makeJP(checkPhonePart, this, this, new Object[]{phone, successAction, failAction})}));
    }

    static final void aroundBody28(NetService netService, String phone, SszAction0 successAction, SszAction1 failAction, JoinPoint joinPoint) {
        subscribe(netService.getBusinessService().checkPhone(phone), new NetService$41(netService, failAction, successAction));
    }

    public void verifyCodeNewPhone(String phone, SszAction1 successAction, SszAction1 failAction) {
        around(new NetService$AjcClosure33(new Object[]{this, phone, successAction, failAction,
                Factory.makeJP(verifyCodeNewPhonePart, this, this, new Object[]{phone, successAction, failAction})}));
    }

    static final void aroundBody32(NetService netService, String phone, SszAction1 successAction, SszAction1 failAction, JoinPoint joinPoint) {
        subscribe(netService.getBusinessService().verifyCodeNewPhone(phone, ROLE_TEACHER), new NetService$43(netService, failAction, successAction));
    }

    public void updatePhone(String phone, String code, SszAction0 successAction, SszAction1 failAction) {
        around(new NetService$AjcClosure31(new Object[]{this, phone, code, successAction, failAction,
                Factory.makeJP(updatePhonePart, this, this, new Object[]{phone, code, successAction, failAction})}));
    }

    static final void aroundBody30(NetService netService, String phone, String code, SszAction0 successAction, SszAction1 failAction, JoinPoint joinPoint) {
        subscribe(netService.getBusinessService().updatePhone(phone, code), new NetService$42(netService, failAction, successAction));
    }

    public void updateName(String name, SszAction0 successAction, SszAction1<ResultBean> failAction) {
        subscribe(getBusinessService().updateName(name), new NetService$39(this, failAction, successAction));
    }

    public void updateSchool(String school, SszAction0 successAction, SszAction0 failAction) {
        subscribe(getBusinessService().updateSchool(school), new NetService$40(this, failAction, successAction));
    }

    public Observable<ResultBean> updateSchoolObservable(String school) {
        return schedule(getBusinessService().updateSchool(school));
    }

    public Observable<GetProfileResultBean> getMeProfile() {
        return schedule(getBusinessService().getMeProfile());
    }

    public Observable<ClientMainConfigResultBean> clientMainConfig(String app, String brand, String mo, String os, String osv,
                                                                   String uid, String vc, String vn, String rnv) {
        return (Observable<ClientMainConfigResultBean>) around(new NetService$AjcClosure55(new Object[]{this, app, brand, mo, os, osv, uid, vc, vn, rnv,
                Factory.makeJP(clientMainConfigPart, this, this, new Object[]{app, brand, mo, os, osv, uid, vc, vn, rnv})}));
    }

    static final Observable<ClientMainConfigResultBean> aroundBody54(NetService netService, String app, String brand, String mo, String os, String osv,
                                                                     String uid, String vc, String vn, String rnv, JoinPoint joinPoint) {
        return schedule(netService.getBusinessService().clientMainConfig(app, brand, mo, os, osv, uid, vc, vn, rnv));
    }

    public Observable<SplashScreenResultBean> getOnlineSplashScreen() {
        return schedule(getBusinessService().getOnlineSplashScreen(1, 2));
    }

    public Observable<OnlinePopupBean> getOnlinePopup(String app, String platform) {
        return schedule(getBusinessService().getOnlinePopup(app, platform));
    }

    public Observable<ResultBean> sawPopup(int popupId) {
        return schedule(getBusinessService().sawPopup(popupId));
    }

    public Observable<StartCheckInfo> getTeacherStartupCheckInfo() {
        return (Observable<StartCheckInfo>) around(new NetService$AjcClosure53(new Object[]{this, Factory.makeJP(getTeacherStartupCheckInfoPart, this, this)}));
    }

    static final Observable<StartCheckInfo> aroundBody52(NetService netService, JoinPoint joinPoint) {
        return schedule(netService.getBusinessService().getTeacherStartupCheckInfo());
    }

    // ---------------------------------------------------------------------------------------------
    // schools, regions, teach books
    // ---------------------------------------------------------------------------------------------

    public Observable<GetProvinceCitiesResultBean> getProvinceCities() {
        return schedule(getBusinessService().getProvinceCities());
    }

    public Observable<GetCityRegionsResultBean> getCityRegions(String cityId) {
        return schedule(getBusinessService().getCityRegions(cityId));
    }

    public Observable<GetSchoolsResultBean> getSchoolsByCity(String cityId) {
        return schedule(getBusinessService().getSchoolsByCity(cityId));
    }

    public Observable<GetNearbySchoolsResultBean> getNearbySchool(String location) {
        return schedule(getBusinessService().getNearbySchool(location));
    }

    public Observable<GetAddCustomSchoolResultBean> addCustomSchool(String regionId, String name) {
        return schedule(getBusinessService().addCustomSchool(regionId, name));
    }

    public Observable<GetTeachBookBean> getTeachBooksObservable() {
        return (Observable<GetTeachBookBean>) around(new NetService$AjcClosure63(new Object[]{this, Factory.makeJP(getTeachBooksPart, this, this)}));
    }

    static final Observable<GetTeachBookBean> aroundBody62(NetService netService, JoinPoint joinPoint) {
        return schedule(netService.getBusinessService().getTeachBooks());
    }

    public Observable<GetSchoolDefaultTeachBookResultBean> getSchoolDefaultTeachBook(String schoolId) {
        return (Observable<GetSchoolDefaultTeachBookResultBean>) around(new NetService$AjcClosure35(new Object[]{this, schoolId,
                Factory.makeJP(getSchoolDefaultTeachBookPart, this, this, schoolId)}));
    }

    static final Observable<GetSchoolDefaultTeachBookResultBean> aroundBody34(NetService netService, String schoolId, JoinPoint joinPoint) {
        return schedule(netService.getBusinessService().getSchoolDefaultTeachBook(schoolId));
    }

    public Observable<GetBindTeachBookResultBean> bindTeachBook(String teachBookId, int wantBind) {
        return (Observable<GetBindTeachBookResultBean>) around(new NetService$AjcClosure49(new Object[]{this, teachBookId, Conversions.intObject(wantBind),
                Factory.makeJP(bindTeachBookPart, this, this, teachBookId, Conversions.intObject(wantBind))}));
    }

    static final Observable<GetBindTeachBookResultBean> aroundBody48(NetService netService, String teachBookId, int wantBind, JoinPoint joinPoint) {
        return schedule(netService.getBusinessService().bindTeachBook(teachBookId, wantBind));
    }

    public Observable<GetResourcePaperAndQuestionCountResultBean> getResourcePaperAndQuestionCount(long groupId, long teachBookId) {
        return (Observable<GetResourcePaperAndQuestionCountResultBean>) around(new NetService$AjcClosure59(new Object[]{this, Conversions.longObject(groupId),
                Conversions.longObject(teachBookId), Factory.makeJP(getResourceCountPart, this, this, Conversions.longObject(groupId), Conversions.longObject(teachBookId))}));
    }

    static final Observable<GetResourcePaperAndQuestionCountResultBean> aroundBody58(NetService netService, long groupId, long teachBookId, JoinPoint joinPoint) {
        return schedule(netService.getBusinessService().getResourcePaperAndQuestionCount(groupId, teachBookId));
    }

    // ---------------------------------------------------------------------------------------------
    // classes and students
    // ---------------------------------------------------------------------------------------------

    public Observable<GetArchiveClassListResultBean> getClassList(Integer groupId, String classStatus) {
        return schedule(getBusinessService().getGroupList(groupId, classStatus));
    }

    public Observable<GetClassListResultBean> getDemoClassList() {
        return schedule(getBusinessService().getDemoClassList());
    }

    public Observable<GetClassListResultBean> addClass(int grade, String className) {
        return schedule(getBusinessService().addClass(grade, className));
    }

    public void changeGroupName(String groupId, int grade, String name, SszAction1<com.galvevio.master.service.net.bean.ClassBean> successAction, SszAction0 failAction) {
        subscribe(getBusinessService().changeGroupName(groupId, grade, name), new NetService$17(this, failAction, successAction));
    }

    public void deleteGroup(String groupId, SszAction1<ResultBean> successAction, SszAction0 failAction) {
        subscribe(getBusinessService().deleteGroup(groupId), new NetService$16(this, failAction, successAction));
    }

    public void getHistoryGroups(SszAction1<com.galvevio.master.service.net.bean.group.GetHistoryGroupResultBean> successAction, SszAction0 failAction) {
        subscribe(getBusinessService().getHistoryGroups(), new NetService$31(this, failAction, successAction));
    }

    public Observable<ResultBean> changeGroupMasteryType(String masteryType, String groupId) {
        return schedule(getBusinessService().changeGroupMasteryType(masteryType, groupId));
    }

    public Observable<GetLockGroupResultBean> lockGroup(int isLock, long groupId) {
        return schedule(getBusinessService().lockGroup(isLock, groupId));
    }

    public Observable<GetGroupStudentsResultBean> getGroupStudents(String groupId) {
        return schedule(getBusinessService().getGroupStudents(groupId, 1));
    }

    public Observable<GetGroupAllStudentBean> groupAllStudentNoStatus(String groupId, String paperId) {
        return schedule(getBusinessService().groupAllStudentNoStatus(groupId, paperId));
    }

    public Observable<GetGroupRankingResultBean> getGroupRankingNew(String groupId, String rankingType) {
        return schedule(getBusinessService().getGroupRankingNew(groupId, rankingType));
    }

    public Observable<GetGroupRankingSummaryResultBean> getGroupRankingSummaryNew(String groupId) {
        return schedule(getBusinessService().getGroupRankingSummaryNew(groupId));
    }

    public Observable<ResultBean> encourageRanking(String groupId, String rankingType) {
        return (Observable<ResultBean>) around(new NetService$AjcClosure23(new Object[]{this, groupId, rankingType,
                Factory.makeJP(encourageRankingPart, this, this, groupId, rankingType)}));
    }

    static final Observable<ResultBean> aroundBody22(NetService netService, String groupId, String rankingType, JoinPoint joinPoint) {
        return schedule(netService.getBusinessService().encourageRanking(groupId, rankingType));
    }

    public Observable<GetGroupConditionResultBean> getGroupCondition(String groupId, String keypointId) {
        return schedule(getBusinessService().getGroupCondition(groupId, keypointId, 0));
    }

    public void addStudents(String studentList, SszAction0 successAction, SszAction1<String> failAction) {
        subscribe(getBusinessService().addStudents(studentList), new NetService$18(this, failAction, successAction));
    }

    public void updateStudent(String studentId, String groupId, String studentName, String studentNo, SszAction0 successAction, SszAction1<String> failAction) {
        subscribe(getBusinessService().updateStudentGroup(studentId, groupId, studentNo, studentName), new NetService$21(this, failAction, successAction));
    }

    public void selectStudentNo(String studentId, String groupId, NetCallBack callBack) {
        subscribe(getBusinessService().selectStudentId(studentId, groupId), new NetService$5(this, callBack));
    }

    public void update17StudentNo(String studentId, String groupId, String studentNo, String studentName, NetCallBack callBack) {
        subscribe(getBusinessService().update17StudentGroup(studentId, groupId, studentNo, studentName, true), new NetService$4(this, callBack));
    }

    public void removeStudents(String studentIds, SszAction0 successAction, SszAction0 failAction) {
        subscribe(getBusinessService().unbindStudentById(studentIds), new NetService$19(this, failAction, successAction));
    }

    public void changeStudentGroupByIds(String groupId, String studentIds, SszAction0 successAction, SszAction0 failAction) {
        subscribe(getBusinessService().changeStudentGroupByIds(studentIds, groupId), new NetService$20(this, failAction, successAction));
    }

    public void getStudentDetail(String studentId, String groupId, SszAction3 successAction, SszAction2 failAction) {
        subscribe(getBusinessService().getStudentDetail(studentId, groupId), new NetService$32(this, failAction, studentId, groupId, successAction));
    }

    /**
     * The demo class (id "-1") gets the demo papers of the student, whatever the page.
     */
    public void getStudentPapers(String groupId, String studentId, int page, int size, SszAction3 successAction, SszAction2 failAction) {
        subscribe(TextUtils.equals("-1", groupId)
                ? getBusinessService().getDemoStudentPapers(studentId, true)
                : getBusinessService().getStudentPapers(studentId, page, size), new NetService$33(this, failAction, studentId, page, successAction));
    }

    public void getSuitPaper(String suitPaperId, String studentId, int allStatus, SszAction3 successAction, SszAction2 failAction) {
        subscribe(getBusinessService().getSuitPaper(suitPaperId, studentId, allStatus), new NetService$36(this, failAction, suitPaperId, studentId, successAction));
    }

    public void getPapersSummaryBySubmitTime(String studentId, int getExam, SszAction1 successAction, SszAction0 failAction) {
        subscribe(getBusinessService().getPapersSummaryBySubmitTime(studentId, getExam), new NetService$34(this, failAction, successAction));
    }

    public void getPapersBySubmitDuration(long maxTime, long minTime, String studentId, int getExam, SszAction1 successAction, SszAction0 failAction) {
        around(new NetService$AjcClosure25(new Object[]{this, Conversions.longObject(maxTime), Conversions.longObject(minTime), studentId,
                Conversions.intObject(getExam), successAction, failAction, Factory.makeJP(getPapersBySubmitDurationPart, this, this,
                new Object[]{Conversions.longObject(maxTime), Conversions.longObject(minTime), studentId, Conversions.intObject(getExam), successAction, failAction})}));
    }

    static final void aroundBody24(NetService netService, long maxTime, long minTime, String studentId, int getExam,
                                   SszAction1 successAction, SszAction0 failAction, JoinPoint joinPoint) {
        subscribe(netService.getBusinessService().getPapersBySubmitDuration(maxTime, minTime, studentId, getExam),
                new NetService$35(netService, failAction, successAction));
    }

    public Observable<GetStudentPaperRecordsResultBean> getStudentPaperRecords(String uid, int fetchTotalCount, int fetchTeacherPaper, int fetchSelfPaper,
                                                                               long teacherMaxTime, long teacherMinTime, long selfMaxTime, long selfMinTime,
                                                                               int size, int getExam) {
        return schedule(getBusinessService().getStudentPaperRecords(uid, fetchTotalCount, fetchTeacherPaper, fetchSelfPaper,
                teacherMaxTime, teacherMinTime, selfMaxTime, selfMinTime, size, getExam));
    }

    public Observable<GetStudentPaperTestReportResultBean> getStudentPaperTestReport(String paperId, String uid) {
        return schedule(getBusinessService().getStudentPaperTestReport(paperId, uid));
    }

    public Observable<ResultBean> resetStudentSubmit(String paperId, String studentId) {
        return schedule(getBusinessService().resetStudentSubmit(paperId, studentId));
    }

    public Observable<AddTeamResultBean> getAddTeamObservable(Integer groupId, String name, String studentIds) {
        return schedule(getBusinessService().addTeam(groupId, name, studentIds));
    }

    public Observable<ResultBean> getEditTeamObservable(Integer teamId, String name, String studentIds) {
        return schedule(getBusinessService().editTeam(teamId, name, studentIds));
    }

    public Observable<ResultBean> getDeleteTeamObservable(int teamId) {
        return schedule(getBusinessService().deleteTeam(teamId));
    }

    public Observable<GetTransferClassResultBean> getTransferList() {
        return schedule(getBusinessService().getTransferList());
    }

    public Observable<FindTeacherByPhoneBean> findTeacherByPhone(String phone) {
        return schedule(getBusinessService().findTeacherByPhone(phone));
    }

    public Observable<ResultBean> groupTransferApplyForTransferGroup(String groupId, String teacherId) {
        return (Observable<ResultBean>) around(new NetService$AjcClosure37(new Object[]{this, groupId, teacherId,
                Factory.makeJP(applyForTransferGroupPart, this, this, groupId, teacherId)}));
    }

    static final Observable<ResultBean> aroundBody36(NetService netService, String groupId, String teacherId, JoinPoint joinPoint) {
        return schedule(netService.getBusinessService().groupTransferApplyForTransferGroup(groupId, teacherId));
    }

    public Observable<ResultBean> confirmTransferGroup(String groupId, String sourceTeacherId, String confirmType) {
        return schedule(getBusinessService().confirmTransferGroup(groupId, sourceTeacherId, confirmType));
    }

    public Observable<ResultBean> cancelTransferGroup(String groupId, String targetTeacherId) {
        return schedule(getBusinessService().cancelTransferGroup(groupId, targetTeacherId));
    }

    public Observable<ResultBean> groupTransferToGraduate(String groupId) {
        return (Observable<ResultBean>) around(new NetService$AjcClosure51(new Object[]{this, groupId,
                Factory.makeJP(groupTransferToGraduatePart, this, this, groupId)}));
    }

    static final Observable<ResultBean> aroundBody50(NetService netService, String groupId, JoinPoint joinPoint) {
        return schedule(netService.getBusinessService().groupTransferToGraduate(groupId));
    }

    public Observable<GetVacationJobRankingBean> getVacationJobRankingObservable(String paperId, int role) {
        return schedule(getBusinessService().getVacationJobRanking(paperId, role));
    }

    public Observable<GetLikeResultBean> like(int type, int sourceId, int like) {
        return schedule(getBusinessService().like(type, sourceId, like));
    }

    // ---------------------------------------------------------------------------------------------
    // papers
    // ---------------------------------------------------------------------------------------------

    public void getPaperList(SszAction1<GetPaperListResultBean> successAction, SszAction0 failAction) {
        subscribe(getBusinessService().getTestPapers(), new NetService$9(this, failAction, successAction));
    }

    public Observable<GetSaveTestPagerBean> unpublisedPapers(String limit) {
        return (Observable<GetSaveTestPagerBean>) around(new NetService$AjcClosure57(new Object[]{this, limit,
                Factory.makeJP(unpublisedPapersPart, this, this, limit)}));
    }

    static final Observable<GetSaveTestPagerBean> aroundBody56(NetService netService, String limit, JoinPoint joinPoint) {
        return schedule(netService.getBusinessService().unpublisedPapers(limit));
    }

    public Observable<ResultBean> deleteAutosavedUnpublishPaper() {
        return schedule(getBusinessService().deleteAutosavedUnpublishPaper());
    }

    public Observable<ResultBean> deletePaper(String paperId) {
        return (Observable<ResultBean>) around(new NetService$AjcClosure67(new Object[]{this, paperId,
                Factory.makeJP(deletePaperPart, this, this, paperId)}));
    }

    static final Observable<ResultBean> aroundBody66(NetService netService, String paperId, JoinPoint joinPoint) {
        return schedule(netService.getBusinessService().deletePaper(paperId));
    }

    public Observable<PdfBean> getPdfLink(String paperId) {
        return (Observable<PdfBean>) around(new NetService$AjcClosure11(new Object[]{this, paperId,
                Factory.makeJP(getPdfLinkPart, this, this, paperId)}));
    }

    static final Observable<PdfBean> aroundBody10(NetService netService, String paperId, JoinPoint joinPoint) {
        return schedule(netService.getBusinessService().getPdfLink(paperId));
    }

    public Observable<GetPaperAndClassBean> getPaperAndClassBean(String paperId) {
        return schedule(getBusinessService().getPaperAndClassBean(paperId));
    }

    public Observable<ResultBean> paperModuleTypeUpdate(String paperId, String paperModuleType) {
        return schedule(getBusinessService().getPaperType(paperId, paperModuleType));
    }

    public Observable<MakeTestResultBean> makeTestObservable(String paperId, String groupIds, String teamIds, String beginTime, String expireTime) {
        return schedule(getBusinessService().makeTest(paperId, groupIds, teamIds, beginTime, expireTime));
    }

    public Observable<MakeTestResultBean> makeTestObservable(String paperId, String groupIds, String teamIds, String beginTime, String expireTime,
                                                             String publishAnswerTime) {
        return schedule(getBusinessService().makeTest(paperId, groupIds, teamIds, beginTime, expireTime, publishAnswerTime));
    }

    public Observable<ResultBean> updateLimitTime(String paperId, String groupIds, String teamIds, String beginTime, String expireTime) {
        return schedule(getBusinessService().updateLimitTime(paperId, groupIds, teamIds, beginTime, expireTime));
    }

    public Observable<ArrangeHolidayInfo> getArrangeHolidayInfo(String suitType) {
        return schedule(getBusinessService().getArrangeHolidayInfo(suitType));
    }

    public Observable<ResultBean> pushHolidayPaper(String suitType, String paperIds, String groupId, String teamId, String beginTime,
                                                   String expiredTime, String needUploadPicQuestionIdsMap) {
        return schedule(getBusinessService().pushHolidayPaper(suitType, paperIds, groupId, teamId, beginTime, expiredTime, needUploadPicQuestionIdsMap));
    }

    public void getHolidayPaperStudentsDetail(String paperId, SszAction2 successAction, SszAction1<String> failAction) {
        subscribe(getBusinessService().getHolidayPaperStudentsDetail(paperId), new NetService$30(this, failAction, paperId, successAction));
    }

    public Observable<GetKingKongBean> getTeacherHomeIconsConfig() {
        return schedule(getBusinessService().getTeacherHomeIconsConfig());
    }

    public Observable<GetCheckHomeworkBean> getTeacherHomeCheckWorks() {
        return schedule(getBusinessService().getTeacherHomeCheckWorks(null));
    }

    public Observable<GetGroupPapersResultBean> getGroupPapersObservable(String groupId, String paperTypes, String maxTime, String minTime, int size) {
        return schedule(getBusinessService().getGroupPapers(groupId, paperTypes, maxTime, minTime, size));
    }

    public Observable<GetPaperGroupReportResultBean> getPaperGroupReport(String paperId, String groupId, String teamId) {
        return schedule(getBusinessService().getPaperGroupReport(paperId, groupId, teamId));
    }

    public Observable<GetExercisePaperReportBean> getExercisePaperReport(String paperId, String groupId) {
        return schedule(getBusinessService().getExercisePaperReport(paperId, groupId));
    }

    public Observable<GetAnonymousReport> anonymousReport(String paperId, String groupId, String teamId) {
        return schedule(getBusinessService().anonymousReport(paperId, groupId, teamId));
    }

    public Observable<ResultBean> teacherPublishAnswer(Integer isPublish, String paperId, String groupId, String teamId) {
        return schedule(getBusinessService().teacherPublishAnswer(isPublish, paperId, groupId, teamId));
    }

    public Observable<ResultBean> teacherMessageToStudentInReport(String studentId, String paperId, String text) {
        return schedule(getBusinessService().teacherMessageToStudentInReport(studentId, paperId, text));
    }

    public Observable<ResultBean> teacherMessageToGroupInReport(String groupId, String paperId, String teamId, String text) {
        return schedule(getBusinessService().teacherMessageToGroupInReport(groupId, paperId, teamId, text));
    }

    public Observable<ResultBean> teacherEncourageStudentsRedoPaper(String groupId, String paperId, String teamId) {
        return (Observable<ResultBean>) around(new NetService$AjcClosure61(new Object[]{this, groupId, paperId, teamId,
                Factory.makeJP(teacherEncourageRedoPart, this, this, new Object[]{groupId, paperId, teamId})}));
    }

    static final Observable<ResultBean> aroundBody60(NetService netService, String groupId, String paperId, String teamId, JoinPoint joinPoint) {
        return schedule(netService.getBusinessService().teacherEncourageStudentsRedoPaper(groupId, paperId, teamId));
    }

    public Observable<ResultBean> teacherNotifyStudentDoPaper(String groupId, String paperId, String teamId) {
        return (Observable<ResultBean>) around(new NetService$AjcClosure13(new Object[]{this, groupId, paperId, teamId,
                Factory.makeJP(teacherNotifyStudentDoPaperPart, this, this, new Object[]{groupId, paperId, teamId})}));
    }

    static final Observable<ResultBean> aroundBody12(NetService netService, String groupId, String paperId, String teamId, JoinPoint joinPoint) {
        return schedule(netService.getBusinessService().teacherNotifyStudentDoPaper(groupId, paperId, teamId));
    }

    public Observable<GetMockExamPaperBean> getMockExamPaperBean(String schoolId) {
        return schedule(getBusinessService().getMockExamPaperBean(schoolId));
    }

    public Observable<GetMockExamPaperDetailBean> getGetMockExamPaperDetailBean(String id) {
        return schedule(getBusinessService().getMockExamPaperDetailBean(id));
    }

    public Observable<ResultBean> joinMockExam(String templateId, String groupIds) {
        return schedule(getBusinessService().joinMockExam(templateId, groupIds));
    }

    // ---------------------------------------------------------------------------------------------
    // scanning
    // ---------------------------------------------------------------------------------------------

    public Observable<com.galvevio.master.service.net.bean.GetScannerEnableBean> getTeacherScannerInfo() {
        return schedule(getBusinessService().getTeacherScannerInfo());
    }

    public void getTeacherScannerInfo(SszAction1 successAction, SszAction0 failAction) {
        subscribe(getBusinessService().getTeacherScannerInfo(), new NetService$13(this, failAction, successAction));
    }

    public Observable<GetPaperAnswerResultBean> getPaperAnswer(String paperId) {
        return schedule(getBusinessService().getPaperAnswer(paperId));
    }

    public Observable<GetPaperAllGroupScanCondResultBean> getPaperAllGroupScanCondition(String paperId) {
        return schedule(getBusinessService().getPaperAllGroupScanCondition(paperId));
    }

    public void getPaperGroupScanCondition(String paperId, String groupId, SszAction1 dataAction, SszAction0 completeAction) {
        around(new NetService$AjcClosure27(new Object[]{this, paperId, groupId, dataAction, completeAction,
                Factory.makeJP(getPaperGroupScanConditionPart, this, this, new Object[]{paperId, groupId, dataAction, completeAction})}));
    }

    static final void aroundBody26(NetService netService, String paperId, String groupId, SszAction1 dataAction, SszAction0 completeAction, JoinPoint joinPoint) {
        subscribe(netService.getBusinessService().getPaperGroupScanCondition(paperId, groupId), new NetService$10(netService, completeAction, dataAction));
    }

    public void batchUploadScanResults(String paperId, String params, SszAction1 successAction, SszAction0 failAction) {
        around(new NetService$AjcClosure7(new Object[]{this, paperId, params, successAction, failAction,
                Factory.makeJP(batchUploadScanResultsPart, this, this, new Object[]{paperId, params, successAction, failAction})}));
    }

    static final void aroundBody6(NetService netService, String paperId, String params, SszAction1 successAction, SszAction0 failAction, JoinPoint joinPoint) {
        subscribe(netService.getBusinessService().batchUploadScanResults(paperId, params, null), new NetService$15(netService, failAction, successAction));
    }

    public Observable<GetPaperAllGroupScanCondResultBean> uploadScanResultObservable(String paperId, String params) {
        return schedule(getBusinessService().uploadScanResult(paperId, params, null));
    }

    public Observable<ResultBean> uploadScanDetectResultObservable(String paperId, String phone, int type, File image) {
        return schedule(getBusinessService().uploadScanDetectResult(text(paperId), text(phone), text(String.valueOf(type)), filePart("image", image)));
    }

    public Observable<ResultBean> uploadExerciseScanDetectResultObservable(int bookId, int paperIndex, String phone, int type, File image) {
        return schedule(getBusinessService().uploadExerciseScanDetectResult(text(String.valueOf(bookId)), text(String.valueOf(paperIndex)),
                text(phone), text(String.valueOf(type)), filePart("image", image)));
    }

    /**
     * detectType names what was being detected: the paper id, or the test book.
     */
    public Observable<ResultBean> uploadScanErrorFileObservable(String detectType, int errorType, String info, File image) {
        return schedule(getBusinessService().uploadScanErrorFile(text(String.valueOf(errorType)), text(detectType), text(info), filePart("image", image)));
    }

    public void uploadScanErrorFile(String errorType, String info, File image, SszAction0 successAction, SszAction0 failAction) {
        subscribe(getBusinessService().uploadScanErrorFile(text(errorType), null, text(info), filePart("image", image)),
                new NetService$14(this, failAction, successAction));
    }

    public Observable<GetExercisePaperResultBean> findExercisePaper(int bookId, int paperIndex) {
        return schedule(getBusinessService().findExercisePaper(bookId, paperIndex));
    }

    public Observable<GetExerciseHistoryBean> getExerciseHistoryObservable(int maxId, int size) {
        return schedule(getBusinessService().getExerciseHistory(maxId, size));
    }

    public Observable<GetExerciseFixingAnswersBean> getExerciseFixingAnswersObservable() {
        return schedule(getBusinessService().getExerciseFixingAnswers());
    }

    public Observable<ResultBean> batchUploadExerciseObservable(String params) {
        return schedule(getBusinessService().batchUploadExercise(params));
    }

    public Observable<ResultBean> uploadExerciseObservable(String params) {
        return schedule(getBusinessService().uploadExercise(text(params), null, null, null));
    }

    public Observable<GetPublishBookQrCodeDataResultBean> getPublishBookQrCodeData(int bookId, int paperIndex) {
        return schedule(getBusinessService().getPublishBookQrCodeData(bookId, paperIndex));
    }

    // ---------------------------------------------------------------------------------------------
    // marking of uploaded answers
    // ---------------------------------------------------------------------------------------------

    public Observable<AnswerCorrectBean> getAnswerQuestionCorrectingUploadAnswers(String paperId, Integer groupId, Integer teamId, String studentId,
                                                                                  String questionId, int type, int redoAnswerInArray, int returnAll) {
        return (Observable<AnswerCorrectBean>) around(new NetService$AjcClosure19(new Object[]{this, paperId, groupId, teamId, studentId, questionId,
                Conversions.intObject(type), Conversions.intObject(redoAnswerInArray), Conversions.intObject(returnAll),
                Factory.makeJP(getAnswersPart, this, this, new Object[]{paperId, groupId, teamId, studentId, questionId,
                        Conversions.intObject(type), Conversions.intObject(redoAnswerInArray), Conversions.intObject(returnAll)})}));
    }

    static final Observable<AnswerCorrectBean> aroundBody18(NetService netService, String paperId, Integer groupId, Integer teamId, String studentId,
                                                            String questionId, int type, int redoAnswerInArray, int returnAll, JoinPoint joinPoint) {
        return schedule(netService.getBusinessService().getAnswerQuestionCorrectingUploadAnswers(paperId, groupId, teamId, studentId, questionId,
                type, redoAnswerInArray, returnAll));
    }

    public Observable<AnswerCorrectBean> getAnswerQuestionCorrectingUploadAnswers_V1(String paperId, Integer groupId, Integer teamId, String studentId,
                                                                                     String questionId, int type, int redoAnswerInArray) {
        return (Observable<AnswerCorrectBean>) around(new NetService$AjcClosure21(new Object[]{this, paperId, groupId, teamId, studentId, questionId,
                Conversions.intObject(type), Conversions.intObject(redoAnswerInArray),
                Factory.makeJP(getAnswersV1Part, this, this, new Object[]{paperId, groupId, teamId, studentId, questionId,
                        Conversions.intObject(type), Conversions.intObject(redoAnswerInArray)})}));
    }

    static final Observable<AnswerCorrectBean> aroundBody20(NetService netService, String paperId, Integer groupId, Integer teamId, String studentId,
                                                            String questionId, int type, int redoAnswerInArray, JoinPoint joinPoint) {
        return schedule(netService.getBusinessService().getAnswerQuestionCorrectingUploadAnswers_V1(paperId, groupId, teamId, studentId, questionId,
                type, redoAnswerInArray));
    }

    public Observable<StudentUploadAnswerDetail> queryStudentUploadAnswerDetail(int studentUploadAnswerId, int forCorrectUploadAnswer) {
        return schedule(getBusinessService().queryStudentUploadAnswerDetail(studentUploadAnswerId, 1, forCorrectUploadAnswer));
    }

    public Observable<ResultBean> teacherCheckOpenQuestion(String paperId, String questionId, long uid, float rightScore, Integer totalScore,
                                                           Integer isRedoAnswer) {
        return (Observable<ResultBean>) around(new NetService$AjcClosure15(new Object[]{this, paperId, questionId, Conversions.longObject(uid),
                Conversions.floatObject(rightScore), totalScore, isRedoAnswer, Factory.makeJP(teacherCheckOpenQuestionPart, this, this,
                new Object[]{paperId, questionId, Conversions.longObject(uid), Conversions.floatObject(rightScore), totalScore, isRedoAnswer})}));
    }

    static final Observable<ResultBean> aroundBody14(NetService netService, String paperId, String questionId, long uid, float rightScore,
                                                     Integer totalScore, Integer isRedoAnswer, JoinPoint joinPoint) {
        return schedule(netService.getBusinessService().teacherCheckOpenQuestion(paperId, questionId, uid, rightScore, totalScore, isRedoAnswer));
    }

    public Observable<ResultBean> teacherCheckAnonymous(String submitId, String questionId, int score, String type, int answerNo) {
        return (Observable<ResultBean>) around(new NetService$AjcClosure17(new Object[]{this, submitId, questionId, Conversions.intObject(score), type,
                Conversions.intObject(answerNo), Factory.makeJP(teacherCheckAnonymousPart, this, this,
                new Object[]{submitId, questionId, Conversions.intObject(score), type, Conversions.intObject(answerNo)})}));
    }

    static final Observable<ResultBean> aroundBody16(NetService netService, String submitId, String questionId, int score, String type, int answerNo,
                                                     JoinPoint joinPoint) {
        return schedule(netService.getBusinessService().teacherCheckAnonymous(submitId, questionId, score, type, answerNo));
    }

    public Observable<ResultBean> teacherShareStudentUploadAnswer(Long studentId, Integer isRedoAnswer, String paperId, String questionId, Integer isShared) {
        return schedule(getBusinessService().teacherShareStudentUploadAnswer(studentId, isRedoAnswer, paperId, questionId, isShared));
    }

    public Observable<ResultBean> setUploadAnswerAsTeacherBest(long studentId, String paperId, String questionId, int isTeacherBest) {
        return schedule(getBusinessService().setUploadAnswerAsTeacherBest(studentId, paperId, questionId, isTeacherBest));
    }

    public Observable<ResultBean> changeOrientation(int studentUploadAnswerId, int orientation) {
        return (Observable<ResultBean>) around(new NetService$AjcClosure45(new Object[]{this, Conversions.intObject(studentUploadAnswerId),
                Conversions.intObject(orientation), Factory.makeJP(changeOrientationPart, this, this,
                Conversions.intObject(studentUploadAnswerId), Conversions.intObject(orientation))}));
    }

    static final Observable<ResultBean> aroundBody44(NetService netService, int studentUploadAnswerId, int orientation, JoinPoint joinPoint) {
        return schedule(netService.getBusinessService().changeOrientation(studentUploadAnswerId, orientation));
    }

    /**
     * With an audio file the mark goes up as a multipart form; without one as a plain form.
     */
    public Observable<ResultBean> addProcessSolutionMark(File file, Integer audDuration, int studentUploadAnswerId, String nodesJson, String text) {
        return (Observable<ResultBean>) around(new NetService$AjcClosure3(new Object[]{this, file, audDuration, Conversions.intObject(studentUploadAnswerId),
                nodesJson, text, Factory.makeJP(addProcessSolutionMarkPart, this, this,
                new Object[]{file, audDuration, Conversions.intObject(studentUploadAnswerId), nodesJson, text})}));
    }

    static final Observable<ResultBean> aroundBody2(NetService netService, File file, Integer audDuration, int studentUploadAnswerId, String nodesJson,
                                                    String text, JoinPoint joinPoint) {
        String duration = audDuration == null ? null : String.valueOf(audDuration);
        if (file == null) {
            return schedule(netService.getBusinessService().addProcessSolutionMark(duration, String.valueOf(studentUploadAnswerId), nodesJson, text));
        }
        return schedule(netService.getBusinessService().addProcessSolutionMark(filePart("file", file), text(duration),
                text(String.valueOf(studentUploadAnswerId)), text(nodesJson), text(text)));
    }

    public Observable<ResultBean> uploadSolutionProcessAudio(File file, int audDuration, int studentUploadAnswerId) {
        return (Observable<ResultBean>) around(new NetService$AjcClosure41(new Object[]{this, file, Conversions.intObject(audDuration),
                Conversions.intObject(studentUploadAnswerId), Factory.makeJP(uploadSolutionProcessAudioPart, this, this,
                new Object[]{file, Conversions.intObject(audDuration), Conversions.intObject(studentUploadAnswerId)})}));
    }

    static final Observable<ResultBean> aroundBody40(NetService netService, File file, int audDuration, int studentUploadAnswerId, JoinPoint joinPoint) {
        return schedule(netService.getBusinessService().uploadSolutionProcessAudio(filePart("file", file), text(String.valueOf(audDuration)),
                text(String.valueOf(studentUploadAnswerId))));
    }

    public Observable<ResultBean> deleteAudio(int studentUploadAnswerId) {
        return schedule(getBusinessService().deleteAudio(studentUploadAnswerId));
    }

    public Observable<ResultBean> deleteSpecificSolutionProcessMark(int markId) {
        return (Observable<ResultBean>) around(new NetService$AjcClosure39(new Object[]{this, Conversions.intObject(markId),
                Factory.makeJP(deleteSpecificMarkPart, this, this, Conversions.intObject(markId))}));
    }

    static final Observable<ResultBean> aroundBody38(NetService netService, int markId, JoinPoint joinPoint) {
        return schedule(netService.getBusinessService().deleteSpecificSolutionProcessMark(markId));
    }

    public Observable<ResultBean> deleteAllSolutionProcessMarks(int studentUploadAnswerId) {
        return (Observable<ResultBean>) around(new NetService$AjcClosure43(new Object[]{this, Conversions.intObject(studentUploadAnswerId),
                Factory.makeJP(deleteAllMarksPart, this, this, Conversions.intObject(studentUploadAnswerId))}));
    }

    static final Observable<ResultBean> aroundBody42(NetService netService, int studentUploadAnswerId, JoinPoint joinPoint) {
        return schedule(netService.getBusinessService().deleteAllSolutionProcessMarks(studentUploadAnswerId));
    }

    public Observable<ResultBean> deleteSolutionProcessAudioOfMark(int markId) {
        return (Observable<ResultBean>) around(new NetService$AjcClosure47(new Object[]{this, Conversions.intObject(markId),
                Factory.makeJP(deleteAudioOfMarkPart, this, this, Conversions.intObject(markId))}));
    }

    static final Observable<ResultBean> aroundBody46(NetService netService, int markId, JoinPoint joinPoint) {
        return schedule(netService.getBusinessService().deleteSolutionProcessAudioOfMark(markId));
    }

    public Observable<AvailableStudentListBean> getAvailableStudentListBean(String paperId, String groupId, String teamId) {
        return schedule(getBusinessService().getAvailableStudentListBean(paperId, groupId, teamId));
    }

    public Observable<ResultBean> assignStudentCorrectPaper(String paperId, String groupId, String teamId, String assignStudentIds, String uncheckStudentIds) {
        return schedule(getBusinessService().assignStudentCorrectPaper(paperId, groupId, teamId, assignStudentIds, uncheckStudentIds));
    }

    public Observable<GetCorrectResultBean> getCorrectResultObservable(String paperId, String groupId, String teamId, String studentId) {
        return schedule(getBusinessService().getCorrectResult(paperId, groupId, teamId, studentId));
    }

    // ---------------------------------------------------------------------------------------------
    // messages
    // ---------------------------------------------------------------------------------------------

    public Observable<GetMessageResultBean> getMessageObservable(int size, int maxId, int minId) {
        return schedule(getBusinessService().getMessage(size, maxId, minId));
    }

    public Observable<ResultBean> clickMessage(String messageId) {
        return schedule(getBusinessService().clickMessages(messageId));
    }

    public Observable<ResultBean> deleteMessage(String messageIds, int isDeleteAll) {
        return schedule(getBusinessService().deleteMessages(messageIds, isDeleteAll));
    }

    public void readAllMessages(SszAction0 successAction, SszAction0 failAction) {
        subscribe(getBusinessService().readAllMessages(""), new NetService$44(this, failAction, successAction));
    }

    public void openPush(SszAction0 successAction, SszAction0 failAction) {
        subscribe(getBusinessService().openPush(""), new NetService$45(this, failAction, successAction));
    }

    // ---------------------------------------------------------------------------------------------
    // private question bank
    // ---------------------------------------------------------------------------------------------

    public Observable<GetSelectPaperLabelResultBean> selectPaperLabel() {
        return schedule(getBusinessService().selectPaperLabel());
    }

    public Observable<GetSubmitPaperTaskResultBean> submitPaperTask(String taskId, String title, Integer label) {
        return schedule(getBusinessService().submitPaperTask(taskId, title, label));
    }

    public Observable<GetDeletePaperResultBean> deleteQuestionBankPaper(String taskId) {
        return schedule(getBusinessService().deleteQuestionBankPaper(taskId));
    }

    public Observable<GetUploadPaperRequestResultBean> uploadPaperRequest() {
        return schedule(getBusinessService().uploadPaperRequest());
    }

    public Observable<GetQuestionBankResultBean> getQuestionBankList(Integer page, Integer limit) {
        return (Observable<GetQuestionBankResultBean>) around(new NetService$AjcClosure65(new Object[]{this, page, limit,
                Factory.makeJP(getQuestionBankListPart, this, this, page, limit)}));
    }

    static final Observable<GetQuestionBankResultBean> aroundBody64(NetService netService, Integer page, Integer limit, JoinPoint joinPoint) {
        return schedule(netService.getBusinessService().getQuestionBankList(page, limit));
    }

    public Observable<UploadPaperResultBean> uploadPaper(String fileName, long fileSize, String fileType, String filePath) {
        return schedule(getBusinessService().uploadPaper(text(fileName), text(String.valueOf(fileSize)), text(fileType), filePart("file", new File(filePath))));
    }
}
