/*
 * Keeps the data for a textbook sync page in separate sections: part-one data, pre-class preview,
 * unit coiling, expanding exercise and high-wrong questions, each with its own question-bank
 * entry, plus textbook chapters. Each request method sends one API call through
 * TeacherRequestFactory. On a non-null completed response it casts the response to that call's
 * type, stores its lists and question-bank object in this model's fields, and reports success with
 * a request-type constant that names the section; errors carry the same constant. The requests are
 * independent and may finish in any order, so callers should read a section's getters only after
 * that section's success callback. The chapters request reports to the constructor's listener and
 * stores its result in BookChaptersInfoSingle rather than in this model.
 */
package com.sybelio.teacher.homework.normal.set.model;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.TeacherPreClassPreviewApiParameter;
import com.sybelio.teacher.api.TeacherPreClassPreviewResponseData;
import com.sybelio.teacher.api.TeacherSynExpandingExerciseApiParameter;
import com.sybelio.teacher.api.TeacherSynExpendingExerciseResponseData;
import com.sybelio.teacher.api.TeacherSynHighWrongApiParameter;
import com.sybelio.teacher.api.TeacherSynHighWrongApiResponseData;
import com.sybelio.teacher.api.TeacherTextbookChaptersApiParameter;
import com.sybelio.teacher.api.TeacherTextbookChaptersResponseData;
import com.sybelio.teacher.api.TeacherTextbooksSyncApiParameter;
import com.sybelio.teacher.api.TeacherTextbooksSyncResponseData;
import com.sybelio.teacher.api.TeacherUnitCoilingApiParameter;
import com.sybelio.teacher.api.TeacherUnitCoilingResponseData;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.homework.normal.set.bean.BookChaptersInfoSingle;
import com.sybelio.teacher.homework.normal.set.bean.ExpandExerciseBean;
import com.sybelio.teacher.homework.normal.set.bean.HighWrongBean;
import com.sybelio.teacher.homework.normal.set.bean.HighWrongPromptBean;
import com.sybelio.teacher.homework.normal.set.bean.PreClassPreviewInfoBean;
import com.sybelio.teacher.homework.normal.set.bean.QuestionBankBaseBean;
import com.sybelio.teacher.homework.normal.set.bean.ReviewAfterInfoBean;
import com.sybelio.teacher.homework.normal.set.bean.TextbookChaptersInfoBean;
import com.sybelio.teacher.homework.normal.set.bean.TextbooksSyncPart1Bean;
import com.sybelio.teacher.homework.normal.set.bean.UnitCoilingInfoBean;

import java.util.List;

public class TextbooksSyncActivityModel {
    /**
     * Filled by requestPart1Data or replaced through setDataBeanList, whichever runs last.
     */
    private List<TextbooksSyncPart1Bean.DataBean> dataBeanList;

    /**
     * 课前预习和复习巩固绑定数据
     */
    private List<PreClassPreviewInfoBean> preClassPreviewInfoList;
    private List<ReviewAfterInfoBean> reviewAfterInfoList;


    /**
     * Set only through setHighWrongPromptBean; no request in this class writes it.
     */
    private HighWrongPromptBean highWrongPromptBean;
    private List<HighWrongBean> highWrongBeanList;



    /**
     * 单元回路部分绑定数据
     */
    private  List<UnitCoilingInfoBean> unitCoilingInfoList;


    /**
     * 拓展练习部分绑定数据
     */
    private List<ExpandExerciseBean> exerciseInfoBeanList;

    /**
     * 书章节数据
     */
    private TextbookChaptersInfoBean chaptersInfo;

    /**
     * 题库数据
     */
    private QuestionBankBaseBean questionBankReview;
    /**
     * Each of these is filled from getQuestionBankAction of its own section's response: pre by
     * requestInClassData, unit by requestUnitCoilingData, exercise by
     * requestExpandingExerciseData, and heightWrong by requestHeightWrongData.
     */
    private QuestionBankBaseBean questionBankPre;
    private QuestionBankBaseBean questionBankUnit;
    private QuestionBankBaseBean questionBankExercise;
    private QuestionBankBaseBean questionBankHeightWrong;

    public List<TextbooksSyncPart1Bean.DataBean> getDataBeanList() {
        return dataBeanList;
    }

    public List<ExpandExerciseBean> getExerciseInfoBeanList() {
        return exerciseInfoBeanList;
    }

    public List<HighWrongBean> getHighWrongBeanList() {
        return highWrongBeanList;
    }

    public HighWrongPromptBean getHighWrongPromptBean() {
        return highWrongPromptBean;
    }

    public List<PreClassPreviewInfoBean> getPreClassPreviewInfoBeanList() {
        return preClassPreviewInfoList;
    }

