/*
 * Builds a six-item dropdown menu for a class and routes every action through the shared
 * IObserver. The constructor gets its content view through SafeAspectJ's around advice, which
 * reaches buildContentView via ClassMenuPopupWindow$AjcClosure1. That method creates the items and
 * gives each one a numbered listener that reads groupId and classBean from this window at click
 * time. Callers set groupId and classBean after construction, and setClassBean also switches the
 * lock item between two titles and icons. Closing happens in two steps: dismiss only reports to
 * the observer, and the window stays open until executeDismiss is called.
 */
package com.galvevio.master.module.main.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.galvevio.base.component.DividerDrawable;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ClassMenuPopupWindow extends PopupWindow
{
    // Static join point of the woven createContentView
    private static JoinPoint.StaticPart createContentViewPart = null;

    /**
     * Receives the dismiss message and every menu action; it must be non-null, since notifyDismiss
     * and all six listeners call it without a check.
     */
    IObserver observer;
    /**
     * Read by every listener when clicked, so it should be set before the menu is shown; a
     * listener sends null if it never was.
     */
    String groupId;
    /**
     * Sent by every listener except the delete one, and decides how the lock item looks; while it
     * is null that item keeps its current look.
     */
    ClassBean classBean;

    private TextView testLogItem;
    private TextView addStudentItem;
    private TextView editItem;
    private TextView lockGroupItem;
    private TextView deleteItem;
    private TextView settingItem;

    /**
     * Fills createContentViewPart once, when the class loads, before any constructor can reach
     * createContentView.
     */
    static
    {
        initJoinPoints();
    }

    public ClassMenuPopupWindow(Context context, IObserver observer)
    {
        super(context);
        this.observer = observer;
        setFocusable(true);
        setOutsideTouchable(true);
        // A transparent background drawable, together with focusable and outside-touchable, lets
        // the popup receive outside touches and the back key.
        setBackgroundDrawable(new ColorDrawable(0));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Runs last, so the six item fields are assigned before the constructor returns; the
        // getters and updateLockGroupItemDisplay rely on them being non-null afterwards.
        setContentView(createContentView(context));
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("ClassMenuPopupWindow.java", ClassMenuPopupWindow.class);
        createContentViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createContentView",
                        "com.galvevio.master.module.main.popupwindow.ClassMenuPopupWindow", "android.content.Context", "context",
                        "", "android.view.View"), 53);
    }

    // Only notifies the observer; executeDismiss closes the window
    @Override
    public void dismiss()
    {
        notifyDismiss();
    }

    /**
     * The only path that really hides the window, so whoever handles the dismiss message has to
     * call it.
     */
    public void executeDismiss()
    {
        super.dismiss();
    }

    public TextView getAddStudentItem()
    {
        return addStudentItem;
    }

    public TextView getDeleteItem()
    {
        return deleteItem;
    }

    public TextView getEditItem()
    {
        return editItem;
    }

    public TextView getLockGroupItem()
    {
        return lockGroupItem;
    }

    public TextView getSettingItem()
    {
        return settingItem;
    }

    public TextView getTestLogItem()
    {
        return testLogItem;
    }

    /**
     * Refreshes the lock item at once, so the menu matches the new bean even while it is showing.
     */
    public void setClassBean(ClassBean classBean)
    {
        this.classBean = classBean;
        updateLockGroupItemDisplay();
    }

    public void setGroupId(String groupId)
    {
        this.groupId = groupId;
    }

    public void updateLockGroupItemDisplay()
    {
        // With no bean the item keeps whatever title and icon it last had, which at first is the
        // lock state set in buildContentView.
        if (classBean == null)
        {
            return;
        }
        if (classBean.isLock())
        {
            showUnlockClassItem();
        }
        else
        {
            showLockClassItem();
        }
    }

    /**
     * Does not build the view itself: it packs this window, the context and a join point into a
     * closure, hands it to SafeAspectJ's around advice, and returns the advice's result as the
     * content view.
     */
    private View createContentView(final Context context)
    {
        try
        {
            JoinPoint point = Factory.makeJP(createContentViewPart, this, this, context);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, context, point};
            return (View) aspect.aroundJoinPoint(new ClassMenuPopupWindow$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            // The leading throw only tells the compiler that the method ends here; rethrow itself
            // throws the original throwable unchanged, whether checked or not.
            throw rethrow(throwable);
        }
    }

    /**
     * Static with an explicit window parameter so that the closure can call it; it writes the six
     * item fields directly into that window.
     */
    static final View buildContentView(ClassMenuPopupWindow window, Context context, JoinPoint point)
    {
        LinearLayout contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setDividerDrawable(new DividerDrawable());
        // Dividers appear only between items, so six items get five dividers and none at the top
        // or bottom edge.
        contentView.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        contentView.setBackgroundDrawable(ResourcesManager.instance().getDrawable(R.drawable.bg_arrow_menu));
        window.testLogItem = window.createMenuItem(context, "\u67e5\u770b\u6d4b\u8bc4", R.drawable.ic_paper);
        window.addStudentItem = window.createMenuItem(context, "\u9080\u8bf7\u5b66\u751f", R.drawable.ic_menu_add_student);
        window.editItem = window.createMenuItem(context, "\u4fee\u6539\u73ed\u540d", R.drawable.ic_edit);
        // Starts in the same state that showLockClassItem sets, so an unlocked bean needs no
        // visible change.
        window.lockGroupItem = window.createMenuItem(context, "\u9501\u5b9a\u73ed\u7ea7", R.drawable.ic_un_lock_class);
        window.deleteItem = window.createMenuItem(context, "\u89e3\u6563\u73ed\u7ea7", R.drawable.ic_delete);
        window.settingItem = window.createMenuItem(context, "\u73ed\u7ea7\u8bbe\u7f6e", R.drawable.ic_edit);
        // Each listener keeps a reference to this window and reads its fields when clicked, not
        // when it is created here.
        window.testLogItem.setOnClickListener(new ClassMenuPopupWindow$1(window));
        window.addStudentItem.setOnClickListener(new ClassMenuPopupWindow$2(window));
        window.editItem.setOnClickListener(new ClassMenuPopupWindow$3(window));
        window.lockGroupItem.setOnClickListener(new ClassMenuPopupWindow$4(window));
        window.deleteItem.setOnClickListener(new ClassMenuPopupWindow$5(window));
        window.settingItem.setOnClickListener(new ClassMenuPopupWindow$6(window));
        // The order of these addView calls sets the top-to-bottom order of the menu.
        contentView.addView(window.testLogItem);
        contentView.addView(window.addStudentItem);
        contentView.addView(window.editItem);
        contentView.addView(window.lockGroupItem);
        contentView.addView(window.deleteItem);
        contentView.addView(window.settingItem);
        return contentView;
    }

    /**
     * Gives every item the same look; only the title and the left icon differ.
     */
    private TextView createMenuItem(Context context, String title, @DrawableRes int drawable)
    {
        // The width wraps the text, but the height is fixed at 39.5dp converted to pixels, so a
        // long title is cut off with an ellipsis on one line instead of making the row taller.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ResourcesManager.instance().dipToPx(39.5f));
        TextView item = new TextView(context);
        item.setLayoutParams(params);
        item.setSingleLine(true);
        item.setEllipsize(TextUtils.TruncateAt.END);
        item.setText(title);
        // getDimension already returns pixels, so the size is set in PX units to avoid scaling it
        // twice.
        item.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_large));
        item.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_title));
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setBackgroundResource(R.drawable.item_ripple);
        // Uses 14.5dp of horizontal padding on each side, and 10.5dp between the icon and the
        // title.
        item.setPadding(ResourcesManager.instance().dipToPx(14.5f), 0, ResourcesManager.instance().dipToPx(14.5f), 0);
        item.setCompoundDrawablesWithIntrinsicBounds(ResourcesManager.instance().getDrawable(drawable), null, null, null);
        item.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(10.5f));
        return item;
    }

    /**
     * Used when the bean is not locked: the title and ic_un_lock_class icon that the item was
     * built with.
     */
    private void showLockClassItem()
    {
        bindMenuItem(lockGroupItem, "\u9501\u5b9a\u73ed\u7ea7", R.drawable.ic_un_lock_class);
    }

    /**
     * Used when the bean is locked: a different title with the ic_lock_class icon.
     */
    private void showUnlockClassItem()
    {
        bindMenuItem(lockGroupItem, "\u89e3\u9501\u73ed\u7ea7", R.drawable.ic_lock_class);
    }

    /**
     * Replaces only the text and the left compound drawable; the icon is sized from the drawable's
     * intrinsic bounds, and the other three sides are cleared to null.
     */
    private void bindMenuItem(TextView menuItem, String menuTitle, @DrawableRes int menuIcon)
    {
        menuItem.setText(menuTitle);
        menuItem.setCompoundDrawablesWithIntrinsicBounds(ResourcesManager.instance().getDrawable(menuIcon), null, null, null);
    }

    /**
     * Sends message 35 with no cargo; it is protected so that a subclass can change what dismiss
     * reports.
     */
    protected void notifyDismiss()
    {
        observer.handleMessage(35, null, null);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is,
        // without a wrapping exception.
        throw (T) thrown;
    }
}
