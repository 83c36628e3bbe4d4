/*
 * Describes the teacher app-list endpoint. The request URI is the configured host plus
 * APP_LIST_PATH, and cookies saved for that host are attached. TeacherPaperExaminationDataParse
 * converts each body into a TeacherPaperExaminationApiResponseData for the supplied listener.
 */
package com.sybelio.teacher.api.paper_exanination;

import android.net.Uri;

import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.network.api.ApiRequest;
import com.sybelio.network.api.ResponseListener;

public class TeacherPaperExaminationRequest<P extends ApiParameter, R extends TeacherPaperExaminationApiResponseData>
        extends ApiRequest<P, R> {

    public static final String APP_LIST_PATH = "/teacher/app_config/app_list";

    public TeacherPaperExaminationRequest(ResponseListener listener) {
        super(new TeacherPaperExaminationDataParse<R>());
        setParams(new TeacherPaperExaminationDataParse<R>(), listener);
    }

    @Override
    protected Uri getBaseReqUri() {
        return Uri.parse(MiddleTeacherConfig.zxStudentHost + APP_LIST_PATH);
    }

    @Override
    protected String getCookies() {
        // Cookies come from the bare host, not the full request path.
        return YrCookieManager.getCookiesByUrl(MiddleTeacherConfig.zxStudentHost);
    }
}