    public QuestionBankBaseBean getQuestionBankExercise() {
        return questionBankExercise;
    }

    public QuestionBankBaseBean getQuestionBankHeightWrong() {
        return questionBankHeightWrong;
    }

    public QuestionBankBaseBean getQuestionBankPre() {
        return questionBankPre;
    }

    public QuestionBankBaseBean getQuestionBankReview() {
        return questionBankReview;
    }

    public QuestionBankBaseBean getQuestionBankUnit() {
        return questionBankUnit;
    }

    public List<ReviewAfterInfoBean> getReviewAfterInfoBeanList() {
        return reviewAfterInfoList;
    }

    /**
     * Returns only what setTextbookChaptersInfoBean stored. requestTextbookChapters writes to
     * BookChaptersInfoSingle instead, so its result does not appear here.
     */
    public TextbookChaptersInfoBean getTextbookChaptersInfoBean() {
        return chaptersInfo;
    }

    public List<UnitCoilingInfoBean> getUnitCoilingInfoBeanList() {
        return unitCoilingInfoList;
    }

    /**
     * Fixed at construction and used only by requestTextbookChapters. The other requests report to
     * their own dataListener argument. It may be null and is checked before each use.
     */
    private final ILoadDataListener listener;
    public TextbooksSyncActivityModel(ILoadDataListener listener) {
        this.listener = listener;
    }

