/*
 * Binds a StudentWebsiteView item of the mastery list to the class code returned by the
 * ScoreListView's callback.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.module.main.screen.classmanagement.StudentWebsiteView;

class ScoreStatsHolder extends RecyclerView.ViewHolder {
    final ScoreListView owner;

    StudentWebsiteView itemView;

    public ScoreStatsHolder(ScoreListView owner, View itemView) {
        super(itemView);

        this.owner = owner;

        this.itemView = (StudentWebsiteView) itemView;
    }

    public void refresh() {
        // A scratch store is filled for action code 159, and its key 52 entry is shown as the
        // class code. The store is cleared once the value has been read.
        ObjectStore objectStore = ObjectStore.create();
        owner.callback.handleBack(159, null, objectStore);

        itemView.setClassCode((String) objectStore.get(52));

        objectStore.clear();
    }
}
