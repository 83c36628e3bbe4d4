/*
 * Drives the final registration step as one shared State. forwardEnter takes the account,
 * password, phone and verify code from the incoming data, backEnter collects the city, school and
 * teaching book chosen on other states, and handleMessage routes user messages. Submitting sends
 * the collected values through NetService.register on an io thread, observes on the Android main
 * thread, and lets StateRegisterFinish$1 report back through handleRegisterResult. Choosing a
 * school also fetches its default teaching book, which StateRegisterFinish$2 stores in
 * selectedTeachBook and shows through showTeachBook.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean;
import com.galvevio.master.service.net.bean.GetRegisterResultBean;
import com.galvevio.master.service.net.bean.SchoolsBean;
import com.galvevio.master.service.net.bean.TeachBookBean;

import javax.annotation.Nullable;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateRegisterFinish extends State {
    public static final int MODE_REGISTER_TEACHER = 1;
    public static final int MODE_REGISTER_STUDENT = MODE_REGISTER_TEACHER;

    /**
     * Single shared instance created lazily by getInstance; field values persist between visits
     * until pop clears them.
     */
    private static State instance = null;
    private String account;
    private String password;
    private String phone;
    private String verifyCode;
    private SchoolsBean selectedSchool;
    /**
     * Package-private so StateRegisterFinish$2 can assign the school's default book.
     */
    TeachBookBean selectedTeachBook;
    private GetProvinceCitiesResultBean.DataBean.ProvincesBean.CitiesBean selectedCity;

    private StateRegisterFinish() {
    }

    /**
     * Returns null when no book is chosen, so cargo entries built from it may carry null under key
     * 139.
     */
    private Long getTeachBookId() {
        return selectedTeachBook == null
                ? null
                : selectedTeachBook.getId();
    }

    private boolean hasSelection() {
        return selectedCity != null && selectedSchool != null;
    }

    private void forwardToLogin() {
        // Sends only while active; the cargo carries phone and password under keys 0 and 1 and is
        // released right after the command is sent.
        if (isActive()) {
            Cargo parcel = Cargo.obtain();
            parcel.put(0, phone);
            parcel.put(1, password);
            proxy.receiveCommand(2, parcel, null);
            parcel.release();
        }
    }

    @Override
    public boolean handleMessage(ICommandReceiver commandReceiver, StateManager stateManager, int messageId, @Nullable IContainer data, @Nullable IContainer source) {
        boolean used = false;
        switch (messageId) {
            // Opens the teaching book list with the current book id; backEnter takes the chosen
            // book only when the previous state is StateMyTeachBook.
            case 379: {
                Cargo parcel = Cargo.obtain();
                parcel.put(102, MODE_REGISTER_TEACHER);
                parcel.put(139, getTeachBookId());
                stateManager.goForward(StateMyTeachBook.getsInstance(), parcel, source);
                parcel.release();
                used = true;
                break;
            }
            case 21: {
                // Command 59 goes out before school selection opens; backEnter accepts a school
                // only when the returned data holds true under key 224.
                commandReceiver.receiveCommand(59, null, null);
                Cargo parcel = Cargo.obtain();
                parcel.put(102, MODE_REGISTER_TEACHER);
                stateManager.goForward(StateSelectSchool.getsInstance(), parcel, null);
                parcel.release();
                used = true;
                break;
            }
            case 2: {
                returnToAddClass();
                used = true;
                break;
            }
            case 22:
            // Both message ids submit the same request.
            case 416: {
                submitRegister();
                used = true;
                break;
            }
            // Consumed with no action, so the base State never sees it.
            case 415: {
                used = true;
                break;
            }
        }
        // Any message not matched above falls through to the base State.
        return used || super.handleMessage(commandReceiver, stateManager, messageId, data, source);
    }

    private void returnToAddClass() {
        if (isActive()) {
            Cargo parcel = Cargo.obtain();
            parcel.put(281, true);
            parcel.put(139, getTeachBookId());
            // Key 281 is set to true and key 139 carries the current book id, null if none is
            // chosen.
            stateManager.inTurnBackAllAndSetTopState(StateAddClass.getInstance(), parcel, null);
            parcel.release();
        }
    }

    private void clearFields() {
        account = null;
        password = null;
        phone = null;
        verifyCode = null;
        selectedTeachBook = null;
        selectedSchool = null;
    }

    private void submitRegister() {
        // While active, a missing school or teaching book shows a toast and returns before any
        // request is sent.
        if (isActive()) {
            if (selectedSchool == null) {
                showToast("请选择学校");
                return;
            }
            if (selectedTeachBook == null) {
                showToast("请选择教材");
                return;
            }
        }
        // The school id is passed unchanged while the book id becomes a string, for example a Long
        // id of 12 gives "12".
        Subscription subscription = NetService.getsInstance().register(
                account,
                password,
                phone,
                verifyCode,
                selectedSchool.getId(),
                String.valueOf(selectedTeachBook.getId())
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateRegisterFinish$1(this));
        // Tracked through the base State's addSubscription with false, unlike the default book
        // fetch, which passes true.
        addSubscription(subscription, false);
    }

    private void showConfirmDialog() {
        if (isActive()) {
            Cargo parcel = Cargo.obtain();
            // Fills the city and school names into a fixed sentence, so both selections must be
            // non-null here.
            parcel.put(150, String.format("您已选择%s%s，选择后不能修改", selectedCity.getName(), selectedSchool.getName()));
            parcel.put(173, "返回修改");
            parcel.put(172, "确定");
            proxy.receiveCommand(523, parcel, null);
            parcel.release();
        }
    }

    @Override
    public void backEnter(ICommandReceiver commandReceiver, StateManager stateManager, State prevState, @Nullable IContainer data, @Nullable IContainer source) {
        // Returning from StateMyTeachBook with data replaces the selected book and forwards the
        // data with command 452.
        if (prevState instanceof StateMyTeachBook && data != null) {
            selectedTeachBook = (TeachBookBean) data.get(137);
            commandReceiver.receiveCommand(452, data, source);
        }
        // Key 137 carries the school here but the book in the case above. Key 224 must be present
        // and true, and the school's default book request may overwrite a book picked earlier.
        if (data != null && data.contains(224) && (Boolean) data.get(224)) {
            selectedCity = (GetProvinceCitiesResultBean.DataBean.ProvincesBean.CitiesBean) data.get(213);
            selectedSchool = (SchoolsBean) data.get(137);
            commandReceiver.receiveCommand(23, data, source);
            loadDefaultTeachBook(selectedSchool.getId());
        }
    }

    @Override
    public void forwardEnter(ICommandReceiver commandReceiver, StateManager stateManager, State prevState, @Nullable IContainer data, @Nullable IContainer source) {
        // Expects non-null data holding the account, password, phone and verify code under keys
        // 113, 10, 37 and 24.
        account = (String) data.get(113);
        password = (String) data.get(10);
        phone = (String) data.get(37);
        verifyCode = (String) data.get(24);
        commandReceiver.receiveCommand(15, data, source);
    }

    @Override
    public void exit(ICommandReceiver commandReceiver, StateManager stateManager, State nextState, @Nullable IContainer data, @Nullable IContainer source) {
    }

    @Override
    public void pop(ICommandReceiver commandReceiver, StateManager stateManager, State nextState, @Nullable IContainer data, @Nullable IContainer source) {
        // Sends command 16, then clears the stored fields so the next visit to the shared instance
        // does not reuse this input.
        commandReceiver.receiveCommand(16, data, source);
        clearFields();
    }

    public static State getInstance() {
        // Lazily creates the single instance on first call, without locking.
        if (instance == null) {
            instance = new StateRegisterFinish();
        }
        return instance;
    }

    private void loadDefaultTeachBook(String schoolId){
        Subscription subscription = NetService.getsInstance()
                .getSchoolDefaultTeachBook(schoolId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateRegisterFinish$2(this));
        addSubscription(subscription,true);

    }

    /**
     * Called by StateRegisterFinish$1 after an OK register result, and does nothing unless the
     * state is active.
     */
    void handleRegisterResult(@Nullable GetRegisterResultBean.DataBean data) {
        if (isActive()) {
            // Null data or a false has_register_student flag leads to login with phone and
            // password. Otherwise command 59 is sent and StateDialogCanLoginStudent opens with
            // phone, password and book id under keys 8, 10 and 139.
            if (data == null
                    || !data.isHas_register_student()) {
                forwardToLogin();
            } else {
                proxy.receiveCommand(59, null, null);
                Cargo parcel = Cargo.obtain();
                parcel.put(8, phone);
                parcel.put(10, password);
                parcel.put(139, getTeachBookId());
                stateManager.goForward(StateDialogCanLoginStudent.getInstance(), parcel, null);
                parcel.release();
            }
        }
    }

    /**
     * Called by StateRegisterFinish$2 with the default book; sends it under key 137 with command
     * 452, the command backEnter uses after a book is picked.
     */
    void showTeachBook(TeachBookBean teachBookBean) {
        if (isActive()) {
            Cargo parcel = Cargo.obtain();
            parcel.put(137, teachBookBean);
            proxy.receiveCommand(452, parcel, null);
            parcel.release();
        }
    }
}
