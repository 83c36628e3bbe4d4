/*
 * Binds mock items to list rows, using one of two row layouts chosen by mockType: the mock-test
 * layout adds a status tag, a type tag, a fourth line and, for in-progress items, a reminder
 * button. Tapping the button requests the item's unfinished students and joins their names. On
 * success it opens a dialog whose buttons depend on canUrgeToday: send a one-tap reminder and copy
 * the list, or copy only. The list and mockType are shared by every row. The button's tag holds
 * the item the row last bound as in progress, and the async success callback compares against it
 * before replacing the click listener.
 */
package com.sybelio.teacher.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.homework_urge.TeacherHomeworkUrgeNewApiParameter;
import com.sybelio.teacher.api.homework_urge.TeacherHomeworkUrgeNewApiResponseData;
import com.sybelio.teacher.api.homework_urge.TeacherHomeworkUrgeStudentListNewApiParameter;
import com.sybelio.teacher.api.homework_urge.TeacherHomeworkUrgeStudentListNewApiResponseData;
import com.sybelio.teacher.bean.TeacherHomeworkUrgeStudentListNewEntity;
import com.sybelio.teacher.homework.mock.bean.MockItemBean;
import com.sybelio.teacher.utils.DateUtil;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.util.ArrayList;
import java.util.List;

public class TeacherMockAdapter extends TeacherBaseAdapter {

	/**
	 * Public and replaced wholesale by setmMockItemBeanList, so callers may hold the same list
	 * reference the adapter reads from.
	 */
	public List<MockItemBean> mockItemBeanList = new ArrayList<MockItemBean>();
	/**
	 * Fixed at construction; the one-argument constructor leaves it null. Only
	 * "mock_test_from_type" selects the mock-test layout and binding.
	 */
	private String mockType;

	@Override
	public MockItemBean getItem(int position) {
		// Out-of-range positions yield null instead of throwing, and getItemView then skips
		// binding; with 3 items, position 3 returns null.
		if (position < 0 || position >= mockItemBeanList.size()) {
			return null;
		}
		return mockItemBeanList.get(position);
	}

	public TeacherMockAdapter(Context context) {
		super(context);
	}

	public TeacherMockAdapter(Context context, String mockType) {
		super(context);
		this.mockType = mockType;
	}

