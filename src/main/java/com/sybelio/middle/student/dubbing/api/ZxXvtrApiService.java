package com.sybelio.middle.student.dubbing.api;

import com.sybelio.middle.student.dubbing.bean.DubbingSubmitForActive;
import com.sybelio.middle.student.dubbing.bean.GetPracticeDubbingResult;
import com.sybelio.middle.student.dubbing.bean.ResultData;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The dubbing activities on the zx-xvtr host: the dubbings of one section of an activity, and the
 * answer to it (which may earn points and open the next section).
 */
public interface ZxXvtrApiService {

    @GET("/activity/student/dubbings/practice")
    Observable<ResultData<GetPracticeDubbingResult>> getPracticeDubbingsByActive(@Query("act_id") String actId,
                                                                                 @Query("section") int section);

    @FormUrlEncoded
    @POST("/activity/student/dubbings/submit")
    Observable<ResultData<DubbingSubmitForActive>> commitDubbingForActive(@Field("act_id") String actId,
                                                                          @Field("section") int section,
                                                                          @Field("result") String result);
}
