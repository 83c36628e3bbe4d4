/*
 * Shows a screen for editing a student's name: an action bar with a save button, and a content
 * view holding a label, a single-line EditText and a clear icon. Each overridden hook builds a
 * JoinPoint, packs its arguments into a closure and hands it to SafeAspectJ.aroundJoinPoint; the
 * real work sits in a static _aroundBody method that takes the instance explicitly. Text changes
 * enable or disable saving, saving sends the name to the observer, and command 5501 prefills the
 * field. The text-change body dereferences saveButton, so createMainActionBar must run before any
 * edit, including the setText from command 5501.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

public class EditStudentNameScreen extends DefaultScreen
{
    /**
     * Static join point descriptions for the four intercepted screen methods, filled once by
     * initJoinPoints when the class loads.
     */
    private static JoinPoint.StaticPart createMainActionBarPart = null;
    private static JoinPoint.StaticPart createContentPart = null;
    private static JoinPoint.StaticPart onAttachPart = null;
    private static JoinPoint.StaticPart onMainActionButtonClickPart = null;
    /**
     * These three fields are assigned by the _aroundBody methods, not the constructor, so each
     * stays null until its creating hook has run.
     */
    private MainActionBar mainActionBar;
    private ActionButton saveButton;
    private ContentView contentView;

    /**
     * Runs before any instance exists, so every Factory.makeJP call below receives a non-null
     * static part.
     */
    static
    {
        initJoinPoints();
    }

    /**
     * An inner, non-static class, so getScreen can reach the enclosing screen's saveButton. The
     * view serves as the EditText's TextWatcher and as the clear icon's click listener.
     */
    class ContentView extends LinearLayout implements TextWatcher, View.OnClickListener
    {
        private static JoinPoint.StaticPart initComponentPart = null;
        private static JoinPoint.StaticPart onTextChangedPart = null;
        private static JoinPoint.StaticPart onClickPart = null;
        private EditText nameEditText;
        private ImageView clearIcon;

        static
        {
            initJoinPoints();
        }

        /**
         * Builds all child views at construction; a Throwable raised inside the aspect call leaves
         * the constructor unchecked.
         */
        public ContentView(Context context) throws Throwable
        {
            super(context);
            initComponent();
        }

        /**
         * Records each intercepted ContentView method by name, declaring type, parameter types and
         * parameter names, so the join points can describe them.
         */
        private static void initJoinPoints()
        {
            Factory factory = new Factory("EditStudentNameScreen.java", ContentView.class);
            initComponentPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.classmanagement.EditStudentNameScreen$ContentView", "", "",
                    "", "void"), 124);
            onTextChangedPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onTextChanged",
                    "com.galvevio.master.module.main.screen.classmanagement.EditStudentNameScreen$ContentView",
                    "java.lang.CharSequence:int:int:int", "s:start:before:count", "", "void"), 179);
            onClickPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.galvevio.master.module.main.screen.classmanagement.EditStudentNameScreen$ContentView",
                    "android.view.View", "v", "", "void"), 197);
        }

        // Builds the layout through the SafeAspectJ around advice.
        private void initComponent() throws Throwable
        {
            // The view is passed as both the executing object and the target.
            JoinPoint point = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The slot order here must match the casts in InitComponentClosure.run: 0 is the view,
            // 1 the join point.
            Object[] closureArgs = {this, point};
            aspect.aroundJoinPoint(new EditStudentNameScreen$ContentView$InitComponentClosure(closureArgs)
                    .linkClosureAndJoinPoint(69648));
        }

        /**
         * The clear icon is the only view this layout registers with this listener, so every call
         * here means "clear the name".
         */
        @Override
        @SensorsDataInstrumented
        public void onClick(View v)
        {
            try
            {
                JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                // Slot order {view, clicked view, join point} matches ClearClickClosure.run.
                Object[] closureArgs = {this, v, point};
                aspect.aroundJoinPoint(new EditStudentNameScreen$ContentView$ClearClickClosure(closureArgs)
                        .linkClosureAndJoinPoint(69648));
                // Analytics tracking runs only after the aspect returns; if the advice throws, the
                // click is not tracked.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
            catch (Throwable thrown)
            {
                // rethrow always throws, so this throw statement never completes; it only
                // satisfies the compiler's need for a thrown or returned value.
                throw rethrow(thrown);
            }
        }

        /**
         * Left empty, because the state update needs only the text after the change, which
         * onTextChanged handles.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            try
            {
                // The ints are boxed with Conversions.intObject so they fit the Object arrays;
                // TextChangedClosure unboxes them again.
                JoinPoint point = Factory.makeJP(onTextChangedPart, this, this,
                        new Object[]{s, Conversions.intObject(start), Conversions.intObject(before),
                        Conversions.intObject(count)});
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                // Six slots: view, text, start, before, count, join point, in the order
                // TextChangedClosure.run reads them.
                Object[] closureArgs = {this, s, Conversions.intObject(start), Conversions.intObject(before),
                        Conversions.intObject(count), point};
                aspect.aroundJoinPoint(new EditStudentNameScreen$ContentView$TextChangedClosure(closureArgs)
                        .linkClosureAndJoinPoint(69648));
            }
            catch (Throwable thrown)
            {
                throw rethrow(thrown);
            }
        }

        @Override
        public void afterTextChanged(Editable s)
        {

        }

        /**
         * Lays out the view vertically: a label on top, then a 56dp row in which the EditText
         * fills the space and the 21dp clear icon sits at the right, vertically centred. The
         * EditText's 45dp right padding exceeds the icon's 21dp width plus 15dp margin (36dp), so
         * typed text stops 9dp short of the icon instead of running under it.
         */
        static final void buildLayout_aroundBody1(ContentView view, JoinPoint point)
        {

            view.setOrientation(VERTICAL);

            TextView nameHint = new TextView(view.getContext());
            nameHint.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // The 15dp left inset matches the EditText's left padding and the icon's right margin,
            // so the label and field edges line up.
            nameHint.setPadding(ResourcesManager.instance().dipToPx(15), ResourcesManager.instance().dipToPx(12), 0,
                    ResourcesManager.instance().dipToPx(12));
            nameHint.setText("学生姓名");
            // COMPLEX_UNIT_PX is used because spToPx already converted the size; passing SP here
            // would scale it twice.
            nameHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
            nameHint.setTextColor(Color.parseColor("#878787"));

            RelativeLayout container = new RelativeLayout(view.getContext());
            container.setLayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(56)));

            // The icon keeps ImageView's default visibility until the first text change runs the
            // visibility update.
            view.clearIcon = new ImageView(view.getContext());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ResourcesManager.instance().dipToPx(21),
                    ResourcesManager.instance().dipToPx(21));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams.rightMargin = ResourcesManager.instance().dipToPx(15);
            view.clearIcon.setLayoutParams(layoutParams);
            view.clearIcon.setImageResource(R.drawable.ic_clear);
            // Routes taps on the icon to onClick, and through it to clearInput_aroundBody5.
            view.clearIcon.setOnClickListener(view);

            view.nameEditText = new EditText(view.getContext());
            ViewGroup.LayoutParams editParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            view.nameEditText.setLayoutParams(editParam);

            view.nameEditText.setPadding(ResourcesManager.instance().dipToPx(15), 0,
                    ResourcesManager.instance().dipToPx(45), 0);
            view.nameEditText.setGravity(Gravity.CENTER_VERTICAL);
            view.nameEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
            // Every edit, including clear() and setText, now reaches onTextChanged, which keeps
            // the save button and icon in step with the text.
            view.nameEditText.addTextChangedListener(view);
            // Removing the default background drawable and painting plain white leaves no
            // underline under the field.
            view.nameEditText.setBackgroundDrawable(null);
            view.nameEditText.setBackgroundColor(Color.WHITE);

            view.nameEditText.setInputType(InputType.TYPE_CLASS_TEXT);
            view.nameEditText.setHint("输入学生姓名");
            view.nameEditText.setSingleLine();
            // The alpha applies to the whole EditText, so the typed text and the hint both draw at
            // half opacity.
            view.nameEditText.setAlpha(0.5f);
            view.nameEditText.setTextColor(Color.parseColor("#333333"));
            view.nameEditText.setHintTextColor(Color.parseColor("#878787"));
            view.nameEditText.setFocusable(true);
            view.nameEditText.setFocusableInTouchMode(true);
            // Focus is requested here, before the view is attached; onAttach later opens the
            // keyboard on this same field.
            view.nameEditText.requestFocus();

            // The EditText is added first, so the later clear icon draws above it where the two
            // overlap.
            container.addView(view.nameEditText);
            container.addView(view.clearIcon);

            view.addView(nameHint);
            view.addView(container);
        }

        /**
         * Reads the EditText's whole current text and ignores s, start, before and count. Empty
         * text sets the save button to alpha 0.65 and disables it, and hides the icon with
         * INVISIBLE, which keeps its layout space; any text restores full alpha, enables saving
         * and shows the icon. Typing "A" into an empty field takes the second branch.
         */
        static final void updateClearIconVisibility_aroundBody3(ContentView view, CharSequence s, int start,
                int before, int count, JoinPoint point)
        {
            if (TextUtils.isEmpty(view.nameEditText.getText().toString()))
            {
                // Dereferences the screen's saveButton, which exists only after
                // createMainActionBar has run.
                view.getScreen().saveButton.setAlpha(0.65f);
                view.getScreen().saveButton.setEnabled(false);
                view.clearIcon.setVisibility(View.INVISIBLE);
            }
            else
            {
                view.getScreen().saveButton.setAlpha(1);
                view.getScreen().saveButton.setEnabled(true);
                view.clearIcon.setVisibility(View.VISIBLE);
            }
        }

        static final void clearInput_aroundBody5(ContentView view, View clicked, JoinPoint point)
        {
            // Clearing the Editable fires onTextChanged, so saving is disabled and the icon hidden
            // without extra code here.
            view.nameEditText.getText().clear();
        }

        /**
         * The unchecked cast to T lets a checked Throwable escape a method that declares none; the
         * RuntimeException return type lets callers write "throw rethrow(...)".
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }

        private EditStudentNameScreen getScreen()
        {
            // Lets the static _aroundBody methods reach the outer screen through a ContentView
            // reference.
            return EditStudentNameScreen.this;
        }
    }

    /**
     * Builds the screen's four static join point descriptions from each method's name, declaring
     * type, parameter types, parameter names and return type.
     */
    private static void initJoinPoints()
    {
        Factory factory = new Factory("EditStudentNameScreen.java", EditStudentNameScreen.class);
        createMainActionBarPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.classmanagement.EditStudentNameScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 51);
        createContentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContentContainer",
                "com.galvevio.master.module.main.screen.classmanagement.EditStudentNameScreen", "", "", "",
                "android.view.ViewGroup"), 63);
        onAttachPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onAfterPush",
                "com.galvevio.master.module.main.screen.classmanagement.EditStudentNameScreen", "", "", "", "void"), 69);
        onMainActionButtonClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMainActionButtonClick",
                "com.galvevio.master.module.main.screen.classmanagement.EditStudentNameScreen", "int:android.view.View",
                "actionButtonId:actionView", "", "void"), 80);
    }

    @Override
    protected ViewGroup createContentContainer()
    {
        try
        {
            JoinPoint point = Factory.makeJP(createContentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureArgs = {this, point};
            // The aspect's result is returned as the created container, so it must be the
            // ViewGroup that the body produced.
            return (ViewGroup) aspect.aroundJoinPoint(new EditStudentNameScreen$ContentViewClosure(closureArgs)
                    .linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Creates the content view and stores it in contentView in one expression, so the field and
     * the returned container are always the same object.
     */
    static final ViewGroup createContentContainer_aroundBody1(EditStudentNameScreen screen, JoinPoint point)
            throws Throwable
    {
        // The "screen.new" form is required because ContentView is an inner class bound to this
        // screen.
        return screen.contentView = screen.new ContentView(screen.getContext());
    }

    @Override
    protected MainActionBar createMainActionBar()
    {
        try
        {
            JoinPoint point = Factory.makeJP(createMainActionBarPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureArgs = {this, point};
            return (MainActionBar) aspect.aroundJoinPoint(new EditStudentNameScreen$MainActionBarClosure(closureArgs)
                    .linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the action bar with its title and the save button. The screen listens to the bar, so
     * button taps reach onMainActionButtonClick. Action id 24 is the value the click body checks
     * before saving.
     */
    static final MainActionBar createMainActionBar_aroundBody3(EditStudentNameScreen screen, JoinPoint point)
    {
        screen.mainActionBar = new MainActionBar(screen.getContext());
        screen.mainActionBar.setTitle("修改学生姓名");
        screen.mainActionBar.setMainActionBarListener(screen);

        screen.saveButton = new ActionButton(screen.getContext());
        screen.saveButton.setText("保存");
        screen.saveButton.setActionId(24);
        screen.mainActionBar.setActionButton(screen.saveButton);
        return screen.mainActionBar;
    }

    @Override
    public void onMainActionButtonClick(int actionButtonId, View actionView)
    {
        try
        {
            JoinPoint point = Factory.makeJP(onMainActionButtonClickPart, this, this,
                    Conversions.intObject(actionButtonId), actionView);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The id is boxed into slot 1; SaveClickClosure unboxes it with Conversions.intValue.
            Object[] closureArgs = {this, Conversions.intObject(actionButtonId), actionView, point};
            aspect.aroundJoinPoint(new EditStudentNameScreen$SaveClickClosure(closureArgs)
                    .linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs the DefaultScreen handling first, then saves only for action id 24 with non-empty text.
     * For example, id 24 with text "Li" sends a Cargo holding "Li" under key 55 as message 500; an
     * empty field or another id sends nothing more.
     */
    static final void onMainActionButtonClick_aroundBody5(EditStudentNameScreen screen, int actionButtonId,
            View actionView, JoinPoint point)
    {
        screen.superOnMainActionButtonClick(actionButtonId, actionView);
        if (actionButtonId == 24
                && !TextUtils.isEmpty(screen.contentView.nameEditText.getText().toString()))
        {
            Cargo sendCargo = Cargo.obtain();
            sendCargo.put(55, screen.contentView.nameEditText.getText().toString());
            screen.observer.handleMessage(500, sendCargo, null);
            // The cargo is released as soon as handleMessage returns.
            sendCargo.release();
        }
    }

    /**
     * Creates no views; the action bar and content view are built later by their create hooks.
     */
    public EditStudentNameScreen(Context context, IObserver observer)
    {
        super(context, observer);
    }

    @Override
    protected void onAttach()
    {
        try
        {
            JoinPoint point = Factory.makeJP(onAttachPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureArgs = {this, point};
            aspect.aroundJoinPoint(new EditStudentNameScreen$OnAttachClosure(closureArgs)
                    .linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    static final void onAttach_aroundBody7(EditStudentNameScreen screen, JoinPoint point)
    {
        // The base attach logic runs before the keyboard opens; the keyboard call needs
        // contentView from createContentContainer.
        screen.superOnAttach();
        KeyBoardUtil.openKeyboard(screen.contentView.nameEditText, screen.getContext());
    }

    /**
     * Handles two command codes itself and returns true for them; any other code goes to
     * DefaultScreen.receiveCommand. Code 441 reads a String under key 129 and forwards it under
     * key -1 as message 157. Code 5501 writes the String under key 55 into the EditText, and the
     * text watcher then updates the save button and icon.
     */
    @Override
    public boolean receiveCommand(int code, IContainer args, IContainer out)
    {

        boolean handle = false;
        switch (code)
        {
            case 441:
            {

                // The cast fails with ClassCastException if the value under key 129 is not a
                // String; a null value passes through.
                String corrName = (String) args.get(129);
                Cargo sendCargo = Cargo.obtain();
                sendCargo.put(-1, corrName);
                observer.handleMessage(157, sendCargo, null);
                sendCargo.release();
                handle = true;
                break;
            }
            case 5501:
            {
                String name = (String) args.get(55);
                // setText fires onTextChanged, so saveButton must already exist when this command
                // arrives.
                contentView.nameEditText.setText(name);
                handle = true;
                break;
            }
        }
        if (handle)
        {
            return true;
        }
        else
        {
            return super.receiveCommand(code, args, out);
        }
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean()
    {
        return null;
    }

    /**
     * Throws the given Throwable unchanged under an unchecked signature, so the hooks can pass on
     * anything from aroundJoinPoint without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * The static _aroundBody methods cannot write "super", so this helper gives them
     * DefaultScreen's onAttach.
     */
    private void superOnAttach()
    {
        super.onAttach();
    }

    /**
     * Gives the static click body access to DefaultScreen's onMainActionButtonClick, which an
     * overridden instance call would skip.
     */
    private void superOnMainActionButtonClick(int actionButtonId, View actionView)
    {
        super.onMainActionButtonClick(actionButtonId, actionView);
    }
}
