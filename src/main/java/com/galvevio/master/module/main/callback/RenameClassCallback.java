/*
 * On a successful rename, it reports the class id (key 30), the new display name (key 48) and the
 * whole SubjectInfo (key 19) through handleBack code 149, then shows a success message.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.base.SubjectInfo;

class RenameClassCallback implements ValueCallback2<SubjectInfo>
{
    final HomePresenter presenter;
    final String classId;

    RenameClassCallback(HomePresenter presenter, String classId)
    {
        this.presenter = presenter;
        this.classId = classId;
    }

    @Override
    public void accept(SubjectInfo value)
    {
        ObjectStore state = ObjectStore.create();
        state.put(30, classId);
        state.put(48, value.getDisplayName());
        state.put(19, value);
        presenter.handleBack(149, state, null);
        state.clear();
        // Shown only after handleBack returns and the store is cleared.
        presenter.showMessage("更新班级名称成功");
    }
}
