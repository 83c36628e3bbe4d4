/*
 * Lists a team's students in a RecyclerView that can run in read-only or selectable mode. Like the
 * create-team adapter, it keeps checked state in a static map from list position to a Boolean,
 * filled with false on construction and only read while binding. The selectable flag, fixed at
 * construction, decides whether rows show a checkbox, whether they can turn blue and whether taps
 * reach the OnItemClickLitener.
 */
package com.sybelio.teacher.personal.student.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;
import com.sybelio.teacher.personal.student.group.bean.StudentListBean;

import java.util.HashMap;
import java.util.List;

public class TeacherTeamDetailMultiAdapter extends RecyclerView.Adapter {
    /**
     * Shared by all instances through the static field. Each construction or initData call resets
     * every entry to false.
     */
    public static HashMap<Integer, Boolean> checkedMap;
    private List<StudentListBean.ListBean> students;
    private OnItemClickLitener itemClickListener;
    /**
     * Fixed at construction. When false, rows show no checkbox and ignore taps.
     */
    private boolean selectable;
    private Context context;

    public TeacherTeamDetailMultiAdapter(Context context, List<StudentListBean.ListBean> students, boolean selectable) {
        this.students = students;
        this.selectable = selectable;
        this.context = context;
        initData();
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    /**
     * Fills one false entry for each index of the current list. A position added later has no
     * entry, and binding it fails when the null Boolean is unboxed.
     */
    public void initData() {
        checkedMap = new HashMap<>();
        for (int i = 0; i < students.size(); i++) {
            checkedMap.put(i, false);
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MultiViewHolder) {
            MultiViewHolder viewHolder = (MultiViewHolder) holder;
            StudentListBean.ListBean bean = students.get(position);
            if (bean != null) {
                viewHolder.nameView.setText(bean.getName());
                // This read-only layout is applied only to non-null students. A null entry keeps
                // the inflated checkbox and margins.
                if (!selectable) {
                    viewHolder.checkBox.setVisibility(View.GONE);
                    // New wrap-content params with zero margins replace the inflated ones, so the
                    // name no longer keeps space for the hidden checkbox.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, 0, 0);  // 设置视图的外边距
                    viewHolder.nameView.setLayoutParams(layoutParams);
                }
            }

            viewHolder.checkBox.setChecked(checkedMap.get(position));
            viewHolder.itemView.setSelected(checkedMap.get(position));
            // Blue needs both a selected row and selectable mode, so read-only rows are always yq
            // even if their map entry is true.
            if (viewHolder.itemView.isSelected() && selectable) {
                viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.blue));
            } else {
                viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.yq));
            }
            // Read-only adapters never attach a click handler, and neither do selectable ones
            // whose listener was not set before binding.
            if (itemClickListener != null && selectable) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        itemClickListener.onItemClick(viewHolder.itemView, viewHolder.getAdapterPosition());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_item_student2, parent, false);
        return new MultiViewHolder(view);
    }


    public void setOnItemClickLitener(OnItemClickLitener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class MultiViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        CheckBox checkBox;

        public MultiViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
        }
    }
}
