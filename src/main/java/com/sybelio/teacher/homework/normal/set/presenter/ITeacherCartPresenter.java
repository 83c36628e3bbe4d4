package com.sybelio.teacher.homework.normal.set.presenter;

/**
 * There are two goCartDetailInfo overloads. One picks the cart item by list position, the other by
 * gotoInstCode and primaryCartId.
 */
public interface ITeacherCartPresenter {
    /**
     * 展示更多
     */
    void showMore();

    /**
     * 预览页面
     */
    void goPreViewPage();

    /**
     * 获取单元
     */
    String getUnitInfo();

    /**
     * 跳转到购物车详情页面
     *
     * @param isCanDrop （是否可以缩放）
     * @param position  （购物车的item position）
     */
    void goCartDetailInfo(boolean isCanDrop, int position);

    /**
     * 跳转到购物车详情页面
     *
     * @param isCanDrop     （是否可以缩放）
     */
    void goCartDetailInfo(boolean isCanDrop, String gotoInstCode, int primaryCartId);

    /**
     * 更新购物车数据
     */
    void updateCartInfo();
}
