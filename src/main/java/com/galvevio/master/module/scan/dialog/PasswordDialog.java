package com.galvevio.master.module.scan.dialog;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.store.KeyValueStore;

/**
 * Asks for the scanner's Wi-Fi password in an alert dialog built once in the constructor. A caller
 * first passes the chosen network through handleKey, which stores it and puts its SSID in the
 * title, then calls show. When OK is pressed with non-empty text, the confirm listener reads the
 * stored network and the input and sends both to the callback under code 273. The input field and
 * callback are package-visible so that listener can reach them.
 */
public class PasswordDialog implements KeyDispatcher {

    private AlertDialog dialog;
    private Context context;
    /**
     * Created in buildDialog, so it exists as soon as the constructor returns.
     */
    EditText passwordInput;
    /**
     * Set only by handleKey; stays null until that has been called.
     */
    ScanResult scanResult;
    KeyListener callback;

    public PasswordDialog(Context context, KeyListener keyListener) {
        this.context = context;
        callback = keyListener;
        // Must come after context is assigned, because buildDialog uses it to create its views.
        dialog = buildDialog();
    }

    private AlertDialog buildDialog(){

        FrameLayout container = new FrameLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Margins are converted from dp, giving 32 dp on each side and 16 dp above and below, for
        // example 64 px sides at a density of 2.
        params.leftMargin = params.rightMargin = ResourceHelper.getInstance().dpToPx(32.0F);
        params.topMargin = params.bottomMargin = ResourceHelper.getInstance().dpToPx(16.0F);
        passwordInput = new EditText(context);
        // The password variation masks the typed characters; it only takes effect combined with
        // the text class.
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordInput.setLayoutParams(params);
        passwordInput.setHint("区分大小写");
        container.addView(passwordInput);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("请输入扫描仪密码");
        builder.setView(container);
        // Only a positive button is added, so the dialog offers no cancel button of its own.
        builder.setPositiveButton(android.R.string.ok,new PasswordConfirmListener(this));
        return builder.create();
    }

    public void show(){
        dialog.show();
    }

    public void dismiss(){
        dialog.dismiss();
    }

    @Override
    public boolean handleKey(int keyCode, KeyValueStore data, KeyValueStore startData) {
        // The data must hold a ScanResult under key 93; a missing key or another type fails here
        // before the title changes.
        scanResult = (ScanResult) data.get(93);
        // The title becomes the SSID, a line break, then the prompt, replacing the one set in
        // buildDialog.
        dialog.setTitle(scanResult.SSID + "\n请输入扫描仪的密码");
        return true;
    }
}
