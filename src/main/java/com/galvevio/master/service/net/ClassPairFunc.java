/*
 * Combining function for the Observable.zip in getClassListWithDemo. It packs the regular class
 * list into the first slot of a Pair and the demo list into the second.
 */
package com.galvevio.master.service.net;

import android.util.Pair;

import com.galvevio.master.service.net.base.SubjectListResponse;

import rx.functions.Func2;

/**
 * 将两个班级列表合并为一对
 */
class ClassPairFunc implements Func2<SubjectListResponse, SubjectListResponse, Pair<SubjectListResponse, SubjectListResponse>> {

    ClassPairFunc(ApiClient apiClient) {
    }

    @Override
    public Pair<SubjectListResponse, SubjectListResponse> call(SubjectListResponse subjectListResponse, SubjectListResponse subjectListResponse2) {
        return new Pair<>(subjectListResponse, subjectListResponse2);
    }
}
