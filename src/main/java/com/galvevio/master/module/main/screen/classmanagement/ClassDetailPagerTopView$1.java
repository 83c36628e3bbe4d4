/*
 * Handles clicks on the suggestion banner. onClick sends the call through SafeAspectJ advice to
 * handleSuggestClick, then reports the click through SensorsDataAutoTrackHelper. The handler reads
 * suggestType and observer from the owning view.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassDetailPagerTopView$1 implements View.OnClickListener {
private static JoinPoint.StaticPart clickStaticPart = null;
final ClassDetailPagerTopView owner;
static {initJoinPoint();}private static void initJoinPoint() 
{  Factory factory = new Factory("ClassDetailPagerTopView.java", ClassDetailPagerTopView$1.class);clickStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION,factory.makeMethodSig("1","onClick","com.galvevio.master.module.main.screen.classmanagement.ClassDetailPagerTopView$1","android.view.View","view","",
"void"),92);}
ClassDetailPagerTopView$1(ClassDetailPagerTopView owner) {
super();
this.owner = owner;
}
/**
 * The tracking call runs only if the advice path returned normally, because rethrow leaves the
 * method first.
 */
@SensorsDataInstrumented
public void onClick(View view) {try {JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);SafeAspectJ aspect = SafeAspectJ.aspectOf();Object[] args = new Object[]{this , view , joinPoint};aspect.aroundJoinPoint(new ClassDetailPagerTopView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));} catch (Throwable e) {throw rethrow(e);}
SensorsDataAutoTrackHelper.trackViewOnClick(view);
}

/**
 * Does nothing when the observer is null or suggestType is 0. Otherwise it puts suggestType into a
 * pooled Cargo and sends it to the observer, then releases the Cargo only after handleMessage has
 * returned.
 */
static final void handleSuggestClick(ClassDetailPagerTopView$1 listener, View view, JoinPoint joinPoint) 
{if(listener.owner.observer != null)
{if(listener.owner.suggestType != 0)
{Cargo cargo = Cargo.obtain();cargo.put(201, listener.owner.suggestType);listener.owner.observer.handleMessage(444, cargo, null);cargo.release();}}
}
private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T { throw (T) throwable; }
}
