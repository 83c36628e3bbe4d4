/*
 * Renders a catalog list that mixes class header rows, rows with a percentage on the right, and
 * "more" rows, all built from ListViewCommonItemInfo. getView first fills the main text from
 * mItemInfo and takes the right-hand text from the goal_rate entry of mItemSend when mShowPercent
 * allows. mItemType then picks the text color and size, the row height, the background and which
 * extra views are visible. Callers set the data with setmItems and the percent switch with
 * setmShowPercent. Neither setter refreshes the list, so a notifyDataSetChanged call is needed
 * afterwards.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.ListViewCommonItemInfo;
import com.sybelio.teacher.view.ViewHolder;
import com.sybelio.utils.Utils;

import java.util.ArrayList;

public class TeacherClazzCatalogListAdapter extends BaseAdapter {
    private final Context context;
    private ArrayList<ListViewCommonItemInfo> mItems;
    /**
     * Values of mItemType matched in getView; any other value gets no type-specific styling.
     */
    public static final int TYPE_CLAZZ = 0;
    public static final int TYPE_PERCENT = 1;
    public static final int TYPE_MORE = 2;
    /**
     * Read on each getView call, so a change shows only after the rows are redrawn.
     */
    private boolean mShowPercent = true;

    public ArrayList<ListViewCommonItemInfo> getmItems() {
        return mItems;
    }

    public void setmShowPercent(boolean mShowPercent) {
        this.mShowPercent = mShowPercent;
    }

    public void setmItems(ArrayList<ListViewCommonItemInfo> mItems) {
        this.mItems = mItems;
    }

    public TeacherClazzCatalogListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        if (mItems != null) {
            return mItems.size();
        }
        return 0;
    }

    @Override
    public ListViewCommonItemInfo getItem(int position) {
        // A null list or an out-of-range position gives null.
        if (mItems != null && position < mItems.size() && position >= 0) {
            return mItems.get(position);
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
        // If the data or the context is missing, or the position is out of range, the view passed
        // in is returned unchanged, which may be null.
        if (mItems != null && position < mItems.size() && position >= 0 && context != null) {
            // This fresh holder is used only when a view is inflated; for recycled views it is
            // replaced by the one stored in the tag.
            ViewHolder holder = new ViewHolder();
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.teacher_clazz_catalog_item_layout, null);
                holder.viceDesc = (TextView) convertView.findViewById(R.id.teacher_common_list_item_arrow);
                holder.mainDesc = (TextView) convertView.findViewById(R.id.teacher_common_list_item_text);
                holder.itemView = convertView.findViewById(R.id.teacher_common_list_item_bottom_line);
                holder.layout = (RelativeLayout) convertView.findViewById(R.id.teacher_common_list_item_layout);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (holder != null) {
                ListViewCommonItemInfo mListViewCommonItemInfo = mItems.get(position);
                if (mListViewCommonItemInfo != null) {
                    holder.mainDesc.setText(mListViewCommonItemInfo.mItemInfo);
                    // Cleared first, so a recycled row whose item has no goal_rate does not show
                    // the previous row's value.
                    holder.viceDesc.setText("");
                    // 如果mItemSend内容为空，则认为不需要显示右侧百分比。
                    if (mListViewCommonItemInfo.mItemSend != null) {
                        Object percent = mListViewCommonItemInfo.mItemSend.get("goal_rate");
                        if (percent != null) {
                            // String.valueOf turns any stored object into text; for example, an
                            // Integer 85 becomes "85". An empty string, or mShowPercent false,
                            // leaves the right side blank.
                            String percent_s = String.valueOf(percent);
                            if (Utils.isStringEmpty(percent_s) || !mShowPercent) {
                                holder.viceDesc.setText("");
                            } else {
                                holder.viceDesc.setText(percent_s);
                            }
                        }
                    }
                    // Each type sets its own row height on the root layout through
                    // AbsListView.LayoutParams. Rows are recycled between types and would
                    // otherwise keep the last height and colors.
                    switch (mListViewCommonItemInfo.mItemType) {
                        // Header rows hide the right text and the bottom line, so any percent set
                        // above is not shown. They use the height from Utils.dip2px(30) and the
                        // title background color.
                        case TYPE_CLAZZ:
                            holder.mainDesc.setTextColor(context.getResources().getColor(R.color.junior_teacher_clazz_catalog_clazz_color));
                            holder.mainDesc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                            holder.itemView.setVisibility(View.GONE);
                            holder.viceDesc.setVisibility(View.GONE);
                            holder.viceDesc.setText("");
                            AbsListView.LayoutParams layoutParams_1 = new AbsListView.LayoutParams(
                                    AbsListView.LayoutParams.MATCH_PARENT, Utils.dip2px(30));
                            holder.layout.setLayoutParams(layoutParams_1);
                            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.junior_teacher_clazz_catalog_title_bg_color));
                            break;
                        // Percent rows show the right text in its own color, show the bottom line,
                        // and use a white background with the 48-based height.
                        case TYPE_PERCENT:
                            holder.mainDesc.setTextColor(context.getResources().getColor(R.color.junior_teacher_clazz_catalog_info_color));
                            holder.mainDesc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                            holder.itemView.setVisibility(View.VISIBLE);
                            holder.viceDesc.setVisibility(View.VISIBLE);
                            holder.viceDesc.setTextColor(context.getResources().getColor(R.color.junior_teacher_clazz_catalog_percent_color));
                            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                                    AbsListView.LayoutParams.MATCH_PARENT, Utils.dip2px(48));
                            holder.layout.setLayoutParams(layoutParams);
                            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.white));
                            break;
                        // "More" rows keep the right text view visible but empty and show the
                        // bottom line.
                        case TYPE_MORE:
                            holder.mainDesc.setTextColor(context.getResources().getColor(R.color.junior_teacher_clazz_catalog_more_color));
                            holder.mainDesc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                            holder.itemView.setVisibility(View.VISIBLE);
                            holder.viceDesc.setText("");
                            holder.viceDesc.setVisibility(View.VISIBLE);
                            AbsListView.LayoutParams layoutParams_2 = new AbsListView.LayoutParams(
                                    AbsListView.LayoutParams.MATCH_PARENT, Utils.dip2px(48));
                            holder.layout.setLayoutParams(layoutParams_2);
                            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.white));
                            break;
                        // Unknown types keep whatever styling the recycled view last had.
                        default:
                            break;
                    }
                }
            }
        }
        return convertView;
    }
}
