/*
 * Holds the parsed reply to a transfer-group application. It has the shared ResultBean fields plus
 * a nested data object, which Gson fills from the JSON keys named in the SerializedName
 * annotations.
 */
package com.galvevio.master.service.net;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.bean.ResultBean;

public class ApplyForTransferGroupResultBean extends ResultBean
{
    @SerializedName(value = "data")
    private DataBean data;

    public DataBean getData()
    {
        return data;
    }

    public void setData(DataBean data)
    {
        this.data = data;
    }

    /**
     * Payload under the "data" key. Each field keeps its default (null, or false for isSuccess)
     * when its key is missing from the JSON.
     */
    public static class DataBean
    {
        @SerializedName(value = "message")
        private String message;

        @SerializedName(value = "result")
        private String result;

        @SerializedName(value = "isSuccess")
        private boolean isSuccess;

        public String getMessage()
        {
            return message;
        }

        public String getResult()
        {
            return result;
        }

        /**
         * The getter keeps the field's "is" prefix, which is why it reads isIsSuccess.
         */
        public boolean isIsSuccess()
        {
            return isSuccess;
        }

        public void setIsSuccess(boolean isSuccess)
        {
            this.isSuccess = isSuccess;
        }

        public void setMessage(String message)
        {
            this.message = message;
        }

        public void setResult(String result)
        {
            this.result = result;
        }
    }
}
