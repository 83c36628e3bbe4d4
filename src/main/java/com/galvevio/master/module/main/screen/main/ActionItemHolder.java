/*
 * List row holder for a NoDataClassItemView that binds a subject like its base class and adds a
 * separate action on its container.
 */
package com.galvevio.master.module.main.screen.main;

import com.galvevio.master.service.net.base.SubjectInfo;

class ActionItemHolder extends BaseItemHolder2<NoDataClassItemView> {

    final ClassListAdapter presenter3;

    public ActionItemHolder(ClassListAdapter owner, NoDataClassItemView itemView) {
        super(owner, itemView);
        presenter3 = owner;
        // Container clicks send key 73 with no event data to the owner's event listener, apart
        // from the base whole-item click.
        itemView.setContainerClickListener(new ItemButtonListener(this, owner));
    }

    @Override
    public void bind(SubjectInfo data) {
        itemView2.bindClassItem(data);
    }
}
