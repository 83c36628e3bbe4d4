/*
 * Drives the add-student screen as a single shared state, for the class whose id arrives under key
 * 30 on forward entry. Command 135 either passes a non-empty phone from key -1 back to the
 * receiver as command -2, or adds the class id to the parcel and sends command 149. Command 150
 * reports success: it looks up the class, goes back to the student-condition state with the class
 * data, and goes forward to it when goBack returns false. When the class is unknown it plainly
 * goes back.
 */
package com.galvevio.master.module.main.state;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.PersonManager;
import com.galvevio.master.service.net.bean.ClassBean;

public class StateAddStudent extends State {

    /**
     * Stored on forward entry. Command 150 parses it with Long.parseLong, so it must be numeric
     * text or a NumberFormatException is thrown.
     */
    private String classId;

    private static StateAddStudent sInstance = null;

    public static StateAddStudent getInstance() {
        if (sInstance == null) {
            sInstance = new StateAddStudent();
        }
        return sInstance;
    }

    @Override
    public boolean handleMessage(@Nullable ICommandReceiver receiver,
                                 @NonNull StateManager stateManager, int command, @Nullable IContainer inParcel,
                                 IContainer outParcel) {
        boolean consume = false;

        switch (command) {
            case 150:
                Cargo cargo = Cargo.obtain();
                // Keys 73 and 30 are set in both branches; when the class is found, key 30 is
                // overwritten below.
                cargo.put(73, 2);
                cargo.put(30, classId);
                ClassBean classBean = PersonManager.getInstance().getClass(Long.parseLong(classId));
                if (classBean == null) {
                    stateManager.goBack(cargo, null);
                } else {
                    cargo.put(19, classBean);
                    // The id is replaced by the bean's own id as text, and key 287 is set to true.
                    cargo.put(30, String.valueOf(classBean.getId()));
                    cargo.put(287, true);
                    if (!stateManager.goBack(StateStudentCondition.getInstance(), cargo, null)) {
                        stateManager.goForward(StateStudentCondition.getInstance(), cargo, null);
                    }
                }
                cargo.release();
                // The success message is shown whichever branch ran, after the navigation and the
                // cargo release.
                showMessage("添加学生成功");
                consume = true;
                break;
            case 135:
                String phone = (String) inParcel.get(-1);
                // With a non-empty phone, only command -2 is sent, and neither the class id nor
                // command 149 is used.
                if (!TextUtils.isEmpty(phone)) {
                    Cargo cargo1 = Cargo.obtain();
                    cargo1.put(-1, phone);
                    receiver.receiveCommand(-2, cargo1, null);
                    cargo1.release();
                    return true;
                }
                // The incoming parcel is changed in place, so the caller's parcel also carries the
                // class id afterwards.
                inParcel.put(30, classId);
                receiver.receiveCommand(149, inParcel, null);
                consume = true;
                break;
        }

        if (consume) {
            return true;
        }

        return super.handleMessage(receiver, stateManager, command, inParcel, outParcel);
    }

    @Override
    public void exit(@Nullable ICommandReceiver receiver, @NonNull StateManager stateManager,
                     State currentState, @Nullable IContainer inParcel, IContainer outParcel) {
    }

    @Override
    public void forwardEnter(@Nullable ICommandReceiver receiver,
                             @NonNull StateManager stateManager, State previousState,
                             @Nullable IContainer inParcel, IContainer outParcel) {
        // The class id is taken before command 127 goes out, so later commands can use it.
        classId = (String) inParcel.get(30);
        receiver.receiveCommand(127, inParcel, outParcel);
    }

    @Override
    public void pop(@Nullable ICommandReceiver receiver,
                    @NonNull StateManager stateManager, State currentState,
                    @Nullable IContainer inParcel, IContainer outParcel) {
        // Popping this state only sends command 128, and classId is kept until the next forward
        // entry.
        receiver.receiveCommand(128, inParcel, outParcel);
    }

    @Override
    public void backEnter(@Nullable ICommandReceiver receiver,
                          @NonNull StateManager stateManager, State previousState,
                          @Nullable IContainer inParcel, IContainer outParcel) {
    }
}
