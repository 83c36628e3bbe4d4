package com.galvevio.teacher.model.account;

/**
 * What the login form sends: the user name (phone) and password.
 */
public class LoginRequest {
    private final String userName;
    private final String password;

    public LoginRequest(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
