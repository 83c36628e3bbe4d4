/*
 * Drives the homework cart bar. It reads cart contents from a cart model and a shared question
 * manager, opens the cart sheet or the preview page, logs navigation clicks, and pushes the
 * question count and duration to the cart view. The context serves as the intent source and is
 * also cast to an Activity for the sheet's slide-in animation, so it must be an Activity.
 * updateCartInfo must be called to refresh the counts the view shows.
 */
package com.sybelio.teacher.homework.normal.set.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.CartItem;
import com.sybelio.teacher.bean.DetailInfo;
import com.sybelio.teacher.homework.bridge.ITeacherCart;
import com.sybelio.teacher.homework.normal.set.ShoppingCartWindowActivity;
import com.sybelio.teacher.homework.normal.set.TeacherHomeworkPreviewActivity;
import com.sybelio.teacher.homework.normal.set.model.CartModel;
import com.sybelio.teacher.homework.normal.set.model.ICartViewModel;
import com.sybelio.teacher.manager.MiddleQuestionManager;
import com.sybelio.utils.GsonUtils;

import java.util.List;

public class TeacherCartPresenter implements ITeacherCartPresenter {
    private final Context context;
    private final ITeacherCart cartView;
    private final ICartViewModel cartModel;

    public TeacherCartPresenter(Context context, ITeacherCart cartView) {
        this.context = context;
        this.cartView = cartView;
        this.cartModel = new CartModel();
    }

    //购物车导航栏
    private void trackNavigationClick(String name) {
        // Logs a navigation button click with the teacher's comma-joined subjects and the button's
        // label.
        TeacherStatisticsManager.onEventInfo("m_BqQPhVZV",
                "A_ArrangeHW__NavigatButton_Click",
                TeacherInfoData.getInstance().getTeacherInfoItem().getAllSubjectInfo(","),
                name);
    }

    //查看购物车
    @Override
    public void goCartDetailInfo(boolean list_style, int paddingHeight) {
        List<DetailInfo> data = cartModel.getQuesionDetailInfos();
        // Nothing opens when the cart has no question details.
        if (data != null && data.size() > 0) {
            Intent intent = new Intent(context, ShoppingCartWindowActivity.class);
            intent.putExtra("list_topics", list_style);
            // This overload stores the boolean under both extras; the other overload sends a
            // string for style_type.
            intent.putExtra("style_type", list_style);
            intent.putExtra("view_height", paddingHeight);
            // The transition is applied right after startActivity so the sheet slides in from the
            // bottom. A context that is not an Activity would fail the cast here.
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.teacher_push_bottom_in,
                    R.anim.anim_avoid_black_screen);
        }
    }

    //预览
    @Override
    public void goPreViewPage() {
        // Cart info is a JSON string held by the question manager. Its question count and duration
        // strings are converted to ints for the analytics event.
        String cartInfo = MiddleQuestionManager.getInstance().getCartInfo();
        CartItem cartItem = GsonUtils.getGsson().fromJson(cartInfo, CartItem.class);
        int questCnt = ToolUtil.cartNumStringToInt(cartItem.mQuestionCnt);
        int duration = ToolUtil.cartNumStringToInt(cartItem.mDuration);
        SensorsDataAPIManager.onEventAssignmentIA(questCnt, duration);//神策
        trackNavigationClick("预览发布");

        Intent intent = new Intent(context, TeacherHomeworkPreviewActivity.class);
        // The preview page receives the current cart question type and a preview URL supplied by
        // the cart model.
        intent.putExtra("key_question_type", MiddleQuestionManager.getInstance().getQuestionCartType());
        intent.putExtra("load_url", cartModel.getPreViewUrl());
        context.startActivity(intent);
    }

    //选择其他
    @Override
    public void showMore() {
        trackNavigationClick("选择其他");
        // Logs the click, then synchronously posts event message 1071 for its listeners to handle.
        EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1071));
    }

    @Override
    public void updateCartInfo() {
        // The model is updated first so the count and duration passed to the view are current.
        cartModel.updateCart();
        cartView.setViewData(cartModel.getQuestionCnt(),cartModel.getQuestionDuration());
    }

    @Override
    public void goCartDetailInfo(boolean list_style, String style_type, int paddingHeight) {
        List<DetailInfo> data = cartModel.getQuesionDetailInfos();
        if (data != null && data.size() > 0) {
            Intent intent = new Intent(context, ShoppingCartWindowActivity.class);
            intent.putExtra("list_topics", list_style);
            intent.putExtra("style_type", style_type);
            intent.putExtra("view_height", paddingHeight);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.teacher_push_bottom_in,
                    R.anim.anim_avoid_black_screen);
        }
    }

    @Override
    public String getUnitInfo() {
        // Always returns the same fixed unit string shown after question counts.
        String unit = "道题";
        return unit;
    }

}
