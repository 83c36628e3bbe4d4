/*
 * Fetches chapter trees for a textbook from the teacher API in two ways and reports completion to
 * one listener given at construction. requestDictationMvpTBChapters keeps its result on this
 * object, readable through getTextbookChaptersInfoBean, while requestTextbookChapters hands its
 * result to the shared BookChaptersInfoSingle instance. Each success or error carries its own
 * YQZYReqType, so a listener serving both requests can tell them apart. Callers should read the
 * stored data only after the matching success notification.
 */
package com.sybelio.teacher.homework.normal.set.model;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.TeacherDictationMvpTBChaptersApiParameter;
import com.sybelio.teacher.api.TeacherDictationMvpTBChaptersResponseData;
import com.sybelio.teacher.api.TeacherTextbookChaptersApiParameter;
import com.sybelio.teacher.api.TeacherTextbookChaptersResponseData;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.homework.normal.set.bean.BookChaptersInfoSingle;
import com.sybelio.teacher.homework.normal.set.bean.TextbookChaptersInfoBean;

public class TextbooksSyncModel {

    /**
     * 听写 拉取的课本章节
     */
    private TextbookChaptersInfoBean textbookChaptersInfoBean;

    /**
     * Final and may be null; every callback checks it before notifying, so a null listener only
     * silences notifications while responses are still stored.
     */
    private final ILoadDataListener listener;

    public TextbooksSyncModel(ILoadDataListener listener) {
        this.listener = listener;
    }

    /**
     * Returns null until a dictation chapter response has been stored; requestTextbookChapters
     * never writes this field.
     */
    public TextbookChaptersInfoBean getTextbookChaptersInfoBean() {
        return textbookChaptersInfoBean;
    }

    /**
     * 听写 拉取课本章节
     */
    public void requestDictationMvpTBChapters(String bookId) {
        // Results come back through the anonymous TeacherApiListener; only the ApiResponseData
        // overload and onApiError act, and the NetworkResponse overload does nothing.
        TeacherRequestFactory.request(new TeacherDictationMvpTBChaptersApiParameter(bookId), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData message) {
                // A null response is dropped without any callback, so the listener gets neither
                // success nor error for this request.
                if (message != null) {
                    TeacherDictationMvpTBChaptersResponseData responseData = (TeacherDictationMvpTBChaptersResponseData) message;
                    // Stored before success fires, so a listener that calls
                    // getTextbookChaptersInfoBean from success() already sees the new chapters.
                    setTextbookChaptersInfoBean(responseData.getTextbookChaptersInfoBean());
                    if (null != TextbooksSyncModel.this.listener) {
                        TextbooksSyncModel.this.listener.success(YQZYReqType.TEACHER_API_POST_DICTATION_LOADUITREE);
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse message) {
            }

            @Override
            public void onApiError(int errorCode, String errorMessage) {
                if (null != TextbooksSyncModel.this.listener) {
                    TextbooksSyncModel.this.listener.error(YQZYReqType.TEACHER_API_POST_DICTATION_LOADUITREE, errorCode, errorMessage);
                }
            }
        });
    }


    /**
     * 同步课文
     */
    public void requestTextbookChapters(String bkId) {
        TeacherRequestFactory.request(new TeacherTextbookChaptersApiParameter(bkId), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData message) {
                if (message != null) {
                    TeacherTextbookChaptersResponseData responseData = (TeacherTextbookChaptersResponseData) message;
                    // Unlike the dictation request, the chapters go to the instance returned by
                    // BookChaptersInfoSingle.getSingle(), so other code reads them there rather
                    // than from this model.
                    BookChaptersInfoSingle.getSingle().setInfoBean(responseData.getTextbookChaptersInfoBean());
                    if (null != TextbooksSyncModel.this.listener) {
                        TextbooksSyncModel.this.listener.success(YQZYReqType.TEACHER_TEXTBOOK_CHAPTERS);
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse message) {
            }

            @Override
            public void onApiError(int errorCode, String errorMessage) {
                if (null != TextbooksSyncModel.this.listener) {
                    TextbooksSyncModel.this.listener.error(YQZYReqType.TEACHER_TEXTBOOK_CHAPTERS, errorCode, errorMessage);
                }
            }
        });
    }


    /**
     * Also used by the dictation callback; calling it directly replaces whatever a previous
     * response stored.
     */
    public void setTextbookChaptersInfoBean(TextbookChaptersInfoBean textbookChaptersInfoBean) {
        this.textbookChaptersInfoBean = textbookChaptersInfoBean;
    }

}
