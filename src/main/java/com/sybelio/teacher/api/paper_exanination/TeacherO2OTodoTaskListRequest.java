package com.sybelio.teacher.api.paper_exanination;

import android.net.Uri;

import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.network.api.ApiRequest;
import com.sybelio.network.api.ResponseListener;

public class TeacherO2OTodoTaskListRequest<P extends ApiParameter, R extends TeacherO2OTodoTaskListApiResponseData>
        extends ApiRequest<P, R> {

    public static final String TODO_LIST_PATH = "/teacher/app_config/todo_list";

    public TeacherO2OTodoTaskListRequest(ResponseListener listener) {
        super(new TeacherO2OTodoTaskListDataParse<R>());
        setParams(new TeacherO2OTodoTaskListDataParse<R>(), listener);
    }

    @Override
    protected Uri getBaseReqUri() {
        return Uri.parse(MiddleTeacherConfig.zxStudentHost + TODO_LIST_PATH);
    }

    @Override
    protected String getCookies() {
        // Cookies are looked up by the bare host, so any cookie saved for that host is sent,
        // whatever its path.
        return YrCookieManager.getCookiesByUrl(MiddleTeacherConfig.zxStudentHost);
    }
}
