/*
 * Binds BaseViewFactory to UiManager and Screen. The three overrides narrow the class parameter to
 * T and only delegate to the base, adding no behavior.
 */
package com.galvevio.base.controler;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvevio.base.ui.Screen;

public class ViewFactory<T extends Screen> extends BaseViewFactory<UiManager, Screen,T>
{
    public ViewFactory(Context ctx, UiManager screenSet)
    {
        super(ctx, screenSet);
    }

    @Nullable @Override
    public Screen createScreen(@NonNull Class<T> screenClass)
    {
        return super.createScreen(screenClass);
    }

    @Override
    public void clearScreen(@NonNull T Screen, boolean removeView)
    {
        super.clearScreen(Screen, removeView);
    }

    @Nullable
    @Override
    public Screen getScreen(@NonNull Class<T> screenClass, boolean remove)
    {
        return super.getScreen(screenClass, remove);
    }
}
