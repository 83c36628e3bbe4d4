/*
 * Runnable that ClassMasteryPagerAdapter.setMasteries posts after notifyDataSetChanged. run sends
 * the call through SafeAspectJ advice to restoreCurrentItem. That method reaches the outer view
 * through the adapter's this$0 and moves the pager to currentPosition. For example, if page 2 was
 * selected before a reload, page 2 is selected again once the rebuilt pages exist.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassDetailPagerTopView$ClassMasteryPagerAdapter$1 implements Runnable { 
private static JoinPoint.StaticPart runStaticPart = null;
final ClassDetailPagerTopView.ClassMasteryPagerAdapter adapter;
static {initJoinPoint();}private static void initJoinPoint() { Factory factory = new Factory("ClassDetailPagerTopView.java", ClassDetailPagerTopView$ClassMasteryPagerAdapter$1.class);runStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION,factory.makeMethodSig("1","run","com.galvevio.master.module.main.screen.classmanagement.ClassDetailPagerTopView$ClassMasteryPagerAdapter$1","","","","void"),301);}
ClassDetailPagerTopView$ClassMasteryPagerAdapter$1(ClassDetailPagerTopView.ClassMasteryPagerAdapter adapter) {
super();
this.adapter = adapter;
}
public void run() {try {JoinPoint joinPoint = Factory.makeJP(runStaticPart, this, this);SafeAspectJ aspect = SafeAspectJ.aspectOf();Object[] args = new Object[]{this , joinPoint};aspect.aroundJoinPoint(new ClassDetailPagerTopView$ClassMasteryPagerAdapter$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));} catch (Throwable e) {throw rethrow(e);}}

static final void restoreCurrentItem(ClassDetailPagerTopView$ClassMasteryPagerAdapter$1 runnable, JoinPoint joinPoint) 
{runnable.adapter.outer.viewPager.setCurrentItem(runnable.adapter.outer.currentPosition);}
private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T { throw (T) throwable; }
}
