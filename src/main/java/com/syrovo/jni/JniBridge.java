package com.syrovo.jni;

/**
 * Native string getters. Each throws UnsatisfiedLinkError if called before its library is loaded.
 */
public class JniBridge {

    public native String getCI();

    public native String getCS();

    public native String getString();

    public native String getHttpDnsSecretKey();
    public native String getHttpDnsAccountId();
}
