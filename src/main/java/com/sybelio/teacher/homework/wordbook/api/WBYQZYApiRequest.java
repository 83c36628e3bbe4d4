/*
 * Specializes the shared YQZYApiRequest so that every word-book call goes to a URI that
 * generateUri builds from BaseConfig.YR_SMBLOG_SCHEME, MiddleTeacherConfig.M0 and the path mapped
 * to the request type. Parsing, sending and listener callbacks stay in the base class.
 */
package com.sybelio.teacher.homework.wordbook.api;

import android.net.Uri;

import com.sybelio.config.BaseConfig;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.YQZYApiDataParser;
import com.sybelio.teacher.api.base.YQZYApiRequest;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.api.base.YQZYParserFactory;
import com.sybelio.teacher.api.base.YQZYReqType;

public class WBYQZYApiRequest<P extends ApiParameter, R extends YQZYApiResponseData> extends YQZYApiRequest<P, R> {
    public WBYQZYApiRequest(YQZYReqType type, TeacherApiListener listener) {
        // Looks the parser up by request type. The cast to the generic parser is unchecked, so the
        // compiler cannot confirm that the registered parser produces R.
        this(type, (YQZYApiDataParser<R>) YQZYParserFactory.getParserByType(type), listener);
    }

    public WBYQZYApiRequest(YQZYReqType type, YQZYApiDataParser<R> parser, TeacherApiListener listener) {
        super(type, parser, listener);
    }

    @Override
    protected Uri getBaseReqUri() {
        // reqType is inherited from the base class, so the path always follows the type passed to
        // the constructor.
        return generateUri(
                BaseConfig.YR_SMBLOG_SCHEME,
                MiddleTeacherConfig.M0,
                YQZYReqType.getPathByReqType(reqType)).buildUpon().build();
    }
}
