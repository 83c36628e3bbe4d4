/*
 * Builds a footer row for the add-student screen: a divider line, a tappable centred
 * icon-and-label row, and an empty container that callers fill through addBottomView. The
 * constructor must build the views first, because setInputStyles, setLabels and bindListeners all
 * dereference fields that buildViews assigns. View construction passes through SafeAspectJ's
 * around advice via a closure. Taps are forwarded by the listener class to the
 * AddStudentClickListener set with setAddStudentClickListener.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddStudentBottomItemView extends AddStudentCommonItemView {

    /**
     * Margins are in dp and converted to pixels for the view's context. textSize is in sp.
     */
    private final static float verticalMargin = 20;
    private final static float horizontalMargin = 8;
    private final static float textSize = 16;

    private static JoinPoint.StaticPart initComponentJoinPoint = null;

    private FrameLayout bottomContainer;
    private FrameLayout itemContainer;
    private LinearLayout contentLayout;
    private ImageView iconView;
    private TextView labelView;

    /**
     * Package-private so the click listener can read it. It stays null until
     * setAddStudentClickListener is called.
     */
    AddStudentContentView.AddStudentClickListener clickListener;

    static {
        initJoinPoints();
    }

    /**
     * Declares Throwable because initComponent passes on whatever the around advice throws.
     */
    public AddStudentBottomItemView(Context context) throws Throwable {

        super(context);

        // If the advice does not proceed, buildViews never runs and the following setters throw on
        // null fields.
        initComponent();
        setInputStyles();
        setLabels();
        bindListeners();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AddStudentBottomItemView.java", AddStudentBottomItemView.class);
        initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.classmanagement.AddStudentBottomItemView", "", "", "", "void"), 53);
    }

    // Runs buildViews through the SafeAspectJ around advice.
    private void initComponent() throws Throwable {
        JoinPoint thisJoinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
        SafeAspectJ aspectSafe = SafeAspectJ.aspectOf();
        Object[] args = new Object[]{this, thisJoinPoint};
        aspectSafe.aroundJoinPoint(new AddStudentBottomItemView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    // Body of initComponent, invoked from the advice closure.
    static final void buildViews(AddStudentBottomItemView view, JoinPoint joinPoint) {
        // Static so the closure can call it. It assigns fields on the passed view rather than on
        // this.
        view.itemContainer = new FrameLayout(view.getContext());
        view.itemContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        view.contentLayout = new LinearLayout(view.getContext());
        // Wrap-content width plus horizontal centre gravity keeps the icon and label centred
        // inside the full-width item container.
        FrameLayout.LayoutParams contentLp = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        contentLp.gravity = Gravity.CENTER_HORIZONTAL;
        // The vertical margins set the row height: content height plus 20 dp above and 20 dp
        // below.
        contentLp.topMargin = ScreenUtil.dp2px(view.getContext(), verticalMargin );
        contentLp.bottomMargin = ScreenUtil.dp2px(view.getContext(), verticalMargin );
        view.contentLayout.setLayoutParams(contentLp);

        view.iconView = new ImageView(view.getContext());
        LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        iconLp.gravity = Gravity.CENTER_VERTICAL;
        view.iconView.setLayoutParams(iconLp);

        view.labelView = new TextView(view.getContext());
        LinearLayout.LayoutParams labelLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        labelLp.gravity = Gravity.CENTER_VERTICAL;
        labelLp.leftMargin = ScreenUtil.dp2px(view.getContext(), horizontalMargin );
        view.labelView.setLayoutParams(labelLp);
        view.labelView.setIncludeFontPadding(false);
        // sp2px already returns pixels, so the unit is PX, which keeps the size from being scaled
        // twice.
        view.labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.getContext(), textSize ));

        view.bottomContainer = new FrameLayout(view.getContext());
        view.bottomContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        view.contentLayout.addView(view.iconView);
        view.contentLayout.addView(view.labelView);

        view.itemContainer.addView(view.contentLayout);

        // Children are added in display order: divider, clickable row, then the bottom container.
        view.addView(view.getDivideLine());
        view.addView(view.itemContainer);
        view.addView(view.bottomContainer);
    }

    private void setLabels() {
        labelView.setText("继续添加学生");
    }

    private void bindListeners() {
        // Only itemContainer takes clicks, so taps on the divider or the bottom container do not
        // reach the listener.
        itemContainer.setOnClickListener(new AddStudentBottomItemView$1(this));
    }

    private void setInputStyles() {
        itemContainer.setBackgroundColor(ResourcesManager.instance().getColor(R.color.colorWhite));
        iconView.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_add_student));
        labelView.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
    }

    private View getDivideLine() {
        View view = new View(getContext());
        // The height is 1 px rather than 1 dp, so the line stays one physical pixel thick at every
        // screen density.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        view.setBackgroundColor(Color.parseColor("#E6E6E6"));

        return view;
    }

    public void addBottomView(View view) {
        // Works only after the constructor has finished, since bottomContainer is created in
        // buildViews. Views added here appear below the clickable row.
        bottomContainer.addView(view);
    }

    public void setAddStudentClickListener(AddStudentContentView.AddStudentClickListener listener) {
        // The listener is read at click time, so replacing or clearing it later takes effect on
        // the next tap. Null disables the action.
        clickListener = listener;
    }

}
