/*
 * Screen for changing a password, with a titled action bar, a form holding old and new password
 * fields and a confirm button, and no bottom bar. createMainActionBar, createContent, onAfterPop
 * and ContentView.initComponent each build a join point from a static part made at class load.
 * Each passes a closure to SafeAspectJ's around-advice, which runs the static method holding the
 * real body. Confirming sends both field texts to the screen's observer, and leaving the screen
 * clears them.
 */
package com.galvevio.master.module.main.screen.retrievepassword;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.master.module.main.component.BaseFormItemView;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.master.module.main.component.FormContainer;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ModifyPasswordScreen extends Screen {

  /**
   * Static parts for the three wrapped screen methods, set once by initJoinPoints at class load;
   * each call combines its part with this screen into a fresh JoinPoint.
   */
  private static JoinPoint.StaticPart mainActionBarJoinPoint = null;
  private static JoinPoint.StaticPart contentJoinPoint = null;
  private static JoinPoint.StaticPart afterPopJoinPoint = null;
  /**
   * Set by createContentView and read by resetAfterPop, so it stays null until the content has
   * been created.
   */
  private ContentView contentView;

  static {
    initJoinPoints();
  }

  public ModifyPasswordScreen(Context context, IObserver observer) {
    super(context, observer);
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("ModifyPasswordScreen.java", ModifyPasswordScreen.class);
    mainActionBarJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("4", "createMainActionBar",
            "com.galvevio.master.module.main.screen.retrievepassword.ModifyPasswordScreen", "", "", "",
            "com.galvevio.base.ui.MainActionBar"), 55);
    contentJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("4", "createContent",
            "com.galvevio.master.module.main.screen.retrievepassword.ModifyPasswordScreen", "", "", "",
            "android.view.ViewGroup"), 67);
    afterPopJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("4", "onAfterPop",
            "com.galvevio.master.module.main.screen.retrievepassword.ModifyPasswordScreen", "", "", "", "void"), 84);
  }

  @Override protected BottomBar createBottomBar() {
    return null;
  }

  // Runs the body through the SafeAspectJ around-advice.
  @Override protected MainActionBar createMainActionBar() {
    try {
      JoinPoint point = Factory.makeJP(mainActionBarJoinPoint, this, this);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] args = {this, point};
      // The advice's result is cast back to MainActionBar; the closure supplies
      // buildMainActionBar's value, and a result of any other type would fail the cast.
      return (MainActionBar) aspect.aroundJoinPoint(
          new BuildMainActionBarClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Real body of createMainActionBar, reached through BuildMainActionBarClosure; the bar gets the
   * screen's context and the screen itself, and its title reads "set password".
   */
  static final MainActionBar buildMainActionBar(ModifyPasswordScreen screen, JoinPoint point) {
    MainActionBar actionBar = new MainActionBar(screen.getContext(), screen);
    actionBar.setTitle("设置密码");
    return actionBar;
  }

  @Override protected ViewGroup createContent() {
    try {
      JoinPoint point = Factory.makeJP(contentJoinPoint, this, this);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] args = {this, point};
      return (ViewGroup) aspect.aroundJoinPoint(
          new CreateContentViewClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Real body of createContent: it builds the inner ContentView bound to this screen, keeps it for
   * the later reset and returns it as the content root.
   */
  static final ViewGroup createContentView(ModifyPasswordScreen screen, JoinPoint point) {
    screen.contentView = screen.new ContentView(screen.getContext());
    return screen.contentView;
  }

  @Override protected ScreenStatisticBean getScreenStatisticBean() {
    return null;
  }

  @Override public boolean receiveCommand(int command, IContainer _I, IContainer _O) {
    return false;
  }

  @Override protected void onAfterPop() {
    try {
      JoinPoint point = Factory.makeJP(afterPopJoinPoint, this, this);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] args = {this, point};
      aspect.aroundJoinPoint(new ResetAfterPopClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The base onAfterPop runs before the fields are cleared; contentView must already exist, or the
   * reset throws a NullPointerException.
   */
  static final void resetAfterPop(ModifyPasswordScreen screen, JoinPoint point) {
    screen.superOnAfterPop();
    screen.contentView.sszReset();
  }

  // Rethrows a checked throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Vertical layout with the two password fields above the confirm button; it clears its fields on
   * sszReset and submits them through the enclosing screen's observer.
   */
  class ContentView extends LinearLayout implements SszViewContract, SszResetContract {

    /**
     * Sizes in dp, turned into pixels with ScreenUtil.dp2px when the views are built: the button
     * is 50dp tall, 50dp below the form and 40dp in from each side.
     */
    private static final float TOP_MARGIN_DP = 50f;
    private static final float SIDE_MARGIN_DP = 40f;
    private static final float BUTTOM_HEIGHT_DP = 50f;
    private static JoinPoint.StaticPart initComponentJoinPoint = null;
    private FormContainer formContainer;
    private BaseFormItemView oldPasswordItem, newPasswordItem;
    private CommonButton confirmButton;

    static {
      initJoinPoint();
    }

    public ContentView(Context context) {
      super(context);
      // Order matters: initComponent creates confirmButton, which initListener and initLanguage
      // then use; calling either first would fail on a null button.
      initComponent();
      initTheme();
      initListener();
      initLanguage();
    }

    private static void initJoinPoint() {
      Factory factory = new Factory("ModifyPasswordScreen.java", ContentView.class);
      initComponentJoinPoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "initComponent",
              "com.galvevio.master.module.main.screen.retrievepassword.ModifyPasswordScreen$ContentView", "", "",
              "", "void"), 110);
    }

    /**
     * Builds the views through SafeAspectJ's around-advice, with initViews as the body that
     * InitComponentClosure runs.
     */
    @Override public void initComponent() {
      try {
        JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, point};
        aspect.aroundJoinPoint(new InitComponentClosure(args).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    /**
     * Real body of initComponent: it makes both password items as masked text fields with their
     * own view ids, puts them in a full-width FormContainer, and places a full-width button below
     * with side and top margins.
     */
    static final void initViews(ContentView view, JoinPoint point) throws Throwable {
      view.setOrientation(LinearLayout.VERTICAL);

      view.oldPasswordItem = new BaseFormItemView(view.getContext());
      view.oldPasswordItem.setIcon(ResourcesManager.instance().getDrawable(R.drawable.ic_password));
      view.oldPasswordItem.getEditText().setHint("请输入旧密码");
      view.oldPasswordItem.getEditText()
          .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
      view.oldPasswordItem.getEditText().setId(R.id.modify_pwd_screen_old_password_edit_text_id);

      view.newPasswordItem = new BaseFormItemView(view.getContext());
      view.newPasswordItem.setIcon(ResourcesManager.instance().getDrawable(R.drawable.ic_password));
      view.newPasswordItem.getEditText().setHint("请设置新密码");
      view.newPasswordItem.getEditText()
          .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
      view.newPasswordItem.getEditText().setId(R.id.reset_pwd_screen_password_edit_text_id);

      List<View> formItems = new ArrayList<>();
      formItems.add(view.oldPasswordItem);
      formItems.add(view.newPasswordItem);

      view.formContainer = new FormContainer(view.getContext());
      LayoutParams formContainerAttrs =
          new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT);
      view.formContainer.setLayoutParams(formContainerAttrs);

      view.confirmButton = new CommonButton(view.getContext());
      LayoutParams buttonAttrs =
          new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(view.getContext(),
              BUTTOM_HEIGHT_DP));
      int sideMarginDp = ScreenUtil.dp2px(view.getContext(), SIDE_MARGIN_DP);
      buttonAttrs.setMargins(sideMarginDp, ScreenUtil.dp2px(view.getContext(), TOP_MARGIN_DP),
          sideMarginDp, 0);
      view.confirmButton.setLayoutParams(buttonAttrs);

      view.formContainer.addViews(formItems);

      // Added in this order so the vertical layout shows the form above the button.
      view.addView(view.formContainer);
      view.addView(view.confirmButton);
    }

    @Override public void initTheme() {
      setBackgroundColor(ResourcesManager.instance().getColor(R.color.theme_bg_color));
    }

    @Override public void initListener() {
      // Confirm submits the form; a click on the content view itself hides the keyboard.
      confirmButton.setOnClickListener(new ConfirmClickListener(this));

      setOnClickListener(new BackgroundClickListener(this));
    }

    @Override public void initLanguage() {
      confirmButton.setText("确认");
    }

    /**
     * Empties both fields; resetAfterPop calls it when the screen is popped.
     */
    @Override public void sszReset() {
      oldPasswordItem.getEditText().setText("");
      newPasswordItem.getEditText().setText("");
    }

    /**
     * Copies both field texts into an obtained Cargo under keys 311 and 312, then sends it to the
     * enclosing screen's observer as message 6501 with no output container. The Cargo is released
     * once handleMessage returns.
     */
    final void submit() {
      Cargo _O = Cargo.obtain();
      _O.put(311, oldPasswordItem.getEditText().getText().toString());
      _O.put(312, newPasswordItem.getEditText().getText().toString());
      observer.handleMessage(6501, _O, null);
      _O.release();
    }

    @SuppressWarnings("unchecked")
    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }

  }

  /**
   * Lets resetAfterPop reach the base class onAfterPop, which a static method cannot call through
   * super.
   */
  private void superOnAfterPop() {
    super.onAfterPop();
  }
}
