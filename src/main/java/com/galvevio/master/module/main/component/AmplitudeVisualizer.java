/*
 * Builds a horizontal row of sixteen ScaleableLine views and drives them with wake and sleep
 * calls. wakeupSon wakes one line by index and sleeps the one woken before it, while makeANoise
 * wakes each line with a random value and then sleeps it. Each instance method wraps its arguments
 * in an AspectJ join point and a closure passed to the SafeAspectJ aspect; the closure's run calls
 * a matching static method that holds the logic. currentIndex and previousIndex carry state
 * between calls.
 */
package com.galvevio.master.module.main.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.galvevio.base.ui.helper.ResourcesManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AmplitudeVisualizer extends LinearLayout {
    /**
     * Clamped index from the latest wakeupSon; -1 until then, which makes sleepOtherSons do
     * nothing.
     */
    private int currentIndex = -1;
    /**
     * Index woken by the previous wakeupSon call, so the next call can sleep it.
     */
    private int previousIndex = -1;
    private ScaleableLine[] sons;
    /**
     * Number of lines created and the length of sons once setupView runs.
     */
    private int sonCount = 16;
    private int sonsColor;
    private static JoinPoint.StaticPart initSonsPoint;
    private static JoinPoint.StaticPart setSonsColorPoint;
    private static JoinPoint.StaticPart wakeupSonPoint;
    private static JoinPoint.StaticPart makeSonsSleepIndexPoint;
    private static JoinPoint.StaticPart makeSonsSleepPoint;

    static {
        // Descriptors must exist before any constructor reaches initSons, which reads
        // initSonsPoint.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AmplitudeVisualizer.java", AmplitudeVisualizer.class);
        initSonsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initSons", "com.galvevio.master.module.main.component.AmplitudeVisualizer", "", "", "", "void"), 45);
        setSonsColorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSonsColor", "com.galvevio.master.module.main.component.AmplitudeVisualizer", "int", "color", "", "com.galvevio.master.module.main.component.AmplitudeVisualizer"), 57);
        wakeupSonPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "wakeupSon", "com.galvevio.master.module.main.component.AmplitudeVisualizer", "float:int", "fration:index", "", "void"), 70);
        makeSonsSleepIndexPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "makeSonsSleep", "com.galvevio.master.module.main.component.AmplitudeVisualizer", "int", "preWakeupIndex", "", "void"), 83);
        makeSonsSleepPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "makeSonsSleep", "com.galvevio.master.module.main.component.AmplitudeVisualizer", "", "", "", "void"), 90);
    }

    public AmplitudeVisualizer(Context context) throws Throwable {
        this(context, null);
    }

    public AmplitudeVisualizer(Context context, AttributeSet attributeSet) throws Throwable {
        super(context, attributeSet);
        setupView();
    }

    private void setupView() throws Throwable {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Allocated before initSons because addSons stores each new line into it by index.
        this.sons = new ScaleableLine[this.sonCount];
        initSons();
    }

    private void initSons() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(initSonsPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] objArr = new Object[2];
        objArr[0] = this;
        objArr[1] = joinPoint;
        aspect.aroundJoinPoint(new AmplitudeVisualizerAddSonsClosure(objArr).linkClosureAndJoinPoint(69648));
    }

    private void sleepAllSons() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(makeSonsSleepPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] objArr = new Object[2];
        objArr[0] = this;
        objArr[1] = joinPoint;
        aspect.aroundJoinPoint(new AmplitudeVisualizerSleepOtherSonsClosure(objArr).linkClosureAndJoinPoint(69648));
    }

    /**
     * Each line in turn gets wakeUp with a random value in [0, 1), then sleepDown through
     * makeSonsSleep with its own index; currentIndex and previousIndex stay unchanged.
     */
    public void makeANoise() throws Throwable {
        int i = 0;
        while (true) {
            int i2 = i;
            if (i2 < this.sonCount) {
                this.sons[i2].wakeUp((float) Math.random());
                makeSonsSleep(i2);
                i = i2 + 1;
            } else {
                return;
            }
        }
    }

    /**
     * Only stores the color in sonsColor and returns this view so calls can be chained.
     */
    public AmplitudeVisualizer setSonsColor(int i) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(setSonsColorPoint, this, this, org.aspectj.runtime.internal.Conversions.intObject(i));
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] objArr = new Object[3];
        objArr[0] = this;
        objArr[1] = org.aspectj.runtime.internal.Conversions.intObject(i);
        objArr[2] = joinPoint;
        return (AmplitudeVisualizer) aspect.aroundJoinPoint(new AmplitudeVisualizerApplySonsColorClosure(objArr).linkClosureAndJoinPoint(69648));
    }

    /**
     * Accepts any index, because wakeSon clamps it into range.
     */
    public void wakeupSon(float f, int i) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(wakeupSonPoint, this, this, org.aspectj.runtime.internal.Conversions.floatObject(f), org.aspectj.runtime.internal.Conversions.intObject(i));
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] objArr = new Object[4];
        objArr[0] = this;
        objArr[1] = org.aspectj.runtime.internal.Conversions.floatObject(f);
        objArr[2] = org.aspectj.runtime.internal.Conversions.intObject(i);
        objArr[3] = joinPoint;
        aspect.aroundJoinPoint(new AmplitudeVisualizerWakeSonClosure(objArr).linkClosureAndJoinPoint(69648));
    }

    private void makeSonsSleep(int i) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(makeSonsSleepIndexPoint, this, this, org.aspectj.runtime.internal.Conversions.intObject(i));
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] objArr = new Object[3];
        objArr[0] = this;
        objArr[1] = org.aspectj.runtime.internal.Conversions.intObject(i);
        objArr[2] = joinPoint;
        aspect.aroundJoinPoint(new AmplitudeVisualizerSleepSonClosure(objArr).linkClosureAndJoinPoint(69648));
    }

    /**
     * Body of initSons. All lines share one LayoutParams, 3 dp by 8 dp with a 6 dp right margin,
     * so changing it affects every line.
     */
    static final void addSons(AmplitudeVisualizer amplitudeVisualizer, JoinPoint joinPoint) {
        LayoutParams layoutParams = new LayoutParams(ResourcesManager.instance().dipToPx(3.0f), ResourcesManager.instance().dipToPx(8.0f));
        layoutParams.rightMargin = ResourcesManager.instance().dipToPx(6.0f);
        int i = 0;
        while (true) {
            int i2 = i;
            if (i2 < amplitudeVisualizer.sonCount) {
                ScaleableLine scaleableLine = new ScaleableLine(amplitudeVisualizer.getContext());
                scaleableLine.setLayoutParams(layoutParams);
                amplitudeVisualizer.sons[i2] = scaleableLine;
                // Added in index order, so child position matches the index wakeupSon takes.
                amplitudeVisualizer.addView(amplitudeVisualizer.sons[i2]);
                i = i2 + 1;
            } else {
                return;
            }
        }
    }

    static final AmplitudeVisualizer applySonsColor(AmplitudeVisualizer amplitudeVisualizer, int i, JoinPoint joinPoint) {
        amplitudeVisualizer.sonsColor = i;
        return amplitudeVisualizer;
    }

    /**
     * Body of sleepAllSons: sleeps every line except currentIndex, and nothing before the first
     * wakeupSon.
     */
    static final void sleepOtherSons(AmplitudeVisualizer amplitudeVisualizer, JoinPoint joinPoint) {
        if (amplitudeVisualizer.currentIndex != -1) {
            int i = 0;
            while (true) {
                int i2 = i;
                if (i2 < amplitudeVisualizer.sonCount) {
                    if (i2 != amplitudeVisualizer.currentIndex) {
                        amplitudeVisualizer.sons[i2].sleepDown();
                    }
                    i = i2 + 1;
                } else {
                    return;
                }
            }
        }
    }

    static final void wakeSon(AmplitudeVisualizer amplitudeVisualizer, float f, int i, JoinPoint joinPoint) throws Throwable {
        // Clamps into the array: -3 becomes 0 and, with 16 lines, 20 becomes 15.
        if (i < 0) {
            i = 0;
        } else if (i > amplitudeVisualizer.sons.length - 1) {
            i = amplitudeVisualizer.sons.length - 1;
        }
        amplitudeVisualizer.currentIndex = i;
        amplitudeVisualizer.sons[amplitudeVisualizer.currentIndex].wakeUp(f);
        // Sleeps the line woken by the previous call, unless it is the current one. On the first
        // call the index is -1, which sleepSon ignores.
        if (amplitudeVisualizer.previousIndex != amplitudeVisualizer.currentIndex) {
            amplitudeVisualizer.makeSonsSleep(amplitudeVisualizer.previousIndex);
        }
        // Saved after the sleep so the next call compares against this line.
        amplitudeVisualizer.previousIndex = amplitudeVisualizer.currentIndex;
    }

    /**
     * Body of makeSonsSleep(int); any value other than -1 must be a valid index into sons.
     */
    static final void sleepSon(AmplitudeVisualizer amplitudeVisualizer, int i, JoinPoint joinPoint) {
        if (i != -1) {
            amplitudeVisualizer.sons[i].sleepDown();
        }
    }
}
