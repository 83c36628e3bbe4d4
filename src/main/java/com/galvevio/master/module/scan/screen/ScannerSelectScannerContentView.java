/*
 * Shows Wi-Fi scan results as a list of selectable scanners inside a LinearLayout that holds one
 * RecyclerView. updateScanResults stores the list and, if nothing is selected yet, preselects the
 * first entry. While the list is null, the adapter shows a single intro page; otherwise it shows a
 * title row, one row per result and a confirm row. Tapping a row sets selectedResult and redraws
 * the list, the confirm button sends the selection to the observer, and the help links send a
 * message without data. Every inner view builds its children in a static buildLayout that is
 * reached through SafeAspectJ advice and a closure, so the constructor steps after initComponent
 * depend on that advice calling into buildLayout.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.wifi.ScanResult;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.component.DividerDrawable;
import com.galvevio.base.component.recyclerview.DividerItemDecoration;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.master.module.main.component.StaticViewHolder;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 扫描仪
 */
@SuppressWarnings("AccessStaticViaInstance")
public class ScannerSelectScannerContentView extends LinearLayout
{
    /**
     * Null until updateScanResults is given a list; while it is null, the adapter shows only the
     * intro page.
     */
    private List<ScanResult> scanResults;
    private ScanResultAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Package-private so that the listener classes' static handleClick methods can send messages
     * through it.
     */
    IObserver observer;
    /**
     * Rows are matched to this by SSID. It is set to the first result only while it is still null,
     * so it is kept when later lists arrive.
     */
    ScanResult selectedResult;

    public ScannerSelectScannerContentView(@NonNull Context context, IObserver observer)
    {
        super(context);
        this.observer = observer;

        // The adapter is an inner class and reads scanResults and selectedResult straight from
        // this view.
        adapter = new ScanResultAdapter();

        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Dividers appear only between rows: none above the first row or below the last.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // 1dp divider in the same colour as the title bar's background.
        itemDecoration.setDividerDrawable(new DividerDrawable(0xFFF5F7F9, ResourcesManager.instance().dipToPx(1f)));
        itemDecoration.setDrawLast(false);
        itemDecoration.setDrawFirst(false);
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(recyclerView);
    }

    /**
     * Stores the list, which may be null or empty, and redraws everything. Example: a first call
     * with [A, B] selects A; a later call with [C] still leaves A in selectedResult; a call with
     * null goes back to the intro page and keeps the selection.
     */
    public void updateScanResults(List<ScanResult> results)
    {
        // An empty list selects nothing, so the confirm button then sends nothing until a row is
        // tapped.
        if (selectedResult == null && results != null && results.size() > 0)
        {
            selectedResult = results.get(0);
        }
        this.scanResults = results;
        // A full refresh is used because both the item count and the view types can change, for
        // example from 1 intro item (null list) to 5 items (three results).
        adapter.notifyDataSetChanged();
    }

    /**
     * Final list row: a full-width 44dp confirm button with a help hint below it. The constructor
     * order is required, because initHintView, setConfirmText and setClickListeners use
     * confirmButton and hintView, which only buildLayout creates through initComponent.
     */
    public class ConfirmButtonLayout extends LinearLayout
    {
        /**
         * Filled once by the static block and shared by every instance's initComponent join point.
         */
        private static JoinPoint.StaticPart initComponentJoinPoint = null;

        /**
         * Named reference to the content view so that the listener classes can reach the selection
         * and the observer through layout.scanner.
         */
        final ScannerSelectScannerContentView scanner = ScannerSelectScannerContentView.this;

        private CommonButton confirmButton;
        private TextView hintView;

        static
        {
            initJoinPoints();
        }

        public ConfirmButtonLayout(Context context) throws Throwable
        {
            super(context);
            initComponent();
            initHintView();
            setConfirmText();
            setClickListeners();
        }

