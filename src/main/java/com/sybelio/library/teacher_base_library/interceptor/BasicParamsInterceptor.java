/*
 * An OkHttp interceptor that adds fixed headers, query parameters and form fields to each request
 * it sees, and sets all three timeouts to 60 seconds. Instances come only from the nested Builder,
 * whose add methods fill the four collections that intercept reads. intercept applies the headers
 * first, then the query parameters, then merges the form fields into form-encoded POST bodies. It
 * then passes one rebuilt request on.
 */
package com.sybelio.library.teacher_base_library.interceptor;

import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class BasicParamsInterceptor implements Interceptor {
    /**
     * Filled only through Builder. HashMap iteration order is unspecified, so added entries reach
     * the request in no fixed order, and putting the same key twice keeps the last value.
     */
    Map<String, String> queryParams = new HashMap<>();
    Map<String, String> formParams = new HashMap<>();
    Map<String, String> headerParams = new HashMap<>();
    /**
     * Raw "Name: value" lines, kept in insertion order and checked for a colon when added.
     */
    List<String> headerLines = new ArrayList<>();

    /**
     * Reads a body by writing it into an okio Buffer and decoding that as UTF-8; a null body gives
     * an empty string.
     */
    private static String requestBodyToString(RequestBody requestBody) {
        try {
            final Buffer buffer = new Buffer();
            if (requestBody != null)
                requestBody.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        //设置超时时间
        Request.Builder requestBuilder = request.newBuilder();

        // The with...Timeout calls return a new chain instead of changing this one, so the result
        // must be reassigned for proceed to use the 60-second limits.
        chain = chain.withConnectTimeout(60, TimeUnit.SECONDS)
                .withReadTimeout(60, TimeUnit.SECONDS)
                .withWriteTimeout(60, TimeUnit.SECONDS);

        Headers headers = request.headers();
        // The builder starts from the request's own headers and add() appends, so a name already
        // present gets a second value rather than being replaced.
        Headers.Builder headerBuilder = headers.newBuilder();
        if (headerParams.size() > 0) {
            Iterator iterator = headerParams.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                headerBuilder.add((String) entry.getKey(), (String) entry.getValue());
            }
            requestBuilder.headers(headerBuilder.build());
        }

        if (headerLines.size() > 0) {
            for (String line : headerLines) {
                // The same headerBuilder is reused, so the headers set here also include the map
                // headers added above.
                headerBuilder.add(line);
            }
            requestBuilder.headers(headerBuilder.build());
        }

        if (queryParams.size() > 0) {
            // addQueryParams also puts the new URL into requestBuilder, so the final build below
            // keeps it; the returned request is used only for the form check.
            request = addQueryParams(request.url().newBuilder(), requestBuilder, queryParams);
        }

        // Form fields are merged only into POSTs whose body is form-encoded; other requests keep
        // their body. A body "a=1" plus field b=2 becomes "a=1&b=2", while an empty body becomes
        // just "b=2".
        if (formParams.size() > 0 && isFormEncodedPost(request)) {
            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            Iterator iterator = formParams.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                formBodyBuilder.add((String) entry.getKey(), (String) entry.getValue());
            }
            FormBody formBody = formBodyBuilder.build();
            String cc = requestBodyToString(request.body());
            // The new fields go through FormBody and so are URL-encoded, while the original body
            // text is kept exactly as it was.
            String bodyString = cc + (cc.length() > 0 ? "&" : "") + requestBodyToString(formBody);

            MediaType type = MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8");
            // The merged text replaces the body under an explicit form content type with a UTF-8
            // charset.
            requestBuilder.post(RequestBody.create(type, bodyString));
        }

        return chain.proceed(requestBuilder.build());
    }

    /**
     * Private, so instances come only from Builder.
     */
    private BasicParamsInterceptor() {

    }

    private boolean isFormEncodedPost(Request request) {
        if (request == null) {
            return false;
        }
        String requestMethod = request.method();
        if (!TextUtils.equals(requestMethod, "POST")) {
            return false;
        }

        RequestBody requestBody = request.body();
        if (requestBody == null) {
            return false;
        }

        MediaType contentType = requestBody.contentType();
        if (contentType == null) {
            return false;
        }

        return TextUtils.equals(contentType.subtype(), "x-www-form-urlencoded");
    }

    /**
     * addQueryParameter appends rather than replaces, so a key already in the URL ends up there
     * twice. Returns null for an empty map; intercept calls this only when the map is non-empty.
     */
    private Request addQueryParams(HttpUrl.Builder httpUrlBuilderQueryParamsInterceptor, Request.Builder
            requestBuilder, Map<String, String> params) {
        if (params.size() > 0) {
            Iterator iterator = params.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                httpUrlBuilderQueryParamsInterceptor.addQueryParameter((String) entry.getKey(), (String) entry
                        .getValue());
            }
            requestBuilder.url(httpUrlBuilderQueryParamsInterceptor.build());
            return requestBuilder.build();
        }
        return null;
    }

    /**
     * Each Builder owns one interceptor and build() returns that same object, so add calls made
     * after build() still change it.
     */
    public static class Builder {
        BasicParamsInterceptor interceptor;

        public Builder() {
            interceptor = new BasicParamsInterceptor();
        }

        public Builder addHeaderLine(String headerLine) {
            // Only the presence of a colon is checked here; Headers.Builder.add parses the line
            // later, inside intercept.
            int index = headerLine.indexOf(":");
            if (index == -1) {
                throw new IllegalArgumentException("Unexpected header: " + headerLine);
            }

            interceptor.headerLines.add(headerLine);
            return this;
        }

        public Builder addHeaderLinesList(List<String> headerLinesList) {
            // Lines are checked and added one at a time, so a bad line throws after the earlier
            // ones are already stored.
            for (String headerLine : headerLinesList) {
                int index = headerLine.indexOf(":");
                if (index == -1) {
                    throw new IllegalArgumentException("Unexpected header: " + headerLine);
                }
                interceptor.headerLines.add(headerLine);
            }
            return this;
        }

        public Builder addHeaderParam(String key, String value) {
            interceptor.headerParams.put(key, value);
            return this;
        }

        public Builder addHeaderParamsMap(Map<String, String> headerParamsMap) {
            interceptor.headerParams.putAll(headerParamsMap);
            return this;
        }

        public Builder addParam(String key, String value) {
            interceptor.formParams.put(key, value);
            return this;
        }

        public Builder addParamsMap(Map<String, String> paramsMap) {
            interceptor.formParams.putAll(paramsMap);
            return this;
        }

        public Builder addQueryParam(String key, String value) {
            interceptor.queryParams.put(key, value);
            return this;
        }

        public Builder addQueryParamsMap(Map<String, String> queryParamsMap) {
            interceptor.queryParams.putAll(queryParamsMap);
            return this;
        }

        public BasicParamsInterceptor build() {
            return interceptor;
        }
    }
}
