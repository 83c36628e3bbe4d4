/*
 * Bottom bar specialised to hold ActionButton items, passing the context and listener straight to
 * the base bar.
 */
package com.galvevio.base.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galvevio.base.component.BaseBottomBar;
import com.galvevio.base.ui.listener.BottomBarListener;

public class BottomBar extends BaseBottomBar<ActionButton> {

    public BottomBar(@NonNull Context context, BottomBarListener listener) {
        super(context, listener);
    }
}
