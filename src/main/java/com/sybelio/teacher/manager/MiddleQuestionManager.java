/*
 * Holds the current question cart for the process as a lazily created singleton. It keeps separate
 * JSON strings for normal and term-review carts, plus a preview URL, experience info and a rule
 * time. The two transfor methods take server cart data and copy the rule time, preview URL and
 * experience info. They then summarise the question count, rounded duration and per-block counts
 * into a CartItem, serialise it with Gson and pass it to setCartInfo. setCartInfo reads cart_type
 * from that JSON to update the current type and choose the slot, and getCartInfo reads back
 * whichever slot the current type selects. The preview URL is also persisted in SharedPreferences.
 */
package com.sybelio.teacher.manager;

import android.text.TextUtils;

import com.sybelio.teacher.bean.CartItem;
import com.sybelio.teacher.bean.H5UrlCartInfo;
import com.sybelio.teacher.bean.ModulBean;
import com.sybelio.teacher.bean.NewCartDetail;
import com.sybelio.teacher.bean.TeacherCartBlock;
import com.sybelio.teacher.bean.TeacherCurrentCartData;
import com.sybelio.teacher.bean.TeacherCurrentCartInfo;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MiddleQuestionManager {

    private static MiddleQuestionManager instance;
    private String preUrl = "";
    private String cartInfo = "";
    private String termReviewCartInfo = "";
    private String questionCartType = "normal"; // 购物车类型 normal普通测试 term_review 期末测
    public String lastSavedCartJson = "";
    public String lastSavedCartDetail = "";
    public String topicId;
    public H5UrlCartInfo experienceInfo;
    private int ruleTime = 0;

    private MiddleQuestionManager() {

    }

    public static MiddleQuestionManager getInstance() {
        if (instance == null) {
            instance = new MiddleQuestionManager();
        }
        return instance;
    }

    /**
     * Falls back to the persisted value only while the in-memory URL is empty, so the first call
     * after a restart reloads it and later calls use the field.
     */
    public String getPreUrl() {
        if (TextUtils.isEmpty(preUrl)) {
            preUrl = SharedPreferencesManager.getString("shared_preferences_set",
                    "shared_preferences_teacher_cart_pre_url",
                    "");
        }
        return preUrl;
    }

    /**
     * Empty values are ignored, so a cart without a preview URL never clears the stored one;
     * non-empty values update both memory and SharedPreferences.
     */
    public void setPreUrl(String preUrl) {
        if (TextUtils.isEmpty(preUrl)) {
            return;
        }
        this.preUrl = preUrl;
        SharedPreferencesManager.putString("shared_preferences_set",
                "shared_preferences_teacher_cart_pre_url",
                preUrl);
    }

    /**
     * The slot returned depends on the type as it stands at call time, so a later
     * setQuestionCartType changes which string comes back without touching either string.
     */
    public String getCartInfo() {
        if (Utils.isStringEquals(questionCartType, "term_review")) {
            return termReviewCartInfo;
        } else {
            return cartInfo;
        }
    }

    public int getRuleTime() {
        return ruleTime;
    }

    /**
     * The type is updated before the slot is chosen. JSON without cart_type sets the type to the
     * empty string through optString and stores into the normal slot. Empty input or unparsable
     * JSON leaves the type unchanged and stores under whatever type was last set.
     */
    public void setCartInfo(String cartInfo) {
        if (!Utils.isStringEmpty(cartInfo)) {
            try {
                JSONObject cartJson = new JSONObject(cartInfo);
                questionCartType = cartJson.optString("cart_type");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (Utils.isStringEquals(questionCartType, "term_review")) {
            termReviewCartInfo = cartInfo;
        } else {
            this.cartInfo = cartInfo;
        }
    }


    public String getQuestionCartType() {
        return questionCartType;
    }

    public void setQuestionCartType(String questionCartType) {
        this.questionCartType = questionCartType;
    }

    public H5UrlCartInfo getExperienceInfo() {
        return experienceInfo;
    }

    public void setExperienceInfo(H5UrlCartInfo experienceInfo) {
        this.experienceInfo = experienceInfo;
    }

    /**
     * Does nothing when the wrapper or its data is null; otherwise the rule time is replaced even
     * if the module bean is missing.
     */
    public void transforCartInfo(TeacherCurrentCartInfo cartInfo) {
        if (cartInfo != null && cartInfo.data != null) {
            ruleTime = cartInfo.data.rule_time;
            ModulBean currentCartJson = cartInfo.data.h5ModulBean;
            if (currentCartJson != null) {
                if (currentCartJson.preview != null) {
                    setPreUrl(currentCartJson.preview.url);
                }
                if (cartInfo.data.h5ModulBean.experience != null) {
                    setExperienceInfo(cartInfo.data.h5ModulBean.experience);
                }
            }
            String index = String.valueOf(cartInfo.data.question_count);
            // Divided by 60 and rounded up before truncating to int, so 125 gives "3", 120 gives
            // "2" and 0 gives "0".
            String time = String.valueOf((int) Math.ceil(((double) cartInfo.data.duration / 60D)));
            CartItem item = new CartItem(index, time);
            List<NewCartDetail> list = new ArrayList<NewCartDetail>();
            ArrayList<TeacherCartBlock> blocks = cartInfo.data.blocks;
            // A null or empty block list leaves an empty detail list rather than null, so the
            // serialised item always carries a detail array.
            if (blocks != null && blocks.size() > 0) {
                for (TeacherCartBlock block : cartInfo.data.blocks) {
                    NewCartDetail newCartDetail = new NewCartDetail();
                    newCartDetail.mBlockName = block.name;
                    newCartDetail.mBlockValue = String.valueOf(block.count);
                    list.add(newCartDetail);
                }
            }
            item.mCartDetail = list;
            String json = GsonUtils.getGsson().toJson(item);
            // Going through setCartInfo means the slot is picked by any cart_type in the
            // serialised item, or else by the current type.
            setCartInfo(json);
        }
    }

    /**
     * Same conversion as transforCartInfo, but it takes the cart data directly instead of its
     * wrapper and returns early when that data is null.
     */
    public void transforLWCartInfo(TeacherCurrentCartData cartInfo) {
        if (cartInfo == null || cartInfo == null) {
            return;
        }

        ruleTime = cartInfo.rule_time;
        ModulBean currentCartJson = cartInfo.h5ModulBean;
        if (currentCartJson != null) {
            if (currentCartJson.preview != null) {
                setPreUrl(currentCartJson.preview.url);
            }
            if (cartInfo.h5ModulBean.experience != null) {
                setExperienceInfo(cartInfo.h5ModulBean.experience);
            }
        }
        String index = String.valueOf(cartInfo.question_count);
        String time = String.valueOf((int) Math.ceil(((double) cartInfo.duration / 60D)));
        CartItem item = new CartItem(index, time);
        List<NewCartDetail> list = new ArrayList<NewCartDetail>();
        ArrayList<TeacherCartBlock> blocks = cartInfo.blocks;
        if (blocks != null && blocks.size() > 0) {
            for (TeacherCartBlock block : cartInfo.blocks) {
                NewCartDetail newCartDetail = new NewCartDetail();
                newCartDetail.mBlockName = block.name;
                newCartDetail.mBlockValue = String.valueOf(block.count);
                list.add(newCartDetail);
            }
        }
        item.mCartDetail = list;
        String json = GsonUtils.getGsson().toJson(item);
        setCartInfo(json);
    }

}
