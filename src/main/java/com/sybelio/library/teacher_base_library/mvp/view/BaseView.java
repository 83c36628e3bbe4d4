/*
 * Empty marker type that bounds the view parameter of presenters and fragments.
 */
package com.sybelio.library.teacher_base_library.mvp.view;

public interface BaseView {
    // Marker Interface
}
