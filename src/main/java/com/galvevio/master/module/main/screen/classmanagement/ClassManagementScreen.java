/*
 * Drives the class-management screen. It builds a custom action bar whose title row shows the
 * class name and the current term, a content view for the class, and a popup list for choosing a
 * term. Commands from outside, through receiveCommand, load or refresh the class and term data.
 * Messages from children, through handleMessage, are either answered here or passed on with the
 * class id, name and bean attached. The title row toggles the popup, picking a row can send
 * message 443 to the observer, and closing the popup resets the arrow. Most lifecycle and click
 * methods run their bodies through SafeAspectJ around advice using closures.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.ui.listener.MainActionBarListener;
import com.galvevio.master.module.main.component.ReturnTopComponent;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.net.bean.group.GetGroupConditionResultBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ClassManagementScreen extends DefaultScreen implements ReturnTopComponent {
    /**
     * Join-point descriptions for the five advised methods, built once in the static initializer
     * and reused on every call.
     */
    private static JoinPoint.StaticPart createMainActionBarJoinPoint;
    private static JoinPoint.StaticPart createContentJoinPoint;
    private static JoinPoint.StaticPart backButtonClickJoinPoint;
    private static JoinPoint.StaticPart actionButtonClickJoinPoint;
    private static JoinPoint.StaticPart returnTopJoinPoint;
    /**
     * Package-private so the popup's dismiss listener can reach it. It is set by
     * createMainActionBarImpl, and the popup helpers assume it is non-null.
     */
    ClassManagementScreen.MyMainActionBar mainActionBar;
    private String className;
    /**
     * Package-private and read by the term-row click handler, which sends message 443 only when
     * this is non-null. The value "-1" hides the more-action button.
     */
    String classId;
    /**
     * Starts true. While it stays true, command 111 skips the student jump and the tab position,
     * and message 191 shows the guide once and clears the flag. Command 111 overwrites it from key
     * 69.
     */
    private boolean guideShown = true;
    private ClassBean classBean;
    private ClassManagementContentView contentView;
    private ActionButton moreActionButton;
    /**
     * Created lazily by getSelectTermPopupWindow; read it only through that method.
     */
    private ClassManagementScreen.SelectTermPopupWindow selectTermPopupWindow;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ClassManagementScreen.java", ClassManagementScreen.class);
        createMainActionBarJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.classmanagement.ClassManagementScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 69);
        createContentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.classmanagement.ClassManagementScreen", "", "", "",
                "android.view.ViewGroup"), 84);
        backButtonClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMainActionBackButtonClick",
                "com.galvevio.master.module.main.screen.classmanagement.ClassManagementScreen", "", "", "", "void"), 256);
        actionButtonClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMainActionButtonClick",
                "com.galvevio.master.module.main.screen.classmanagement.ClassManagementScreen", "int:android.view.View",
                "actionButtonId:actionView", "", "void"), 261);
        returnTopJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onReturnTop",
                "com.galvevio.master.module.main.screen.classmanagement.ClassManagementScreen", "", "", "", "void"), 281);
    }

    /**
     * Builds the popup on first use and keeps it. Its constructor reads the screen's context, so
     * the first call must come after the screen has a context.
     */
    private SelectTermPopupWindow getSelectTermPopupWindow() {
        if (selectTermPopupWindow == null) {
            selectTermPopupWindow = new ClassManagementScreen.SelectTermPopupWindow();
        }
        return selectTermPopupWindow;
    }

    /**
     * Dismissing also runs the popup's dismiss listener, which calls downArrow as well; the second
     * call just sets the same drawable again.
     */
    final void hideTermPopup() {
        getSelectTermPopupWindow().dismiss();
        mainActionBar.downArrow();

    }

    /**
     * Anchors the popup below the action bar, which is why mainActionBar must already exist, and
     * flips the title arrow up.
     */
    private void showTermPopup() {
        getSelectTermPopupWindow().showAsDropDown(mainActionBar);
        mainActionBar.upArrow();
    }

    /**
     * isShowing picks the branch. A click while the list is open closes it through hideTermPopup,
     * so the arrow and the popup stay in step.
     */
    final void toggleTermPopup() {
        if (getSelectTermPopupWindow().isShowing()) {
            hideTermPopup();
        } else {
            showTermPopup();
        }
    }

    @Override
    protected BottomBar createBottomBar() {
        return null;
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("class-screen", "class-detail");
    }

    public ClassManagementScreen(Context context, IObserver iObserver) {
        super(context, iObserver);
    }

    /**
     * Routes the body through SafeAspectJ using ClassManagementScreen$AjcClosure3. The cast relies
     * on the advice returning what createContentView returned.
     */
    @Override
    protected ViewGroup createContent() {
        try {
            JoinPoint point = Factory.makeJP(createContentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (ViewGroup) aspect.aroundJoinPoint(new ClassManagementScreen$AjcClosure3(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Stores the view in contentView before returning it. handleMessage, receiveCommand,
     * resetScreen and handleReturnTop all dereference that field, so none of them may run before
     * this.
     */
    static final ViewGroup createContentView(ClassManagementScreen screen, JoinPoint point) {
        return screen.contentView = new ClassManagementContentView(screen.getContext(), screen);
    }

    /**
     * Each case either answers and returns true, or adds class data to input and passes the
     * message to DefaultScreen. Cases that add keys call input.put directly, so input must be
     * non-null for them. Only the shared fall-through path creates a cargo when input is null.
     */
    @Override
    public boolean handleMessage(int msgType, IContainer input, IContainer output) {
        switch (msgType) {
            case 191:
                // The guide is shown only while guideShown is true and the content view has a
                // guide view. The observer gets 192 before showGuide, and the flag is cleared so
                // the guide appears at most once. The case returns true even when nothing is
                // shown.
                if (guideShown) {
                    final View guideView = contentView.getGuideView();
                    if (guideView != null) {
                        observer.handleMessage(192, null, null);
                        guideShown = false;
                        showGuide(guideView);
                    }
                }
                return true;
            case 116:
            case 117:
            case 120:
            case 121:
            case 126:
            case 140:
            case 158:
            case 335:
            case 336:
            case 337:
                // These codes leave the switch and reach the shared block below, which adds the
                // class id, name and bean.
                break;
            case 164:
            case 165:
            case 195:
                input.put(30, classId);
                input.put(48, className);
                // Key 52 gets an empty string rather than null when no bean has been loaded yet.
                input.put(52, classBean != null ? classBean.getShenSuanCode() : "");
                return super.handleMessage(msgType, input, output);
            case 174:
                // Answers from local state without forwarding. output must be non-null, and the
                // value stays null until command 111 or 181 sets the bean.
                output.put(19, classBean);
                return true;
            case 163:
                input.put(30, classId);
                return super.handleMessage(msgType, input, output);
            case 444:
                // Key 201 must hold an Integer, because the cast unboxes it and a missing value
                // throws. Example: 1 opens the term popup and stops here; 2 adds the bean and id
                // and then forwards; 3 forwards input unchanged.
                int component = (int) input.get(201);
                if (component == 1) {
                    showTermPopup();
                    return true;
                } else if (component == 2) {
                    input.put(19, classBean);
                    input.put(30, classId);
                }
                return super.handleMessage(msgType, input, output);
            default:
                return super.handleMessage(msgType, input, output);
        }

        // Attach the current class to the message
        if (input == null) {
            // A null input gets a fresh cargo from Cargo.obtain, so the class fields can still be
            // attached.
            input = Cargo.obtain();
        }

        input.put(30, classId);
        input.put(48, className);
        input.put(19, classBean);
        return super.handleMessage(msgType, input, output);
    }

    /**
     * Follows the same pattern as createContent, with ClassManagementScreen$AjcClosure1 running
     * createMainActionBarImpl.
     */
    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint point = Factory.makeJP(createMainActionBarJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (MainActionBar) aspect.aroundJoinPoint(new ClassManagementScreen$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The screen itself is passed as the bar's listener. The action button gets id 1, the value
     * handleActionButtonClick tests before sending message 134. mainActionBar and moreActionButton
     * are both set here, and receiveCommand assumes they exist.
     */
    static final MainActionBar createMainActionBarImpl(ClassManagementScreen screen, JoinPoint point) {
        screen.mainActionBar = screen.new MyMainActionBar(screen.getContext(), screen);
        screen.moreActionButton = new ActionButton(screen.getContext());
        screen.moreActionButton.setText("更多操作");
        screen.moreActionButton.setActionId(1);
        screen.mainActionBar.setActionButton(screen.moreActionButton);
        return screen.mainActionBar;
    }

    /**
     * Every handled case sets result to true; when result stays false, the command goes to
     * DefaultScreen. Cases that compare key 30 with classId ignore commands for other classes yet
     * still report them as handled.
     */
    @Override
    public boolean receiveCommand(int commandType, IContainer input, IContainer output) {
        boolean result = false;
        switch (commandType) {
            case 111:
                // Keys 48, 30, 19 and 69 load the name, id, bean and guide flag. Key 69 must hold
                // a Boolean, because the cast unboxes it.
                className = (String) input.get(48);
                classId = (String) input.get(30);
                classBean = (ClassBean) input.get(19);
                guideShown = (boolean) input.get(69);
                // Example: classId "-1" hides the more-action button with GONE; any other id,
                // including null, shows it.
                moreActionButton.setVisibility(TextUtils.equals("-1", classId) ? View.GONE : View.VISIBLE);
                mainActionBar.setTitle(className);

                // With key 277 present, the tab is reset to item 0. Value 2 and value 1 each show
                // their own subtitle, and any other value leaves the subtitle as it was. Without
                // the key, the subtitle is hidden and the title goes back to 18sp.
                if (input.contains(277)) {
                    int classState = (int) input.get(277);
                    if (classState == 2) {
                        mainActionBar.showSubTitle("已转出");
                    } else if (classState == 1) {
                        mainActionBar.showSubTitle("已归档");
                    }
                    contentView.setCurrentItem(0);
                } else {
                    mainActionBar.hideSubTitle();
                }

                // The content view gets the command before any tab change below, and key 73 is
                // applied last, so it overrides both the 277 reset and a student jump. Example:
                // 277 present, 72 true and 73 = 2, with guideShown false, ends on item 2.
                contentView.receiveCommand(commandType, input, output);
                if (input.contains(72) && (boolean) input.get(72)) {
                    if (!guideShown) {
                        contentView.jumpToStudents();
                    }
                }

                if (input.contains(73)) {
                    if (!guideShown) {
                        int position = (int) input.get(73);
                        contentView.setCurrentItem(position);
                    }
                }
                result = true;
                break;

            case 114:
                // Mastery data is applied only when key 45 carries mastery info. The title goes
                // into the term label, then the selected type is set, then the list; the last two
                // each refresh the adapter. The content view gets the command for the matching
                // class either way.
                if (TextUtils.equals((String) input.get(30), classId)) {
                    GetGroupConditionResultBean.Data groupData = (GetGroupConditionResultBean.Data) input.get(45);
                    if (groupData != null && groupData.getMasteryInfo() != null) {
                        GetGroupConditionResultBean.MasteryInfo masteryInfo = groupData.getMasteryInfo();
                        setTermName2(masteryInfo.getMasteryTitle());
                        getSelectTermPopupWindow().updateSelectMasteryType(masteryInfo.getMasteryType());
                        getSelectTermPopupWindow().updateData(masteryInfo.getSupportMasteryTypes());
                    }
                    contentView.receiveCommand(commandType, input, output);
                }

                result = true;
                break;
            case 190:
                // The only case whose result comes from a call. When hideGuide returns false, the
                // command still reaches DefaultScreen.
                result = hideGuide();
                break;
            case 120:
            case 203:
            case 386:
                // A command for another class is dropped here and never reaches DefaultScreen,
                // since result is set to true regardless.
                if (TextUtils.equals((String) input.get(30), classId)) {
                    contentView.receiveCommand(commandType, input, output);
                }

                result = true;
                break;
            case 181:
                // The local classBean shadows the field, hence this.classBean below. Key 19 must
                // be non-null. Its id is compared as a string, so id 42 matches classId "42". A
                // mismatch leaves result false, so DefaultScreen gets the command.
                ClassBean classBean = (ClassBean) input.get(19);
                if (TextUtils.equals(String.valueOf(classBean.getId()), classId)) {
                    this.classBean = classBean;
                    className = classBean.getDisplayName();
                    moreActionButton.setVisibility(TextUtils.equals("-1", classId) ? View.GONE : View.VISIBLE);
                    mainActionBar.setTitle(className);
                    result = true;
                }
                break;
            case 115:
            case 121:
            case 387:
            case 516:
                // These pass through to the content view, and DefaultScreen sees them only when
                // the content view returns false.
                result = contentView.receiveCommand(commandType, input, output);
                break;
        }

        if (result) {
            return true;
        }

        return super.receiveCommand(commandType, input, output);
    }

    /**
     * Delegates to the content view, so createContent must have run first.
     */
    public void resetScreen() {
        contentView.reset();
    }

    /**
     * Wraps the back press in ClassManagementScreen$AjcClosure5 for the aspect.
     */
    @Override
    public void onMainActionBackButtonClick() {
        try {
            JoinPoint point = Factory.makeJP(backButtonClickJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new ClassManagementScreen$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleBackButtonClick(ClassManagementScreen screen, JoinPoint point) {
        // Tells the observer with code -2 and no containers; the screen does nothing else on back.
        screen.observer.handleMessage(-2, null, null);
    }

    /**
     * The action id is boxed with Conversions.intObject twice: once for the join point's arguments
     * and once for the closure state, where AjcClosure7 unboxes it.
     */
    @Override
    public void onMainActionButtonClick(int actionId, View view) {
        try {
            JoinPoint point = Factory.makeJP(actionButtonClickJoinPoint, this, this, Conversions.intObject(actionId), view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.intObject(actionId), view, point};
            aspect.aroundJoinPoint(new ClassManagementScreen$AjcClosure7(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleActionButtonClick(ClassManagementScreen screen, int actionId, View view, JoinPoint point) {
        // The base handling runs first for every action id. Only id 1, the more-action button,
        // adds message 134 with the class id, the bean and the clicked view under key 18. The
        // cargo is released once the observer's handleMessage returns.
        screen.callSuperOnMainActionButtonClick(actionId, view);
        if (actionId == 1) {
            Cargo cargo = Cargo.obtain();
            cargo.put(30, screen.classId);
            cargo.put(19, screen.classBean);
            cargo.put(18, view);
            screen.observer.handleMessage(134, cargo, null);
            cargo.release();
        }
    }

    /**
     * A static handler cannot call super, so this instance method carries the call to
     * DefaultScreen's onMainActionButtonClick.
     */
    private void callSuperOnMainActionButtonClick(int actionId, View view) {
        super.onMainActionButtonClick(actionId, view);
    }

    /**
     * Wraps the return-to-top request in ClassManagementScreen$AjcClosure9, whose run calls
     * handleReturnTop on the content view.
     */
    @Override
    public void onReturnTop() {
        try {
            JoinPoint point = Factory.makeJP(returnTopJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new ClassManagementScreen$AjcClosure9(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleReturnTop(ClassManagementScreen screen, JoinPoint point) {
        screen.contentView.onReturnTop();
    }

    // Rethrows any throwable unchanged, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Replaces the base bar's navigation area with a centered title row holding the class name and
     * a term label with an arrow, with a subtitle below. A click on the title row toggles the term
     * popup. onMeasure caps the title width so the term label stays visible.
     */
    class MyMainActionBar extends MainActionBar {
        /**
         * The term label is 64 dp wide in createView, and onMeasureImpl subtracts the same 64 dp
         * from the title's room.
         */
        private static final int TERM_WIDTH_DP = 64;
        private static JoinPoint.StaticPart initComponentJoinPoint;
        private static JoinPoint.StaticPart onMeasureJoinPoint;

        /**
         * Built by createView. onMeasureImpl reads contentFrame's width and the arrow methods set
         * termView's drawable, so both need createView to have run.
         */
        private FrameLayout contentFrame;
        private LinearLayout titleRow;
        private TextView titleView3;
        private TextView subTitleView;
        private TextView termView;

        static {
            initJoinPoints();
        }

        public MyMainActionBar(Context context, MainActionBarListener listener) {
            super(context, listener);
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ClassManagementScreen.java", MyMainActionBar.class);
            initComponentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "initViews",
                    "com.galvevio.master.module.main.screen.classmanagement.ClassManagementScreen$MyMainActionBar", "",
                    "", "", "void"), 309);
            onMeasureJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onMeasure",
                    "com.galvevio.master.module.main.screen.classmanagement.ClassManagementScreen$MyMainActionBar",
                    "int:int", "widthMeasureSpec:heightMeasureSpec", "", "void"), 378);
        }

        /**
         * Shows the closed-state arrow; called by hideTermPopup and by the popup's dismiss
         * listener.
         */
        public void downArrow() {
            termView.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesManager.instance().getDrawable(R.drawable.arrow_down_white), null);
        }

        /**
         * Shows the open-state arrow; called only from showTermPopup.
         */
        public void upArrow() {
            termView.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesManager.instance().getDrawable(R.drawable.arrow_up_white), null);
        }

        /**
         * Routes through ClassManagementScreen$MyMainActionBar$AjcClosure1 to initComponentImpl.
         */
        @Override
        protected void initViews() {
            try {
                JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, point};
                aspect.aroundJoinPoint(new ClassManagementScreen$MyMainActionBar$AjcClosure1(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Runs the base initViews first, then empties navigationBar and adds the custom layout, so
         * none of the base bar's own navigation views remain.
         */
        static final void initComponentImpl(MyMainActionBar bar, JoinPoint point) {
            bar.superInitComponent();

            bar.navigationBar.removeAllViews();
            bar.navigationBar.addView(bar.createView());
        }

        /**
         * Builds contentFrame, which holds a vertical container with the title row above the
         * hidden subtitle. The row holds the ellipsized title and the 64 dp term label. The whole
         * row, not just the label, gets the click listener that toggles the term popup.
         */
        private View createView() {
            contentFrame = new FrameLayout(getContext());
            FrameLayout.LayoutParams baseParams;
            contentFrame.setLayoutParams(baseParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            baseParams.gravity = Gravity.CENTER;

            titleRow = new LinearLayout(getContext());
            titleRow.setLayoutParams(baseParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            baseParams.gravity = Gravity.CENTER;
            titleRow.setGravity(Gravity.CENTER_VERTICAL);

            LinearLayout container = new LinearLayout(getContext());
            LinearLayout.LayoutParams contentParams;
            container.setLayoutParams(contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            container.setGravity(Gravity.CENTER_HORIZONTAL);
            container.setOrientation(LinearLayout.VERTICAL);

            titleView3 = new TextView(getContext());
            titleView3.setLayoutParams(contentParams);
            titleView3.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(18.0F));
            titleView3.setTextColor(Color.WHITE);
            titleView3.setSingleLine();
            titleView3.setEllipsize(TextUtils.TruncateAt.END);

            subTitleView = new TextView(getContext());
            subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(12.0F));
            subTitleView.setTextColor(Color.WHITE);
            subTitleView.setSingleLine();
            subTitleView.setGravity(Gravity.CENTER);
            subTitleView.setEllipsize(TextUtils.TruncateAt.END);
            subTitleView.setVisibility(View.GONE);

            termView = new TextView(getContext());
            // Fixed width for the term label; onMeasureImpl reserves the same amount when it caps
            // the title.
            termView.setLayoutParams(new LinearLayout.LayoutParams(ResourcesManager.instance().dipToPx(64.0F), ViewGroup.LayoutParams.WRAP_CONTENT));
            termView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(12.0F));
            termView.setTextColor(Color.WHITE);
            termView.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesManager.instance().getDrawable(R.drawable.arrow_down_white), null);
            termView.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(4.0F));

            titleRow.addView(titleView3);
            titleRow.addView(termView);

            container.addView(titleRow);
            container.addView(subTitleView);

            // Placeholder until setTermName receives the term title through command 114.
            termView.setText("  学期");
            titleRow.setOnClickListener(new ClassManagementScreen$MyMainActionBar$1(this));

            contentFrame.addView(container);
            return contentFrame;
        }

        @Override
        public void setTitle(String title) {
            titleView3.setText(title);
        }

        /**
         * Example: setTermName2("Spring") passes " Spring", so the label reads " ·  Spring", with
         * two spaces after the dot.
         */
        public void setTermName(String termName) {
            termView.setText(String.format(" · %s", termName));
        }

        /**
         * Drops the title to 16sp to make room for the second line; hideSubTitle restores the 18sp
         * used in createView.
         */
        public void showSubTitle(String text) {
            titleView3.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16.0F));
            subTitleView.setText(text);
            subTitleView.setVisibility(View.VISIBLE);
        }

        public void hideSubTitle() {
            titleView3.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(18.0F));
            subTitleView.setVisibility(View.GONE);
        }

        /**
         * Routes through ClassManagementScreen$MyMainActionBar$AjcClosure3 with both specs boxed.
         */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            try {
                JoinPoint point = Factory.makeJP(onMeasureJoinPoint, this, this, Conversions.intObject(widthMeasureSpec),
                        Conversions.intObject(heightMeasureSpec));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec), point};
                aspect.aroundJoinPoint(new ClassManagementScreen$MyMainActionBar$AjcClosure3(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Measures twice: the first pass gives contentFrame its width, the cap is set from that
         * width, and the second pass applies the cap. Example: if the frame measures 1080 px and
         * dipToPx(64) gives 192, the title may use at most 888 px.
         */
        static final void onMeasureImpl(MyMainActionBar bar, int widthMeasureSpec, int heightMeasureSpec, JoinPoint point) {
            bar.superOnMeasure(widthMeasureSpec, heightMeasureSpec);
            bar.titleView3.setMaxWidth(bar.contentFrame.getMeasuredWidth() - ResourcesManager.instance().dipToPx(64.0F));
            bar.superOnMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        ClassManagementScreen getScreen() {
            return ClassManagementScreen.this;
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Bridge for the static initComponentImpl, which cannot call super itself.
         */
        private void superInitComponent() {
            super.initViews();
        }

        /**
         * Bridge for the two calls that onMeasureImpl makes to the base onMeasure.
         */
        private void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Adds a leading space before setTermName applies its own format, giving two spaces after the
     * dot.
     */
    private void setTermName2(String title) {
        mainActionBar.setTermName(" " + title);
    }

    /**
     * Holds a TermItemView. The constructor casts itemView, so any other view type throws
     * ClassCastException. Both setters skip their work if termItemView is null.
     */
    private class TermItemViewHolder extends RecyclerView.ViewHolder {

        private ClassManagementScreen.TermItemView termItemView;

        public TermItemViewHolder(View itemView) {
            super(itemView);
            termItemView = (TermItemView) itemView;
        }

        public void setSelect(boolean select) {
            if (termItemView != null) {
                termItemView.setTermSelected(select);
            }
        }

        public void updateData(GetGroupConditionResultBean.SupportMasteryType masteryType) {
            if (termItemView != null) {
                termItemView.updateData(masteryType);
            }
        }
    }

    /**
     * Supplies the rows of the term popup from the supported mastery types and marks the one whose
     * type equals selectedMasteryType. Both update methods replace state and refresh every row
     * with notifyDataSetChanged.
     */
    class SelectTermAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static JoinPoint.StaticPart createViewHolderJoinPoint;
        private static JoinPoint.StaticPart bindViewHolderJoinPoint;
        private List<GetGroupConditionResultBean.SupportMasteryType> supportMasteryTypes;
        // 当前选中的学期码
        private String selectedMasteryType;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ClassManagementScreen.java", SelectTermAdapter.class);
            createViewHolderJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onCreateViewHolder",
                    "com.galvevio.master.module.main.screen.classmanagement.ClassManagementScreen$SelectTermAdapter",
                    "android.view.ViewGroup:int", "parent:viewType", "",
                    "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 519);
            bindViewHolderJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBindViewHolder",
                    "com.galvevio.master.module.main.screen.classmanagement.ClassManagementScreen$SelectTermAdapter",
                    "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 530);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            try {
                JoinPoint point = Factory.makeJP(createViewHolderJoinPoint, this, this, parent, Conversions.intObject(viewType));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, parent, Conversions.intObject(viewType), point};
                return (RecyclerView.ViewHolder) aspect.aroundJoinPoint(new ClassManagementScreen$SelectTermAdapter$AjcClosure1(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Every view type gets the same 44 dp TermItemView row; viewType is not consulted. The
         * method declares throws Throwable because the TermItemView constructor does.
         */
        static final RecyclerView.ViewHolder createViewHolderImpl(SelectTermAdapter adapter, ViewGroup parent, int viewType,
                JoinPoint point) throws Throwable {
            ClassManagementScreen screen = adapter.getScreen();
            ClassManagementScreen.TermItemView view = screen.new TermItemView(screen.getContext());

            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(44.0F)));
            return adapter.getScreen().new TermItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                JoinPoint point = Factory.makeJP(bindViewHolderJoinPoint, this, this, holder, Conversions.intObject(position));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, holder, Conversions.intObject(position), point};
                aspect.aroundJoinPoint(new ClassManagementScreen$SelectTermAdapter$AjcClosure3(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void bindViewHolderImpl(SelectTermAdapter adapter, RecyclerView.ViewHolder holder, int position,
                JoinPoint point) {
            // Clears the check before possibly setting it, because recycled holders keep their
            // last state; without the reset an old row could stay ticked. Example: selected "T2"
            // ticks only the row whose getMasteryType returns "T2", and a null entry shows empty
            // text with no tick.
            if (holder instanceof TermItemViewHolder) {
                GetGroupConditionResultBean.SupportMasteryType masteryType = adapter.supportMasteryTypes.get(position);
                TermItemViewHolder termHolder = (TermItemViewHolder) holder;
                termHolder.updateData(masteryType);
                termHolder.setSelect(false);
                if (masteryType != null && TextUtils.equals(masteryType.getMasteryType(), adapter.selectedMasteryType)) {
                    termHolder.setSelect(true);
                }
            }
        }

        @Override
        public int getItemCount() {
            // A null list, as before the first updateData, means zero rows.
            return supportMasteryTypes == null ? 0 : supportMasteryTypes.size();
        }

        public void updateData(List<GetGroupConditionResultBean.SupportMasteryType> supportMasteryTypes) {
            this.supportMasteryTypes = supportMasteryTypes;
            notifyDataSetChanged();
        }

        public void updateSelectMasteryType(String masteryType) {
            this.selectedMasteryType = masteryType;
            notifyDataSetChanged();
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private ClassManagementScreen getScreen() {
            return ClassManagementScreen.this;
        }
    }

    /**
     * Full-window popup that dims the screen and lists the terms at the top. The adapter is
     * created in setUpViews, so updateData and updateSelectMasteryType depend on the constructor
     * having run initComponent.
     */
    class SelectTermPopupWindow extends PopupWindow {
        private static JoinPoint.StaticPart initComponentJoinPoint;

        private FrameLayout container;
        private RecyclerView recyclerView;
        private SelectTermAdapter adapter;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ClassManagementScreen.java", SelectTermPopupWindow.class);
            initComponentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.classmanagement.ClassManagementScreen$SelectTermPopupWindow",
                    "", "", "", "void"), 446);
        }

        public void updateData(List<GetGroupConditionResultBean.SupportMasteryType> supportMasteryTypes) {
            adapter.updateData(supportMasteryTypes);
        }

        public void updateSelectMasteryType(String masteryType) {
            adapter.updateSelectMasteryType(masteryType);
        }

        public SelectTermPopupWindow() {
            super(ClassManagementScreen.this.getContext());
            initComponent();

        }

        private void initComponent() {
            try {
                JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, point};
                aspect.aroundJoinPoint(new ClassManagementScreen$SelectTermPopupWindow$AjcClosure1(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Being focusable lets a back press close the popup. The click listener on container and
         * the dismiss listener, both installed at the end, handle closing from inside and
         * resetting the arrow.
         */
        static final void setUpViews(SelectTermPopupWindow window, JoinPoint point) {
            Context context = window.getScreen().getContext();

            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            window.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            window.setFocusable(true);
            window.setOutsideTouchable(true);

            window.container = new FrameLayout(context);
            window.container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            window.container.setBackgroundColor(Color.parseColor("#4D000000"));

            window.recyclerView = new RecyclerView(context);
            // The list wraps its content, so the container area left below it stays clickable for
            // dismissal.
            window.recyclerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            window.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            window.adapter = window.getScreen().new SelectTermAdapter();
            window.recyclerView.setAdapter(window.adapter);
            window.container.addView(window.recyclerView);

            window.container.setOnClickListener(new ClassManagementScreen$SelectTermPopupWindow$1(window));
            window.setOnDismissListener(new ClassManagementScreen$SelectTermPopupWindow$2(window));
            window.setContentView(window.container);
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        ClassManagementScreen getScreen() {
            return ClassManagementScreen.this;
        }
    }

    /**
     * One 44 dp row in the term popup, showing a term title and a tick icon. It keeps the bound
     * SupportMasteryType in supportMastery for the click handler.
     */
    class TermItemView extends RelativeLayout {
        private static JoinPoint.StaticPart initComponentJoinPoint;

        GetGroupConditionResultBean.SupportMasteryType supportMastery;

        private TextView termText;
        private ImageView checkIcon;
        private boolean selected = false;

        static {
            initJoinPoints();
        }

        /**
         * Declared throws Throwable because initComponent passes on whatever the around advice
         * throws, without rethrow wrapping.
         */
        public TermItemView(Context context) throws Throwable {
            super(context);
            initComponent();
            setWhiteBackground();
            bindClickListener();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ClassManagementScreen.java", TermItemView.class);
            initComponentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.classmanagement.ClassManagementScreen$TermItemView", "", "",
                    "", "void"), 617);
        }

        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new ClassManagementScreen$TermItemView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        /**
         * The text view gets a fixed id so the icon can be placed to its right with RIGHT_OF;
         * without setId that rule has no anchor. The divider is 1 px tall at the bottom. The
         * placeholder text and the visible tick stay until bindViewHolderImpl calls updateData and
         * setSelect.
         */
        static final void initViews(TermItemView view, JoinPoint point) {
            Context context = view.getContext();

            view.termText = new TextView(context);
            view.termText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14.0F));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            view.termText.setLayoutParams(params);
            view.termText.setId(R.id.term_item_text_view);

            view.checkIcon = new ImageView(context);
            RelativeLayout.LayoutParams bodyParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            bodyParams.addRule(RelativeLayout.RIGHT_OF, R.id.term_item_text_view);
            bodyParams.leftMargin = ResourcesManager.instance().dipToPx(8.0F);
            bodyParams.addRule(RelativeLayout.CENTER_VERTICAL);
            view.checkIcon.setLayoutParams(bodyParams);

            View divideLine = new View(view.getContext());
            RelativeLayout.LayoutParams dividerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            dividerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            divideLine.setLayoutParams(dividerParams);
            divideLine.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));

            view.addView(view.termText);
            view.addView(view.checkIcon);
            view.addView(divideLine);

            view.termText.setText("学期");
            view.checkIcon.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_tick));
        }

        private void bindClickListener() {
            setOnClickListener(new ClassManagementScreen$TermItemView$1(this));
        }

        private void setWhiteBackground() {
            setBackgroundColor(Color.WHITE);
        }

        /**
         * A null term, which bindViewHolderImpl passes for a null list entry, clears the label to
         * an empty string.
         */
        private void updateText() {
            if (supportMastery != null) {
                termText.setText(supportMastery.getTitle());
            } else {
                termText.setText("");
            }
        }

        /**
         * INVISIBLE, unlike GONE, keeps the icon's space in the layout.
         */
        private void updateCheckVisibility() {
            if (selected) {
                checkIcon.setVisibility(View.VISIBLE);
            } else {
                checkIcon.setVisibility(View.INVISIBLE);
            }
        }

        public void updateData(GetGroupConditionResultBean.SupportMasteryType masteryType) {
            this.supportMastery = masteryType;
            updateText();
        }

        private void setTermSelected(boolean selected) {
            this.selected = selected;
            updateCheckVisibility();
        }

        ClassManagementScreen getScreen() {
            return ClassManagementScreen.this;
        }
    }
}
