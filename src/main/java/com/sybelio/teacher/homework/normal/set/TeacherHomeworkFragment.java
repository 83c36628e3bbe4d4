/*
 * Web-view fragment that feeds question-loading JSON into its page and asks the page to refresh
 * its cart. The load JSON arrives through fragment arguments or setLoadJson, and sendErrorResult
 * pushes it once the page has rendered, either to questionsLoadCall or to the JS function the JSON
 * names. Cart refreshes run on the UI thread on event 1019, on every resume after the first, and
 * when the fragment becomes visible with load data. addMoreQuestions records a catalog id and
 * broadcasts it as event 1009.
 */
package com.sybelio.teacher.homework.normal.set;

import android.os.Bundle;
import android.view.View;

import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.webview.TeacherCommonWebViewFragment;
import com.sybelio.teacher.webview.TeacherNativeCallJsFunctionName;
import com.sybelio.utils.Utils;
import com.sybelio.webkit.NativeCallJsFunctionName;
import com.sybelio.webkit.NativeCallJsUtils;

import org.json.JSONObject;

public class TeacherHomeworkFragment extends TeacherCommonWebViewFragment implements EventCenterManager.OnHandleEventListener {

	private String loadJson = "";
	private String catalogId = "";
	private String homeworkType = "";
	/**
	 * Stays false until the first onResume, so the initial resume does not trigger a cart refresh.
	 */
	private boolean hasResumed = false;
	/**
	 * 数据加载
	 */
	private void sendErrorResult(String error) {
		try {
			// Returns silently while the fragment is detached or the page has not rendered;
			// callLoadJsParams sends the stored loadJson again later.
			if (!isAdded() || !renderFinished) {
				return;
			}
			JSONObject object = new JSONObject(error);
			String format = object.optString("function");
			JSONObject jParams = object.optJSONObject("params");

			// With no homework type, or with no "function" key, the "params" object goes to
			// questionsLoadCall, or the whole JSON if there is none (so {"a":1} is sent as is).
			// Otherwise {"function":"f","params":{...}} invokes f with params, which may be null.
			if (Utils.isStringEmpty(homeworkType)){
				if (jParams == null) {
					jParams = object.optJSONObject("params");
				}
				jParams = (jParams == null) ? object : jParams;
				NativeCallJsUtils.invokeJsFunction(webView, TeacherNativeCallJsFunctionName.questionsLoadCall, new JSONObject[]{jParams});
			} else {
				if (Utils.isStringEmpty(format)){
					if (jParams == null) {
						jParams = object.optJSONObject("params");
					}
					jParams = (jParams == null) ? object : jParams;
					NativeCallJsUtils.invokeJsFunction(webView, TeacherNativeCallJsFunctionName.questionsLoadCall, new JSONObject[]{jParams});
				} else {
					// 调用参数中指定的js方法
					NativeCallJsUtils.invokeJsFunction(webView, new NativeCallJsFunctionName(format, ""), new Object[]{jParams}, null);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 在UI线程调用网页的刷新方法
	 */
	private void registerEventListeners() {
		try {
			if (!isAdded() || !renderFinished) {
				return;
			}
			// The JS call is posted to the UI thread, so callers on any thread can use this
			// method.
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					NativeCallJsUtils.invokeJsFunction(webView, TeacherNativeCallJsFunctionName.refreshCartCall, new String[0]);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 更新课题id并发送添加题目事件
	 * @param json
	 */
	@Override
	public void addMoreQuestions(final String json){
		if(!isAdded()){
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject jsonObject = new JSONObject(json);
					String id = jsonObject.optString("catalog_id");
					// An empty or unparsable catalog_id keeps the previous catalogId, which is
					// still broadcast.
					if (!Utils.isStringEmpty(id)){
						catalogId = id;
					}
				}catch (Exception e){
					e.printStackTrace();
				}
				EventCenterManager.EventMessage callMsg = new EventCenterManager.EventMessage(1009, catalogId);
				EventCenterManager.asynSendEvent(callMsg);
			}
		});
	}

	@Override
	protected void callLoadJsParams() {
		sendErrorResult(loadJson);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		timeoutEnabled = true;
		initData();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The listener is registered once the view exists and removed in onDestroyView, so no
		// events are handled for a torn-down web view.
		EventCenterManager.addEventListener(1019, this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventCenterManager.deleteEventListener(1019, this);
	}

	@Override
	public void onHandleEvent(EventCenterManager.EventMessage event) {
		if (event.mEvent == 1019) {
			registerEventListeners();
		}
	}

	@Override
	public void onResume() {
		if (hasResumed){
			registerEventListeners();
		}
		hasResumed = true;
		super.onResume();
	}

	private void initData(){
		Bundle bundle = getArguments();
		if (bundle != null){
			// Bundle.getString gives null for a missing key, so catalogId can become null here,
			// whereas loadJson keeps "" unless a non-empty string is given.
			catalogId = bundle.getString("key_catalog_id");
			String json = bundle.getString("key_load_question_json");
			homeworkType = bundle.getString("key_set_homework_type");
			if (!Utils.isStringEmpty(json)){
				loadJson = json;
			}
		}
	}

	public void setLoadJson(String json){
		loadJson = json;
		// Pushes the data at once; if the page has not rendered yet, callLoadJsParams later sends
		// this stored value.
		sendErrorResult(loadJson);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser){
			if(!Utils.isStringEmpty(loadJson))
				registerEventListeners();
		}
	}
}
