/*
 * Adapter for a list of vacation homework rows, one per class, styled by the exact status string
 * in mHomeworkSet. The branch that uses the setted drawable shows a detail block with started and
 * completed counts and the start-end time. The unset branch can run a progress bar and a
 * student-name animation. Every other value gets the expired styling. The divider under each row
 * depends on whether the next row has the same status, so each run of equal status ends with a
 * thicker gap. The caller sets rows with setTeacherHomeworkInfo and the animation flag with
 * isShowAnimation, and both are read on the next redraw.
 */
package com.sybelio.teacher.homework.vacation.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.vacation.model.TeacherVacationInfoItem;
import com.sybelio.teacher.view.TeacherAnimationTextView;
import com.sybelio.teacher.view.TeacherRoundLoadProgressBar;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TeacherVacationHomeworkListAdapter extends BaseAdapter {

    private Context context = null;
    /**
     * Starts as an empty list. The setter may replace it with null, which getCount and getView
     * treat as empty.
     */
    private List<TeacherVacationInfoItem> items = new ArrayList<>();
    /**
     * Read only in the unset branch. Once set, it applies to every unset row drawn until it is
     * changed.
     */
    private boolean showAnimation;

    public TeacherVacationHomeworkListAdapter(Context context) {
        this.context = context;
    }

    public void isShowAnimation(boolean isShow){
        showAnimation = isShow;
    }

    public void setTeacherHomeworkInfo(List<TeacherVacationInfoItem> teacherHomeworkInfos) {
        // Stores the caller's list reference without notifying the list.
        this.items = teacherHomeworkInfos;
    }

    @Override
    public int getCount() {
        if (items == null) {
            return 0;
        }

        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With no items the method returns convertView as given.
        if (items == null || items.size() == 0){
            return convertView;
        }

        final TeacherHomeworkInfoHolder holder;
        final View rootView;

        // A new row inflates the layout and caches all its views in the holder. A recycled row
        // reuses the holder kept in its tag.
        if (convertView == null) {
            holder = new TeacherHomeworkInfoHolder();

            rootView = LayoutInflater.from(context).inflate(R.layout.teacher_layout_vacation_homework_item, null);
            holder.statusView = (TextView) rootView.findViewById(R.id.teacher_wv_icon);
            holder.clazzNameView = (TextView) rootView.findViewById(R.id.teacher_wv_clazz_name);
            holder.sizeView = (TextView)  rootView.findViewById(R.id.teacher_wv_homework_size);
            holder.dashLineView = rootView.findViewById(R.id.teacher_wv_homework_dashline);
            holder.detailLayout = (RelativeLayout) rootView.findViewById(R.id.teacher_wv_homework_detail_layout);
            holder.startInfoView = (TextView) rootView.findViewById(R.id.teacher_wv_homework_start_info);
            holder.durationView = (TextView) rootView.findViewById(R.id.teacher_wv_homework_duration);
            holder.groupDivideLine = rootView.findViewById(R.id.teacher_wv_group_divide_line);
            holder.studentNamesView = (TeacherAnimationTextView) rootView.findViewById(R.id.teacher_wv_student_names);
            holder.studentNamesView.setmViewId(position);
            holder.progressBar = (TeacherRoundLoadProgressBar) rootView.findViewById(R.id.teacher_wv_progress);
            holder.contentView = (TextView) rootView.findViewById(R.id.teacher_wv_clazz_content);
            holder.progressBar.setViewId(position);

            rootView.setTag(holder);
        } else {
            holder = (TeacherHomeworkInfoHolder) convertView.getTag();
            rootView = convertView;
        }

        // Checked after the holder setup, so an out-of-range position still returns a usable row.
        if (position < 0 || position >= items.size()){
            return rootView;
        }
        TeacherVacationInfoItem next;
        // The following item is only needed to choose the divider. The last row has no next item,
        // so next stays null.
        if (position < items.size() - 1) {
            next = items.get(position + 1);
        } else {
            next = null;
        }
        final TeacherVacationInfoItem info = items.get(position);

        holder.clazzNameView.setText(info.mClazzName);
        // For example, an mStudentTotal of 30 shows "30份".
        holder.sizeView.setText(String.valueOf(info.mStudentTotal).concat("份"));
        holder.statusView.setText(info.mHomeworkSet);
        // Set here for the static case and set again by the animation end callback, because the
        // animated unset branch hides this view.
        if (!Utils.isStringEmpty(info.mContentFeatures)){
            holder.contentView.setVisibility(View.VISIBLE);
            holder.contentView.setText(info.mContentFeatures);
        } else {
            holder.contentView.setVisibility(View.GONE);
        }
        final TeacherHomeworkInfoHolder finalHolder = holder;
        // The listener is replaced on every bind, so on a recycled row it refers to the item now
        // shown. When the name animation ends, it shows or hides the content line for that item.
        holder.studentNamesView.setmListener(new TeacherAnimationTextView.AnimationTextListener() {
            @Override
            public void animationStart() {

            }

            @Override
            public void animationEnd() {
                if (!Utils.isStringEmpty(info.mContentFeatures)){
                    finalHolder.contentView.setVisibility(View.VISIBLE);
                    finalHolder.contentView.setText(info.mContentFeatures);
                } else {
                    finalHolder.contentView.setVisibility(View.GONE);
                }
            }
        });

        Drawable drawable;

        // The comparison is exact, so any other spelling falls through to the last branch.
        if (Utils.isStringEquals(info.mHomeworkSet, "已发布")) {
            drawable = context.getResources().getDrawable(R.drawable.teacher_wv_homework_setted);
            holder.clazzNameView.setTextColor(0xFF595757);
            holder.sizeView.setTextColor(0xFF7D8694);
            holder.statusView.setTextColor(0xFF15A6EE);

            holder.detailLayout.setVisibility(View.VISIBLE);
            holder.dashLineView.setVisibility(View.VISIBLE);


            // The format string receives the started count first, then the completed count.
            holder.startInfoView.setText(String.format(context.getString(R.string.teacher_vacation_homework_start_info)
                    , info.mStudentTotalStarted,info.mStudentTotalCompleted));
            holder.durationView.setText(info.mStartEndTime);


            holder.progressBar.setVisibility(View.GONE);
            holder.statusView.setVisibility(View.VISIBLE);
            holder.studentNamesView.setVisibility(View.GONE);

        } else if (Utils.isStringEquals(info.mHomeworkSet, "未发布")){
            drawable = context.getResources().getDrawable(R.drawable.teacher_wv_homework_unset);
            holder.clazzNameView.setTextColor(0xFF595757);
            holder.sizeView.setTextColor(0xFF7D8694);
            holder.statusView.setTextColor(0xFFF6A623);

            holder.detailLayout.setVisibility(View.GONE);
            holder.dashLineView.setVisibility(View.GONE);

            // During the animation the status and content views are hidden, and the progress bar
            // and scrolling student names take their place.
            if (showAnimation) {
                holder.contentView.setVisibility(View.GONE);
                holder.statusView.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressBar.startAnimation(5);
                holder.studentNamesView.setVisibility(View.VISIBLE);
                holder.studentNamesView.startAnimation(info.mStudentNames, 5);
            } else {
                holder.statusView.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.GONE);
                holder.studentNamesView.setVisibility(View.GONE);
            }
        } else {
            // Catches every value that is not one of the two strings above.
            drawable = context.getResources().getDrawable(R.drawable.teacher_wv_homework_expired);
            holder.clazzNameView.setTextColor(0xFFC5CDD1);
            holder.sizeView.setTextColor(0xFFC5CDD1);
            holder.statusView.setTextColor(0xFF99DEFF);

            holder.detailLayout.setVisibility(View.GONE);
            holder.dashLineView.setVisibility(View.GONE);

            holder.progressBar.setVisibility(View.GONE);
            holder.studentNamesView.setVisibility(View.GONE);
            holder.statusView.setVisibility(View.VISIBLE);
        }

        // setCompoundDrawables uses the drawable's own bounds, so without setBounds the icon would
        // have zero size and would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.statusView.setCompoundDrawables(null, drawable, null, null);

        Drawable arrow = context.getResources().getDrawable(R.drawable.teacher_arrow_right);
        arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());



        // The right arrow is left out only when the status is exactly "过期". A status that matches
        // none of the three strings gets the expired styling from the last branch but still shows
        // the arrow.
        holder.sizeView.setCompoundDrawables(null, null,
                Utils.isStringEquals(info.mHomeworkSet, "过期")?null : arrow,
                null);

        // The row gets a thin 1dp line when the next row has the same status or when it is the
        // last row, and a 10dp band when the status changes. For statuses A, A, B: row 0 gets 1dp,
        // row 1 gets 10dp, and row 2 (last) gets 1dp.
        if (next == null || Utils.isStringEquals(info.mHomeworkSet, next.mHomeworkSet)) {
            holder.groupDivideLine.setVisibility(View.VISIBLE);
            // The same params object is changed and set again, so a recycled row always takes the
            // height for its current position.
            ViewGroup.LayoutParams layoutParams = holder.groupDivideLine.getLayoutParams();
            layoutParams.height = Utils.dip2px(1);
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.groupDivideLine.setLayoutParams(layoutParams);
            holder.groupDivideLine.setBackgroundColor(0xFFF2F3F5);
        } else {
            holder.groupDivideLine.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = holder.groupDivideLine.getLayoutParams();
            layoutParams.height = Utils.dip2px(10);
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.groupDivideLine.setLayoutParams(layoutParams);
            holder.groupDivideLine.setBackgroundColor(0xFFF8FAFB);
        }

        return rootView;
    }

    /**
     * Cached views of one row, stored in the row's tag and reused when the row is recycled.
     */
    public class TeacherHomeworkInfoHolder {
        TextView statusView;
        TextView clazzNameView;
        TextView sizeView;
        View dashLineView;
        RelativeLayout detailLayout;
        TextView startInfoView;
        TextView durationView;
        TeacherRoundLoadProgressBar progressBar;
        TeacherAnimationTextView studentNamesView;

        TextView contentView;

        View groupDivideLine;
    }
}
