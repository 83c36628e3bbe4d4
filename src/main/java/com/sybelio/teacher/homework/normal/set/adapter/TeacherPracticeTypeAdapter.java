/*
 * Binds homework practice-type items into grid cells, where columns sets how many cells share a
 * row. practiceType picks the look: 3 inflates a name-only personal layout, and any other value
 * inflates an icon-and-name cell. Value 2 additionally resizes and offsets the icon. For icon
 * cells, dividers are drawn between rows and items unless showDivider(false) hides them all.
 * setBeans, setPracticeType and showDivider only store values, so the caller must refresh the list
 * for a change to show.
 */
package com.sybelio.teacher.homework.normal.set.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherHomeworkDoListItemBean;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TeacherPracticeTypeAdapter extends BaseAdapter {

    /**
     * Null until setBeans is called; getCount and getItem treat a null list and an empty one the
     * same way.
     */
    private ArrayList<TeacherHomeworkDoListItemBean> beans;
    private Context context;

    private int columns = 4;
    private boolean dividerVisible = true;
    /**
     * Defaults to 0, which takes the plain icon layout with no icon resizing.
     */
    private int practiceType; // 2: 调整图标大小和边距，3: 个人专项样式

    public TeacherPracticeTypeAdapter(Context context, int columns) {
        this.context = context;
        this.columns = columns;
    }

    public List<TeacherHomeworkDoListItemBean> getBeans() {
        return beans;
    }

    @Override
    public int getCount() {
        return (beans == null || beans.size() == 0) ? 0 : beans.size();
    }

    @Override
    public TeacherHomeworkDoListItemBean getItem(int i) {
        return (beans == null || beans.size() == 0) ? null : beans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // 位置越界时直接返回
        if (position < 0 || position >= getCount()) {
            return view;
        }
        TeacherHomeworkDoListItemBean bean = beans.get(position);

        if (practiceType == 3) { // 个人专项有单独样式
            PersonalViewHolder holder;
            // A null view means nothing can be recycled, so the personal layout is inflated and
            // its holder is stored in the view tag for later reuse.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.teacher_personal_practice_type_item_view, null, false);
                holder = new PersonalViewHolder();
                holder.name = (TextView) view.findViewById(R.id.junior_teacher_personal_practice_type_name);
                view.setTag(holder);
            } else {
                holder = (PersonalViewHolder) view.getTag();
            }
            holder.name.setText(bean.name);
        } else { // 除个人专项外 其他都使用一样的 viewHolder
            ViewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.teacher_practice_type_item_view, null, false);
                holder = new ViewHolder();
                holder.icon = (AutoDownloadImgView) view.findViewById(R.id.junior_teacher_practice_type_icon);
                holder.name = (TextView) view.findViewById(R.id.junior_teacher_practice_type_name);
                holder.bottomDivider = view.findViewById(R.id.bottom_divide_line);
                holder.rightDivider = view.findViewById(R.id.right_divide_line);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            holder.icon.setUrl(bean.iconUrl, R.drawable.teacher_practice_type_default_icon);
            holder.name.setText(bean.name);
            if (practiceType == 2) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.icon.getLayoutParams();
                layoutParams.width = Utils.dip2px(48);
                layoutParams.height = Utils.dip2px(48);
                // The row number is ceil((position + 1) / columns). With 4 columns, positions 0 to
                // 3 are row 1, and position 5 gives ceil(1.5) = 2. First-row icons get an 18dp top
                // margin, and all other rows get a 9dp bottom margin instead.
                if (Math.ceil((position + 1) * 1.0f / columns) == 1) {
                    layoutParams.setMargins(0, Utils.dip2px(18), 0, 0);
                } else {
                    layoutParams.setMargins(0, 0, 0, Utils.dip2px(9));
                }
                holder.icon.setLayoutParams(layoutParams);
            }
            if (dividerVisible) {
                // The bottom divider is hidden on the last row. With 10 items and 4 columns there
                // are ceil(2.5) = 3 rows, so positions 8 and 9 lose it while positions 0 to 7 keep
                // it.
                if (Math.ceil((position + 1) * 1.0f / columns) == Math.ceil(getCount() * 1.0f / columns)) {
                    holder.bottomDivider.setVisibility(View.GONE);
                } else {
                    holder.bottomDivider.setVisibility(View.VISIBLE);
                }

                // Only the very last item drops its right divider; cells that end earlier rows
                // keep theirs.
                if (position == (getCount() - 1)) {
                    holder.rightDivider.setVisibility(View.GONE);
                } else {
                    holder.rightDivider.setVisibility(View.VISIBLE);
                }
            } else {
                // With dividers turned off, both are hidden on every cell, including recycled ones
                // that showed them before.
                holder.rightDivider.setVisibility(View.GONE);
                holder.bottomDivider.setVisibility(View.GONE);
            }
        }
        return view;
    }

    public void setBeans(List<TeacherHomeworkDoListItemBean> beans) {
        // The list is cast, so it must be an ArrayList. It is kept by reference, and the adapter
        // reads it directly on every bind.
        this.beans = (ArrayList<TeacherHomeworkDoListItemBean>) beans;
    }

    public void setPracticeType(int practiceType) {
        this.practiceType = practiceType;
    }

    public void showDivider(boolean dividerVisible) {
        this.dividerVisible = dividerVisible;
    }

    /**
     * Caches the icon cell's views in the view tag so recycled rows skip repeated findViewById
     * calls.
     */
    private class ViewHolder {
        public AutoDownloadImgView icon;
        public TextView name;
        public View bottomDivider;
        public View rightDivider;
    }

    private class PersonalViewHolder {
        public TextView name;
    }
}
