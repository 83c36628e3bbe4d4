/*
 * Screen for renaming a class. receiveCommand loads the class id, grade prefix and current name.
 * ContentView shows a single-line name field, a status line and a confirm button. Edits go through
 * the text watcher, which stores a suffixed className on this screen and calls updateUI. updateUI
 * asks the observer whether that name is taken and turns the button on or off. createContent,
 * createMainActionBar, onAfterPush and ContentView.initComponent each put their state into a
 * closure and pass it to SafeAspectJ's around advice. The static helpers such as buildContentView
 * hold the actual bodies that the closures reach.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.KeyBoardUtil;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ModifyClassNameScreen extends DefaultScreen {

    /**
     * Package-private so the text watcher can write it. It holds the display form, with the 班
     * suffix and parentheses for numeric input, and updateUI reads it.
     */
    String className;
    /**
     * Set only by command 4402 and sent with every name check in updateUI.
     */
    private int classId;
    /**
     * Prepended to className in the status line. For example, "初一" plus "(3)班" shows "初一(3)班".
     */
    private String gradePrefix;

    /**
     * Assigned by buildContentView. receiveCommand and showKeyboard dereference it, so both need
     * createContent to have run first.
     */
    private ContentView contentView;

    public ModifyClassNameScreen(Context context, IObserver observer) {
        super(context, observer);
    }


    /**
     * Command 4402 counts as handled even when cargo is null or lacks a key. In that case nothing
     * changes.
     */
    @Override
    public boolean receiveCommand(int key, IContainer cargo, IContainer responder) {
        boolean handled = false;
        switch (key) {
            case 4402:
                handled = true;
                if (cargo != null) {
                    // 62: class id, 273: grade prefix, 48: class name
                    if (cargo.contains(62) && cargo.contains(273)
                            && cargo.contains(48)) {
                        // The cast unboxes the stored value, so the value under key 62 must be an
                        // Integer.
                        classId = (int) cargo.get(62);
                        gradePrefix = (String) cargo.get(273);
                        className = (String) cargo.get(48);
                        // setText fires the text watcher, which recomputes className from the
                        // field text and calls updateUI. The value just read from cargo is
                        // therefore replaced by the watcher's formatted version.
                        contentView.nameInput.setText(className);
                    }
                }
                break;
        }
        if (!handled) {
            // Any key this screen does not claim falls back to DefaultScreen's handling.
            handled = super.receiveCommand(key, cargo, responder);
        }
        return handled;
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return null;
    }


    /**
     * Inner view of the screen, a vertical stack of title, input row, status line and confirm
     * button. It reads and writes the outer screen's className, classId, gradePrefix and observer.
     */
    class ContentView extends LinearLayout {

        private static JoinPoint.StaticPart initComponentPoint = null;

        private TextView titleView;
        private LinearLayout inputRow;
        EditText nameInput;
        private TextView unitLabel;
        private TextView statusView;
        private CommonButton confirmButton;

        static {
            initJoinPoints();
        }

        /**
         * Order matters: initComponent creates every child view, and applyStyles and bindListeners
         * would dereference null fields if they ran before it. Throwable is declared because the
         * layout step goes through the aspect.
         */
        public ContentView(Context context) throws Throwable {
            super(context);
            initComponent();
            applyStyles();
            bindListeners();
        }

        /**
         * Runs once, from the static block when the class is loaded, so initComponentPoint is set
         * before any constructor calls initComponent.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("ModifyClassNameScreen.java", ContentView.class);
            initComponentPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION
                    , factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.classmanagement.ModifyClassNameScreen$ContentView"
                            , "", "", "", "void"), 109);
        }

        /**
         * The layout body lives in static buildLayout. The aspect's proceed reaches it through
         * BuildLayoutClosure.
         */
        private void initComponent() throws Throwable {
            Object[] state = new Object[]{this, Factory.makeJP(initComponentPoint, this, this)};
            ModifyClassNameScreen$ContentView$BuildLayoutClosure closure = new ModifyClassNameScreen$ContentView$BuildLayoutClosure(state);
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        }

        private void bindListeners() {
            // Both listener objects keep this view so they can reach nameInput and, through
            // getScreen, the outer screen.
            nameInput.addTextChangedListener(new ModifyClassNameScreen$ContentView$1(this));
            confirmButton.setOnClickListener(new ModifyClassNameScreen$ContentView$2(this));
        }


        private void applyStyles() {
            titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            titleView.setText("班级");
            nameInput.setAlpha(0.5f);
            nameInput.setTextColor(Color.parseColor("#333333"));
            nameInput.setHintTextColor(Color.parseColor("#878787"));
            nameInput.setFocusable(true);
            nameInput.setFocusableInTouchMode(true);
            // Focus is requested here, and onAfterPush later opens the soft keyboard on the same
            // field.
            nameInput.requestFocus();
            nameInput.setBackgroundColor(ResourcesManager.instance().getColor(R.color.colorWhite));
            nameInput.setHint("输入班级号或名称");
            nameInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(getContext(), 14f));
            unitLabel.setBackgroundColor(Color.parseColor("#E6E6E6"));
            unitLabel.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            unitLabel.setText("班");

            statusView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            confirmButton.setText("确定");

        }

        /**
         * Gives the separate listener classes access to the enclosing screen instance, since they
         * cannot use ModifyClassNameScreen.this.
         */
        ModifyClassNameScreen getScreen() {
            return ModifyClassNameScreen.this;
        }

        /**
         * Uses className as the watcher last set it. An empty name disables the button and does
         * not query the observer.
         */
        public void updateUI() {

            if (TextUtils.isEmpty(className)) {
                statusView.setText("班级名称不能为空");
                // A half-transparent white text plus setClickable(false) is how the button appears
                // and acts disabled.
                confirmButton.setTextColor(Color.parseColor("#80ffffff"));
                confirmButton.setClickable(false);
            } else {
                Cargo send = Cargo.obtain();
                send.put(62, classId);
                send.put(48, className);
                Cargo callback = Cargo.obtain();
                // Asks whether the name is already taken
                observer.handleMessage(5200, send, callback);
                // Reads key 71 straight after handleMessage, so the observer has to fill callback
                // before it returns. A missing value counts as not repeated.
                Boolean isRepeated = (Boolean) callback.get(71);
                if (isRepeated != null && isRepeated) {

                    // For example, with prefix "初一" and name "(3)班" the status reads "初一(3)班"已存在
                    // and the button stays disabled.
                    statusView.setText("\"" + gradePrefix + className + "\"" + "已存在");
                    confirmButton.setTextColor(Color.parseColor("#80ffffff"));
                    confirmButton.setClickable(false);
                } else {
                    statusView
                            .setText(gradePrefix +
                                    className);
                    confirmButton.setTextColor(Color.parseColor("#ffffff"));
                    confirmButton.setClickable(true);
                }

                // Both cargos are released only on the non-empty branch, which is the only branch
                // that obtained them.
                send.release();
                callback.release();
            }

        }

        /**
         * Static so the aspect closure can call it with the instance passed in. It builds all
         * child views in code and assigns them to the view's fields, using 15dp padding for the
         * title and 44dp rows for the input and button.
         */
        static void buildLayout(ContentView view, JoinPoint point) {
            view.setOrientation(LinearLayout.VERTICAL);

            int basePadding = ScreenUtil.dp2px(view.getContext(), 15f);

            view.titleView = new TextView(view.getContext());
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            view.titleView.setLayoutParams(params);
            view.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.getContext(), 12f));
            view.titleView.setPadding(basePadding, basePadding, basePadding, basePadding);
            view.titleView.setIncludeFontPadding(false);

            view.inputRow = new LinearLayout(view.getContext());
            LayoutParams inputParams = new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(view.getContext(), 44));
            view.inputRow.setLayoutParams(inputParams);

            view.nameInput = new EditText(view.getContext());
            LayoutParams nameParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // With weight 1 on nameInput and 0 on unitLabel, the label keeps its wrapped width and
            // the input takes the rest of the 44dp row.
            nameParams.weight = 1.0f;
            view.nameInput.setLayoutParams(nameParams);
            int inputPadding = ScreenUtil.dp2px(view.getContext(), 15);
            view.nameInput.setPadding(inputPadding, 0, 0, 0);
            view.nameInput.setGravity(Gravity.CENTER_VERTICAL);
            view.nameInput.setBackgroundDrawable(null);
            view.nameInput.setInputType(EditorInfo.TYPE_CLASS_TEXT);
            view.nameInput.setSingleLine();


            view.unitLabel = new TextView(view.getContext());
            LayoutParams unitParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            unitParams.weight = 0.0f;
            view.unitLabel.setLayoutParams(unitParams);
            view.unitLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.getContext(), 16f));
            int textPadding = ScreenUtil.dp2px(view.getContext(), 20);
            view.unitLabel.setPadding(textPadding, 0, textPadding, 0);
            view.unitLabel.setGravity(Gravity.CENTER_VERTICAL);
            view.unitLabel.setIncludeFontPadding(false);


            view.statusView = new TextView(view.getContext());
            LayoutParams statusParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            statusParams.gravity = Gravity.CENTER;
            // A 54dp top margin separates the status text from the input row, and its gravity
            // centres it horizontally in the vertical stack.
            statusParams.setMargins(0, ScreenUtil.dp2px(view.getContext(), 54), 0, 0);
            view.statusView.setLayoutParams(statusParams);
            view.statusView.setIncludeFontPadding(false);
            view.statusView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.getContext(), 14f));


            view.confirmButton = new CommonButton(view.getContext());
            int lpBtnHeight = ScreenUtil.dp2px(view.getContext(), 44);
            // 62dp margins on each side narrow the button from both edges.
            LayoutParams confirmBtnLp = new LayoutParams(LayoutParams.MATCH_PARENT, lpBtnHeight);
            int margin = ScreenUtil.dp2px(view.getContext(), 62f);
            confirmBtnLp.setMargins(margin, ScreenUtil.dp2px(view.getContext(), 12f), margin, 0);

            view.confirmButton.setLayoutParams(confirmBtnLp);
            view.confirmButton.setGravity(Gravity.CENTER);


            // The add order sets the on-screen order: the input sits left of the 班 label, then
            // title, input row, status and button go top to bottom.
            view.inputRow.addView(view.nameInput);
            view.inputRow.addView(view.unitLabel);
            view.addView(view.titleView);
            view.addView(view.inputRow);
            view.addView(view.statusView);
            view.addView(view.confirmButton);
        }

    }


    /**
     * Lets static showKeyboard run the superclass onAfterPush, which a static method cannot reach
     * with super.
     */
    private void superOnAfterPush() {
        super.onAfterPush();
    }

    /*Aop*/
    private static JoinPoint.StaticPart mainActionBarPoint = null;
    /**
     * Each static part describes one intercepted method and is reused for every join point made
     * for it.
     */
    private static JoinPoint.StaticPart contentViewPoint = null;
    private static JoinPoint.StaticPart afterPushPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Called once from the static block, so all three static parts are set before any instance
     * hook can build a join point from them.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ModifyClassNameScreen.java", ModifyClassNameScreen.class);


        mainActionBarPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION
                        , factory.makeMethodSig("4", "createMainActionBar", "com.galvevio.master.module.main.screen.classmanagement.ModifyClassNameScreen"
                                , "", "", "", "com.galvevio.base.ui.MainActionBar"), 50);

        contentViewPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION
                , factory.makeMethodSig("4", "createContent", "com.galvevio.master.module.main.screen.classmanagement.ModifyClassNameScreen", "", "", "", "android.view.ViewGroup"), 58);

        afterPushPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION
                , factory.makeMethodSig("4", "onAfterPush", "com.galvevio.master.module.main.screen.classmanagement.ModifyClassNameScreen", "", "", "", "void"), 87);

    }

    /**
     * The view comes back from the aspect as Object and is cast. A throwable from the aspect is
     * rethrown unchanged.
     */
    @Override
    protected ViewGroup createContent() {
        try {
            Object[] state = new Object[]{this, Factory.makeJP(contentViewPoint, this, this)};
            ModifyClassNameScreen$BuildContentViewClosure closure = new ModifyClassNameScreen$BuildContentViewClosure(state);
            Object result = SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
            return (ViewGroup) result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Storing the view here is what lets receiveCommand and showKeyboard reach nameInput later.
     */
    static final ViewGroup buildContentView(ModifyClassNameScreen screen, JoinPoint point) throws Throwable {
        screen.contentView = screen.new ContentView(screen.getContext());
        return (ViewGroup) screen.contentView;
    }

    /**
     * Same closure pattern as createContent. The built bar is returned through the aspect.
     */
    @Override
    protected MainActionBar createMainActionBar() {
        try {
            Object[] state = new Object[]{this, Factory.makeJP(mainActionBarPoint, this, this)};
            ModifyClassNameScreen$BuildActionBarClosure closure = new ModifyClassNameScreen$BuildActionBarClosure(state);
            Object result = SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
            return (MainActionBar) result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final MainActionBar buildActionBar(ModifyClassNameScreen screen, JoinPoint point) {
        MainActionBar actionBar = new MainActionBar(screen.getContext());
        actionBar.setTitle("修改班级名字");
        // Registers this screen to receive the action bar's events.
        actionBar.setMainActionBarListener(screen);
        return actionBar;
    }


    /**
     * Same closure pattern. The real work is in showKeyboard.
     */
    @Override
    protected void onAfterPush() {
        try {
            Object[] state = new Object[]{this, Factory.makeJP(afterPushPoint, this, this)};
            ModifyClassNameScreen$ShowKeyboardClosure closure = new ModifyClassNameScreen$ShowKeyboardClosure(state);
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs the superclass post-push step first, then opens the keyboard on nameInput. That needs
     * contentView, so createContent must already have run.
     */
    static final void showKeyboard(ModifyClassNameScreen screen, JoinPoint point) {
        screen.superOnAfterPush();
        KeyBoardUtil.openKeyboard(screen.contentView.nameInput, screen.getContext());
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so checked exceptions pass up unwrapped. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
