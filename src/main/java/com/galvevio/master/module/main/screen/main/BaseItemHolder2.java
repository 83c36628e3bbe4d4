/*
 * Shared row holder for class items. It binds a SubjectInfo into the typed item view, and on click
 * reports that subject to the owning screen's event listener and then redraws the row.
 */
package com.galvevio.master.module.main.screen.main;

import android.view.View;

import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.base.SubjectInfo;

abstract class BaseItemHolder2<T extends DividedClassItemView> extends BaseItemHolder<T> implements View.OnClickListener {

    final ClassListAdapter presenter;
    T itemView2;

    public BaseItemHolder2(ClassListAdapter owner, T itemView) {
        super(owner, itemView);
        presenter = owner;
        itemView2 = itemView;
        // The tag lets code that only holds the view find this holder.
        itemView2.setTag(this);
        itemView2.setOnClickListener(this);
    }

    public void bind(SubjectInfo data) {
        itemView2.bindClassItem(data);
    }

    @Override
    public void onClick(View view) {
        SubjectInfo subject = itemView2.getSubjectInfo();
        // Rows whose view holds no subject ignore clicks.
        if (subject != null) {
            ObjectStore event = ObjectStore.create();
            // Key 30 carries the id as a string, key 48 the display name and key 19 the whole
            // subject; the store is sent with key 36 and then cleared.
            event.put(30, String.valueOf(subject.getId()));
            event.put(48, subject.getDisplayName());
            event.put(19, subject);
            presenter.owner.eventListener.handleBack(36, event, null);
            event.clear();
            // Redraws this row after the listener has handled the event.
            presenter.owner.adapter.notifyItemChanged(getPosition());
        }
    }
}
