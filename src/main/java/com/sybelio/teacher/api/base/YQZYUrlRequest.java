/*
 * Request sent to a full URL supplied by the caller instead of a host chosen by request type,
 * using the SIMPLE_URL parser and inheriting the signing and response handling.
 */
package com.sybelio.teacher.api.base;

import android.net.Uri;
import android.text.TextUtils;

import com.sybelio.library.teacher_base_library.manager.QVMProtect;
import com.sybelio.network.api.ApiParameter;

/**
 * 网络请求，用URL直接作为路径
 */
@QVMProtect
public class YQZYUrlRequest<P extends ApiParameter, R extends YQZYApiResponseData> extends
        YQZYApiRequest<P, R> {
    
    private String url;
    
    public YQZYUrlRequest(String url) {
        this(url, null);
    }
    
    public YQZYUrlRequest(String url, TeacherApiListener listener) {
        super(YQZYReqType.SIMPLE_URL, (YQZYApiDataParser<R>) YQZYParserFactory.getParserByType(YQZYReqType.SIMPLE_URL),
                listener);
        this.url = url;
    }
    
    @Override
    protected Uri getBaseReqUri() {
        // A null or empty url yields a null base Uri.
        if (!TextUtils.isEmpty(url)) {
            return Uri.parse(url);
        }
        return null;
    }
    
}
