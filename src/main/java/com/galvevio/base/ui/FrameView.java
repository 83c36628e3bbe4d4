package com.galvevio.base.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galvevio.base.controler.IObserver;

/**
 * The stack of app screens under the root view.
 */
public class FrameView extends BaseFrameView<Screen>
{
    public FrameView(@NonNull Context context, IObserver observer)
    {
        super(context, observer);
    }
}
