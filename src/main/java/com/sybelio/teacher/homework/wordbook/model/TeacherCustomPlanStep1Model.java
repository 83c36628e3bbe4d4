/*
 * Fetches the word book list for a grade and caches it for the presenter. getBookList sends a
 * request through WordBookRequestFactory. When a response arrives, it stores the BookListBean and
 * signals the listener with the book list request type; an API error is passed on with the same
 * type. getBookListBean returns null until the first success, and after that it returns the latest
 * result.
 */
package com.sybelio.teacher.homework.wordbook.model;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.homework.wordbook.api.BookListApiParameter;
import com.sybelio.teacher.homework.wordbook.api.BookListApiResponseData;
import com.sybelio.teacher.homework.wordbook.api.WordBookRequestFactory;
import com.sybelio.teacher.homework.wordbook.bean.BookListBean;

/**
 * @description 1.练习计划
 */
public class TeacherCustomPlanStep1Model {

    /**
     * Each successful response replaces this field; errors leave the previous value in place.
     */
    private BookListBean bookListBean;

    /**
     * 词本列表
     *
     * @param dataListener
     */
    public void getBookList(int grade, final ILoadDataListener dataListener) {

        WordBookRequestFactory.request(new BookListApiParameter(grade), new TeacherApiListener() {
            // This overload does nothing; results are handled by the ApiResponseData overload
            // below.
            @Override
            public void onApiCompleted(NetworkResponse response) {
            }

            @Override
            public void onApiCompleted(ApiResponseData response) {
                // A null response stores nothing and calls neither success nor error on the
                // listener.
                if (response != null) {
                    // The cast assumes the factory returns the response type that matches
                    // BookListApiParameter; any other type would throw ClassCastException here.
                    final BookListApiResponseData data = (BookListApiResponseData) response;
                    bookListBean = data.getBookListBean();

                    // The field is set before success is signalled, so the listener can read it
                    // back through getBookListBean inside the callback.
                    if (null != dataListener) {
                        dataListener.success(YQZYReqType.TEACHER_API_POST_BOOK_LIST);
                    }
                }
            }

            @Override
            public void onApiError(int errorCode, String message) {
                if (null != dataListener) {
                    dataListener.error(YQZYReqType.TEACHER_API_POST_BOOK_LIST, errorCode, message);
                }
            }
        });

    }

    /**
     * 词本列表数据
     *
     * @return
     */
    public BookListBean getBookListBean() {

        return bookListBean;
    }
}
