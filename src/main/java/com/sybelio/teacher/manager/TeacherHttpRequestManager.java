/*
 * Runs one API request off the main thread and hands the result to a ManagerListener. The mode
 * chooses network only, local only, or network with local fallback. asynGetTopicArticles stores
 * the latest listener and runs the request in an AsyncTask. On completion it delivers only if that
 * listener is still the stored one, so a newer call with a different listener suppresses older
 * results. Error codes 0, 1 and 1000 count as success for delivery, while the fallback treats only
 * 0 as a network success. The local path returns null, so its results reach onDataGetError with
 * null.
 */
package com.sybelio.teacher.manager;

import android.os.AsyncTask;

import com.sybelio.logger.YrLogger;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.teacher.api.TeacherHomeworkIndexApiResponseData;
import com.sybelio.teacher.api.TeacherHomeworkListApiParameter;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.utils.Utils;

public class TeacherHttpRequestManager<P extends ApiParameter, R extends YQZYApiResponseData> {

    public static final int MODE_NET_ONLY = 1; // 只走网络请求
    public static final int MODE_LOCAL = 2; // 只走本地请求
    public static final int MODE_NET_OR_LOCAL = 3; // 优先走网络，失败后走本地

    private final YrLogger logger = new YrLogger("TingHttpRequestManager");

    /**
     * Holds the listener of the most recent call; it is compared by identity when a task
     * completes.
     */
    private ManagerListener<R> listener = null;

    public void asynGetTopicArticles(final P parameter, ManagerListener<R> remoteListener,
                                     final int mode) {
        // A null parameter returns before the listener is stored, so it neither starts a task nor
        // blocks delivery of an earlier one.
        if (null == parameter) {
            return;
        }
        this.listener = remoteListener;
        new AsyncTask<Void, Void, R>() {
            @Override
            protected void onPreExecute() {

            }

            @Override
            protected R doInBackground(Void... params) {
                // Any mode other than MODE_NET_ONLY and MODE_NET_OR_LOCAL, including unknown
                // values, takes the local path.
                if (MODE_NET_ONLY == mode) {
                    return requestFromNet(parameter);
                } else if (MODE_NET_OR_LOCAL == mode) {
                    return requestFromNetOrLocal(parameter);
                } else {
                    return requestFromLocal(parameter);
                }
            }

            @Override
            protected void onPostExecute(R response) {
                // Passing the same listener object to two calls lets both results through, since
                // only identity is compared.
                if (TeacherHttpRequestManager.this.listener != remoteListener) {
                    return;
                } else {
                    dispatchResult(response, remoteListener);
                }

            }
        }.execute();
    }


    private R requestFromNet(P numbericTopicParameter) {
        logger.e("____________getArticlesFromNet");
        R response = (R) TeacherRequestFactory.synchronizedRequest(numbericTopicParameter);
        if (response != null && (response instanceof YQZYApiResponseData)) {
            YQZYApiResponseData data = response;
            // A non-empty error message forces the code to -1, so the reply counts as failed both
            // here in the fallback and in dispatchResult, even if the server sent 0.
            if (!Utils.isStringEmpty(data.getErrorMessage())) {
                data.setErrorCode(-1);
            }
        }
        if (response != null
                && response instanceof YQZYApiResponseData
                && response.getErrorCode() == 0
                && numbericTopicParameter instanceof TeacherHomeworkIndexApiResponseData) {
        }
        return response;
    }


    /**
     * 优先走网络，网络请求失败则走本地请求
     */
    private R requestFromNetOrLocal(P numbericTopicParameter) {
        R response = null;
        response = requestFromNet(numbericTopicParameter);
        // Stricter than dispatchResult: codes 1 and 1000 from the network also send the request
        // down the local path.
        if (null != response && response.getErrorCode() == 0) {
            logger.i("getArticlesFromNetOrLocal  getArticlesFromNet");
            return response;
        } else {
            logger.i("getArticlesFromNetOrLocal  getArticlesFromLocal");
            response = requestFromLocal(numbericTopicParameter);
            return response;
        }
    }

    /**
     * 处理获取到的数据
     */
    private void dispatchResult(final R response, final ManagerListener<R> remoteListener) {
        // With no listener nothing happens; a null response goes to onDataGetError as null.
        if (null != remoteListener) {
            if (null != response &&
                    (response.getErrorCode() == 0
                            || response.getErrorCode() == 1
                            || response.getErrorCode() == 1000)) {
                remoteListener.onDataGetCompleted(response);
            } else {
                remoteListener.onDataGetError(response);
            }
        }

    }

    /**
     * 只取本地内存中的数据
     */
    private R requestFromLocal(P numbericTopicParameter) {
        // Returns null for every parameter.
        if (numbericTopicParameter != null && numbericTopicParameter instanceof TeacherHomeworkListApiParameter) {}
        return null;
    }

}
