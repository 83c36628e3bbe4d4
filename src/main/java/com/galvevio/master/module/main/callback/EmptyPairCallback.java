/*
 * BiCallback over a String and an Integer that ignores both arguments; the stored presenter is not
 * used here.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.BiCallback;

/**
 * No-op pair callback.
 */
class EmptyPairCallback implements BiCallback<String, Integer> {

    final HomePresenter presenter;

    EmptyPairCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(String s1, Integer i) {
    }
}
