/*
 * Row holder for a RadarClassItemView; it keeps the base click handling and binds the subject
 * straight into the view.
 */
package com.galvevio.master.module.main.screen.main;

import com.galvevio.master.service.net.base.SubjectInfo;

class ClassItemHolder2 extends BaseItemHolder2<RadarClassItemView> {

    final ClassListAdapter presenter2;

    public ClassItemHolder2(ClassListAdapter owner, RadarClassItemView itemView) {
        super(owner, itemView);
        presenter2 = owner;
    }

    @Override
    public void bind(SubjectInfo data) {
        itemView2.bindClassItem(data);
    }
}
