/*
 * Subscribes to the class-list request that PersonManager.updateClassBeanList starts, and turns
 * the result into shared state. On an ok result it sets ClassManager's graduation and transfer
 * flags from the archive counts and stores the class list in the manager and in StorageService. It
 * also saves the show-demo flag and refreshes the student counts and the manager's student map. It
 * then either fetches the demo class before calling the success action or calls that action
 * directly. A result that is not ok sends its message to the failure action, and an error sends
 * the throwable's message after the superclass handling.
 */
package com.galvevio.master.manager;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetArchiveClassListResultBean;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PersonManager$2 extends SszSubscriber<GetArchiveClassListResultBean> {
    /**
     * Join point descriptors, built once by the static initializer before any instance can receive
     * a callback.
     */
    private static JoinPoint.StaticPart onErrorPart;
    private static JoinPoint.StaticPart onNextPart;
    /**
     * The body writes this manager's package-private classBeanList field and calls its
     * buildClassesStudentsMap, shouldShowDemoClass and updateDemoClass.
     */
    final PersonManager personManager;
    /**
     * Receives a message: the result's getMsg for a result that is not ok, or the throwable's
     * getMessage, which may be null. It may itself be null.
     */
    final SszAction1 failureAction;
    /**
     * May be null; on the demo-class path it is called only after the demo request finishes.
     */
    final SszAction0 successAction;

    static {
        initStaticParts();
    }

    PersonManager$2(PersonManager manager, SszAction1 failureAction, SszAction0 successAction) {
        this.personManager = manager;
        this.failureAction = failureAction;
        this.successAction = successAction;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("PersonManager.java", PersonManager$2.class);
        onErrorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.galvevio.master.manager.PersonManager$2",
                "java.lang.Throwable", "e", "", "void"), 289);
        onNextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNext", "com.galvevio.master.manager.PersonManager$2",
                "com.galvevio.master.service.net.bean.GetArchiveClassListResultBean", "archiveClassListResultBean", "",
                "void"), 298);
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorPart, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, e, joinPoint};
            // PersonManager$2$AjcClosure1.run reads the array by index, so the order subscriber,
            // throwable, join point must stay in step with it.
            aspect.aroundJoinPoint(new PersonManager$2$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets a checked throwable from the advice or body leave unchanged, although onError
            // declares none.
            throw rethrow(throwable);
        }
    }

    static final void onErrorBody(PersonManager$2 subscriber, Throwable e, JoinPoint joinPoint) {
        // The superclass error handling runs before the caller hears of the failure.
        subscriber.callSuperOnError(e);
        if (subscriber.failureAction != null) {
            subscriber.failureAction.call(e.getMessage());
        }
    }

    @Override
    public void onNext(GetArchiveClassListResultBean archiveClassListResultBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, archiveClassListResultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, archiveClassListResultBean, joinPoint};
            // PersonManager$2$AjcClosure3.run reads the state array by position, so the order
            // subscriber, result, join point must match.
            aspect.aroundJoinPoint(new PersonManager$2$AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onNextBody(PersonManager$2 subscriber, GetArchiveClassListResultBean archiveClassListResultBean,
            JoinPoint joinPoint) throws Throwable {
        if (archiveClassListResultBean.isOk()) {
            // With no archive data, both ClassManager flags are cleared, so flags from an earlier
            // load never survive. Example: graduation_count 2 and transfer_count 0 give a
            // graduation flag of true and a transfer flag of false.
            if (archiveClassListResultBean.getData().getArchiveData() != null) {
                if (archiveClassListResultBean.getData().getArchiveData().getGraduation_count() > 0) {
                    ClassManager.getInstance().setHasGraduationClass(true);
                } else {
                    ClassManager.getInstance().setHasGraduationClass(false);
                }
                if (archiveClassListResultBean.getData().getArchiveData().getTransfer_count() > 0) {
                    ClassManager.getInstance().setHasTransferClass(true);
                } else {
                    ClassManager.getInstance().setHasTransferClass(false);
                }
            } else {
                ClassManager.getInstance().setHasGraduationClass(false);
                ClassManager.getInstance().setHasTransferClass(false);
            }
            // These steps must stay before the shouldShowDemoClass check below. That check reads
            // the show-demo flag saved here and the two ClassManager flags set above.
            GetArchiveClassListResultBean.ArchiveClassListBean archiveClassListBean = archiveClassListResultBean.getData();
            subscriber.personManager.classBeanList = archiveClassListBean.getClassBeanList();
            StorageService.getsInstance().saveClassBeanList(subscriber.personManager.classBeanList);
            StorageService.getsInstance().setShowDemoClass(archiveClassListBean.isShowDemoGroup());
            // Student counts are loaded first. They are saved from the new list only when
            // ClassManager then reports no count info loaded.
            ClassManager.getInstance().loadAllClassStudentCount();
            // Rebuilds the phone-keyed student map from the new list. This also stamps each
            // student with its class id and name.
            subscriber.personManager.buildClassesStudentsMap(subscriber.personManager.classBeanList);
            if (!ClassManager.getInstance().hasLoadClassStudentCountInfo()) {
                ClassManager.getInstance().saveAllClassStudentCount(subscriber.personManager.classBeanList);
            }
            // For example, show-demo set and both flags false leads to the demo request first.
            // PersonManager$4 calls its completion on ok, not ok and error alike, so the success
            // action still runs even if that request fails.
            if (subscriber.personManager.shouldShowDemoClass()) {
                subscriber.personManager.updateDemoClass(new SszAction0() {
                    @Override
                    public void call() {
                        if (subscriber.successAction != null) {
                            subscriber.successAction.call();
                        }
                    }
                });
            } else if (subscriber.successAction != null) {
                subscriber.successAction.call();
            }
        } else if (subscriber.failureAction != null) {
            // A result that is not ok passes the server message rather than a throwable message.
            subscriber.failureAction.call(archiveClassListResultBean.getMsg());
        }
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged; the return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }

    private void callSuperOnError(Throwable e) {
        super.onError(e);
    }
}
