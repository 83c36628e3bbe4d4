/*
 * Fills the window with a CameraMaskView and starts its animation once the view is set as the
 * content.
 */
package com.galvevio.teacher.visible;

import android.app.Activity;
import android.os.Bundle;

import com.galvevio.teacher.visible.ui.CameraMaskView;

public class TestActivity extends Activity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        CameraMaskView view = new CameraMaskView(this);
        setContentView(view);
        view.startAnimation();
    }



}
