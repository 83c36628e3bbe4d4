/*
 * Lists expanding homework records, one row each, showing a date header, class name, status,
 * deadline, task list and completion line. The date header appears only when a record's date
 * differs from the record just above, which is found through getItem(position - 1). Data comes in
 * through addExpandingHomeworkInfo, which appends, or setExpandingHomeworkInfo, which replaces the
 * list. Neither refreshes the list, so callers follow them with notifyDataSetChanged.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherExpandingHomeworkItem;
import com.sybelio.teacher.bean.TeacherExpandingHomeworkTask;
import com.sybelio.teacher.utils.DateUtil;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TeacherExpandingHomeworkInfoListAdapter extends BaseAdapter {
    private Context context;

    private List<TeacherExpandingHomeworkItem> items = new ArrayList<TeacherExpandingHomeworkItem>();

    public TeacherExpandingHomeworkInfoListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to the current list in place; a null argument throws from addAll.
     */
    public void addExpandingHomeworkInfo(List<TeacherExpandingHomeworkItem> items) {
        this.items.addAll(items);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public List<TeacherExpandingHomeworkItem> getExpandingHomeworkInfo() {
        return items;
    }

    @Override
    public TeacherExpandingHomeworkItem getItem(int position) {
        // Returns null outside the list, which getView relies on for the row above position 0.
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView,
                        ViewGroup parent) {
        ViewHolder holder;
        View inflate = convertView;
        if (convertView == null) {
            inflate = LayoutInflater.from(context).inflate(R.layout.teacher_item_expanding_homework, null, false);
            holder = new ViewHolder();
            holder.dateText = (TextView) inflate.findViewById(R.id.teacher_expanding_homework_date);
            holder.clazzText = (TextView) inflate.findViewById(R.id.teacher_expanding_homework_clazz);
            holder.progressText = (TextView) inflate.findViewById(R.id.teacher_expanding_homework_progress);
            holder.endTimeText = (TextView) inflate.findViewById(R.id.teacher_expanding_homework_endtime);
            holder.taskNameText = (TextView) inflate.findViewById(R.id.teacher_expanding_homework_task_name);
            holder.completeInfoText = (TextView) inflate.findViewById(R.id.teacher_expanding_homework_complete_info);
            inflate.setTag(holder);
        } else {
            holder = (ViewHolder) inflate.getTag();
        }
        // Guards the row binding; for a position outside the list, the view is returned with
        // whatever it showed before.
        if (position >= 0 && position < items.size()) {
            TeacherExpandingHomeworkItem mItem = items.get(position);
            // At position 0 this is null, so the first row always shows its date.
            TeacherExpandingHomeworkItem mUpItem = getItem(position - 1);
            // 与上一条同一天时不再显示日期
            if ((mUpItem == null || !Utils.isStringEquals(DateUtil.getTalkTime3(mUpItem.createTime), DateUtil.getTalkTime3(mItem.createTime)))) {
                holder.dateText.setVisibility(View.VISIBLE);
                holder.dateText.setText(DateUtil.getTalkTime2(mItem.createTime));
            } else {
                holder.dateText.setVisibility(View.GONE);
            }
            holder.clazzText.setText(mItem.groupName);

            // Expired and active records get different status colors. Both branches set the color,
            // so recycled rows are reset.
            if (mItem.hasExpired) {
                holder.progressText.setText(mItem.status);
                holder.progressText.setTextColor(0xFFABB3BE);
            } else {
                holder.progressText.setText(mItem.status);
                holder.progressText.setTextColor(0xFFFF6600);
            }
            String expireTime = DateUtil.getStringDateFormat(mItem.expireTime, DateUtil.d, DateUtil.f);
            // An empty formatted expire time shows the teahcer_homework_go_on text; otherwise the
            // time fills the deadline template.
            expireTime = Utils.isStringEmpty(expireTime) ? context.getResources().getString(R.string.teahcer_homework_go_on) : String.format(context.getResources().getString(R.string.primary_teacher_homework_deadline_text), expireTime);
            holder.endTimeText.setText(expireTime);
            if (mItem.task != null) {
                StringBuffer stringBuffer = new StringBuffer();
                // Each task adds name(number) followed by the separator 、.
                for (TeacherExpandingHomeworkTask task : mItem.task) {
                    stringBuffer.append(task.name);
                    stringBuffer.append("(");
                    stringBuffer.append(task.number);
                    stringBuffer.append(")、");
                }
                // Drops the trailing separator: tasks A with 2 and B with 3 build "A(2)、B(3)、",
                // which is cut to "A(2)、B(3)". An empty task list gives "--".
                String tasks = stringBuffer.length() != 0 ? stringBuffer.substring(0, stringBuffer.length() - 1) : "--";
                holder.taskNameText.setText(String.format(context.getResources().getString(R.string.primary_teacher_homework_contents_text), tasks));
            } else {
                holder.taskNameText.setText(String.format(context.getResources().getString(R.string.primary_teacher_homework_contents_text), "--"));
            }
            // The template is filled with the finished count first, then the checked count.
            String finishInfo = String.format(context.getResources().getString(R.string.teacher_expanding_homework_completed_info), mItem.finishedNum, mItem.checkedNum);
            String finishedNum = String.valueOf(mItem.finishedNum);
            String checkedNum = String.valueOf(mItem.checkedNum);
            SpannableString mInfo = new SpannableString(finishInfo);
            // The first span covers the finished digits at the start of the text; the second
            // starts 7 characters after them. Example: finishedNum 12 and checkedNum 30 give spans
            // [0, 2) and [9, 11). The spans line up only when the template puts the finished
            // number at index 0 and the checked number 7 characters after it.
            mInfo.setSpan(new TextAppearanceSpan(context, R.style.TeacherExpandingHomeworkCompleteInfoStyle), 0, finishedNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mInfo.setSpan(new TextAppearanceSpan(context, R.style.TeacherExpandingHomeworkCompleteInfoStyle), finishedNum.length() + 7, finishedNum.length() + 7 + checkedNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.completeInfoText.setText(mInfo);
        }
        return inflate;
    }

    /**
     * Keeps the caller's list by reference and does not refresh.
     */
    public void setExpandingHomeworkInfo(List<TeacherExpandingHomeworkItem> items) {
        this.items = items;
    }

    private class ViewHolder {
        public TextView dateText;// 日期
        public TextView clazzText;// 班级
        public TextView progressText;// 开始、结束、批改
        public TextView endTimeText;// 结束时间
        public TextView taskNameText;// 作业名称
        public TextView completeInfoText;// 完成情况
    }
}
