/*
 * Lists comment templates passed in through the launch Intent and lets the teacher pick one or
 * delete a deletable one. Tapping a template's text returns it as the "clickName" result with
 * RESULT_OK and closes the screen. The cancel button and the empty view close it without setting a
 * result here. A successful delete removes the item from the shared comments list, refreshes the
 * adapter and sets dataChanged. finish() reads that flag, so the deletion is announced through
 * event 1035 whichever way the screen closes.
 */
package com.sybelio.teacher.homework;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.TeacherDeleteCommitApiParameter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.TeacherCommentItem;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TeacherTemplateActivity extends MyBaseActivity implements View.OnClickListener {

	ListView listView;
	ImageView cancelButton;
	MyAdaper adapter;
	/**
	 * Becomes true only after a successful server delete and is never reset.
	 */
	private boolean dataChanged = false;
	/**
	 * The adapter reads this list. readIntentComments replaces it with the Intent's list, which is
	 * null if the extra is missing, so the adapter methods check for null.
	 */
	private List<TeacherCommentItem> comments = new ArrayList<TeacherCommentItem>();

	private void readIntentComments() {
		comments = getIntent().getParcelableArrayListExtra(
				"key_comments_module");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.teacher_activity_template_layout);
		readIntentComments();
		initView();
		// Logs a show event once the views are bound.
		TeacherStatisticsManager.onEventInfo("m_wZiG7ZB0", "comment_box_show");
	}

	private void initView() {
		listView = (ListView) findViewById(R.id.template_list);

		cancelButton = (ImageView) findViewById(R.id.cancel_btn);
		cancelButton.setOnClickListener(this);

		// The adapter reads the outer comments field on every call, so removals made in the delete
		// callback appear after notifyDataSetChanged.
		adapter = new MyAdaper();
		listView.setAdapter(adapter);

		// The empty view closes the screen in the same way as the cancel button.
		findViewById(R.id.template_empty_view).setOnClickListener(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void finish() {
		// The event is sent asynchronously before the activity closes, so listeners learn that the
		// template list changed. If nothing was deleted, no event is sent.
		if (dataChanged) {
			EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1035));
		}
		super.finish();
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancel_btn:
		case R.id.template_empty_view:
			finish();
			break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	public class MyAdaper extends BaseAdapter {

		@Override
		public int getCount() {
			// A null list counts as zero rows, so the ListView requests no row views.
			return comments == null ? 0 : comments.size();
		}

		@Override
		public Object getItem(int position) {
			return comments.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			if (comments == null || comments.size() == 0) {
				return convertView;
			}
			ItemHolder itemHolder = null;
			// The first inflation stores both TextViews in the row's tag, and recycled rows reuse
			// them. Because of that, text and listeners must be set again on every bind, which is
			// why the empty-comment branch clears both.
			if (convertView == null) {
				itemHolder = new ItemHolder();
				LayoutInflater inflater = LayoutInflater.from(TeacherTemplateActivity.this);
				convertView = inflater.inflate(R.layout.item_template_list_layout, null);
				itemHolder.commentView = (TextView) convertView.findViewById(R.id.template_text);
				itemHolder.deleteView = (TextView) convertView.findViewById(R.id.template_delete);
				convertView.setTag(itemHolder);
			} else {
				itemHolder = (ItemHolder) convertView.getTag();
			}

			final TeacherCommentItem item = comments.get(position);
			if (!Utils.isStringEmpty(item.comment)) {
				itemHolder.commentView.setText(item.comment);
				itemHolder.commentView.setOnClickListener(new View.OnClickListener() {

					@SensorsDataInstrumented
					@Override
					public void onClick(View v) {
						// The captured position is checked against the current list size because
						// rows can be removed after binding; for example, position 4 with 3 items
						// left does nothing.
						if (position >= 0 && comments != null && position < comments.size()) {
							// Only deletable templates log the click event.
							if (item.deletable) {
								TeacherStatisticsManager.onEventInfo("m_wZiG7ZB0",
										"user_comment_click");
							}
							String comment = item.comment;
							Intent intent = new Intent();
							intent.putExtra("clickName", comment);
							// The result is set before finish so the caller receives it; finish
							// also sends event 1035 if earlier deletions happened.
							TeacherTemplateActivity.this.setResult(RESULT_OK, intent);
							TeacherTemplateActivity.this.finish();
						}
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});
			} else {
				itemHolder.commentView.setText("");
				itemHolder.commentView.setOnClickListener(null);
			}
			// The delete view is hidden for non-deletable items. A GONE view receives no taps, so
			// its listener has no effect there.
			itemHolder.deleteView.setVisibility(item.deletable ? View.VISIBLE : View.GONE);
			itemHolder.deleteView.setOnClickListener(new View.OnClickListener() {

				@SensorsDataInstrumented
				@Override
				public void onClick(View v) {
					TeacherStatisticsManager.onEventInfo("m_wZiG7ZB0", "delete_click");
			        // The delete request is sent only when the teacher's ktwelve equals
			        // "JUNIOR_SCHOOL"; otherwise the tap only logs an event.
			        if(Utils.isStringEquals(TeacherInfoData.getInstance().getTeacherInfoItem().ktwelve,"JUNIOR_SCHOOL")){
                        // The server request identifies the template by its comment text.
                        TeacherRequestFactory.request(new TeacherDeleteCommitApiParameter(item.comment),
                                new TeacherApiListener() {

                                    @Override
                                    public void onApiCompleted(ApiResponseData apiResponseData) {
                                        // Removes the item bound to this row;
                                        // notifyDataSetChanged rebinds the rows, so items after it
                                        // move down one, e.g. index 3 becomes 2.
                                        comments.remove(item);
                                        MyAdaper.this.notifyDataSetChanged();
                                        TeacherToast.getCustomToast("评语模板删除成功");
                                        dataChanged = true;
                                    }

                                    @Override
                                    public void onApiError(int errorCode, String errorMessage) {
                                        // On error the list stays unchanged and the server's
                                        // message is shown.
                                        TeacherToast.getCustomToast(errorMessage);
                                    }

                                    // This overload does nothing; the ApiResponseData overload
                                    // handles success.
                                    @Override
                                    public void onApiCompleted(
                                            NetworkResponse apiBaseNetworkResponse) {
                                    }
                                });
			        }
					// Tracking runs whether or not a request was sent.
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
			return convertView;
		}

		private class ItemHolder {
			TextView commentView;
			TextView deleteView;
		}
	}
}
