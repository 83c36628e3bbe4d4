/*
 * Screen for one class's ranking list of a chosen rank type, with an action bar whose title
 * follows the type and an information button. Four overrides (createContentContainer,
 * createMainActionBar, onMainActionButtonClick, onReturnTop) each build a JoinPoint and hand a
 * closure to SafeAspectJ's around advice, which calls back into a static helper holding the real
 * body. Command 129 sets the rank type, class id, class name and class bean; handleMessage then
 * attaches these to outgoing messages, and command 132 applies ranking data only when it matches
 * them. The content view and action bar must be created before commands arrive, because
 * receiveCommand dereferences both.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.ReturnTopComponent;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.net.bean.group.GetGroupRankingResultBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ClassRankingScreen extends DefaultScreen implements ReturnTopComponent {

    /**
     * Rank type codes; getRankTitle maps 1 to 4 to their own titles and any other value to the
     * title for 5.
     */
    public static final int RANK_TYPE_REAL_POWER = 1;
    public static final int RANK_TYPE_REAL_PROGRESS = 2;
    public static final int RANK_TYPE_REAL_DILIGENCE = 3;
    public static final int RANK_TYPE_LAST_WEEK_PROGRESS = 4;
    public static final int RANK_TYPE_LAST_WEEK_DILIGENCE = 5;

    /**
     * Filled once by initJoinPoints from the static initializer and reused for every execution of
     * the matching method.
     */
    private static JoinPoint.StaticPart createMainActionBarPart = null;
    private static JoinPoint.StaticPart createContentPart = null;
    private static JoinPoint.StaticPart mainActionButtonClickPart = null;
    private static JoinPoint.StaticPart returnTopPart = null;

    /**
     * Created lazily by buildContentView; commands 129, 132, 133 and 466 and invokeReturnTop all
     * use it.
     */
    private ClassRankingContentView contentView;
    /**
     * Kept so command 129 can later change its title.
     */
    private MainActionBar mainActionBar;
    /**
     * Set only by command 129; before that it is 0, which no rank constant uses.
     */
    private int rankType;
    private String classId;
    private String className;
    private ClassBean classBean;

    static {
        initJoinPoints();
    }

    public ClassRankingScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    // AspectJ join point descriptors for the woven methods
    private static void initJoinPoints() {
        // Each makeSJP describes one method execution: modifier code, method name, declaring type,
        // parameter types and names, exceptions and return type, matching the overrides below.
        Factory factory = new Factory("ClassRankingScreen.java", ClassRankingScreen.class);
        createMainActionBarPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.classmanagement.ClassRankingScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 60);
        createContentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContentContainer",
                "com.galvevio.master.module.main.screen.classmanagement.ClassRankingScreen", "", "", "",
                "android.view.ViewGroup"), 77);
        mainActionButtonClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMainActionButtonClick",
                "com.galvevio.master.module.main.screen.classmanagement.ClassRankingScreen", "int:android.view.View",
                "actionButtonId:actionView", "", "void"), 158);
        returnTopPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onReturnTop",
                "com.galvevio.master.module.main.screen.classmanagement.ClassRankingScreen", "", "", "", "void"), 177);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        // The third value is the rank type plus one as a string; the int addition happens before
        // concatenation, so rankType 3 gives "4", not "31".
        return new ScreenStatisticBean("class_report_rank_detail", "class_report_rank_detail", rankType + 1 + "");
    }

    @Override
    protected ViewGroup createContentContainer() {
        try {
            // Builds the join point for this call, then lets the SafeAspectJ around advice run
            // ClassRankingScreen$AjcClosure3, which calls buildContentView; the advice's Object
            // result is cast back to ViewGroup.
            JoinPoint joinPoint = Factory.makeJP(createContentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            return (ViewGroup) aspect.aroundJoinPoint(new ClassRankingScreen$AjcClosure3(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // aroundJoinPoint declares Throwable; rethrow throws it on unchanged so the override
            // keeps its unchecked signature.
            throw rethrow(thrown);
        }
    }

    static final ViewGroup buildContentView(ClassRankingScreen screen, JoinPoint joinPoint) throws Throwable {
        // Repeated calls return the same instance instead of creating a new one, so receiveCommand
        // and invokeReturnTop always work on the view that was returned.
        if (screen.contentView == null) {
            screen.contentView = new ClassRankingContentView(screen.getContext(), screen);
        }

        return screen.contentView;
    }

    @Override
    protected BottomBar createBottomBar() {
        return null;
    }

    @Override
    public boolean handleMessage(int what, IContainer input, IContainer output) {

        // Message 174 is answered here alone: the class bean goes into output under key 19 and
        // super is not called.
        if (what == 174) {
            output.put(19, classBean);
            return true;
        }

        // For 158 the bean is added to input under key 19; this runs before the null check below,
        // so 158 needs a non-null input.
        if (what == 158) {
            input.put(19, classBean);
        }

        // Every message except 174 that has an input also carries the current rank type, class id
        // and class name when it reaches super.
        if (input != null) {
            input.put(56, rankType);
            input.put(30, classId);
            input.put(48, className);
        }

        return super.handleMessage(what, input, output);
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            // Same pattern as createContentContainer, with ClassRankingScreen$AjcClosure1 running
            // buildMainActionBar.
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            return (MainActionBar) aspect.aroundJoinPoint(new ClassRankingScreen$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final MainActionBar buildMainActionBar(ClassRankingScreen screen, JoinPoint joinPoint) {
        screen.mainActionBar = new MainActionBar(screen.getContext(), screen);
        // mutate() gives this drawable its own state, so the white colour filter does not tint
        // other users of the same resource.
        Drawable informationButtonBitmap = ResourcesManager.instance().getDrawable(R.drawable.ic_information).mutate();
        // SRC_IN keeps the icon's shape and replaces its colour with white.
        informationButtonBitmap.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        ActionButton informationButton = new ActionButton(screen.getContext());
        informationButton.getActionTextView().setCompoundDrawablesWithIntrinsicBounds(informationButtonBitmap, null, null, null);
        // Id 4 is the value handleMainActionButtonClick checks to open the rank showcase dialog.
        informationButton.setActionId(4);
        screen.mainActionBar.setActionButton(informationButton);
        return screen.mainActionBar;
    }

    @Override
    public void onMainActionButtonClick(int actionID, View actionView) {
        try {
            // The action id is boxed for the join point arguments and again for the closure state,
            // where ClassRankingScreen$AjcClosure5 unboxes it.
            JoinPoint joinPoint = Factory.makeJP(mainActionButtonClickPart, this, this,
                    Conversions.intObject(actionID), actionView);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.intObject(actionID), actionView, joinPoint};
            aspect.aroundJoinPoint(new ClassRankingScreen$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleMainActionButtonClick(ClassRankingScreen screen, int actionID, View actionView,
                                                  JoinPoint joinPoint) {
        // The superclass handler runs for every id; only id 4, the information button from
        // buildMainActionBar, also opens the dialog.
        screen.callSuperMainActionButtonClick(actionID, actionView);
        if (actionID == 4) {
            screen.showRankShowcaseDialog();
        }
    }

    @Override
    public void onReturnTop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(returnTopPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new ClassRankingScreen$AjcClosure7(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void invokeReturnTop(ClassRankingScreen screen, JoinPoint joinPoint) {
        // Needs contentView to exist, so createContentContainer must have run first.
        screen.contentView.onReturnTop();
    }

    @Override
    public boolean receiveCommand(int commandID, IContainer input, IContainer output) {

        boolean handled = false;

        switch (commandID) {
            // Ranking data arrives with the rank type and class id it was fetched for and is
            // applied only if both match the current ones; a late reply for rank type 2 after
            // switching to 3 is dropped but still counts as handled.
            case 132:
                // The cast unboxes the stored value, so key 56 must hold an Integer.
                int rankType = (int) input.get(56);
                String classId = (String) input.get(30);
                GetGroupRankingResultBean.Data dataBean = (GetGroupRankingResultBean.Data) input.get(50);
                if (TextUtils.equals(classId, this.classId) && rankType == this.rankType) {
                    contentView.updateData(dataBean);
                    contentView.setRefreshing(false);
                }
                handled = true;
                break;

            case 133:
                // On failure a short toast is shown and the refresh indicator stops.
                Toast.makeText(getContext(), "更新榜单数据失败", Toast.LENGTH_SHORT).show();
                contentView.setRefreshing(false);
                handled = true;
                break;
            case 466:
                contentView.setCanEncourage(false);
                handled = true;
                break;
            case 129:
                // Replaces all four pieces of state together, then retitles the bar and tells the
                // content view the new type.
                this.rankType = (int) input.get(56);
                this.classId = (String) input.get(30);
                this.className = (String) input.get(48);
                classBean = (ClassBean) input.get(19);
                mainActionBar.setTitle(getRankTitle(this.rankType));
                contentView.updateRankType(this.rankType);
                handled = true;
                break;
            default:
                break;
        }

        // Commands handled above never reach super; for any other id the result is whatever super
        // returns.
        if (handled || super.receiveCommand(commandID, input, output)) {
            return true;
        }

        return false;
    }

    public void resetScreen() {
        // Only stops the refresh indicator; rank type, class and data are kept.
        contentView.setRefreshing(false);
    }

    public void showRankShowcaseDialog() {
        // The Cargo is obtained, filled with the rank type under key 56 and released right after
        // handleMessage returns, so the observer must not keep it.
        Cargo output = Cargo.obtain();
        output.put(56, rankType);
        observer.handleMessage(177, output, null);
        output.release();
    }

    private String getRankTitle(int rankType) {
        // Unknown values, including 0 before command 129, fall through to the title used for
        // RANK_TYPE_LAST_WEEK_DILIGENCE.
        if (rankType == RANK_TYPE_REAL_POWER) {
            return "实时实力榜";
        } else if (rankType == RANK_TYPE_REAL_PROGRESS) {
            return "实时进步榜";
        } else if (rankType == RANK_TYPE_REAL_DILIGENCE) {
            return "实时勤奋榜";
        } else if (rankType == RANK_TYPE_LAST_WEEK_PROGRESS) {
            return "上周进步榜";
        } else {
            return "上周勤奋榜";
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    private void callSuperMainActionButtonClick(int actionID, View actionView) {
        // Gives the static helper handleMainActionButtonClick access to the superclass method,
        // which a static method cannot reach through super.
        super.onMainActionButtonClick(actionID, actionView);
    }
}
