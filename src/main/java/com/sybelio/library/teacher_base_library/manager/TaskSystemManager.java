/*
 * Asks the server whether to show the teacher newcomer task popup, and shows it through
 * TeacherNewcomerManager. request does nothing unless the user is logged in. The network call runs
 * through the shared scheduler transformer, and the result arrives in CommonObserver callbacks.
 */
package com.sybelio.library.teacher_base_library.manager;

import android.content.Context;

import com.sybelio.library.net.interceptor.Transformer;
import com.sybelio.library.net.observer.CommonObserver;
import com.sybelio.library.teacher_base_library.api.BaseApiHelper;
import com.sybelio.library.teacher_base_library.bean.TaskSystemResultBean;

public class TaskSystemManager {

    private static TaskSystemManager instance;

    public static synchronized TaskSystemManager getInstance() {
        if (instance == null) {
            instance = new TaskSystemManager();
        }
        return instance;
    }

    /**
     * @param context 上下文
     * @param source  标签
     */
    public void request(final Context context, String source, final TaskSystemListener listener) {
        // When logged out it returns before any call, and the listener is never told.
        if (!UserInfoManager.isLogin()) {
            return;
        }
        BaseApiHelper.getMainService().rookieCenterPop("taskSystem")
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<TaskSystemResultBean>() {
                    @Override
                    protected void onSuccess(TaskSystemResultBean resultBean) {
                        // The first branch is empty: a null result or a false alert shows nothing,
                        // and a true alert without rookieTaskBInfo shows nothing either.
                        if (resultBean == null || !resultBean.alert) {

                        } else if (resultBean.rookieTaskBInfo != null) {
                            TeacherNewcomerManager.showDialog(context, resultBean.rookieTaskBInfo, source);
                        }

                        // Runs after every successful response, whether or not a dialog was shown.
                        if (listener != null) {
                            listener.onComplete();
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    public interface TaskSystemListener {
        void onComplete();
    }
}
