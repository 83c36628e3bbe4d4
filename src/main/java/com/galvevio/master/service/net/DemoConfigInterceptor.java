package com.galvevio.master.service.net;

import a.ai;
import a.am;
import a.an;
import a.bh;

import android.text.TextUtils;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.Set;

/**
 * Redirects a request to the demo config endpoint when demo data is forced
 * or the group or paper id is "-1".
 */
public class DemoConfigInterceptor implements am {
    @Override
    public bh a(an chain) throws IOException {
        ai oldUrl = chain.a().a();

        String groupId = oldUrl.c("group_id");
        String paperId = oldUrl.c("paper_id");
        String forceDemo = oldUrl.c("force_demo");

        // Demo applies when forceDemo parses as true or either id is exactly "-1". parseBoolean
        // ignores case, so "TRUE" counts and "1" does not. Otherwise chain.a gets the untouched
        // chain.a().
        if (((TextUtils.isEmpty(forceDemo) || !Boolean.parseBoolean(forceDemo)) && !TextUtils.equals("-1", groupId))
                && !TextUtils.equals("-1", paperId))
            return chain.a(chain.a());

        List<String> segments = oldUrl.j();
        // The last path segment names the API. An empty segment list throws here.
        String apiName = segments.get(segments.size() - 1);
        Set<String> parameters = oldUrl.m();
        JsonObject args = new JsonObject();
        // Every parameter except force_demo is copied. For example, group_id "-1" and paper_id "7"
        // give {"group_id":"-1","paper_id":"7"}.
        for (String parameter : parameters)
            if (!TextUtils.equals("force_demo", parameter))
                args.addProperty(parameter, oldUrl.c(parameter));
        ai newUrl = ai.f(ApiClient.BASE_API_URL + "config/getDemoConfig")
                .o()
                .a("apiName", apiName)
                .a("args", args.toString())
                .c();
        return chain.a(chain.a().e().a(newUrl).b());
    }
}
