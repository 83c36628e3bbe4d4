/*
 * Feeds a ListView of student groups, each row showing the group name with its student count, a
 * checkbox image and a line of member names that can be collapsed to one line or expanded.
 * Selection and expansion state live on each GroupInfo as selected and isExpansion; the adapter
 * only reads them. Tapping the expand text reports the position and the opposite of the current
 * isExpansion to OnExpansionClickListener, which must update the item and refresh the list for the
 * row to change. For collapsed rows, updateEllipsisVisibility decides after layout whether the
 * expand text is needed.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.GroupListBean;

import java.util.ArrayList;
import java.util.List;

public class TeacherSelectClassGroupAdapter extends BaseAdapter {
    private Context context;

    private List<GroupListBean.GroupInfo> items = new ArrayList<GroupListBean.GroupInfo>();

    private OnExpansionClickListener expansionListener;

    public TeacherSelectClassGroupAdapter(Context context) {
        super();
        this.context = context;

    }

    @Override
    public int getCount() {
        if (items == null)
            return 0;
        return items.size();
    }

    @Override
    public GroupListBean.GroupInfo getItem(int position) {
        // Out-of-range positions give null instead of throwing, and getView then skips binding.
        if (position < 0 || position >= getCount())
            return null;
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so the root layout parameters from the XML are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.teacher_class_group_selet_item_layout, null, false);
            holder.selectedImage = (ImageView) convertView
                    .findViewById(R.id.teacher_homework_group_selected);
            holder.nameText = (TextView) convertView
                    .findViewById(R.id.teacher_homework_group_name);
            holder.allClickText = (TextView) convertView.findViewById(R.id.tv_all_click);//（全）可点击
            holder.namesText = (TextView) convertView.findViewById(R.id.tv_line_names);//组下所有学生姓名
            // Set visible once when the row is created; nothing in this class hides it, so the
            // binding block below runs for every row built here.
            holder.selectedImage.setVisibility(View.VISIBLE);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final GroupListBean.GroupInfo groupInfo = getItem(position);

        if (null != groupInfo) {
            if (holder.selectedImage.getVisibility() == View.VISIBLE) {
                holder.namesText.setText(groupInfo.nameList);

                // Expanded rows show all names over several lines and need no expand text.
                if (groupInfo.isExpansion) {
                    holder.namesText.setEllipsize(null);
                    holder.namesText.setSingleLine(false);
                    holder.allClickText.setVisibility(View.GONE);
                } else {
                    // Collapsed rows are forced to one ellipsized line; whether the expand text
                    // appears depends on whether truncation actually happened.
                    holder.namesText.setSingleLine(true);
                    holder.namesText.setEllipsize(TextUtils.TruncateAt.END);
                    updateEllipsisVisibility(holder.namesText, holder.allClickText);
                }

                if (groupInfo.selected) {
                    holder.selectedImage
                            .setBackgroundResource(R.drawable.icon_cb_general_checked);
                } else {
                    holder.selectedImage
                            .setBackgroundResource(R.drawable.icon_cb_general_uncheck);
                    // Clearing the image leaves only the unchecked background; the checked branch
                    // sets the background alone.
                    holder.selectedImage.setImageResource(0);
                }
            }

            holder.allClickText.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (expansionListener != null) {
                        // The adapter does not flip isExpansion itself; it passes the desired new
                        // state, e.g. true for a collapsed row.
                        expansionListener.onIsExpansion(position, !groupInfo.isExpansion);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // %1s and %2d are minimum widths, not argument indices, so a count of 5 is padded to "
            // 5".
            holder.nameText.setText(String.format("%1s（%2d人）", groupInfo.name, groupInfo.studentCont));
        }

        return convertView;
    }

    public List<GroupListBean.GroupInfo> getmItems() {
        return items;
    }

    public void setItems(List<GroupListBean.GroupInfo> mItems) {
        this.items = mItems;
    }

    private class ViewHolder {
        public ImageView selectedImage;
        public TextView nameText;
        public TextView allClickText;
        public TextView namesText;
    }

    public void setOnExpansionClickListener(OnExpansionClickListener listener) {
        this.expansionListener = listener;
    }

    public interface OnExpansionClickListener {
        //是否展开
        void onIsExpansion(int position, boolean isExpansion);
    }

    private void updateEllipsisVisibility(TextView mEtContent, final TextView textEllipsis) {
        // Deferred with post because the TextView has no Layout until it has been measured; a null
        // layout or zero lines leaves the expand text's visibility unchanged.
        mEtContent.post(new Runnable() {
            @Override
            public void run() {
                Layout layout = mEtContent.getLayout();
                if (layout != null) {
                    int lines = layout.getLineCount();

                    if (lines > 0) {
                        // A positive ellipsis count on the last line means the names did not fit
                        // on one line, so the expand text is shown.
                        int ellipsisCount = layout.getEllipsisCount(lines - 1);

                        if (ellipsisCount > 0) {
                            textEllipsis.setVisibility(View.VISIBLE);
                        } else {
                            textEllipsis.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

}
