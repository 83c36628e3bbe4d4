/*
 * Binds one student to a RankView row: the name, a weekly trend label with an up, down or level
 * icon, and a details action. The holder keeps the last bound student so that its click handler
 * knows which student to report through the detail screen's listener.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.analysis.GroupStudent;
import com.galvevio.teacher.R;

class StudentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final ClassDetailAdapter owner;
    private RankView rankView;
    private GroupStudent student;

    public StudentViewHolder(ClassDetailAdapter owner, RankView itemView) {
        super(itemView);
        this.owner = owner;
        rankView = itemView;
    }

    public void bind(GroupStudent student) {
        this.student = student;
        // A missing student or inner student record shows dashes and gets no detail click
        // listener.
        if (student != null && student.getStudent() != null) {
            rankView.setName(student.getStudent().getDisplayName());
            Float trend = student.getWeekRankStatus();
            // The sign of the weekly rank status picks the trend: null shows --, above 0 shows 上升,
            // below 0 shows 下降 and exactly 0 shows 平稳; for example, 0.5 shows the up icon.
            if (trend == null) {
                rankView.setTrend("--", null, null);
            } else if (trend > 0) {
                rankView.setTrend("上升", ResourceHelper.getInstance().getDrawable2(R.drawable.ic_rank_up), null);
            } else if (trend < 0) {
                rankView.setTrend("下降", ResourceHelper.getInstance().getDrawable2(R.drawable.ic_rank_down), null);
            } else {
                rankView.setTrend("平稳", ResourceHelper.getInstance().getDrawable2(R.drawable.ic_rank_same), null);
            }
            rankView.setDetailAction("查看学生详情", this);
        } else {
            rankView.setName("--");
            rankView.setTrend("--", null, null);
            rankView.setDetailAction("--", null);
        }
    }

    @Override
    public void onClick(View v) {
        if (student != null) {
            ObjectStore objectStore = ObjectStore.create();
            // The id goes as a string under key 53 with code 163, and the store is cleared after
            // handleBack returns.
            objectStore.put(53, student.getStudentId() + "");
            owner.owner.listener.handleBack(163, objectStore, null);
            objectStore.clear();
        }
    }
}
