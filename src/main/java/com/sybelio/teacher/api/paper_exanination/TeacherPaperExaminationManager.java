/*
 * Lazily created singleton that starts the teacher paper examination, personal-centre config and
 * to-do list requests and passes their outcomes to a caller's TeacherApiListener. Each method
 * builds a request with a parameter object and an anonymous listener that filters the reply by
 * type and raw data before forwarding. The to-do list path also reports an exposure event whose
 * flag depends on whether the list has entries. Calls are independent and share no state beyond
 * the logger.
 */
package com.sybelio.teacher.api.paper_exanination;

import android.util.Log;

import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.logger.YrLogger;
import com.sybelio.network.HttpUtils;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkError;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.network.api.ResponseListener;
import com.sybelio.teacher.api.PaperExamFunAreaApiParameter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.score_detail.api.TeacherExamScoreDetailApiParameter;
import com.sybelio.utils.Utils;

public class TeacherPaperExaminationManager {

    /**
     * TAG is a compile-time constant, so reading it here before its declaration still sees its
     * value.
     */
    private final YrLogger logger = new YrLogger(TAG);
    /**
     * Volatile is required for the double-checked locking in getInstance, so other threads never
     * see a partly built instance.
     */
    private static volatile TeacherPaperExaminationManager instance = null;

    private static final String TAG = "TeacherPaperExaminationManager";

    public static TeacherPaperExaminationManager getInstance() {
        if (instance == null) {
            synchronized (TeacherPaperExaminationManager.class) {
                if (instance == null) {
                    instance = new TeacherPaperExaminationManager();
                }
            }
        }
        return instance;
    }

    public void requestPaperExamination(TeacherApiListener apiListener) {
        PaperExamFunAreaApiParameter paperExaminationApiParameter = new PaperExamFunAreaApiParameter();
        // Only the ApiResponseData callback forwards anything; the NetworkResponse overload
        // ignores its argument.
        TeacherRequestFactory.request(paperExaminationApiParameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(NetworkResponse response) {
            }

            @Override
            public void onApiCompleted(ApiResponseData apiResponseData) {
                // A null reply or one of another type is dropped, and apiListener is not told.
                if (apiResponseData == null || !(apiResponseData instanceof TeacherPaperExaminationApiResponseData)) {
                    return;
                } else {
                    if (apiListener != null) {
                        apiListener.onApiCompleted(apiResponseData);
                    }
                }
            }

            @Override
            public void onApiError( int errorCode, String errorMessage ) {
                if (apiListener != null) {
                    apiListener.onApiError( errorCode, errorMessage );
                }
            }
        });
    }

    public void requestO2OPersonalCenterConfig(TeacherApiListener apiListener) {
        // POSTs the signed common parameters from TeacherPaperExaminationApiParameter to the
        // personal-centre endpoint.
        TeacherO2OPersonalCenterRequest<TeacherPaperExaminationApiParameter, TeacherO2OPersonalCenterApiResponseData> apiRequest = new TeacherO2OPersonalCenterRequest<TeacherPaperExaminationApiParameter, TeacherO2OPersonalCenterApiResponseData>(new ResponseListener<TeacherO2OPersonalCenterApiResponseData>()
        {
            @Override
            public void onApiCompleted( NetworkResponse<TeacherO2OPersonalCenterApiResponseData> response) {
                ApiResponseData apiResponseData = response.getApiResponseData();
                if (apiResponseData != null && apiResponseData instanceof TeacherO2OPersonalCenterApiResponseData) {
                    final TeacherO2OPersonalCenterApiResponseData responseData = response.getApiResponseData();
                    String rawData = responseData.getRawData();
                    // A reply with empty raw data is dropped without calling apiListener.
                    if (!Utils.isStringEmpty(rawData)) {
                        Log.e(TAG,rawData);
                        if (apiListener != null) {
                            apiListener.onApiCompleted(apiResponseData);
                        }
                    }
                }
            }

            @Override
            public void onApiError( NetworkError error ){
                // Network errors here are only logged; apiListener is not called.
                if (error.getNetworkResponse() != null) {
                    Log.e(TAG,error.getNetworkResponse().toString());
                }
            }
        });
        apiRequest.request(new TeacherPaperExaminationApiParameter(), true, HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    public void updatePaperExamTaskState(TeacherApiListener apiListener) {

    }

    public void getExamScoreDetailData(String homeworkId) {
        TeacherExamScoreDetailApiParameter apiParameter = new TeacherExamScoreDetailApiParameter(homeworkId);
        TeacherRequestFactory.request( apiParameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData apiData) {

            }

            @Override
            public void onApiError( int errorCode, String message ) {

            }

            @Override
            public void onApiCompleted( NetworkResponse response ) {

            }
        } );
    }

    public void requestTeacherTodoTaskListData(String teacherId, int page, TeacherApiListener apiListener) {
        ResponseListener<TeacherO2OTodoTaskListApiResponseData> completeHandler = new ResponseListener<TeacherO2OTodoTaskListApiResponseData>() {
            @Override
            public void onApiCompleted(NetworkResponse<TeacherO2OTodoTaskListApiResponseData> response) {
                ApiResponseData apiResponseData = response.getApiResponseData();
                // A null or mistyped reply ends here silently.
                if (apiResponseData == null || !(apiResponseData instanceof TeacherO2OTodoTaskListApiResponseData)) {
                    return;
                } else {
                    TeacherO2OTodoTaskListApiResponseData o2oTodoTaskListApiResponseData = response.getApiResponseData();
                    String rawData = o2oTodoTaskListApiResponseData.getRawData();
                    // Raw data is set only after Gson succeeds in parseRawData. So an empty value
                    // means either a non-success "result" or a 2002 parse failure, and both go to
                    // onApiError.
                    if (!Utils.isStringEmpty(rawData)) {
                        Log.e(TAG, rawData);
                        if( o2oTodoTaskListApiResponseData.getData() != null ){
                            boolean isToPersonCentre = false;
                            // The exposure flag is true only for a non-empty list: zero items give
                            // false, three items give true.
                            if( o2oTodoTaskListApiResponseData.getData().getTodo_list() != null && o2oTodoTaskListApiResponseData.getData().getTodo_list().size() != 0 ){
                                isToPersonCentre = true;
                            }
                            SensorsDataAPIManager.o2oteacherTodoTaskexpo(isToPersonCentre);
                        }

                        if (apiListener != null) {
                            apiListener.onApiCompleted(apiResponseData);
                        }
                    } else {
                        if (apiListener != null) {
                            apiListener.onApiError(o2oTodoTaskListApiResponseData.getErrorCode(),o2oTodoTaskListApiResponseData.getErrorMessage());
                        }
                    }
                }
            }

            @Override
            public void onApiError(NetworkError error) {
                // Unlike the personal-centre call, this path both logs the error and forwards its
                // code and message.
                if (error.getNetworkResponse() != null) {
                    Log.e(TAG, error.getNetworkResponse().toString());
                }
                if (apiListener != null) {
                    apiListener.onApiError(error.getErrorCode(),error.getMessage());
                }
            }
        };

        TeacherO2OTodoTaskListRequest<TeacherO2OTodoTaskListApiParameter, TeacherO2OTodoTaskListApiResponseData> apiRequest
                = new TeacherO2OTodoTaskListRequest<TeacherO2OTodoTaskListApiParameter, TeacherO2OTodoTaskListApiResponseData>(completeHandler);
        // GETs the to-do list for the given teacher and page.
        apiRequest.request(new TeacherO2OTodoTaskListApiParameter(teacherId, page), true, HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }
}
