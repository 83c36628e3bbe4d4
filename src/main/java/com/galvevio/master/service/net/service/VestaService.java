/*
 * Retrofit endpoints for ads, the person home boxes and the teacher center, returning RxJava 2
 * Observables, unlike the RxJava 1 types in Service. Each path starts with "/", so it resolves
 * from the host root of the base URL.
 */
package com.galvevio.master.service.net.service;

import com.galvevio.master.module.refactor.bean.PersonEntity;
import com.galvevio.master.service.net.bean.TeacherAdsResultBean;
import com.galvevio.master.service.net.bean.TeacherCenterResultBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VestaService {

    @GET("/teacher/activity/ads")
    Observable<TeacherAdsResultBean> mathAds();

    @GET("/mTeacher/HomeBoxes")
    Observable<PersonEntity> getPersonInfo();

    /**
     * The type goes out as the query parameter "type". A null value is left out of the URL by
     * Retrofit.
     */
    @GET("/home/teacherCenter")
    Observable<TeacherCenterResultBean> teacherCenter(@Query("type") String type);

}
