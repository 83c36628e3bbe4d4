/*
 * Gives the pen library's YQPenInterface what it needs from the teacher app: server host, license
 * bytes, the teacher's id and name, web and Flutter navigation, Flutter messages and analytics
 * events. The teacher record is fetched on the first id or name call and kept in teacherInfo. Each
 * Flutter launch adds two handwriting settings read fresh from that record.
 */
package com.yq.library_teacher_pen.http;

import android.content.Context;

import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.sync.extflutter.YQFlutterRouterInterceptImpl;
import com.sybelio.teacher.flutter.TeacherFlutterPageRouter;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.Utils;
import com.sybelio.yqpen.delegate.YQPenInterface;
import com.yq.library_teacher_pen.MyLicense;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TeacherYQPenImpl implements YQPenInterface {

	private static final String TAG         = "TeacherYQPenImpl_TAG";
	private              TeacherInfo teacherInfo;

	@Override
	public String getServerHost() {
		return MiddleTeacherConfig.S0;
	}

	/**
	 * 获取牌照
	 */
	@Override
	public byte[] getTSDBytes() {
		return MyLicense.getBytes();
	}

	@Override
	public long getUserId() {
		// Loaded once and reused, so later changes in TeacherInfoData don't reach these getters; a
		// null record makes the field read throw NullPointerException.
		if(teacherInfo == null){
			teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
		}
		return teacherInfo.user_id;
	}

	@Override
	public String getUserName() {
		if(teacherInfo == null){
			teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
		}
		return teacherInfo.real_name;
	}

	@Override
	public void goWebPageByUrl(Context context,String url) {
		// Navigates only for a non-empty url, passing it as both load url and title, and uses the
		// application context, not the given one.
		if(!Utils.isStringEmpty(url)) {
			YQRouter.getIntance().build("yq_web").withString("load_url", url).withString("key_show_title", url).navigation(ContextProvider.getApplicationContext());
		}

	}

	@Override
	public boolean isFlutterActivitOn() {
		return YQFlutterRouterInterceptImpl.INSTANCE.getCurrentActivity() != null;
	}

	@Override
	public void launchFlutterPageWitParam(Context context, String data, Map param) {
		try {
			String cfgHandwritingDuration = TeacherInfoData.getInstance().getTeacherInfoItem().dot_matrix_pen_cfg_handwriting_duration;
			String cfgHandwritingSwitch = TeacherInfoData.getInstance().getTeacherInfoItem().dot_matrix_pen_cfg_handwriting_switch;
			// A missing switch puts "1". The duration is multiplied by 1000, so "30" becomes the
			// Integer 30000, while a missing one puts the String "20000". A non-numeric duration
			// throws NumberFormatException, caught after the switch is put, and the page still
			// opens.
			param.put("YQPenShowWritingState",cfgHandwritingSwitch == null?"1"+"":cfgHandwritingSwitch);//未配置时默认为"1"
			param.put("sameQuestionTimeSpace",cfgHandwritingDuration == null?"20000":Integer.parseInt(cfgHandwritingDuration)*1000);//手写阈值，毫秒，未配置时默认"20000"
		} catch (Exception e) {
			e.printStackTrace();
		}

		TeacherFlutterPageRouter.INSTANCE.openFlutterPageByUrl(context, data, param, 0);
	}

	/**
	 * 通知Flutter
	 */
	@Override
	public void notifyFlutterWithParam(String key, String value) {
		YQFlutterRouterInterceptImpl.INSTANCE.invokeFlutterMethod("bbpen_flutter_plugin", key, value);
	}

	@Override
	public void onStatisticsEvent(String source, String action, boolean isPen, String... ext) {
		// A null action throws here. Other actions send module, key and ext as JSON, with ext
		// joined by Arrays.toString: "a","b" gives "[a, b]", none gives "[]".
		if(action.equals("btn_search_click")){
			SensorsDataAPIManager.onlineEn_smartpen_search_clk(" 搜索智能笔/搜索");
		}else {
			Map mMap = new HashMap();
			mMap.put("smartpenEventModule", source);
			mMap.put("smartpenEventKey", action);
			mMap.put("params", Arrays.toString(ext));
			SensorsDataAPIManager.onlineEn_smartpen_technology("onlineEn_smartpen_technology", new JSONObject(mMap).toString());
		}
	}
}
