/*
 * Frame layout that shows common_sample_loading_view as its child. The constructor calls
 * initComponent, initTheme, initListener and initLanguage, in that order, before it inflates the
 * layout. All of these and sszReset have empty bodies here. initComponent reaches its empty
 * doInitComponent only through the SafeAspectJ around advice.
 */
package com.galvevio.base.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SszSampleLoadingView extends FrameLayout implements SszViewContract,SszResetContract {

    private static JoinPoint.StaticPart initComponentStaticPart = null;
    /**
     * Created from the constructor's context before any hook runs, so the hooks can use it.
     */
    private LayoutInflater inflater;

    static {
        initStaticParts();
    }

    public SszSampleLoadingView(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        // The hooks run before inflation, so an override that looks for child views finds none
        // yet. Subclass overrides also run before the subclass's own fields are initialized.
        initComponent();
        initTheme();
        initListener();
        initLanguage();
        // With a null root the layout's own layout_ attributes are ignored, and addView gives the
        // child FrameLayout's default match_parent size.
        View view = inflater.inflate(R.layout.common_sample_loading_view,null);
        addView(view);
    }

    // Join point metadata for the woven initComponent() execution
    private static void initStaticParts() {
        Factory factory = new Factory("SszSampleLoadingView.java", SszSampleLoadingView.class);
        initComponentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initComponent", "com.galvevio.base.ui.SszSampleLoadingView", "", "", "",
                "void"), 37);
    }

    @Override
    public void initComponent() {
        // Runs doInitComponent through the SafeAspectJ around advice
        try {
            JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] os = {this, point};
            aspect.aroundJoinPoint(new SszSampleLoadingViewDoInitComponentClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void doInitComponent(SszSampleLoadingView view, JoinPoint point){

    }

    @Override
    public void initTheme() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initLanguage() {

    }

    @Override
    public void sszReset() {

    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
