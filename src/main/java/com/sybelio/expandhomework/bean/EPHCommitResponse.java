package com.sybelio.expandhomework.bean;

/**
 * The answer to a question or answer submission: result is "success" when it was taken; badWord
 * names a word the server refused. success and errorMessage are what the page is told.
 */
public class EPHCommitResponse {
    public String result;
    public String message;
    public String badWord;
    public boolean success = true;
    public String errorMessage;
}
