/*
 * On a successful registration, shows a success text and sends event 27 carrying whether the user
 * is new, plus the user ID and password given at construction.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.base.RegisterResponse;

/**
 * Handle register success.
 */
class RegisterSuccessCallback implements ValueCallback2<RegisterResponse> {

    final HomePresenter presenter;
    final String userId;
    final String password;

    RegisterSuccessCallback(HomePresenter presenter, String userId, String password) {
        this.presenter = presenter;
        this.userId = userId;
        this.password = password;
    }

    @Override
    public void accept(RegisterResponse registerResponse) {
        presenter.showMessage("注册成功");
        ObjectStore payload = ObjectStore.create();
        // A response without data counts as not new, so key 105 is set on both branches; for
        // example, a null getData() yields false.
        if(registerResponse.getData() == null){
            payload.put(105, false);
        }else{
            payload.put(105, registerResponse.getData().isNewUser());
        }
        payload.put(8, userId);
        payload.put(10, password);

        presenter.handleBack(27, payload, null);
        payload.clear();
    }
}
