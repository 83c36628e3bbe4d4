/*
 * Specializes the generic action bar to ActionButton items and adapts a plain item-click listener
 * to the action-bar listener type.
 */
package com.galvevio.base.ui;

import android.content.Context;

import com.galvevio.base.component.actionbar.BaseActionBar;
import com.galvevio.base.ui.listener.ActionBarListener;
import com.galvevio.base.ui.listener.ItemClickListener;

import java.util.List;

public class ActionBar extends BaseActionBar<ActionButton> {

    public ActionBar(Context context, ActionBarListener listener) {
        super(context, listener);
    }

    public ActionBar(Context context, ItemClickListener listener) {
        // The cast makes the method reference an ActionBarListener, so this delegates to the other
        // constructor and action-bar events reach onItemClick.
        this(context, (ActionBarListener) listener::onItemClick);
    }

    public void setButtons(List<ActionButton> buttons) {
        setActionButtons(buttons);
    }
}
