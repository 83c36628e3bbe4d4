/*
 * Read side of the cart summary; in CartModel, updateCart must run before the getters hold data.
 */
package com.sybelio.teacher.homework.normal.set.model;

import com.sybelio.teacher.bean.DetailInfo;

import java.util.List;

public interface ICartViewModel {
    List<DetailInfo> getQuesionDetailInfos();

    String getQuestionCnt();

    String getQuestionDuration();

    String getPreViewUrl();

    void updateCart();
}
