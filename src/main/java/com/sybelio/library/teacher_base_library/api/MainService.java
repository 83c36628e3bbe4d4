/*
 * Retrofit declaration: rookieCenterPop issues a GET to the rookie-center path with flag as a
 * query parameter and emits the parsed TaskSystemResultBean through an RxJava Observable.
 */
package com.sybelio.library.teacher_base_library.api;

import com.sybelio.library.teacher_base_library.bean.TaskSystemResultBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MainService {

    //弹出新手中心信息
    @GET("/teacherMobile/teacherTask/rookie_center_pop.vpage")
    Observable<TaskSystemResultBean> rookieCenterPop(
            @Query("flag") String flag);

}
