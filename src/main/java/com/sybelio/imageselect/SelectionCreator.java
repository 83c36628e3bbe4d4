package com.sybelio.imageselect;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sybelio.imageselect.engine.ImageEngine;
import com.sybelio.imageselect.ui.ImageSelectActivity;

import java.util.ArrayList;
import java.util.Set;

/**
 * The options of one selection. The images are chosen on the system's picker
 * ({@link ImageSelectActivity}), which draws its own grid: the options that shape the grid
 * (countable, grid size, thumbnail scale, image engine, single media type, original image,
 * toolbar) are taken and have no effect there; the MIME types and the most images that may be
 * chosen bound the choice; the screen orientation is applied.
 */
public final class SelectionCreator {
    private final ImageSelector selector;
    private final Set<MimeType> mimeTypes;
    private int maxSelectable = 1;
    private int orientation = -1;

    SelectionCreator(ImageSelector selector, Set<MimeType> mimeTypes) {
        this.selector = selector;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        if (maxSelectable < 1) {
            throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        }
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        return this;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) {
        return this;
    }

    public SelectionCreator maxOriginalSize(int size) {
        return this;
    }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean enable) {
        return this;
    }

    /** Opens the selection; the caller gets its result in onActivityResult with requestCode. */
    public void forResult(int requestCode) {
        Activity activity = selector.getActivity();
        if (activity == null) {
            return;
        }
        ArrayList<String> types = new ArrayList<>();
        for (MimeType type : mimeTypes) {
            types.add(type.toString());
        }
        Intent intent = new Intent(activity, ImageSelectActivity.class);
        intent.putStringArrayListExtra(ImageSelectActivity.EXTRA_MIME_TYPES, types);
        intent.putExtra(ImageSelectActivity.EXTRA_MAX_SELECTABLE, maxSelectable);
        intent.putExtra(ImageSelectActivity.EXTRA_ORIENTATION, orientation);
        Fragment fragment = selector.getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
