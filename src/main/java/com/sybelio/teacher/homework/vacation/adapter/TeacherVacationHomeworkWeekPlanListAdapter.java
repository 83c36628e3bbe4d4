/*
 * Feeds a list view with vacation plan rows, one TeacherVacationPlanItem per row, from a list the
 * caller hands over through setmItems; until then the list is null and the view is empty. getView
 * inflates a row layout only when no recycled view is given and keeps the row's child views in a
 * ViewHolder stored as the view's tag. It then sets header and divider visibility from the item's
 * type, the completion block from fromType and isFinished, and the day icon and plan name from
 * dayWeek and planName. setmItems does not refresh the list, so the caller must call
 * notifyDataSetChanged after replacing it.
 */
package com.sybelio.teacher.homework.vacation.adapter;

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

public class TeacherVacationHomeworkWeekPlanListAdapter extends BaseAdapter {
    /**
     * Icons for days 1 to 5; getView picks index dayWeek minus one, so a dayWeek of "3" maps to
     * the third drawable.
     */
    private static int[] dayIcons = {R.drawable.vacation_day1, R.drawable.vacation_day2, R.drawable.vacation_day3, R.drawable.vacation_day4, R.drawable.vacation_day5};

    private Context context;
    /**
     * Null until setmItems is called; getCount then reports zero and getView returns the convert
     * view unchanged.
     */
    private ArrayList<TeacherVacationPlanItem> items;

    public TeacherVacationHomeworkWeekPlanListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // A null list or an out-of-range position gives null instead of an exception.
        if (items!=null&&position>=0&&position<items.size()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With no items or a bad position the recycled view is handed back as is, and it may be
        // null.
        if (items==null||position<0||position>=items.size()) {
            return convertView;
        }
        ViewHolder viewHolder = null;
        // Child views are looked up once per inflated row; a recycled row gets its holder back
        // from the tag, so the per-item steps below must set every view whose state depends on the
        // item.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.teacher_layout_vacation_week_plan_item_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.weekPlanTitle = (LinearLayout) convertView.findViewById(R.id.teacher_vacation_week_plan_title);
            viewHolder.weekName = (TextView) convertView.findViewById(R.id.teacher_vacation_week_name);
            viewHolder.weekPlanImage = (ImageView) convertView.findViewById(R.id.teacher_vacation_week_plan_image);
            viewHolder.dayPlanTitle = (TextView) convertView.findViewById(R.id.teacher_day_plan_title);
            viewHolder.dayPlayCompleted = (TextView) convertView.findViewById(R.id.teacher_day_play_completed);
            viewHolder.dayDetail = convertView.findViewById(R.id.teacher_day_detail);
            viewHolder.dayDetailAveCount = (TextView) convertView.findViewById(R.id.teacher_day_detail_ave_count);
            viewHolder.dayDetailCompleteInfo = (TextView) convertView.findViewById(R.id.teacher_day_detail_complete_info);
            viewHolder.dayDetailAveTime = (TextView) convertView.findViewById(R.id.teacher_day_detail_ave_time);
            viewHolder.weekPlanDivider = convertView.findViewById(R.id.teacher_week_plan_divider);
            viewHolder.divideLine = convertView.findViewById(R.id.divide_line);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TeacherVacationPlanItem planItem = items.get(position);
        // Type 1 opens a week with a header showing title and scope joined by one space, plus the
        // thin divide line. Type 2 hides the header and keeps the line. Type 3 hides the header
        // and swaps the line for the week divider. Any other type leaves these three views as a
        // recycled row had them.
        switch (planItem.type) {
            case 1:
                viewHolder.weekPlanTitle.setVisibility(View.VISIBLE);
                viewHolder.weekName.setText(planItem.title.concat(" ").concat(planItem.scope));
                viewHolder.weekPlanDivider.setVisibility(View.GONE);
                viewHolder.divideLine.setVisibility(View.VISIBLE);
                break;
            case 2:
                viewHolder.weekPlanTitle.setVisibility(View.GONE);
                viewHolder.weekPlanDivider.setVisibility(View.GONE);
                viewHolder.divideLine.setVisibility(View.VISIBLE);
                break;
            case 3:
                viewHolder.weekPlanTitle.setVisibility(View.GONE);
                viewHolder.weekPlanDivider.setVisibility(View.VISIBLE);
                viewHolder.divideLine.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // fromType 2 shows the completion label with empty text and hides the detail block,
        // whatever isFinished says.
        if(planItem.fromType == 2){
            viewHolder.dayPlayCompleted.setVisibility(View.VISIBLE);
            viewHolder.dayPlayCompleted.setText("");
            viewHolder.dayDetail.setVisibility(View.GONE);
        }else{
            if (planItem.isFinished) {
                viewHolder.dayDetail.setVisibility(View.VISIBLE);
                // The colour span starts after the three-character prefix, so for avaScore 85 the
                // text has length 5 and characters 3 to 5, the score, are coloured.
                SpannableString aveString = new SpannableString("平均分" + planItem.avaScore);
                aveString.setSpan(new ForegroundColorSpan(0xffff6802), 3, aveString.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                viewHolder.dayDetailAveCount.setText(aveString);

                SpannableString completeInfo = new SpannableString("完成时间" + planItem.finishTime);
                // The prefix here is four characters long, so only finishTime takes the colour.
                completeInfo.setSpan(new ForegroundColorSpan(0xffff6802), 4, completeInfo.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                viewHolder.dayDetailCompleteInfo.setText(completeInfo);

                // The span from index 2 covers both the time cost and the unit suffix; a timeCost
                // of 30 gives a six-character string with characters 2 to 6 coloured.
                SpannableString costString = new SpannableString("用时"+planItem.timeCost+"分钟");
                costString.setSpan(new ForegroundColorSpan(0xffff6802), 2, costString.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                viewHolder.dayDetailAveTime.setText(costString);

                viewHolder.dayPlayCompleted.setVisibility(View.VISIBLE);
                viewHolder.dayPlayCompleted.setText("已完成");
            } else {
                // Both views are cleared and hidden so that a recycled finished row does not keep
                // its old text.
                viewHolder.dayDetail.setVisibility(View.GONE);
                viewHolder.dayPlayCompleted.setText("");
                viewHolder.dayPlayCompleted.setVisibility(View.GONE);
            }
        }


        // dayWeek is a string parsed with Integer.valueOf; it must hold 1 to 5, since other
        // numbers fall outside dayIcons and non-numeric text throws NumberFormatException.
        viewHolder.weekPlanImage.setImageResource(dayIcons[Integer.valueOf(planItem.dayWeek) - 1]);
        viewHolder.dayPlanTitle.setText(planItem.planName);

        planItem = items.get(position);


        return convertView;
    }

    /**
     * Cached child views of one inflated row, set once at inflation and read on every later bind
     * of that row.
     */
    private class ViewHolder {
        public LinearLayout weekPlanTitle;
        public TextView weekName;
        public ImageView weekPlanImage;
        public TextView dayPlanTitle;
        public TextView dayPlayCompleted;
        public View dayDetail;
        public TextView dayDetailAveCount;
        public TextView dayDetailCompleteInfo;
        public TextView dayDetailAveTime;
        public View weekPlanDivider;
        public View divideLine;
    }

    /**
     * Returns the list the rows are read from, not a copy, so changes made through it show after
     * the next notifyDataSetChanged.
     */
    public ArrayList<TeacherVacationPlanItem> getmItems() {
        return items;
    }

    /**
     * Stores the reference without copying; passing null empties the list.
     */
    public void setmItems(ArrayList<TeacherVacationPlanItem> items) {
        this.items = items;
    }
}
