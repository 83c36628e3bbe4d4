/*
 * Non-cancelable confirm dialog that asks whether the user stops teaching a class. Its yes button
 * notifies the observer with the group id stored through setGroupId.
 */
package com.galvevio.master.module.main.dialog;

import android.content.Context;

import com.galvevio.base.controler.IObserver;

public class DeleteClassConfirmDialog extends ConfirmDialog {

    /**
     * Read by the yes-button listener when the button is clicked, not when the dialog is built.
     */
    private String groupId;

    public DeleteClassConfirmDialog(Context context, IObserver observer) {
        super(context, observer);

        setCancelable(false);

        setTitle("不再担任这个班的老师？");
        setYesButtonText("不教了");
        setNoButtonText("继续教");
        // setGroupId must be called before yes is tapped, or the listener sends null.
        yesButton.setOnClickListener(new DeleteClassConfirmDialog$1(this, observer));
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
