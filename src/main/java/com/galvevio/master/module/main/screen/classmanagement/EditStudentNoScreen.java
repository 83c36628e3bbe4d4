/*
 * Builds a screen with an action bar that holds a save button, and a content view with a label, a
 * numeric field with a clear icon, and a tip line. Each entry point (createContent,
 * createMainActionBar, onAfterPush, onMainActionButtonClick, and the view's initComponent,
 * onTextChanged and onClick) builds an AspectJ join point and hands a closure to
 * SafeAspectJ.aroundJoinPoint; the closure calls the matching static method that does the work.
 * Text changes switch the save button and the tip on or off, the save click sends the typed number
 * to the observer, and receiveCommand either forwards a number or fills one in. The screen and the
 * view share actionButton, so the action bar must exist before the text changes.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.KeyBoardUtil;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Screen for editing one student number. It has a numeric input, a clear icon and a tip line. The
 * save button in the action bar is disabled and dimmed while the field holds fewer than four or
 * more than ten characters.
 */
public class EditStudentNoScreen extends DefaultScreen {

    /**
     * Static join-point descriptors, one for each wrapped screen method. initJoinPoints builds
     * them once, and every call reuses them to make that call's own join point.
     */
    private static JoinPoint.StaticPart createMainActionBarPoint;
    private static JoinPoint.StaticPart createContentPoint;
    private static JoinPoint.StaticPart onAfterPushPoint4;
    private static JoinPoint.StaticPart onMainActionButtonClickPoint4;

    static {
        // Runs at class initialization, before any instance can call a wrapped method, so every
        // descriptor is set by the time Factory.makeJP first uses it.
        initJoinPoints();
    }

    /**
     * Inner view, so it reaches the screen's actionButton through outerScreen. It listens to its
     * own field's text and to its own clear icon's clicks; buildLayout registers both.
     */
    class ContentView extends LinearLayout implements TextWatcher, View.OnClickListener {

        /**
         * Descriptors for this view's three wrapped methods, set once by initContentJoinPoints.
         */
        private static JoinPoint.StaticPart initComponentPoint;
        private static JoinPoint.StaticPart onTextChangedPoint;
        private static JoinPoint.StaticPart onClickPoint;

        static {
            initContentJoinPoints();
        }


        /**
         * Assigned by buildLayout, which the constructor reaches through initComponent; all the
         * other view methods read them.
         */
        private EditText editText;
        private TextView tipText;
        private ImageView clearIcon;


        public ContentView(Context context) throws Throwable {
            super(context);

            // Builds the children here, so creating the view both lays it out and requests focus
            // for the field. Any Throwable from the aspect escapes the constructor.
            initComponent();
        }

        private static void initContentJoinPoints() {
            Factory factory = new Factory("EditStudentNoScreen.java", EditStudentNoScreen.ContentView.class);
            // The modifier strings follow the java.lang.reflect.Modifier bits: 2 (private) for
            // initComponent and 1 (public) for the two listener methods. Parameter types and names
            // are colon-separated in declaration order.
            initComponentPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.classmanagement.EditStudentNoScreen$ContentView", "", "", "", "void"), 125);
            onTextChangedPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onTextChanged", "com.galvevio.master.module.main.screen.classmanagement.EditStudentNoScreen$ContentView", "java.lang.CharSequence:int:int:int", "s:start:before:count", "", "void"), 189);
            onClickPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.EditStudentNoScreen$ContentView", "android.view.View", "v", "", "void"), 209);
        }

        private void initComponent() throws Throwable {
            // The view is both this and target of the join point. The state order (view, join
            // point) must match what InitComponentClosure.run reads.
            JoinPoint joinPoint = Factory.makeJP(initComponentPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new EditStudentNoScreen$ContentView$InitComponentClosure(state).linkClosureAndJoinPoint(69648));
        }

