/*
 * Feeds the class detail list: a ranking header, one row per student and the add-student footer,
 * or a single empty view when there are no students. The header and footer are the single views
 * owned by ClassDetailLayout, wrapped in StaticViewHolder, while student rows are RankViews bound
 * through StudentViewHolder.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.galvevio.master.module.main.component.StaticViewHolder;
import com.galvevio.master.service.net.analysis.GroupStudent;

import java.util.List;

class ClassDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final ClassDetailLayout owner;
    private List<GroupStudent> students;

    ClassDetailAdapter(ClassDetailLayout owner) {
        this.owner = owner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) {
            holder = new StaticViewHolder(owner.summaryHeader);
        } else if (viewType == 2) {
            RankView rankView = new RankView(parent.getContext());
            holder = new StudentViewHolder(this, rankView);
        } else if (viewType == 3) {
            holder = new StaticViewHolder(owner.addStudentFooter);
        } else if (viewType == 4) {
            EmptyView emptyView = new EmptyView(parent.getContext(),owner.listener);

            holder = new StaticViewHolder(emptyView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StudentViewHolder) {
            // Position 0 is the header, so student i sits at position i + 1; for example, position
            // 3 shows students.get(2).
            GroupStudent student = students.get(position - 1);
            ((StudentViewHolder) holder).bind(student);
        }
    }

    @Override
    public int getItemCount() {
        // Three students give 5 items (header, 3 rows, footer), while a null or empty list gives
        // 1, the empty view alone.
        return null == students || students.size() == 0 ? 1 : students.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            // With no students the only item is position 0, which returns type 4 (empty view)
            // here, so the footer branch below is never reached in that case.
            return null == students || students.size() == 0 ? 4 : 1;
        } else if (position == getItemCount() - 1) {
            return 3;
        } else {
            return 2;
        }
    }

    public void setStudents(List<GroupStudent> students) {
        this.students = students;
        notifyDataSetChanged();
    }
}