        private static void initJoinPoints()
        {
            Factory factory = new Factory("ScannerSelectScannerContentView.java", ConfirmButtonLayout.class);
            initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.scan.screen.ScannerSelectScannerContentView$ConfirmButtonLayout", "", "", "", "void"), 427);
        }

        // Runs buildLayout through the SafeAspectJ around advice
        private void initComponent() throws Throwable
        {
            // The closure reads state[0] as this layout and state[1] as the join point; the join
            // point has to stay last for linkClosureAndJoinPoint.
            JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
            Object[] args = new Object[]{this, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScannerSelectScannerContentView$ConfirmButtonLayout$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        private void setConfirmText()
        {
            confirmButton.setText("连接扫描仪");
        }

        private void setClickListeners()
        {
            // The confirm button forwards the selection; the hint sends a help message without
            // data.
            confirmButton.setOnClickListener(new ScannerSelectScannerContentView$ConfirmButtonLayout$1(this));
            hintView.setOnClickListener(new ScannerSelectScannerContentView$ConfirmButtonLayout$2(this));
        }

        private void initHintView()
        {
            Drawable drawable = ResourcesManager.instance().getDrawable(R.drawable.ic_help);
            // Compound drawables need explicit bounds to be drawn; the icon's minimum size keeps
            // it at its natural size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            hintView.setCompoundDrawables(drawable, null, null, null);
            hintView.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(5f));
            hintView.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
            hintView.setText("如何打开扫描仪WIFI");
        }

        static final void buildLayout(ConfirmButtonLayout layout, JoinPoint joinPoint)
        {
            // Fixed 44dp height; the width fills what remains inside the 62dp side padding applied
            // below.
            LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(44f));
            layout.confirmButton = new CommonButton(layout.getContext());
            layout.confirmButton.setLayoutParams(buttonLayoutParams);

            // Width matches the parent and height wraps the content, so the row is as
            // tall as the button, hint and padding.
            layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int horizontalPadding = ResourcesManager.instance().dipToPx(62f);
            int verticalPadding = ResourcesManager.instance().dipToPx(40f);
            layout.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

            LinearLayout.LayoutParams hintLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            hintLayoutParams.gravity = Gravity.CENTER;
            hintLayoutParams.topMargin = ResourcesManager.instance().dipToPx(30.5f);

            layout.hintView = new TextView(layout.getContext());
            layout.hintView.setLayoutParams(hintLayoutParams);
            layout.hintView.setIncludeFontPadding(false);
            layout.hintView.setTextSize(14f);
            layout.hintView.setGravity(Gravity.CENTER_VERTICAL);

            // Vertical orientation stacks the button above the hint, in the order they are added.
            layout.setOrientation(LinearLayout.VERTICAL);

            layout.addView(layout.confirmButton);
            layout.addView(layout.hintView);
        }
    }

    /**
     * Placeholder page that is the only item while scanResults is null. It shows instructions, an
     * indicator picture with a caption, an indeterminate searching spinner, a connect button and a
     * help link. The same ordering rule as for ConfirmButtonLayout applies: initColors, setTexts
     * and setClickListeners use views that buildLayout creates.
     */
    public class IntroView extends LinearLayout
    {
        private static JoinPoint.StaticPart initComponentJoinPoint = null;

        final ScannerSelectScannerContentView scanner = ScannerSelectScannerContentView.this;

        private TextView descriptionView;
        private LinearLayout imageContainer;
        private ImageView indicatorImage;

        private TextView indicatorText;
        private TextView searchingView;

        /**
         * Declared as a Button but built as a CommonButton in buildLayout.
         */
        private Button connectButton;
        private TextView helpView;

        static
        {
            // Runs once when the class loads, before any constructor calls initComponent.
            initJoinPoints();
        }

        public IntroView(Context context) throws Throwable
        {
            super(context);
            initComponent();
            initColors();
            setTexts();
            setClickListeners();
        }