    /**
     * Fetches expanding exercises for book bkId and chapter bkcId, stores the exercise list and
     * its question bank, then reports TEACHER_EXPENDING_EXERCISE.
     */
    public void requestExpandingExerciseData(String bkId, String bkcId, final ILoadDataListener dataListener) {
        TeacherSynExpandingExerciseApiParameter apiParameter = new TeacherSynExpandingExerciseApiParameter(bkId, bkcId);
        TeacherRequestFactory.request(apiParameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            @Override
            public void onApiCompleted(ApiResponseData response) {
                // A null response ends silently: the listener hears neither success nor error, and
                // the fields keep their earlier values.
                if (response != null) {
                    // The cast relies on the factory returning the response type that matches this
                    // parameter class. The stored fields take whatever the response getters
                    // return.
                    TeacherSynExpendingExerciseResponseData responseData = (TeacherSynExpendingExerciseResponseData) response;
                    exerciseInfoBeanList = responseData.getList();
                    questionBankExercise = responseData.getQuestionBankAction();
                    if (dataListener != null) {
                        dataListener.success(YQZYReqType.TEACHER_EXPENDING_EXERCISE);
                    }
                }
            }

            @Override
            public void onApiError(int code, String message) {
                if (dataListener != null) {
                    dataListener.error(YQZYReqType.TEACHER_EXPENDING_EXERCISE, code, message);
                }
            }
        });
    }

    /**
     * Fetches the high-wrong questions for the unit, book and chapter, stores the list and its
     * question bank, then reports TEACHER_HEIGHT_WRONG. A null dataListener means the results are
     * stored without any callback.
     */
    public void requestHeightWrongData(String unitId, String bkId, String bkcId, final ILoadDataListener dataListener) {
        TeacherSynHighWrongApiParameter apiParameter = new TeacherSynHighWrongApiParameter(unitId, bkId, bkcId);
        TeacherRequestFactory.request(apiParameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            @Override
            public void onApiCompleted(ApiResponseData response) {
                if (response != null) {
                    TeacherSynHighWrongApiResponseData responseData = (TeacherSynHighWrongApiResponseData) response;
                    highWrongBeanList = responseData.getHighWrongBeanList();
                    questionBankHeightWrong = responseData.getQuestionBankAction();
                    if (dataListener != null) {
                        dataListener.success(YQZYReqType.TEACHER_HEIGHT_WRONG);
                    }

                }
            }

            @Override
            public void onApiError(int code, String message) {
                if (dataListener != null) {
                    dataListener.error(YQZYReqType.TEACHER_HEIGHT_WRONG, code, message);
                }
            }
        });
    }

    /**
     * Fetches the pre-class preview list for the class level, book, chapter and unit. It fills
     * preClassPreviewInfoList and questionBankPre and reports TEACHER_PRE_CLASS_PREVIEW.
     */
    public void requestInClassData(String classLevel, String bkId, String bkcId, String unitId, final ILoadDataListener dataListener) {
        TeacherPreClassPreviewApiParameter apiParameter = new TeacherPreClassPreviewApiParameter(classLevel, bkId, bkcId, unitId);
        TeacherRequestFactory.request(apiParameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            @Override
            public void onApiCompleted(ApiResponseData response) {
                if (response != null) {
                    TeacherPreClassPreviewResponseData responseData = (TeacherPreClassPreviewResponseData) response;
                    preClassPreviewInfoList = responseData.getPreClassPreviewInfoBeanList();
                    questionBankPre = responseData.getQuestionBankAction();
                    if (dataListener != null) {
                        dataListener.success(YQZYReqType.TEACHER_PRE_CLASS_PREVIEW);
                    }
                }
            }

            @Override
            public void onApiError(int code, String message) {
                if (dataListener != null) {
                    dataListener.error(YQZYReqType.TEACHER_PRE_CLASS_PREVIEW, code, message);
                }
            }
        });
    }

    /**
     * Fetches the part-one list with the same four keys as the preview request. Unlike the other
     * sections it has no question-bank entry, and it reports
     * TEACHER_API_POST_TEXTBOOKS_SYNC_PART1.
     */
    public void requestPart1Data(String classLevel, String bkId, String bkcId, String unitId, final ILoadDataListener dataListener) {
        TeacherTextbooksSyncApiParameter apiParameter = new TeacherTextbooksSyncApiParameter(classLevel, bkId, bkcId, unitId);
        TeacherRequestFactory.request(apiParameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            @Override
            public void onApiCompleted(ApiResponseData response) {
                if (response != null) {
                    TeacherTextbooksSyncResponseData responseData = (TeacherTextbooksSyncResponseData) response;
                    dataBeanList = responseData.getDataBeanList();
                    if (dataListener != null) {
                        dataListener.success(YQZYReqType.TEACHER_API_POST_TEXTBOOKS_SYNC_PART1);
                    }
                }
            }

            @Override
            public void onApiError(int code, String message) {
                if (dataListener != null) {
                    dataListener.error(YQZYReqType.TEACHER_API_POST_TEXTBOOKS_SYNC_PART1, code, message);
                }
            }
        });
    }

    /**
     * Takes only the book id and no per-call listener, so success or error for TEXTBOOK_CHAPTERS
     * goes to the listener given at construction.
     */
    public void requestTextbookChapters(String bkId) {
        TeacherTextbookChaptersApiParameter apiParameter = new TeacherTextbookChaptersApiParameter(bkId);
        TeacherRequestFactory.request(apiParameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            @Override
            public void onApiCompleted(ApiResponseData response) {
                if (response != null) {
                    TeacherTextbookChaptersResponseData responseData = (TeacherTextbookChaptersResponseData) response;
                    // The chapters are stored in the instance returned by
                    // BookChaptersInfoSingle.getSingle(), not in chaptersInfo. Readers of the
                    // chapters must go through that singleton.
                    BookChaptersInfoSingle.getSingle().setInfoBean(responseData.getTextbookChaptersInfoBean());
                    if (listener != null) {
                        listener.success(YQZYReqType.TEACHER_TEXTBOOK_CHAPTERS);
                    }
                }
            }

            @Override
            public void onApiError(int code, String message) {
                if (listener != null) {
                    listener.error(YQZYReqType.TEACHER_TEXTBOOK_CHAPTERS, code, message);
                }
            }
        });
    }

    /**
     * Fetches the unit coiling list for the unit, book and chapter, stores it with
     * questionBankUnit, then reports TEACHER_UNIT_COILING.
     */
    public void requestUnitCoilingData(String unitId, String bkId, String bkcId, final ILoadDataListener dataListener) {
        TeacherUnitCoilingApiParameter apiParameter = new TeacherUnitCoilingApiParameter(unitId, bkId, bkcId);
        TeacherRequestFactory.request(apiParameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            @Override
            public void onApiCompleted(ApiResponseData response) {
                if (response != null) {
                    TeacherUnitCoilingResponseData responseData = (TeacherUnitCoilingResponseData) response;
                    unitCoilingInfoList = responseData.getUnitCoilingInfoBeanList();
                    questionBankUnit = responseData.getQuestionBankAction();
                    if (dataListener != null) {
                        dataListener.success(YQZYReqType.TEACHER_UNIT_COILING);
                    }
                }
            }

            @Override
            public void onApiError(int code, String message) {
                if (dataListener != null) {
                    dataListener.error(YQZYReqType.TEACHER_UNIT_COILING, code, message);
                }
            }
        });
    }

    /**
     * Replaces the part-one list directly. A later requestPart1Data response overwrites it again.
     */
    public void setDataBeanList(List<TextbooksSyncPart1Bean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    public void setHighWrongPromptBean(HighWrongPromptBean highWrongPromptBean) {
        this.highWrongPromptBean = highWrongPromptBean;
    }

    public void setTextbookChaptersInfoBean(TextbookChaptersInfoBean chaptersInfo) {
        this.chaptersInfo = chaptersInfo;
    }
}
