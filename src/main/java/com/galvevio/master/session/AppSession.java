package com.galvevio.master.session;

import com.galvevio.teacher.visible.model.realm.Account;

import io.realm.Realm;

/**
 * The scanning app's (teacher/visible) signed-in session: the account its login stored in Realm.
 */
public class AppSession {
    private static AppSession instance;

    public static synchronized AppSession getInstance() {
        if (instance == null) {
            instance = new AppSession();
        }
        return instance;
    }

    /** The stored account, or null while nobody is signed in. */
    public Account getAccount() {
        Realm realm = Realm.getDefaultInstance();
        try {
            Account account = realm.where(Account.class).findFirst();
            return account == null ? null : realm.copyFromRealm(account);
        } finally {
            realm.close();
        }
    }
}
