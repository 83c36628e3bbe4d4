/*
 * Circular avatar view built on Fresco's SimpleDraweeView. Every constructor ends in
 * initWithObserver, which runs initComponent through the SafeAspectJ around advice; the closure
 * then calls applyRoundedHierarchy to install a circle-cropped, grey-bordered hierarchy with the
 * launcher icon as placeholder. setImageURI loads a given address and records it plus a "_big"
 * variant, or, for null or empty input, points a new controller at the bundled launcher icon
 * resource. The static join point part is built in the static initializer, before any instance can
 * call initComponent.
 */
package com.galvevio.base.component.fresco;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ProfileDraweeView extends SimpleDraweeView implements SszViewContract {

    // initComponent 的切点，由 SafeAspectJ 切面包裹执行
    private static JoinPoint.StaticPart initComponentJoinPoint = null;

    private IObserver observer;

    private String url;
    private String bigUrl; // 跟url的差别是，在后缀加了 "_big"

    private boolean clickToBigProfile;

    static {
        // Runs at class load, before any constructor, so initComponentJoinPoint is already set
        // when initComponent builds a join point from it.
        initJoinPoints();
    }

    public ProfileDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        initWithObserver(null);
    }

    public ProfileDraweeView(Context context) {
        super(context);
        initWithObserver(null);
    }

    public ProfileDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithObserver(null);
    }

    public ProfileDraweeView(Context context, AttributeSet attrs, int defStyle) {
        // The style arguments are dropped; delegating to the two-argument constructor runs the
        // init sequence exactly once.
        this(context, attrs);
    }

    public ProfileDraweeView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        this(context, attrs);
    }

    public ProfileDraweeView(Context context, IObserver observer) {
        super(context);
        initWithObserver(observer);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ProfileDraweeView.java", ProfileDraweeView.class);
        initComponentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initComponent", "com.galvevio.base.component.fresco.ProfileDraweeView", "",
                "", "", "void"), 71);
    }

    public void setClickToBigProfile(boolean clickToBigProfile) {
        this.clickToBigProfile = clickToBigProfile;
    }

    @Override
    public void setImageURI(String uri) {
        if (TextUtils.isEmpty(uri)) {
            Uri resId = Uri.parse("res://" + getContext().getPackageName() + "/" + R.mipmap.ic_launcher_teacher);
            DraweeController controller = Fresco.newDraweeControllerBuilder().setUri(resId)
                    .build();
            setController(controller);
        } else {
            url = uri;
            bigUrl = buildBigImageUrl(uri);
            super.setImageURI(uri);
        }
    }

    public void setObserver(IObserver observer) {
        this.observer = observer;
    }

    @Override
    public void initLanguage() {

    }

    @Override
    public void initTheme() {

    }

    @Override
    public void initListener() {

    }

    private void initWithObserver(IObserver observer) {
        this.observer = observer;
        // initComponent runs before initListener, so the hierarchy exists before any listener
        // setup; initListener is empty here.
        initComponent();
        initListener();
    }

    @Override
    public void initComponent() {
        try {
            // The state array is ordered as the closure's run reads it: the view at index 0, the
            // join point at index 1.
            JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new ProfileDraweeView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow throws the original Throwable unchanged, checked ones included, without
            // wrapping it.
            throw rethrow(throwable);
        }
    }

    static final void applyRoundedHierarchy(ProfileDraweeView view, JoinPoint point) {
        // Circle crop with a 4-pixel light grey border; the placeholder and the loaded image both
        // use FIT_CENTER.
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setRoundAsCircle(true);
        roundingParams.setBorderColor(Color.parseColor("#E9E9E9"));
        roundingParams.setBorderWidth(4);
        Drawable imgDrawable = ResourcesManager.instance().getDrawable(R.mipmap.ic_launcher_teacher);
        GenericDraweeHierarchy draweeHierarchy = new GenericDraweeHierarchyBuilder(view.getResources())
                .setPlaceholderImage(imgDrawable)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setRoundingParams(roundingParams)
                .build();

        // Replaces whatever hierarchy the view had, including one passed to the hierarchy-taking
        // constructor.
        view.setHierarchy(draweeHierarchy);
    }

    private String buildBigImageUrl(String url) {
        return TextUtils.isEmpty(url) ? "" : url + "_big";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at call sites, so a checked
        // Throwable escapes methods that do not declare it; the return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
