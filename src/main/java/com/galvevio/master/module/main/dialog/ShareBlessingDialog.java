/*
 * A full-width dialog showing a blessing card with cancel and four share buttons. It is driven by
 * commands through receiveCommand and reports user actions to an IObserver. The constructor
 * inflates the layout through SafeAspectJ's around advice, sizes the window, then attaches five
 * listener classes. Two listeners send the rendered card straight to the observer. The other two
 * save it to a file first through StorageService and report from the save callback. captureCard
 * renders the card view into a bitmap and is shared by all four share listeners.
 */
package com.galvevio.master.module.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.service.storage.file.FileService;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ShareBlessingDialog extends Dialog implements ICommandReceiver {
    /**
     * Built once in the static initializer; initComponent reads it on every construction.
     */
    private static JoinPoint.StaticPart initComponentJoinPoint = null;
    /**
     * Package-private so that the listener classes can send messages through it.
     */
    IObserver observer;

    private View cancelButton;
    private View cardLayout;
    private TextView blessingText;
    private TextView centerText;
    private View wechatButton;
    private View momentButton;
    private View qzoneButton;
    private View qqButton;

    public ShareBlessingDialog(@NonNull Context context, IObserver observer) {
        super(context);
        this.observer = observer;
        // component setup runs through the SafeAspectJ around advice
        initComponent();
        // The window and listener setup use the views found in initComponentBody; if that body has
        // not run, the button fields are still null and bindClickListeners fails.
        setupWindow();
        bindClickListeners();
    }

    static {
        createJoinPoints();
    }

    private static void createJoinPoints() {
        Factory factory = new Factory("ShareBlessingDialog.java", ShareBlessingDialog.class);
        initComponentJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.dialog.ShareBlessingDialog", "", "", "", "void"), 96);
    }

    private void initComponent() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] objArr = new Object[]{this, joinPoint};
            aspect.aroundJoinPoint(new ShareBlessingDialog$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Each button gets its own listener instance holding this dialog: cancel sends 5800, WeChat
     * 5801, moments 5802, and Qzone and QQ save the card.
     */
    private void bindClickListeners() {
        cancelButton.setOnClickListener(new ShareBlessingDialog$1(this));
        wechatButton.setOnClickListener(new ShareBlessingDialog$2(this));
        momentButton.setOnClickListener(new ShareBlessingDialog$3(this));
        qzoneButton.setOnClickListener(new ShareBlessingDialog$4(this));
        qqButton.setOnClickListener(new ShareBlessingDialog$5(this));
    }

    private void setupWindow() {
        Window window = getWindow();
        // The transparent background lets only the inflated layout show.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is set to the full screen width and the height to match the parent, overriding
        // the default dialog size.
        lp.width = ScreenUtil.getScreenW(getContext());
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @Override
    public boolean receiveCommand(int commandType, IContainer data, IContainer returns) {
        // Returns true for handled codes 5401 to 5403 and false for any other code, so the caller
        // can tell the command was not handled here.
        switch (commandType) {
            case 5401:
                // Both texts are cleared before showing, so text from an earlier use does not
                // flash before 5403 fills them in.
                centerText.setText("");
                blessingText.setText("");
                show();
                return true;
            case 5402:
                hide();
                return true;
            case 5403:
                // A 5403 with null data changes nothing but still counts as handled.
                if (data != null) {
                    if (data.contains(285)) {
                        // The value under key 285 must be a Spanned and the value under 136 a
                        // String; any other type throws ClassCastException.
                        Spanned text = (Spanned) data.get(285);
                        centerText.setText(text);
                    }
                    if (data.contains(136)) {
                        String text = (String) data.get(136);
                        blessingText.setText(text);
                    }
                }
                return true;
            default:
                return false;
        }
    }

    final Bitmap captureCard() {
        // The bitmap has the card view's current laid-out size, so the card must already be
        // measured; RGB_565 stores no alpha, so transparent areas come out opaque.
        Bitmap bitmap = Bitmap.createBitmap(cardLayout.getWidth(), cardLayout.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Drawing the view into a canvas backed by the bitmap copies its current on-screen
        // appearance.
        cardLayout.draw(canvas);

        return bitmap;
    }

    static final void initComponentBody(ShareBlessingDialog dialog, JoinPoint joinPoint) {
        // The no-title feature is requested before setContentView, as Android requires window
        // features to be set before content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside touches do not close the dialog; it closes through command 5402 or
        // whatever the observer does on 5800.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_share_blessing);
        dialog.blessingText = dialog.findViewById(R.id.text_blessing);
        dialog.centerText = dialog.findViewById(R.id.text_center);
        dialog.cardLayout = dialog.findViewById(R.id.layout_card);
        dialog.cancelButton = dialog.findViewById(R.id.button_cancel);
        dialog.wechatButton = dialog.findViewById(R.id.share_wechat);
        dialog.momentButton = dialog.findViewById(R.id.share_moment);
        dialog.qzoneButton = dialog.findViewById(R.id.share_qzone);
        dialog.qqButton = dialog.findViewById(R.id.share_qq);
    }

    void saveCardBitmap(Bitmap bitmap, final boolean qzone) {
        // The file name is fixed, so every save targets the same path in the blessing directory.
        String fileName = FileService.blessingDir + "teachers_day_blessing_card.png";
        StorageService.getsInstance().saveBitmap(fileName, bitmap, new SszAction1<File>() {
            @Override
            public void call(File file) {
                Cargo cargo = Cargo.obtain();
                // On success the file is announced to the system album and its absolute path is
                // put under key 284.
                if (file != null) {
                    StorageService.getsInstance().noticeSystemAlbum(file.getAbsolutePath());
                    cargo.put(284, file.getAbsolutePath());
                } else {
                    // On failure the observer receives a null data container in place of a path.
                    cargo = null;
                }
                // qzone false comes from the QQ listener and sends 5803; true comes from the Qzone
                // listener and sends 5804.
                if (!qzone) {
                    observer.handleMessage(5803, cargo, null);
                } else {
                    observer.handleMessage(5804, cargo, null);
                }
            }
        });
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns; the declared return type only lets initComponent write throw rethrow(t).
        throw (T) thrown;
    }
}
