/*
 * Fills a grid with the lesson names of one textbook unit and highlights the lesson whose unit and
 * lesson indexes match the current selection. Cells reuse convertView and keep their TextView in a
 * ViewHolder set as the view's tag. The selection is read from the bean given through
 * setTextbookChaptersInfoBean when one is set, and otherwise from the shared
 * BookChaptersInfoSingle. setParentPosition must be given the unit's index before the grid draws,
 * because it is compared with the selected unit index.
 */
package com.sybelio.teacher.homework.normal.set.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.TeacherBaseAdapter;
import com.sybelio.teacher.homework.normal.set.bean.BookChaptersInfoSingle;
import com.sybelio.teacher.homework.normal.set.bean.TextbookChaptersInfoBean;

import java.util.List;

public class TextbooksSyncSelectMateriaGridViewAdapter extends TeacherBaseAdapter {
    /**
     * Index of the unit this grid belongs to, matched against selectUnitIndex.
     */
    private int parentPosition;
    private TextbookChaptersInfoBean textbookChaptersInfo;

    public TextbooksSyncSelectMateriaGridViewAdapter(Context context) {
        super(context);
    }

    @Override
    public void setList(List list) {
        super.setList(list);
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.select_chapter_grid_view_item_layout, null, false);
            viewHolder.lessonNameView = (TextView) convertView.findViewById(R.id.tv_lesson_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The list given to setList must hold LessonListBean items, or this cast throws.
        final TextbookChaptersInfoBean.UnitListBean.LessonListBean lessonInfo = (TextbookChaptersInfoBean.UnitListBean.LessonListBean) getItem(position);
        if (lessonInfo != null) {
            viewHolder.lessonNameView.setText(lessonInfo.name);
            // A bean set on this adapter takes priority, and otherwise the shared singleton's
            // current info is used.
            TextbookChaptersInfoBean currentInfo = textbookChaptersInfo == null ? BookChaptersInfoSingle.getSingle().getInfoBean() : textbookChaptersInfo;
            // For example with selectUnitIndex 1 and selectLessonIndex 0, only cell 0 of the grid
            // whose parentPosition is 1 gets the highlight; both branches set color and background
            // so a recycled cell never keeps an old highlight.
            if (currentInfo != null && currentInfo.selectUnitIndex == parentPosition && currentInfo.selectLessonIndex == position) {
                viewHolder.lessonNameView.setTextColor(context.getResources().getColor(R.color.color_ff007aff));
                viewHolder.lessonNameView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.syn_select_textbook_bg));
            } else {
                viewHolder.lessonNameView.setTextColor(context.getResources().getColor(R.color.color_ff68595e));
                viewHolder.lessonNameView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.syn_default_textbook_bg));
            }
        }
        return convertView;
    }

    public class ViewHolder {
        public TextView lessonNameView;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public void setTextbookChaptersInfoBean(TextbookChaptersInfoBean textbookChaptersInfo) {
        this.textbookChaptersInfo = textbookChaptersInfo;
    }
}
