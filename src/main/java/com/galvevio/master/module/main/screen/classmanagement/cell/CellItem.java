/*
 * Base for row cells: each cell keeps the Context it was built with and gives its single view to
 * CellRow through getView.
 */
package com.galvevio.master.module.main.screen.classmanagement.cell;

import android.content.Context;
import android.view.View;

public abstract class CellItem {

    private Context context;

    public CellItem(Context context) {
        super();

        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract View getView();
}
