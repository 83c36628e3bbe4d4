/*
 * Subscriber for a school search that yields a List of SchoolsBean, with each callback passing
 * through the SafeAspectJ around advice. onCompleted, onError and onNext each build a join point
 * from their own static part and wrap themselves in a matching closure, and that closure calls the
 * static body. onNext hands the list to the content view's updateSearchResults, and onError defers
 * to the parent subscriber's onError.
 */
package com.galvevio.master.module.main.screen.register;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.SchoolsBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SearchBoxSubscriber extends SszSubscriber<List<SchoolsBean>> {

    final SelectSchoolScreen.ContentView.ActionBarSearchView.SearchBox searchBox;

    static {
        // Creates all three static parts at class load; the fields sit below without initializers,
        // so these values stay.
        SearchBoxSubscriber.initJoinPoints();
    }

    SearchBoxSubscriber(SelectSchoolScreen.ContentView.ActionBarSearchView.SearchBox searchBox) {
        super();
        this.searchBox = searchBox;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SelectSchoolScreen.java", SearchBoxSubscriber.class);
        onCompletedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.screen.register.SelectSchoolScreen$ContentView$ActionBarSearchView$SearchBox$1", "", "", "", "void"), 415);
        onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.screen.register.SelectSchoolScreen$ContentView$ActionBarSearchView$SearchBox$1", "java.lang.Throwable", "e", "", "void"), 419);
        onNextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.screen.register.SelectSchoolScreen$ContentView$ActionBarSearchView$SearchBox$1", "java.util.List", "schoolsBeanList", "", "void"), 424);
    }

    @Override
    public void onCompleted() {
        try {
            // onCompleted carries no argument, so its join point and state hold only the
            // subscriber.
            JoinPoint point = Factory.makeJP(onCompletedPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new SearchBoxSubscriberOnCompletedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onCompletedBody(final SearchBoxSubscriber subscriber, JoinPoint joinPoint) {
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint point = Factory.makeJP(onErrorPoint, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, e, point};
            aspect.aroundJoinPoint(new SearchBoxSubscriberOnErrorClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onErrorBody(final SearchBoxSubscriber subscriber, Throwable e, JoinPoint joinPoint) {
        // A static body cannot write super.onError, so it goes through the private superOnError
        // bridge below.
        subscriber.superOnError(e);
    }

    @Override
    public void onNext(List<SchoolsBean> list) {
        try {
            JoinPoint point = Factory.makeJP(SearchBoxSubscriber.onNextPoint, this, this, list);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, list, point};
            aspect.aroundJoinPoint(new SearchBoxSubscriberOnNextClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onNextBody(final SearchBoxSubscriber subscriber, List<SchoolsBean> list, JoinPoint joinPoint) {
        // The list goes unchanged to updateSearchResults; no filtering or null check happens here.
        subscriber.searchBox.searchView.contentView.screenView.updateSearchResults(list);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any throwable, checked or not, leaves the callback as it
        // is instead of being wrapped.
        throw (T) thrown;
    }

    /**
     * Lets the static onErrorBody reach SszSubscriber.onError directly, bypassing this class's
     * override and so avoiding a second pass through the advice.
     */
    private void superOnError(Throwable e) {
        super.onError(e);
    }

    private static JoinPoint.StaticPart onCompletedPoint;
    private static JoinPoint.StaticPart onErrorPoint;
    private static JoinPoint.StaticPart onNextPoint;

}
