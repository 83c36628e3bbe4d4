/*
 * Declares fetching the newest bundle info and updating the bundle, both as RxJava 1 Observables.
 */
package com.galvevio.common.rn;

import com.galvevio.common.rn.bean.JenkinsBundleInfoBean;

import rx.Observable;

public interface IJenkinsBundleService {

    Observable<JenkinsBundleInfoBean> newestJenkinsBundleInfo();

    Observable<Boolean> updateJenkinsBundle();

}
