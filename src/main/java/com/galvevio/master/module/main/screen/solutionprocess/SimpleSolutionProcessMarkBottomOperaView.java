/*
 * A vertical bottom panel that stacks an answer-and-message bar above a 64 dp frame holding a
 * marking bar, which stays hidden until update receives state 3. The constructor builds both
 * children through initComponent, whose work in initViews runs inside the SafeAspectJ around
 * advice. It then installs a relay that forwards marking-bar clicks to clickListener. Most public
 * methods delegate to one of the two children and rely on the fields initViews sets. sszReset
 * resets both children.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.screen.solutionprocess.adapter.MessageListAdapter;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SimpleSolutionProcessMarkBottomOperaView extends LinearLayout implements SszViewContract, SszResetContract
{

    /**
     * Callbacks for the screen using this panel; the inner relay forwards each marking-bar click
     * here, and drops it when no listener is set.
     */
    public interface OnBottomItemClickListener
    {
        void onNextClick();

        void onAllRightButtonClick();

        void onAllWrongButtonClick();

        void onPartRightButtonClick(int score);

        void onToast(String toast);
    }

    /**
     * Static description of initComponent's execution, built once in the class initializer and
     * reused each time initComponent runs.
     */
    private static JoinPoint.StaticPart initComponentPoint = null;
    private IObserver observer;
    private SimpleStickAnswerAndMessageBottomView stickBottomView;
    private SimpleMarkStyleSolutionProcessBottomView markBottomView;
    private int state;

    static
    {
        initJoinPoints();
    }

    public SimpleSolutionProcessMarkBottomOperaView(Context context, IObserver observer)
    {
        super(context);
        this.observer = observer;
        // Order matters here: initComponent creates markBottomView, which initListener then
        // dereferences, so swapping the two calls would fail on a null field.
        initComponent();
        initTheme();
        initListener();
        initLanguage();
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("SimpleSolutionProcessMarkBottomOperaView.java",
                SimpleSolutionProcessMarkBottomOperaView.class);
        initComponentPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initComponent",
                "com.galvevio.master.module.main.screen.solutionprocess.SimpleSolutionProcessMarkBottomOperaView", "", "",
                "", "void"), 44);
    }

    public void goUnMarkState()
    {
        markBottomView.goUnMarkState();
    }

    @Override
    public void initComponent()
    {
        // The view building in initViews runs inside the SafeAspectJ around advice
        try
        {
            // The join point has this view as both executing and target object, and no arguments.
            JoinPoint point = Factory.makeJP(initComponentPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // AjcClosure1 reads state[0] as this view and state[1] as the join point, so the array
            // order has to stay as it is.
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new SimpleSolutionProcessMarkBottomOperaView$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            // Any Throwable from the advice or initViews is rethrown as is, without wrapping.
            throw rethrow(throwable);
        }
    }

    /**
     * Places stickBottomView on top and a full-width FrameLayout of 64 dp below it. The frame
     * holds markBottomView aligned to its bottom and also serves as the anchor for the stick
     * view's message plane.
     */
    static final void initViews(SimpleSolutionProcessMarkBottomOperaView view, JoinPoint point) throws Throwable
    {
        view.setOrientation(VERTICAL);
        view.setBackgroundColor(Color.TRANSPARENT);
        FrameLayout frameLayout = new FrameLayout(view.getContext());
        frameLayout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(64.0F)));
        // The stick view is given the observer from the constructor, so observer has to be
        // assigned before initComponent runs, as the constructor does.
        view.stickBottomView = new SimpleStickAnswerAndMessageBottomView(view.getContext(), view.observer);
        view.stickBottomView.setMessagePlaneAnchor(frameLayout);
        view.markBottomView = new SimpleMarkStyleSolutionProcessBottomView(view.getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(64.0F));
        layoutParams.gravity = Gravity.BOTTOM;
        view.markBottomView.setLayoutParams(layoutParams);
        // Stays hidden until update is called with state 3.
        view.markBottomView.setVisibility(GONE);
        frameLayout.addView(view.markBottomView);
        // The order of the addView calls sets the vertical order: the stick view comes first and
        // the frame second.
        view.addView(view.stickBottomView);
        view.addView(frameLayout);
    }

    @Override
    public void initListener()
    {
        // Each call installs a new relay holding this view. The relay reads clickListener on every
        // click, so setOnBottomItemClickListener can be called before or after this.
        markBottomView.setOnBottomItemClickListener(new SimpleSolutionProcessMarkBottomOperaView$1(this));
    }

    @Override
    public void initTheme()
    {

    }

    @Override
    public void initLanguage()
    {

    }

    public void notifyAudioStateChanged(MessageListAdapter.AudioState audioState)
    {
        stickBottomView.notifyAudioStateChanged(audioState);
    }

    public void notifyRelativeMessage(String message)
    {
        stickBottomView.notifyRelativeMessage(message);
    }

    public void setCanDeleteMsgItem(boolean canDelete)
    {
        stickBottomView.setCanDeleteMsgItem(canDelete);
    }

    /**
     * Read by the relay on each click; it may stay null, in which case clicks are dropped.
     */
    OnBottomItemClickListener clickListener;

    public void setNextQuesText(CharSequence nextQuesText)
    {
        markBottomView.setNextQuesText(nextQuesText);
    }

    public void setOnBottomItemClickListener(OnBottomItemClickListener listener)
    {
        this.clickListener = listener;
    }

    public void setStudentScore(Integer studentScore) {
        try {
            // The boxed Integer is passed on as is, so a null score reaches the mark view
            // unchanged.
            markBottomView.setMarkStateByScore(studentScore);
        } catch (Throwable thrown) {
            // passes on what the mark view's around advice throws
            throw new RuntimeException(thrown);
        }
    }

    @Override
    public void sszReset()
    {
        stickBottomView.sszReset();
        markBottomView.sszReset();
    }

    /**
     * Only state 3 shows the marking bar and sets the question score; other states leave its
     * visibility untouched, so a bar shown earlier stays visible. For example, update(3, a, e, 10)
     * shows the bar, sets score 10 and then loads a and e, while update(1, a, e, 10) only loads a
     * and e. If setQuestionScore throws, the RuntimeException skips the answer update.
     */
    public void update(int state, String answer, String explanation, int questionScore) {
        this.state = state;
        if (state == 3)
        {
            markBottomView.setVisibility(VISIBLE);
            try {
                markBottomView.setQuestionScore(questionScore);
            } catch (Throwable thrown) {
                // passes on what the mark view's around advice throws
                throw new RuntimeException(thrown);
            }
        }
        stickBottomView.updateAnswerWebView(answer, explanation);
    }

    /**
     * Same rethrow as in the relay: it passes on any Throwable unchanged, and its return type only
     * lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
