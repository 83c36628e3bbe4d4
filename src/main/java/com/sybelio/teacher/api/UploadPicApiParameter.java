/*
 * Assembles a multipart upload of picture files. buildParameter first copies each top-level field
 * of the optional extraParams JSON object into string pairs. It then adds the app key, the file
 * info and the stored login session key when one exists, and finally one "files" file pair per
 * path.
 */
package com.sybelio.teacher.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sybelio.download.UploadResourceParams;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.network.api.UploadApiParameter;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UploadPicApiParameter implements UploadApiParameter {

	private String fileInfo;
	private String extraParams;
	/**
	 * The constructor replaces this default list, so a null argument makes buildParameter throw
	 * when it reads the size.
	 */
	private List<String> files = new ArrayList<String>();

	public UploadPicApiParameter(String extraParams, List<String> files, String fileInfo) {
		this.extraParams = extraParams;
		this.files = files;
		this.fileInfo = fileInfo;
	}

	@Override
	public UploadResourceParams buildParameter() {
		UploadResourceParams params = new UploadResourceParams();

		if (!Utils.isStringEmpty(extraParams)) {
			// extraParams must be a JSON object. Malformed text throws out of buildParameter,
			// because nothing here catches it.
			// A number or text is sent as written (12 stays "12"); a nested object or array as JSON.
			JsonObject elements = GsonUtils.getGsson().fromJson(extraParams, JsonObject.class);
			for (Map.Entry<String, JsonElement> entry : elements.entrySet()) {
				JsonElement value = entry.getValue();
				params.addStringPair(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
			}
		}

		params.addStringPair("app_key", MiddleTeacherConfig.appName);
		params.addStringPair("file_info", fileInfo);
		// The session key is read from shared preferences at build time, so a login after
		// construction is still picked up; an empty key is left out.
		String sessionKey = SharedPreferencesManager.getString("shared_preferences_set", "login_session_key", "");
		if (!Utils.isStringEmpty(sessionKey)) {
			params.addStringPair("session_key", sessionKey);
		}
		for (int i = 0; i < files.size(); i++) {
			params.addFilePair("files", files.get(i));
		}
		return params;
	}
}
