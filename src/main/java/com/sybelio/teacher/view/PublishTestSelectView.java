/*
 * Form view for the settings of a published exercise. It holds a start time, a deadline, a
 * grade-publish choice, a grade request and a short content field, and hands them back as strings
 * or milliseconds. onFinishInflate binds the child views, the 30-character limit on the content
 * field and the two-row publish-choice adapter, so it must run before any setter or getter. Taps
 * go through onClick, which opens wheel pickers for the two times, a list dialog built on first
 * use for the publish choice, or an outside listener for the grade request. Picker callbacks write
 * both the shown text and the backing string fields that the getters later parse.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.Time;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.middle.view.wheelview.WheelPickerUtil;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.NameAndId;
import com.sybelio.teacher.utils.DateUtil;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PublishTestSelectView extends LinearLayout implements View.OnClickListener {

    private View showAnswerTimeLayout;
    private View showAnswerTimeDivider;
    private View contentLayout;
    private TextView startTimeText;
    private TextView endTimeText;
    private EditText contentEdit;
    private TextView gradeRequestText;
    private TextView showAnswerTimeText;
    private RelativeLayout timeRequestLayout;
    private RelativeLayout startTimeLayout;
    private View endlineTimeDivider;
    /**
     * Kept in milliseconds as the end-time picker's starting value, and set only by
     * setDefaultFinishTime.
     */
    private long defaultFinishTime;//返回的默认结束时间
    private long resultPublishTime;
    private boolean timeFlag;
    private CustomAdapter adapter;
    private TeacherListDialog publishTypeDialog;
    private boolean selectTime;
    /**
     * Cursor position read at the start of each afterTextChanged call, before any trimming.
     */
    private int selectionEnd;
    private static final int  MAX_CONTENT_LENGTH 			   	= 30;
    /**
     * Upper bound handed to both time pickers: the millisecond time one year after it was
     * computed, as a decimal string.
     */
    private String pickerLimit;

    private View.OnClickListener gradeRequestListener;
    private final String afterDeadlinePublishLabel = "练习截止后公布";//练习截止后公布成绩
    private final String afterSubmitPublishLabel = "学生提交后公布";//学生提交后公布成绩
    /**
     * startTime and endTime hold formatted strings, not milliseconds; getTimeStart, getTimeEnd and
     * getTimePublish parse them on demand.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Written only by formatChineseTime, as the dash-separated form of the time it formats.
     */
    private String showAnswerTime = "";

    public PublishTestSelectView(Context context) {
        super(context);
    }

    public PublishTestSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
    	int id = v.getId();
    	if(id == R.id.homework_start_time) {

            // The limit is recomputed on each start-time tap, so it stays one year from the moment
            // of the tap; the picker opens at the current time.
            pickerLimit = getYearsLaterMillis(1);

            WheelPickerUtil.commonTimerPicker(getContext(), "", pickerLimit, System.currentTimeMillis() + "", WheelPickerUtil.PickerType.getTypeByKey(2), WheelPickerUtil.PickerType.getFormatStrByKey(2), new WheelPickerUtil.TimerPickerCallBack() {
                @Override
                public void onTimeSelect(String time) {

                    long timeSelect = DateUtil.convertTolong(time, "yyyy-MM-dd HH:mm");
                    startTimeText.setText(time);
                    // Storing the picked string lets getTimeStart and getStartTime return the
                    // latest pick instead of the default.
                    startTime = time;
                }
            });

    	} else if(id == R.id.primary_homework_time_endLine) {

            // Reuses the limit last computed on a start-time tap or in onFinishInflate, and opens
            // at defaultFinishTime, so setDefaultFinishTime should have run first.
            WheelPickerUtil.commonTimerPicker(getContext(), "", pickerLimit, String.valueOf(defaultFinishTime), WheelPickerUtil.PickerType.getTypeByKey(2), WheelPickerUtil.PickerType.getFormatStrByKey(2), new WheelPickerUtil.TimerPickerCallBack() {
                @Override
                public void onTimeSelect(String time) {
                    long dstTime = DateUtil.convertTolong(time, "yyyy-MM-dd HH:mm");
                    endTimeText.setText(time);
                    // getEndTime and getTimeEnd read this string, so the deadline follows the last
                    // pick.
                    endTime = time;
                }
            });

    	} else if(id == R.id.teacher_set_show_answer_time) {
            // The dialog is built once on first tap and reused; it relies on adapter, which
            // onFinishInflate creates.
            if (publishTypeDialog == null) {
                publishTypeDialog = new TeacherListDialog(getContext(), "选择成绩公布时间", true, 0,
                        adapter, new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        publishTypeDialog.dismiss();
                        // Row 0 shows the after-deadline label and row 1 the after-submit label;
                        // getTimePublish later compares the shown text against these labels, and
                        // any other index leaves the choice unchanged.
                        if(which == 0) {
                            showAnswerTimeText.setText(afterDeadlinePublishLabel);
                        }else if (which == 1) {
                            showAnswerTimeText.setText(afterSubmitPublishLabel);
                        }
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
            }
            // Keeps repeated fast taps from showing the same dialog twice.
            if(!publishTypeDialog.isShowing()) {
                publishTypeDialog.show();
            }
    	} else if (id == R.id.primary_homework_grade_request_options) {
    	    // Forwards to the listener given to showTeacherGradeDialog, which is called without a
    	    // null check, so that method must be called before this row can be tapped.
    	    gradeRequestListener.onClick(gradeRequestText);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Each lookup assumes the inflated layout holds these ids; the four tappable rows all
        // route their clicks to onClick.
        startTimeText = (TextView) findViewById(R.id.homework_start_time);
        startTimeText.setOnClickListener(this);
        endTimeText = (TextView) findViewById(R.id.primary_homework_time_endLine);
        endTimeText.setOnClickListener(this);
        contentEdit = (EditText) findViewById(R.id.primary_other_content_edit);
        contentLayout = findViewById(R.id.teacher_content_layout);
        showAnswerTimeText = (TextView) findViewById(R.id.teacher_set_show_answer_time);
        showAnswerTimeText.setOnClickListener(this);
        gradeRequestText = (TextView) findViewById(R.id.primary_homework_grade_request_options);
        timeRequestLayout = (RelativeLayout) findViewById(R.id.primary_homework_time_request_layout);
        endlineTimeDivider = findViewById(R.id.teacher_endline_time_divider);

        gradeRequestText.setOnClickListener(this);
        showAnswerTimeLayout = findViewById(R.id.teacher_show_answer_time_layout);
        showAnswerTimeDivider = findViewById(R.id.teacher_show_answer_time_divider);
        startTimeLayout = (RelativeLayout) findViewById(R.id.homework_start_time_layout);

        // Once the text exceeds MAX_CONTENT_LENGTH (30), the characters just entered before the
        // cursor beyond the limit are removed. The field keeps at most 30 characters.
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Read before the length check, because the deletion below needs the cursor where
                // the last insert ended.
                selectionEnd = contentEdit.getSelectionEnd();

                if (contentEdit.getText().toString().length() > MAX_CONTENT_LENGTH) {
                    TeacherToast.getCustomToast("最多输入" +MAX_CONTENT_LENGTH+"个字!");
                    // This deletes the characters over the limit just before the cursor.
                    int excess = s.length() - MAX_CONTENT_LENGTH;
                    int deleteStart = Math.max(0, selectionEnd - excess);
                    s.delete(deleteStart, deleteStart + excess); //达到输入限制时删除刚输入的字符
                    // Saved before setText, which re-enters afterTextChanged; that nested call
                    // sees at most 30 characters and changes nothing.
                    int tempSelection = deleteStart;
                    // Resetting the text moves the cursor, so it is put back where the deleted
                    // characters were.
                    contentEdit.setText(s);
                    contentEdit.setSelection(tempSelection);//恢复光标位置
                }
            }
        });
        
        // Row order must match the which values handled in onClick: row 0 is after-deadline, row 1
        // after-submit.
        List list = new ArrayList<NameAndId>();
        list.add(new NameAndId("练习截至后公布", "0", ""));
        list.add(new NameAndId(afterSubmitPublishLabel, "1", ""));
        adapter = new CustomAdapter(list);

        // Gives the end-time picker a limit even if the start time is never tapped.
        pickerLimit = getYearsLaterMillis(1);
    }
    
    public void setDefaultStartTime(long startTime) {
    	// Zero means publish immediately: the current time is stored so getTimeStart returns that
    	// moment, while the row shows a fixed label instead of a time.
    	if(startTime == 0) {
    		this.startTime = DateUtil.longTimetoString(System.currentTimeMillis(), DateUtil.g);
    		startTimeText.setText("立即发布");
    	}else {
	    	Time time = new Time();
	    	time.set(startTime);
	    	// Non-zero times are formatted with DateUtil.g, the same pattern getTimeStart parses
	    	// with.
	    	this.startTime = DateUtil.longTimetoString(startTime, DateUtil.g);
	    	startTimeText.setText(this.startTime != null ? this.startTime : "");
    	}
    }
    
    /**
     * 设置默认结束时间，显示为该日的23:59
     * @param endTime  结束时间
     */
    public void setDefaultFinishTime(long endTime) {

    	// Kept raw so the end-time picker can open at this exact moment, while the stored string
    	// carries the fixed end-of-day time.
    	defaultFinishTime = endTime;

    	Time time = new Time();
    	time.set(endTime);
    	this.endTime = DateUtil.longTimetoString(endTime, "yyyy-MM-dd 23:59");
    	endTimeText.setText(this.endTime);

    }
    
    /**
     * 默认设置为练习截止后公布成绩
     * @param publishTime 时间（未使用）
     */
    public void setDefaultResultPublishTime(long publishTime) {
    	
        // Only resets the shown label; getTimePublish derives the actual time from endTime when
        // asked.
        showAnswerTimeText.setText(afterDeadlinePublishLabel);
    }

    public void setDictationMvpViewType() {
        // Hides the start time, grade-publish and content rows; the deadline and grade request
        // rows keep their visibility.
        startTimeLayout.setVisibility(GONE);
        showAnswerTimeLayout.setVisibility(GONE);
        contentLayout.setVisibility(GONE);
    }
    
    public void setmGradeRequest(String gr) {
    	gradeRequestText.setText(gr);
    }
    
    /**
     * 设置成绩公布时间文本
     * 
     * @param time
     */
    public void setmShowAnswerTime(String time) {
    	showAnswerTimeText.setText(time);
    }

    public long getTimePublish() {
        // The choice is read back from the shown label rather than kept in a field.
        String showAnswerTime = showAnswerTimeText.getText().toString();
        long i = 0;
        // The after-deadline label, or any unrecognised text, yields the deadline in milliseconds
        // parsed from endTime; the after-submit label yields -1 as a marker.
        if (Utils.isStringEquals(showAnswerTime, afterDeadlinePublishLabel)) {
            i = DateUtil.convertTolong(this.endTime, DateUtil.g);
        } else if (Utils.isStringEquals(showAnswerTime, afterSubmitPublishLabel)) {
            i = -1;

        }else {
            //默认按练习截止后公布成绩
            i = DateUtil.convertTolong(this.endTime, DateUtil.g);
        }
        return i;
    }

    public long getTimeStart() {
        
    	// Parses the stored string, so a start set through setDefaultStartTime(0) returns the time
    	// of that call, not the time of publishing.
    	return DateUtil.convertTolong(startTime, DateUtil.g);
    }
    
    public long getTimeEnd() {
  
    	return DateUtil.convertTolong(endTime, DateUtil.g);
    }
    
    /**
     * Formats the stored start time (the default or the picked value), adding ":59" as the seconds.
     */
    public String getStartTime() {
    	
    	// Goes through milliseconds and formatTime, so month and day come out unpadded while hour
    	// and minute are padded.
    	return formatTime(getTimeStart()) + ":59";
    }
    
    public String getEndTime() {
    	
    	// Unlike getStartTime, appends seconds to the stored string as is, keeping whatever
    	// formatting the default or the picker produced.
    	return endTime + ":59";

    }
    
    public String getContent() {
    	
    	return contentEdit.getText().toString();
    }
    
    public String getGradeRequest() {

    	// Concatenating with an empty string turns the CharSequence into a String.
    	return "" + gradeRequestText.getText();
    }

    public String getShowAnwerTime() {

        // Uses the field filled by formatChineseTime, not the shown label that getmShowAnswerTime
        // returns.
        return showAnswerTime + ":59";
    }

    public String getmShowAnswerTime() {

        return showAnswerTimeText.getText().toString();
    }

    public boolean isSelectTime() {
        return selectTime;
    }
    
    /**
     * Takes no argument and only shows the deadline row and its divider; it does not override
     * View.setVisibility(int).
     */
    public void setVisibility() {
    	
    	timeRequestLayout.setVisibility(View.VISIBLE);
    	endlineTimeDivider.setVisibility(View.VISIBLE);
    }

    public void setDefineHomeworkTitleVisible(int visible) {
        // The null check lets this run before inflation has finished.
        if(contentLayout != null) {
            contentLayout.setVisibility(visible);
        }
    }

    /**
     * Only stores the listener; onClick invokes it with the grade request text view when that row
     * is tapped.
     */
    public void showTeacherGradeDialog(OnClickListener listener) {
    	gradeRequestListener = listener;
    }

    public void setIntegralViewVisible(int state) {
        // Looked up on each call instead of cached, and skipped when the layout has no such view.
        View integralSetView = findViewById(R.id.teacher_homework_integral_set);
        if (integralSetView != null) {
            integralSetView.setVisibility(state);
        }
    }

    /**
     * 设置成绩公布时间一栏的可见性
     */
    public void setShowAnswerTimeVisible(int visible) {
        // The divider is toggled with the row and is expected to exist whenever the row does.
        if(showAnswerTimeLayout != null) {
            showAnswerTimeLayout.setVisibility(visible);
            showAnswerTimeDivider.setVisibility(visible);
        }
    }

    /**
     * 选择日期
     */
    private void showResultPublishPicker() {

        // Opens with an empty limit, starting from resultPublishTime, and writes the picked string
        // straight into the publish label; getTimePublish maps any such label to the deadline.
        WheelPickerUtil.commonTimerPicker(getContext(), "", "", String.valueOf(resultPublishTime), WheelPickerUtil.PickerType.getTypeByKey(2), WheelPickerUtil.PickerType.getFormatStrByKey(2), new WheelPickerUtil.TimerPickerCallBack() {
            @Override
            public void onTimeSelect(String time) {
                showAnswerTimeText.setText(time);
            }
        });
    }

    private String formatTime(long start) {
        Time returnTime = new Time();
        // Time.month is zero-based, hence the +1; month and day are not padded, while padTwoDigits
        // turns hour 7 and minute 5 into 07:05.
        returnTime.set(start);
        return "" + returnTime.year + "-" + (returnTime.month + 1) + "-" + returnTime.monthDay + " " + padTwoDigits(returnTime.hour) + ":" + padTwoDigits(returnTime.minute) ;
    }

    private String formatChineseTime(long start) {
        Time returnTime = new Time();
        returnTime.set(start);
        // As a side effect the dash form is saved in showAnswerTime for getShowAnwerTime; the
        // return value is the Chinese form with a weekday name taken from DateUtil.k at index
        // Time.weekDay, where 0 is Sunday.
        showAnswerTime = "" + returnTime.year + "-" + (returnTime.month + 1) + "-" + returnTime.monthDay + " " + padTwoDigits(returnTime.hour) + ":" + padTwoDigits(returnTime.minute) ;
        return "" + returnTime.year + "年" + (returnTime.month + 1) + "月" + returnTime.monthDay + "日" + "(" + DateUtil.k[returnTime.weekDay] +")"+ " " + padTwoDigits(returnTime.hour) + ":" + padTwoDigits(returnTime.minute);
    }

    private String padTwoDigits(int original) {
        String hourString = "" + original;
        // Pads only single digits: 7 becomes 07, 12 stays 12.
        if (original < 10) {
            hourString = "0" + original;
        }
        return hourString;
    }

    private String getYearsLaterMillis(int years) {
        // Calendar.add moves the year forward from now, for example one year later when years is
        // 1, and the result is returned as text because the picker takes its limit as a string.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, years);
        long t = calendar.getTimeInMillis();
        return String.valueOf(t);
    }

    private static class ViewHolder {

        private TextView nameText;              //列表名称
    }

    /**
     * Backs the publish-choice dialog with two rows; selectedPosition can be set and read, but
     * getView decides the selected look on its own.
     */
    private class CustomAdapter extends BaseAdapter {

        private List<NameAndId> items                  = new ArrayList<NameAndId>();

        private int selectedPosition            = -1;

        public CustomAdapter(List<NameAndId> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public NameAndId getItem(int position) {
            // Out-of-range positions return null instead of throwing, and getView checks for that.
            if (position >= 0 && position < getCount()) {
                return this.items.get(position);
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void setSelectedItem(int position) {
            this.selectedPosition = position;
        }

        public int getSelectedItem() {
            return this.selectedPosition;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                // Inflated without a parent, so the row root's layout params from XML are not
                // applied.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.simple_text_view_publish_test,
                        null, false);

                viewHolder.nameText = ((TextView) convertView.findViewById(R.id.name));

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            final NameAndId item = getItem(position);
            if (item != null) {
                // The name is set on the root only when the row layout's root is itself a
                // TextView; the holder's nameText is not written.
                if (convertView instanceof TextView) {
                    ((TextView) convertView).setText(item.getName());
                }
            }


            // Row 0 is always drawn selected and every other row not, whatever selectedPosition
            // holds.
            if(position == 0) {
                    convertView.setSelected(true);
            }else {
                convertView.setSelected(false);
            }
            return convertView;
        }
    }
}
