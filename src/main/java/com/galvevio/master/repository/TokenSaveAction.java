/*
 * doOnNext step of the token request. On the io thread it stores the access token through
 * saveUserSession before LoginSubscriber checks it, so any value that arrives, empty included, is
 * saved.
 */
package com.galvevio.master.repository;

import com.galvevio.master.service.net.base.TokenResult;
import com.galvevio.master.service.storage.StorageManager;

import rx.functions.Action1;

class TokenSaveAction implements Action1<TokenResult> {

    final AccountManager manager;

    TokenSaveAction(AccountManager manager) {
        this.manager = manager;
    }

    @Override
    public void call(TokenResult tokenResult) {
        saveToken(tokenResult);
    }

    public void saveToken(TokenResult tokenResult) {
        String token = tokenResult.getAccessToken();
        StorageManager.getInstance().saveUserSession(token);
    }
}
