package com.sybelio.library.graffiti;

/** The scratch paper's clean-all and undo buttons, for the screen that opened it. */
public interface ScratchBtnListener {

    void btnCleanAll();

    void btnUndo();
}
