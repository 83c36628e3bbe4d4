/*
 * Builds and holds the big-picture content: a root frame inflated from a layout, its
 * DraweeImageView, and a spinner added on top. The constructors store the observer and context,
 * then call initComponent, routed through the SafeAspectJ advice to initComponentBody, and after
 * it initListener. Image-load callbacks go to BigPictureContentView$1 and root clicks to
 * BigPictureContentView$2, which read the package-level observer, imageView and loadingView fields
 * and post message codes to the observer.
 */
package com.galvevio.master.module.main.screen.bigpicture;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.galvevio.base.component.RotateLoading;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.fresco.DraweeImageView;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BigPictureContentView implements SszViewContract {
    /**
     * Spinner size in dp, converted to pixels for both width and height, so the spinner is square.
     */
    private static final float loadingSizeDp = 80;
    private static JoinPoint.StaticPart initComponentPoint = null;
    private Context context;

    private FrameLayout root;
    /**
     * Receives 6401 on root clicks and 6402 on load failure; null when the one-argument
     * constructor is used.
     */
    IObserver observer;
    DraweeImageView imageView;
    RotateLoading loadingView;

    static {
        initJoinPoints();
    }

    public BigPictureContentView(@NonNull Context context) {
        this(context, null);
    }

    public BigPictureContentView(@NonNull Context context, IObserver observer) {
        this.observer = observer;
        this.context = context;
        // initComponent must come first: initListener uses root, which initComponentBody sets.
        initComponent();
        initListener();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BigPictureContentView.java", BigPictureContentView.class);
        initComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initComponent", "com.galvevio.master.module.main.screen.bigpicture.BigPictureContentView", "", "", "", "void"), 48);
    }

    public void enterInit() {
        loadingView.start();
    }


    public FrameLayout getRoot() {
        return root;
    }

    @Override
    public void initTheme() {
    }

    @Override
    public void initLanguage() {
    }

    // Runs initComponentBody through the SafeAspectJ around advice.
    @Override
    public void initComponent() {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(initComponentPoint, this, this);BigPictureContentView$AjcClosure1 closure = new BigPictureContentView$AjcClosure1(new Object[]{
                this,joinPoint
            });SafeAspectJ aspect = hugo.weaving.internal.SafeAspectJ.aspectOf();
            org.aspectj.lang.ProceedingJoinPoint aroundClosure = closure.linkClosureAndJoinPoint(69648);
            aspect.aroundJoinPoint(aroundClosure);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Inflated with no parent, so the root's own XML layout attributes are not applied.
     */
    static final void initComponentBody(BigPictureContentView view, org.aspectj.lang.JoinPoint joinPoint) {
        view.root = (FrameLayout) LayoutInflater.from(view.context).inflate(R.layout.big_profile_layout, null);
        view.imageView = (DraweeImageView) view.root.findViewById(R.id.big_profile_imageview);

        // The listener is set before any image URI can be given via setImageUri.
        view.imageView.setImageLoadListener(new BigPictureContentView$1(view));

        view.loadingView = new RotateLoading(view.context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                view.loadingView.dpToPx(view.context, loadingSizeDp),
                view.loadingView.dpToPx(view.context, loadingSizeDp)
        );
        view.loadingView.setLoadingColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
        layoutParams.gravity = Gravity.CENTER;
        view.loadingView.setLayoutParams(layoutParams);
        // The spinner starts before it is added, so it is already running when first shown.
        view.enterInit();
        // Added last, so in the FrameLayout it draws above the image view.
        view.root.addView(view.loadingView);
    }

    @Override
    public void initListener() {
        root.setOnClickListener(new BigPictureContentView$2(this));
    }

    /**
     * Forwards both URIs to the image view, whose load callbacks land in BigPictureContentView$1.
     */
    public void setImageUri(String imageUri, String lowResUri) {
        imageView.setImageUriWithLowRes(imageUri, lowResUri);
    }

    /**
     * Only stops the spinner; the loaded image stays.
     */
    public void reset() {
        loadingView.stop();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
