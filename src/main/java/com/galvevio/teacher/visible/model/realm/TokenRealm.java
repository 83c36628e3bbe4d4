/*
 * Realm record holding one token string under an int primary key.
 */
package com.galvevio.teacher.visible.model.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TokenRealm extends RealmObject {
    private String token;

    /**
     * The key defaults to 1, so copyToRealmOrUpdate with the default overwrites a single row
     * instead of adding more tokens.
     */
    @PrimaryKey
    private int tokenKey = 1;

    public TokenRealm() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getTokenKey() {
        return tokenKey;
    }

    public void setTokenKey(int tokenKey) {
        this.tokenKey = tokenKey;
    }
}
