/*
 * Fills a list of students' homework results for a teacher: each row shows a student's name, a
 * submission state or score, and time spent, styled by the item's status, the homework's
 * subjective flag, and badge and delay markers. Callers set the list with setStudentList and the
 * mode with setHomeworkSubjective before the list is drawn, and getView reads both on every bind.
 * Taps on a submitted row reach onClick through the row's info layout, whose view id carries the
 * row position. That position goes to the registered CheckStudentHomeworkInfoDetailListener before
 * the click is reported to Sensors analytics.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.StudentInfoItemSimple;
import com.sybelio.teacher.bean.TeacherHomeworkStudentInfoItem;
import com.sybelio.teacher.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class TeacherHomeworkStudentInfoListAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context = null;

    /**
     * Starts empty rather than null, so getCount returns 0 until a list is set; setStudentList may
     * still replace it with null, which getCount and getView also handle.
     */
    private List<TeacherHomeworkStudentInfoItem> studentInfoList = new ArrayList<TeacherHomeworkStudentInfoItem>();

    private CheckStudentHomeworkInfoDetailListener homeworkInfoDetailListener;

    /**
     * Selects how submitted rows show their state: 1 shows waiting text or the score, and 0 shows
     * the score with an optional red dot. It is read on each getView, so changing it needs a
     * redraw.
     */
    private int homeworkSubjective;

    private String source;

    public TeacherHomeworkStudentInfoListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        if (studentInfoList == null) {
            return 0;
        } else {
            return studentInfoList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return studentInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it show up on the next
     * redraw.
     */
    public List<TeacherHomeworkStudentInfoItem> getStudentInfoList() {
        return studentInfoList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With an empty or null list nothing is inflated, and the given convertView is returned as
        // it came.
        if (studentInfoList != null && studentInfoList.size() != 0) {
            ItemHolder itemHolder;

            // Inflates the row once and caches its child views in an ItemHolder stored as the tag,
            // so recycled rows skip the findViewById lookups; the click listener is also attached
            // only here, because it stays with the recycled view.
            if (convertView == null) {
                itemHolder = new ItemHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.teacher_item_homework_info_by_student, null);
                itemHolder.nameText = (TextView) convertView.findViewById(R.id.teacher_homework_student_name);
                itemHolder.checkDetailBtn = (ImageView) convertView.findViewById(R.id.teacher_homework_student_check_detail_btn);
                itemHolder.stateText = (TextView) convertView.findViewById(R.id.teacher_homework_studnet_state);
                itemHolder.infoLayout = (RelativeLayout) convertView.findViewById(R.id.teacher_homework_student_info);
                itemHolder.costTimeText = (TextView) convertView.findViewById(R.id.teacher_homework_cost_time);
                itemHolder.infoLayout.setOnClickListener(this);
                convertView.setTag(itemHolder);
            } else {
                itemHolder = (ItemHolder) convertView.getTag();
            }
            // The view id carries the position to onClick, so it is refreshed for recycled rows too
            itemHolder.infoLayout.setId(position);

            if (position >= 0 && position < studentInfoList.size()) {
                TeacherHomeworkStudentInfoItem studentInfoItem = studentInfoList.get(position);

                if (studentInfoItem != null) {
                    // Status 0 or 3 is drawn as not submitted: all text in the hint color, cost
                    // time shown as "--", the detail arrow hidden, and the row made unclickable so
                    // taps do not reach onClick. Colors, visibility and clickability are set again
                    // here because the row may be recycled from a submitted one.
                    if (studentInfoItem.status == 0 || studentInfoItem.status == 3) {
                        itemHolder.stateText.setText(context.getString(R.string.teacher_homework_no_submit_text));
                        itemHolder.stateText.setCompoundDrawables(null, null, null, null);
                        itemHolder.costTimeText.setText(String.format(context.getString(R.string.teacher_homework_student_cost_time), "--"));
                        // The name is only updated when a student is present; otherwise the name
                        // text is left as it was.
                        if (studentInfoItem.student != null) {
                            itemHolder.nameText.setText(studentInfoItem.student.real_name);
                        }
                        itemHolder.nameText.setTextColor(context.getResources().getColor(R.color.text_msg_hint_color));
                        itemHolder.costTimeText.setTextColor(context.getResources().getColor(R.color.text_msg_hint_color));
                        itemHolder.stateText.setTextColor(context.getResources().getColor(R.color.text_msg_hint_color));
                        itemHolder.checkDetailBtn.setVisibility(View.INVISIBLE);
                        itemHolder.infoLayout.setClickable(false);
                    } else {
                        // In mode 1, is_wait_crt equal to 1 shows the waiting text, and any other
                        // value shows the score formatted into the score string; either way the
                        // detail arrow shows and the row can be opened.
                        if (homeworkSubjective == 1) {
                            if (studentInfoItem.is_wait_crt == 1) {
                                itemHolder.stateText.setText(context.getString(R.string.teacher_wait_check_short));
                                itemHolder.stateText.setTextColor(context.getResources().getColor(R.color.teacher_homework_wait_check_text_color));
                            } else {
                                itemHolder.stateText
                                        .setText(String.format(context.getString(R.string.teacher_homework_score_result_text), studentInfoItem.score));
                                itemHolder.stateText.setTextColor(context.getResources().getColor(
                                        R.color.text_msg_main_tone_color));
                            }
                            itemHolder.checkDetailBtn.setVisibility(View.VISIBLE);
                            itemHolder.infoLayout.setClickable(true);
                        } else if (homeworkSubjective == 0) {
                            // In mode 0, a badge of 1 places the red dot to the right of the state
                            // text. setBounds to the drawable's minimum size is needed because
                            // setCompoundDrawables does not size the drawable itself.
                            if(studentInfoItem.badge == 1){
                                Drawable redDrawable =  context.getResources().getDrawable(R.drawable.red_dot);
                                redDrawable.setBounds(0,0 ,redDrawable.getMinimumWidth(), redDrawable.getMinimumHeight());
                                itemHolder.stateText.setCompoundDrawables(null,null,redDrawable, null);
                                itemHolder.stateText.setText(String.format(context.getString(R.string.teacher_homework_score_result_text), studentInfoItem.score));
                                itemHolder.stateText.setTextColor(context.getResources().getColor(R.color.teacher_homework_score_text_color));
                                itemHolder.checkDetailBtn.setVisibility(View.VISIBLE);
                                itemHolder.infoLayout.setClickable(true);
                            }else{
                                // Clears any red dot left on a recycled row before showing the
                                // plain score.
                                itemHolder.stateText.setCompoundDrawables(null,null,null,null);
                                itemHolder.stateText
                                        .setText(String.format(context.getString(R.string.teacher_homework_score_result_text), studentInfoItem.score));
                                itemHolder.stateText.setTextColor(context.getResources().getColor(R.color.teacher_scene_color_selected));
                                itemHolder.checkDetailBtn.setVisibility(View.VISIBLE);
                                itemHolder.infoLayout.setClickable(true);
                            }
                        }
                        if (studentInfoItem.student != null) {
                            itemHolder.nameText.setText(studentInfoItem.student.real_name);
                        }
                        itemHolder.nameText.setTextColor(context.getResources().getColor(R.color.teacher_homework_no_submit_text_color));
                        itemHolder.costTimeText.setTextColor(context.getResources().getColor(R.color.text_msg_main_tone_color));
                        // Cost time is the item's duration passed through
                        // DateUtil.getSecondFormatTimeToMinute and inserted into the cost-time
                        // string.
                        itemHolder.costTimeText.setText(String.format(context.getString(R.string.teacher_homework_student_cost_time),
                                DateUtil.getSecondFormatTimeToMinute(studentInfoItem.duration)));
                    }

                    // Applies to submitted and unsubmitted rows alike: a delayed item gets the
                    // delay tag to the right of the name with 10 px padding, and the else branch
                    // clears it so a recycled row does not keep it.
                    if (studentInfoItem.is_delay) {
                        Drawable delayDrawable = context.getResources().getDrawable(
                                R.drawable.junior_teacher_homework_delay_tag);
                        delayDrawable.setBounds(0, 0, delayDrawable.getMinimumWidth(), delayDrawable.getMinimumHeight());
                        itemHolder.nameText.setCompoundDrawablePadding(10);
                        itemHolder.nameText.setCompoundDrawables(null, null, delayDrawable, null);
                    } else {
                        itemHolder.nameText.setCompoundDrawables(null, null, null, null);
                    }
                }
            }

        }
        return convertView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (null != homeworkInfoDetailListener) {
            homeworkInfoDetailListener.checkStudentHomeworkInfo(v.getId());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public Context getmContext() {
        return context;
    }

    public void setmContext(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list reference without notifying, so callers must call notifyDataSetChanged to
     * redraw.
     */
    public void setStudentList(List<TeacherHomeworkStudentInfoItem> studentList) {
        this.studentInfoList = studentList;
    }

    public interface CheckStudentHomeworkInfoDetailListener {
        /**
         * Receives the position of the tapped submitted row, taken from the info layout's id.
         */
        public void checkStudentHomeworkInfo(int position);
    }

    public CheckStudentHomeworkInfoDetailListener getmHomeworkInfoDetailListener() {
        return homeworkInfoDetailListener;
    }

    public void setmHomeworkInfoDetailListener(CheckStudentHomeworkInfoDetailListener listener) {
        this.homeworkInfoDetailListener = listener;
    }

    public void setHomeworkSubjective(int homeworkSubjective) {
        this.homeworkSubjective = homeworkSubjective;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Caches one row's child views; it is created once per inflated row and reused through the
     * view tag.
     */
    private class ItemHolder {
        TextView nameText;
        ImageView checkDetailBtn;
        TextView stateText;
        RelativeLayout infoLayout;
        TextView costTimeText;
    }

}
