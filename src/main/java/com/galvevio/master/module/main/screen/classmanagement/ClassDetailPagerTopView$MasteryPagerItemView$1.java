/*
 * Handles taps on a pager page's title. onClick sends the call through SafeAspectJ advice to
 * handleTitleClick, then reports the click with SensorsDataAutoTrackHelper. The handler reaches
 * the outer view through the item view's this$0 and calls OnShowcaseNeedShowListener, if one is
 * set.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassDetailPagerTopView$MasteryPagerItemView$1 implements View.OnClickListener { 
private static JoinPoint.StaticPart clickStaticPart = null;
final ClassDetailPagerTopView.MasteryPagerItemView itemView;
static {initJoinPoint();}private static void initJoinPoint() { Factory factory = new Factory("ClassDetailPagerTopView.java", ClassDetailPagerTopView$MasteryPagerItemView$1.class);clickStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION,factory.makeMethodSig("1","onClick","com.galvevio.master.module.main.screen.classmanagement.ClassDetailPagerTopView$MasteryPagerItemView$1","android.view.View","v","","void"),354);}
ClassDetailPagerTopView$MasteryPagerItemView$1(ClassDetailPagerTopView.MasteryPagerItemView itemView) {
super();
this.itemView = itemView;
}
/**
 * The tracking call after the advice is skipped when the advice path throws, because rethrow exits
 * first.
 */
@SensorsDataInstrumented
public void onClick(View v) {try {JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);SafeAspectJ aspect = SafeAspectJ.aspectOf();Object[] args = new Object[]{this , v , joinPoint};aspect.aroundJoinPoint(new ClassDetailPagerTopView$MasteryPagerItemView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));} catch (Throwable e) {throw rethrow(e);}
SensorsDataAutoTrackHelper.trackViewOnClick(v);
}
/**
 * A null showcase listener makes the tap do nothing beyond the tracking done in onClick.
 */
static final void handleTitleClick(ClassDetailPagerTopView$MasteryPagerItemView$1 listener, View v, JoinPoint joinPoint) 
{if(listener.itemView.outer.showcaseNeedShowListener!=null)
{listener.itemView.outer.showcaseNeedShowListener.onMasteryShowcaseNeedShow();}
}
private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T { throw (T) throwable; }
}
