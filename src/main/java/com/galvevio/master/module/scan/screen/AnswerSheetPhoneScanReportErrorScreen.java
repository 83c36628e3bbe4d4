/*
 * Shows the report-error screen: a zoomable photo of a scanned answer sheet above a panel with two
 * hint lines and a submit button. The screen builds its content view, action bar and after-pop
 * handling inside AspectJ around advice. Each overridden method creates a join point from a static
 * part prepared at class load and packs the instance and that join point into a closure. A static
 * body then does the real work. The bitmap arrives through receiveCommand, is shown in the photo
 * view, and is cleared again after the screen is popped. Tapping submit forwards a message to the
 * screen's observer.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.component.PhotoView;
import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Supplies no bottom bar. Every lifecycle hook with logic follows the same split: a protected
 * override wraps a static body that the closure classes call.
 */
public class AnswerSheetPhoneScanReportErrorScreen extends Screen {

    /**
     * These three static parts are filled by initJoinPoints during class initialisation, so they
     * are set before any instance method passes one to Factory.makeJP.
     */
    private static JoinPoint.StaticPart createMainActionBarPoint = null;
    private static JoinPoint.StaticPart createContentPoint = null;
    private static JoinPoint.StaticPart onAfterPopPoint = null;

    /**
     * Only createContentContainerBody assigns this field. receiveCommand and onAfterPopBody
     * dereference it, so createContent has to run before either of them.
     */
    private ContentView contentView;

    static {
        initJoinPoints();
    }

    public AnswerSheetPhoneScanReportErrorScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    /**
     * Each makeMethodSig call describes the intercepted method by modifier flag, name, declaring
     * type, empty parameter lists and return type. The trailing number is passed through to
     * makeSJP unchanged.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("AnswerSheetPhoneScanReportErrorScreen.java",
                AnswerSheetPhoneScanReportErrorScreen.class);
        createMainActionBarPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.scan.screen.AnswerSheetPhoneScanReportErrorScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 50);
        createContentPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.scan.screen.AnswerSheetPhoneScanReportErrorScreen", "", "", "",
                "android.view.ViewGroup"), 62);
        onAfterPopPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onAfterPop",
                "com.galvevio.master.module.scan.screen.AnswerSheetPhoneScanReportErrorScreen", "", "", "", "void"), 85);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        // A new bean is returned on every call, tagged with this screen's class name as a string
        // literal. A rename of the class does not change the tag.
        return new ScreenStatisticBean("AnswerSheetPhoneScanReportErrorScreen");

    }

    @Override
    protected ViewGroup createContent() {
        try {
            // The join point names this screen as both its this and its target. The closure takes
            // it together with the screen, in that order.
            JoinPoint point = Factory.makeJP(createContentPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // The advice returns Object, so the result is cast back to ViewGroup. The body always
            // returns a ContentView, which is a LinearLayout, so the cast holds.
            return (ViewGroup) aspect.aroundJoinPoint(new AnswerSheetPhoneScanReportErrorScreen$AjcClosure3(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice leaves this method unchanged, even a checked one,
            // because rethrow hides it from the compiler.
            throw rethrow(throwable);
        }
    }

    static final ViewGroup createContentContainerBody(AnswerSheetPhoneScanReportErrorScreen screen, JoinPoint point) {
        // The new view is stored and returned in one expression, so the field and the screen's
        // content are always the same instance.
        return screen.contentView = screen.new ContentView(screen.getContext());
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint point = Factory.makeJP(createMainActionBarPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // This works like createContent, but the cast is to MainActionBar, and it goes through
            // closure 1 instead of 3.
            return (MainActionBar) aspect.aroundJoinPoint(new AnswerSheetPhoneScanReportErrorScreen$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final MainActionBar createMainActionBarBody(AnswerSheetPhoneScanReportErrorScreen screen, JoinPoint point) {
        // The screen passes itself as the bar's second argument, next to its context.
        MainActionBar mainActionBar = new MainActionBar(screen.getContext(),screen);
        mainActionBar.setTitle("报错模式");
        return mainActionBar;
    }

    @Override
    protected BottomBar createBottomBar() {
        // Returning null means this screen supplies no bottom bar.
        return null;
    }

    @Override
    protected void onAfterPop() {
        try {
            // This wraps onAfterPopBody, so the parent's pop handling and the photo reset run
            // inside the advice, not before it.
            JoinPoint point = Factory.makeJP(onAfterPopPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new AnswerSheetPhoneScanReportErrorScreen$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onAfterPopBody(AnswerSheetPhoneScanReportErrorScreen screen, JoinPoint point) {
        // The parent behaviour runs first, then the photo is cleared. A later display of this
        // screen therefore starts without the previous sheet's bitmap.
        screen.superOnAfterPop();
        screen.contentView.sszReset();
    }

    private void superOnAfterPop() {
        // A static body cannot call super, so this instance method passes the parent call through
        // for onAfterPopBody.
        super.onAfterPop();
    }

    @Override
    public boolean receiveCommand(int commandId, IContainer param, IContainer result) {
        boolean ret = false;
        // Only command 1502 is handled, and it returns true. Every other id falls through and
        // returns false, and the result container is never written.
        switch (commandId) {
            case 1502:{
                // The bitmap is read from key 134 of the parameter container and passed straight
                // to the photo view, which also resets its base state.
                Bitmap bitmap = (Bitmap) param.get(134);
                contentView.updateBitmap(bitmap);
                ret = true;
            }
            break;
        }
        return ret;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * This is the screen's body. It stacks the photo view, which takes the spare height, above the
     * info panel. It also implements the reset contract, which the screen calls after popping.
     */
    class ContentView extends LinearLayout implements SszViewContract,SszResetContract {

