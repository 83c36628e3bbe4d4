package com.sybelio.network.api;

import java.util.HashMap;

/**
 * Request fields by name. ApiRequest sends each value as a form field (POST) or a query parameter
 * (GET).
 */
public class ApiParamMap extends HashMap<String, ApiParamMap.ParamData> {

    public ApiParamMap() {
        super();
    }

    /**
     * One field value. needEncode tells whether the value is URL-encoded when it goes into a
     * query string or form body; a value sent with needEncode false is written as it is.
     */
    public static class ParamData {

        public String value;
        public boolean needEncode;

        public ParamData(String value) {
            this(value, true);
        }

        public ParamData(String value, boolean needEncode) {
            this.value = value;
            this.needEncode = needEncode;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
