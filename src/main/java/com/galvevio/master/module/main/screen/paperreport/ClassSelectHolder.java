/*
 * Shows a class code in a StudentWebsiteView list item, taken from the handler reached as
 * owner.owner through the QuestionReportView that created this holder.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.module.main.screen.classmanagement.StudentWebsiteView;

class ClassSelectHolder extends RecyclerView.ViewHolder {
    final QuestionReportView owner;

    StudentWebsiteView itemView;

    public ClassSelectHolder(QuestionReportView owner, View itemView) {
        super(itemView);

        this.owner = owner;

        this.itemView = (StudentWebsiteView) itemView;
    }

    public void refresh() {
        // A scratch store is created for each refresh and filled by the handler for action code
        // 159. Its key 52 entry is read as the class code string. The store is cleared once the
        // value has been read.
        ObjectStore objectStore = ObjectStore.create();
        owner.owner.handleBack(159, null, objectStore);

        itemView.setClassCode((String) objectStore.get(52));

        objectStore.clear();
    }
}