        /**
         * Left empty because TextWatcher requires it; only onTextChanged reacts to edits.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                // Boxes the ints with Conversions.intObject because both the join point's argument
                // list and the closure state hold Objects.
                JoinPoint joinPoint = Factory.makeJP(onTextChangedPoint, this, this, new Object[]{s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count)});
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                // This order (view, text, start, before, count, join point) is the index order
                // that OnTextChangedClosure.run unboxes.
                Object[] state = {this, s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count), joinPoint};
                aspect.aroundJoinPoint(new EditStudentNoScreen$ContentView$OnTextChangedClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // rethrow lets a checked Throwable from the aspect leave a method whose
                // TextWatcher signature declares none, without wrapping it.
                throw rethrow(throwable);
            }
        }

        /**
         * Also empty; the field's state is re-evaluated only from onTextChanged.
         */
        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            try {
                // In buildLayout only clearIcon registers this view as its click listener, so
                // every click here comes from the clear icon.
                JoinPoint joinPoint = Factory.makeJP(onClickPoint, this, this, v);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, v, joinPoint};
                aspect.aroundJoinPoint(new EditStudentNoScreen$ContentView$OnClickClosure(state).linkClosureAndJoinPoint(69648));
                // Tracking runs after the wrapped body returns. If the aspect throws, the catch
                // rethrows and this call is skipped.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void buildLayout(ContentView contentView, JoinPoint joinPoint) {
            // The children stack top to bottom in the order they are added at the end: label,
            // input row, tip.
            contentView.setOrientation(VERTICAL);

            TextView textView = new TextView(contentView.getContext());
            ViewGroup.LayoutParams topTextLayoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(topTextLayoutParams);
            textView.setPadding(ResourcesManager.instance().dipToPx(15), ResourcesManager.instance().dipToPx(12), 0, ResourcesManager.instance().dipToPx(12));
            textView.setText("学号");
            // COMPLEX_UNIT_PX makes setTextSize take the spToPx result as pixels, without scaling
            // it again.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
            textView.setTextColor(Color.parseColor("#878787"));

            // Starts VISIBLE by default, which matches the empty field; updateSubmitState also
            // shows the tip for length 0.
            contentView.tipText = new TextView(contentView.getContext());
            // Reuses the label's LayoutParams object; neither view changes it here afterward.
            contentView.tipText.setLayoutParams(topTextLayoutParams);
            contentView.tipText.setText("学号为4~10位数字");
            contentView.tipText.setPadding(ResourcesManager.instance().dipToPx(15), ResourcesManager.instance().dipToPx(12), 0, ResourcesManager.instance().dipToPx(12));
            contentView.tipText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
            contentView.tipText.setTextColor(Color.parseColor("#FF4242"));

            RelativeLayout inputLayout = new RelativeLayout(contentView.getContext());
            ViewGroup.LayoutParams inputLayoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ResourcesManager.instance().dipToPx(56));
            inputLayout.setLayoutParams(inputLayoutParams);

            contentView.clearIcon = new ImageView(contentView.getContext());
            // A 21dp square pinned to the row's right edge with a 15dp margin, so it ends 36dp
            // from the right.
            RelativeLayout.LayoutParams clearIconLayoutParams = new RelativeLayout.LayoutParams(ResourcesManager.instance().dipToPx(21),ResourcesManager.instance().dipToPx(21));
            clearIconLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            clearIconLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            clearIconLayoutParams.rightMargin = ResourcesManager.instance().dipToPx(15);
            contentView.clearIcon.setLayoutParams(clearIconLayoutParams);
            contentView.clearIcon.setImageResource(R.drawable.ic_clear);
            // Starts hidden, consistent with an empty field; updateSubmitState shows it only for 4
            // to 10 characters.
            contentView.clearIcon.setVisibility(INVISIBLE);
            // Clicks on the icon go to ContentView.onClick and from there to clearInput.
            contentView.clearIcon.setOnClickListener(contentView);

            contentView.editText = new EditText(contentView.getContext());
            ViewGroup.LayoutParams editTextLayoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            contentView.editText.setLayoutParams(editTextLayoutParams);
            // Right padding of 45dp keeps typed text clear of the icon, which with its margin
            // takes 21 + 15 = 36dp at the right edge.
            contentView.editText.setPadding(ResourcesManager.instance().dipToPx(15), 0, ResourcesManager.instance().dipToPx(45), 0);
            contentView.editText.setGravity(Gravity.CENTER_VERTICAL);
            contentView.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
            // From here on, every edit, including clearInput and setText from receiveCommand,
            // calls this view's onTextChanged.
            contentView.editText.addTextChangedListener(contentView);
            contentView.editText.setBackgroundDrawable(null);
            contentView.editText.setBackgroundColor(Color.WHITE);
            // Requests the number input class, so the soft keyboard offers digits.
            contentView.editText.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
            contentView.editText.setHint("输入学号");
            // Single line, so the field stays one row inside the 56dp input row.
            contentView.editText.setSingleLine();
            contentView.editText.setAlpha(0.5f);
            contentView.editText.setTextColor(Color.parseColor("#333333"));
            contentView.editText.setHintTextColor(Color.parseColor("#878787"));
            contentView.editText.setFocusable(true);
            contentView.editText.setFocusableInTouchMode(true);
            // Requests focus while the view is still being built; onAfterPush later opens the
            // keyboard on this field.
            contentView.editText.requestFocus();

