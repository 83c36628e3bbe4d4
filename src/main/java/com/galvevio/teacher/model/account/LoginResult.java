package com.galvevio.teacher.model.account;

/**
 * A login the server accepted: the account's name and the access token it gave.
 */
public class LoginResult {
    private final String userName;
    private final String token;

    public LoginResult(String userName, String token) {
        this.userName = userName;
        this.token = token;
    }

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }
}
