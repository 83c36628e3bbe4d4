/*
 * Handles a click on the publish bottom view: onClick builds a join point, hands the real work to
 * the SafeAspectJ around advice through a closure, then records the click with the auto-track
 * helper. The work itself, in reportPublishClick, gathers the owning content view's paper,
 * selected classes, groups and time settings into a pooled Cargo and passes it to that view's
 * observer as message 78. Any throwable is rethrown as-is, without wrapping.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;
import com.sybelio.library.teacher_base_library.config.CommonConstantData;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PublishScreenContentView$BottomView$1 implements android.view.View.OnClickListener {
    /**
     * Describes the onClick execution join point; the static initializer fills it once, before any
     * instance exists, and every click shares it.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final PublishScreenContentView.BottomView bottomView;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("PublishScreenContentView.java", PublishScreenContentView$BottomView$1.class);
        // Modifiers "1" means public; the signature lists name, declaring type, parameter type and
        // name, exceptions and return type to describe onClick.
        joinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.main.arrange.PublishScreenContentView$BottomView$1",
                "android.view.View", "v", "", "void"), 1549);
    }

    PublishScreenContentView$BottomView$1(PublishScreenContentView.BottomView bottomView) {
        this.bottomView = bottomView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order this, view, join point must match the indexes that the closure's run
            // reads.
            Object[] closureState = {this, v, joinPoint};
            // The click body runs through the SafeAspectJ around advice.
            aspect.aroundJoinPoint(new PublishScreenContentView$BottomView$1$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
            // Tracking happens only after the advice returns normally; a throwable from the body
            // skips it and goes to the catch.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            // rethrowUnchecked throws the original throwable itself, so checked exceptions leave
            // onClick unchanged; this throw is never reached.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Static with an explicit listener argument so the closure can call it; the join point
     * parameter is not read here.
     */
    static final void reportPublishClick(PublishScreenContentView$BottomView$1 listener, View v, JoinPoint joinPoint) throws Throwable {
        String resourceEntranceType;
        // The type event is sent only when a publish-type view exists; which of the two labels it
        // sends depends on the paper-type state.
        if (listener.bottomView.contentView.publishTypeView != null) {
            SensorsDataAPIManager.onlineMath_releaseProcess_Click_type(listener.bottomView.contentView.publishTypeView.getPaperTypeState()
                    ? "纸质作业" : "线上作业", "确定");
        }
        // The Cargo is released only after handleMessage returns, at the end of this method.
        Cargo cargo = Cargo.obtain();
        // Without paper info or a paper, no paper fields are put and the entrance type falls back
        // to a fixed label.
        if (listener.bottomView.contentView.paperInfo == null || listener.bottomView.contentView.paperInfo.getPaper() == null) {
            resourceEntranceType = "未知";
        } else {
            // Each paper value is turned into a string via StringBuilder, so a null object would
            // become the text null rather than a null entry.
            cargo.put(22, new StringBuilder().append(listener.bottomView.contentView.paperInfo.getPaper().getPaperId()).toString());
            cargo.put(42, new StringBuilder().append(listener.bottomView.contentView.paperInfo.getPaper().getTitle()).toString());
            cargo.put(317, new StringBuilder().append(listener.bottomView.contentView.paperInfo.getPaper().getQuestionCount()).toString());
            listener.bottomView.contentView.paperInfo.getPaper().getModuleType();
            resourceEntranceType = listener.bottomView.contentView.paperInfo.getPaper().getResourceEntranceType();
        }
        cargo.put(31, listener.bottomView.contentView.classesAdapter.getSelectedGroupIds());
        cargo.put(316, listener.bottomView.contentView.classesAdapter.getSelectedGroupNames());
        cargo.put(160, listener.bottomView.contentView.classesAdapter.getSelectedTeamIds());
        // The three header times are stored as decimal strings of their long values.
        cargo.put(227, String.valueOf(listener.bottomView.contentView.headerView.getLongStartTime()));
        cargo.put(228, String.valueOf(listener.bottomView.contentView.headerView.getLongEndTime()));
        cargo.put(2291, String.valueOf(listener.bottomView.contentView.headerView.getLongPublishAnswerTime()));
        int moduleType;
        // In paper mode the module type is CommonConstantData.defaultLimit; otherwise it is the
        // paper's own module type, or -1 when no paper is known.
        if (listener.bottomView.contentView.publishTypeView.getPaperTypeState()) {
            moduleType = CommonConstantData.defaultLimit;
        } else {
            moduleType = listener.bottomView.contentView.paperInfo == null || listener.bottomView.contentView.paperInfo.getPaper() == null ? -1 : listener.bottomView.contentView.paperInfo.getPaper().getModuleType();
        }
        cargo.put(321, moduleType);
        cargo.put(319, resourceEntranceType);
        cargo.put(320, listener.bottomView.contentView.publishSource);
        cargo.put(2292, listener.bottomView.contentView.publishExtra);
        // Hands the filled cargo to the observer under message 78 with a null third argument.
        listener.bottomView.contentView.observer.handleMessage(78, cargo, null);
        cargo.release();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Casting to the type variable T is unchecked, so the throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }
}