	@SuppressLint("NewApi")
	@Override
	protected View getItemView(int position, View convertView,
			ViewGroup parent) {
		ViewHolder vh = null;
		if (convertView == null) {
			vh = new ViewHolder();
			// The layout is chosen once per inflated view, and mockType never changes, so a
			// recycled view always carries a holder built for the same layout. With the plain
			// layout, stateTag, typeTag, fourthLine and goButton stay null, so only the mock-test
			// branch below may touch them.
			if (Utils.isStringEquals(mockType, "mock_test_from_type")) {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.fragment_mock_first_page_item_mock_test_layout,
						null, false);
				vh.firstLine = (TextView) convertView
						.findViewById(R.id.teacher_mock_item_first_line);
				vh.stateTag = (TextView) convertView
						.findViewById(R.id.tv_mock_test_state_tag);
				vh.typeTag = (TextView) convertView
						.findViewById(R.id.tv_mock_test_type_tag);
				
				vh.secondLine = (TextView) convertView
						.findViewById(R.id.teacher_mock_item_second_line);
				vh.thirdLine = (TextView) convertView
						.findViewById(R.id.teacher_mock_item_third_line);
				vh.fourthLine = (TextView) convertView
						.findViewById(R.id.teacher_mock_item_fourth_line);
				vh.goButton = (TextView) convertView.findViewById(R.id.tv_note_go);
				
			} else {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.fragment_mock_first_page_item_layout, null,
						false);
				vh.firstLine = (TextView) convertView
						.findViewById(R.id.teacher_mock_item_first_line);
				vh.secondLine = (TextView) convertView
						.findViewById(R.id.teacher_mock_item_second_line);
				vh.thirdLine = (TextView) convertView
						.findViewById(R.id.teacher_mock_item_third_line);
			}
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}

		final MockItemBean mockItem = getItem(position);
		if (mockItem != null) {
			if (Utils.isStringEquals(mockType, "mock_test_from_type")) {
				vh.firstLine.setText(mockItem.title);
				// The tag's text is typeName, but whether it shows is decided by type.
				if (Utils.isStringEmpty(mockItem.type)) {
					vh.typeTag.setVisibility(View.GONE);
				} else {
					vh.typeTag.setVisibility(View.VISIBLE);
					vh.typeTag.setText(mockItem.typeName);
					vh.typeTag.setTextColor(Color.parseColor("#58595e"));
					vh.typeTag.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.text_view_margin_blue_mock_test));
				}
				// The type tag's left margin is 0 dp when no status tag is shown and 6 dp when one
				// is. It is rewritten on every bind, because recycled views keep the margin from
				// their last item.
				ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)vh.typeTag.getLayoutParams();
				if (Utils.isStringEmpty(mockItem.trainingStatus)) {
					vh.stateTag.setVisibility(View.GONE);
					params.leftMargin = ScreenUtils.dp2px(ContextProvider.getApplicationContext(), 0);
					vh.typeTag.setLayoutParams(params);
				} else {
					vh.stateTag.setVisibility(View.VISIBLE);
					// 进行中 (in progress) is styled blue, 预留 (reserved) green and 已结束 (ended) grey.
					// Any other non-empty status still shows its text but keeps whatever
					// background and colour this view last received.
					if (Utils.isStringEquals(mockItem.trainingStatus, "进行中")) {
						vh.stateTag.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.text_view_margin_blue_mock_test_state_running));
						vh.stateTag.setTextColor(Color.parseColor("#007aff"));
					} else if (Utils.isStringEquals(mockItem.trainingStatus, "预留")) {
						vh.stateTag.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.text_view_margin_blue_mock_test_state_reserved));
						vh.stateTag.setTextColor(Color.parseColor("#00c482"));
					} else if (Utils.isStringEquals(mockItem.trainingStatus, "已结束")) {
						vh.stateTag.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.text_view_margin_blue_mock_test_state_up_to));
						vh.stateTag.setTextColor(Color.parseColor("#9d9fa1"));
					}
					params.leftMargin = ScreenUtils.dp2px(ContextProvider.getApplicationContext(), 6);
					vh.typeTag.setLayoutParams(params);
					vh.stateTag.setText(mockItem.trainingStatus);
				}
				vh.secondLine.setText(mockItem.subTitle);
				vh.thirdLine.setText(mockItem.description);
				vh.fourthLine.setText(mockItem.tag);
				// Only in-progress items get a visible button. The listener is reinstalled on
				// every bind so it captures this row's current item and holder. The tag stores the
				// item itself, for the reference check made after a reminder succeeds.
				if (mockItem != null && !Utils.isStringEmpty(mockItem.trainingStatus) && mockItem.trainingStatus.equals("进行中")) {
					vh.goButton.setVisibility(View.VISIBLE);
					vh.goButton.setText("去提醒");
					vh.goButton.setTag(mockItem);
					// vh is assigned on two paths and so is not effectively final; this final copy
					// lets the anonymous listener capture it.
					final ViewHolder viewHolder = vh;
					vh.goButton.setOnClickListener(new View.OnClickListener() {
						@SensorsDataInstrumented
						@Override
						public void onClick(View v) {
							// Logs the click under the 去提醒 label before starting the request, and
							// fetchUrgeStudentList logs a second event as well.
							SensorsDataAPIManager.onlineEN_Evaluation_remind_clickButton("去提醒");
							fetchUrgeStudentList(mockItem,viewHolder);
							SensorsDataAutoTrackHelper.trackViewOnClick(v);
						}
					});
				} else {
					vh.goButton.setVisibility(View.GONE);
				}
			} else {
				vh.firstLine.setText(mockItem.title);
				vh.secondLine.setText(mockItem.subTitle);
				vh.thirdLine.setText(mockItem.description);
			}
		}

		return convertView;
	}


    //获取未完成学生名单，成功后弹出提醒弹窗
    private void fetchUrgeStudentList(final MockItemBean homeworkItemBean, final ViewHolder holder){
        SensorsDataAPIManager.onlineEn_urge_ClickButton("去提醒");
        // The student list is requested by the item's id only.
        TeacherHomeworkUrgeStudentListNewApiParameter parameter = new TeacherHomeworkUrgeStudentListNewApiParameter(homeworkItemBean.id);
        TeacherRequestFactory.request(parameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData response) {
                // A null response ends here silently, with no toast.
                if (response == null) {
                    return;
                }
                TeacherHomeworkUrgeStudentListNewEntity data = ((TeacherHomeworkUrgeStudentListNewApiResponseData) response).getTeacherHomeworkUrgeStudentListNewEntity();
                // The dialog opens only when result is "success" and the list has at least one
                // student. Every other completed response falls through to the 获取学生列表失败 (failed to
                // get student list) toast.
                if (Utils.isStringEquals("success",data.getResult())){
                    List<TeacherHomeworkUrgeStudentListNewEntity.ListBean> list = data.getList();
                    if (list != null && list.size()>0){
                        // Names are joined with "、": for A, B, C the text is "A、B、C". A single
                        // name gives just "A", the same as the loop would produce.
                        StringBuffer stringName = new StringBuffer();
                        if (list.size() == 1){
                            stringName.append(list.get(0).getReal_name());
                        }else {
                            for (int i = 0; i<list.size(); i++){
                                if (i == 0){
                                    stringName.append(list.get(0).getReal_name());
                                }else {
                                    stringName.append("、"+list.get(i).getReal_name());
                                }
                            }
                        }
                        // Returning here keeps the failure toast below from also showing after the
                        // dialog opens.
                        showUnfinishedStudentDialog(homeworkItemBean,holder,stringName.toString());
                        return;
                    }
                }
                TeacherToast.getCustomToast("获取学生列表失败");
            }
            @Override
            public void onApiError(int errorCode, String message) {
                // Transport or API errors show the server's message as a toast.
                TeacherToast.getCustomToast(message);
            }

            // This overload is left empty; results arrive through the ApiResponseData overload.
            @Override
            public void onApiCompleted(NetworkResponse response) {
            }
        });
    }

    /**
     * Builds a bottom dialog titled 未完成学生 (unfinished students) with the joined names as its
     * message. canUrgeToday must be an integer string for parseInt.
     */
    private void showUnfinishedStudentDialog(final MockItemBean homeworkItemBean , final ViewHolder holder, final String stringName){
        //为 1 时可一键提醒，否则只能复制名单
        Integer breakthrough_dayu_count = Integer.parseInt(homeworkItemBean.canUrgeToday);
        // Both branches assign the dialog, so it is non-null when shown below.
        TeacherBaseDialog remainderDialog = null;
        if (breakthrough_dayu_count == 1){
            // Two-action variant: the first button (一键提醒) sends the reminder and the second (复制名单)
            // copies the list. It uses layout2, while the other variant uses layout3.
            remainderDialog = BaseCustomDialog.getAlertDialog(context, "未完成学生", stringName,  new DialogFactory.DialogOnClickListener() {
                        @Override
                        public void onClick() {
                            SensorsDataAPIManager.onlineEN_Evaluation_remind_clickButton("一键提醒");
                            // The reminder is sent for the same item id used to fetch the list.
                            TeacherHomeworkUrgeNewApiParameter parameter = new TeacherHomeworkUrgeNewApiParameter(homeworkItemBean.id);
                            TeacherRequestFactory.request(parameter, new TeacherApiListener() {
                                @Override
                                public void onApiCompleted(ApiResponseData response) {
                                    // A null response leaves the button and dialog state
                                    // unchanged, with no toast.
                                    if (response == null) {
                                        return;
                                    }

                                    // After a success, goButton only records clicks if the row still
                                    // shows this item. getItemView
                                    // installs the requesting listener again whenever that row is
                                    // rebound for an in-progress item.
                                    if (Utils.isStringEquals("success", ((TeacherHomeworkUrgeNewApiResponseData) response).getTeacherHomeworkUrgeNewEntity().getResult())) {
                                        //提醒成功后，提醒按钮点击不再发起请求
                                        if (holder.goButton.getTag() == homeworkItemBean) {
                                            // The replacement listener only reports the click to
                                            // analytics, so further taps on this row send no
                                            // request until the row is bound again.
                                            holder.goButton.setOnClickListener(new View.OnClickListener() {
                                                @SensorsDataInstrumented
                                                @Override
                                                public void onClick(View v) {
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                }
                                            });
                                        }
                                        // Shows 提醒通知已发送 (reminder sent) and then posts event 1021
                                        // synchronously through EventCenterManager.
                                        TeacherToast.getCustomToast("提醒通知已发送");
                                        EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1021));

                                    } else {
                                        // A completed response whose result is not "success" shows
                                        // 提醒通知发送失败 (reminder failed).
                                        TeacherToast.getCustomToast("提醒通知发送失败");
                                    }
                                }

                                @Override
                                public void onApiError(int errorCode, String message) {
                                    TeacherToast.getCustomToast(message);
                                }

                                @Override
                                public void onApiCompleted(NetworkResponse response) {
                                }
                            });
                        }
                    }, new DialogFactory.DialogOnClickListener() {
                        @Override
                        public void onClick() {
                            SensorsDataAPIManager.onlineEN_Evaluation_remind_clickButton("复制名单");
                            // Long.parseLong throws if q is not a number. The catch then shows the
                            // copy-failed toast, and nothing is copied.
                            try {
                                // Copied text has the form "<time> 布置的 《<name>》 未完成名单：<names>".
                                // For name "Unit 1" and names "A、B", it ends "布置的 《Unit 1》
                                // 未完成名单：A、B". startTime is read as epoch milliseconds, formatted
                                // with "M月d日 HH:mm" and passed to DateUtil.convertToWeek.
                                String totalTime;
                                if (homeworkItemBean != null){
                                    String homeworkTime = DateUtil.convertToWeek(DateUtil.longTimetoString(Long.parseLong(homeworkItemBean.startTime), "M月d日 HH:mm"), "M月d日 HH:mm");
                                    totalTime = "" + homeworkTime + " 布置的 《"+homeworkItemBean.name+"》 未完成名单："+stringName;
                                }else {
                                    totalTime = "未完成名单："+stringName;
                                }

                                // copyToClipboard's boolean result chooses between the copied and
                                // copy-failed toasts.
                                if (ToolUtil.copyToClipboard(context, totalTime)) {
                                    YQZYToast.getCustomToast("学生名单已复制").show();
                                } else {
                                    YQZYToast.getCustomToast("学生名单复制失败").show();
                                }
                            } catch (Exception e) {
                                // Any exception in building or copying the text ends in the same
                                // copy-failed toast as a false return.
                                e.printStackTrace();
                                YQZYToast.getCustomToast("学生名单复制失败").show();
                            }
                        }
                    }, false, "一键提醒",
                    "复制名单",
                    R.style.TeacherBottomDialog,
                    R.layout.teacher_base_dialog_img_above_layout2);
        }else {
            // Copy-only variant: the first listener is null and that button is labelled 今日已提醒
            // (already reminded today). The copy action logs through onlineEn_urge_ClickButton,
            // not the evaluation event used above.
            remainderDialog = BaseCustomDialog.getAlertDialog(context, "未完成学生", stringName,  null, new DialogFactory.DialogOnClickListener() {
                        @Override
                        public void onClick() {
                            SensorsDataAPIManager.onlineEn_urge_ClickButton("复制名单");
                            // Same text format and toasts as the copy action in the first branch;
                            // the two copies must be edited together.
                            try {
                                String totalTime;
                                if (homeworkItemBean != null){
                                    String homeworkTime = DateUtil.convertToWeek(DateUtil.longTimetoString(Long.parseLong(homeworkItemBean.startTime), "M月d日 HH:mm"), "M月d日 HH:mm");
                                    totalTime = "" + homeworkTime + " 布置的 《"+homeworkItemBean.name+"》 未完成名单："+stringName;
                                }else {
                                    totalTime = "未完成名单："+stringName;
                                }

                                if (ToolUtil.copyToClipboard(context, totalTime)) {
                                    YQZYToast.getCustomToast("学生名单已复制").show();
                                } else {
                                    YQZYToast.getCustomToast("学生名单复制失败").show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                YQZYToast.getCustomToast("学生名单复制失败").show();
                            }
                        }
                    }, false, "今日已提醒",
                    "复制名单",
                    R.style.TeacherBottomDialog,
                    R.layout.teacher_base_dialog_img_above_layout3);
        }

        // The dialog is not kept in a field. Each tap builds and shows a new one with a close
        // button.
        remainderDialog.setShowCloseBtn();
        remainderDialog.show();
    }

	/**
	 * Filled according to the layout inflated. Rows from the plain layout set only firstLine,
	 * secondLine and thirdLine.
	 */
	public class ViewHolder {
		public TextView firstLine;
		public TextView stateTag;
		public TextView typeTag;
		public TextView secondLine;
		public TextView thirdLine;
		public TextView fourthLine;
		public TextView goButton;
	}

	/**
	 * Returns the live list, so changes made through it affect the adapter directly but only show
	 * after a data-set refresh.
	 */
	public List<MockItemBean> getmMockItemBeanList() {
		return mockItemBeanList;
	}

	/**
	 * The index follows List.remove(int) bounds rules. The removal is followed immediately by a
	 * refresh of the visible rows.
	 */
	public void removeHomeworkData(int index) {
		mockItemBeanList.remove(index);
		notifyDataSetChanged();
	}

	/**
	 * Stores the given reference without refreshing; callers must call notifyDataSetChanged to
	 * redraw.
	 */
	public void setmMockItemBeanList(List<MockItemBean> mockItemBeanList) {
		this.mockItemBeanList = mockItemBeanList;
	}
}
