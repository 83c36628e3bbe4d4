/*
 * Collects a teacher's error report on one question and submits it. Question, book and unit ids
 * come from a JSON string in the launching intent's extras. The grid offers three fixed error
 * categories that toggle on tap and are kept in selectedItems in tap order. A text watcher keeps
 * the character counter and the submit colour current. Tapping the header's right view runs
 * submitFeedback, which checks the description, shows a loading dialog and sends the question id,
 * the description and the chosen category names as a JSON array; on success the screen closes.
 */
package com.sybelio.teacher.homework.normal.set;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.TeacherFeedBackApiParameter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.NameAndId;
import com.sybelio.teacher.view.FixGridView;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeacherHomeworkFeedbackActivity extends MyBaseActivity implements AdapterView.OnItemClickListener {

	private TeacherCommonHeaderView headerView;

	private FixGridView errorTypeGrid;

	private EditText errorInput;

	private TextView countText;

	/**
	 * Categories currently ticked, in the order they were ticked. They are the same NameAndId
	 * objects the adapter shows, so onItemClick changes their selected flag and their membership
	 * here together.
	 */
	private final List<NameAndId> selectedItems = new ArrayList<>();

	private MyAdapter adapter;

	/**
	 * These stay empty when the extra is missing or is not valid JSON, because they are only
	 * overwritten after a successful parse.
	 */
	private String questionId = "";
	private String bookId = "";
	private String unitId = "";
	/**
	 * Loading dialog of the current submission, kept so that a second submit can dismiss one that
	 * is still showing before replacing it.
	 */
	private Dialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.teacher_homework_feedback_activity);
		parseFeedbackExtras();
		headerView = (TeacherCommonHeaderView) findViewById(R.id.teacher_confirm_header_layout);
		errorTypeGrid = (FixGridView) findViewById(R.id.error_type_text_grid);

		errorInput = (EditText) findViewById(R.id.error_type_other);

		countText = (TextView) findViewById(R.id.index);

		List<NameAndId> items = new ArrayList<>();
		// Ids run "0" to "2" in grid order; only the names are sent on submit.
		items.add(new NameAndId("题干错误", "0",""));
		items.add(new NameAndId("解析错误", "1",""));
		items.add(new NameAndId("答案错误", "2",""));

		adapter = new MyAdapter(items);
		errorTypeGrid.setAdapter(adapter);
		errorTypeGrid.setOnItemClickListener(this);

		selectedItems.clear();

		headerView.setCenterText("题目反馈");
		headerView.setImageVisible(0, 0);
		headerView.getHeaderRightView().setText("提交");
		// The submit text starts grey; the watcher below turns it blue once the description length
		// is above zero.
		headerView.getHeaderRightView().setTextColor(0xffc8c8c8);
		headerView.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {

			@Override
			public void onClickBackListener(int index) {
				// Index 0 is the header's back view and index 1 its right-hand submit view.
				switch (index) {
				case 0:
					finish();
					break;
				case 1:
					submitFeedback();
					break;
				}
			}
		});

		errorInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Counts the chars of the whole field. For example, 150 chars shows "150/200" in
				// grey, while 200 shows "200/200" in red plus a toast; submitFeedback rejects the
				// same >= 200 lengths, so at most 199 chars can be sent.
				int length = errorInput.getText().toString().length();
				if (length > 0) {
					headerView.getHeaderRightView().setTextColor(length > 0 ? 0xff007aff : 0xffc8c8c8);
				}

				if (length >= 200) {
					TeacherToast.getCustomToast("错误描述最多200个字");
					countText.setTextColor(0xffff4444);
				} else {
					countText.setTextColor(0xff9d9fa1);
				}
				countText.setText(errorInput.getText().toString().length() + "/200");
			}
		});
	}

	@Override
	@SensorsDataInstrumented
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The tag is the ViewHolder set in getView, and its item is the NameAndId last bound to
		// that cell.
		ViewHolder h = (ViewHolder) view.getTag();
		Object o = h.item;
		if (o != null && o instanceof NameAndId) {
			NameAndId item = (NameAndId) o;
			// The selection lives on the item itself, so the redraw from notifyDataSetChanged
			// reads it back in getView.
			item.setSelected(!item.isSelected());
			if (item.isSelected()) {
				selectedItems.add(item);
			} else {
				selectedItems.remove(item);
			}
			adapter.notifyDataSetChanged();
		}
		// The tap is reported to the analytics SDK after local handling, whether or not the cell
		// held an item.
		SensorsDataAutoTrackHelper.trackListView(parent, view, position);
	}

	@Override
	protected void onPause() {
		super.onPause();



	}

	@Override
	protected void onResume() {
		super.onResume();



	}

	private void parseFeedbackExtras(){
		// Expects the extra key_feedback_id to hold a JSON object, and optString yields "" for any
		// missing key: {"question_id":"q1"} leaves bookId and unitId empty.
		Bundle b = this.getIntent().getExtras();
		String data = b.getString("key_feedback_id");
		if (!Utils.isStringEmpty(data)){
			try {
				JSONObject obj = new JSONObject(data);
				questionId = obj.optString("question_id");
				bookId = obj.optString("bookId");
				unitId = obj.optString("unitId");
			}catch (JSONException e){
				e.printStackTrace();
			}
		}
	}



	/**
	 * Binds the fixed category list to grid cells, recycling cells through a ViewHolder stored as
	 * the view tag.
	 */
	private class MyAdapter extends BaseAdapter {

		private final List<NameAndId> items;

		public MyAdapter(List<NameAndId> items) {
			this.items = items;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public NameAndId getItem(int position) {
			// Out-of-range positions return null instead of throwing.
			if (position < 0 || position >= getCount()) {
				return null;
			}
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0; onItemClick finds the item through the view's tag instead.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// New cells get a 30dp-high selector background, centred text and a ViewHolder tag,
			// and recycled cells keep all of these.
			if (convertView == null) {
				ViewHolder holder = new ViewHolder();
				convertView = LayoutInflater.from(TeacherHomeworkFeedbackActivity.this).inflate(R.layout.teacher_homework_feed_back_item, null, false);
				holder.titleText = (TextView)convertView.findViewById(R.id.pack_id);
				holder.container = convertView.findViewById(R.id.teacher_pack_item);
				holder.container.setBackgroundResource(R.drawable.subject_select_selector_bg);
				RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Utils.dip2px(30));
				holder.container.setLayoutParams(lp);
				holder.titleText.setGravity(Gravity.CENTER_VERTICAL|Gravity.CENTER_HORIZONTAL);
				convertView.setTag(holder);
			}

			ViewHolder holder = (ViewHolder) convertView.getTag();
			NameAndId info = getItem(position);
			holder.titleText.setText(info.getName());
			if (info != null){
				// Both the text and the container mirror the item's selected state, so the
				// selector background shows whether it is ticked.
				holder.item = info;
				holder.titleText.setSelected(info.isSelected());
				holder.container.setSelected(info.isSelected());
			}
			return convertView;
		}

	}

	private class ViewHolder {
		public TextView titleText;
		public Object item;
		public View container;
	}

	private void submitFeedback(){
		// Only the description is required; with no category ticked the request carries an empty
		// JSON array "[]".
		String desc = errorInput.getText().toString();
		if (Utils.isStringEmpty(desc)){
			TeacherToast.getCustomToast("请输入错误描述");
			return;
		}
		if (desc.length() >= 200){
			TeacherToast.getCustomToast("错误描述最多200个字");
			return;
		}
		// Category names go in tap order, so ticking id 2 and then id 0 sends those two names in
		// that order.
		JSONArray arr = new JSONArray();
		for (NameAndId na : selectedItems){
			arr.put(na.getName());
		}
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		loadingDialog = BaseCustomDialog.getLoadingDialog(this, "正在提交数据...");
		loadingDialog.show();
		// questionId comes from parseFeedbackExtras and can be empty.
		TeacherRequestFactory.request(new TeacherFeedBackApiParameter(questionId,desc,arr.toString()), new TeacherApiListener() {
			@Override
			public void onApiCompleted(NetworkResponse networkResponse) {

			}

			@Override
			public void onApiCompleted(ApiResponseData apiResultData) {
				// Success closes the screen, while an error keeps it open and shows the server's
				// message so the user can try again.
				TeacherToast.getCustomToast("提交成功！");
				loadingDialog.dismiss();
				TeacherHomeworkFeedbackActivity.this.finish();
			}

			@Override
			public void onApiError(int errorCode, String errorMsg) {
				loadingDialog.dismiss();
				TeacherToast.getCustomToast(errorMsg);
			}
		});
	}
}
