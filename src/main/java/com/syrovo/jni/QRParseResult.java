/*
 * Holds what the native QR call reports: a result code, numeric fields and raw string bytes, which
 * getQRString decodes as UTF-8.
 */
package com.syrovo.jni;

import java.nio.charset.Charset;

public class QRParseResult {

    public static final int RESULT_OK = 0;
    public static final int RESULT_FAILURE = -1;
    public static final int RESULT_INITIALIZE = -2;

    public int resultCode = RESULT_INITIALIZE;

    public int version;
    public int paperIndex;
    public int bookId;
    public int choicesNum;
    public int fillingsNum;

    public boolean isTestBookQr = false;

    public byte[] qrString;


    /**
     * A null array gives an empty string, never null.
     */
    private static String decodeUtf8(byte[] bytes) {
        return bytes != null ? new String(bytes, Charset.forName("UTF-8")) : "";
    }

    public int getBookId() {
        return bookId;
    }

    public int getPaperIndex() {
        return paperIndex;
    }

    public String getQRString() {
        return decodeUtf8(qrString);
    }

    /**
     * Restores the code, the flag and every counter to their initial values, but leaves qrString,
     * so getQRString returns the old bytes until they are overwritten.
     */
    public void reset() {
        resultCode = RESULT_INITIALIZE;
        isTestBookQr = false;
        version = 0;
        bookId = 0;
        paperIndex = 0;
        choicesNum = 0;
        fillingsNum = 0;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setPaperIndex(int paperIndex) {
        this.paperIndex = paperIndex;
    }
}
