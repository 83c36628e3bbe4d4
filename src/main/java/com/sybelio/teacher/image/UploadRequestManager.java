/*
 * Supplies UploadResourceRequest with the base host, the cookies for that host, an empty secret
 * key and a false ifNeedAnd. It starts an upload through the shared instance, with a new manager
 * as the info source.
 */
package com.sybelio.teacher.image;

import com.sybelio.download.GetResourcesObserver;
import com.sybelio.download.UploadResourceRequest;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.api.UploadApiParameter;

public class UploadRequestManager implements UploadResourceRequest.BaseInfoRequest {

	public static void request(UploadApiParameter apiParameter,
			GetResourcesObserver upLoadResourceObserver, String domain) {

		// A null parameter fails this check, so no upload is started and the observer is not
		// passed on.
		if (apiParameter instanceof UploadApiParameter) {
			UploadResourceRequest.getInstance().getUploadResource(
					new UploadRequestManager(), domain,
					upLoadResourceObserver, apiParameter);
		}

	}

	@Override
	public boolean ifNeedAnd() {
		return false;
	}

	@Override
	public String getBaseHost() {
		return MiddleTeacherConfig.baseHostUrl;
	}

	@Override
	public String getSecretKey() {
		return "";
	}

	@Override
	public String getCookies() {
		return YrCookieManager.getCookiesByUrl(MiddleTeacherConfig.baseHostUrl);
	}

}
