/*
 * Lets a teacher pick knowledge points for goal homework, grouped into type tabs, and sends the
 * picks out as event 1034. onCreate reads the earlier picks from the json_info extra and starts
 * the seek-point request. On success, setupSeries fills the series list and chooses the starting
 * tab, and updateKnowledgeList flattens that tab's nested groups into the knowledge-point list.
 * The five JSONArray fields hold the picked ids per type and are the state shared across these
 * steps. Each tab switch copies the adapter's checks into the previous type's array before
 * rebuilding the list, and the confirm button does the same for the visible type before sending.
 */
package com.sybelio.teacher.homework.goal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.TeacherSetKnowledgeListAdapter;
import com.sybelio.teacher.adapter.TeacherSetKnowledgeSeriesAdapter;
import com.sybelio.teacher.api.CommonRequestErrorUtil;
import com.sybelio.teacher.api.TeacherGoalSeekPointsApiParameter;
import com.sybelio.teacher.api.TeacherGoalSeekPointsApiResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.TeacherSeekPointItem;
import com.sybelio.teacher.bean.TeacherSeekPointListItem;
import com.sybelio.teacher.bean.TeacherSeekPointTabDetailInfo;
import com.sybelio.teacher.bean.TeacherSeekPointTabDetailItem;
import com.sybelio.teacher.bean.TeacherSeekPointTypeListItem;
import com.sybelio.teacher.bean.TeacherSetBookSeries;
import com.sybelio.utils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通关作业知识点选择
 */
public class TeacherSelectKnowledgeActivity extends MyBaseActivity implements View.OnClickListener, TeacherApiListener {

	/**
	 * The five type keys serve as the keys of the json_info object and as the type values of the
	 * tab data; they are compared with selectedKey to decide which array to read or overwrite.
	 */
	private static final String PRIMARY_TYPE = "primary";

	private static final String SECONDARY_TYPE = "secondary";

	private static final String TOPIC_TYPE = "topic";

	private static final String WORD_TYPE = "word";

	private static final String REPEAT_TYPE = "repeat";

	private TextView titleTV;

	private ImageView backImgBtn;

	private ListView seriesLv;

	private ListView knowledgePointLv;

	private TextView noDataTv;

	private CustomErrorView errorBookView;

	private TextView setBookOKTv;

	private TeacherSetKnowledgeSeriesAdapter setKnowledgeSeriesAdapter;

	private TeacherSetKnowledgeListAdapter knowledgeListAdapter;

	/**
	 * JSON object from the json_info extra, keyed by the type constants, each holding an array of
	 * already-picked point ids as strings; setupSeries parses it once per successful response.
	 */
	private String jsonInfo;

	private String catalog_id;

	private String clazz_id;

	private String goal_from;

	/**
	 * Set only in onApiCompleted; setupSeries and updateKnowledgeList both dereference it, so they
	 * run only after a successful response.
	 */
	private TeacherSeekPointTabDetailInfo tabDetailInfo;

	/**
	 * Type of the tab whose points are listed; stays empty if json_info has no array, and then
	 * updateKnowledgeList takes the first tab's type.
	 */
	private String selectedKey;

	/**
	 * Type that was shown before the last series click; updateKnowledgeList writes the adapter's
	 * current checks into this type's array before the list is replaced.
	 */
	private String preSelectedKey;

	/**
	 * Picked ids per type: first loaded from json_info, then replaced by the adapter's
	 * getAllSelect result whenever their tab is left or confirmed.
	 */
	private JSONArray primaryArray;

	private JSONArray secondaryArray;

	private JSONArray topicArray;

	private JSONArray wordArray;

	private JSONArray repeatArray;

	/**
	 * Stored picks of selectedKey's type; used only to pre-check items when the list is rebuilt.
	 */
	private JSONArray selectedArray;

