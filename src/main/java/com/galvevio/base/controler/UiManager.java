/*
 * Supplies the concrete root and frame views to the base UI manager. Once the frame is built, it
 * lays a full-screen FloatingView over the root.
 */
package com.galvevio.base.controler;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galvevio.base.ui.FloatingView;
import com.galvevio.base.ui.FrameView;
import com.galvevio.base.ui.RootView;

public abstract class UiManager extends BaseUiManager<Controller, RootView, FrameView>
{
    public FloatingView floatingView;
    @Override protected @NonNull
    RootView createRootView()
    {
        return new RootView(activity, controller);
    }

    @Override protected @NonNull FrameView createFrameView()
    {
        return new FrameView(activity, this);
    }

    public UiManager(Activity act, Controller controller)
    {
        super(act, controller);
    }

    @Override public void initUiFrame()
    {
        super.initUiFrame();
        // Created after super.initUiFrame, so it is appended as rootView's last child and drawn
        // above the children added before it.
        floatingView = new FloatingView(activity,this);
        floatingView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.addView(floatingView);
    }
}
