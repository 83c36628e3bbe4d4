/*
 * Tip dialog that shows its content area and, for action 465, fills the title and content from the
 * arguments and sets a fixed Chinese confirm label.
 */
package com.galvevio.master.module.main.dialog;

import android.content.Context;
import android.view.View;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;

public class ContentTipDialog extends SimpleTipDialog {
    public ContentTipDialog(Context context, IObserver observer) throws Throwable {
        super(context, observer);

        setContentVisibility(View.VISIBLE);
    }


    @Override
    public boolean receiveCommand(int action, IContainer args, IContainer extraArgs) {
        // Stays true only for action 465; every other action returns false.
        boolean consumed = true;

        switch (action){
            case 465:
                // Values under keys 129 and 150 are cast to String, so a value of any other type
                // throws ClassCastException.
                String title = (String)args.get(129);
                String content = (String)args.get(150);

                setTitleText(title);
                setContent(content);
                setConfirmText("我知道了");
                break;
            default:
                consumed = false;
                break;
        }

        return consumed;
    }
}
