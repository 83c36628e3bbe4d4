/*
 * A horizontal form row of an icon and a borderless EditText, set up builder-style. icon and text
 * store resource ids, and build then creates both views from them and adds them in that order. The
 * icon and createIcon methods do not run their bodies directly. Each packs its arguments and a
 * join point into a closure and passes it to SafeAspectJ's around advice, and the closure calls
 * the static applyIcon or buildIconView, which does the work. The join-point descriptors are built
 * once, when the class loads.
 */
package com.galvevio.base.component.formview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class FormItemLayout extends LinearLayout {

    /**
     * These sizes are in dp, and TEXT_SIZE is in sp; each is converted through ResourcesManager
     * where it is used.
     */
    private static final float MIN_HEIGHT = 50;
    private static final float ICON_MARGIN = 20;
    private static final float TEXT_MARGIN = 20;
    private static final float EDIT_PADDING = 10;
    private static final float TEXT_SIZE = 18;

    private static JoinPoint.StaticPart iconStaticPart = null;
    private static JoinPoint.StaticPart createIconStaticPart = null;

    protected Context context;

    private EditText editText;

    private int iconResId;

    private int hintResId;

    static {
        // Runs before any instance exists, so both static parts are set before icon or createIcon
        // first uses them.
        initJoinPoints();
    }

    public FormItemLayout(Context context) {
        super(context);

        init(context);
    }

    public FormItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public FormItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setOrientation(HORIZONTAL);
        int minHeight = ResourcesManager.instance().dipToPx(MIN_HEIGHT);
        // The row fills the parent's width; any height above the minimum comes from the children.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setMinimumHeight(minHeight);
    }

    // Join points through which icon() and createIcon() are routed to the SafeAspectJ aspect
    private static void initJoinPoints() {
        // Each static part describes one method execution; the join point made on each call pairs
        // it with this object and, for icon, the argument.
        Factory factory = new Factory("FormItemLayout.java", FormItemLayout.class);
        iconStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "icon", "com.galvevio.base.component.formview.FormItemLayout", "int",
                "iconResId", "", "com.galvevio.base.component.formview.FormItemLayout"), 59);
        createIconStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createIcon", "com.galvevio.base.component.formview.FormItemLayout", "", "",
                "", "android.widget.ImageView"), 75);
    }

    protected ImageView createIcon() {
        try {
            JoinPoint joinPoint = Factory.makeJP(createIconStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // The advice's return value is cast to ImageView, so for this join point it must
            // return that view.
            return (ImageView) aspect.aroundJoinPoint(new FormItemLayout$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever the advice throws, checked or not, leaves createIcon unchanged and
            // undeclared.
            throw rethrow(throwable);
        }
    }

    static final ImageView buildIconView(FormItemLayout layout, JoinPoint joinPoint) {
        ImageView itemIcon = new ImageView(layout.context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(ResourcesManager.instance().dipToPx(ICON_MARGIN), 0, 0, 0);
        params.gravity = Gravity.CENTER_VERTICAL;
        itemIcon.setLayoutParams(params);
        // Reads iconResId at this moment, so icon must be called before build for the image to
        // appear.
        itemIcon.setImageResource(layout.iconResId);
        return itemIcon;
    }

    public FormItemLayout build() {
        // Each call adds new views; calling build twice adds a second icon and edit text, and
        // getEditText then returns the latest one.
        addView(createIcon());
        addView(createEditText());

        return this;
    }

    /**
     * Null until build has run.
     */
    public EditText getEditText() {
        return editText;
    }

    /**
     * Declares throws Throwable because the advice call can throw anything, so callers must catch
     * or declare it. It returns whatever layout the closure returns, which is this, so calls can
     * be chained.
     */
    public FormItemLayout icon(@DrawableRes int iconResId) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(iconStaticPart, this, this, Conversions.intObject(iconResId));
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, Conversions.intObject(iconResId), joinPoint};
        return (FormItemLayout) aspect.aroundJoinPoint(new FormItemLayout$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    static final FormItemLayout applyIcon(FormItemLayout layout, int iconResId, JoinPoint joinPoint) {
        // Only stores the id; no view changes until build runs.
        layout.iconResId = iconResId;
        return layout;
    }

    public FormItemLayout text(@StringRes int hintResId) {
        // Read by createEditText, so it must be set before build.
        this.hintResId = hintResId;
        return this;
    }

    protected EditText createEditText() {
        editText = new EditText(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(ResourcesManager.instance().dipToPx(TEXT_MARGIN), 0, 0, 0);
        params.gravity = Gravity.CENTER_VERTICAL;
        editText.setLayoutParams(params);
        editText.setHint(hintResId);
        int padding = ResourcesManager.instance().dipToPx(EDIT_PADDING);
        // No left padding, so the text starts right after the 20 dp margin.
        editText.setPadding(0, padding, padding, padding);
        editText.setHintTextColor(context.getResources().getColor(R.color.common_edit_hint_text_color));
        editText.setTextColor(context.getResources().getColor(R.color.common_edit_text_color));
        float textSize = ResourcesManager.instance().spToPx(TEXT_SIZE);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Removing the background drops EditText's default underline, so the row blends into the
        // form.
        editText.setBackgroundDrawable(null);
        return editText;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails. The declared RuntimeException
        // return type lets callers write throw rethrow(t), so the compiler treats that path as
        // ending.
        throw (T) thrown;
    }
}
