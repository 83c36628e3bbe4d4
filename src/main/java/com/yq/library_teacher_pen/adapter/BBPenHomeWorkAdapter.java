/*
 * Shows homework report sections as a RecyclerView list, one row per ReportListBean: a title above
 * a vertical stack of BBPenHomeworkItemView children built from the section's groups. updateData
 * replaces the adapter's own copy of the sections and redraws every row, and each bind rebuilds
 * that row's children from scratch. Tapping a child opens its group's report through the child
 * view, then logs the click with the Sensors analytics helper.
 */
package com.yq.library_teacher_pen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yq.library_teacher_pen.R;
import com.yq.library_teacher_pen.bean.HomeworkListBean.ReportListBean;
import com.yq.library_teacher_pen.view.BBPenHomeworkItemView;

import java.util.ArrayList;
import java.util.List;

public class BBPenHomeWorkAdapter extends RecyclerView.Adapter<BBPenHomeWorkAdapter.ViewHolder> {

    private Context                 context;
    /**
     * updateData copies into this list, so later edits to the caller's list don't show until the
     * next updateData call.
     */
    private List<ReportListBean>    sections = new ArrayList<>();
    private OnClick                 onClickListener;

    public BBPenHomeWorkAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    public void setOnClick(OnClick onClickListener)
    {
        this.onClickListener = onClickListener;
    }

    public void updateData(List<ReportListBean> list){
        // Clearing first makes this a replace, not an append; a null list makes addAll throw after
        // the old sections are gone.
        sections.clear();
        sections.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A rebound holder still holds the children from its last bind, and new ones would stack
        // on top without this.
        holder.container.removeAllViews();
        holder.container.setVisibility(View.VISIBLE);
        holder.container.removeAllViews();
        // Sections with no groups keep an empty container and an empty title. The group list must
        // not be null here.
        if (sections.size() <= 0 || sections.get(position).getGroupList().size() <= 0)
        {
            holder.titleView.setText("");
            return;
        }
        ReportListBean listBean = sections.get(position);
        holder.titleView.setText(listBean.getSectionName());
        for (int i = 0; i < sections.get(position).getGroupList().size() ; i++)
        {
            BBPenHomeworkItemView itemView = new BBPenHomeworkItemView(context);

            itemView.setItemClazzItemData(sections.get(position).getGroupList().get(i), sections.get(position).getSectionId());
            final int finalI = i;
            // The listener keeps the bind-time position and group index and reads sections again
            // on tap, so it opens whatever group sits at those indexes then.
            itemView.setOnClickListener(v -> {
                itemView.jumpReportPage(sections.get(position).getGroupList().get(finalI));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            holder.container.addView(itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.bbpen_homework_item, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so RecyclerView reuses a holder only for the
        // position it was made for.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {

        private TextView titleView;
        private LinearLayout container;
        public ViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            container = (LinearLayout) itemView.findViewById(R.id.ll_container);
        }
    }

    public interface OnClick
    {
         void onClick(String groupName);
    }
}
