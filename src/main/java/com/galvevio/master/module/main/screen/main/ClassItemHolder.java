/*
 * Holder for a class card that registers one click listener when it is created and rebinds the
 * card's SubjectInfo on each bindItem call.
 */
package com.galvevio.master.module.main.screen.main;

import com.galvevio.master.service.net.base.SubjectInfo;

class ClassItemHolder extends BaseItemHolder2<NoStudentClassItem> {
    final ClassListAdapter adapter2;

    public ClassItemHolder(ClassListAdapter adapter, NoStudentClassItem view) {
        super(adapter, view);
        this.adapter2 = adapter;

        view.setContainerClickListener(new ClassItemClickListener(this, adapter));
    }

    public void bindItem(SubjectInfo item) {
        itemView2.bindClassItem(item);
    }
}
