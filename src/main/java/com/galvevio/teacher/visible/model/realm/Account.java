/*
 * Realm record of a username and password, each stored and returned as given.
 */
package com.galvevio.teacher.visible.model.realm;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.Required;

public class Account extends RealmObject {
    /**
     * Indexed so Realm queries that filter on username run faster; duplicate usernames are still
     * allowed.
     */
    @Index
    private String username;
    /**
     * Realm refuses a null password on a managed object and when copying an object in.
     */
    @Required
    private String password;


    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
