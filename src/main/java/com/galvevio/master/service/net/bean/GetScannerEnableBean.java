/*
 * Gson result model whose data object holds five integer flags for scanning and upload settings.
 * Each DataBean field is bound to a snake_case JSON key through @SerializedName and exposed by a
 * plain getter and setter, so renaming a Java field leaves the wire format untouched.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

public class GetScannerEnableBean extends ResultBean {

    /**
     * Gson leaves this null when the response has no data key, so getData can return null.
     */
    @SerializedName(value = "data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * scanner_enable : 1 upload_wifi_only : 1 upload_detect_result : 1 upload_exercise_wifi_only : 1
     * upload_exercise_detect_result : 1
     */

    public static class DataBean {
        /**
         * Flags are kept as the ints sent on the wire, so a missing key deserializes to 0; nothing
         * here maps particular values to a meaning.
         */
        @SerializedName(value = "scanner_enable")
        private int scannerEnable;
        @SerializedName(value = "upload_wifi_only")
        private int uploadWifiOnly;
        @SerializedName(value = "upload_detect_result")
        private int uploadDetectResult;
        @SerializedName(value = "upload_exercise_wifi_only")
        private int uploadExerciseWifiOnly;
        @SerializedName(value = "upload_exercise_detect_result")
        private int uploadExerciseDetectResult;

        public int getScannerEnable() {
            return scannerEnable;
        }

        public void setScannerEnable(int scannerEnable) {
            this.scannerEnable = scannerEnable;
        }

        public int getUploadWifiOnly() {
            return uploadWifiOnly;
        }

        public void setUploadWifiOnly(int uploadWifiOnly) {
            this.uploadWifiOnly = uploadWifiOnly;
        }

        public int getUploadDetectResult() {
            return uploadDetectResult;
        }

        public void setUploadDetectResult(int uploadDetectResult) {
            this.uploadDetectResult = uploadDetectResult;
        }

        public int getUploadExerciseWifiOnly() {
            return uploadExerciseWifiOnly;
        }

        public void setUploadExerciseWifiOnly(int uploadExerciseWifiOnly) {
            this.uploadExerciseWifiOnly = uploadExerciseWifiOnly;
        }

        public int getUploadExerciseDetectResult() {
            return uploadExerciseDetectResult;
        }

        public void setUploadExerciseDetectResult(int uploadExerciseDetectResult) {
            this.uploadExerciseDetectResult = uploadExerciseDetectResult;
        }
    }
}
