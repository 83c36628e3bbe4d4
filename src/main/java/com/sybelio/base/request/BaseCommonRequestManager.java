package com.sybelio.base.request;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.network.api.NetworkError;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.network.api.ResponseListener;

import java.util.Map;

/**
 * Sends the common requests whose address the caller gives (absolute, or a path on the app's
 * host) and tells the caller whether the server answered "success", with its message.
 */
public class BaseCommonRequestManager {

    private static final BaseCommonRequestManager INSTANCE = new BaseCommonRequestManager();

    public static BaseCommonRequestManager getInstance() {
        return INSTANCE;
    }

    /** The result of a request, on the main thread. */
    public interface OnCommonRequestCallBack {
        /**
         * @param mObject the server's message, or the network error's text
         * @param errorCode 0 when the server answered, else the network error's code
         */
        void callbackMessage(boolean success, String mObject, int errorCode);
    }

    /**
     * Asks the server for a verification code: posts params to url once (no retry, so no second
     * code is sent).
     */
    public void requestCode(String url, final Map<String, String> params, final OnCommonRequestCallBack callBack) {
        BaseCommonRequest<ApiParameter, BaseCommonRequestApiResponseData> request = new BaseCommonRequest<>(url,
                new ResponseListener<BaseCommonRequestApiResponseData>() {
                    @Override
                    public void onApiCompleted(NetworkResponse<BaseCommonRequestApiResponseData> response) {
                        BaseCommonRequestApiResponseData data = response.getApiResponseData();
                        if (callBack == null) {
                            return;
                        }
                        if (data == null) {
                            callBack.callbackMessage(false, "", NetworkError.ERROR_DATA_PARSE);
                        } else {
                            callBack.callbackMessage(data.isSuccess(), data.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onApiError(NetworkError error) {
                        if (callBack != null) {
                            callBack.callbackMessage(false, error.getMessage(), error.getErrorCode());
                        }
                    }
                });
        request.request(new ApiParameter() {
            @Override
            public ApiParamMap buildParameter() {
                ApiParamMap map = new ApiParamMap();
                if (params != null) {
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        map.put(entry.getKey(), new ApiParamMap.ParamData(entry.getValue()));
                    }
                }
                return map;
            }
        }, false);
    }
}
