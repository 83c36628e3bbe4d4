/*
 * Lists student names with checkboxes in a RecyclerView. Selection lives in a static map from list
 * position to a Boolean, and the constructor fills it with false for every student. Binding reads
 * that map to set the checkbox, the selected state and the name colour. Taps go to an
 * OnItemClickLitener, and this adapter never writes to the map after init, so the listener or
 * other callers decide what a tap does to it.
 */
package com.sybelio.teacher.personal.student.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;
import com.sybelio.teacher.personal.student.group.bean.LeftClazzStudentListBean;

import java.util.HashMap;
import java.util.List;

public class TeacherTeamCreateTeamMultiAdapter extends RecyclerView.Adapter {
    /**
     * Static, so every instance shares one map. Building another adapter or calling init replaces
     * it and clears all selections.
     */
    public static HashMap<Integer, Boolean> checkedMap;
    private List<LeftClazzStudentListBean.ListBean> students;
    private OnItemClickLitener itemClickListener;
    private Context context;

    public TeacherTeamCreateTeamMultiAdapter(Context context, List<LeftClazzStudentListBean.ListBean> students) {
        this.students = students;
        this.context = context;
        init();
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    /**
     * Creates one false entry for each index from 0 to size-1 of the current list. Every position
     * bound later must have an entry, or the Boolean unboxing in onBindViewHolder fails.
     */
    public void init() {
        checkedMap = new HashMap<>();
        for (int i = 0; i < students.size(); i++) {
            checkedMap.put(i, false);
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MultiViewHolder) {
            MultiViewHolder viewHolder = (MultiViewHolder) holder;
            LeftClazzStudentListBean.ListBean bean = students.get(position);
            if (bean != null) {
                viewHolder.nameView.setText(bean.getName());

            }

            viewHolder.checkBox.setChecked(checkedMap.get(position));
            viewHolder.itemView.setSelected(checkedMap.get(position));
            // A selected row shows its name in blue, any other row in yq.
            if (viewHolder.itemView.isSelected()) {
                viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.blue));
            } else {
                viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.yq));
            }
            // The click handler is attached only if a listener is already set when the row binds.
            // Set the listener before the rows bind, or rebind them afterwards.
            if (itemClickListener != null) {

                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {

                        // getAdapterPosition is read at tap time, so the listener gets the row's
                        // current position, not the one captured at bind.
                        itemClickListener.onItemClick(viewHolder.itemView, viewHolder.getAdapterPosition());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_item_student, parent, false);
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
