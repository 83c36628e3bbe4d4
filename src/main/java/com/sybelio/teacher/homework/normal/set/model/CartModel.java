/*
 * Builds the cart summary from the cart JSON held by MiddleQuestionManager: a question-count
 * label, an estimated-time label and a list of block name/value pairs. Nothing is read until
 * updateCart runs. The getters return values from the last update, and the count and duration
 * labels are null before the first one.
 */
package com.sybelio.teacher.homework.normal.set.model;

import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.teacher.bean.CartItem;
import com.sybelio.teacher.bean.DetailInfo;
import com.sybelio.teacher.bean.NewCartDetail;
import com.sybelio.teacher.manager.MiddleQuestionManager;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CartModel implements ICartViewModel {

    private String questionCnt;
    private List<DetailInfo> detailInfos = new ArrayList<>();
    private String questionDuration;

    public CartModel() {
    }

    private void loadCart() {
        String jsonCartStr = MiddleQuestionManager.getInstance().getCartInfo();
        CartItem cartItem = GsonUtils.getGsson().fromJson(jsonCartStr, CartItem.class);
        detailInfos.clear();
        // An absent cart, an empty count or a count of "0" leaves both labels empty and the detail
        // list cleared.
        if (cartItem == null || Utils.isStringEmpty(cartItem.mQuestionCnt) || Utils.isStringEquals(cartItem.mQuestionCnt, "0")) {
            questionCnt = "";
            questionDuration = "";
            return;
        }
        questionCnt = cartItem.mQuestionCnt;
        // Counts above 99 show as "99+", so 150 gives "99+" and 7 gives "7"; if conversion throws,
        // the raw cart string is kept.
        try {
            int num = ToolUtil.cartNumStringToInt(questionCnt);
            if (num > 99) {
                questionCnt = "99+";
            } else {
                questionCnt = String.valueOf(num);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing duration is shown as 0 minutes.
        String time = "0";
        if (!Utils.isStringEmpty(cartItem.mDuration)) {
            time = cartItem.mDuration;
        }
        questionDuration = ("预计" + time + "分钟");
        List<NewCartDetail> details = cartItem.mCartDetail;
        if (details != null) {
            for (NewCartDetail newCartDetail : details) {
                detailInfos.add(new DetailInfo(newCartDetail.mBlockName, newCartDetail.mBlockValue));
            }
        }
    }

    @Override
    public String getPreViewUrl() {
        return MiddleQuestionManager.getInstance().getPreUrl();
    }

    @Override
    public List<DetailInfo> getQuesionDetailInfos() {
        return detailInfos;
    }

    @Override
    public String getQuestionCnt() {
        return questionCnt;
    }

    @Override
    public String getQuestionDuration() {
        return questionDuration;
    }

    @Override
    public void updateCart() {
        loadCart();
    }

}
