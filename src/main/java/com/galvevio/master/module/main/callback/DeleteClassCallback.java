/*
 * On a successful delete, the response body is ignored: the stored class id goes under key 30 to
 * handleBack code 148, and then a deletion-success message is shown.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.base.BaseResponse;

class DeleteClassCallback implements ValueCallback2<BaseResponse>
{
    final HomePresenter presenter;
    final String classId;

    DeleteClassCallback(HomePresenter presenter, String classId)
    {
        this.presenter = presenter;
        this.classId = classId;
    }

    @Override
    public void accept(BaseResponse value)
    {
        ObjectStore state = ObjectStore.create();
        state.put(30, classId);
        presenter.handleBack(148, state, null);
        state.clear();
        // The message appears only after handleBack has returned and the store has been cleared.
        presenter.showMessage("删除班级成功");
    }
}
