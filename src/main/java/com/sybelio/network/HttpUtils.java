package com.sybelio.network;

import com.sybelio.network.api.ApiParamMap;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * HTTP helpers shared by the request classes.
 */
public class HttpUtils {

    /**
     * How an ApiRequest sends its fields: as a query string (GET) or a form body (POST).
     */
    public enum HttpMethod {
        HTTP_METHOD_GET, HTTP_METHOD_POST
    }

    /**
     * key1=value1&key2=value2 from the map; values marked needEncode are URL-encoded (UTF-8), null
     * values are left out.
     */
    public static String buildQuery(ApiParamMap params) {
        StringBuilder sb = new StringBuilder();
        if (params == null) {
            return "";
        }
        for (Map.Entry<String, ApiParamMap.ParamData> entry : params.entrySet()) {
            ApiParamMap.ParamData data = entry.getValue();
            if (data == null || data.value == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(encode(entry.getKey())).append('=');
            sb.append(data.needEncode ? encode(data.value) : data.value);
        }
        return sb.toString();
    }

    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
