/*
 * Builds a vertical header panel: a row of up to three number-and-caption count views above a
 * rounded button that switches among start, scanning and continue states. Each nested view creates
 * its children in a static build method, reached from initComponent through SafeAspectJ's around
 * advice and a closure holding {view, joinPoint}. Each constructor then styles those children, so
 * it depends on the advice having proceeded first. The wrapped getters and callbacks catch any
 * Throwable and rethrow it unchecked, while the constructors declare throws Throwable. Callers set
 * counts through getScanStateLayout, drive the button with setScanButtonState, and restore the
 * first look with reset.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ScannerScanTopView extends LinearLayout {

  /**
   * Static parts for initComponent and getScanButton. The static block sets them once, so every
   * instance's JoinPoint can reuse them.
   */
  private static JoinPoint.StaticPart initComponentJoinPoint = null;
  private static JoinPoint.StaticPart getScanButtonJoinPoint = null;

  private ScanButton scanButton;

  private FrameLayout stateContainer;
  private ScanStateLayout scanStateLayout;

  private FrameLayout buttonContainer;

  static {
    initJoinPoints();
  }

  public ScannerScanTopView(Context context) throws Throwable {
    super(context);

    // The order matters: initDefaults reads scanButton and scanStateLayout, which exist only after
    // initComponent's advice has run buildComponents.
    initComponent();
    initDefaults();
  }

  /**
   * The signature strings give the modifiers, name, declaring type, parameter types, parameter
   * names, exceptions and return type that the advice sees for each wrapped method.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("ScannerScanTopView.java", ScannerScanTopView.class);
    initComponentJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("2", "initComponent",
            "com.galvevio.master.module.main.screen.testbook.scannerscan.ScannerScanTopView", "", "", "", "void"), 44);
    getScanButtonJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getScanButton",
            "com.galvevio.master.module.main.screen.testbook.scannerscan.ScannerScanTopView", "", "", "",
            "com.galvevio.master.module.main.screen.testbook.scannerscan.ScannerScanTopView$ScanButton"), 85);
  }

  private void initDefaults() {
    setBackgroundColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
    // This runs before layout, so getHeight() is 0 and applyState draws the background with radius
    // 0. onSizeChanged later redraws it with radius h/2.
    scanButton.setScanButtonState(ScanButton.STATE_START);

    // Only the first two counts start at "0". The failed count is set by reset, and its container
    // starts hidden from buildComponents.
    scanStateLayout.getScanFinishStateView().getNum().setText("0");
    scanStateLayout.getScanSuccessStateView().getNum().setText("0");
  }

  // Runs buildComponents through the SafeAspectJ around advice
  private void initComponent() throws Throwable {
    JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
    SafeAspectJ aspect = SafeAspectJ.aspectOf();
    Object[] args = {this, joinPoint};
    aspect.aroundJoinPoint(new ScannerScanTopViewBuildComponentsClosure(args).linkClosureAndJoinPoint(69648));
  }

  /**
   * Builds two full-width rows. stateContainer holds scanStateLayout, centred, with a 14dp top
   * margin. buttonContainer holds a 165 by 40dp scanButton, centred, with 20dp above and below.
   * The rows are added in that order, so the counts sit above the button.
   */
  static final void buildComponents(ScannerScanTopView view, JoinPoint joinPoint) throws Throwable {
    view.setOrientation(VERTICAL);

    view.stateContainer = new FrameLayout(view.getContext());
    LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    layoutParams.topMargin = ResourcesManager.instance().dipToPx(14);
    view.stateContainer.setLayoutParams(layoutParams);

    // Constructing ScanStateLayout also builds its three ScanStateViews, each through its own
    // advice call, so this one line triggers four wrapped initComponent calls.
    view.scanStateLayout = new ScanStateLayout(view.getContext());
    FrameLayout.LayoutParams frameLayoutParams =
        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    frameLayoutParams.gravity = Gravity.CENTER;
    view.scanStateLayout.setLayoutParams(frameLayoutParams);

    view.buttonContainer = new FrameLayout(view.getContext());
    LayoutParams layoutParams1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    view.buttonContainer.setLayoutParams(layoutParams1);

    // ScanButton's constructor builds its children, styles them and installs its click listener
    // before the button is attached here.
    view.scanButton = new ScanButton(view.getContext());
    FrameLayout.LayoutParams frameLayoutParams1 =
        new FrameLayout.LayoutParams(ResourcesManager.instance().dipToPx(165), ResourcesManager.instance().dipToPx(40));
    frameLayoutParams1.gravity = Gravity.CENTER;
    // The chained assignment gives the same 20dp to top and bottom. With the 40dp height, the
    // wrap-content button row is 80dp tall.
    frameLayoutParams1.topMargin = frameLayoutParams1.bottomMargin = ResourcesManager.instance().dipToPx(20);
    view.scanButton.setLayoutParams(frameLayoutParams1);

    view.stateContainer.addView(view.scanStateLayout);
    view.buttonContainer.addView(view.scanButton);

    view.addView(view.stateContainer);
    view.addView(view.buttonContainer);
  }

  /**
   * 获取扫描按钮
   */
  public ScanButton getScanButton() {
    // Goes through the same advice as the other wrapped methods. A checked Throwable from it is
    // rethrown unchecked by rethrow.
    try {
      JoinPoint joinPoint = Factory.makeJP(getScanButtonJoinPoint, this, this);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] args = {this, joinPoint};
      // The advice's return value is cast to ScanButton. It is the scanButton field when the
      // advice proceeds through ScannerScanTopViewFetchScanButtonClosure.
      return (ScanButton) aspect.aroundJoinPoint(
          new ScannerScanTopViewFetchScanButtonClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Returns the field directly. It is null if buildComponents has not run.
   */
  static final ScanButton fetchScanButton(ScannerScanTopView view, JoinPoint joinPoint) {
    return view.scanButton;
  }

  /**
   * 获取已扫描、扫描成功、扫描失败状态
   */
  public ScanStateLayout getScanStateLayout() {
    // Unlike getScanButton, this getter skips the advice and returns the field directly.
    return scanStateLayout;
  }

  /**
   * Sets all three counts to "0", hides the failed container so the two remaining counters split
   * the row, and puts the button back in STATE_START through setScanButtonState, which stops any
   * rotation.
   */
  public void reset() {
    scanStateLayout.getScanFinishStateView().getNum().setText("0");
    scanStateLayout.getScanSuccessStateView().getNum().setText("0");
    scanStateLayout.getScanFailedStateView().getNum().setText("0");

    // This getter goes through the advice, so the hide acts on whatever the advice returns, which
    // is failedContainer when it proceeds.
    scanStateLayout.getScanFailedStateViewContainer().setVisibility(GONE);

    scanButton.setScanButtonState(ScanButton.STATE_START);
  }

  /**
   * T is inferred as RuntimeException at the call site, so a checked Throwable leaves without a
   * throws clause. It never returns; the return type only lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * A rounded button made of a spinnable icon followed by a label, centred together. The state
   * field decides the label text, the fill colour, whether the icon spins, and which ClickListener
   * method a click reaches.
   */
  public static class ScanButton extends FrameLayout {

    /**
     * Values: STATE_START is 1, STATE_SCANNING is 1 << 1 = 2, and STATE_CONTINUE is 1 << 1 | 1 =
     * 3. Shift binds tighter than |, so the last one is 2 | 1. The values are compared with == and
     * switch, not used as bit flags.
     */
    public static final int STATE_START = 1;
    public static final int STATE_SCANNING = 1 << 1;
    public static final int STATE_CONTINUE = 1 << 1 | 1;

    private static JoinPoint.StaticPart initComponentJoinPoint = null;
    private static JoinPoint.StaticPart onSizeChangedJoinPoint = null;
    private static JoinPoint.StaticPart setScanButtonStateJoinPoint = null;

    /**
     * It carries no list of allowed values, so setScanButtonState accepts any int. applyState
     * stores such a value but changes nothing visible for values other than 1, 2 and 3.
     */
    @interface ScanButtonState {
    }

    /**
     * Starts at 1 (STATE_START). It is package-private so handleClick in the click listener can
     * read it.
     */
    int state = 1;
    ClickListener clickListener;

    private LinearLayout contentLayout;
    /**
     * Package-private so the animator listener can show and hide it.
     */
    ImageView loadingIcon;
    private TextView label;

    /**
     * Created on the first startRotation and reused afterwards, so its single animator listener is
     * added only once.
     */
    private ObjectAnimator rotateAnimator;

    static {
      initJoinPoints();
    }

    public ScanButton(Context context) throws Throwable {
      super(context);
      initComponent();
      // applyIconStyle needs label and loadingIcon, which exist only after initComponent's advice
      // has run buildViews.
      applyIconStyle();
      initClickListener();
    }

    /**
     * Three static parts: initComponent, onSizeChanged and setScanButtonState, the methods this
     * class sends through the advice.
     */
    private static void initJoinPoints() {
      Factory factory = new Factory("ScannerScanTopView.java", ScanButton.class);
      initComponentJoinPoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "initComponent",
              "com.galvevio.master.module.main.screen.testbook.scannerscan.ScannerScanTopView$ScanButton", "", "",
              "", "void"), 281);
      onSizeChangedJoinPoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("4", "onSizeChanged",
              "com.galvevio.master.module.main.screen.testbook.scannerscan.ScannerScanTopView$ScanButton",
              "int:int:int:int", "w:h:oldw:oldh", "", "void"), 332);
      setScanButtonStateJoinPoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setScanButtonState",
              "com.galvevio.master.module.main.screen.testbook.scannerscan.ScannerScanTopView$ScanButton", "int",
              "scanButtonState", "", "void"), 345);
    }

    private void applyIconStyle() {
      label.setTextColor(Color.WHITE);
      loadingIcon.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_loading));
    }

    private void startRotation() {
      if (rotateAnimator == null) {
        // Turns loadingIcon from 0 to 359 degrees once per second, linearly and without end.
        // Ending at 359 means each wrap back to 0 is a one-degree step rather than a repeated
        // frame.
        rotateAnimator = ObjectAnimator.ofFloat(loadingIcon, "rotation", 0.0f, 359f);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setDuration(1000);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // The listener shows loadingIcon when the animator starts and hides it when the animator
        // ends.
        rotateAnimator.addListener(new ScannerScanTopViewScanButtonAnimatorListener(this));
      }

      rotateAnimator.start();
    }

    private void stopRotation() {
      // A null animator means rotation never started, so the icon is still GONE from buildViews.
      // cancel on a running animator also dispatches onAnimationEnd, which hides the icon.
      if (rotateAnimator != null) {
        rotateAnimator.cancel();
      }
    }

    /**
     * Returns the label view, not its text.
     */
    public TextView getText() {
      return label;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      try {
        JoinPoint joinPoint = Factory.makeJP(onSizeChangedJoinPoint, this, this,
            new Object[]{Conversions.intObject(w), Conversions.intObject(h), Conversions.intObject(oldw),
                Conversions.intObject(oldh)});
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        // The order must match ScanButtonApplyOnSizeChangedClosure.run: button, w, h, oldw, oldh
        // and join point in slots 0 to 5.
        Object[] args = {this, Conversions.intObject(w), Conversions.intObject(h), Conversions.intObject(oldw),
            Conversions.intObject(oldh), joinPoint};
        aspect.aroundJoinPoint(new ScanButtonApplyOnSizeChangedClosure(args).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    static final void applyOnSizeChanged(ScanButton button, int w, int h, int oldw, int oldh, JoinPoint joinPoint) {
      button.superOnSizeChanged(w, h, oldw, oldh);
      // Redraws the pill shape at the new height: h = 120 px gives radius 60, so the ends are half
      // circles. Only STATE_SCANNING gets the "#2F88E5" fill; start and continue share
      // "#19FFFFFF", matching applyState.
      button.applyBackground(h / 2, button.state == STATE_SCANNING ? Color.parseColor("#2F88E5") : Color.parseColor("#19FFFFFF"));
    }

    /**
     * Replaces any earlier listener. A null listener makes clicks do nothing.
     */
    public void setClickListener(ClickListener clickListener) {
      this.clickListener = clickListener;
    }

    public void setScanButtonState(@ScanButtonState int scanButtonState) {
      try {
        JoinPoint joinPoint = Factory.makeJP(setScanButtonStateJoinPoint, this, this,
            Conversions.intObject(scanButtonState));
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, Conversions.intObject(scanButtonState), joinPoint};
        // The order must match ScanButtonApplyStateClosure.run: button, boxed state, join point.
        aspect.aroundJoinPoint(new ScanButtonApplyStateClosure(args).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    static final void applyState(ScanButton button, int scanButtonState, JoinPoint joinPoint) {
      // The state is stored before the switch, so even an unrecognised value changes what
      // handleClick and onSizeChanged see.
      button.state = scanButtonState;

      switch (scanButtonState) {
        case STATE_START: {
          // The rotation stops before the background changes. The icon is hidden by the animator's
          // end callback, not here.
          button.stopRotation();
          button.label.setText("开始扫描");
          // The radius is half the current height. Before the first layout getHeight() is 0, which
          // gives square corners until onSizeChanged redraws the background.
          button.applyBackground(button.getHeight() / 2, Color.parseColor("#19FFFFFF"));
          break;
        }

        case STATE_SCANNING: {
          button.label.setText("正在扫描");
          button.applyBackground(button.getHeight() / 2, Color.parseColor("#2F88E5"));
          // Rotation starts after the label and fill change. Starting it shows the icon through
          // the animator's start callback.
          button.startRotation();
          break;
        }

        case STATE_CONTINUE: {
          button.stopRotation();
          button.label.setText("继续扫描");
          button.applyBackground(button.getHeight() / 2, Color.parseColor("#19FFFFFF"));
          break;
        }
      }
    }

    // Runs buildViews through the SafeAspectJ around advice
    private void initComponent() throws Throwable {
      JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] args = {this, joinPoint};
      aspect.aroundJoinPoint(new ScanButtonBuildViewsClosure(args).linkClosureAndJoinPoint(69648));
    }

    private void initClickListener() {
      setOnClickListener(new ScannerScanTopViewScanButtonOnClickListener(this));
    }

    /**
     * Builds contentLayout, wrap-content and centred in the button. It holds loadingIcon (GONE
     * until rotation starts) and then label, 5dp to its right, both vertically centred in
     * LinearLayout's default horizontal orientation.
     */
    static final void buildViews(ScanButton button, JoinPoint joinPoint) {
      button.contentLayout = new LinearLayout(button.getContext());
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      layoutParams.gravity = Gravity.CENTER;
      button.contentLayout.setLayoutParams(layoutParams);

      button.loadingIcon = new ImageView(button.getContext());
      LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      linearLayoutParams.gravity = Gravity.CENTER_VERTICAL;
      button.loadingIcon.setLayoutParams(linearLayoutParams);
      button.loadingIcon.setVisibility(GONE);

      button.label = new TextView(button.getContext());
      LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      layoutParams1.gravity = Gravity.CENTER_VERTICAL;
      layoutParams1.leftMargin = ResourcesManager.instance().dipToPx(5);
      button.label.setLayoutParams(layoutParams1);
      // spToPx already gives pixels, so COMPLEX_UNIT_PX keeps the 16sp size from being scaled a
      // second time.
      button.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));

      button.contentLayout.addView(button.loadingIcon);
      button.contentLayout.addView(button.label);

      button.addView(button.contentLayout);
    }

    /**
     * Makes a new drawable on each call, with the given fill and corner radius and a 2 px white
     * outline, and replaces the button's whole background with it.
     */
    private void applyBackground(int radius, int color) {
      GradientDrawable gradientDrawable = new GradientDrawable();
      gradientDrawable.setColor(color);
      gradientDrawable.setCornerRadius(radius);
      gradientDrawable.setStroke(2, Color.WHITE);
      this.setBackgroundDrawable(gradientDrawable);
    }

    /**
     * The same unchecked rethrow as in the outer class.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }

    /**
     * Lets the static applyOnSizeChanged reach FrameLayout's onSizeChanged.
     */
    private void superOnSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * handleClick picks the method from the button's state: onStartClick in STATE_START and
     * onContinueClick in STATE_CONTINUE. Neither fires in STATE_SCANNING.
     */
    public interface ClickListener {

      void onStartClick();

      void onContinueClick();
    }
  }

  /**
   * A horizontal row of three equally weighted containers, each centring one ScanStateView. The
   * third container is hidden at build time and is shown or hidden by callers through
   * getScanFailedStateViewContainer.
   */
  public static class ScanStateLayout extends LinearLayout {

    private static JoinPoint.StaticPart initComponentJoinPoint = null;
    private static JoinPoint.StaticPart failedContainerJoinPoint = null;

    private FrameLayout finishContainer, successContainer, failedContainer;
    private ScanStateView finishStateView, successStateView, failedStateView;

    static {
      initJoinPoints();
    }

    public ScanStateLayout(Context context) throws Throwable {
      super(context);

      initComponent();
      // initTips writes the captions and the icon into the three state views, so it must follow
      // initComponent.
      initTips();
    }

    /**
     * Static parts for initComponent and getScanFailedStateViewContainer, the two ScanStateLayout
     * methods sent through the advice.
     */
    private static void initJoinPoints() {
      Factory factory = new Factory("ScannerScanTopView.java", ScanStateLayout.class);
      initComponentJoinPoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "initComponent",
              "com.galvevio.master.module.main.screen.testbook.scannerscan.ScannerScanTopView$ScanStateLayout", "",
              "", "", "void"), 115);
      failedContainerJoinPoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getScanFailedStateViewContainer",
              "com.galvevio.master.module.main.screen.testbook.scannerscan.ScannerScanTopView$ScanStateLayout", "",
              "", "", "android.widget.FrameLayout"), 178);
    }

    // Runs buildComponents through the SafeAspectJ around advice
    private void initComponent() throws Throwable {
      JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] args = {this, joinPoint};
      aspect.aroundJoinPoint(new ScanStateLayoutBuildComponentsClosure(args).linkClosureAndJoinPoint(69648));
    }

    private void initTips() {
      finishStateView.getTip().setText("已扫描");
      successStateView.getTip().setText("扫描成功");
      failedStateView.getTip().setText("扫描失败");

      Drawable drawable = ResourcesManager.instance().getDrawable(R.drawable.ic_warn);
      // setCompoundDrawables draws with the drawable's own bounds, so they are set to its minimum
      // size first. Without them the icon would have empty bounds.
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      // The icon goes at the right end of the third caption, 4dp from the text.
      failedStateView.getTip().setCompoundDrawables(null, null, drawable, null);
      failedStateView.getTip().setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(4));
    }

    public ScanStateView getScanFailedStateView() {
      return failedStateView;
    }

    /**
     * Goes through the advice. The value returned is whatever the advice gives back, cast to
     * FrameLayout, which is failedContainer when the advice proceeds.
     */
    public FrameLayout getScanFailedStateViewContainer() {
      try {
        JoinPoint joinPoint = Factory.makeJP(failedContainerJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, joinPoint};
        return (FrameLayout) aspect.aroundJoinPoint(
            new ScanStateLayoutFetchFailedContainerClosure(args).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    public ScanStateView getScanFinishStateView() {
      return finishStateView;
    }

    public ScanStateView getScanSuccessStateView() {
      return successStateView;
    }

    static final FrameLayout fetchFailedContainer(ScanStateLayout layout, JoinPoint joinPoint) {
      return layout.failedContainer;
    }

    /**
     * Each container has width MATCH_PARENT and weight 1 in a horizontal row, so all get equal
     * shares. At 900 px wide the parent computes 900 + (900 - 3*900) / 3 = 300 each, or 450 each
     * while failedContainer is GONE.
     */
    static final void buildComponents(ScanStateLayout layout, JoinPoint joinPoint) throws Throwable {
      layout.finishContainer = new FrameLayout(layout.getContext());
      LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
      layoutParams.weight = 1;
      layout.finishContainer.setLayoutParams(layoutParams);

      layout.finishStateView = new ScanStateView(layout.getContext());
      FrameLayout.LayoutParams frameLayoutParams =
          new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
      frameLayoutParams.gravity = Gravity.CENTER;
      layout.finishStateView.setLayoutParams(frameLayoutParams);

      layout.successContainer = new FrameLayout(layout.getContext());
      LayoutParams layoutParams1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
      layoutParams1.weight = 1;
      layout.successContainer.setLayoutParams(layoutParams1);

      layout.successStateView = new ScanStateView(layout.getContext());
      FrameLayout.LayoutParams frameLayoutParams1 =
          new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
      frameLayoutParams1.gravity = Gravity.CENTER;
      layout.successStateView.setLayoutParams(frameLayoutParams1);

      layout.failedContainer = new FrameLayout(layout.getContext());
      LayoutParams layoutParams2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
      layoutParams2.weight = 1;
      layout.failedContainer.setLayoutParams(layoutParams2);
      // Stays hidden until a caller shows it; reset hides it again.
      layout.failedContainer.setVisibility(GONE);

      layout.failedStateView = new ScanStateView(layout.getContext());
      FrameLayout.LayoutParams frameLayoutParams2 =
          new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
      frameLayoutParams2.gravity = Gravity.CENTER;
      layout.failedStateView.setLayoutParams(frameLayoutParams2);

      // The views are added in finish, success, failed order, which is their left-to-right order
      // in the row.
      layout.finishContainer.addView(layout.finishStateView);
      layout.successContainer.addView(layout.successStateView);
      layout.failedContainer.addView(layout.failedStateView);

      layout.addView(layout.finishContainer);
      layout.addView(layout.successContainer);
      layout.addView(layout.failedContainer);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }

    /**
     * A vertical pair of a large number above a smaller caption, both horizontally centred.
     * setState switches both texts between white and translucent white.
     */
    public static class ScanStateView extends LinearLayout {

      /**
       * These are compared with == in setState; any other value leaves the colours as they are.
       */
      public static final int STATE_ACTIVE = 1;
      public static final int STATE_INACTIVE = 1 << 1;

      private static JoinPoint.StaticPart initComponentJoinPoint = null;

      /**
       * It has no members, so it restricts nothing, and setState still accepts any int.
       */
      public @interface State {

      }

      private TextView numView, tipView;

      static {
        initJoinPoints();
      }

      public ScanStateView(Context context) throws Throwable {
        super(context);
        initComponent();
        // applyDefaultState colours numView and tipView, which buildViews creates, so it must run
        // after initComponent.
        applyDefaultState();
      }

      private static void initJoinPoints() {
        Factory factory = new Factory("ScannerScanTopView.java", ScanStateView.class);
        initComponentJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.main.screen.testbook.scannerscan.ScannerScanTopView$ScanStateLayout$ScanStateView",
                "", "", "", "void"), 199);
      }

      // Runs buildViews through the SafeAspectJ around advice
      private void initComponent() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, joinPoint};
        aspect.aroundJoinPoint(new ScanStateViewBuildViewsClosure(args).linkClosureAndJoinPoint(69648));
      }

      private void applyDefaultState() {
        setState(STATE_ACTIVE);
      }

      public TextView getNum() {
        return numView;
      }

      public TextView getTip() {
        return tipView;
      }

      public void setState(@State int state) {
        if (state == STATE_ACTIVE) {
          tipView.setTextColor(Color.WHITE);
          numView.setTextColor(Color.WHITE);
        } else if (state == STATE_INACTIVE) {
          // "#80ffffff" is white with alpha 0x80, about half opacity.
          tipView.setTextColor(Color.parseColor("#80ffffff"));
          numView.setTextColor(Color.parseColor("#80ffffff"));
        }
      }

      /**
       * numView uses 24sp text and tipView uses 14sp with a 7dp top margin. Turning off font
       * padding on both keeps that margin from being widened by the fonts' extra top and bottom
       * padding.
       */
      static final void buildViews(ScanStateView view, JoinPoint joinPoint) {
        view.setOrientation(VERTICAL);

        view.numView = new TextView(view.getContext());
        LinearLayout.LayoutParams linearLayoutParams =
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        view.numView.setLayoutParams(linearLayoutParams);
        view.numView.setIncludeFontPadding(false);
        view.numView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(24));

        view.tipView = new TextView(view.getContext());
        LinearLayout.LayoutParams linearLayoutParams1 =
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayoutParams1.gravity = Gravity.CENTER_HORIZONTAL;
        linearLayoutParams1.topMargin = ResourcesManager.instance().dipToPx(7);
        view.tipView.setLayoutParams(linearLayoutParams1);
        view.tipView.setIncludeFontPadding(false);
        view.tipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));

        view.addView(view.numView);
        view.addView(view.tipView);
      }
    }
  }
}
