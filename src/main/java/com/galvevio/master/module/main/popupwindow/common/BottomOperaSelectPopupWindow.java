/*
 * Builds a full-screen popup with a bottom panel that shows an optional title, a list of tappable
 * options with dividers between them, and a cancel row. The constructor sets up the window, then
 * builds the views, colors them and attaches listeners, in that order, because applyTheme and
 * bindListeners use the views that initComponent creates. Callers fill and show it through update
 * and showAtLocation or through command 2100 in receiveCommand, and close it with command 2101 or
 * by a click. An option click sets the shared selected flag before dismissing, so DismissListener
 * reports onCancel only for dismisses that did not come from a pick.
 */
package com.galvevio.master.module.main.popupwindow.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvevio.base.bean.SelectBean;
import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.utils.ViewUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * T limits option items to SelectBean, so each item can supply the title shown on its row.
 */
public class BottomOperaSelectPopupWindow<T extends SelectBean> extends PopupWindow implements ICommandReceiver {

    /**
     * onSelect gets the bean of the tapped row. onCancel fires on any dismiss not preceded by a
     * pick, such as an outside tap, the cancel row, command 2101 or a direct dismiss call.
     */
    public interface OnOperaListener<T> {
        void onSelect(T selectBean);

        void onCancel();
    }

    private FrameLayout rootLayout;
    private LinearLayout panelLayout;
    private TextView titleView;
    private LinearLayout optionContainer;
    private TextView cancelView;
    /**
     * Used to create every option row and divider after construction.
     */
    private Context context;

    // set when an option was picked, so the following dismiss is not reported as a cancel
    boolean selected = false;
    /**
     * Raw-typed and set through setOnOperaListener. When it is non-null it takes the pick, and the
     * observer is skipped.
     */
    OnOperaListener listener;
    /**
     * Null when the one-argument constructor is used. It is consulted only when listener is null.
     */
    IObserver observer;

    public BottomOperaSelectPopupWindow(Context context) {
        this(context, null);
    }

    public BottomOperaSelectPopupWindow(Context context, IObserver observer) {
        super(context);
        this.context = context;
        this.observer = observer;

        // A non-null background lets this focusable, outside-touchable window be dismissed by the
        // back key and outside touches. Full width and height let the backdrop cover the screen,
        // so taps on it reach RootClickListener.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);

        // initViews must run first, because applyTheme and bindListeners dereference rootLayout,
        // panelLayout, titleView and cancelView.
        initViews();
        applyTheme();
        bindListeners();
    }

