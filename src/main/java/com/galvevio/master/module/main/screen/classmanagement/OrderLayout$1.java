/*
 * Subscriber that receives the sorted first pages from OrderLayout.reload, appends the remaining
 * pages and passes the combined list to the layout's listener. Each callback builds a join point
 * and hands a closure to SafeAspectJ's around advice, which runs the matching static handler.
 * Completion does nothing, errors go to SszSubscriber.onError and the list goes to handleNext. The
 * static join point parts are created once in the static initializer, before any callback can use
 * them.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import com.galvevio.master.service.common.SszSubscriber;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OrderLayout$1 extends SszSubscriber {
   /**
    * Completion needs no work, because handleNext has already called the listener.
    */
   static final  void handleCompleted(OrderLayout$1 subscriber, JoinPoint joinPoint) { }
    private static void initJoinPoints() { Factory factory = new Factory("OrderLayout.java", OrderLayout$1.class);onCompletedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.screen.classmanagement.OrderLayout$1", "", "", "", "void"), 222);onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.screen.classmanagement.OrderLayout$1", "java.lang.Throwable", "e", "", "void"), 226);onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.screen.classmanagement.OrderLayout$1", "java.util.List", "dataList", "", "void"), 231); }
    /**
     * Lets the static handleError reach SszSubscriber.onError, since a static method cannot call
     * super.
     */
    private void superOnError(Throwable e) {
        super.onError(e);
    }

    static   {
        initJoinPoints();
    }

  final OrderLayout layout;
  /**
   * Page count of datasList when reload subscribed; handleNext appends pages up to this index.
   */
  final int size;
private static JoinPoint.StaticPart onCompletedJoinPoint;
private static JoinPoint.StaticPart onErrorJoinPoint;
private static JoinPoint.StaticPart onNextJoinPoint;
OrderLayout$1(OrderLayout orderLayout, int i) {
    super();
    layout = orderLayout;
    size = i;
}
  @Override
  public  void onCompleted() {
        // Any throwable from the advice or handler is rethrown unchanged through sneakyThrow.
        try { JoinPoint joinPoint = Factory.makeJP(onCompletedJoinPoint, this, this);SafeAspectJ.aspectOf().aroundJoinPoint(new OrderLayout$1$AjcClosure1(new Object[] { this, joinPoint} ).linkClosureAndJoinPoint(69648));    } catch (Throwable throwable) { throw sneakyThrow(throwable); }
}
   static final  void handleError(OrderLayout$1 subscriber, Throwable e, JoinPoint joinPoint) {
       subscriber.superOnError(e);
    }
  @Override
  public  void onError(Throwable e) {
        try { JoinPoint joinPoint = Factory.makeJP(onErrorJoinPoint, this, this, e);SafeAspectJ.aspectOf().aroundJoinPoint(new OrderLayout$1$AjcClosure3(new Object[] { this, e, joinPoint} ).linkClosureAndJoinPoint(69648));    } catch (Throwable throwable) { throw sneakyThrow(throwable); }
}
  @Override
  public  void onNext(Object value) {
        // The value is cast to List before it reaches the aspect, so a value that is not a list
        // throws ClassCastException.
        onNext((List) value);
  }
   static final  void handleNext(OrderLayout$1 subscriber, List dataList, JoinPoint joinPoint) {
        // Example: with five pages and pageSize 2, startIndex is 2, so pages 2 to 4 are appended
        // as they are, after the sorted items of pages 0 and 1.
        for (int i = subscriber.layout.startIndex; i < subscriber.size; i++) {
                            dataList.addAll((List) subscriber.layout.datasList.get(i));
                        }
                        subscriber.layout.listener.onOrderChanged(dataList);
    }
  public  void onNext(List dataList) {
        try { JoinPoint joinPoint = Factory.makeJP(onNextJoinPoint, this, this, dataList);SafeAspectJ.aspectOf().aroundJoinPoint(new OrderLayout$1$AjcClosure5(new Object[] {
        this, dataList,
joinPoint} ).linkClosureAndJoinPoint(69648));} catch (Throwable throwable) { throw sneakyThrow(throwable); }

    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
