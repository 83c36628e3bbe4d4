package com.galvevio.base.controler;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvevio.base.ui.BaseScreen;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds screens and keeps one instance of each class. proxy is the context the screens are built
 * with, personPrefix the observer (the UI manager) they report to.
 */
public class BaseViewFactory<U extends BaseUiManager, S extends BaseScreen, T extends S>
{
    protected Context proxy;
    protected U personPrefix;
    private final Map<Class<?>, S> screens = new HashMap<>();

    public BaseViewFactory(Context ctx, U screenSet)
    {
        this.proxy = ctx;
        this.personPrefix = screenSet;
    }

    /** A new screen of the class, built through its (Context, IObserver) constructor. */
    @Nullable
    @SuppressWarnings("unchecked")
    public S createScreen(@NonNull Class<T> screenClass)
    {
        try {
            Constructor<T> constructor = screenClass.getConstructor(Context.class, IObserver.class);
            return constructor.newInstance(proxy, personPrefix);
        } catch (Exception e) {
            Log.e("BaseViewFactory", "Cannot create screen " + screenClass.getName(), e);
            return null;
        }
    }

    /** The kept screen of the class (built on first use); remove takes it out of the cache. */
    @Nullable
    public S getScreen(@NonNull Class<T> screenClass, boolean remove)
    {
        S screen = screens.get(screenClass);
        if (screen == null) {
            screen = createScreen(screenClass);
            if (screen != null && !remove) {
                screens.put(screenClass, screen);
            }
        } else if (remove) {
            screens.remove(screenClass);
        }
        return screen;
    }

    /** Forgets the kept screen; removeView also takes it out of its parent. */
    public void clearScreen(@NonNull T screen, boolean removeView)
    {
        screens.remove(((Object) screen).getClass());
        android.view.View view = (android.view.View) (Object) screen;
        if (removeView && view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
    }
}