    private void applyTheme() {
        // The root fills the window and serves as the tinted backdrop, and the panel gets its own
        // color behind the rows.
        rootLayout.setBackgroundColor(Color.parseColor("#4D000000"));
        panelLayout.setBackgroundColor(Color.parseColor("#F4F4F4"));

        titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
        titleView.setBackgroundColor(Color.parseColor("#F6F8FA"));

        cancelView.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_main));
        cancelView.setBackgroundColor(Color.WHITE);
        cancelView.setText("取消");
    }

    /**
     * Returns true for commands 2100 and 2101 and false for any other command, so the caller knows
     * it was not handled. For 2100, key 171 supplies the title (the title is hidden when the key
     * is absent), key 232 replaces the option list, and key 188 gives the anchor view to show at.
     * For example, a source holding only 232 hides the title and refills the rows but does not
     * show the window.
     */
    @Override
    public boolean receiveCommand(int command, IContainer source, IContainer extra) {
        boolean result = true;
        switch (command) {
            case 2100: {
                if (source.contains(171)) {
                    titleView.setVisibility(View.VISIBLE);
                    String title = (String) source.get(171);
                    titleView.setText(title);
                } else {
                    titleView.setVisibility(View.GONE);
                }
                if (source.contains(232)) {
                    List<T> data = (List<T>) source.get(232);
                    update(data);
                }
                if (source.contains(188)) {
                    View parent = (View) source.get(188);
                    // The window is full-size, so with zero offsets it covers the anchor's window.
                    // The panel sits at the bottom through its own layout gravity.
                    showAtLocation(parent, Gravity.BOTTOM, 0, 0);
                }
                break;
            }
            case 2101: {
                dismiss();
                break;
            }
            default: {
                result = false;
            }
        }
        return result;
    }

    /**
     * Replaces any earlier listener. Passing null sends later picks to the observer instead.
     */
    public void setOnOperaListener(OnOperaListener listener) {
        this.listener = listener;
    }

    /**
     * Clears the old rows, then adds one row per item, with a divider only between rows. Three
     * items give five children: row, divider, row, divider, row. An empty list leaves the
     * container empty, and a null list throws at data.size().
     */
    public void update(List<T> data) {
        optionContainer.removeAllViews();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            T select = data.get(i);
            optionContainer.addView(createOptionView(select));
            if (i < size - 1) {
                View divideLine = ViewUtil.getLandscapeDivideSpace(context, 0, 0, 1, ResourcesManager.instance().getColor(R.color.divide_line_color));
                optionContainer.addView(divideLine);
            }
        }
    }

    // runs initComponent through the SafeAspectJ around-advice
    private void initViews() {
        try {
            // Describes this execution of initComponent for SafeAspectJ. The static part must
            // already exist, which the static initializer ensures.
            JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // The closure keeps this window and the join point, in the order InitComponentClosure
            // reads them, so that the advice can proceed into initComponent.
            aspect.aroundJoinPoint(new InitComponentClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow passes on any throwable from the advice unchanged, checked or not, without
            // wrapping it.
            throw rethrow(throwable);
        }
    }

    /**
     * Static and given the window explicitly, because InitComponentClosure calls it with the array
     * element. It builds a full-size FrameLayout holding a vertical panel pinned to the bottom.
     * The panel holds a 49dp title, a wrap-content option container and a 52dp cancel row with a
     * 10dp top gap, and the method ends by installing the root as the content view.
     */
    static final void initComponent(BottomOperaSelectPopupWindow window, JoinPoint joinPoint) {
        window.rootLayout = new FrameLayout(window.context);
        window.rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        window.panelLayout = new LinearLayout(window.context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        window.panelLayout.setLayoutParams(params);
        window.panelLayout.setOrientation(LinearLayout.VERTICAL);

        window.titleView = new TextView(window.context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(49f));
        window.titleView.setLayoutParams(layoutParams);
        window.titleView.setGravity(Gravity.CENTER);
        // spToPx already gives pixels, so the size is set in pixel units to avoid scaling it
        // twice.
        window.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14f));

        window.optionContainer = new LinearLayout(window.context);
        LinearLayout.LayoutParams optionlayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.optionContainer.setLayoutParams(optionlayoutParams);
        window.optionContainer.setOrientation(LinearLayout.VERTICAL);

        window.cancelView = new TextView(window.context);
        LinearLayout.LayoutParams cancelViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(52f));
        // This gap lets the panel color show between the last option and the cancel row.
        cancelViewLayoutParams.topMargin = ResourcesManager.instance().dipToPx(10f);
        window.cancelView.setLayoutParams(cancelViewLayoutParams);
        window.cancelView.setGravity(Gravity.CENTER);
        window.cancelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16f));

        window.panelLayout.addView(window.titleView);
        window.panelLayout.addView(window.optionContainer);
        window.panelLayout.addView(window.cancelView);

        window.rootLayout.addView(window.panelLayout);
        window.setContentView(window.rootLayout);
    }

    /**
     * The panel and title have no click listener, so taps on them are not consumed and fall
     * through to rootLayout, which dismisses the popup as a cancel.
     */
    private void bindListeners() {
        setOnDismissListener(new DismissListener(this));
        rootLayout.setOnClickListener(new RootClickListener(this));
        cancelView.setOnClickListener(new CancelClickListener(this));
    }

    /**
     * Each row keeps its own bean in its OptionClickListener, so a tap reports exactly the item
     * that built the row.
     */
    private TextView createOptionView(T selectBean) {
        TextView view = new TextView(context);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(52f)));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16f));
        view.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_main));
        view.setBackgroundColor(Color.WHITE);
        view.setText(selectBean.getTitle());
        view.setOnClickListener(new OptionClickListener(this, selectBean));
        return view;
    }

    /**
     * The unchecked cast to a type parameter lets a checked throwable leave a method that declares
     * none. The return type lets callers write throw rethrow(...).
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    /**
     * Set once per class load and shared by every instance.
     */
    private static JoinPoint.StaticPart initComponentJoinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("BottomOperaSelectPopupWindow.java", BottomOperaSelectPopupWindow.class);
        initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.popupwindow.common.BottomOperaSelectPopupWindow", "", "", "", "void"), 71);
    }

    static {
        // Runs before any constructor, so initViews never sees a null static part.
        BottomOperaSelectPopupWindow.initJoinPoints();
    }
}
