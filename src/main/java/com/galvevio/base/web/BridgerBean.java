/*
 * Carries one message id plus a params container and a result container, bundled together for a
 * single bridge call. The id accessors are plain fields. Each container getter and setter instead
 * builds a join point from a static part, packs the bean (and any new value) into a state array,
 * and passes a closure to SafeAspectJ's around advice. When the advice proceeds, that closure
 * calls the matching package-level field accessor. The static parts come from the class
 * initializer, so they exist before any accessor can run.
 */
package com.galvevio.base.web;

import com.galvevio.base.model.IContainer;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Container accessors are woven: each call runs through SafeAspectJ's around advice.
 */
public class BridgerBean {

    /**
     * These are static join-point descriptions, one for each advised accessor. Each stays null
     * until initJoinPoints runs, and each accessor passes its own part to Factory.makeJP.
     */
    private static JoinPoint.StaticPart getParamsContainerPart = null;
    private static JoinPoint.StaticPart setParamsContainerPart = null;
    private static JoinPoint.StaticPart getResultContainerPart = null;
    private static JoinPoint.StaticPart setResultContainerPart = null;

    private int messageId;
    private IContainer paramsContainer;
    private IContainer resultContainer;

    static {
        // This runs once when the class loads, so all four static parts are set before any
        // container accessor builds a join point from them.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Each signature lists, in order, the modifiers, method name, declaring type, parameter
        // types, parameter names, exception types and return type as strings, describing the
        // execution that the matching join point stands for.
        Factory factory = new Factory("BridgerBean.java", BridgerBean.class);
        getParamsContainerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getParamsContainer", "com.galvevio.base.web.BridgerBean", "", "", "",
                "com.galvevio.base.model.IContainer"), 22);
        setParamsContainerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setParamsContainer", "com.galvevio.base.web.BridgerBean",
                "com.galvevio.base.model.IContainer", "paramsContainer", "", "void"), 26);
        getResultContainerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getResultContainer", "com.galvevio.base.web.BridgerBean", "", "", "",
                "com.galvevio.base.model.IContainer"), 30);
        setResultContainerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setResultContainer", "com.galvevio.base.web.BridgerBean",
                "com.galvevio.base.model.IContainer", "resultContainer", "", "void"), 34);
    }

    /**
     * This is the direct field read that AjcClosure5 reaches. It ignores the join point argument.
     */
    static final IContainer getResultContainerField(BridgerBean bean, JoinPoint point) {
        return bean.resultContainer;
    }

    public int getMessageId() {
        return messageId;
    }

    /**
     * The getter never reads the field itself. It returns whatever the advice returns, cast to
     * IContainer, so a value of any other type would raise ClassCastException here.
     */
    public IContainer getParamsContainer() {
        try {
            JoinPoint point = Factory.makeJP(getParamsContainerPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (IContainer) aspect.aroundJoinPoint(new BridgerBean$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked or not, leaves unchanged, so the getter does
            // not have to declare throws Throwable.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * This follows the same path as getParamsContainer, but it uses getResultContainerPart and
     * AjcClosure5.
     */
    public IContainer getResultContainer() {
        try {
            JoinPoint point = Factory.makeJP(getResultContainerPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (IContainer) aspect.aroundJoinPoint(new BridgerBean$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    /**
     * Unlike the getters, the setters declare throws Throwable and let the advice's throwable
     * escape directly. The state order (bean, value, join point) must match the slots that
     * AjcClosure3 unpacks.
     */
    public void setParamsContainer(IContainer paramsContainer) throws Throwable {
        JoinPoint point = Factory.makeJP(setParamsContainerPart, this, this, paramsContainer);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, paramsContainer, point};
        aspect.aroundJoinPoint(new BridgerBean$AjcClosure3(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * The state slots must stay in the order AjcClosure7 reads them: bean, then container, then
     * join point.
     */
    public void setResultContainer(IContainer resultContainer) throws Throwable {
        JoinPoint point = Factory.makeJP(setResultContainerPart, this, this, resultContainer);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, resultContainer, point};
        aspect.aroundJoinPoint(new BridgerBean$AjcClosure7(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * This is the direct field read that AjcClosure1 reaches. It ignores the join point argument.
     */
    static final IContainer getParamsContainerField(BridgerBean bean, JoinPoint point) {
        return bean.paramsContainer;
    }

    static final void setResultContainerField(BridgerBean bean, IContainer resultContainer, JoinPoint point) {
        bean.resultContainer = resultContainer;
    }

    static final void setParamsContainerField(BridgerBean bean, IContainer paramsContainer, JoinPoint point) {
        bean.paramsContainer = paramsContainer;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the compiler does not treat the checked exception as one
        // that must be declared. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) so that flow analysis is satisfied.
        throw (T) thrown;
    }
}
