/*
 * Runs the two requests of the second custom plan step and caches each result for the presenter.
 * getClassAssignInfoByBook fetches class assignment info for a book id, and save creates a plan
 * from a book id, class ids and an option id; both go through WordBookRequestFactory. On success,
 * each stores its bean in its own field and then signals the listener with its own request type,
 * so one listener can tell the two apart. Errors pass the code and message with that same type.
 * Each getter returns null until its matching request succeeds.
 */
package com.sybelio.teacher.homework.wordbook.model;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.homework.wordbook.api.ClassAssignInfoByBookApiParameter;
import com.sybelio.teacher.homework.wordbook.api.ClassAssignInfoByBookApiResponseData;
import com.sybelio.teacher.homework.wordbook.api.SaveApiParameter;
import com.sybelio.teacher.homework.wordbook.api.SaveApiResponseData;
import com.sybelio.teacher.homework.wordbook.api.WordBookRequestFactory;
import com.sybelio.teacher.homework.wordbook.bean.ClassAssignInfoByBookBean;
import com.sybelio.teacher.homework.wordbook.bean.SaveBean;

/**
 * @description 1.选择班级
 */
public class TeacherCustomPlanStep2Model {

    /**
     * Replaced by each successful info response. saveBean is separate, so a save never clears this
     * field and an info load never clears saveBean.
     */
    private ClassAssignInfoByBookBean classAssignInfoByBookBean;
    private SaveBean saveBean;

    /**
     * 班级练习情况
     *
     * @param dataListener
     */
    public void getClassAssignInfoByBook(String book_id, final ILoadDataListener dataListener) {

        WordBookRequestFactory.request(new ClassAssignInfoByBookApiParameter(book_id), new TeacherApiListener() {
            // This overload does nothing; the ApiResponseData overload handles results.
            @Override
            public void onApiCompleted(NetworkResponse response) {
            }

            @Override
            public void onApiCompleted(ApiResponseData response) {
                // A null response sets no field and calls neither listener method.
                if (response != null) {
                    // The cast assumes the factory maps ClassAssignInfoByBookApiParameter to this
                    // response type; a mismatch throws ClassCastException.
                    final ClassAssignInfoByBookApiResponseData data = (ClassAssignInfoByBookApiResponseData) response;
                    classAssignInfoByBookBean = data.getClassAssignInfoByBookBean();

                    // The bean is stored before success fires, so the listener can read it through
                    // getClassAssignInfoByBookBean inside the callback.
                    if (null != dataListener) {
                        dataListener.success(YQZYReqType.TEACHER_API_POST_GETCLASSASSIGNINFOBYBOOK);
                    }
                }
            }

            @Override
            public void onApiError(int errorCode, String message) {
                if (null != dataListener) {
                    dataListener.error(YQZYReqType.TEACHER_API_POST_GETCLASSASSIGNINFOBYBOOK, errorCode, message);
                }
            }
        });

    }

    /**
     * 课程和班级数据
     *
     * @return
     */
    public ClassAssignInfoByBookBean getClassAssignInfoByBookBean() {

        return classAssignInfoByBookBean;
    }


    public SaveBean getSaveBean() {

        return saveBean;
    }

    /**
     * 创建计划
     *
     * @param dataListener
     */
    public void save(String book_id, String clazz_ids, String assign_option_id, final ILoadDataListener dataListener) {

        // The three ids go into SaveApiParameter exactly as given; this method does not check them
        // for null or empty values.
        WordBookRequestFactory.request(new SaveApiParameter(book_id, clazz_ids, assign_option_id), new TeacherApiListener() {
            @Override
            public void onApiCompleted(NetworkResponse response) {
            }

            @Override
            public void onApiCompleted(ApiResponseData response) {
                // As with the info request, a null response leaves saveBean unchanged and calls
                // neither listener method.
                if (response != null) {
                    final SaveApiResponseData data = (SaveApiResponseData) response;
                    saveBean = data.getSaveBean();

                    // saveBean is set just above, so getSaveBean already returns the new result
                    // when this success callback runs.
                    if (null != dataListener) {
                        dataListener.success(YQZYReqType.TEACHER_API_POST_SAVE);
                    }
                }
            }

            @Override
            public void onApiError(int errorCode, String message) {
                if (null != dataListener) {
                    dataListener.error(YQZYReqType.TEACHER_API_POST_SAVE, errorCode, message);
                }
            }
        });

    }
}