	private void initView() {
		titleTV = (TextView) findViewById(R.id.junior_teacher_set_book_name);
		titleTV.setText("选择知识点");
		backImgBtn = (ImageView) findViewById(R.id.junior_teacher_set_back);
		backImgBtn.setOnClickListener(this);
		seriesLv = (ListView) findViewById(R.id.junior_teacher_set_series);
		knowledgePointLv = (ListView) findViewById(R.id.junior_teacher_set_kp);
		noDataTv = (TextView) findViewById(R.id.junior_teacher_set_kp_no_info);
		errorBookView = (CustomErrorView) findViewById(R.id.junior_teacher_error_book_view);

		setKnowledgeSeriesAdapter = new TeacherSetKnowledgeSeriesAdapter(this);
		seriesLv.setAdapter(setKnowledgeSeriesAdapter);

		setBookOKTv = (TextView) findViewById(R.id.set_book_ok);
		setBookOKTv.setOnClickListener(this);

		seriesLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// An item without data is only tracked, with no change of tab.
				TeacherSetBookSeries bookSeries = setKnowledgeSeriesAdapter.getItem(position);
				if (bookSeries == null) {
					SensorsDataAutoTrackHelper.trackListView(parent, view, position);
					return;
				}
				String tempKey = bookSeries._id;
				//如果点击的不是当前项的话
				if (!Utils.isStringEquals(tempKey, selectedKey)) {

					// The old type must be kept before switching, or updateKnowledgeList could not
					// save the checks still shown in the adapter and they would be lost.
					preSelectedKey = selectedKey;

					selectedKey = bookSeries._id;

					// Points selectedArray at the stored picks of the new type so its items come
					// back checked.
					if (!Utils.isStringEmpty(selectedKey)) {
						if (Utils.isStringEquals(PRIMARY_TYPE, selectedKey)) {
							selectedArray = primaryArray;
						} else if (Utils.isStringEquals(SECONDARY_TYPE, selectedKey)) {
							selectedArray = secondaryArray;
						} else if (Utils.isStringEquals(TOPIC_TYPE, selectedKey)) {
							selectedArray = topicArray;
						} else if (Utils.isStringEquals(WORD_TYPE, selectedKey)) {
							selectedArray = wordArray;
						} else if (Utils.isStringEquals(REPEAT_TYPE, selectedKey)) {
							selectedArray = repeatArray;
						}
					}
					
					// Clicking the tab that is already selected skips this whole block, so its
					// list and checks are not rebuilt.
					setKnowledgeSeriesAdapter.setSelectPosition(position);

					updateKnowledgeList();
				}

				SensorsDataAutoTrackHelper.trackListView(parent, view, position);
			}
		});

		knowledgeListAdapter = new TeacherSetKnowledgeListAdapter(this);
		knowledgePointLv.setAdapter(knowledgeListAdapter);
	}

	@Override
	public void onApiCompleted(ApiResponseData apiResponseData) {
		// Responses of any other type, or ones arriving after the page began finishing, are
		// ignored.
		if (!isFinishing() && apiResponseData != null && apiResponseData instanceof TeacherGoalSeekPointsApiResponseData) {
			updateErrorState(true, "");
			TeacherGoalSeekPointsApiResponseData response = (TeacherGoalSeekPointsApiResponseData) apiResponseData;
			tabDetailInfo = response.getmSeekPoints();
			// setupSeries must run first because it sets selectedKey and selectedArray, which
			// decide which tab updateKnowledgeList builds and which items it checks.
			setupSeries();
			updateKnowledgeList();
		}
	}

	@Override
	public void onApiError(int errorCode, String message) {
		// Switches the error view to its error state with a message and a retry click (see
		// updateErrorState).
		updateErrorState(false, CommonRequestErrorUtil.getApiError(this, errorCode, message));
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		int resId = v.getId();

		if (resId == R.id.junior_teacher_set_back) {
			finish();
		} else if (resId == R.id.set_book_ok) {

			JSONObject selectObj = new JSONObject();

			// The visible tab's checks live only in the adapter until now, so they are copied into
			// that type's array first; without this the last-edited tab would be sent with its
			// older picks.
			if (Utils.isStringEquals(PRIMARY_TYPE, selectedKey)) {
				primaryArray = knowledgeListAdapter.getAllSelect();
			} else if (Utils.isStringEquals(SECONDARY_TYPE, selectedKey)) {
				secondaryArray = knowledgeListAdapter.getAllSelect();
			} else if (Utils.isStringEquals(TOPIC_TYPE, selectedKey)) {
				topicArray = knowledgeListAdapter.getAllSelect();
			} else if (Utils.isStringEquals(WORD_TYPE, selectedKey)) {
				wordArray = knowledgeListAdapter.getAllSelect();
			} else if (Utils.isStringEquals(REPEAT_TYPE, selectedKey)) {
				repeatArray = knowledgeListAdapter.getAllSelect();
			}

			// The toast appears only when every type is null or empty; the statistics below and
			// finish still run in that case.
			if ((primaryArray == null || primaryArray.length() == 0) && (secondaryArray == null || secondaryArray.length() == 0) && (topicArray == null || topicArray.length() == 0)
					&& (wordArray == null || wordArray.length() == 0) && (repeatArray == null || repeatArray.length() == 0)) {
				TeacherToast.getCustomToast("您没有选择知识点");
			} else {
				try {
					// org.json's put removes the key when the value is null, so types never loaded
					// or picked are absent from the sent object.
					selectObj.put(PRIMARY_TYPE, primaryArray);
					selectObj.put(SECONDARY_TYPE, secondaryArray);
					selectObj.put(TOPIC_TYPE, topicArray);
					selectObj.put(WORD_TYPE, wordArray);
					selectObj.put(REPEAT_TYPE, repeatArray);

				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Listeners receive the picks asynchronously under event 1034, keyed by the type
				// constants.
				EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1034, selectObj));
			}


			// Counts per type for statistics, null counting as 0; for example, three primary picks
			// and nothing else give primary 3 and 0 for the other four keys.
			JSONObject extraJson = new JSONObject();
			try {
				extraJson.put(PRIMARY_TYPE, primaryArray == null ? 0 : primaryArray.length());
				extraJson.put(SECONDARY_TYPE, secondaryArray == null ? 0 : secondaryArray.length());
				extraJson.put(TOPIC_TYPE, topicArray == null ? 0 : topicArray.length());
				extraJson.put(WORD_TYPE, wordArray == null ? 0 : wordArray.length());
				extraJson.put(REPEAT_TYPE, repeatArray == null ? 0 : repeatArray.length());

				TeacherStatisticsManager.onEventInfo("m_X88ZBSz6", "consolidate_btn_confirm", TeacherInfoData.getInstance().getTeacherInfoItem().subject, extraJson.toString());
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// The page closes after confirming whether or not anything was picked.
			finish();
		}


		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.teacher_layout_set_kp);

		// Extras must be read before requestData, which sends clazz_id and catalog_id.
		readIntentExtras();

		initView();

		// The loading state stays until onApiCompleted or onApiError replaces it.
		errorBookView.setState(CustomErrorView.ErrorViewState.LOADING);
		requestData();

		// Tapping the root view closes the page without sending any picks.
		findViewById(R.id.junior_teacher_book_set_root).setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void readIntentExtras() {
		Intent intent = getIntent();
		jsonInfo = intent.getStringExtra("json_info");
		catalog_id = intent.getStringExtra("catalog_id");
		clazz_id = intent.getStringExtra("clazz_id");
		goal_from = intent.getStringExtra("goal_from");
	}

	private void requestData() {
		TeacherGoalSeekPointsApiParameter parameter = new TeacherGoalSeekPointsApiParameter(clazz_id, catalog_id);
		TeacherRequestFactory.request(parameter, this);
	}

	private void updateKnowledgeList() {
		// Saves the outgoing tab's checks; preSelectedKey is empty until the first tab switch, so
		// the initial build saves nothing.
		if (!Utils.isStringEmpty(preSelectedKey)) {
			if (Utils.isStringEquals(PRIMARY_TYPE, preSelectedKey)) {
				primaryArray = knowledgeListAdapter.getAllSelect();
			} else if (Utils.isStringEquals(SECONDARY_TYPE, preSelectedKey)) {
				secondaryArray = knowledgeListAdapter.getAllSelect();
			} else if (Utils.isStringEquals(TOPIC_TYPE, preSelectedKey)) {
				topicArray = knowledgeListAdapter.getAllSelect();
			} else if (Utils.isStringEquals(WORD_TYPE, preSelectedKey)) {
				wordArray = knowledgeListAdapter.getAllSelect();
			} else if (Utils.isStringEquals(REPEAT_TYPE, preSelectedKey)) {
				repeatArray = knowledgeListAdapter.getAllSelect();
			}
		}

		// Only one tab is built: the first whose type equals selectedKey, or the first tab of all
		// when selectedKey is empty, which then becomes selectedKey. The break after the build
		// stops the loop, and if no tab matches, the list is left as it was.
		int size = tabDetailInfo.tab_data == null ? 0 : tabDetailInfo.tab_data.size();

		ArrayList<TeacherSeekPointItem> itemlist = new ArrayList<TeacherSeekPointItem>();

		for (int i = 0; i < size; i++) {
			TeacherSeekPointTabDetailItem tabItem = tabDetailInfo.tab_data.get(i);

			if (Utils.isStringEmpty(selectedKey) || Utils.isStringEquals(tabItem.type, selectedKey)) {
				selectedKey = tabItem.type;
			} else {
				continue;
			}

			ArrayList<TeacherSeekPointTypeListItem> subList = tabItem.list;

			int subSize = 0;

			if (subList != null) {
				subSize = subList.size();
			}

			for (int j = 0; j < subSize; j++) {
				TeacherSeekPointTypeListItem subItem = subList.get(j);
				// Group label is name, a colon and sub_name; for name "Unit 1" and sub_name
				// "Reading" it is "Unit 1:Reading".
				String subName = subItem.name.concat(":").concat(subItem.sub_name);
				ArrayList<TeacherSeekPointListItem> seekPointList = subItem.list;
				int seekPointListSize = 0;

				if (seekPointList != null) {
					seekPointListSize = seekPointList.size();
				}

				for (int k = 0; k < seekPointListSize; k++) {

					TeacherSeekPointListItem listItem = seekPointList.get(k);
					// Null groups are skipped and add no rows.
					if (listItem == null) {
						continue;
					}
					int totalUrlSize = 0;

					ArrayList<TeacherSeekPointItem> urlList = listItem.list;

					if (urlList != null) {
						totalUrlSize = urlList.size();
					}

					for (int t = 0; t < totalUrlSize; t++) {
						TeacherSeekPointItem item = urlList.get(t);
						// Each item's check is cleared and then set from selectedArray, so a flag
						// from an earlier build does not carry over; the lookup scans every stored
						// id for each item.
						item.mIsCheck = false;//默认不选中
						if (selectedArray != null) {
							int selectSize = selectedArray.length();
							for (int m = 0; m < selectSize; m++) {
								try {
									if (Utils.isStringEquals((String) selectedArray.get(m), item.id)) {
										item.mIsCheck = true;
									}
								} catch (JSONException e1) {
									e1.printStackTrace();
								}
							}
						}

						//父类
						item.mParentName = subName.concat(listItem.grasp_name);

						// mGraspType is assigned only to the first item of each grasp group, and
						// mSubType only to the first item of the first group under a sub item;
						// this method sets no other item's labels.
						if (t == 0) {
							//孙子类
							item.mGraspType = listItem.grasp_name;
							if (k == 0) {
								//儿子类
								item.mSubType = subName;
							}
						}

						itemlist.add(item);
					}
				}
			}

			// An empty result still hands the empty list to the adapter so rows from the previous
			// tab are cleared.
			if (itemlist.size() == 0) {
				knowledgePointLv.setVisibility(View.GONE);
				noDataTv.setVisibility(View.VISIBLE);
				knowledgeListAdapter.setList(itemlist);
				knowledgeListAdapter.notifyDataSetChanged();
			} else {
				knowledgePointLv.setVisibility(View.VISIBLE);
				noDataTv.setVisibility(View.GONE);
				knowledgeListAdapter.setList(itemlist);
				knowledgeListAdapter.notifyDataSetChanged();
			}

			break;
		}

	}

	private void setupSeries() {

		try {

			// The first non-null array in the order primary, secondary, topic, word, repeat
			// decides the starting tab; for example, json_info holding only topic and word arrays
			// starts on topic. A parse failure is only logged, keeping the arrays read before it.
			JSONObject json = new JSONObject(jsonInfo);

			primaryArray = json.optJSONArray("primary");

			if (primaryArray != null) {
				selectedKey = PRIMARY_TYPE;
				selectedArray = primaryArray;
			}

			secondaryArray = json.optJSONArray("secondary");

			if (secondaryArray != null && Utils.isStringEmpty(selectedKey)) {
				selectedKey = SECONDARY_TYPE;
				selectedArray = secondaryArray;
			}

			topicArray = json.optJSONArray("topic");

			if (topicArray != null && Utils.isStringEmpty(selectedKey)) {
				selectedKey = TOPIC_TYPE;
				selectedArray = topicArray;
			}

			wordArray = json.optJSONArray("word");

			if (wordArray != null && Utils.isStringEmpty(selectedKey)) {
				selectedKey = WORD_TYPE;
				selectedArray = wordArray;
			}

			repeatArray = json.optJSONArray(REPEAT_TYPE);

			if (repeatArray != null && Utils.isStringEmpty(selectedKey)) {
				selectedKey = REPEAT_TYPE;
				selectedArray = repeatArray;
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		int size = 0;

		ArrayList<TeacherSetBookSeries> seriesList = new ArrayList<TeacherSetBookSeries>();

		if (tabDetailInfo.tab_data != null) {
			size = tabDetailInfo.tab_data.size();
			int position = 0;

			// Each tab becomes a series entry whose _id is the tab type, so the click handler can
			// compare it with the type keys.
			for (int i = 0; i < size; i++) {
				TeacherSeekPointTabDetailItem tabItem = tabDetailInfo.tab_data.get(i);
				TeacherSetBookSeries series = new TeacherSetBookSeries();
				series.short_name = tabItem.type_name;
				series._id = tabItem.type;
				seriesList.add(series);

				// position stays 0 when no tab matches selectedKey, so the first tab is
				// highlighted.
				if (Utils.isStringEquals(tabItem.type, selectedKey)) {//默认选中
					position = i;
				}
			}

			setKnowledgeSeriesAdapter.setmTeacherSeries(seriesList);
			setKnowledgeSeriesAdapter.setSelectPosition(position);
			setKnowledgeSeriesAdapter.notifyDataSetChanged();

			// The last argument is "true" when primary or secondary holds at least one pick,
			// otherwise "false".
			TeacherStatisticsManager.onEventInfo("m_X88ZBSz6", "goal_kplist_consolidate_SelectKnowledge_show", TeacherInfoData.getInstance().getTeacherInfoItem().subject, goal_from, clazz_id, primaryArray == null || primaryArray.length() == 0 ? (secondaryArray == null || secondaryArray.length() == 0 ? "false" : "true") : "true");

		} else {

			TeacherStatisticsManager.onEventInfo("m_X88ZBSz6", "goal_kplist_consolidate_SelectKnowledge_show", TeacherInfoData.getInstance().getTeacherInfoItem().subject, goal_from, clazz_id, "false");


		}
	}

	private void updateErrorState(boolean isSuccess, String errorMsg) {
		// Success clears the error view's click listener. Failure installs a retry that shows
		// loading and repeats the request, whose result comes back through onApiCompleted or
		// onApiError again.
		if (isSuccess) {
			errorBookView.setState(CustomErrorView.ErrorViewState.SUCCESS);
			errorBookView.setOnClickListener(null);
		} else {
			errorBookView.setState(CustomErrorView.ErrorViewState.ERROR, errorMsg);
			errorBookView.setErrorClick(new View.OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					errorBookView.setState(CustomErrorView.ErrorViewState.LOADING);
					requestData();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
	}

	@Override
	public void onApiCompleted(NetworkResponse apiData) {

	}
}
