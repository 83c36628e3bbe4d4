/*
 * Passes requests through unchanged unless they ask for demo data. A request counts as demo when
 * force_demo parses as true, or when group_id or paper_id equals "-1". A demo request is
 * redirected to config/getDemoConfig under ConstDef.apiV1BaseUrl, with the original API name and
 * filtered query arguments packed as JSON. Only the URL changes; the request's method, headers and
 * body are kept.
 */
package com.galvevio.master.service.net;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.galvevio.master.utils.ConstDef;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DemoDataRequestIntercept implements Interceptor
{
    public static final String FORCE_DEMO = "force_demo";

    @Override public Response intercept(Chain chain) throws IOException
    {
        Request request = chain.request();
        HttpUrl httpUrl = request.url();
        String group_id = httpUrl.queryParameter("group_id");
        String paper_id = httpUrl.queryParameter("paper_id");
        String force_demo = httpUrl.queryParameter(FORCE_DEMO);

        Response response;
        String apiName;

        // Boolean.parseBoolean gives false for anything but a case-insensitive "true", so
        // force_demo=yes still passes through. A missing group_id or paper_id is null and never
        // equals "-1".
        if ((TextUtils.isEmpty(force_demo) ? true : !Boolean.parseBoolean(force_demo))
            && !TextUtils.equals(String.valueOf(-1), group_id) && !TextUtils.equals(String.valueOf(-1),
                                                                                    paper_id))
        {
            response = chain.proceed(chain.request());
        }
        else
        {
            List<String> pathSegments = httpUrl.pathSegments();
            // apiName is the last path segment: .../report/getPaperGroupReport gives
            // getPaperGroupReport. A URL ending in a slash yields an empty segment.
            apiName = pathSegments.get(pathSegments.size() - 1);
            JsonObject queryParams = new JsonObject();

            Set<String> strings = httpUrl.queryParameterNames();
            for (String key : strings)
            {
                // team_id is dropped for getPaperGroupReport. Every parameter is dropped for
                // get_paper_report, which leaves args as {}.
                if ((apiName.equals("getPaperGroupReport") && TextUtils.equals(key,
                                                                               "team_id"))
                    || apiName.equals("get_paper_report"))
                {
                    continue;
                }

                // For exerciseSubPaperReport, only paper_id survives, turned into a level: -3
                // gives "1", -4 gives "2" and -5 gives "3". Any other paper_id value or key adds
                // nothing.
                if (apiName.equals("exerciseSubPaperReport"))
                {
                    if (TextUtils.equals(key, "paper_id"))
                    {
                        String paperId = httpUrl.queryParameter(key);
                        if (TextUtils.equals(paperId, String.valueOf(-3)))
                        {
                            queryParams.addProperty("level", 1 + "");
                        }
                        else if (TextUtils.equals(paperId, String.valueOf(-4)))
                        {
                            queryParams.addProperty("level", 2 + "");
                        }
                        else if (TextUtils.equals(paperId, String.valueOf(-5)))
                        {
                            queryParams.addProperty("level", 3 + "");
                        }
                    }
                    continue;
                }

                // force_demo itself is never forwarded. Every other key keeps only its first
                // value, because queryParameter returns the first.
                if (!TextUtils.equals(FORCE_DEMO, key))
                {
                    queryParams.addProperty(key, httpUrl.queryParameter(key));
                }
            }

            // args is the JSON text of queryParams, for example {"group_id":"-1","paper_id":"7"};
            // addQueryParameter percent-encodes it.
            HttpUrl httpUrl1 = HttpUrl.parse(ConstDef.apiV1BaseUrl + "config/getDemoConfig")
                                      .newBuilder()
                                      .addQueryParameter("apiName", apiName)
                                      .addQueryParameter("args", queryParams.toString())
                                      .build();

            Request newRequest = chain.request().newBuilder().url(httpUrl1).build();

            response = chain.proceed(newRequest);
        }

        return response;
    }
}
