/*
 * Subscriber for the school-default teaching-book request that StateEditInfo.loadSchoolBook
 * starts. Each callback builds a JoinPoint from a static part prepared in the static initializer
 * and wraps its real work in a closure. It passes the closure to SafeAspectJ's around advice,
 * which calls the matching static *Body method. onNextBody compares the returned book with the
 * book bound in the cached profile. When they differ, it stores the new book in owner.pendingBook
 * and asks the owner to show the switch dialog. onErrorBody only calls the base handler, and
 * onCompletedBody is empty.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.manager.PersonManager;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetSchoolDefaultTeachBookResultBean;
import com.galvevio.master.service.net.bean.ProfileBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateEditInfo$1 extends SszSubscriber<GetSchoolDefaultTeachBookResultBean> {
    /**
     * Static join-point descriptors stay null until initJoinPoints runs in the static initializer,
     * so every callback depends on class initialization having finished.
     */
    private static JoinPoint.StaticPart onCompletedPoint;
    @Override
    public void onCompleted() {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(onCompletedPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The array order {this, joinPoint} is the order in which
            // StateEditInfo$1$AjcClosure1.run casts its state, so the two must change together.
            StateEditInfo$1$AjcClosure1 closure1 = new StateEditInfo$1$AjcClosure1(new Object[] {this, thisJoinPoint});
            aspect.aroundJoinPoint(closure1.linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // aroundJoinPoint is declared to throw Throwable, and rethrow passes any such
            // exception on unchanged without wrapping it.
            throw rethrow(t);
        }
    }

    /**
     * Intentionally empty, so the advice still wraps onCompleted but the subscriber takes no
     * action when the stream completes.
     */
    static final void onCompletedBody(StateEditInfo$1 what, final JoinPoint thisJoinPoint) {
    }

    private static JoinPoint.StaticPart onErrorPoint;
    @Override
    public void onError(final Throwable e) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(onErrorPoint, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            StateEditInfo$1$AjcClosure3 closure3 = new StateEditInfo$1$AjcClosure3(new Object[] {this, e, thisJoinPoint});
            aspect.aroundJoinPoint(closure3.linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void onErrorBody(StateEditInfo$1 what, final Throwable e, final JoinPoint thisJoinPoint) {
        // A static method cannot call super directly, so it goes through superOnError to reach
        // SszSubscriber.onError.
        what.superOnError(e);
    }

    private static JoinPoint.StaticPart onNextPoint;
    @Override
    public void onNext(final GetSchoolDefaultTeachBookResultBean getSchoolDefaultTeachBookResultBean) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(onNextPoint, this, this, getSchoolDefaultTeachBookResultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            StateEditInfo$1$AjcClosure5 closure5 = new StateEditInfo$1$AjcClosure5(new Object[] {this, getSchoolDefaultTeachBookResultBean, thisJoinPoint});
            aspect.aroundJoinPoint(closure5.linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void onNextBody(StateEditInfo$1 what, final GetSchoolDefaultTeachBookResultBean getSchoolDefaultTeachBookResultBean, final JoinPoint thisJoinPoint) {
        // Nothing happens unless the result reports ok, carries data and a cached profile exists;
        // a failed or empty response is silently ignored.
        if (getSchoolDefaultTeachBookResultBean.isOk()){
            if (getSchoolDefaultTeachBookResultBean.getData() != null) {
                ProfileBean profileBean = PersonManager.getInstance().getProfileBean();
                if (profileBean != null) {
                    ProfileBean.TeachBookBean teachBookBean = profileBean.getTeach_book();
                    // A profile with no bound book counts as different. Otherwise ids are compared
                    // with equals, so a profile book with id 7 and a school default with id 9
                    // leads to the dialog, while equal ids lead to nothing.
                    if (teachBookBean == null || !teachBookBean.getId().equals(getSchoolDefaultTeachBookResultBean.getData().getId())) {
                        // pendingBook must be set before the dialog is shown, because
                        // StateEditInfo reads pendingBook.getId() when message 416 asks it to bind
                        // the book.
                        what.owner.pendingBook = getSchoolDefaultTeachBookResultBean.getData();
                        what.owner.showSwitchBookDialog(getSchoolDefaultTeachBookResultBean.getData());
                    }
                }
            }
        }
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new org.aspectj.runtime.reflect.Factory("StateEditInfo.java", StateEditInfo$1.class);
        onCompletedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateEditInfo$1", "", "", "", "void"), 162);
        onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateEditInfo$1", "java.lang.Throwable", "e", "", "void"), 166);
        onNextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateEditInfo$1", "com.galvevio.master.service.net.bean.GetSchoolDefaultTeachBookResultBean", "getSchoolDefaultTeachBookResultBean", "", "void"), 171);
    }

    /**
     * The state that created this subscriber; the body methods reach back into it for pendingBook
     * and the dialog.
     */
    final StateEditInfo owner;
    
    StateEditInfo$1(StateEditInfo owner) {
        super();
        this.owner = owner;
    }

    // 不声明受检异常地抛出 aroundJoinPoint 的异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Bridge that lets the static onErrorBody run the inherited error handling of SszSubscriber.
     */
    private void superOnError(Throwable e) {
        super.onError(e);
    }
}
