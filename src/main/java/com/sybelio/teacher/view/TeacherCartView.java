/*
 * Bottom bar for the homework cart that shows the item count as a badge and the duration text, in
 * one of two layouts (normal or listen-speak) chosen by listenSpeakStyle. A TeacherCartPresenter
 * is created in each constructor. onFinishInflate binds both layouts' children and then asks the
 * presenter to update cart info. While the view is attached, event 1007 stores new cart JSON in
 * MiddleQuestionManager and triggers another update. Clicks either close a host through
 * cartDialogListener or go to the presenter, the timeout dialog or the publish screen. needCart
 * set to false mutes both setViewData and events.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.util.ScreenUtil;
import com.sybelio.library.teacher_base_library.dialog.MiddleTeacherTimeout90Dialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.CartItem;
import com.sybelio.teacher.homework.bridge.ITeacherCart;
import com.sybelio.teacher.homework.normal.set.TeacherPublishTestActivity;
import com.sybelio.teacher.homework.normal.set.bridge.ICartDialog;
import com.sybelio.teacher.homework.normal.set.bridge.ICartUpdate;
import com.sybelio.teacher.homework.normal.set.presenter.ITeacherCartPresenter;
import com.sybelio.teacher.homework.normal.set.presenter.TeacherCartPresenter;
import com.sybelio.teacher.manager.MiddleQuestionManager;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherCartView extends RelativeLayout implements View.OnClickListener, ITeacherCart, EventCenterManager.OnHandleEventListener {

    private final boolean defaultFlag = false;
    /**
     * Sentinel meaning no preview background resource was supplied, so onFinishInflate and
     * setDetailBg leave the layout's background as it is.
     */
    private final int noneValue = -1;

    private final int primaryColor = Color.parseColor("#FF007AFF");
    private ITeacherCartPresenter presenter;
    private Context context;

    private ICartUpdate cartUpdateListener;
    private ICartDialog cartDialogListener;

    /**
     * detailText, detailBgRes and detailTextColor are cached so that values set before inflation
     * still reach previewCartBtn in onFinishInflate.
     */
    private String detailText;
    private int detailBgRes = noneValue;

    /**
     * Read in onFinishInflate to decide which of the two layouts is visible;
     * showListenAndSpeakStyle may set it before or after inflation.
     */
    private boolean listenSpeakStyle = defaultFlag;
    private int detailTextColor = Color.parseColor("#FFFFFFFF");
    /**
     * Passed to the presenter when cart details open; it is null unless
     * showListenAndSpeakStyle(true) set it to "listenSpeakExam".
     */
    private String cartSourceType;

    private RelativeLayout normalHomeworkLayout;
    private RelativeLayout listenSpeakLayout;

    private View dividerLine;
    private TextView cartCountText;
    private DinStyleTextView cartDurationText;
    private TextView cartCountUnused; //冗余
    private String cartInfoUnused; //冗余

    private TextView previewCartBtn;
    private TextView cartCountLsText;
    private TextView cartDurationLsText;

    /**
     * When false, setViewData and cart events return at once and leave the view as it was.
     */
    private boolean needCart = true;
    private View detailBtn;
    private View publishNormalBtn;
    private View publishListenSpeakBtn;
    /**
     * Built on the first over-limit click and reused for every later one.
     */
    private MiddleTeacherTimeout90Dialog timeoutDialog;

    public TeacherCartView(Context context) {
        super(context);
        initPresenter(context);
    }

    private void initPresenter(Context context) {
        this.context = context;
        presenter = new TeacherCartPresenter(context, this);
    }

    /**
     * Shows the bar when cartNum is non-empty and not "0", and hides it for null, empty or "0"; in
     * both cases the update listener is told the new visibility.
     */
    @Override
    public void setViewData(String cartNum, String cartInfo) {
        if (!needCart) {
            return;
        }
        if (!Utils.isStringEmpty(cartNum) && !Utils.isStringEquals("0", cartNum)) {

            LayoutParams layoutParams = (LayoutParams)cartCountText.getLayoutParams();
            // The badge widens for the "99+" label, 25dp instead of 18dp, while the height stays
            // 18dp; the listen-speak badge below gets the same sizing.
            layoutParams.width = Utils.dip2px(cartNum.contains("99+") ? 25.0F : 18.0F);
            layoutParams.height = Utils.dip2px(18.0F);
            cartCountText.setLayoutParams(layoutParams);
            cartCountText.setText(cartNum);


            layoutParams = (LayoutParams)cartCountLsText.getLayoutParams();
            layoutParams.width = Utils.dip2px(cartNum.contains("99+") ? 25.0F : 18.0F);
            layoutParams.height = Utils.dip2px(18.0F);
            cartCountLsText.setLayoutParams(layoutParams);
            cartCountLsText.setText(cartNum);

            // Enlarges the middle of cartInfo to 16dp and leaves the first two and last two
            // characters at the layout size; for a 10-character string the span covers indices 2
            // to 7.
            SpannableString spannableString = new SpannableString(cartInfo);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(16, true);
            spannableString.setSpan(absoluteSizeSpan, 2, spannableString.length() - 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            cartDurationText.setText(spannableString);
            cartDurationLsText.setText(spannableString);

            setVisibility(VISIBLE);
            if(cartUpdateListener != null){
                cartUpdateListener.cartIsVisible(true);
            }
        } else {
            setVisibility(GONE);
            if(cartUpdateListener != null){
                cartUpdateListener.cartIsVisible(false);
            }
        }
    }

    @Override
    public View getSelfView() {
        return this;
    }

    @Override
    public View getLineView() {
        return dividerLine;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Events are received only while attached; onDetachedFromWindow removes the same
        // registration.
        EventCenterManager.addEventListener(1007, this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventCenterManager.deleteEventListener(1007, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Both layouts live in one inflated tree, and only one is visible at a time.
        normalHomeworkLayout = findViewById(R.id.rl_normal_homework_layout);
        listenSpeakLayout = findViewById(R.id.rl_listen_speak_layout);

        normalHomeworkLayout.setVisibility(listenSpeakStyle ? GONE : VISIBLE);
        listenSpeakLayout.setVisibility(!listenSpeakStyle ? GONE : VISIBLE);

        dividerLine = findViewById(R.id.vertical_divider_line);
        cartCountText = findViewById(R.id.cart_cnt);
        cartDurationText = findViewById(R.id.cart_cnt_duration);

        previewCartBtn = findViewById(R.id.preview_cart);
        previewCartBtn.setOnClickListener(this);

        if (!Utils.isStringEmpty(detailText)) {
            previewCartBtn.setText(detailText);
        }
        if(detailBgRes != noneValue) {
            previewCartBtn.setBackgroundResource(detailBgRes);
        }
        previewCartBtn.setTextColor(detailTextColor);

        detailBtn = findViewById(R.id.teacher_cart_detail_btn);
        detailBtn.setOnClickListener(this);
        // The normal layout's divider is hidden before dividerLine is pointed at the listen-speak
        // divider, so getLineView returns that second divider.
        dividerLine.setVisibility(GONE);

        dividerLine = findViewById(R.id.vertical_divider_line_ls);
        cartCountLsText = findViewById(R.id.cart_cnt_ls);
        cartDurationLsText = findViewById(R.id.cart_cnt_duration_ls);
        // detailBtn is overwritten the same way; both detail buttons share this listener and
        // onClick tells them apart by id.
        detailBtn = findViewById(R.id.teacher_cart_detail_btn_ls);
        detailBtn.setOnClickListener(this);

        publishNormalBtn = findViewById(R.id.ll_publish_normal_homework_btn);
        publishNormalBtn.setOnClickListener(this);
        publishListenSpeakBtn = findViewById(R.id.ll_publish_listen_speak_btn);
        publishListenSpeakBtn.setOnClickListener(this);
        // Done last, once every child view the cart data may update is bound.
        presenter.updateCartInfo();
    }

    public void onDestory() {
    }

    private void resetState() {
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Without a presenter no action runs, but the click is still reported to analytics.
        if(presenter == null){
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.teacher_cart_detail_btn:
            case R.id.teacher_cart_detail_btn_ls:
                // Inside a cart dialog the detail button only closes the host; otherwise details
                // open at a position taken from this view's top on screen.
                if(cartDialogListener != null){
                    cartDialogListener.finishActivity();
                }else{
                    int[] a = new int[2];
                    getLocationOnScreen(a);
                    // top = screen y + 50dp - status bar height; for example y 1800px, 50dp =
                    // 150px at density 3 and a 72px status bar give 1878.
                    int top = a[1];
                    top += ScreenUtil.dp2px(getContext(),50.0F);
                    top -= ScreenUtil.getStatusBarHeight(getContext());
                    presenter.goCartDetailInfo(false, cartSourceType,top);
                }
                break;
            case R.id.add_more:
                presenter.showMore();
                if(cartDialogListener != null){
                    cartDialogListener.finishActivity();
                }
                break;
            case R.id.ll_publish_normal_homework_btn:
            case R.id.preview_cart:
                // Parses the stored cart JSON into a CartItem. If the converted duration is above
                // a non-zero rule time, the timeout dialog replaces the preview. A zero rule time
                // turns the check off, and a null item or empty duration opens nothing.
                String cartInfo = MiddleQuestionManager.getInstance().getCartInfo();
                CartItem cartInfo1 = GsonUtils.getGsson().fromJson(cartInfo, CartItem.class);
                if(cartInfo1 != null){
                    if(!Utils.isStringEmpty(cartInfo1.mDuration)){
                        int value = ToolUtil.cartNumStringToInt(cartInfo1.mDuration);
                        if(MiddleQuestionManager.getInstance().getRuleTime() != 0 && value > MiddleQuestionManager.getInstance().getRuleTime()){
                            if(timeoutDialog == null){
                                timeoutDialog = new MiddleTeacherTimeout90Dialog.Builder(context)
                                        .setCancelable(true)
                                        .setCanceledOnTouchOutside(false)
                                        .setPrefixTextViewString("单次练习不能超过")
                                        .setDialogListener(new MiddleTeacherTimeout90Dialog.DialogOnClickListener() {
                                            @Override
                                            public void click(MiddleTeacherTimeout90Dialog dialog) {
                                                // The button only dismisses; back may cancel the
                                                // dialog, but touches outside it are ignored.
                                                if(dialog != null && dialog.isShowing()){
                                                    dialog.dismiss();
                                                }
                                            }
                                        })
                                        .build();
                            }

                            if(!timeoutDialog.isShowing() ){
                                timeoutDialog.show();
                            }
                        }else{
                            presenter.goPreViewPage();
                            if(cartDialogListener != null){
                                cartDialogListener.finishActivity();
                            }
                        }
                    }
                }
                // Both analytics events fire whichever branch ran above, even when nothing opened.
                SensorsDataAPIManager.OnlineEn_TextbookSynchro_new_previewClick("发布作业");
                SensorsDataAPIManager.onlineEnTeacher_testPreview_releaseHomework("发布作业");
                break;

            case R.id.ll_publish_listen_speak_btn:
                // Opens the publish screen with type -1 plus markers saying the cart has content
                // and the source is the normal preview.
                Bundle bundle = new Bundle();
                bundle.putInt("key_commit_homework_type", -1);
                bundle.putString("key_has_cart", "HAS_CART");
                bundle.putString("key_commit_homework_source", "normal_preview");

                Intent intent = new Intent(context, TeacherPublishTestActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
                break;
            default:
                break;
        }
        // Reached after every case, so each click is reported once, as in the early return above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        if(presenter == null || !needCart){
            return;
        }
        switch (message.mEvent) {
            case 1007:
                // The event object's string form replaces the stored cart info before the
                // presenter updates.
                MiddleQuestionManager.getInstance().setCartInfo(message.mObject.toString());
                presenter.updateCartInfo();
                break;
            default:
                break;
        }
    }

    public TeacherCartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPresenter(context);
    }

    /**
     * Can be called before inflation, because the flag is stored and applied in onFinishInflate;
     * after inflation it switches the layouts at once. Passing false keeps any earlier
     * cartSourceType.
     */
    public void showListenAndSpeakStyle(boolean isListenAndSpeak){
        listenSpeakStyle = isListenAndSpeak;
        if(listenSpeakStyle){
            cartSourceType = "listenSpeakExam";
        }
        if(listenSpeakLayout == null || normalHomeworkLayout == null){
            return;
        }
        normalHomeworkLayout.setVisibility(listenSpeakStyle ? GONE : VISIBLE);
        listenSpeakLayout.setVisibility(listenSpeakStyle ? VISIBLE : GONE);
    }


    public void setDetailTextColor(int color){
        detailTextColor = color;
        previewCartBtn.setTextColor(detailTextColor);
    }

    /**
     * Empty text is stored but keeps the current label; before inflation the text is applied in
     * onFinishInflate.
     */
    public void setDetailText(String detailStr){
        detailText = detailStr;
        if (!Utils.isStringEmpty(detailText) && previewCartBtn != null) {
            previewCartBtn.setText(detailText);
        }
    }

    /**
     * Passing -1 only stores the sentinel and keeps the current background.
     */
    public void setDetailBg(int detailBgResource){
        detailBgRes = detailBgResource;
        if(detailBgRes != noneValue) {
            previewCartBtn.setBackgroundResource(detailBgRes);
        }
    }

    public void setCartUpdateListener(ICartUpdate cartUpdateListener) {
        this.cartUpdateListener = cartUpdateListener;
    }

    public void setCartDialogListener(ICartDialog cartDialogListener) {
        this.cartDialogListener = cartDialogListener;
    }



    /**
     * Gates only later setViewData calls and events; the current visibility stays as it is.
     */
    public void setNeedCart(boolean isNeed){
        needCart = isNeed;
    }
}
