/*
 * Shows a full-screen promotional popup that loads its image on command and appears once the image
 * arrives. receiveCommand with 7002 reads a popup bean from the container and starts an image
 * download. The download listener then sets the bitmap and posts to the handler, which calls
 * show(). The constructor runs setup through an around advice, makes the window background
 * transparent and attaches show, key and click listeners. Those listeners share popupBean,
 * observer, contentImage and handler through package-private fields. Command 7003 shows the dialog
 * directly.
 */
package com.galvevio.master.module.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.common.utils.FrescoUtils;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.OnlinePopupBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OperationActivityDialog extends Dialog implements ICommandReceiver {
    private static JoinPoint.StaticPart initComponentStaticPart = null;

    /**
     * Receives the action message from the root view listener and is passed to the statistics
     * calls.
     */
    IObserver observer;
    private View closeButton;
    private View rootView;
    ImageView contentImage;
    /**
     * Set only by loadPopupImage, and stays null until a bean with a non-empty image URL arrives.
     */
    OnlinePopupBean popupBean;

    /**
     * Used as the handler's message code; the image listener sends code 1 to trigger show().
     */
    private final int dialogStyle = 1;

    // Shows the dialog once the popup image has been loaded
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case dialogStyle:
                    OperationActivityDialog.this.show();
                    break;
                default:
                    // Any other message code goes to the base Handler, whose handleMessage does
                    // nothing.
                    super.handleMessage(msg);
                    break;
            }
        }
    };

    static {
        initJoinPoints();
    }

    public OperationActivityDialog(@NonNull Context context, IObserver observer) throws Throwable {
        super(context);
        this.observer = observer;
        // initComponent must run first: it sets the content view and finds rootView and
        // closeButton, which setListeners calls methods on, so the reverse order would fail on
        // null views.
        initComponent();
        setTransparentBackground();
        setListeners();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OperationActivityDialog.java", OperationActivityDialog.class);
        initComponentStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.dialog.OperationActivityDialog", "", "", "", "void"), 75);
    }

    @Override
    public boolean receiveCommand(int messageId, IContainer container, IContainer container1) {
        // Returns true only for 7002 and 7003, so the caller can tell the command was handled; any
        // other id changes nothing and returns false.
        boolean hit = false;
        switch (messageId) {
            case 7002:
                hit = true;
                loadPopupImage(container);
                break;
            case 7003:
                hit = true;
                // This shows the dialog even when no image has loaded, in which case contentImage
                // has no bitmap from this dialog and the show listener skips its statistic.
                show();
                break;
        }
        return hit;
    }

    private void initComponent() throws Throwable {
        // The constructor declares Throwable because the advice call below may throw it.
        JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, point};
        aspect.aroundJoinPoint(new OperationActivityDialog$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    static final void initComponentImpl(OperationActivityDialog dialog, JoinPoint point) {
        // The title feature must be removed before setContentView, because Android rejects window
        // feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so neither the back key nor an outside tap closes the dialog; the key
        // listener also consumes back key releases.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.operation_activity_dialog_layout);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        // The window is sized to the whole display in pixels; a display 1080 wide and 2340 high
        // gives lp.width 1080 and lp.height 2340.
        int width = dialog.getContext().getResources().getDisplayMetrics().widthPixels;
        int height = dialog.getContext().getResources().getDisplayMetrics().heightPixels;

        lp.width = width;
        lp.height = height;

        window.setAttributes(lp);

        dialog.closeButton = dialog.findViewById(R.id.operation_dialog_button_close);
        dialog.rootView = dialog.findViewById(R.id.operation_dialog_root);
        dialog.contentImage = dialog.findViewById(R.id.operation_dialog_content);

        // Alpha 127 out of 255 gives black at about half opacity, drawn over the transparent
        // window background set later.
        dialog.rootView.setBackgroundColor(Color.argb(127, 0, 0, 0));
        dialog.rootView.setMinimumHeight(height);
    }

    private void setListeners() {
        setOnShowListener(new OperationActivityDialog$3(this));

        setOnKeyListener(new OperationActivityDialog$4(this));

        // The full-screen root view starts the popup's action, while the close button has its own
        // listener that only dismisses.
        rootView.setOnClickListener(new OperationActivityDialog$5(this));

        closeButton.setOnClickListener(new OperationActivityDialog$6(this));
    }

    private void setTransparentBackground() {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Package-private so the root view listener can call it. It tells the server the popup was
     * seen, subscribing on an IO thread and observing on the main thread, with
     * OperationActivityDialog$2 as the subscriber. Without popup data nothing is sent.
     */
    final void markPopupSeen() {
        if (popupBean != null && popupBean.getData() != null) {
            NetService.getsInstance().sawPopup(popupBean.getData().getId()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new OperationActivityDialog$2(this));
        }
    }

    private void loadPopupImage(IContainer container) {
        // Key 309 is also the key the action listener uses when it passes the bean back to the
        // observer.
        if (container != null && container.contains(309)) {
            OnlinePopupBean bean = (OnlinePopupBean) container.get(309);
            if (bean != null && bean.getData() != null) {
                String url = bean.getData().getPicUrl();
                // popupBean is replaced only when the URL is non-empty; a bean with an empty URL
                // keeps the earlier bean and starts no download, so the dialog stays hidden.
                if (!TextUtils.isEmpty(url)) {
                    popupBean = bean;
                    FrescoUtils.downLoadImage(imageListener, Uri.parse(url), getContext());
                }
            }
        }
    }

    /**
     * Instance field initializers run before the constructor body, so this listener and the
     * handler both exist before any command can start a download.
     */
    FrescoUtils.OnDownloadImageStateListener imageListener = new OperationActivityDialog$7(this);

}
