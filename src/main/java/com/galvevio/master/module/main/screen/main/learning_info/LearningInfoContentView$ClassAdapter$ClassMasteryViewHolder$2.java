/*
 * Routes the four label-view callbacks of a class mastery row through the SafeAspectJ around
 * advice, then turns the clicked ClassBean into Cargo messages for the content view's
 * messageHandler or into calls on the adapter. Each interface method builds a JoinPoint from a
 * static part prepared once in the static initializer, and passes the listener, bean and join
 * point as closure state. The static handlers take those same three values. Upgrade and graduation
 * tips are marked as acknowledged per class id in StorageService, and the adapter is refreshed
 * afterwards so rows can be rebound.
 */
package com.galvevio.master.module.main.screen.main.learning_info;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.screen.main.ClassMasteryItemView;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$2
  implements ClassMasteryItemView.LabelViewListener
{
  /**
   * Shared by every instance and filled by the static initializer, which runs before any instance
   * exists, so makeJP never receives a null static part.
   */
  private static JoinPoint.StaticPart buttonCloseJoinPoint = null;
  private static JoinPoint.StaticPart textRightJoinPoint = null;
  private static JoinPoint.StaticPart labelJoinPoint = null;
  private static JoinPoint.StaticPart newStudentJoinPoint = null;
  /**
   * Enclosing view holder; handlers reach the adapter through its this$1$$ field and the content
   * view's messageHandler through this$1$$.this$0.
   */
  final LearningInfoContentView.ClassAdapter.ClassMasteryViewHolder classMasteryViewHolder;
  
  static
  {
    initJoinPoints();
  }
  
  LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$2(LearningInfoContentView.ClassAdapter.ClassMasteryViewHolder paramClassMasteryViewHolder)
  {
    classMasteryViewHolder = paramClassMasteryViewHolder;
  }
  
  /**
   * Builds one method-execution static part per callback, each describing a void method of this
   * class taking one ClassBean parameter named classBean; the trailing int is a source position.
   */
  private static void initJoinPoints()
  {
    Factory factory = new Factory("LearningInfoContentView.java", LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$2.class);
    buttonCloseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButtonCloseClick", "com.galvevio.master.module.main.screen.main.learning_info.LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$2", "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 482);
    textRightJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTextRightClick", "com.galvevio.master.module.main.screen.main.learning_info.LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$2", "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 488);
    labelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLabelClick", "com.galvevio.master.module.main.screen.main.learning_info.LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$2", "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 499);
    newStudentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNewStudentClick", "com.galvevio.master.module.main.screen.main.learning_info.LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$2", "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 538);
  }
  
  // A pending transfer takes precedence over an unacknowledged upgrade tip.
  static final void handleClassTip(LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$2 listener, ClassBean paramClassBean, JoinPoint joinPoint)
  {
    // A null bean ends the click with no message and no stored change.
    if (paramClassBean == null) {
      return;
    }
    // Only transfer status 0 selects the transfer message; any other status falls through to the
    // tip check. Example: status 1 with an unacknowledged tip of type "upgrade" skips this branch,
    // sends 2104 and stores the acknowledgement, so a second click matches neither branch and does
    // nothing.
    if (paramClassBean.getTransferInfo() != null && paramClassBean.getTransferInfo().getTransfer_status() == 0)
    {
      Cargo cargo = Cargo.obtain();
      cargo.put(19, paramClassBean);
      cargo.put(30, String.valueOf(paramClassBean.getId()));
      cargo.put(278, String.valueOf(paramClassBean.getTransferInfo().getTarget_teacher_id()));
      listener.classMasteryViewHolder.this$1$$.this$0.messageHandler.handleMessage(2105, cargo, null);
    }
    else if (paramClassBean.getUpgradeTip() != null && !StorageService.getsInstance().getIKnowGroupUpgrade(paramClassBean.getId()))
    {
      if (paramClassBean.getUpgradeTip().getType().equals("graduation"))
      {
        Cargo cargo = Cargo.obtain();
        cargo.put(30, String.valueOf(paramClassBean.getId()));
        cargo.put(48, paramClassBean.getFullName());
        listener.classMasteryViewHolder.this$1$$.this$0.messageHandler.handleMessage(2103, cargo, null);
        // The flag is stored before notifyDataSetChanged so that any rebinding that reads
        // getIKnowGroupUpgrade sees the tip as acknowledged.
        StorageService.getsInstance().setIKnowGroupUpgrade(paramClassBean.getId());
        listener.classMasteryViewHolder.this$1$$.notifyDataSetChanged();
      }
      else if (paramClassBean.getUpgradeTip().getType().equals("upgrade"))
      {
        Cargo cargo = Cargo.obtain();
        cargo.put(19, paramClassBean);
        cargo.put(30, String.valueOf(paramClassBean.getId()));
        listener.classMasteryViewHolder.this$1$$.this$0.messageHandler.handleMessage(2104, cargo, null);
        cargo.release();
        StorageService.getsInstance().setIKnowGroupUpgrade(paramClassBean.getId());
        listener.classMasteryViewHolder.this$1$$.notifyDataSetChanged();
      }
      else
      {
        // An unrecognised tip type sends message 157 with a fixed string under key -1 but stores
        // no acknowledgement, so the same tip gives the same message on every later click.
        Cargo cargo = Cargo.obtain();
        cargo.put(-1, "\u5f53\u524d\u7248\u672c\u4e0d\u652f\u6301\u8be5\u64cd\u4f5c\uff0c\u8bf7\u66f4\u65b0\u7248\u672c");
        listener.classMasteryViewHolder.this$1$$.this$0.messageHandler.handleMessage(157, cargo, null);
        cargo.release();
      }
    }
  }
  
  /**
   * Passes the bean, null included, straight to the adapter's onClassItemClick; the join point
   * argument is not read.
   */
  static final void forwardItemClick(LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$2 listener, ClassBean paramClassBean, JoinPoint joinPoint)
    throws Throwable
  {
    listener.classMasteryViewHolder.this$1$$.onClassItemClick(paramClassBean);
  }
  
  /**
   * Unlike the transfer branch of handleClassTip, this sends 2105 whenever transfer info exists,
   * whatever its status. A null bean or missing transfer info sends nothing. The cargo holds the
   * bean under 19, and the class id and target teacher id as strings under 30 and 278.
   */
  static final void handleTransfer(LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$2 listener, ClassBean paramClassBean, JoinPoint joinPoint)
  {
    if (paramClassBean != null && paramClassBean.getTransferInfo() != null)
    {
      Cargo cargo = Cargo.obtain();
      cargo.put(19, paramClassBean);
      cargo.put(30, String.valueOf(paramClassBean.getId()));
      cargo.put(278, String.valueOf(paramClassBean.getTransferInfo().getTarget_teacher_id()));
      listener.classMasteryViewHolder.this$1$$.this$0.messageHandler.handleMessage(2105, cargo, null);
    }
  }
  
  /**
   * The interface method declares no checked exceptions, so any throwable from the advice is
   * passed on unchecked through rethrow.
   */
  @Override
  public void onButtonCloseClick(ClassBean paramClassBean)
  {
    try
    {
      // If the advice proceeds, the closure receives this array in the order listener, bean, join
      // point.
      JoinPoint joinPoint = Factory.makeJP(buttonCloseJoinPoint, this, this, paramClassBean);
      SafeAspectJ.aspectOf().aroundJoinPoint(new LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure1(new Object[] { this, paramClassBean, joinPoint }).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Same wrapping as onButtonCloseClick, using the label static part and AjcClosure5.
   */
  @Override
  public void onLabelClick(ClassBean paramClassBean)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(labelJoinPoint, this, this, paramClassBean);
      SafeAspectJ.aspectOf().aroundJoinPoint(new LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure5(new Object[] { this, paramClassBean, joinPoint }).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Same wrapping as onButtonCloseClick, using the new-student static part and AjcClosure7.
   */
  @Override
  public void onNewStudentClick(ClassBean paramClassBean)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(newStudentJoinPoint, this, this, paramClassBean);
      SafeAspectJ.aspectOf().aroundJoinPoint(new LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure7(new Object[] { this, paramClassBean, joinPoint }).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Same wrapping as onButtonCloseClick, using the text-right static part and AjcClosure3.
   */
  @Override
  public void onTextRightClick(ClassBean paramClassBean)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(textRightJoinPoint, this, this, paramClassBean);
      SafeAspectJ.aspectOf().aroundJoinPoint(new LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure3(new Object[] { this, paramClassBean, joinPoint }).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Expects a non-null bean, since getId is called on it directly. Stores the acknowledgement for
   * that class id even when the bean has no tip, then refreshes the adapter.
   */
  static final void acknowledgeUpgradeTip(LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$2 listener, ClassBean paramClassBean, JoinPoint joinPoint)
  {
    StorageService.getsInstance().setIKnowGroupUpgrade(paramClassBean.getId());
    listener.classMasteryViewHolder.this$1$$.notifyDataSetChanged();
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The cast to T is erased, so the original throwable is thrown unchanged. The RuntimeException
    // return type only lets callers write "throw rethrow(...)".
    throw (T) thrown;
  }
}
