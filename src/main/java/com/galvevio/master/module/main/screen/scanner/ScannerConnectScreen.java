/*
 * Screen for joining a scanner's Wi-Fi network. Commands passed to receiveCommand swap the content
 * between an introduction view and a list of scan results. The introduction view has a searching
 * indicator and a help link; the list has a connect button. Selecting a row stores the chosen
 * ScanResult. Connecting uses a password saved per SSID or asks for one in a dialog, then sends
 * the ScanResult and password to the screen's observer. Most view-building and handler bodies run
 * through SafeAspectJ around advice: each wrapper builds a join point from a static part made at
 * class load, and a closure class calls the matching static body method.
 */
package com.galvevio.master.module.main.screen.scanner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.wifi.ScanResult;
import android.text.InputType;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScannerConnectScreen extends Screen {

    /**
     * Both static parts describe protected, no-argument methods of this class. They are built once
     * by InitJoinPoint in the static initializer, before any instance exists, so the wrappers
     * always find them set.
     */
    private static JoinPoint.StaticPart createMainActionBarPoint = null;

    private static JoinPoint.StaticPart createContentPoint = null;

    /**
     * Set only by createContentView, which runs when createContentContainer's advice proceeds.
     * receiveCommand dereferences it, so commands 486 and 484 need the content container to exist
     * first.
     */
    private ContentView contentView;

    static {
        InitJoinPoint();
    }

    public ScannerConnectScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    private static void InitJoinPoint() {
        Factory factory = new Factory("ScannerConnectScreen.java", ScannerConnectScreen.class);
        createMainActionBarPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.scanner.ScannerConnectScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 66);
        createContentPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContentContainer",
                "com.galvevio.master.module.main.screen.scanner.ScannerConnectScreen", "", "", "",
                "android.view.ViewGroup"), 73);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        // A new bean tagged with the fixed name "ScannerConnectScreen" is made on every call.
        return new ScreenStatisticBean("ScannerConnectScreen");
    }

    @Override
    protected ViewGroup createContentContainer() {
        try {
            // The body runs through the SafeAspectJ around advice
            JoinPoint joinPoint = Factory.makeJP(createContentPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The closure casts state[0] to ScannerConnectScreen and state[1] to JoinPoint, so
            // this order must be kept.
            Object[] args = {this, joinPoint};
            // The advice's return value is cast to ViewGroup and becomes the content container.
            return (ViewGroup) aspect.aroundJoinPoint(new ScannerConnectScreen$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves this override unchanged via rethrow.
            throw rethrow(throwable);
        }
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Same {this, joinPoint} layout that ScannerConnectScreen$AjcClosure1 reads back.
            Object[] args = {this, joinPoint};
            // The action bar returned is whatever the advice returns, normally the one from
            // buildMainActionBar.
            return (MainActionBar) aspect.aroundJoinPoint(new ScannerConnectScreen$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean receiveCommand(int command, IContainer data, IContainer out) {
        // Commands are plain ints. Only the two cases below are handled and answer true; any other
        // command returns false to report it was not handled.
        switch (command) {
            case 486:
                // The scan list is read from key 142 of data with an unchecked cast. If that entry
                // is null, update shows the introduction view, the same as command 484.
                List<ScanResult> scanResults = (List<ScanResult>) data.get(142);
                contentView.update(scanResults);
                return true;
            case 484:
                // A null list switches the content back to the introduction view.
                contentView.update(null);
                return true;
            default:
                break;
        }
        return false;
    }

    static final ViewGroup createContentView(ScannerConnectScreen screen, JoinPoint joinPoint) throws Throwable {
        // Creates a new ContentView each time it runs and keeps it in contentView so
        // receiveCommand can update it. The value of the assignment is the container returned.
        return screen.contentView = screen.new ContentView(screen.getContext());
    }

    static final MainActionBar buildMainActionBar(ScannerConnectScreen screen, JoinPoint joinPoint) {
        // The screen itself is passed to the action bar along with its context. The title is a
        // fixed string meaning "connect scanner".
        MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
        mainActionBar.setTitle("连接扫描仪");
        return mainActionBar;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Callback for text entered in the input dialog. The dialog's OK button is the only caller
     * shown, and it passes the field's text, which may be empty.
     */
    interface OnInputListener {
        void onInput(String content);
    }

    /**
     * Scrollable root of the screen content. Its single vertical container holds either the
     * introduction view or the scanner list, as chosen by update. Both child views are made lazily
     * and reused, so the list selection survives switching back and forth.
     */
    class ContentView extends ScrollView {

        /**
         * Static parts for the private, no-argument initComponent and getIntroductionView, set
         * once when ContentView loads.
         */
        private static JoinPoint.StaticPart initComponentPoint = null;

        private static JoinPoint.StaticPart introductionViewPoint = null;

        /**
         * The only direct child of this ScrollView. buildLayout sets it when initComponent runs
         * through the advice in the constructor, and update relies on it afterwards.
         */
        private LinearLayout container;

        private IntroductionView introductionView;

        private ScannerSelectView scannerSelectView;

        static {
            InitJoinPoint();
        }

        public ContentView(Context context) {
            super(context);
            // Builds the container before the constructor returns, so update can be called right
            // after construction.
            initComponent();
        }

        private static void InitJoinPoint() {
            Factory factory = new Factory("ScannerConnectScreen.java", ContentView.class);
            initComponentPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.scanner.ScannerConnectScreen$ContentView", "", "", "", "void"),
                    109);
            introductionViewPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getIntroductionView",
                    "com.galvevio.master.module.main.screen.scanner.ScannerConnectScreen$ContentView", "", "", "",
                    "com.galvevio.master.module.main.screen.scanner.ScannerConnectScreen$ContentView$IntroductionView"),
                    120);
        }

        static final void buildLayout(ContentView view, JoinPoint joinPoint) {
            // setFillViewport stretches the scroll content to the viewport height even when it is
            // shorter, so MATCH_PARENT children get the full area.
            view.setFillViewport(true);

            view.container = new LinearLayout(view.getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            view.container.setLayoutParams(layoutParams);
            view.container.setOrientation(LinearLayout.VERTICAL);

            // A ScrollView accepts only one direct child, so all content goes into this container
            // instead.
            view.addView(view.container);
        }

        private ScannerSelectView getScannerSelectView() {
            // Built on first use and kept, so its selectedResult and its cached top and bottom
            // views persist across updates.
            if (scannerSelectView == null) {
                scannerSelectView = new ScannerSelectView(getContext());
            }
            return scannerSelectView;
        }

        private void initComponent() {
            try {
                JoinPoint joinPoint = Factory.makeJP(initComponentPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                // State order {this, joinPoint} matches the casts in
                // ScannerConnectScreen$ContentView$AjcClosure1.
                Object[] args = {this, joinPoint};
                aspect.aroundJoinPoint(new ScannerConnectScreen$ContentView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public void update(List<ScanResult> scanResults) {
            // Removing all children first detaches whichever cached view is re-added next. Adding
            // a view that still has a parent would throw IllegalStateException.
            container.removeAllViews();
            // Null means there is no list to show, as for command 484. A non-null list, even an
            // empty one, shows the selection view with just its header and bottom part.
            if (scanResults == null) {
                container.addView(getIntroductionView());
            } else {
                container.addView(getScannerSelectView());
                // Both calls return the same cached instance. Its rows are rebuilt after it is
                // attached.
                getScannerSelectView().update(scanResults);
            }
        }

        /**
         * Package-level entry to the private createInputDialog for the connect-button listener
         * class. It returns the dialog without showing it, so the caller must call show().
         */
        static AlertDialog createInputDialogFor(ContentView view, String message, OnInputListener listener) {
            return view.createInputDialog(message, listener);
        }

        /**
         * Creates the introduction view on the first call and returns the same instance
         * afterwards, so its searching row and help link are built once.
         */
        static final IntroductionView createIntroductionView(ContentView view, JoinPoint joinPoint) throws Throwable {
            if (view.introductionView == null) {
                view.introductionView = view.new IntroductionView(view.getContext());
            }
            return view.introductionView;
        }

        private AlertDialog createInputDialog(String message, OnInputListener listener) {
            // The EditText sits inside a FrameLayout so its FrameLayout.LayoutParams margins
            // apply: 32dp on the left and right, 16dp on the top and bottom, converted with
            // dipToPx.
            final FrameLayout frameLayout = new FrameLayout(getContext());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = layoutParams.rightMargin = ResourcesManager.instance().dipToPx(32);
            layoutParams.topMargin = layoutParams.bottomMargin = ResourcesManager.instance().dipToPx(16);
            final EditText editText = new EditText(getContext());
            // Password variation, so the text is masked and kept out of keyboard suggestions.
            // The hint tells the user the value is case-sensitive.
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setLayoutParams(layoutParams);
            editText.setHint("区分大小写");
            frameLayout.addView(editText);

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(message);
            builder.setView(frameLayout);
            // OK is the only button. Its listener reads editText when pressed, so closing the
            // dialog any other way, such as with back, never calls listener.
            builder.setPositiveButton(android.R.string.ok, new ScannerConnectScreen$ContentView$1(this, listener, editText));
            // The dialog is created but not shown.
            return builder.create();
        }

        private IntroductionView getIntroductionView() {
            try {
                JoinPoint joinPoint = Factory.makeJP(introductionViewPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, joinPoint};
                // The cast assumes the advice returns the closure's result, the cached
                // IntroductionView.
                return (IntroductionView) aspect.aroundJoinPoint(new ScannerConnectScreen$ContentView$AjcClosure3(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Content shown when no scan list is available. From top to bottom it has a title, an
         * illustration with a hint, a spinning progress row, a connect button and a help link.
         */
        class IntroductionView extends LinearLayout {

            private static JoinPoint.StaticPart initComponentPoint = null;

            private TextView titleText;

            private LinearLayout imageContainer;

            private Button connectButton;

            private TextView helpText;

            private TextView searchingText;

            private ImageView helpImage;

            private TextView hintText;

            static {
                InitJoinPoint();
            }

            public IntroductionView(Context context) {
                super(context);
                // initComponent must run first. styleViews, fillTexts and bindClickListener all
                // dereference fields that buildViews assigns, and would throw NullPointerException
                // if run earlier.
                initComponent();
                styleViews();
                fillTexts();
                bindClickListener();
            }

            private static void InitJoinPoint() {
                Factory factory = new Factory("ScannerConnectScreen.java", IntroductionView.class);
                initComponentPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("2", "initComponent",
                        "com.galvevio.master.module.main.screen.scanner.ScannerConnectScreen$ContentView$IntroductionView",
                        "", "", "", "void"), 442);
            }

            private void initComponent() {
                try {
                    JoinPoint joinPoint = Factory.makeJP(initComponentPoint, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] args = {this, joinPoint};
                    aspect.aroundJoinPoint(new ScannerConnectScreen$ContentView$IntroductionView$AjcClosure1(args)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            private void fillTexts() {
                // Texts are fixed strings set after the views exist. The connect button's label is
                // the same as the action bar title.
                connectButton.setText("连接扫描仪");
                titleText.setText("请如图打开扫描仪，以便手机连接扫描仪wifi");
                helpText.setText("如何打开扫描仪WIFI");
                searchingText.setText("正在搜索扫描仪");
                hintText.setText("指示灯为稳定白色时，表示扫描仪WIFI已开");
            }

            private void bindClickListener() {
                // Only helpText gets a listener here. Its click sends message 274 to the screen's
                // observer.
                helpText.setOnClickListener(new ScannerConnectScreen$ContentView$IntroductionView$1(this));
            }

            private void styleViews() {
                setBackgroundColor(0xFFFFFFFF);
                titleText.setTextColor(0xFF373737);
                titleText.setTextSize(14);
                Drawable drawable = ResourcesManager.instance().getDrawable(R.drawable.ic_help);
                // setCompoundDrawables draws with the drawable's current bounds, so they are set
                // to its minimum size first. Otherwise the bounds stay empty and the icon is not
                // visible.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                helpText.setCompoundDrawables(drawable, null, null, null);
                helpText.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(5));
                helpText.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
                searchingText.setTextColor(0xFF373737);

                // 0x80FFFFFF is white with alpha 0x80, which is 128 of 255, so the text is about
                // 50% opaque.
                connectButton.setTextColor(0x80FFFFFF);

                hintText.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
                imageContainer.setBackgroundColor(0xFFEEEEEE);
                helpImage.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_scanner_else_error_confirm_wifi));
            }

            /**
             * Builds the vertical stack from top to bottom: title, image container (help image
             * over hint), searching row (17dp spinner plus text), 44dp connect button, then help
             * text. Distances are given in dp and converted through ResourcesManager.dipToPx.
             */
            static final void buildViews(IntroductionView view, JoinPoint joinPoint) {
                LayoutParams titleTextLayoutParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                titleTextLayoutParam.gravity = Gravity.CENTER_HORIZONTAL;
                titleTextLayoutParam.topMargin = ResourcesManager.instance().dipToPx(30f);
                view.titleText = new TextView(view.getContext());
                view.titleText.setLayoutParams(titleTextLayoutParam);
                view.titleText.setGravity(Gravity.CENTER);
                view.titleText.setMaxLines(2);

                LayoutParams imageContainerLayoutParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                imageContainerLayoutParam.topMargin = ResourcesManager.instance().dipToPx(22f);
                // Inset 35dp on both sides. The grey background that styleViews sets fills this
                // box behind the image and hint.
                imageContainerLayoutParam.leftMargin = imageContainerLayoutParam.rightMargin = ResourcesManager.instance().dipToPx(35f);
                view.imageContainer = new LinearLayout(view.getContext());
                view.imageContainer.setLayoutParams(imageContainerLayoutParam);

                LayoutParams helpImageLayoutParam = new LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                helpImageLayoutParam.topMargin = ResourcesManager.instance().dipToPx(20f);
                view.helpImage = new ImageView(view.getContext());
                view.helpImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                view.helpImage.setLayoutParams(helpImageLayoutParam);

                LayoutParams hintTextLayoutParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                hintTextLayoutParam.topMargin = ResourcesManager.instance().dipToPx(8f);
                hintTextLayoutParam.leftMargin = hintTextLayoutParam.rightMargin = ResourcesManager.instance().dipToPx(16f);
                hintTextLayoutParam.bottomMargin = ResourcesManager.instance().dipToPx(25f);
                view.hintText = new TextView(view.getContext());
                view.hintText.setLayoutParams(hintTextLayoutParam);
                view.hintText.setMaxLines(2);
                view.hintText.setGravity(Gravity.CENTER);
                view.hintText.setTextSize(14);

                // Inside the grey box, the image sits above its hint, in that order.
                view.imageContainer.setOrientation(LinearLayout.VERTICAL);
                view.imageContainer.addView(view.helpImage);
                view.imageContainer.addView(view.hintText);

                LayoutParams searchingLayoutParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                searchingLayoutParam.topMargin = ResourcesManager.instance().dipToPx(28f);
                searchingLayoutParam.gravity = Gravity.CENTER_HORIZONTAL;
                LinearLayout searchingContainer = new LinearLayout(view.getContext());
                searchingContainer.setOrientation(LinearLayout.HORIZONTAL);
                searchingContainer.setLayoutParams(searchingLayoutParam);
                LayoutParams progressBarLayoutParam = new LayoutParams(
                        ResourcesManager.instance().dipToPx(17f), ResourcesManager.instance().dipToPx(17f));
                ProgressBar progressBar = new ProgressBar(view.getContext());
                progressBar.setLayoutParams(progressBarLayoutParam);
                // An indeterminate spinner 17dp square, placed left of the searching text with a
                // 7dp gap.
                progressBar.setIndeterminate(true);

                LayoutParams searchingTextLayoutParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                searchingTextLayoutParam.leftMargin = ResourcesManager.instance().dipToPx(7f);
                view.searchingText = new TextView(view.getContext());
                view.searchingText.setLayoutParams(searchingTextLayoutParam);
                view.searchingText.setIncludeFontPadding(false);
                view.searchingText.setTextSize(14);
                view.searchingText.setGravity(Gravity.CENTER_VERTICAL);

                searchingContainer.addView(progressBar);
                searchingContainer.addView(view.searchingText);

                LayoutParams connectButtonLayoutParams = new LayoutParams(
                        LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(44f));
                connectButtonLayoutParams.topMargin = ResourcesManager.instance().dipToPx(40f);
                // The 62.5dp side margins narrow the MATCH_PARENT button, and 44dp fixes its
                // height.
                connectButtonLayoutParams.leftMargin = connectButtonLayoutParams.rightMargin = ResourcesManager.instance().dipToPx(62.5f);
                view.connectButton = new CommonButton(view.getContext());
                view.connectButton.setLayoutParams(connectButtonLayoutParams);

                LayoutParams helpTextLayoutParams = new LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                helpTextLayoutParams.gravity = Gravity.CENTER;
                helpTextLayoutParams.topMargin = ResourcesManager.instance().dipToPx(30.5f);
                view.helpText = new TextView(view.getContext());
                view.helpText.setLayoutParams(helpTextLayoutParams);
                view.helpText.setIncludeFontPadding(false);
                view.helpText.setTextSize(14);
                view.helpText.setGravity(Gravity.CENTER_VERTICAL);

                // Layout params are set on the view itself here, before ContentView.update adds it
                // to the container.
                view.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                view.setOrientation(LinearLayout.VERTICAL);
                view.addView(view.titleText);
                view.addView(view.imageContainer);
                view.addView(searchingContainer);
                view.addView(view.connectButton);
                view.addView(view.helpText);
            }

            /**
             * Returns the enclosing ContentView so the help listener can climb to the screen.
             */
            final ContentView getContentView() {
                return ContentView.this;
            }
        }

        /**
         * List of found networks with a header and a connect area. It holds the shared selection:
         * a row click sets selectedResult, and update refreshes it. resultViews tracks the rows of
         * the current list so selectResultView can clear them.
         */
        class ScannerSelectView extends LinearLayout {

            private TopView topView;

            private BottomView bottomView;

            /**
             * Null until a row is clicked, and no code shown sets it back to null. Package access
             * lets the listener classes read and write it.
             */
            ScanResult selectedResult;

            /**
             * Holds only the rows from the latest update; it is cleared and refilled on every
             * update.
             */
            private List<ScanResultView> resultViews;

            public ScannerSelectView(Context context) {
                super(context);
                resultViews = new ArrayList<>();
                setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                setOrientation(LinearLayout.VERTICAL);
            }

            private TopView getTopView() {
                if (topView == null) {
                    topView = new TopView(getContext());
                }
                return topView;
            }

            public void update(List<ScanResult> scanResultList) {
                // Rebuilds from scratch: header first, a new row per result, bottom view last. The
                // on-screen order therefore matches the list order.
                removeAllViews();
                addView(getTopView());
                resultViews.clear();
                ScanResultView scanResultView;
                // scanResultList must not be null, and ContentView.update only passes a non-null
                // list. An empty list leaves just the header and bottom view.
                for (ScanResult scanResult : scanResultList) {
                    scanResultView = new ScanResultView(getContext());
                    addView(scanResultView);
                    scanResultView.update(scanResult);
                    resultViews.add(scanResultView);
                    // Restores the selection by SSID across scans and swaps in the newer
                    // ScanResult. Example: with "A" selected and a new list [B, A, C], the second
                    // row is checked and selectedResult becomes the new A. With duplicate SSIDs,
                    // each match is checked and the last one is kept.
                    if (selectedResult != null) {
                        if (selectedResult.SSID.equals(scanResult.SSID)) {
                            scanResultView.setSelected(true);
                            selectedResult = scanResult;
                        }
                    }
                }
                // Cached, so the same bottom view and its listeners are re-added after every
                // rebuild.
                addView(getBottomView());
            }

            private BottomView getBottomView() {
                if (bottomView == null) {
                    bottomView = new BottomView(getContext());
                }
                return bottomView;
            }

            final void selectResultView(ScanResultView scanResultView) {
                // Clears every row first so that only the passed row ends up checked.
                for (ScanResultView resultView : resultViews) {
                    resultView.setSelected(false);
                }
                scanResultView.setSelected(true);
            }

            /**
             * Connect area under the list: a full-width button and a help link. The button's
             * listener connects or asks for a password, and the link sends message 274.
             * connectScanner turns a ScanResult and password into message 405 to the screen's
             * observer.
             */
            class BottomView extends LinearLayout {

                private static JoinPoint.StaticPart initComponentPoint = null;

                private static JoinPoint.StaticPart connectScannerPoint = null;

                private CommonButton connectButton;

                private TextView helpText;

                static {
                    InitJoinPoint();
                }

                public BottomView(Context context) {
                    super(context);
                    // initComponent comes first because the following steps use connectButton and
                    // helpText, which buildViews assigns.
                    initComponent();
                    styleHelpText();
                    setButtonText();
                    bindClickListeners();
                }

                private static void InitJoinPoint() {
                    Factory factory = new Factory("ScannerConnectScreen.java", BottomView.class);
                    initComponentPoint = factory.makeSJP("method-execution",
                            factory.makeMethodSig("2", "initComponent",
                            "com.galvevio.master.module.main.screen.scanner.ScannerConnectScreen$ContentView$ScannerSelectView$BottomView",
                            "", "", "", "void"), 338);
                    connectScannerPoint = factory.makeSJP("method-execution",
                            factory.makeMethodSig("2", "connectScanner",
                            "com.galvevio.master.module.main.screen.scanner.ScannerConnectScreen$ContentView$ScannerSelectView$BottomView",
                            "android.net.wifi.ScanResult:java.lang.String", "scanResult:password", "", "void"), 410);
                }

                private void initComponent() {
                    try {
                        JoinPoint joinPoint = Factory.makeJP(initComponentPoint, this, this);
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] args = {this, joinPoint};
                        aspect.aroundJoinPoint(new ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$AjcClosure1(args)
                                .linkClosureAndJoinPoint(69648));
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                private void setButtonText() {
                    connectButton.setText("连接扫描仪");
                }

                private void bindClickListeners() {
                    // Both listeners keep this view to reach the selection and, through it, the
                    // screen.
                    connectButton.setOnClickListener(new ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$1(this));
                    helpText.setOnClickListener(new ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$2(this));
                }

                private void styleHelpText() {
                    Drawable drawable = ResourcesManager.instance().getDrawable(R.drawable.ic_help);
                    // Bounds must be set before setCompoundDrawables, which uses them as they are.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    helpText.setCompoundDrawables(drawable, null, null, null);
                    helpText.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(5));
                    helpText.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
                    helpText.setText("如何打开扫描仪WIFI");
                }

                /**
                 * Package-level entry to the private connectScanner for the listener classes. Both
                 * the stored-password path and the dialog path end here.
                 */
                static void connectScannerFor(BottomView view, ScanResult scanResult, String password) throws Throwable {
                    view.connectScanner(scanResult, password);
                }

                static final void buildViews(BottomView view, JoinPoint joinPoint) {
                    LayoutParams connectButtonLayoutParam =
                            new LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(44f));
                    view.connectButton = new CommonButton(view.getContext());
                    view.connectButton.setLayoutParams(connectButtonLayoutParam);

                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // A 62dp side padding narrows the button much like the 62.5dp margins on the
                    // introduction view. A 40dp padding goes above and below.
                    int padding = ResourcesManager.instance().dipToPx(62);
                    int verticalPadding = ResourcesManager.instance().dipToPx(40);
                    view.setPadding(padding, verticalPadding, padding, verticalPadding);

                    LayoutParams helpTextLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    helpTextLayoutParams.gravity = Gravity.CENTER;
                    helpTextLayoutParams.topMargin = ResourcesManager.instance().dipToPx(30.5f);
                    view.helpText = new TextView(view.getContext());
                    view.helpText.setLayoutParams(helpTextLayoutParams);
                    view.helpText.setIncludeFontPadding(false);
                    view.helpText.setTextSize(14);
                    view.helpText.setGravity(Gravity.CENTER_VERTICAL);

                    view.setOrientation(LinearLayout.VERTICAL);
                    view.addView(view.connectButton);
                    view.addView(view.helpText);
                }

                private void connectScanner(final ScanResult scanResult, final String password) {
                    try {
                        // The join point carries scanResult and password as its arguments. The
                        // state order {this, scanResult, password, joinPoint} matches the
                        // closure's casts.
                        JoinPoint joinPoint = Factory.makeJP(connectScannerPoint, this, this, scanResult, password);
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] args = {this, scanResult, password, joinPoint};
                        aspect.aroundJoinPoint(new ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$AjcClosure3(args)
                                .linkClosureAndJoinPoint(69648));
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                static final void doConnectScanner(BottomView view, ScanResult scanResult, String password, JoinPoint joinPoint) {
                    // The Cargo carries the ScanResult under key 93 and the password under key 95
                    // for message 405.
                    Cargo data = Cargo.obtain();
                    data.put(93, scanResult);
                    data.put(95, password);
                    view.getSelectView().getContentView().getScreen().observer.handleMessage(405, data, null);
                    // Released right after handleMessage returns, so the observer has to read what
                    // it needs during the call.
                    data.release();
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }

                /**
                 * Gives the listener classes the enclosing ScannerSelectView and its
                 * selectedResult.
                 */
                final ScannerSelectView getSelectView() {
                    return ScannerSelectView.this;
                }
            }

            /**
             * One 70dp row per network. The SSID is on the left and takes the spare width; a check
             * image on the right follows the row's selected state.
             */
            class ScanResultView extends LinearLayout {

                private static JoinPoint.StaticPart initComponentPoint = null;

                private TextView ssidText;

                private ImageView checkImage;

                /**
                 * The ScanResult this row shows. update sets it, and the click listener reads it
                 * as the new selection.
                 */
                ScanResult scanResult;

                static {
                    InitJoinPoint();
                }

                public ScanResultView(Context context) {
                    super(context);
                    setOrientation(LinearLayout.HORIZONTAL);
                    setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(70)));
                    // initComponent must come before styleViews, which uses ssidText and
                    // checkImage from buildViews.
                    initComponent();
                    styleViews();
                    bindClickListener();
                }

                private static void InitJoinPoint() {
                    Factory factory = new Factory("ScannerConnectScreen.java", ScanResultView.class);
                    initComponentPoint = factory.makeSJP("method-execution",
                            factory.makeMethodSig("2", "initComponent",
                            "com.galvevio.master.module.main.screen.scanner.ScannerConnectScreen$ContentView$ScannerSelectView$ScanResultView",
                            "", "", "", "void"), 264);
                }

                private void initComponent() {
                    try {
                        JoinPoint joinPoint = Factory.makeJP(initComponentPoint, this, this);
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] args = {this, joinPoint};
                        aspect.aroundJoinPoint(new ScannerConnectScreen$ContentView$ScannerSelectView$ScanResultView$AjcClosure1(args)
                                .linkClosureAndJoinPoint(69648));
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                private void bindClickListener() {
                    setOnClickListener(new ScannerConnectScreen$ContentView$ScannerSelectView$ScanResultView$1(this));
                }

                private void styleViews() {
                    setBackgroundColor(0xFFFFFFFF);
                    ssidText.setTextSize(16);
                    ssidText.setTextColor(0xFF333333);

                    Drawable checkNo = ResourcesManager.instance().getDrawable(R.drawable.ic_check_no);
                    Drawable checkSelect = ResourcesManager.instance().getDrawable(R.drawable.ic_check);
                    StateListDrawable drawable = new StateListDrawable();
                    // A StateListDrawable uses the first matching entry. Selected shows ic_check;
                    // not selected, the negated attribute, shows ic_check_no.
                    drawable.addState(new int[]{android.R.attr.state_selected}, checkSelect);
                    drawable.addState(new int[]{-android.R.attr.state_selected}, checkNo);
                    checkImage.setImageDrawable(drawable);
                }

                @Override
                public void setSelected(boolean selected) {
                    super.setSelected(selected);
                    // Passes the state on to checkImage so its StateListDrawable switches together
                    // with the row.
                    checkImage.setSelected(selected);
                }

                public void update(ScanResult scanResult) {
                    // ScannerSelectView.update calls this right after creating the row, before it
                    // can be clicked.
                    this.scanResult = scanResult;
                    ssidText.setText(scanResult.SSID);
                }

                static final void buildViews(ScanResultView view, JoinPoint joinPoint) {
                    view.ssidText = new TextView(view.getContext());
                    // Width 0 with weight 1 gives the SSID all the space the check image leaves.
                    // setSingleLine keeps long SSIDs on one line.
                    LayoutParams ssidLayoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
                    ssidLayoutParams.weight = 1;
                    ssidLayoutParams.gravity = Gravity.CENTER;
                    view.ssidText.setLayoutParams(ssidLayoutParams);
                    int padding = ResourcesManager.instance().dipToPx(15f);
                    view.ssidText.setPadding(padding, 0, padding, 0);
                    view.ssidText.setSingleLine(true);

                    view.checkImage = new ImageView(view.getContext());
                    LayoutParams checkImageLayoutParams = new LayoutParams(
                            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    // The 15dp right margin matches the SSID's 15dp left padding, so both sides of
                    // the row have the same inset.
                    checkImageLayoutParams.rightMargin = ResourcesManager.instance().dipToPx(15);
                    checkImageLayoutParams.weight = 0;
                    checkImageLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                    view.checkImage.setLayoutParams(checkImageLayoutParams);
                    view.addView(view.ssidText);
                    view.addView(view.checkImage);
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }

                final ScannerSelectView getSelectView() {
                    return ScannerSelectView.this;
                }
            }

            /**
             * Header of the list: a 52.5dp strip with a light grey background. It holds a hint
             * asking the user to choose a scanner, aligned to the strip's bottom edge.
             */
            class TopView extends LinearLayout {

                private static JoinPoint.StaticPart initComponentPoint = null;

                private TextView hintText;

                static {
                    InitJoinPoint();
                }

                public TopView(Context context) {
                    super(context);
                    setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(52.5f)));
                    // Must precede styleViews and setHintText, which use hintText from buildViews.
                    initComponent();
                    styleViews();
                    setHintText();
                    onInitDone();
                }

                private static void InitJoinPoint() {
                    Factory factory = new Factory("ScannerConnectScreen.java", TopView.class);
                    initComponentPoint = factory.makeSJP("method-execution",
                            factory.makeMethodSig("2", "initComponent",
                            "com.galvevio.master.module.main.screen.scanner.ScannerConnectScreen$ContentView$ScannerSelectView$TopView",
                            "", "", "", "void"), 217);
                }

                private void initComponent() {
                    try {
                        JoinPoint joinPoint = Factory.makeJP(initComponentPoint, this, this);
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] args = {this, joinPoint};
                        aspect.aroundJoinPoint(new ScannerConnectScreen$ContentView$ScannerSelectView$TopView$AjcClosure1(args)
                                .linkClosureAndJoinPoint(69648));
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                private void setHintText() {
                    hintText.setText("请选择要连接的扫描仪");
                }

                private void styleViews() {
                    setBackgroundColor(0xFFF5F7F9);
                    hintText.setTextColor(0xFF333333);
                    hintText.setTextSize(14);
                }

                static final void buildViews(TopView view, JoinPoint joinPoint) {
                    // MATCH_PARENT height with bottom gravity and a 12dp bottom margin pins the
                    // text near the strip's lower edge, with 15dp on each side.
                    LayoutParams hintTextLayoutParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                    hintTextLayoutParam.gravity = Gravity.BOTTOM;
                    hintTextLayoutParam.bottomMargin = ResourcesManager.instance().dipToPx(12f);
                    hintTextLayoutParam.leftMargin = hintTextLayoutParam.rightMargin = ResourcesManager.instance().dipToPx(15f);
                    view.hintText = new TextView(view.getContext());
                    view.hintText.setLayoutParams(hintTextLayoutParam);
                    view.hintText.setSingleLine(true);
                    view.hintText.setGravity(Gravity.BOTTOM);
                    view.addView(view.hintText);
                }

                private void onInitDone() {
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }

            /**
             * Returns the enclosing ContentView so row and bottom listeners can reach the input
             * dialog and the screen.
             */
            final ContentView getContentView() {
                return ContentView.this;
            }
        }

        /**
         * Returns the enclosing screen. The listener classes use it to reach the observer for
         * messages 274 and 405.
         */
        final ScannerConnectScreen getScreen() {
            return ScannerConnectScreen.this;
        }
    }
}
