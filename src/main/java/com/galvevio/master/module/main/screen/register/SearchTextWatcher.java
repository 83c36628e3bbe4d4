package com.galvevio.master.module.main.screen.register;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The school search box's watcher: each change of the typed text asks the search view to search
 * (SchoolSearchView.triggerSearch skips empty text and sends at most one search every two seconds).
 */
class SearchTextWatcher implements TextWatcher {
    final SchoolSearchView owner;

    SearchTextWatcher(SchoolSearchView owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        owner.triggerSearch();
    }
}
