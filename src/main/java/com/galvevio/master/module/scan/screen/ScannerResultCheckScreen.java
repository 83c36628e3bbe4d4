/*
 * Screen for checking how an answer sheet was recognized after scanning. Each hook (createContent,
 * createMainActionBar, onAfterPop, setContent, onMainActionButtonClick) makes a join point and
 * passes a closure to SafeAspectJ's around advice, and the closure calls the matching static
 * method that holds the real body. receiveCommand takes a DetectResult out of the addition
 * container and passes it to the content view, either to initialize it or to update it. The action
 * bar carries one button; clicking it sends message 298 to the observer, and setContent puts a
 * name into the bar's title. createMainActionBar must have run before setContent, and
 * createContent before commands or onAfterPop, because those use actionBar16 and contentView.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.syrovo.jni.DetectResult;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ScannerResultCheckScreen extends Screen {

    // Join point metadata used by the around advice of the woven methods
    private static JoinPoint.StaticPart createMainActionBarPart = null;
    private static JoinPoint.StaticPart createContentPart = null;
    private static JoinPoint.StaticPart onAfterPopPart = null;
    private static JoinPoint.StaticPart setContentPart = null;
    private static JoinPoint.StaticPart onMainActionButtonClickPart = null;

    /**
     * Null until createContentView runs, yet receiveCommand and resetAfterPop call it without a
     * check.
     */
    private ScanResultCheckScreenContentView contentView;
    /**
     * Set by buildActionBar and then used by applyTitle to change the title.
     */
    private MainActionBar actionBar16;

    static {
        initStaticParts();
    }

    public ScannerResultCheckScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    static final ViewGroup createContentView(ScannerResultCheckScreen screen, JoinPoint point) throws Throwable {
        screen.contentView = new ScanResultCheckScreenContentView(screen.getContext(), screen);
        return screen.contentView;
    }

    static final MainActionBar buildActionBar(ScannerResultCheckScreen screen, JoinPoint point) {
        screen.actionBar16 = new MainActionBar(screen.getContext(), screen);
        ActionButton button = new ActionButton(screen.getContext());
        button.setText("我要报错");
        button.setActionId(7);
        screen.actionBar16.setActionButton(button);
        return screen.actionBar16;
    }

    // Resets the view state after the screen has been popped
    static final void resetAfterPop(ScannerResultCheckScreen screen, JoinPoint point) {
        // A static method cannot call super, so it uses the superOnAfterPop helper; the base pop
        // handling runs first, and only then is the content view reset.
        screen.superOnAfterPop();
        screen.contentView.reset();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ScannerResultCheckScreen.java", ScannerResultCheckScreen.class);
        createMainActionBarPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.scan.screen.ScannerResultCheckScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 39);
        createContentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.scan.screen.ScannerResultCheckScreen", "", "", "", "android.view.ViewGroup"),
                49);
        onAfterPopPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onAfterPop",
                "com.galvevio.master.module.scan.screen.ScannerResultCheckScreen", "", "", "", "void"), 75);
        // The "1" modifier matches a public method with one java.lang.String parameter, listed
        // under the name "name".
        setContentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContent",
                "com.galvevio.master.module.scan.screen.ScannerResultCheckScreen", "java.lang.String", "name", "", "void"),
                80);
        // The parameter types and names are colon-separated lists in the same order: an int
        // actionButtonId and a View actionView.
        onMainActionButtonClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMainActionButtonClick",
                "com.galvevio.master.module.scan.screen.ScannerResultCheckScreen", "int:android.view.View",
                "actionButtonId:actionView", "", "void"), 89);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        // Statistics use a category and a page name, where the paper-jam screen passes a single
        // name.
        return new ScreenStatisticBean("remote-scanner", "remote-scanner-check");
    }

    @Override
    protected ViewGroup createContent() {
        try {
            JoinPoint point = Factory.makeJP(createContentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (ViewGroup) aspect.aroundJoinPoint(new ScannerResultCheckScreen$CreateContentViewClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint point = Factory.makeJP(createMainActionBarPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (MainActionBar) aspect.aroundJoinPoint(new ScannerResultCheckScreen$BuildActionBarClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onMainActionButtonClick(int actionButtonId, View actionView) {
        try {
            // The int id is boxed with Conversions.intObject because join point arguments are
            // Objects.
            JoinPoint point = Factory.makeJP(onMainActionButtonClickPart, this, this,
                    Conversions.intObject(actionButtonId), actionView);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The array order {this, id, view, point} must match the indices 0 to 3 that the click
            // closure reads.
            Object[] args = {this, Conversions.intObject(actionButtonId), actionView, point};
            aspect.aroundJoinPoint(new ScannerResultCheckScreen$HandleActionClickClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean receiveCommand(int command, IContainer addition, IContainer response) {
        boolean result = false;
        switch (command) {
            // Commands 326 and 291 both read key 79 from addition as a DetectResult: 326 passes it
            // to initDetectResult and 291 to updateDetectResult, and either returns true. A null
            // addition, or a value of another type under 79, would throw.
            case 326:
                DetectResult detectResult = (DetectResult) addition.get(79);
                contentView.initDetectResult(detectResult);
                result = true;
                break;
            case 291:
                DetectResult detectResult2 = (DetectResult) addition.get(79);
                contentView.updateDetectResult(detectResult2);
                result = true;
                break;
            // Every other command leaves result false, so it is not claimed here.
            default:
                break;
        }
        return result;
    }

    public void setContent(String title) {
        try {
            JoinPoint point = Factory.makeJP(setContentPart, this, this, title);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // State order is {this, title, point}, matching what ApplyTitleClosure unpacks.
            Object[] args = {this, title, point};
            aspect.aroundJoinPoint(new ScannerResultCheckScreen$ApplyTitleClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onAfterPop() {
        try {
            JoinPoint point = Factory.makeJP(onAfterPopPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new ScannerResultCheckScreen$ResetAfterPopClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void applyTitle(ScannerResultCheckScreen screen, String title, JoinPoint point) {
        // TextUtils.isEmpty treats null and "" alike. For example, null gives "核对答题卡：无法识别" ("check
        // answer sheet: cannot recognize"), while "A12" gives "核对答题卡：A12".
        if (TextUtils.isEmpty(title)) {
            screen.actionBar16.setTitle("核对答题卡：无法识别");
        } else {
            screen.actionBar16.setTitle("核对答题卡：" + title);
        }
    }

    static final void handleActionClick(ScannerResultCheckScreen screen, int actionButtonId, View actionView,
            JoinPoint point) {
        // Only the report button's id 7 does anything; it sends 298 to the observer with both
        // containers null. Any other id is ignored.
        if (actionButtonId == 7) {
            screen.observer.handleMessage(298, null, null);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Exists so that the static resetAfterPop can reach the base class's onAfterPop.
     */
    private void superOnAfterPop() {
        super.onAfterPop();
    }
}