        private static void initJoinPoints()
        {
            Factory factory = new Factory("ScannerSelectScannerContentView.java", IntroView.class);
            initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.scan.screen.ScannerSelectScannerContentView$IntroView", "", "", "", "void"), 279);
        }

        // Runs buildLayout through the SafeAspectJ around advice
        private void initComponent() throws Throwable
        {
            // state[0] is this view and state[1] is the join point, which must be last.
            JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
            Object[] args = new Object[]{this, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScannerSelectScannerContentView$IntroView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        private void setTexts()
        {
            connectButton.setText("连接扫描仪");
            descriptionView.setText("请如图打开扫描仪，以便手机连接扫描仪wifi");
            helpView.setText("如何打开扫描仪WIFI");
            searchingView.setText("正在搜索扫描仪");
            indicatorText.setText("指示灯为稳定白色时，表示扫描仪WIFI已开");
        }

        private void setClickListeners()
        {
            // On this page, only the help text has a click listener.
            helpView.setOnClickListener(new ScannerSelectScannerContentView$IntroView$1(this));
        }

        private void initColors()
        {
            setBackgroundColor(Color.WHITE);
            descriptionView.setTextColor(0xFF373737);
            descriptionView.setTextSize(14f);
            Drawable drawable = ResourcesManager.instance().getDrawable(R.drawable.ic_help);
            // Explicit bounds are needed for setCompoundDrawables; the icon keeps its minimum
            // size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            helpView.setCompoundDrawables(drawable, null, null, null);
            helpView.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(5f));
            helpView.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
            searchingView.setTextColor(0xFF373737);
            // Alpha 0x80, so the button text is half-transparent white.
            connectButton.setTextColor(0x80FFFFFF);
            indicatorText.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
            imageContainer.setBackgroundColor(0xFFEEEEEE);
            indicatorImage.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_scanner_else_error_confirm_wifi));
        }

        /**
         * Builds five stacked children in this order: description, grey image box (picture above
         * caption), a horizontal row with spinner and searching text, a 44dp connect button with
         * 62.5dp side margins, and the help link. The page fills its parent in both directions.
         */
        static final void buildLayout(IntroView view, JoinPoint joinPoint)
        {
            LinearLayout.LayoutParams layoutParams_0 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams_0.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams_0.topMargin = ResourcesManager.instance().dipToPx(30f);
            view.descriptionView = new TextView(view.getContext());
            view.descriptionView.setLayoutParams(layoutParams_0);
            view.descriptionView.setGravity(Gravity.CENTER);
            // Instructions are limited to two centred lines.
            view.descriptionView.setMaxLines(2);

            LinearLayout.LayoutParams imageContainerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            imageContainerParams.topMargin = ResourcesManager.instance().dipToPx(22f);
            // The grey box is inset 35dp on both sides.
            imageContainerParams.leftMargin = imageContainerParams.rightMargin = ResourcesManager.instance().dipToPx(35f);
            view.imageContainer = new LinearLayout(view.getContext());
            view.imageContainer.setLayoutParams(imageContainerParams);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = ResourcesManager.instance().dipToPx(20f);
            view.indicatorImage = new ImageView(view.getContext());
            view.indicatorImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            view.indicatorImage.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams layoutParams_1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams_1.topMargin = ResourcesManager.instance().dipToPx(8f);
            layoutParams_1.leftMargin = layoutParams_1.rightMargin = ResourcesManager.instance().dipToPx(16f);
            layoutParams_1.bottomMargin = ResourcesManager.instance().dipToPx(25f);
            view.indicatorText = new TextView(view.getContext());
            view.indicatorText.setLayoutParams(layoutParams_1);
            view.indicatorText.setMaxLines(2);
            view.indicatorText.setGravity(Gravity.CENTER);
            view.indicatorText.setTextSize(14f);

            view.imageContainer.setOrientation(LinearLayout.VERTICAL);
            view.imageContainer.addView(view.indicatorImage);
            view.imageContainer.addView(view.indicatorText);

            // This row and its spinner are local variables and not kept in fields, so nothing can
            // reach them after the build.
            LinearLayout.LayoutParams param_2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            param_2.topMargin = ResourcesManager.instance().dipToPx(28f);
            param_2.gravity = Gravity.CENTER_HORIZONTAL;
            LinearLayout container = new LinearLayout(view.getContext());
            container.setOrientation(LinearLayout.HORIZONTAL);
            container.setLayoutParams(param_2);

            // The spinner is fixed at a 17dp square.
            LinearLayout.LayoutParams param_3 = new LinearLayout.LayoutParams(ResourcesManager.instance().dipToPx(17f), ResourcesManager.instance().dipToPx(17f));
            ProgressBar progressBar = new ProgressBar(view.getContext());
            progressBar.setLayoutParams(param_3);
            // Indeterminate, because the search has no measurable progress.
            progressBar.setIndeterminate(true);

            LinearLayout.LayoutParams param_4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            param_4.leftMargin = ResourcesManager.instance().dipToPx(7f);
            view.searchingView = new TextView(view.getContext());
            view.searchingView.setLayoutParams(param_4);
            view.searchingView.setIncludeFontPadding(false);
            view.searchingView.setTextSize(14f);
            view.searchingView.setGravity(Gravity.CENTER_VERTICAL);

            container.addView(progressBar);
            container.addView(view.searchingView);

            LinearLayout.LayoutParams params_5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(44f));
            params_5.topMargin = ResourcesManager.instance().dipToPx(40f);
            params_5.leftMargin = params_5.rightMargin = ResourcesManager.instance().dipToPx(62.5f);

