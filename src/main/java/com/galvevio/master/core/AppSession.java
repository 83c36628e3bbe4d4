package com.galvevio.master.core;

import com.galvevio.teacher.visible.model.realm.TokenRealm;

import io.realm.Realm;

/**
 * The scanning app's (teacher/visible) access token for its requests: the single TokenRealm its
 * login keeps in Realm.
 */
public class AppSession {
    private static AppSession instance;

    public static synchronized AppSession getInstance() {
        if (instance == null) {
            instance = new AppSession();
        }
        return instance;
    }

    /** The stored token, or null before a login stored one. */
    public String getToken() {
        Realm realm = Realm.getDefaultInstance();
        try {
            TokenRealm token = realm.where(TokenRealm.class).findFirst();
            return token == null ? null : token.getToken();
        } finally {
            realm.close();
        }
    }
}
