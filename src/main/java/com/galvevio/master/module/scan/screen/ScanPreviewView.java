/*
 * Scan screen view with a camera preview under a mask frame, a hint line naming the class being
 * scanned, and a bottom row holding a class-switch button and a result button. Controller keys
 * drive it through handleKey: 215 and 213 start and stop frame delivery, 241 refreshes the result
 * button from a TaskList, and 242 sets the class name. During capture, each preview frame goes to
 * PreviewFrameListener, which uses fitFrame and scanFrameView and reports back through
 * eventListener, as button clicks also do. The host must pair pause with resume, because the
 * preview is removed and then re-added.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.master.module.main.component.PrimaryButton;
import com.galvevio.master.service.storage.a.TaskList;
import com.galvevio.teacher.R;

public class ScanPreviewView extends LinearLayout implements KeyDispatcher
{
    private final static String TAG = ScanPreviewView.class.getSimpleName();

    // 页面结构布局 ---------------------------------------------------------------------------------
    /**
     * [frameLayout]: |previewContainer|
     */
    private FrameLayout previewContainer;

    /**
     * [frameLayout]: |previewHolder|
     */
    private FrameLayout previewHolder;

    /**
     * [customView]: |scanFrameView|
     */
    CameraMaskView scanFrameView;

    /**
     * [TextView]: |hintText|
     */
    private TextView hintText;

    /**
     * [LinearLayout]: |bottomLayout|
     */
    private LinearLayout bottomLayout;

    /**
     * [PrimaryButton]: |classButton|
     */
    private PrimaryButton classButton;

    /**
     * [FrameLayout]: |resultButton|
     */
    private FrameLayout resultButton;

    /**
     * [LinearLayout]: |resultContent|
     */
    private LinearLayout resultContent;

    /**
     * [ImageView]: |statusIcon|
     */
    private ImageView statusIcon;

    /**
     * [TextView]: |resultText|
     */
    private TextView resultText;

    /**
     * [CameraPreview]: |cameraPreview|
     */
    private CameraPreview cameraPreview;
    //-----------------------------------------------------------------------------------------------


    /**
     * [Animation]: |rotateAnimation|
     */
    private Animation rotateAnimation;

    /**
     * [ScanFrameCallback]: |frameCallback|
     */
    private ScanFrameCallback frameCallback;

    // 事件监听器 -----------------------------------------------------------------------------------
    /**
     * [KeyListener]: |eventListener|
     */
    KeyListener eventListener;

    /**
     * [Context]: |context|
     */
    private Context context;

    /**
     * initViews must come first, because it creates every view and the camera preview that the
     * later steps and startFrameCallback dereference.
     */
    public ScanPreviewView(Context context, KeyListener eventListener) {
        super(context);
        this.eventListener = eventListener;
        this.context = context;
        initViews();
        initStyles();
        initTexts();
        initListeners();
    }


    private void initViews() {
        Context context = getContext();

        //创建全局布局
        setOrientation(VERTICAL);

        /**
         * previewContainer
         */
        previewContainer = new FrameLayout(this.context);
        // Height 0 with weight 1 lets the preview area take all height left over after the hint
        // text and the bottom row, which have weight 0.
        LayoutParams lpPreviewContainer = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        lpPreviewContainer.weight = 1;
        previewContainer.setLayoutParams(lpPreviewContainer);

        /**
         * previewHolder
         */
        previewHolder = new FrameLayout(context);
        FrameLayout.LayoutParams lpPreviewHolder = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        previewHolder.setLayoutParams(lpPreviewHolder);

        /**
         * scanFrameView
         */
        scanFrameView = new CameraMaskView(context);
        FrameLayout.LayoutParams lpScanFrameView = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        scanFrameView.setLayoutParams(lpScanFrameView);

        /**
         * hintText
         */
        hintText = new TextView(this.context);
        LayoutParams lpHintText = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lpHintText.weight= 0;
        lpHintText.gravity = Gravity.CENTER_HORIZONTAL;
        lpHintText.topMargin = DisplayUtils.dp2px(this.context, 15);
        hintText.setLayoutParams(lpHintText);
        // Sizes are converted to pixels first and set with COMPLEX_UNIT_PX, so the sp value is
        // scaled only once.
        hintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(this.context, 14));
        hintText.setIncludeFontPadding(false);

        /**
         * bottomLayout
         */
        bottomLayout = new LinearLayout(this.context);
        LayoutParams lpBottom = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lpBottom.weight = 0;
        int minMargin = DisplayUtils.dp2px(this.context, 18);
        lpBottom.setMargins(0, minMargin, 0, minMargin);
        bottomLayout.setLayoutParams(lpBottom);


        /**
         * classButton
         */
        classButton = new PrimaryButton(this.context);
        // Both bottom buttons have a fixed 44 dp height, weight 1 and the same 18 dp side margins,
        // so they split the row's width equally.
        LayoutParams lpClassButton = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(this.context, 44));
        lpClassButton.weight = 1;
        lpClassButton.gravity = Gravity.CENTER_HORIZONTAL;
        int middleMargin = DisplayUtils.dp2px(this.context, 18);
        lpClassButton.setMargins(middleMargin, 0, middleMargin, 0);
        classButton.setLayoutParams(lpClassButton);
        classButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context, 16));
        // Long class names stay on one line and are cut at the end.
        classButton.setSingleLine();
        classButton.setEllipsize(TextUtils.TruncateAt.END);

        /**
         * resultButton
         */
        resultButton = new FrameLayout(this.context);
        LayoutParams lpResultButton = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(this.context, 44));
        lpResultButton.weight = 1;
        lpResultButton.gravity = Gravity.CENTER_HORIZONTAL;
        lpResultButton.setMargins(middleMargin, 0, middleMargin, 0);
        resultButton.setLayoutParams(lpResultButton);

        /**
         * resultContent
         */
        resultContent = new LinearLayout(this.context);
        // resultContent is centered inside the FrameLayout button and holds the icon and the text
        // side by side. The pair therefore stays centered whether or not the icon is shown.
        FrameLayout.LayoutParams lpResultContent = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lpResultContent.gravity = Gravity.CENTER;
        resultContent.setLayoutParams(lpResultContent);

        /**
         * statusIcon
         */
        statusIcon = new ImageView(context);
        LayoutParams lpStatusIcon = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lpStatusIcon.gravity = Gravity.CENTER_VERTICAL;
        statusIcon.setLayoutParams(lpStatusIcon);

        /**
         * resultText
         */
        resultText = new TextView(context);
        LayoutParams lpResultText = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lpResultText.gravity = Gravity.CENTER_VERTICAL;
        lpResultText.leftMargin = DisplayUtils.dp2px(context, 4);
        resultText.setLayoutParams(lpResultText);
        resultText.setGravity(Gravity.CENTER_VERTICAL);
        resultText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context, 16));
        resultText.setSingleLine();
        // Cut in the middle so both the label and the closing count can stay visible.
        resultText.setEllipsize(TextUtils.TruncateAt.MIDDLE);

        // 组件组装
        previewContainer.addView(previewHolder);
        previewContainer.addView(this.scanFrameView);
        resultContent.addView(statusIcon);
        resultContent.addView(resultText);
        resultButton.addView(resultContent);

        bottomLayout.addView(classButton);
        bottomLayout.addView(resultButton);

        addView(previewContainer);
        addView(hintText);
        addView(bottomLayout);

        // 更新预览组件
        attachPreview();
    }

    /**
     * 初始化样式
     */
    private void initStyles() {
        // 设置 hint 文本字色
        hintText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));

        // 设置状态按钮背景
        StateListDrawable sld = new StateListDrawable();
        // Both states use the same color and 4 dp corners, so pressing does not change the look.
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(getResources().getColor(R.color.colorPrimary));
        gd.setCornerRadius(DisplayUtils.dp2px(this.context, 4));
        GradientDrawable gdPressed = new GradientDrawable();
        gdPressed.setColor(getResources().getColor(R.color.colorPrimary));
        gdPressed.setCornerRadius(DisplayUtils.dp2px(this.context, 4));

        // Each entry matches exactly one case, pressed or not, so their order does not change
        // which one shows.
        sld.addState(new int[]{-android.R.attr.state_pressed}, gd);
        sld.addState(new int[]{android.R.attr.state_pressed}, gdPressed);
        resultButton.setBackgroundDrawable(sld);

        // 设置结果文本字色
        resultText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.colorWhite));

        // 设置结果 icon 默认隐藏
        statusIcon.setVisibility(GONE);

    }

    /**
     * 初始化文本
     */
    private void initTexts() {
        // Initial texts show a hint without a class name and a result count of 0, until keys 242
        // and 241 replace them.
        hintText.setText("正在扫描：");
        classButton.setText("切换班级");
        resultText.setText("扫描结果(0)");
    }

    /**
     * The frame callback is created only here; it reaches the camera only when key 215 calls
     * startFrameCallback.
     */
    private void initListeners() {
        // 初始化帧捕获回调
        frameCallback = new PreviewFrameListener(this);
        // classButton
        classButton.setOnClickListener(new ClassSwitchClickListener(this));
        // 扫描结果点击监听器
        resultButton.setOnClickListener(new ScanResultClickListener(this));
    }

    /**
     * Call only after pause: attachPreview adds the same preview view again, and ViewGroup.addView
     * throws IllegalStateException for a child that still has a parent.
     */
    public void resume() {
        // 重新连接
        attachPreview();
    }

    public void pause() {
        // 释放预览
        detachPreview();
    }

    /**
     * The preview view is created once and reused; each call adds it to previewHolder, so it must
     * be detached before the next call.
     */
    private void attachPreview() {
        if (cameraPreview == null) {
            cameraPreview = new CameraPreview(getContext());
            FrameLayout.LayoutParams lpParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            cameraPreview.setLayoutParams(lpParams);
        }
        previewHolder.addView(cameraPreview);
    }

    /**
     * Removes the preview from whatever parent it has; repeated calls, or a call before any
     * preview exists, do nothing.
     */
    public void detachPreview() {
        if (cameraPreview != null) {
            ViewParent parent = cameraPreview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(cameraPreview);
            }
        }
    }

    private void startFrameCallback()
    {
        // Frames reach PreviewFrameListener only while this listener is set; cameraPreview is
        // never null here because the constructor already created it.
        cameraPreview.setFrameListener(frameCallback);
    }

    private void stopFrameCallback()
    {
        cameraPreview.setFrameListener(null);
    }

    /**
     * 开始加载动画
     */
    private void startLoading() {
        // Built on first use and reused: a full turn around the icon's center every 500 ms, at a
        // steady speed and repeating without end.
        if (rotateAnimation == null) {
            rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setDuration(500);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setFillAfter(true);
        }

        statusIcon.startAnimation(rotateAnimation);
    }

    /**
     * 结束加载动画
     */
    private void stopLoading(){
        // Nothing to clear if startLoading never ran.
        if (rotateAnimation != null) {
            statusIcon.clearAnimation();
        }
    }

    /**
     * Starts frame delivery and the mask's scan animation together; onStopScan undoes both.
     */
    private void onStartScan()
    {
        startFrameCallback();
        scanFrameView.startScanAnimation();
    }

    private void onStopScan()
    {
        stopFrameCallback();
        scanFrameView.stopScanAnimation();
    }

    // 依次尝试各增量，取第一个不会超出容器的增量来扩大选框
    void fitFrame(Point p, int parentWidth, int parentHeight, int ... scales)
    {
        // Only the first step that fits is applied, and it adds the same amount to width and
        // height. For example, a 300 by 300 frame in a 330 by 400 view skips 40 (340 > 330), then
        // grows by 30 to 330 by 330. If no step fits, the point is left as given.
        for (int scale : scales)
        {
            if (p.x + scale <= parentWidth && p.y + scale <= parentHeight)
            {
                p.x += scale;
                p.y += scale;
                break;
            }
        }
    }


    @Override
    public boolean handleKey(int key, KeyValueStore params, KeyValueStore result) {
        boolean handle = false;
        switch (key)
        {
            case 215:
                // 开始捕获
                onStartScan();
                handle = true;
                break;
            case 213:
                // 停止捕获
                onStopScan();
                handle = true;
                break;
            case 241:
                // 更新远程扫描结果
                TaskList taskList = (TaskList) params.get(85);
                // Checked in this order, so hasDone takes precedence and shows the spinning
                // loading icon. Pending alone shows a still warning icon, and neither case hides
                // the icon and stops any spin.
                if (taskList.hasDone()) {
                    statusIcon.setVisibility(View.VISIBLE);
                    statusIcon.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_loading));
                    startLoading();
                }
                else if (taskList.hasPending()) {
                    statusIcon.setVisibility(View.VISIBLE);
                    statusIcon.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_warn));
                    stopLoading();
                }
                else
                {
                    statusIcon.setVisibility(View.GONE);
                    stopLoading();
                }

                // With no tasks only the archived count shows, as in (2). Otherwise archived over
                // total shows, so 3 archived of 5 tasks gives (3/5).
                if ( taskList.getTasks().isEmpty() ) {
                    resultText.setText("扫描结果(" + taskList.countArchived() + ")");
                }
                else {
                    resultText.setText("扫描结果(" + taskList.countArchived() + "/" + taskList.getTasks().size() + ")");
                }

                handle = true;
                break;
            case 242:
                // A null class name is concatenated as the text null.
                String className = (String) params.get(82);
                hintText.setText("正在扫描：" + className);
                handle = true;
                break;
        }
        // Keys other than 215, 213, 241 and 242 return false.
        return handle;
    }
}
