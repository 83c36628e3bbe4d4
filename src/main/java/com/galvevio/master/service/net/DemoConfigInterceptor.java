/*
 * Rewrites qualifying requests so they go to the demo configuration endpoint, packing the original
 * API name and query into two parameters. Requests that don't qualify go down the chain unchanged.
 */
package com.galvevio.master.service.net;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

import android.text.TextUtils;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.Set;

/**
 * Redirects a request to the demo config endpoint when demo data is forced
 * or the group or paper id is "-1".
 */
public class DemoConfigInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        HttpUrl oldUrl = chain.request().url();

        String groupId = oldUrl.queryParameter("group_id");
        String paperId = oldUrl.queryParameter("paper_id");
        String forceDemo = oldUrl.queryParameter("force_demo");

        // The request passes through unless force_demo parses as true (case-insensitive), group_id
        // is exactly "-1", or paper_id is exactly "-1". For example, group_id=-1&force_demo=false
        // is redirected.
        if (((TextUtils.isEmpty(forceDemo) || !Boolean.parseBoolean(forceDemo)) && !TextUtils.equals("-1", groupId))
                && !TextUtils.equals("-1", paperId))
            return chain.proceed(chain.request());

        List<String> segments = oldUrl.pathSegments();
        // The API name is the last path segment. For example, a request to .../paper/list gives
        // "list".
        String apiName = segments.get(segments.size() - 1);
        Set<String> parameters = oldUrl.queryParameterNames();
        JsonObject args = new JsonObject();
        // force_demo is dropped from args. For a name that repeats, queryParameter keeps only its
        // first value, so ?group_id=-1&paper_id=5 becomes {"group_id":"-1","paper_id":"5"}.
        for (String parameter : parameters)
            if (!TextUtils.equals("force_demo", parameter))
                args.addProperty(parameter, oldUrl.queryParameter(parameter));
        HttpUrl newUrl = HttpUrl.get(ApiClient.BASE_API_URL + "config/getDemoConfig")
                .newBuilder()
                .addQueryParameter("apiName", apiName)
                .addQueryParameter("args", args.toString())
                .build();
        // Only the URL is replaced. The method, headers and body of the original request stay as
        // they are.
        return chain.proceed(chain.request().newBuilder().url(newUrl).build());
    }
}
