/*
 * Handles the seven click callbacks it implements by building a join point for each and handing
 * it, inside a matching closure, to the SafeAspectJ around advice; each closure's run calls back
 * into one static do method with this listener and the join point. The do methods act on the outer
 * view: they open a time picker or time options, send messages through its observer, or set its
 * fields. The outer view and the id are fixed at construction, and the static parts are built once
 * when the class loads.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.screen.main.arrange.PublishScreenContentView;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassTestReportScreenContentView$9 implements PublishScreenContentView.ItemClickListener {

    @Override
    public void onOfflineTestTipClick() {
        // Every click callback follows this pattern: build a join point from its own static part,
        // pair it with the closure for that click, and pass the closure to the advice, which may
        // run it and thereby call the matching do method.
        JoinPoint point = Factory.makeJP(offlineTestTipPoint, this, this);

        try {
            // Any throwable from the advice, including a checked one from doStartTime or
            // doStartNow, leaves through sneakyThrow because these overrides declare no checked
            // exceptions.
            SafeAspectJ.aspectOf().aroundJoinPoint((new ClassTestReportScreenContentView$9$AjcClosure1(new Object[]{this, point})).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onCreateClassClick() {
        JoinPoint point = Factory.makeJP(createClassPoint, this, this);

        try {
            SafeAspectJ.aspectOf().aroundJoinPoint((new ClassTestReportScreenContentView$9$AjcClosure3(new Object[]{this, point})).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onStartTimeClick() {
        JoinPoint point = Factory.makeJP(startTimePoint, this, this);

        try {
            SafeAspectJ.aspectOf().aroundJoinPoint((new ClassTestReportScreenContentView$9$AjcClosure5(new Object[]{this, point})).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onEndTimeClick() {
        JoinPoint point = Factory.makeJP(endTimePoint, this, this);

        try {
            SafeAspectJ.aspectOf().aroundJoinPoint((new ClassTestReportScreenContentView$9$AjcClosure7(new Object[]{this, point})).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onPublishAnswerTimeClick() {
        JoinPoint point = Factory.makeJP(publishAnswerTimePoint, this, this);

        try {
            SafeAspectJ.aspectOf().aroundJoinPoint((new ClassTestReportScreenContentView$9$AjcClosure9(new Object[]{this, point})).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onStartNowClick() {
        JoinPoint point = Factory.makeJP(startNowPoint, this, this);

        try {
            SafeAspectJ.aspectOf().aroundJoinPoint((new ClassTestReportScreenContentView$9$AjcClosure11(new Object[]{this, point})).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onShowPaperClick() {
        JoinPoint point = Factory.makeJP(showPaperPoint, this, this);

        try {
            SafeAspectJ.aspectOf().aroundJoinPoint((new ClassTestReportScreenContentView$9$AjcClosure13(new Object[]{this, point})).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * One static part per click callback, all set by initPointcuts from the static initializer
     * before any instance method can run.
     */
    private static JoinPoint.StaticPart offlineTestTipPoint;
    private static JoinPoint.StaticPart createClassPoint;
    private static JoinPoint.StaticPart startTimePoint;
    private static JoinPoint.StaticPart endTimePoint;
    private static JoinPoint.StaticPart publishAnswerTimePoint;
    private static JoinPoint.StaticPart startNowPoint;
    private static JoinPoint.StaticPart showPaperPoint;

    final ClassTestReportScreenContentView outer;
    /**
     * Passed unchanged by doStartNow as the cargo value under key 22.
     */
    final String id;

    ClassTestReportScreenContentView$9(ClassTestReportScreenContentView view, String id) {
        this.outer = view;
        this.id = id;
    }

    static final void doOfflineTestTip(ClassTestReportScreenContentView$9 listener, JoinPoint point) {
    }

    static final void doCreateClass(ClassTestReportScreenContentView$9 listener, JoinPoint point) {

    }

    static final void doStartTime(ClassTestReportScreenContentView$9 listener, JoinPoint point) throws Throwable {
        // timeSelectType becomes 1 only after showTimePicker returns; if that call throws, the
        // field keeps its earlier value.
        listener.outer.showTimePicker();
        listener.outer.timeSelectType = 1;
    }

    static final void doEndTime(ClassTestReportScreenContentView$9 listener, JoinPoint point) {
        // Unlike doStartTime, the selector value 2 is passed as an argument here rather than
        // stored in timeSelectType.
        listener.outer.showTimeOptions(2);
    }

    static final void doPublishAnswerTime(ClassTestReportScreenContentView$9 listener, JoinPoint point) {

    }

    static final void doStartNow(ClassTestReportScreenContentView$9 listener, JoinPoint point) throws Throwable {
        // Set before the message is sent, so the flag is already true while the observer handles
        // message 1800.
        listener.outer.ignoreModifyCheck = true;
        System.currentTimeMillis();
        // The cargo carries three strings: the id under 22, the current time in milliseconds under
        // 227, and the header's end time under 228; a getLongEndTime of 5000, for example, is
        // stored as "5000".
        Cargo cargo = Cargo.obtain();
        cargo.put(22, listener.id);
        cargo.put(227, System.currentTimeMillis() + "");
        cargo.put(228, String.valueOf(listener.outer.headerView.getLongEndTime()));
        listener.outer.observer.handleMessage(1800, cargo, null);
        // Release comes only after handleMessage has returned.
        cargo.release();
    }

    static final void doShowPaper(ClassTestReportScreenContentView$9 listener, JoinPoint point) {
        // Sends message 197 with no cargo and no third argument.
        listener.outer.observer.handleMessage(197, null, null);
    }

    private static void initPointcuts() {
        // Runs once per class load; each static part records the name and declaring type of one
        // no-argument void callback, with its trailing number passed as is, and makeJP later joins
        // it with the listener instance.
        Factory factory = new Factory("ClassTestReportScreenContentView.java", ClassTestReportScreenContentView$9.class);
        offlineTestTipPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onOfflineTestTipClick", "com.galvevio.master.module.main.screen.classtestreport.ClassTestReportScreenContentView$9", "", "", "", "void"), 1064);
        createClassPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateClassClick", "com.galvevio.master.module.main.screen.classtestreport.ClassTestReportScreenContentView$9", "", "", "", "void"), 1069);
        startTimePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStartTimeClick", "com.galvevio.master.module.main.screen.classtestreport.ClassTestReportScreenContentView$9", "", "", "", "void"), 1073);
        endTimePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onEndTimeClick", "com.galvevio.master.module.main.screen.classtestreport.ClassTestReportScreenContentView$9", "", "", "", "void"), 1079);
        publishAnswerTimePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPublishAnswerTimeClick", "com.galvevio.master.module.main.screen.classtestreport.ClassTestReportScreenContentView$9", "", "", "", "void"), 1085);
        startNowPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStartNowClick", "com.galvevio.master.module.main.screen.classtestreport.ClassTestReportScreenContentView$9", "", "", "", "void"), 1089);
        showPaperPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onShowPaperClick", "com.galvevio.master.module.main.screen.classtestreport.ClassTestReportScreenContentView$9", "", "", "", "void"), 1101);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so it never fails and the original throwable propagates
        // unchanged; callers write throw sneakyThrow(...) so the compiler sees the method end
        // there.
        throw (T) thrown;
    }

    static {
        initPointcuts();
    }
}
