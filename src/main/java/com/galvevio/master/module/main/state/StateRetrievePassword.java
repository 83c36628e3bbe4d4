/*
 * Runs a password-reset screen as a single shared state. Several incoming command codes are
 * relayed to the receiver under other codes. A reset command reads the phone number, verification
 * code and new password from its arguments and sends them to the network service. On a successful
 * reply, the state either logs out or goes back, depending on which state came before. It then
 * hands the phone number and password to the proxy as command 2. On forward entry it pre-fills the
 * phone field with the logged-in user's profile phone, or with null.
 */
package com.galvevio.master.module.main.state;

import android.text.TextUtils;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.util.TextUtil;
import com.galvevio.master.manager.PersonManager;
import com.galvevio.master.manager.UserManager;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.ProfileBean;
import com.galvevio.master.service.net.bean.ResultBean;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.library.teacher_base_library.service.IUserService;
import com.sybelio.service.ServiceCenterManager;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateRetrievePassword extends State {
    /**
     * Shared single instance, built on the first getInstance call; the private constructor leaves
     * getInstance as the only way to get one.
     */
    private static State instance;

    private StateRetrievePassword() {}

    public static State getInstance() {
        if (instance == null) {
            instance = new StateRetrievePassword();
        }
        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver receiver, StateManager stateManager, int commandCode, IContainer argsIn, IContainer argsOut) {
        // Codes 30, 56, 57 and 58 are relayed unchanged in arguments as 47, 27, 62 and 63; only
        // code 30 drops argsOut and passes null instead.
        switch (commandCode) {
            case 30:
                receiver.receiveCommand(47, argsIn, null);
                break;
            case 32:
                // The result depends on the state that came before. From StateLogin, stored user
                // info is cleared and the "user_module" service logs out. From StateEditInfo, the
                // state goes back with true. From any other state, nothing happens.
                if (isComeFromStateLogin()) {
                    UserInfoManager.cleanData();
                    IUserService service = (IUserService) ServiceCenterManager.getService("user_module");
                    service.logout();

                } else if (isComeFromStateEditInfo()) {
                    goBack(true);
                }
                break;
            case 31:
                // Keys 8, 9 and 10 hold the three inputs and are cast to String, so a non-String
                // value throws ClassCastException and a null argsIn throws NullPointerException.
                String mobile = (String) argsIn.get(8);
                String verificationCode = (String) argsIn.get(9);
                String password = (String) argsIn.get(10);
                resetPassword(mobile, verificationCode, password);
                break;
            case 56:
                receiver.receiveCommand(27, argsIn, argsOut);
                break;
            case 57:
                receiver.receiveCommand(62, argsIn, argsOut);
                break;
            case 58:
                receiver.receiveCommand(63, argsIn, argsOut);
                break;
            default:
                break;
        }
        // the base state always sees the command, also when it was handled here
        return super.handleMessage(receiver, stateManager, commandCode, argsIn, argsOut);
    }

    public boolean isComeFromStateEditInfo() {
        // instanceof matches subclasses too, so any state derived from StateEditInfo counts as
        // coming from it.
        return previousState instanceof StateEditInfo;
    }

    public boolean isComeFromStateLogin() {
        return previousState instanceof StateLogin;
    }

    @Override
    public void forwardEnter(ICommandReceiver receiver, StateManager stateManager, State from, IContainer argsIn, IContainer argsOut) {
        // Command 8 goes out first, then command 586 carries the phone to show under key 8. For
        // example, a logged-in user whose profile phone is non-empty gets that phone. A logged-out
        // user, a missing profile or an empty phone all get null.
        receiver.receiveCommand(8, argsIn, argsOut);
        Cargo cargo = Cargo.obtain();
        if (UserManager.getInstance().isLogin()) {
            ProfileBean bean = PersonManager.getInstance().getProfileBean();
            if (bean != null && !TextUtils.isEmpty(bean.getPhone())) {
                cargo.put(8, bean.getPhone());
            } else {
                cargo.put(8, null);
            }
        } else {
            cargo.put(8, null);
        }
        receiver.receiveCommand(586, cargo, null);
        // Pairs with Cargo.obtain above and runs once receiveCommand has returned.
        cargo.release();
    }

    @Override
    public void backEnter(ICommandReceiver receiver, StateManager stateManager, State from, IContainer argsIn, IContainer argsOut) {

    }

    @Override
    public void exit(ICommandReceiver receiver, StateManager stateManager, State to, IContainer argsIn, IContainer argsOut) {

    }

    @Override
    public void pop(ICommandReceiver receiver, StateManager stateManager, State to, IContainer argsIn, IContainer argsOut) {
        // Leaving by pop sends 48 and then 11, with the same arguments passed through.
        receiver.receiveCommand(48, argsIn, argsOut);
        receiver.receiveCommand(11, argsIn, argsOut);
    }

    private void resetPassword(String mobile, String verificationCode, String password) {
        // Fields are checked in order: phone, then code, then password. The first one that is null
        // or empty shows its prompt and returns, so no request is sent.
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(verificationCode)) {
            showToast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        // The request runs on the io scheduler, and its callbacks arrive on the Android main
        // thread so they can touch the UI.
        NetService.getsInstance().resetPasswordByCode(mobile, verificationCode, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure shows the same generic toast, whether or not the state is
                        // still active.
                        showToast("重置密码失败");
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        if (resultBean.isOk()) {
                            // A successful reply that arrives after the state has become inactive
                            // is dropped without any further action.
                            if (isActive()) {
                                if (isComeFromStateLogin()) {
                                    UserInfoManager.cleanData();
                                    IUserService service = (IUserService) ServiceCenterManager.getService("user_module");
                                    service.logout();
                                } else if (isComeFromStateEditInfo()) {
                                    goBack(true);
                                }
                                // This handoff runs after the logout or goBack, and also when the
                                // previous state is neither. It puts the phone under key 0 and the
                                // password under key 1, sent as command 2.
                                Cargo cargo = Cargo.obtain();
                                cargo.put(0, mobile);
                                cargo.put(1, password);
                                proxy.receiveCommand(2, cargo, null);
                                cargo.release();
                            }
                        } else {
                            // The server's message goes through TextUtil.getText, with the generic
                            // failure text passed as the second argument.
                            showToast(TextUtil.getText(resultBean.getMsg(), "重置密码失败"));
                        }
                    }
                });
    }
}
