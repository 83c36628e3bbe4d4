/*
 * Holds one follow-up row and the node it shows. The row's arrange button is wired once here, and
 * ArrangeClickListener reads classItem at click time.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.master.service.net.analysis.RadarNode;

class MasteryRowHolder extends RecyclerView.ViewHolder {

    final ClassMasteryAdapter adapter;
    RadarNode classItem;
    private MasteryRowView rowView;

    public MasteryRowHolder(ClassMasteryAdapter adapter, MasteryRowView rowView) {
        super(rowView);
        this.adapter = adapter;
        this.rowView = rowView;
        this.rowView.setArrangeClickListener(new ArrangeClickListener(this, adapter));
    }

    public void bindClass(RadarNode item) {
        // Stored first, so a tap after rebinding sends the newly bound node's id.
        classItem = item;
        rowView.bindClass(classItem);
    }
}