            // The icon is added after the field, so it draws over the full-size field and receives
            // touches on its own area first.
            inputLayout.addView(contentView.editText);
            inputLayout.addView(contentView.clearIcon);

            contentView.addView(textView);
            contentView.addView(inputLayout);
            contentView.addView(contentView.tipText);
        }


        static final void updateSubmitState(ContentView contentView, CharSequence s, int start, int before, int count, JoinPoint joinPoint) {
            // Reads the field's current text, not s. Below four characters, empty included, or above
            // ten, save is dimmed and disabled, the clear icon is hidden and the tip is shown. INVISIBLE
            // keeps the space, so the row does not shift. buildMainActionBar must have created
            // actionButton already, or this throws NullPointerException.
            if (contentView.editText.getText().length() < 4 || contentView.editText.getText().length() > 10) {
                // outerScreen reaches the enclosing screen's actionButton; 0.65 alpha is the same
                // value buildMainActionBar starts with.
                contentView.outerScreen().actionButton.setAlpha(0.65f);
                contentView.outerScreen().actionButton.setEnabled(false);
                contentView.clearIcon.setVisibility(INVISIBLE);
                contentView.tipText.setVisibility(VISIBLE);
            } else {
                // Example: 123 (length 3) takes the branch above, 1234 through 1234567890 (lengths
                // 4 to 10) land here, and an eleventh digit sends it back above.
                contentView.outerScreen().actionButton.setAlpha(1f);
                contentView.outerScreen().actionButton.setEnabled(true);
                contentView.clearIcon.setVisibility(VISIBLE);
                contentView.tipText.setVisibility(INVISIBLE);
            }
        }

        static final void clearInput(ContentView contentView, View v, JoinPoint joinPoint) {
            // Clearing the Editable fires onTextChanged, so updateSubmitState then disables save,
            // hides this icon and shows the tip.
            contentView.editText.getText().clear();
        }

        /**
         * Returns the enclosing screen. The static helpers need it because they cannot write
         * EditStudentNoScreen.this themselves.
         */
        private EditStudentNoScreen outerScreen() {
            return EditStudentNoScreen.this;
        }
    }


    /**
     * Set by buildContentView and buildMainActionBar and read by handleMainActionClick,
     * showKeyboardOnAfterPush, receiveCommand and the view, so each of those uses needs its
     * builder to have run first.
     */
    private ContentView contentView;
    private ActionButton actionButton;
    private MainActionBar mainActionBar;


    public EditStudentNoScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return null;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("EditStudentNoScreen.java", EditStudentNoScreen.class);
        // Modifier strings 4 (protected) and 1 (public) match each method's declaration; parameter
        // types and names are colon-separated.
        createMainActionBarPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "createMainActionBar", "com.galvevio.master.module.main.screen.classmanagement.EditStudentNoScreen", "", "", "", "com.galvevio.base.ui.MainActionBar"), 52);
        createContentPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "createContent", "com.galvevio.master.module.main.screen.classmanagement.EditStudentNoScreen", "", "", "", "android.view.ViewGroup"), 64);
        onAfterPushPoint4 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onAfterPush", "com.galvevio.master.module.main.screen.classmanagement.EditStudentNoScreen", "", "", "", "void"), 70);
        onMainActionButtonClickPoint4 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onMainActionButtonClick", "com.galvevio.master.module.main.screen.classmanagement.EditStudentNoScreen", "int:android.view.View", "actionButtonId:actionView", "", "void"), 81);
    }

    @Override
    protected ViewGroup createContent() {
        try {
            // Same wrapping as the other entry points: this is both this and target, state holds
            // (screen, join point), and the result comes back as an Object to be cast.
            JoinPoint joinPoint = Factory.makeJP(createContentPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return (ViewGroup) aspect.aroundJoinPoint(new EditStudentNoScreen$CreateContentClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables, checked or not, reach the caller unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // The cast holds because CreateMainActionBarClosure.run returns what
            // buildMainActionBar built.
            return (MainActionBar) aspect.aroundJoinPoint(new EditStudentNoScreen$CreateMainActionBarClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final ViewGroup buildContentView(EditStudentNoScreen screen, JoinPoint joinPoint) throws Throwable {
        // Qualified new binds the inner view to this screen. The constructor builds the whole
        // layout and may throw any Throwable, which this method declares.
        screen.contentView = screen.new ContentView(screen.getContext());

        return screen.contentView;
    }

    /**
     * Save starts disabled at 0.65 alpha, the same state updateSubmitState sets for an empty
     * field, so no text callback is needed before the first keystroke.
     */
    static final MainActionBar buildMainActionBar(EditStudentNoScreen screen, JoinPoint joinPoint) {
        screen.mainActionBar = new MainActionBar(screen.getContext());
        screen.mainActionBar.setTitle("修改学号");
        screen.mainActionBar.setMainActionBarListener(screen);
        screen.actionButton = new ActionButton(screen.getContext());
        screen.actionButton.setText("保存");
        // Action id 24 is the value handleMainActionClick switches on to submit the number.
        screen.actionButton.setActionId(24);
        screen.actionButton.setAlpha(0.65f);
        screen.actionButton.setEnabled(false);
        screen.mainActionBar.setActionButton(screen.actionButton);

        return screen.mainActionBar;
    }

    @Override
    protected void onAfterPush() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onAfterPushPoint4, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // The closure's run calls showKeyboardOnAfterPush, which runs the superclass
            // onAfterPush before opening the keyboard.
            aspect.aroundJoinPoint(new EditStudentNoScreen$OnAfterPushClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onMainActionButtonClick(int actionButtonId, View actionView) {
        try {
            // Both the join point and the state box actionButtonId; the state order (screen, id,
            // view, join point) matches OnMainActionButtonClickClosure.run.
            JoinPoint joinPoint = Factory.makeJP(onMainActionButtonClickPoint4, this, this, Conversions.intObject(actionButtonId), actionView);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, Conversions.intObject(actionButtonId), actionView, joinPoint};
            aspect.aroundJoinPoint(new EditStudentNoScreen$OnMainActionButtonClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    static final void handleMainActionClick(EditStudentNoScreen editStudentNoScreen, int actionButtonId, View actionView, JoinPoint joinPoint) {
        // The superclass handler runs first for every id; only id 24 gets extra handling below.
        editStudentNoScreen.superOnMainActionButtonClick(actionButtonId, actionView);

        switch (actionButtonId) {
            case 24:
                // Only emptiness is checked here; the 4 to 10 length rule is kept by
                // updateSubmitState disabling save. An empty field sends nothing.
                if (!TextUtils.isEmpty(editStudentNoScreen.contentView.editText.getText().toString())) {
                    // The text goes out under key 60 in message 501, and the Cargo is released as
                    // soon as handleMessage returns.
                    Cargo data = Cargo.obtain();
                    data.put(60, editStudentNoScreen.contentView.editText.getText().toString());
                    editStudentNoScreen.observer.handleMessage(501, data, null);
                    data.release();
                }
                break;
        }
    }

    static final void showKeyboardOnAfterPush(EditStudentNoScreen screen, JoinPoint joinPoint) {
        // Super runs first, then the keyboard opens on the field. contentView must already exist
        // from createContent, or this throws NullPointerException.
        screen.superOnAfterPush();
        KeyBoardUtil.openKeyboard(screen.contentView.editText, screen.getContext());
    }

    @Override
    public boolean receiveCommand(int commandId, IContainer param, IContainer result) {
        // Handled commands set this to true, and the || then skips the superclass, so the
        // superclass sees only unhandled ids.
        boolean result2 = false;
        switch (commandId) {
            case 441:
                // Reads the number under key 129 as a String and forwards it to the observer as
                // message 157 under key -1. A value that is not a String throws ClassCastException
                // here.
                String studentNo= (String) param.get(129);
                Cargo data = Cargo.obtain();
                data.put(-1,studentNo);
                this.observer.handleMessage(157,data,null);
                data.release();
                result2 = true;
                break;
            case 5601:
                String inputContent = (String) param.get(60);
                // setText fires onTextChanged, so save, the clear icon and the tip follow the new
                // value; for example, a 5-digit string enables save. Needs contentView from
                // createContent.
                contentView.editText.setText(inputContent);
                result2 = true;
                break;
        }

        return result2 || super.receiveCommand(commandId,param,result) ;
    }

    // Rethrows a checked throwable from the woven advice without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast is never checked and the original Throwable is thrown as it
        // is. The method never returns, and its RuntimeException return type lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Exposes super.onAfterPush to the static showKeyboardOnAfterPush, which cannot call super
     * itself.
     */
    private void superOnAfterPush() {
        super.onAfterPush();
    }

    /**
     * Exposes the superclass click handler to the static handleMainActionClick, which cannot call
     * super itself.
     */
    private void superOnMainActionButtonClick(int actionButtonId, View actionView) {
        super.onMainActionButtonClick(actionButtonId, actionView);
    }
}
