/*
 * Shows one question's detail page in a web view, identified by KEY_QUESTION_ID from the
 * fragment's arguments. At creation it snapshots the cart's question count from shared
 * preferences. Each cart update the page reports through updateCart is forwarded as event 1007,
 * and cartChanged records whether the count now differs from the snapshot. Event 1019 refreshes
 * the snapshot and calls the page's refreshCartCall. When the view is destroyed inside
 * TeacherSetHomeworkActivity after a change, the fragment rebroadcasts 1019. JS calls are made
 * only while the fragment is added and renderFinished is true.
 */
package com.sybelio.teacher.homework.normal.set;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.CartItem;
import com.sybelio.teacher.webview.TeacherCommonWebViewFragment;
import com.sybelio.teacher.webview.TeacherNativeCallJsFunctionName;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.webkit.NativeCallJsUtils;

public class TeacherQuestionDetailFragment extends TeacherCommonWebViewFragment implements EventCenterManager.OnHandleEventListener {

    /**
     * Header from the web-view base layout, shown here with a fixed title and back handling.
     */
    private TeacherCommonHeaderView headerView2;

    // 试题id
    private String questionId = "";

    // 原来的购物车的试题数量
    private String cartQuestionCnt = "";

    // 购物车试题数量是否发生变化
    private boolean cartChanged = false;

    /**
     * Despite its name, this refreshes the page's cart through a JS call and registers nothing. It
     * is posted with runOnUiThread so the web view is touched on the main thread, whichever thread
     * delivered the event. It silently does nothing before attachment or render completion, and
     * exceptions are only printed.
     */
    private void registerEventListeners() {
        try {
            if (!isAdded()) { // 先判断Fragment是否被添加到Activity
                return;
            }
            if (!renderFinished) { // 如果webview没有加载完成，那就不调用js函数
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 调用js函数刷新购物车
                    NativeCallJsUtils.invokeJsFunction(webView, TeacherNativeCallJsFunctionName.refreshCartCall, new String[0]);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes questionId as the only JS argument. Unlike registerEventListeners, it invokes the
     * function directly on the calling thread.
     */
    private void notifyJsPageEvent() {
        try {
            if (!isAdded()) { // 先判断Fragment是否被添加到Activity
                return;
            }
            if (!renderFinished) { // 如果webview没有加载完成，那就不调用js函数
                return;
            }
            // 调用js函数通知js页面数据已经更新
            NativeCallJsUtils.invokeJsFunction(webView, TeacherNativeCallJsFunctionName.viewQuestionCall, new String[]{questionId});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void callLoadJsParams() {
        // 调用js函数通知js页面数据已经更新。
        notifyJsPageEvent();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeoutEnabled = true;
        if (getArguments() != null) {
            // Bundle.getString returns null when the key is absent, so questionId can become null
            // here and is then passed as-is to viewQuestionCall.
            questionId = getArguments().getString("KEY_QUESTION_ID");
        }
        String cartData = SharedPreferencesManager.getString("shared_preferences_set",
                "shared_preferences_cart_data", "");
        CartItem cartItem = GsonUtils.getGsson().fromJson(cartData, CartItem.class);
        // With no stored cart the parse can yield null, and cartQuestionCnt then keeps its empty
        // default.
        if (cartItem != null) {
            cartQuestionCnt = cartItem.mQuestionCnt;
        }
        EventCenterManager.addEventListener(1019, this); // 加入购物车，更新布置情况。
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is removed before the broadcast, so this fragment does not receive its own
        // 1019 event.
        EventCenterManager.deleteEventListener(1019, this);
        // The change is rebroadcast only when this fragment lives in TeacherSetHomeworkActivity.
        // Inside TeacherQuestionDetailActivity, no event is sent.
        if (cartChanged && getActivity() != null && getActivity() instanceof TeacherSetHomeworkActivity) {
            EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1019));
        }
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        switch (message.mEvent) {
        // 加入购物车，更新购物车。
        case 1019:
            String cartData = SharedPreferencesManager.getString("shared_preferences_set",
                    "shared_preferences_cart_data", "");
            CartItem cartItem = GsonUtils.getGsson().fromJson(cartData, CartItem.class);
            if (cartItem != null) {
                cartQuestionCnt = cartItem.mQuestionCnt;
            }
            // Re-reads the stored count first, so later updateCart comparisons are against the
            // fresh value, and then asks the page to redraw its cart.
            registerEventListeners();
            break;

        default:
            break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returning true consumes every touch on the fragment's root view, so touches do not pass
        // through to views behind it in the same container.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        headerView2 = (TeacherCommonHeaderView) view.findViewById(R.id.teacher_base_webvew_title);
        headerView2.setVisibility(View.VISIBLE);
        headerView2.setCenterText("题目详情");
        headerView2.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {

            @Override
            public void onClickBackListener(int clickType) {
                // Only clickType 0 is handled. Both activity branches delegate to that activity's
                // onBackPressed; TeacherQuestionDetailActivity finishes there.
                switch (clickType) {
                case 0:
                    if (getActivity() != null && getActivity() instanceof TeacherSetHomeworkActivity) {
                        getActivity().onBackPressed();
                    } else if (getActivity() != null && getActivity() instanceof TeacherQuestionDetailActivity) {
                        getActivity().onBackPressed();
                    } else {
                        getActivity().finish();
                    }
                    break;
                }
            }
        });
    }

    @Override
    public void updateCart(final String jsonData) {
        if (!isAdded()) { // 先判断Fragment是否被添加到Activity
            return;
        }

        // Posted to the main thread so the event is sent and cartChanged is written there.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 通知首页的首页的购物车更新。
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1007, jsonData));
                CartItem cartItem = GsonUtils.getGsson().fromJson(jsonData, CartItem.class);
                // Example: snapshot "3" and reported "4" gives true; a later report of "3" resets
                // it to false. The flag reflects only the latest report against the snapshot.
                // Unparseable data also counts as a change.
                if (cartItem == null || !Utils.isStringEquals(cartItem.mQuestionCnt, cartQuestionCnt)) {
                    // 说明加入了试题。刷新首页面
                    cartChanged = true;
                } else {
                    cartChanged = false;
                }
            }
        });
    }

    @Override
    public void viewQuestion(String jsonData) {
        super.viewQuestion(jsonData);
    }
}
