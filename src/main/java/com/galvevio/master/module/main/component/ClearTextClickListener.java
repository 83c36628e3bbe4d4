/*
 * Click handler that empties the owning SearchBarView's edit text.
 */
package com.galvevio.master.module.main.component;

import android.view.View;

class ClearTextClickListener implements View.OnClickListener {
    final SearchBarView searchBar;

    ClearTextClickListener(SearchBarView searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public void onClick(View v) {
        searchBar.editText.setText("");
    }
}
