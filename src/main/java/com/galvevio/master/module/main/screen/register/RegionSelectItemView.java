/*
 * A list row with a region name and a right arrow, sized and coloured from dimension and colour
 * resources. The constructor stores the context, builds the layout through the SafeAspectJ around
 * advice, then applies colours. Both public accessors also go through the advice and return the
 * child views that buildLayout created.
 */
package com.galvevio.master.module.main.screen.register;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RegionSelectItemView extends LinearLayout {

  /**
   * Static parts for the three advised methods, built once in the static block before any instance
   * exists.
   */
  private static JoinPoint.StaticPart initComponentStaticPart = null;
  private static JoinPoint.StaticPart getRegionNameStaticPart = null;
  private static JoinPoint.StaticPart getArrowIconStaticPart = null;

  /**
   * buildLayout creates the child views from this field rather than from getContext, so it has to
   * be assigned before initComponent runs.
   */
  private Context context;
  private TextView regionName;
  private ImageView arrowIcon;

  static {
    initJoinPoints();
  }

  public RegionSelectItemView(Context context) throws Throwable {
    super(context);
    // Must come before initComponent; otherwise buildLayout would pass a null context to the child
    // views.
    this.context = context;
    initComponent();
    // applyTheme uses regionName and arrowIcon, so it has to follow initComponent.
    applyTheme();

  }

  private static void initJoinPoints() {
    Factory factory = new Factory("RegionSelectItemView.java", RegionSelectItemView.class);
    initComponentStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("2", "initComponent",
            "com.galvevio.master.module.main.screen.register.RegionSelectItemView", "", "", "", "void"), 32);
    getRegionNameStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getRegionName",
            "com.galvevio.master.module.main.screen.register.RegionSelectItemView", "", "", "",
            "android.widget.TextView"), 65);
    getArrowIconStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getArrowIcon",
            "com.galvevio.master.module.main.screen.register.RegionSelectItemView", "", "", "",
            "android.widget.ImageView"), 69);
  }

  // Runs buildLayout through the SafeAspectJ around advice.
  private void initComponent() throws Throwable {
    JoinPoint joinPoint = Factory.makeJP(initComponentStaticPart, this, this);
    SafeAspectJ aspect = SafeAspectJ.aspectOf();
    Object[] state = {this, joinPoint};
    aspect.aroundJoinPoint(new RegionSelectItemView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
  }

  static final void buildLayout(RegionSelectItemView thiz, JoinPoint joinPoint) {
    // Row height comes from the list_item_height resource, and the row fills the parent's width.
    int height = ResourcesManager.instance().getDimension(R.dimen.list_item_height);
    thiz.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));

    thiz.regionName = new TextView(thiz.context);
    LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
    lp.gravity = Gravity.CENTER_VERTICAL;
    lp.weight = 1;
    // Left margin only. With width 0 and weight 1, the name takes whatever width remains after the
    // arrow and its margins.
    lp.setMargins(ResourcesManager.instance().getDimension(R.dimen.list_item_text_left_margin), 0, 0, 0);
    thiz.regionName.setLayoutParams(lp);
    thiz.regionName.setIncludeFontPadding(false);
    // The dimension is applied as pixels, so no further scaling happens.
    thiz.regionName.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        ResourcesManager.instance().getDimension(R.dimen.list_item_text_size));

    thiz.arrowIcon = new ImageView(thiz.context);
    LayoutParams lp1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    lp1.gravity = Gravity.CENTER_VERTICAL;
    int leftMargin = ResourcesManager.instance().getDimension(R.dimen.region_select_screen_list_item_arrow_icon_left_margin);
    int rightMargin = ResourcesManager.instance().getDimension(R.dimen.region_select_screen_list_item_arrow_icon_right_margin);
    // Separate left and right margins around the arrow, each from its own resource.
    lp1.setMargins(leftMargin, 0, rightMargin, 0);
    thiz.arrowIcon.setLayoutParams(lp1);

    // The order of adding puts the name on the left and the arrow on the right.
    thiz.addView(thiz.regionName);
    thiz.addView(thiz.arrowIcon);
  }

  private void applyTheme() {
    // Background, text colour and arrow image all come from ResourcesManager.
    setBackgroundColor(ResourcesManager.instance().getColor(R.color.list_item_bg));
    regionName.setTextColor(ResourcesManager.instance().getColor(R.color.list_item_text_color));
    arrowIcon.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_right_arrow));
  }

  /**
   * Returns the same TextView on every call; callers set the row text through it, since this view
   * has no text setter.
   */
  public TextView getRegionName() throws Throwable {
    JoinPoint joinPoint = Factory.makeJP(getRegionNameStaticPart, this, this);
    SafeAspectJ aspect = SafeAspectJ.aspectOf();
    Object[] state = {this, joinPoint};
    return (TextView) aspect.aroundJoinPoint(new RegionSelectItemView$AjcClosure3(state).linkClosureAndJoinPoint(69648));
  }

  /**
   * Null only if called before buildLayout has run.
   */
  static final TextView fetchRegionName(RegionSelectItemView thiz, JoinPoint joinPoint) {
    return thiz.regionName;
  }

  /**
   * Returns the same ImageView on every call, by the same advised path as getRegionName.
   */
  public ImageView getArrowIcon() throws Throwable {
    JoinPoint joinPoint = Factory.makeJP(getArrowIconStaticPart, this, this);
    SafeAspectJ aspect = SafeAspectJ.aspectOf();
    Object[] state = {this, joinPoint};
    return (ImageView) aspect.aroundJoinPoint(new RegionSelectItemView$AjcClosure5(state).linkClosureAndJoinPoint(69648));
  }

  static final ImageView fetchArrowIcon(RegionSelectItemView thiz, JoinPoint joinPoint) {
    return thiz.arrowIcon;
  }
}
