package com.galvevio.base.ui.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

/**
 * Hands out the app's strings, colours, drawables and dimensions, and converts dp and sp to pixels.
 * The application sets the context once at start-up.
 */
public class ResourcesManager
{
    private static ResourcesManager instance;

    private Context context;

    private ResourcesManager()
    {
    }

    public static synchronized ResourcesManager instance()
    {
        if (instance == null) {
            instance = new ResourcesManager();
        }
        return instance;
    }

    public void setContext(Context context)
    {
        this.context = context;
    }

    public Context getContext()
    {
        return context;
    }

    public String getString(@StringRes int id, Object... args)
    {
        return args == null || args.length == 0 ? context.getString(id) : context.getString(id, args);
    }

    public int getColor(@ColorRes int id)
    {
        return ContextCompat.getColor(context, id);
    }

    public Drawable getDrawable(@DrawableRes int id)
    {
        return ContextCompat.getDrawable(context, id);
    }

    /** The dimension in pixels. */
    public int getDimension(@DimenRes int id)
    {
        return context.getResources().getDimensionPixelSize(id);
    }

    public int dipToPx(float dip)
    {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public int spToPx(float sp)
    {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
