/*
 * Turns a raw server reply into the response object for one request type. parse reads the JSON
 * "result" field and reports it to CommonServerResponseManager. Any value other than "success"
 * takes the failure branch, which handles expired logins and identity errors with dialogs and
 * stores the code as a business error. On success the body goes to YQZYParserFactory, then to the
 * overridable parseBody if that yields nothing.
 */
package com.sybelio.teacher.api.base;

import com.sybelio.activity.ActivityManager;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.CommonServerResponseManager;
import com.sybelio.library.teacher_base_library.manager.QVMProtect;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.api.ApiDataParser;
import com.sybelio.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

@QVMProtect
public class YQZYApiDataParser<R extends YQZYApiResponseData> implements ApiDataParser<R> {

	// 服务返回通用返回标识码
	enum CommonResponse {
		/**
		 * JSON keys the parser reads from every reply; mText holds the key text.
		 */
		RES_RESULT_CODE("result"), RES_ERROR_ERROR_CODE("error_code"), RES_ERROR_MESSAGE("message"), RES_ERROR_OK_BTN(
				"ok_button"), RES_ERROR_DOWNLOAD_URL("ok_button_action"), RES_ERROR_CANCEL_BUTTON("cancel_button"), RES_VERSION(
				"version"), RES_DEVICE("device"), RES_DATA("data");

		public String mText;

		private CommonResponse(String str) {
			mText = str;
		}
	}

    /**
     * 服务端错误码
     * */
    //登录已过期
    public static final String CODE_LOGIN_EXPIRED = "900";
    //错误的请求身份
    public static final String CODE_IDENTITY_ERROR = "410";
    /**
     * Treated as a non-failure result by YQZYApiDataSepParser.
     */
    public static final String CODE_PARAM_ERROR = "400";

	public static final String SUCCESS_RESULT = "success";

	public YQZYApiDataParser(YQZYReqType reqType) {
		this.reqType = reqType;
	}

	/**
	 * Picks both the empty response class and the type-specific body parser in YQZYParserFactory.
	 * When null, the factory body parse is skipped and only parseBody runs.
	 */
	protected final YQZYReqType reqType;

	/**
	 * Subclasses override this to let extra result codes through to body parsing, as
	 * YQZYApiDataSepParser does for "400".
	 */
	protected boolean isResultFailed(String result) {
		return Utils.isStringEmpty(result) || !result.equals(SUCCESS_RESULT);
	}

	@Override
	public R parse(String rawData) {
		
		String logText="rawData="+rawData+"////////";
		// Blank input gets an empty response of the request's type, with no error fields set here,
		// rather than null.
		if (!Utils.isStrValid(rawData)) {
			return (R) YQZYParserFactory.newInstanceResponseData(reqType);
		}
		JSONObject jsonObj;
		try {
			jsonObj = new JSONObject(rawData);
		} catch (JSONException e) {
			e.printStackTrace();
			// Non-JSON text returns null, so callers must handle both null and a populated
			// response.
			return null;
		}
		
		YQZYApiResponseData response = YQZYParserFactory.newInstanceResponseData(reqType);

		// optString returns an empty string when the key is missing, so a reply without "result"
		// counts as failed.
		String result = jsonObj.optString(CommonResponse.RES_RESULT_CODE.mText);
		CommonServerResponseManager.getInstance().setReponseCallBackCode(result, rawData);
		if (isResultFailed(result)) {
            // The code checked below is this same "result" value, for example "900" or "410", not
            // the "error_code" field.
            String serverCode = jsonObj.optString(CommonResponse.RES_RESULT_CODE.mText);
            //是否登录过期
            if (serverCode.equals(CODE_LOGIN_EXPIRED)) {

                // 清理资源
                YrCookieManager.clearCookie();
                // The cookie and login flag are reset before the dialog is built, so they stay
                // reset even if showing the dialog throws.
                UserInfoManager.setLoginStatus(false);
                try {
                    BaseCustomDialog.showErrorDialog(jsonObj.optString(CommonResponse.RES_ERROR_MESSAGE.mText), "确定", new DialogFactory.DialogOnClickListener() {

                        @Override
                        public void onClick() {
                            // Logout runs only when the user presses the dialog button, against
                            // whatever activity is on top at that moment.
                            UserInfoManager.logout(ActivityManager.getInstance().getTopActivity());
                        }

                    });
                    response.setErrorMessage(jsonObj.optString(CommonResponse.RES_ERROR_MESSAGE.mText));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (serverCode.equals(CODE_IDENTITY_ERROR)) {
                //错误的请求身份
                UserInfoManager.identityErrorDialog(jsonObj.optString(CommonResponse.RES_ERROR_MESSAGE.mText),
                        jsonObj.optString(CommonResponse.RES_ERROR_OK_BTN.mText),
                        jsonObj.optString(CommonResponse.RES_ERROR_CANCEL_BUTTON.mText),
                        jsonObj.optString(CommonResponse.RES_ERROR_DOWNLOAD_URL.mText));
            }else {
                // Any other failure keeps the server's message for the caller; the identity-error
                // path sets no message.
                response.setErrorMessage(jsonObj.optString(CommonResponse.RES_ERROR_MESSAGE.mText));
            }
			// A non-numeric result such as "fail" leaves -1; "900" becomes 900.
			int serverCodeInt = -1;
			try {
			    serverCodeInt = Integer.valueOf(serverCode);
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
            response.setBusinessErrorCode(serverCodeInt);
            // The error code stays 0 even here; the failure travels only in the business error
            // code and the message.
            response.setErrorCode(0);
		} else {
			if (reqType != null) {
				// The type-specific parser runs first and replaces the empty response created
				// above.
				response = YQZYParserFactory.parseBodyByType(reqType, rawData);
			}
			if (response == null) {
				// Fallback hook; the base version returns null, so without an override a null from
				// the factory makes parse return null.
				response = parseBody(rawData);
			}
			// The raw text is stored only if the body parser did not already fill it.
			if (response != null && Utils.isStringEmpty(response.getRawData())) {
				response.setRawData(rawData);
			}
		}

		return (R) response;
	}
	
	/**
	 * Hook for subclasses to parse the body when the factory has no parser for the type.
	 */
	public R parseBody(String rawData) {
		return null;
	}

}
