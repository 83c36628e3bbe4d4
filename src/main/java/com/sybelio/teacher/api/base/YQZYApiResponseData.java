/*
 * Base response shared by the teacher API, carrying a business error code, an error message and
 * the raw body alongside the base error code.
 */
package com.sybelio.teacher.api.base;

import com.sybelio.network.api.ApiResponseData;

public class YQZYApiResponseData extends ApiResponseData {
    /**
     * -1 means no business error, and YQZYApiRequest treats any other value as a failure.
     */
    private int    businessErrorCode = -1;
    private String errorMessage;
    private String rawData;

    /**
     * Returns a new instance with the base error code set to 0, leaving the business fields at
     * their defaults.
     */
    public static YQZYApiResponseData parseRawData(String rawData) {
        YQZYApiResponseData responseData = new YQZYApiResponseData();
        responseData.setErrorCode(0);
        return responseData;
    }

    public int getBusinessErrorCode() {
        return businessErrorCode;
    }

    public void setBusinessErrorCode(int businessErrorCode) {
        this.businessErrorCode = businessErrorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getRawData() {
        return rawData;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }

}
