/*
 * Fetches the first-page task list and index data through TeacherRequestFactory and reports
 * results in two steps. On success it stores the parsed info in a public field and then notifies
 * the listener with the request type, so the caller reads taskInfo or indexInfo once success
 * fires. On failure it passes the same request type to the listener, together with the error code
 * and message.
 */
package com.sybelio.teacher.main.model;

import android.os.Handler;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.TeacherFirstPageIndexApiParameter;
import com.sybelio.teacher.api.TeacherFirstPageIndexApiResponseData;
import com.sybelio.teacher.api.TeacherTaskApiParameter;
import com.sybelio.teacher.api.TeacherTaskApiResponseData;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.bean.TeacherFirstPageIndexInfo;
import com.sybelio.teacher.bean.TeacherTaskInfo;

public class TeacherFirstFragmentModel {


    /**
     * Both fields hold the last parsed result; each stays null until its matching request succeeds
     * and is overwritten on every later success.
     */
    public TeacherFirstPageIndexInfo indexInfo = null;
    public TeacherTaskInfo taskInfo = null;

    public void getNoticeInfo(final ILoadDataListener loadDataListener) {
        // new Handler() binds to the calling thread's Looper, so this method must be called on a
        // thread that has one, such as the main thread; the task request itself is sent 1000 ms
        // later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                TeacherTaskApiParameter apiParameter = new TeacherTaskApiParameter();
                TeacherRequestFactory.request(apiParameter, new TeacherApiListener() {
                    @Override
                    public void onApiCompleted(NetworkResponse response) {

                    }

                    @Override
                    public void onApiCompleted(ApiResponseData response) {
                        // A null response is dropped without calling the listener, so in that case
                        // the caller receives neither success nor error.
                        if (response != null) {
                            TeacherTaskApiResponseData responseData = (TeacherTaskApiResponseData) response;
                            taskInfo = responseData.getmTaskInfo();
                            loadDataListener.success(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_TASK_LIST);
                        }

                    }

                    @Override
                    public void onApiError(int errorCode, String errorMsg) {
                        loadDataListener.error(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_TASK_LIST, errorCode, errorMsg);
                    }
                });
            }
        }, 1000);

    }

    /**
     * Sends the index request at once, without the delay used for the task list.
     */
    public void getTeachingTools(final ILoadDataListener loadDataListener) {
        TeacherFirstPageIndexApiParameter indexApiParameter = new TeacherFirstPageIndexApiParameter();
        TeacherRequestFactory.request(indexApiParameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            @Override
            public void onApiCompleted(ApiResponseData response) {
                // Same null handling as the task request: with a null response, no callback fires.
                if (response != null) {
                    TeacherFirstPageIndexApiResponseData responseData = (TeacherFirstPageIndexApiResponseData) response;
                    indexInfo = responseData.getmIndexInfo();
                    loadDataListener.success(YQZYReqType.TEACHER_API_REQUEST_POST_FIRST_PAGE_INDEX);
                }
            }

            @Override
            public void onApiError(int errorCode, String errorMsg) {
                loadDataListener.error(YQZYReqType.TEACHER_API_REQUEST_POST_FIRST_PAGE_INDEX, errorCode, errorMsg);
            }
        });
    }

}
