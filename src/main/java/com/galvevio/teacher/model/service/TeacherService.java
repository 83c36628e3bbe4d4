package com.galvevio.teacher.model.service;

import com.galvevio.master.service.net.service.ApiService;
import com.galvevio.master.service.net.service.BusinessService;
import com.galvevio.master.utils.ConstDef;
import com.galvevio.teacher.visible.model.gson.AddClassResultJson;
import com.galvevio.teacher.visible.model.gson.ClassNameJson;
import com.galvevio.teacher.visible.model.gson.ResultJson;
import com.galvevio.teacher.visible.model.gson.scan_detail_of_all.ScanDetailOfAllJson;
import com.galvevio.teacher.visible.model.realm.TokenRealm;

import io.realm.Realm;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The older scanning app's (teacher/visible) requests to the teacher API, on the Math side's server
 * (ConstDef.apiBaseUrl) at the paths its client uses: the token login, the teacher's papers, a
 * paper's scan condition per class, a scanned sheet's upload and a new class. Signed-in requests
 * carry the stored token as the access_token parameter, as the Math side's client sends it.
 */
public final class TeacherService {

    public interface TeacherStudentService {
        @POST(BusinessService.apiV2RootPath + "teacherStudent/addGroup")
        Observable<AddClassResultJson> addClass(@Body ClassNameJson className);

        @GET(BusinessService.apiV1BasePath + "teacherPaper/client/getPapers?paper_types=1,2,4")
        Observable<ResultJson> getPapers(@Query("access_token") String token);

        @GET(BusinessService.apiV1BasePath + "teacherPaper/client/getPaperAllGroupScanCondition")
        Observable<ScanDetailOfAllJson> getPaperScanCondition(@Query("paper_id") String paperId);

        @FormUrlEncoded
        @POST(BusinessService.apiV1BasePath + "studentPapers/client/upload/{paper_id}")
        Observable<ScanDetailOfAllJson> uploadScanResult(@Path("paper_id") String paperId, @Field("group_id") String classId,
                                                         @Field("params") String params);
    }

    private TeacherService() {
    }

    /** The signed-in requests; built on the server address current at the call. */
    public static TeacherStudentService getTeacherStudentService() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                String token = storedToken();
                if (token == null || request.url().queryParameter("access_token") != null) {
                    return chain.proceed(request);
                }
                HttpUrl url = request.url().newBuilder().addQueryParameter("access_token", token).build();
                return chain.proceed(request.newBuilder().url(url).build());
            }
        }).build();
        return retrofit(client).create(TeacherStudentService.class);
    }

    private static String storedToken() {
        Realm realm = Realm.getDefaultInstance();
        try {
            TokenRealm token = realm.where(TokenRealm.class).findFirst();
            return token == null ? null : token.getToken();
        } finally {
            realm.close();
        }
    }

    /** The token login (auth/token), sent without a token. */
    public static ApiService getAuthService() {
        return retrofit(new OkHttpClient()).create(ApiService.class);
    }

    private static Retrofit retrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(ConstDef.apiBaseUrl + "/")
                .build();
    }
}
