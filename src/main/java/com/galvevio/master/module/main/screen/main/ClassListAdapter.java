/*
 * Feeds the class list's RecyclerView: one row per SubjectInfo, followed by a single create-class
 * button row. getItemViewType picks the regular row or the no-student row by the class's student
 * count, onCreateViewHolder builds the matching view, and onBindViewHolder binds the class at that
 * position. The owner supplies the context and the event listener given to the views it builds.
 */
package com.galvevio.master.module.main.screen.main;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.module.main.component.ItemViewHolder;
import com.galvevio.master.service.net.base.SubjectInfo;
import com.galvevio.teacher.R;

import java.util.List;

class ClassListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<SubjectInfo> items;
    final ClassListView owner;

    public ClassListAdapter(ClassListView owner) {
        this.owner = owner;
    }

    /**
     * Keeps the caller's list reference as is and redraws every row.
     */
    public void setItems(List<SubjectInfo> infos) {
        this.items = infos;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0: {
                // Regular class row, with its minimum height taken from a dimension resource.
                RadarClassItemView radarClassItemView = new RadarClassItemView(this.owner.getContext());
                radarClassItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                radarClassItemView.setMinimumHeight(ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.main_main_screen_class_item_min_size));
                return new ClassItemHolder2(this, radarClassItemView);
            }
            case 2: {
                NoStudentClassItem noStudentClassItem = new NoStudentClassItem(parent.getContext());
                noStudentClassItem.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                return new ClassItemHolder(this, noStudentClassItem);
            }
            case 3: {
                NoDataClassItemView noDataClassItemView = new NoDataClassItemView(parent.getContext(), this.owner.eventListener);
                noDataClassItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                return new ActionItemHolder(this, noDataClassItemView);
            }
            case 1: {
                // The create button is wrapped in a plain ItemViewHolder, so none of the
                // instanceof checks in onBindViewHolder match it; this matters because its
                // position equals items.size(), where items.get would throw.
                CreateClassButtonView createButtonView = new CreateClassButtonView(this.owner, this.owner.getContext());
                return new ItemViewHolder(createButtonView);
            }
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding is chosen by holder type; a holder matching none of these checks is left exactly
        // as created.
        if (holder instanceof ClassItemHolder2) {
            ((ClassItemHolder2) holder).bind(this.items.get(position));
            return;
        }
        if (holder instanceof ClassItemHolder) {
            ((ClassItemHolder) holder).bindItem(this.items.get(position));
        } else if (holder instanceof ActionItemHolder) {
            ((ActionItemHolder) holder).bind(this.items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 classes give 4 rows, the last being the create button; a null or empty list
        // gives 0 rows, so not even the button appears and the empty view covers the list.
        return this.items != null && this.items.size() != 0 ? this.items.size() + 1 : 0;
    }

    // 0: 普通班级, 1: 末尾的创建班级按钮, 2: 没有学生的班级
    @Override
    public int getItemViewType(int position) {
        // Example with student counts [5, 0], so size 2: position 0 gives 0, position 1 gives 2,
        // position 2 equals size and gives 1; positions past size give 0 but getItemCount never
        // reaches them.
        int size = this.items != null ? this.items.size() : 0;
        return position < size && this.items != null ? (this.items.get(position).getStudentCount() <= 0 ? 2 : 0) : (position == size ? 1 : 0);
    }
}
