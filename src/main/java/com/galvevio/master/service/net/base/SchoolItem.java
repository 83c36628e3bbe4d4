/*
 * Parses one school entry by hand (id, name and pinyin) and derives two search keys from the name
 * on demand. getFirstLetters and getPinyinCode each compute their key from name and cache it, so
 * parse should run before either is first called.
 */
package com.galvevio.master.service.net.base;

import android.text.TextUtils;

import com.galvevio.master.pinyin.KeyBuilder;
import com.galvevio.master.pinyin.PinyinHelper;

import org.json.JSONObject;

public class SchoolItem {
    /**
     * parse never sets level; it comes only from setLevel and defaults to 0.
     */
    private int level;
    private String firstLetters;
    private String pinyinCode;
    private String id;
    private String name;
    private String pinyin;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getFirstLetters() {
        // An empty cached value is recomputed on every call, so a name that yields an empty key is
        // rebuilt each time.
        if (TextUtils.isEmpty(firstLetters)) {
            firstLetters = KeyBuilder.buildSearchKey(name);
        }
        return firstLetters;
    }

    public String getPinyinCode() {
        if (TextUtils.isEmpty(pinyinCode)) {
            pinyinCode = PinyinHelper.toPinyinInitials(name);
        }
        return pinyinCode;
    }

    public boolean parse(JSONObject jsonSchool) {
        boolean re = false;
        if (jsonSchool != null) {
            re = true;
            id = jsonSchool.optString("id");
            name = jsonSchool.optString("name");
            pinyin = jsonSchool.optString("pinyin");
        }
        return re;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
