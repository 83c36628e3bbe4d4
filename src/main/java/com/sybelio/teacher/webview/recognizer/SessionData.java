package com.sybelio.teacher.webview.recognizer;

/**
 * Holds the app key and token that buildInitParams sends to the engine.
 */
public class SessionData {
    public String appKey;
    public String token;

    public SessionData(String api_key, String token) {
        this.appKey = api_key;
        this.token = token;
    }
}
