package com.sybelio.middle.student.dubbing.interfaces;

import android.view.View;

/**
 * A click on an item of a dubbing list, with the item's data.
 */
public interface DubbingClickListener<T> {

    void onClick(View view, T data);
}
