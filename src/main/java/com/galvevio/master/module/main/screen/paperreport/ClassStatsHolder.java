/*
 * Binds the no-data placeholder of the ranking list. refresh asks the RankingPanel's callback,
 * with action code 159, to fill a scratch store, then shows that store's key 52 entry as the class
 * code.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.module.main.screen.classmanagement.StudentWebsiteView;

// 无成绩数据时的占位项，显示班级码
class ClassStatsHolder extends RecyclerView.ViewHolder {
    final RankingPanel panel;

    StudentWebsiteView itemView;

    public ClassStatsHolder(RankingPanel panel, View itemView) {
        super(itemView);

        this.panel = panel;

        this.itemView = (StudentWebsiteView) itemView;
    }

    public void refresh() {
        // The store is created on every call and cleared after the read, so nothing carries over
        // from one bind to the next.
        ObjectStore objectStore = ObjectStore.create();
        panel.callback.handleBack(159, null, objectStore);

        itemView.setClassCode((String) objectStore.get(52));

        objectStore.clear();
    }
}
