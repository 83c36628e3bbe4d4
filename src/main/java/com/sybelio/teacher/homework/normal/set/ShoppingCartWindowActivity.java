/*
 * Shows the teacher's question cart as a resizable window activity with one row per question
 * block, each row showing a name and a question count. It reads the cart JSON and cart type from
 * MiddleQuestionManager, builds DetailInfo rows and hands them to MyAdapter. Removing one block or
 * clearing the cart sends a network request; on success it updates the list and the
 * TeacherCartView totals and broadcasts events through EventCenterManager. onCreate must run
 * initView, then initData, then bindClickListeners, because the later steps use views found by the
 * first. An empty cart, a tap outside the list or clearing everything closes the window with a
 * slide-out animation.
 */
package com.sybelio.teacher.homework.normal.set;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.activity.BaseActivity;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.util.ScreenInfoUtils;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.RemoveQuestionsByNameApiResponseData;
import com.sybelio.teacher.api.TeacherDelAllApiParameter;
import com.sybelio.teacher.api.TeacherRemoveQuestionsByNameApiParameter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.CartItem;
import com.sybelio.teacher.bean.DetailInfo;
import com.sybelio.teacher.bean.NewCartDetail;
import com.sybelio.teacher.bean.RemoveQuestionsByNameResult;
import com.sybelio.teacher.homework.normal.set.bridge.ICartDialog;
import com.sybelio.teacher.manager.MiddleQuestionManager;
import com.sybelio.teacher.utils.ListUtilKT;
import com.sybelio.teacher.view.TeacherCartView;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the cart view's dialog listener in bindClickListeners, and its finishActivity
 * override closes this window.
 */
