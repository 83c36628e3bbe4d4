/*
 * Sets up a single-line white title TextView that fills its parent's width, wraps its height, ends
 * overflowing text with an ellipsis, and uses 16 sp text with padding on all sides. The
 * constructor applies all of this through initComponent, which passes initComponentBody to the
 * SafeAspectJ around advice inside a SingleTextTitleView$InitComponentClosure. The static block
 * builds the one static part that each instance's join point is made from.
 */
package com.galvevio.master.module.main.screen.testbook;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@SuppressLint({"AppCompatCustomView"})
public class SingleTextTitleView
  extends TextView
{
  // Describes the private initComponent method and is filled by the static block before any
  // constructor runs.
  private static JoinPoint.StaticPart initComponentPart = null;
  
  static
  {
    initJoinPointParts();
  }
  
  public SingleTextTitleView(Context context) throws Throwable
  {
    super(context);
    // Declares Throwable because the around advice may throw anything; callers must catch or
    // declare it.
    initComponent();
  }
  
  private static void initJoinPointParts()
  {
    Factory factory = new Factory("SingleTextTitleView.java", SingleTextTitleView.class);
    // Modifier string 2 matches private, the modifier initComponent is declared with.
    initComponentPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.testbook.SingleTextTitleView", "", "", "", "void"), 27);
  }
  
  // The layout setup runs through the hugo aspect around initComponentBody
  private void initComponent() throws Throwable
  {
    JoinPoint joinPoint = Factory.makeJP(initComponentPart, this, this);
    SafeAspectJ aspect = SafeAspectJ.aspectOf();
    Object[] args = { this, joinPoint };
    aspect.aroundJoinPoint(new SingleTextTitleView$InitComponentClosure(args).linkClosureAndJoinPoint(69648));
  }
  
  static final void initComponentBody(SingleTextTitleView view, JoinPoint point)
  {
    // These are the view's own params; a parent that adds it with explicit params will use those
    // instead.
    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    view.setSingleLine();
    view.setEllipsize(TextUtils.TruncateAt.END);
    int verticalPadding = ResourcesManager.instance().dipToPx(14.0F);
    int horizontalPadding = ResourcesManager.instance().dipToPx(15.0F);
    // setPadding takes left, top, right, bottom, so the 15 dp value goes on the sides and the 14
    // dp value on the top and bottom.
    view.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    // The 16 sp size is already in pixels, so it is not scaled again.
    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16.0F));
    view.setBackgroundColor(Color.WHITE);
  }
}