            view.connectButton = new CommonButton(view.getContext());
            view.connectButton.setLayoutParams(params_5);

            LinearLayout.LayoutParams helpParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            helpParam.gravity = Gravity.CENTER;
            helpParam.topMargin = ResourcesManager.instance().dipToPx(30.5f);

            view.helpView = new TextView(view.getContext());
            view.helpView.setLayoutParams(helpParam);
            view.helpView.setIncludeFontPadding(false);
            view.helpView.setTextSize(14f);
            view.helpView.setGravity(Gravity.CENTER_VERTICAL);

            // Full parent size, so the intro page takes the whole list area as the only item.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setOrientation(LinearLayout.VERTICAL);

            view.addView(view.descriptionView);
            view.addView(view.imageContainer);
            view.addView(container);
            view.addView(view.connectButton);
            view.addView(view.helpView);
        }
    }

    /**
     * First row when results exist: a 52.5dp-high bar with one single-line, bottom-aligned
     * caption.
     */
    class TitleView extends LinearLayout
    {
        private static JoinPoint.StaticPart initComponentJoinPoint = null;

        private TextView titleView;

        static
        {
            initJoinPoints();
        }

        public TitleView(Context context) throws Throwable
        {
            super(context);
            // The bar's own params are set here before initComponent; buildLayout only adds the
            // caption.
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(52.5f)));
            initComponent();
            initColors();
            setTitleText();
            onPostInit();
        }

        private static void initJoinPoints()
        {
            Factory factory = new Factory("ScannerSelectScannerContentView.java", TitleView.class);
            // Static part created once when the class loads and shared by all title bars.
            initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.scan.screen.ScannerSelectScannerContentView$TitleView", "", "", "", "void"), 233);
        }

        // Runs buildLayout through the SafeAspectJ around advice
        private void initComponent() throws Throwable
        {
            // The closure expects this view in state[0] and the join point last.
            JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
            Object[] args = new Object[]{this, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScannerSelectScannerContentView$TitleView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        private void setTitleText()
        {
            titleView.setText("请选择要连接的扫描仪");
        }

        private void initColors()
        {
            setBackgroundColor(0xFFF5F7F9);
            titleView.setTextColor(0xFF333333);
            titleView.setTextSize(14f);
        }

        private void onPostInit()
        {

        }

        static final void buildLayout(TitleView view, JoinPoint joinPoint)
        {
            // Full bar height plus bottom gravity place the text 12dp above the bar's lower edge,
            // with 15dp side margins.
            LinearLayout.LayoutParams titleParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            titleParam.gravity = Gravity.BOTTOM;
            titleParam.bottomMargin = ResourcesManager.instance().dipToPx(12f);
            titleParam.leftMargin = titleParam.rightMargin = ResourcesManager.instance().dipToPx(15f);
            view.titleView = new TextView(view.getContext());
            view.titleView.setLayoutParams(titleParam);
            view.titleView.setSingleLine(true);

            view.titleView.setGravity(Gravity.BOTTOM);
            view.addView(view.titleView);
        }

    }

    /**
     * One result row, 70dp high: the SSID takes the remaining width and a check icon sits at the
     * right. Selecting the row also selects the icon, whose StateListDrawable switches between the
     * checked and unchecked images.
     */
    class ScanResultView extends LinearLayout
    {
        private static JoinPoint.StaticPart initComponentJoinPoint = null;

        private TextView ssidView;
        private ImageView checkIcon;

        static
        {
            initJoinPoints();
        }

        public ScanResultView(Context context) throws Throwable
        {
            super(context);
            setOrientation(HORIZONTAL);
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(70f)));
            initComponent();
            // Must run after initComponent, because it styles ssidView and checkIcon, which
            // buildLayout creates.
            initCheckIcon();
            onPostBuild();
            onPostBind();
        }

        private static void initJoinPoints()
        {
            Factory factory = new Factory("ScannerSelectScannerContentView.java", ScanResultView.class);
            initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.scan.screen.ScannerSelectScannerContentView$ScanResultView", "", "", "", "void"), 167);
        }

        // Runs buildLayout through the SafeAspectJ around advice
        private void initComponent() throws Throwable
        {
            // state[0] is this row and state[1] is the join point, the order the closure reads.
            JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
            Object[] args = new Object[]{this, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScannerSelectScannerContentView$ScanResultView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        private void onPostBuild()
        {
        }

        private void onPostBind()
        {

        }

        private void initCheckIcon()
        {
            setBackgroundColor(Color.WHITE);
            ssidView.setTextSize(16f);
            ssidView.setTextColor(0xFF333333);

            Drawable unSelectIcon = ResourcesManager.instance().getDrawable(R.drawable.ic_check_no);
            Drawable selectIcon = ResourcesManager.instance().getDrawable(R.drawable.ic_check);
            // The selected state shows ic_check and the not-selected state shows ic_check_no, so
            // exactly one of the two always applies.
            StateListDrawable icon = new StateListDrawable();
            icon.addState(new int[]
                    {
                            android.R.attr.state_selected
                    }, selectIcon);
            icon.addState(new int[]
                    {
                            -android.R.attr.state_selected
                    }, unSelectIcon);

            checkIcon.setImageDrawable(icon);
        }

        static final void buildLayout(ScanResultView view, JoinPoint joinPoint)
        {
            // Width 0 with weight 1 lets the text take all the space the icon leaves, and the
            // icon's weight 0 keeps it at its own size.
            LinearLayout.LayoutParams ssidParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            ssidParams.weight = 1;
            ssidParams.gravity = Gravity.CENTER;

            view.ssidView = new TextView(view.getContext());
            view.ssidView.setLayoutParams(ssidParams);
            int padding = ResourcesManager.instance().dipToPx(15f);
            view.ssidView.setPadding(padding, 0, padding, 0);
            // One line only, so long SSIDs do not grow the fixed 70dp row.
            view.ssidView.setSingleLine(true);

            view.checkIcon = new ImageView(view.getContext());
            LinearLayout.LayoutParams checkParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            checkParams.rightMargin = ResourcesManager.instance().dipToPx(15f);
            checkParams.weight = 0;
            checkParams.gravity = Gravity.CENTER_VERTICAL;
            view.checkIcon.setLayoutParams(checkParams);

            view.addView(view.ssidView);
            view.addView(view.checkIcon);
        }

        public void setSSIDName(String name)
        {
            ssidView.setText(name);
        }

        @Override
        public void setSelected(boolean selected)
        {
            // The icon is selected too, so its state-list image changes together with the row.
            super.setSelected(selected);
            checkIcon.setSelected(selected);

        }
    }

    /**
     * Binds one ScanResult to a ScanResultView and listens for taps on it. A tap makes that result
     * the content view's selection and redraws the list, so rows whose SSID equals the selection
     * show as checked.
     */
    class ScanResultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private static JoinPoint.StaticPart onClickJoinPoint = null;

        private final ScanResultView resultView;
        /**
         * The result bound last; recycling replaces it on each bindData call.
         */
        private ScanResult result;

        static
        {
            initJoinPoints();
        }

        public ScanResultViewHolder(ScanResultView itemView)
        {
            super(itemView);
            resultView = itemView;
        }

        private static void initJoinPoints()
        {
            Factory factory = new Factory("ScannerSelectScannerContentView.java", ScanResultViewHolder.class);
            // Built once when the class loads and reused for every tap's join point.
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.scan.screen.ScannerSelectScannerContentView$ScanResultViewHolder", "android.view.View", "v", "", "void"), 147);
        }

        public void bindData(ScanResult data)
        {
            this.result = data;
            resultView.setSSIDName(data.SSID);
            // Set again on each bind; the listener is always this holder.
            resultView.setOnClickListener(this);

            // Compared by SSID text, not by object identity, so a selection kept from an older
            // list still checks a row with the same SSID; TextUtils.equals treats two nulls as
            // equal.
            if (selectedResult != null && TextUtils.equals(data.SSID, selectedResult.SSID))
            {
                resultView.setSelected(true);
            } else
            {
                resultView.setSelected(false);
            }
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v)
        {
            try
            {
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
                // The closure reads holder, view and join point in this order; the join point must
                // be last.
                Object[] args = new Object[]{this, v, joinPoint};
                SafeAspectJ.aspectOf().aroundJoinPoint(new ScannerSelectScannerContentView$ScanResultViewHolder$AjcClosure1(args).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } catch (Throwable throwable)
            {
                throw sneakyThrow(throwable);
            }
        }

        static final void handleClick(ScanResultViewHolder holder, View v, JoinPoint joinPoint)
        {
            // outer() is needed because handleClick is static and has no implicit outer instance.
            holder.outer().selectedResult = holder.result;
            // A full rebind clears the check mark on the previously selected row and sets it on
            // the new one.
            holder.outer().adapter.notifyDataSetChanged();
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }

        private ScannerSelectScannerContentView outer()
        {
            return ScannerSelectScannerContentView.this;
        }
    }

    /**
     * Maps scanResults to list rows. Example with 3 results: the count is 5, position 0 is the
     * title, positions 1–3 are results at index position − 1, and position 4 is the confirm row. A
     * null list gives a count of 1 (the intro page); an empty list gives 2 (title and confirm).
     */
    class ScanResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {

        public static final int VIEW_TYPE_TITLE = 1;
        public static final int VIEW_TYPE_RESULT = 2;
        public static final int VIEW_TYPE_CONFIRM = 3;
        public static final int VIEW_TYPE_INTRO = 4;

        /**
         * Both static parts are filled once by initJoinPoints when the class loads.
         */
        private static JoinPoint.StaticPart onCreateViewHolderJoinPoint = null;
        private static JoinPoint.StaticPart onBindViewHolderJoinPoint = null;

        static
        {
            initJoinPoints();
        }

        private static void initJoinPoints()
        {
            Factory factory = new Factory("ScannerSelectScannerContentView.java", ScanResultAdapter.class);
            onCreateViewHolderJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.galvevio.master.module.scan.screen.ScannerSelectScannerContentView$ScanResultAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 85);
            onBindViewHolderJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.galvevio.master.module.scan.screen.ScannerSelectScannerContentView$ScanResultAdapter", "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 97);
        }

        @Override
        public int getItemCount()
        {
            if (scanResults == null)
            {
                // Only the intro page.
                return 1;
            }
            // Adds the title row before the results and the confirm row after them.
            return scanResults.size() + 2;
        }

        @Override
        public int getItemViewType(int position)
        {
            // A null list makes every position the intro page, which matches the count of 1.
            if (scanResults == null)
            {
                return VIEW_TYPE_INTRO;
            }
            if (position == 0)
            {
                return VIEW_TYPE_TITLE;
            }
            // Checked after position 0, so with an empty list position 1 is the confirm row.
            if (position == getItemCount() - 1)
            {
                return VIEW_TYPE_CONFIRM;
            }
            return VIEW_TYPE_RESULT;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
        {
            try
            {
                JoinPoint joinPoint = Factory.makeJP(onBindViewHolderJoinPoint, this, this, holder, Conversions.intObject(position));
                // The position is boxed for the state array, and the closure unboxes it again.
                Object[] args = new Object[]{this, holder, Conversions.intObject(position), joinPoint};
                SafeAspectJ.aspectOf().aroundJoinPoint(new ScannerSelectScannerContentView$ScanResultAdapter$AjcClosure3(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable)
            {
                throw sneakyThrow(throwable);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            try
            {
                JoinPoint joinPoint = Factory.makeJP(onCreateViewHolderJoinPoint, this, this, parent, Conversions.intObject(viewType));
                Object[] args = new Object[]{this, parent, Conversions.intObject(viewType), joinPoint};
                // The cast return value is whatever the closure's run method got from
                // createViewHolder.
                return (RecyclerView.ViewHolder) SafeAspectJ.aspectOf().aroundJoinPoint(new ScannerSelectScannerContentView$ScanResultAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable)
            {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Any other view type, including VIEW_TYPE_RESULT, falls through to a result row. It
         * declares Throwable because the inner views' constructors do; onCreateViewHolder rethrows
         * that throwable unchecked.
         */
        static final RecyclerView.ViewHolder createViewHolder(ScanResultAdapter adapter, ViewGroup parent, int viewType, JoinPoint joinPoint)
                throws Throwable
        {
            if (viewType == VIEW_TYPE_TITLE)
            {
                return new StaticViewHolder(adapter.outer().new TitleView(parent.getContext()));
            } else if (viewType == VIEW_TYPE_CONFIRM)
            {
                return new StaticViewHolder(adapter.outer().new ConfirmButtonLayout(parent.getContext()));
            } else if (viewType == VIEW_TYPE_INTRO)
            {
                ScannerSelectScannerContentView contentView = adapter.outer();
                // The intro page is built with the content view's context rather than the parent's
                // context.
                return new StaticViewHolder(contentView.new IntroView(contentView.getContext()));
            }
            return adapter.outer().new ScanResultViewHolder(adapter.outer().new ScanResultView(parent.getContext()));
        }

        static final void bindViewHolder(ScanResultAdapter adapter, RecyclerView.ViewHolder holder, int position, JoinPoint joinPoint)
        {
            // Only result rows receive data; holders created with StaticViewHolder are left alone.
            // The title row shifts indexes by one, so position 1 reads scanResults.get(0).
            if (holder instanceof ScanResultViewHolder)
            {
                ((ScanResultViewHolder) holder).bindData(adapter.outer().scanResults.get(position - 1));
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }

        private ScannerSelectScannerContentView outer()
        {
            // Gives the static create and bind methods access to the enclosing content view.
            return ScannerSelectScannerContentView.this;
        }
    }
}
