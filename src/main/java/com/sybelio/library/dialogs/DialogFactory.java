package com.sybelio.library.dialogs;

/**
 * Shared types of the dialogs.
 */
public class DialogFactory {

    /**
     * Called when the user presses a dialog's button.
     */
    public interface DialogOnClickListener {
        void onClick();
    }
}