        /**
         * This is built in this class's own static initialiser, so the join point is ready before
         * the constructor calls initComponent.
         */
        private static JoinPoint.StaticPart initComponentPoint = null;

        private PhotoView photoView;
        private InfoView infoView;

        static {
            initJoinPoints();
        }

        /**
         * initComponent must come first, because it creates photoView and infoView. The three
         * hooks after it are empty here.
         */
        public ContentView(Context context) {
            super(context);

            initComponent();
            initTheme();
            initListener();
            initLanguage();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("AnswerSheetPhoneScanReportErrorScreen.java", ContentView.class);
            initComponentPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "initComponent",
                    "com.galvevio.master.module.scan.screen.AnswerSheetPhoneScanReportErrorScreen$ContentView", "", "",
                    "", "void"), 104);
        }

        /**
         * This is public because it overrides the view contract, unlike InfoView's private
         * initComponent. Its body still runs through the same advice path.
         */
        @Override
        public void initComponent() {
            try {
                JoinPoint point = Factory.makeJP(initComponentPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, point};
                aspect.aroundJoinPoint(new AnswerSheetPhoneScanReportErrorScreen$ContentView$AjcClosure1(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void initComponentBody(ContentView view, JoinPoint point) throws Throwable {
            view.setOrientation(LinearLayout.VERTICAL);
            // With a weight sum of 1.0, a zero height and a weight of 1.0, the photo takes all the
            // height the wrap-content info panel leaves over. For example, a 1000 px view with a
            // 300 px panel and margins m leaves the photo 700 − 2m px.
            view.setWeightSum(1.0f);
            view.setBackgroundColor(Color.WHITE);

            view.photoView = new PhotoView(view.getContext());
            LayoutParams photoLP = new LayoutParams(LayoutParams.MATCH_PARENT,0);
            photoLP.weight = 1.0f;
            // The same pixel value m, converted from 20 dp, is used for all four margins around
            // the photo.
            int m = ResourcesManager.instance().dipToPx(20);
            photoLP.setMargins(m,m,m,m);
            view.photoView.setLayoutParams(photoLP);
            // enable is called before the view is added, so the photo view is interactive from the
            // start.
            view.photoView.enable();

            // InfoView is an inner class of ContentView, so it is created through this instance.
            // It builds its own children, and wires the submit listener, in its constructor.
            view.infoView = view.new InfoView(view.getContext());
            LayoutParams infoLP = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
            view.infoView.setLayoutParams(infoLP);

            view.addView(view.photoView);
            // Order of the children matters: the photo goes first and appears on top, and the info
            // panel sits below it.
            view.addView(view.infoView);
        }

        /**
         * The language, theme and listener hooks satisfy the view contract but do nothing. All
         * visible setup happens in initComponent.
         */
        @Override
        public void initLanguage() {

        }

        @Override
        public void initTheme() {

        }

        @Override
        public void initListener() {

        }

        @Override
        public void sszReset() {
            // Passing null clears the displayed image. This is called from onAfterPopBody, so it
            // runs each time the screen is popped.
            photoView.setImageBitmap(null);
        }

        public void updateBitmap(Bitmap bitmap){
            // This requires initComponent to have run, because photoView is only assigned there.
            photoView.setImageBitmapAndInitBase(bitmap);
        }

        /**
         * This is an instance copy of the screen's rethrow, and it uses the same generic trick to
         * throw checked throwables unchecked.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * This is a bottom panel. A centred vertical container holds two single-line hints and the
         * submit button, and the button's listener goes back to the observer through getObserver.
         */
        class InfoView extends FrameLayout{

            private static JoinPoint.StaticPart initComponentPoint = null;

            private TextView titleView;
            private TextView hintView;
            private CommonButton submitButton;
            private LinearLayout container;

            static {
                initJoinPoints();
            }

            /**
             * initComponent runs before initListeners because the listener is attached to
             * submitButton, which is null until initComponent assigns it.
             */
            public InfoView(Context context) throws Throwable {
                super(context);

                initComponent();
                initListeners();
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("AnswerSheetPhoneScanReportErrorScreen.java", InfoView.class);
                initComponentPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("2", "initComponent",
                        "com.galvevio.master.module.scan.screen.AnswerSheetPhoneScanReportErrorScreen$ContentView$InfoView",
                        "", "", "", "void"), 166);
            }

            /**
             * Unlike the other wrappers, this one declares throws Throwable, so exceptions from
             * the advice reach the constructor directly, without rethrow.
             */
            private void initComponent() throws Throwable {
                JoinPoint point = Factory.makeJP(initComponentPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, point};
                aspect.aroundJoinPoint(new AnswerSheetPhoneScanReportErrorScreen$ContentView$InfoView$AjcClosure1(args)
                        .linkClosureAndJoinPoint(69648));
            }

            static final void initComponentBody(InfoView view, JoinPoint point) {

                view.container = new LinearLayout(view.getContext());
                // Inside this FrameLayout subclass, LayoutParams means FrameLayout.LayoutParams,
                // so gravity here centres the container within the panel.
                LayoutParams cLP = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
                cLP.gravity = Gravity.CENTER;
                cLP.leftMargin = cLP.rightMargin = ResourcesManager.instance().dipToPx(20);
                view.container.setLayoutParams(cLP);
                view.container.setOrientation(LinearLayout.VERTICAL);

                view.titleView = new TextView(view.getContext());
                // The children go into the vertical container, so they use
                // LinearLayout.LayoutParams, and their gravity centres each one horizontally.
                LinearLayout.LayoutParams tLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                tLP.gravity = Gravity.CENTER_HORIZONTAL;
                view.titleView.setLayoutParams(tLP);
                view.titleView.setSingleLine();
                // The title is kept on one line, so a text too long for the width has its middle
                // replaced by an ellipsis. The hint below is cut at its end instead.
                view.titleView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                // spToPx already converts to pixels, so the size is set in COMPLEX_UNIT_PX to stop
                // the platform from scaling it a second time.
                view.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
                view.titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
                view.titleView.setText("请确保画面清晰");

                view.hintView = new TextView(view.getContext());
                LinearLayout.LayoutParams hLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                hLP.gravity = Gravity.CENTER_HORIZONTAL;
                hLP.topMargin = ResourcesManager.instance().dipToPx(10);
                view.hintView.setLayoutParams(hLP);
                view.hintView.setSingleLine();
                view.hintView.setEllipsize(TextUtils.TruncateAt.END);
                view.hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
                view.hintView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
                view.hintView.setText("客服将在问题解决后与您联系");

                view.submitButton = new CommonButton(view.getContext());
                // The width and height come from the layout params the button already carries, and
                // the top and bottom margins are added to them.
                LinearLayout.LayoutParams sLP = new LinearLayout.LayoutParams(view.submitButton.getLayoutParams());
                sLP.topMargin = ResourcesManager.instance().dipToPx(15);
                sLP.bottomMargin = ResourcesManager.instance().dipToPx(18);
                view.submitButton.setLayoutParams(sLP);
                view.submitButton.setText("提交报错");

                view.container.addView(view.titleView);
                view.container.addView(view.hintView);
                view.container.addView(view.submitButton);

                // Only the container is added to the frame, and the three children sit inside it
                // in the order they were added.
                view.addView(view.container);

            }

            private void initListeners() {
                // The listener keeps this panel so that its click body can reach getObserver.
                submitButton.setOnClickListener(new AnswerSheetPhoneScanReportErrorScreen$ContentView$InfoView$1(this));
            }

            // Observer of the enclosing screen, used by the submit click listener
            IObserver getObserver() {
                return observer;
            }
        }
    }
}
