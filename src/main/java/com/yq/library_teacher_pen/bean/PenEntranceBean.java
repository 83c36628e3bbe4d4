/*
 * Wraps a response whose DataBean payload holds two boolean flags, isShow and tryDo, beside the
 * code, result and success fields; every member is a plain getter or setter.
 */
package com.yq.library_teacher_pen.bean;

public class PenEntranceBean {

    private int      code;
    private DataBean data;
    private String   result;
    private boolean  success;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {

        /**
         * Both flags are false until set; the accessors keep the field name whole, giving isIsShow
         * and setIsShow.
         */
        private boolean isShow;
        private boolean tryDo;

        public boolean isIsShow() {
            return isShow;
        }

        public void setIsShow(boolean isShow) {
            this.isShow = isShow;
        }

        public boolean isTryDo() {
            return tryDo;
        }

        public void setTryDo(boolean tryDo) {
            this.tryDo = tryDo;
        }
    }
}
