/*
 * Hosts a web question picker, a child TeacherHomeworkFragment, below a header, and picks a
 * loading path from the homework type in the arguments. For "objective_config" and "search" it
 * shows a loading state and sends a request. On success it adds the child and inflates a pack
 * header or a knowledge-filter header, whose selections come back through onSelected and are
 * forwarded to the child as JSON. For any other type it adds the child at once and gives it a
 * workbook catalog JSON. On an error it shows an error view, and clicking that view runs loadData
 * again.
 */
package com.sybelio.teacher.homework.normal.set;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.TeacherAssignFilterApiParameter;
import com.sybelio.teacher.api.TeacherAssignFilterApiResponseData;
import com.sybelio.teacher.api.TeacherConfigApiResponseData;
import com.sybelio.teacher.api.TeacherConfigListApiParameter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.homework.normal.set.bridge.TeacherOnSelectedItemListener;
import com.sybelio.teacher.view.TeacherKnowledgeHeadView;
import com.sybelio.teacher.view.TeacherPackHeadView;
import com.sybelio.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择题目
 * 
 */
public class TeacherChoiceQuestionFragment extends Fragment implements TeacherApiListener, TeacherOnSelectedItemListener {
	/**
	 * Container that receives the pack or knowledge header after a successful response.
	 */
	private RelativeLayout headerLayout;
	private CustomErrorView errorView;
	private TeacherCommonHeaderView headerView;
	/**
	 * Sent as the request parameter, and also used as the catalog id inside the JSON built for the
	 * child.
	 */
	private String requestId = "";
	private String loadUrl = "";
	private String homeworkType = "";
	private String catalogId = "";
	private String title = "";
	/**
	 * Filter params handed to the knowledge header; initData fills in a default when the arguments
	 * give none.
	 */
	private String params = "";
	/**
	 * Null until addHomeworkFragment runs, which for the request paths is after the response
	 * arrives.
	 */
	private TeacherHomeworkFragment homeworkFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments are read here, before onCreateView, so the title is ready when the header is
		// set up.
		initData();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.teacher_choice_question_fragment, container, false);
		headerLayout = (RelativeLayout) root.findViewById(R.id.pack_layout_header);
		errorView = (CustomErrorView) root.findViewById(R.id.teacher_common_error_view);
		headerView = (TeacherCommonHeaderView) root.findViewById(R.id.teacher_choice_question_title);

		// An empty or missing title falls back to a fixed default text.
		if (!Utils.isStringEmpty(title)) {
			headerView.setCenterText(title);
		} else {
			headerView.setCenterText("题目选择");
		}

		headerView.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {
			@Override
			public void onClickBackListener(int which) {
				// Only which == 0 finishes the host activity; other values are ignored.
				if (which == 0 && getActivity() != null) {
					getActivity().finish();
				}
			}
		});

		return root;
	}

	@Override
	@SensorsDataInstrumented
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Loading starts once the view exists, because loadData writes to errorView.
		loadData();
		SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
	}

	private void initData() {
		Bundle bundle = getArguments();
		if (getArguments() != null) {
			requestId = bundle.getString("key_request_id");
			loadUrl = bundle.getString("load_url");
			catalogId = bundle.getString("key_catalog_id");
			homeworkType = bundle.getString("key_set_homework_type");
			title = bundle.getString("key_title");
			params = bundle.getString("key_params");
			// Default params for a missing value:
			// {"params":{"type":"search","catalog_id":requestId}}.
			if (Utils.isStringEmpty(params)) {
				try {
					JSONObject req = new JSONObject();
					JSONObject paramsJsonObject = new JSONObject();
					paramsJsonObject.put("type", "search");
					paramsJsonObject.put("catalog_id", requestId);
					req.put("params", paramsJsonObject);
					params = req.toString();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

		}
	}

	private void loadData() {
		// "objective_config" requests the config list, "search" requests the filter options, and
		// any other type loads the workbook catalog without a request.
		if (Utils.isStringEquals(homeworkType, "objective_config")) {
			errorView.setState(CustomErrorView.ErrorViewState.LOADING);
			TeacherRequestFactory.request(new TeacherConfigListApiParameter(requestId), this);
		} else if (Utils.isStringEquals(homeworkType, "search")) {
			errorView.setState(CustomErrorView.ErrorViewState.LOADING);
			TeacherRequestFactory.request(new TeacherAssignFilterApiParameter(requestId), this);
		} else {
			// load the workbook catalog directly in the web fragment
			try {
				// The child must exist before setLoadJson, and it receives
				// {"type":"workbook_catalog","workbook_catalog_id":requestId}.
				addHomeworkFragment();
				JSONObject temp = new JSONObject();
				temp.put("type", "workbook_catalog");
				temp.put("workbook_catalog_id", requestId);
				homeworkFragment.setLoadJson(temp.toString());
			} catch (Exception e) {
			}
		}
	}

	private void addHomeworkFragment() {
		// Reuses a child already added under the tag "choice", so a retry or a second response
		// does not add a second web fragment.
		Fragment existing = getChildFragmentManager().findFragmentByTag("choice");
		if (existing instanceof TeacherHomeworkFragment) {
			homeworkFragment = (TeacherHomeworkFragment) existing;
			return;
		}
		Bundle bundle = new Bundle();
		bundle.putString("load_url", loadUrl);
		bundle.putString("key_catalog_id", catalogId);
		homeworkFragment = new TeacherHomeworkFragment();
		homeworkFragment.setArguments(bundle);
		// commitAllowingStateLoss lets the add go through even if the fragment state was already
		// saved.
		getChildFragmentManager().beginTransaction().add(R.id.webview_framelayout, homeworkFragment, "choice").commitAllowingStateLoss();
	}

	@Override
	public void onApiCompleted(NetworkResponse httpResponse) {

	}

	@Override
	public void onApiCompleted(ApiResponseData httpResponse) {
		// A response that arrives after the fragment is detached is dropped before any view or
		// child fragment is touched.
		if (!isAdded()) {
			return;
		}
		errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
		// The child is added before the header, so selections made in the header find a target in
		// onSelected.
		addHomeworkFragment();
		if (httpResponse instanceof TeacherConfigApiResponseData) {
			TeacherConfigApiResponseData responseData = (TeacherConfigApiResponseData) httpResponse;
			TeacherPackHeadView packHeadView = (TeacherPackHeadView) LayoutInflater.from(getActivity()).inflate(R.layout.teacher_pack_header_layout, null, false);
			packHeadView.setSelectItemListener(TeacherChoiceQuestionFragment.this);
			packHeadView.setViewData(responseData, catalogId);
			headerLayout.addView(packHeadView);

			String paramsChooseExercise = "";
			try {
				JSONObject req = new JSONObject();
				// Statistics payload carries the catalog id under the key spelled as shown; if
				// building it fails, an empty string is sent.
				req.put("cataglogId", catalogId);
				paramsChooseExercise = req.toString();
			} catch (Exception e) {
			}
			TeacherStatisticsManager.onEvent("choose_exercise", "page_select_exercise", paramsChooseExercise);
		} else if (httpResponse instanceof TeacherAssignFilterApiResponseData) {
			TeacherAssignFilterApiResponseData responseData = (TeacherAssignFilterApiResponseData) httpResponse;
			TeacherKnowledgeHeadView knowledgeHeadView = (TeacherKnowledgeHeadView) LayoutInflater.from(getActivity()).inflate(R.layout.teacher_knowledge_header_layout, null, false);
			knowledgeHeadView.setSelectItemListener(TeacherChoiceQuestionFragment.this);
			// The knowledge header gets the three filter node lists plus params, which seed its
			// first selection.
			knowledgeHeadView.setViewData(responseData.getKnowTypeNodes(), responseData.getContentTypeNodes(), responseData.getDifficultyNodes(), params);
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			headerLayout.addView(knowledgeHeadView, layoutParams);
			TeacherStatisticsManager.onEvent("more_question", "page_more_questions");
		}
	}

	@Override
	public void onApiError(int errorCode, String message) {
		errorView.setState(CustomErrorView.ErrorViewState.ERROR, message);
		// Tapping the error view reruns loadData, which repeats the request for the current
		// homework type.
		errorView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				loadData();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

	// 通知js，更换题目
	@Override
	public void onSelected(String json, boolean isSort) {
		// Selections that come before the child exists are dropped.
		if (homeworkFragment != null) {
			homeworkFragment.setLoadJson(json);
		}

	}

	@Override
	@SensorsDataInstrumented
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
	}

	@Override
	@SensorsDataInstrumented
	public void onResume() {
		super.onResume();
		SensorsDataAutoTrackHelper.trackFragmentResume(this);
	}

	@Override
	@SensorsDataInstrumented
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
	}
}
