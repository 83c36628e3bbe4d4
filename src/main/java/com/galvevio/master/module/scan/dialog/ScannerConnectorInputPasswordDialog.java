/*
 * Builds an AlertDialog once, in the constructor, holding a password EditText with 32dp side
 * margins and 16dp top and bottom margins. receiveCommand stores the scanner's ScanResult and puts
 * its SSID in the title. The OK listener reads passwordInput, scanResult and observer straight
 * from this object, which is why those fields are package-private. receiveCommand should run
 * before the user taps OK, or the scan result sent is null.
 */
package com.galvevio.master.module.scan.dialog;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.helper.ResourcesManager;

public class ScannerConnectorInputPasswordDialog implements ICommandReceiver {

    private Context context;

    private AlertDialog dialog;

    EditText passwordInput;
    IObserver observer;
    ScanResult scanResult;
    public ScannerConnectorInputPasswordDialog(Context context, IObserver observer) {
        this.context = context;
        this.observer = observer;
        dialog = buildDialog();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    @Override
    public boolean receiveCommand(int commandID, IContainer data, IContainer extra) {
        // key 93: the scanner's wifi scan result
        scanResult = (ScanResult) data.get(93);
        // If data holds null for key 93, reading SSID throws a NullPointerException. Otherwise the
        // title shows the SSID on one line and the password prompt on the next.
        dialog.setTitle(scanResult.SSID + "\n" + "请输入扫描仪的密码");
        return true;
    }

    public void show() {
        dialog.show();
    }

    private AlertDialog buildDialog() {

        FrameLayout frameLayout = new FrameLayout(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = layoutParams.rightMargin = ResourcesManager.instance().dipToPx(32.0F);
        layoutParams.topMargin = layoutParams.bottomMargin = ResourcesManager.instance().dipToPx(16.0F);
        passwordInput = new EditText(context);
        // The password variation masks typed characters, and it takes effect only when combined
        // with TYPE_CLASS_TEXT.
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        passwordInput.setLayoutParams(layoutParams);
        passwordInput.setHint("区分大小写");
        frameLayout.addView(passwordInput);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("请输入扫描仪密码");
        builder.setView(frameLayout);
        builder.setPositiveButton(android.R.string.ok, new ScannerConnectorInputPasswordDialog$1(this));
        return builder.create();


    }
}
