package com.galvevio.master.service.storage.a;

/**
 * The signed-in account (older login generation, LoginSubscriber): the phone number the teacher
 * signs in with, which is also the account's user name, and the password.
 */
public class Session {
    private String phone;
    private String password;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /** The account's user name: the phone number it signs in with. */
    public String getUsername() {
        return phone;
    }
}
