/*
 * Requests the book series list for a given id and keeps it for the caller. The caller reads
 * getTeacherSynSetBookSeriesInfoBeanArrayList after its ILoadDataListener reports success under
 * TEACHER_SYN_SELECT_BOOK.
 */
package com.sybelio.teacher.homework.normal.set.model;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.TeacherSynSetBookApiParameter;
import com.sybelio.teacher.api.TeacherSynSetBookApiResponseData;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.homework.normal.set.bean.TeacherSynSetBookSeriesInfoBean;

import java.util.List;

public class SynSetBookModel {

    /**
     * Null until the first successful response; each later success replaces it.
     */
    private List<TeacherSynSetBookSeriesInfoBean> bookSeriesList;

    public List<TeacherSynSetBookSeriesInfoBean> getTeacherSynSetBookSeriesInfoBeanArrayList(){
        return bookSeriesList;
    }

    public void requestTeacherBookData(String televoriaId, final ILoadDataListener loadListener){
        // The id is passed to the parameter as given, with no check for null or empty.
        TeacherSynSetBookApiParameter parameter = new TeacherSynSetBookApiParameter(televoriaId);

        TeacherRequestFactory.request(parameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData apiResponseData) {
                // Any non-null response is cast straight to TeacherSynSetBookApiResponseData, so
                // the factory must return that type for this parameter.
                if (null != apiResponseData){
                    TeacherSynSetBookApiResponseData data = (TeacherSynSetBookApiResponseData) apiResponseData;

                    bookSeriesList = data.getmTeacherInfoList();
                    // With a null listener, the list is still stored but no one is told.
                    if (null != loadListener){
                        loadListener.success(YQZYReqType.TEACHER_SYN_SELECT_BOOK);
                    }
                }
            }

            @Override
            public void onApiError(int i, String s) {
                // Errors leave bookSeriesList as it was.
                if (null != loadListener){
                    loadListener.error(YQZYReqType.TEACHER_SYN_SELECT_BOOK, i, s);
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse networkResponse) {

            }
        });
    }
}