public class ShoppingCartWindowActivity extends BaseActivity implements View.OnClickListener,
        ICartDialog {
    private View stanceView;
    private LinearLayout clickArea;
    private ListView listView;
    private MyAdapter adapter;

    private Context context;
    private int cartType = -1;// -1表示普通购物车，1表示期末复习购物车
    /**
     * Held by the same reference inside MyAdapter, so removeItem edits this list directly and both
     * always hold the same rows.
     */
    private List<DetailInfo> cartDetails;
    private TextView clearCartView;
    private View bottomView;
    private View dividerView;
    private TextView experienceView;
    /**
     * Created lazily on the first clear tap and then reused for later taps.
     */
    private TeacherBaseDialog clearDialog;
    private TeacherCartView cartView;
    /**
     * Replaced on each showLoading call, so only the newest dialog is referenced.
     */
    private Dialog loadingDialog;
    private String styleType;

    protected boolean isBaseFeatureEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_shopping_cart_window);
        // A value of 0 means the caller gave no height; it is read only when the native bar height
        // is at least 20.
        int viewHeight = getIntent().getIntExtra("view_height", 0);
        styleType = getIntent().getStringExtra("style_type");
        // Picks the window height: under 20 for the native bar, it uses screen height minus
        // navigation bar height (for example 2340 - 130 = 2210); otherwise the caller's
        // view_height if non-zero; otherwise wrap content.
        if (ScreenInfoUtils.getNativeBarHeight(this.context) < 20) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenInfoUtils.getScreenSize(this.context)[1] - ScreenInfoUtils.getHeightOfNavigationBar(this.context));
        } else if (viewHeight != 0) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight);
        } else {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // initData may call finish on an empty cart, but onCreate still goes on to bind the
        // listeners.
        initView();
        initData();
        bindClickListeners();
    }

    /**
     * Clears every question of the current cartType (1 or -1) on the server. Loading is shown
     * before the request and dismissed in both callbacks; on success it sends events 1019, 1007
     * and 1008 and then closes the window.
     */
    private void deleteAllCart() {
        showLoading();
        TeacherRequestFactory.request(new TeacherDelAllApiParameter(cartType), new TeacherApiListener() {
            @Override
            public void onApiCompleted(NetworkResponse result) {
            }

            @Override
            public void onApiError(int errorCode, String msg) {
                dismissLoading();
                TeacherToast.getCustomToast("删除失败！");
            }

            @Override
            public void onApiCompleted(ApiResponseData result) {
                dismissLoading();
                SensorsDataAPIManager.onEventAssignmentSelect("全部移除", "购提车");
                TeacherToast.getCustomToast("删除成功！");
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1019));
                // The empty CartItem is serialized as the payload of event 1007, the same payload
                // removeQuestion sends when its last row is removed.
                CartItem cartItem = new CartItem("", "");
                String result2Json = GsonUtils.getGsson().toJson(cartItem);
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1007, result2Json));
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1008));
                finishActivity();
            }
        });
    }

    private void bindClickListeners() {
        clearCartView.setOnClickListener(this);
        experienceView.setOnClickListener(this);
        stanceView.setOnClickListener(this);
        clickArea.setOnClickListener(this);
        cartView.setCartDialogListener(this);
    }

    /**
     * Rebuilds the rows from the cart JSON, turning each NewCartDetail into one DetailInfo of
     * block name and block value. If the parsed item or its detail list is null the list stays
     * empty, and the window closes right after the adapter is set.
     */
    private void initData() {
        String cart = MiddleQuestionManager.getInstance().getCartInfo();
        String cartType = MiddleQuestionManager.getInstance().getQuestionCartType();
        // Only "term_review" selects 1; every other value selects -1.
        this.cartType = Utils.isStringEquals(cartType, "term_review") ? 1 : -1;
        CartItem cartItem = GsonUtils.getGsson().fromJson(cart, CartItem.class);
        // An existing list is emptied rather than replaced, so refilling it never duplicates rows
        // and the adapter keeps the same list object.
        if (cartDetails == null) {
            cartDetails = new ArrayList<>();
        } else {
            cartDetails.clear();
        }

        if (cartItem != null && cartItem.mCartDetail != null) {
            for (NewCartDetail newCartDetail : cartItem.mCartDetail) {
                cartDetails.add(new DetailInfo(newCartDetail.mBlockName, newCartDetail.mBlockValue));
            }
        }

        adapter = new MyAdapter(cartDetails);
        listView.setAdapter(adapter);
        if (cartDetails.size() == 0) {
            finishActivity();
        }
    }

    private void initView() {
        listView = (ListView) findViewById(R.id.cart_detail_list_view);
        bottomView = findViewById(R.id.bottom_view);
        clearCartView = findViewById(R.id.teacher_clear_cart);
        dividerView = findViewById(R.id.divider);
        experienceView = findViewById(R.id.teacher_experience_homework);
        stanceView = findViewById(R.id.teacher_cart_stance_view);
        cartView = findViewById(R.id.teacher_cart_view);
        // A non-empty style_type extra switches the cart view into the listen-and-speak style.
        cartView.showListenAndSpeakStyle(!Utils.isStringEmpty(styleType));
        clickArea = findViewById(R.id.rl_click);
        // Visibility depends only on manager state, so it can be set before any cart data is
        // loaded.
        updateExperienceVisibility();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The stance view and the rl_click area both act as dismiss areas around the list.
        if (v.getId() == R.id.teacher_cart_stance_view || v.getId() == R.id.rl_click) {
            //点击空白区关闭弹窗
            finishActivity();
        } else if (v.getId() == R.id.teacher_clear_cart) {
            //清空题目列表
            trackNavigationClick("清空练习");
            if (clearDialog == null) {
                // The confirm button runs deleteAllCart, and the cancel listener is empty.
                clearDialog = new TeacherBaseDialog(context, null, "当前所选题目全部移出试题篮，确定清空吗？",
                        new DialogFactory.DialogOnClickListener() {
                            @Override
                            public void onClick() {
                                deleteAllCart();
                            }
                        }, new DialogFactory.DialogOnClickListener() {
                            @Override
                            public void onClick() {

                            }
                        }, false, "清空", "取消");
            }
            // The guard avoids calling show a second time on a dialog that is already showing, for
            // example on a double tap.
            if (!clearDialog.isShowing()){
                clearDialog.show();
            }
        } else if (v.getId() == R.id.teacher_experience_homework) {
            //点击体验练习
            trackNavigationClick("体验练习");
            Intent intent = new Intent(context, TeacherCommonWebViewActivity.class);
            Bundle bundle = new Bundle();
            String url = "";
            // url stays empty when there is no experience info. An empty url returns early but
            // still reports the click, because the normal path reaches trackViewOnClick only at
            // the end of the method.
            if(MiddleQuestionManager.getInstance().getExperienceInfo() != null){
                url = MiddleQuestionManager.getInstance().getExperienceInfo().url;
            }
            if (Utils.isStringEmpty(url)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            bundle.putString("load_url", url);
            // The title is forwarded from this activity's own key_title extra.
            bundle.putInt("key_show_title", 0);
            bundle.putString("key_title", getIntent().getStringExtra("key_title"));
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Every close path, including finishActivity and the empty-cart case, goes through here and
     * gets the same exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_avoid_black_screen, R.anim.teacher_push_bottom_out);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cart view is told about destruction after the activity's own teardown.
        cartView.onDestory();
    }

    /**
     * Any dialog still showing is dismissed before a new one is made, so quick repeated requests
     * leave a single visible loading dialog.
     */
    public void showLoading() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = BaseCustomDialog.getLoadingDialog(context, "正在提交数据...");
        loadingDialog.show();
    }

    public void dismissLoading() {
        // Does nothing when no dialog exists or the dialog is already hidden.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * selectedPosition is the one row whose delete text is revealed, and -1 means no row is
     * selected.
     */
    private class MyAdapter extends BaseAdapter {
        private List<DetailInfo> details = new ArrayList<>();
        private int selectedPosition = -1;

        public MyAdapter(List<DetailInfo> detailList) {
            this.details = detailList;
        }

        @Override
        public int getCount() {
            // A null list reports zero rows.
            return details == null ? 0 : details.size();
        }

        @Override
        public DetailInfo getItem(int position) {
            // Out-of-range positions give null, and getView then leaves that row's views unfilled.
            return position < 0 || position >= getCount() ? null : details.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // The holder is stored as the view tag; recycled views reuse it, and the click
            // handlers below read other rows' holders from their tags.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.teacher_cart_list_detail_item, null, false);
                holder.nameView = (TextView) convertView.findViewById(R.id.type_name);
                holder.countView = (TextView) convertView.findViewById(R.id.type_count);
                holder.deleteTextView = (TextView) convertView.findViewById(R.id.tv_delete);
                holder.deleteIconView = (ImageView) convertView.findViewById(R.id.iv_delete);
                holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.layout);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            DetailInfo item = getItem(position);
            if (item != null) {
                holder.nameView.setText(item.questionName);
                holder.countView.setText(item.questionCount + "题");
                // Each bind hides the delete text, so a recycled view never keeps another row's
                // reveal.
                setDeleteVisible(holder, false);
                // The delete icon first hides the reveal on the previously selected row if it is
                // still on screen, then reveals this row's delete text and records its position.
                holder.deleteIconView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (selectedPosition >= 0 && selectedPosition < getCount()) {
                            // 子视图下标需减去首个可见位置，不可见的行没有子视图
                            View selectedView = listView.getChildAt(selectedPosition - listView.getFirstVisiblePosition());
                            if (selectedView != null) {
                                ViewHolder selectedHolder = (ViewHolder) selectedView.getTag();
                                setDeleteVisible(selectedHolder, false);
                            }
                        }
                        selectedPosition = position;
                        setDeleteVisible(holder, true);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // Tapping the row body clears the selection and hides the delete text on both the
                // old selected row and this one.
                holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (selectedPosition >= 0 && selectedPosition < getCount()) {
                            View selectedView = listView.getChildAt(selectedPosition - listView.getFirstVisiblePosition());
                            if (selectedView != null) {
                                ViewHolder selectedHolder = (ViewHolder) selectedView.getTag();
                                setDeleteVisible(selectedHolder, false);
                            }
                        }
                        selectedPosition = -1;
                        setDeleteVisible(holder, false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                holder.deleteTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // isLastOne is true only for the single remaining row (position 0 with a
                        // count of 1). Positions are captured at bind time, and
                        // notifyDataSetChanged after a removal rebinds the rows with fresh
                        // positions.
                        removeQuestion(item.questionName, position, position == 0 && getCount() == 1);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            return convertView;
        }

        private void setDeleteVisible(ViewHolder holder, boolean visible) {
            if (holder == null) {
                return;
            }
            // Only the text is toggled, and the delete icon stays as it is.
            holder.deleteTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        /**
         * The selection is reset first because row positions shift after a removal. An index at or
         * past the size is ignored, and adapter is this same instance, set in initData.
         */
        public void removeItem(int position) {
            selectedPosition = -1;
            if (position < ListUtilKT.getSize(details)) {
                details.remove(position);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private class ViewHolder {
        public TextView nameView;
        public TextView countView;
        public TextView deleteTextView;
        public ImageView deleteIconView;
        public RelativeLayout itemLayout;
    }

    /**
     * The experience button and its divider are shown only for carts that are not term_review and
     * whose experience info exists and is not hidden; otherwise both are gone.
     */
    private void updateExperienceVisibility() {
        String cartType = MiddleQuestionManager.getInstance().getQuestionCartType();
        if (!Utils.isStringEquals(cartType,"term_review") && MiddleQuestionManager.getInstance().getExperienceInfo() != null
                && !MiddleQuestionManager.getInstance().getExperienceInfo().isHide) {
            experienceView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
        } else {
            experienceView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }
    }

    /**
     * Reports the navigation button label together with the teacher's subjects joined by commas.
     */
    private void trackNavigationClick(String buttonText) {
        TeacherStatisticsManager.onEventInfo(
                "m_BqQPhVZV",
                "A_ArrangeHW__NavigatButton_Click",
                TeacherInfoData.getInstance().getTeacherInfoItem().getAllSubjectInfo(","),
                buttonText
        );
    }

    /**
     * Removes every question under one block name. The server's cart type here is the string
     * "review" or "normal", unlike the 1 or -1 integer that deleteAllCart sends.
     */
    private void removeQuestion(String name, int index, boolean isLastOne) {
        showLoading();
        String cartType = "";
        if (Utils.isStringEquals(MiddleQuestionManager.getInstance().getQuestionCartType(),"term_review")) {
            cartType = "review";
        } else {
            cartType = "normal";
        }

        TeacherRequestFactory.request(new TeacherRemoveQuestionsByNameApiParameter(name, cartType), new TeacherApiListener() {
            @Override
            public void onApiCompleted(NetworkResponse result) {
            }

            @Override
            public void onApiError(int errorCode, String msg) {
                dismissLoading();
                // Shows the server message when there is one, and a generic failure text
                // otherwise.
                if (!TextUtils.isEmpty(msg)) {
                    YQZYToast.getCustomToast(msg).show();
                } else {
                    YQZYToast.getCustomToast("删除失败！").show();
                }
            }

            @Override
            public void onApiCompleted(ApiResponseData result) {
                dismissLoading();
                // The row is removed locally only after the server confirms, so a failed request
                // leaves the list unchanged.
                if (adapter != null) {
                    adapter.removeItem(index);
                }
                if (result != null && result instanceof RemoveQuestionsByNameApiResponseData) {
                    RemoveQuestionsByNameApiResponseData response = (RemoveQuestionsByNameApiResponseData) result;
                    RemoveQuestionsByNameResult dataResult = response.getResult();
                    if (dataResult != null && dataResult.data != null) {
                        // The count is capped for display: 120 becomes "99+", while 99 stays "99".
                        String count = "" + dataResult.data.question_count;
                        if (dataResult.data.question_count > 99) {
                            count = "99+";
                        }
                        String duration = "";
                        // Divided by 60 and rounded up: 61 gives ceil(1.0167) = 2, 60 gives 1, and
                        // zero or less shows 1 minute.
                        if (dataResult.data.duration > 0) {
                            duration = "预计" + (int) Math.ceil((double) dataResult.data.duration / 60) + "分钟";
                        } else {
                            duration = "预计1分钟";
                        }
                        cartView.setViewData(count, duration);
                    }
                }
                // These events are sent even when the response carried no data to update the cart
                // view.
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1019));
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(5036, null));
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1008));
                // Only the final row empties the cart and closes the window; otherwise the window
                // stays open with the remaining rows.
                if (isLastOne) {
                    //如果只有一条数据，则购提车数据置为空
                    CartItem cartItem = new CartItem("", "");
                    String result22 = GsonUtils.getGsson().toJson(cartItem);
                    EventCenterManager.asynSendEvent(
                            new EventCenterManager.EventMessage(1007, result22));
                    finishActivity();
                }
            }
        });
    }
}
