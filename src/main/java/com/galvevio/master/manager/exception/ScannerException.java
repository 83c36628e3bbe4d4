/*
 * Checked exception carrying an int scanner error code. The code is set after construction, and
 * callers can compare getErrorCode against the constants.
 */
package com.galvevio.master.manager.exception;

public class ScannerException extends Exception{

    public static final int SCANNER_ERROR_CODE_ESCAN_JOB_CANCELED = 0x28;
    public static final int SCANNER_ERROR_CODE_ESCAN_ERR_PAPER_JAM = -5002;
    public static final int SCANNER_ERROR_CODE_ESCAN_ERR_PAPER_EMPTY = -5003;
    public static final int SCANNER_ERROR_CODE_ESCAN_ERR_DOUBLE_FEED = -5007;
    public static final int SCANNER_ERROR_CODE_ESCAN_ERR_SCANNER_OCCUPIED = -1501;

    /**
     * Stays 0 until setErrorCode is called, because no constructor sets it.
     */
    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
