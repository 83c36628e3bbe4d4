/*
 * Parses a raw region-list reply by hand into a code, a message and one Region for each element of
 * the "data" array. The input text is stored as rawJson only after the parse completes.
 */
package com.galvevio.master.service.net.base;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Region list result
 */
public class RegionListResult {
    private int code;
    private String msg;
    private List<Region> regions = new ArrayList<>();

    private String rawJson;

    /**
     * Returns true for any non-empty valid JSON regardless of the code, so isSuccess must be
     * checked separately. Invalid JSON returns false with nothing set. The regions list is never
     * cleared, so a repeated call appends to it.
     */
    public boolean parse(String content) {
        boolean re = false;
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject json = new JSONObject(content);
                code = json.optInt("code");
                msg = json.optString("msg");
                JSONArray dataArray = json.optJSONArray("data");
                if (dataArray != null) {
                    for (int i = 0; i < dataArray.length(); i++) {
                        // A non-object element gives null, so Region.parse returns false, but an
                        // empty Region is still added. This keeps one entry per array element.
                        JSONObject data = dataArray.optJSONObject(i);
                        Region region = new Region();
                        region.parse(data);
                        regions.add(region);
                    }
                }
                rawJson = content;
                re = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return re;
    }

    public String getRawJson() {
        return rawJson;
    }

    public List<Region> getRegions() {
        return regions;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
