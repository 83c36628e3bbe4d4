package com.galvevio.teacher.model.account;

import android.content.Context;

import com.galvevio.master.service.net.base.TokenResult;
import com.galvevio.teacher.model.service.TeacherService;
import com.galvevio.teacher.visible.model.realm.Account;
import com.galvevio.teacher.visible.model.realm.TokenRealm;
import com.syrovo.jni.JniBridge;

import io.realm.Realm;
import rx.Observable;
import rx.functions.Func1;

/**
 * The older scanning app's account: the login asks the server for a token with the user's name and
 * password (the password grant, with the client id and secret the native library holds) and keeps
 * the token and the account in Realm; signed in while a token is stored.
 */
public class AccountManager {
    private static AccountManager instance;

    private AccountManager() {
    }

    public static synchronized AccountManager getInstance(Context context) {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    /** Emits the result once the token is stored; a refused login ends in an error. */
    public Observable<LoginResult> login(final LoginRequest request) {
        JniBridge jni = new JniBridge();
        return TeacherService.getAuthService()
                .token(jni.getCI(), jni.getCS(), "password", request.getUserName(), request.getPassword())
                .map(new Func1<TokenResult, LoginResult>() {
                    @Override
                    public LoginResult call(TokenResult result) {
                        if (result == null || result.getAccessToken() == null || result.getAccessToken().isEmpty()) {
                            throw new IllegalStateException("no token for " + request.getUserName());
                        }
                        save(request, result.getAccessToken());
                        return new LoginResult(request.getUserName(), result.getAccessToken());
                    }
                });
    }

    private static void save(LoginRequest request, String token) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            TokenRealm tokenRealm = new TokenRealm();
            tokenRealm.setToken(token);
            realm.copyToRealmOrUpdate(tokenRealm);
            realm.delete(Account.class);
            Account account = new Account();
            account.setUsername(request.getUserName());
            account.setPassword(request.getPassword());
            realm.copyToRealm(account);
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    public boolean isLoggedIn() {
        Realm realm = Realm.getDefaultInstance();
        try {
            TokenRealm token = realm.where(TokenRealm.class).findFirst();
            return token != null && token.getToken() != null && !token.getToken().isEmpty();
        } finally {
            realm.close();
        }
    }

    /** Forgets the token and the account. */
    public void logout() {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            realm.delete(TokenRealm.class);
            realm.delete(Account.class);
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }
}
