/*
 * Fills a list with one row per vacation homework plan item and groups the rows by week through
 * each item's type. The owner passes in the whole list with setmItems. getView then recycles row
 * views through a ViewHolder kept in the view tag and uses item.type to choose which week title
 * and dividers to show. It shows score, finish time and time spent only for finished items whose
 * fromType is not 2, and picks a day icon from dayDrawables by item.dayWeek.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.vacation.model.TeacherVacationPlanItem;

import java.util.ArrayList;

/**
 * 假期作业详情adapter类
 * 
 */
public class TeacherVacationHomeworkWeekPlanListAdapter extends BaseAdapter {

    /**
     * Held by reference as given to setmItems and read on every getView call; null counts as an
     * empty list.
     */
    private ArrayList<TeacherVacationPlanItem> items;
    /**
     * Used only to inflate the row layout in getView.
     */
    private Context context;

    public TeacherVacationHomeworkWeekPlanListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        if (items != null && position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids follow row order rather than item identity.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A position outside the list, or no list at all, hands back convertView without binding
        // anything.
        if (items == null || position < 0 || position >= items.size()) {
            return convertView;
        }

        ViewHolder holder;
        // Only a fresh row pays for inflation and the findViewById lookups; the holder stored with
        // setTag lets a recycled row skip both.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.teacher_layout_vacation_week_plan_item_layout, null);
            holder = new ViewHolder();
            holder.titleLayout = (LinearLayout) convertView.findViewById(R.id.teacher_vacation_week_plan_title);
            holder.weekName = (TextView) convertView.findViewById(R.id.teacher_vacation_week_name);
            holder.weekImage = (ImageView) convertView.findViewById(R.id.teacher_vacation_week_plan_image);
            holder.dayPlanTitle = (TextView) convertView.findViewById(R.id.teacher_day_plan_title);
            holder.dayPlanDes = (TextView) convertView.findViewById(R.id.teacher_day_plan_des);
            holder.dayPlayCompleted = (TextView) convertView.findViewById(R.id.teacher_day_play_completed);
            holder.dayDetail = convertView.findViewById(R.id.teacher_day_detail);
            holder.dayDetailAveCount = (TextView) convertView.findViewById(R.id.teacher_day_detail_ave_count);
            holder.dayDetailCompleteInfo = (TextView) convertView.findViewById(R.id.teacher_day_detail_complete_info);
            holder.dayDetailAveTime = (TextView) convertView.findViewById(R.id.teacher_day_detail_ave_time);

            holder.weekPlanDivider = convertView.findViewById(R.id.teacher_week_plan_divider);
            holder.divideLine = convertView.findViewById(R.id.divide_line);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TeacherVacationPlanItem item = items.get(position);

        // Each handled case sets all three of titleLayout, weekPlanDivider and divideLine, because
        // a recycled row still shows whatever the previous item left visible.
        switch (item.type) {
        case 3:
            // 如果是每周列表的最后一项,显示上段间隔
            holder.titleLayout.setVisibility(View.GONE);
            holder.weekPlanDivider.setVisibility(View.VISIBLE);
            holder.divideLine.setVisibility(View.GONE);

            break;
        // A middle row of a week shows no title and only the thin divide line.
        case 2:
            holder.titleLayout.setVisibility(View.GONE);
            holder.weekPlanDivider.setVisibility(View.GONE);
            holder.divideLine.setVisibility(View.VISIBLE);
            break;

        case 1:
            // 每周的第一项显示周标题
            holder.titleLayout.setVisibility(View.VISIBLE);
            // The header joins title and scope with one space, so title "A" and scope "B" show as
            // "A B".
            holder.weekName.setText(item.title.concat(" ").concat(item.scope));
            holder.weekPlanDivider.setVisibility(View.GONE);
            holder.divideLine.setVisibility(View.VISIBLE);
            break;
        }

        if (item.fromType == 2) {
            // 该来源不显示完成详情
            holder.dayPlayCompleted.setVisibility(View.VISIBLE);
            // The label stays visible but is emptied, so text left on a recycled row by a finished
            // item does not carry over.
            holder.dayPlayCompleted.setText("");
            holder.dayDetail.setVisibility(View.GONE);
        } else {
            // Finished items show the detail block and the "已完成" label; unfinished ones hide both
            // and clear the label.
            if (item.isFinished) {
                holder.dayDetail.setVisibility(View.VISIBLE);
                // The span starts at 3, the length of the "平均分" prefix, so only the value gets the
                // 0xFFFF6802 colour; avaScore 90 gives "平均分90" with characters 3 to 5 coloured.
                SpannableString aveScoreStr = new SpannableString("平均分" + item.avaScore);
                aveScoreStr.setSpan(new ForegroundColorSpan(0xFFFF6802), 3, aveScoreStr.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.dayDetailAveCount.setText(aveScoreStr);

                SpannableString completeTimeStr = new SpannableString("完成时间" + item.finishTime);
                // Start offset 4 skips the four-character "完成时间" prefix, so only finishTime is
                // coloured.
                completeTimeStr.setSpan(new ForegroundColorSpan(0xFFFF6802), 4, completeTimeStr.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.dayDetailCompleteInfo.setText(completeTimeStr);

                // Offset 2 skips "用时", so the colour covers the number and the "分钟" suffix;
                // timeCost 15 gives "用时15分钟" with "15分钟" coloured.
                SpannableString timeCostStr = new SpannableString("用时" + item.timeCost + "分钟");
                timeCostStr.setSpan(new ForegroundColorSpan(0xFFFF6802), 2, timeCostStr.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.dayDetailAveTime.setText(timeCostStr);

                holder.dayPlayCompleted.setVisibility(View.VISIBLE);
                holder.dayPlayCompleted.setText("已完成");
            } else {
                holder.dayDetail.setVisibility(View.GONE);
                holder.dayPlayCompleted.setText("");
                holder.dayPlayCompleted.setVisibility(View.GONE);
            }
        }

        // Integer.valueOf(item.dayWeek) minus one indexes the five-entry dayDrawables, so dayWeek
        // must come to 1 through 5; 1 picks vacation_day1 and 5 picks vacation_day5.
        holder.weekImage.setImageResource(dayDrawables[Integer.valueOf(item.dayWeek) - 1]);
        holder.dayPlanTitle.setText(item.planName);
        holder.dayPlanDes.setText(item.desc);

        items.get(position);

        return convertView;
    }

    /**
     * Caches the row's child views so findViewById runs once per inflated row.
     */
    private class ViewHolder {
        public LinearLayout titleLayout;
        public TextView weekName;
        public ImageView weekImage;
        public TextView dayPlanTitle;
        public TextView dayPlanDes;
        public TextView dayPlayCompleted;
        public View dayDetail;
        public TextView dayDetailAveCount;
        public TextView dayDetailCompleteInfo;
        public TextView dayDetailAveTime;

        public View weekPlanDivider;
        public View divideLine;
    }

    public ArrayList<TeacherVacationPlanItem> getmItems() {
        return items;
    }

    /**
     * Stores the caller's list without copying and does not call notifyDataSetChanged, so the
     * ListView shows the new list only after that is called.
     */
    public void setmItems(ArrayList<TeacherVacationPlanItem> items) {
        this.items = items;
    }

    /**
     * Indexed by dayWeek minus one in getView; its five icons cover days 1 to 5.
     */
    private static int dayDrawables[] = { R.drawable.vacation_day1, R.drawable.vacation_day2, R.drawable.vacation_day3,
            R.drawable.vacation_day4, R.drawable.vacation_day5 };
}
