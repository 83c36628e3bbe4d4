package com.sybelio.imageselect;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * Entry of the image selector: from(activity).choose(...)...forResult(requestCode) lets the user
 * pick images; the result intent holds their local copies' paths under
 * {@link #EXTRA_RESULT_SELECTION_PATH}.
 */
public final class ImageSelector {
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private final WeakReference<Activity> activity;
    private final WeakReference<Fragment> fragment;

    private ImageSelector(Activity activity, Fragment fragment) {
        this.activity = new WeakReference<>(activity);
        this.fragment = new WeakReference<>(fragment);
    }

    public static ImageSelector from(Activity activity) {
        return new ImageSelector(activity, null);
    }

    public static ImageSelector from(Fragment fragment) {
        return new ImageSelector(fragment.getActivity(), fragment);
    }

    public SelectionCreator choose(java.util.Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return activity.get();
    }

    Fragment getFragment() {
        return fragment.get();
    }
}
