package com.sybelio.middle.student.dubbing.api;

import com.sybelio.middle.student.dubbing.bean.DubbingShareLink;
import com.sybelio.middle.student.dubbing.bean.GetMyDubbingListResult;
import com.sybelio.middle.student.dubbing.bean.GetPracticeDubbingResult;
import com.sybelio.middle.student.dubbing.bean.ResultData;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The student's dubbing homework on the walkman (zx) host: its dubbings, submitting, redoing and
 * sharing them, and the upload of the merged audio.
 */
public interface DubbingApiService {

    @GET("/zx/mstudent/dubbing/practice/list")
    Observable<ResultData<GetPracticeDubbingResult>> getPracticeDubbings(@Query("homework_id") String homeworkId);

    @GET("/zx/mstudent/dubbing/mine")
    Observable<ResultData<GetMyDubbingListResult>> getMyDubbings(@Query("page") int page, @Query("page_size") int pageSize);

    /**
     * result is the answer JSON keyed by question id (DubbingAnswerPresenter builds it).
     */
    @FormUrlEncoded
    @POST("/zx/mstudent/dubbing/submit")
    Observable<ResultData<Object>> commitDubbing(@Field("homework_id") String homeworkId, @Field("result") String result);

    @FormUrlEncoded
    @POST("/zx/mstudent/dubbing/redo")
    Observable<ResultData<Object>> redo(@Field("homework_id") String homeworkId);

    @GET("/zx/mstudent/dubbing/share")
    Observable<ResultData<DubbingShareLink>> getShareLink(@Query("homework_id") String homeworkId,
                                                          @Query("question_id") String questionId);

    /**
     * The answer is the upload's raw JSON: {"result":"success","files":{"AUDIO":[{"url":…}]}}.
     */
    @Multipart
    @POST("/v1/user/file/upload.vpage")
    Observable<String> uploadFile(@Part MultipartBody.Part file);
}
