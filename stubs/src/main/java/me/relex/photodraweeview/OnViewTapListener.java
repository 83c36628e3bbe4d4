// Stand-in for PhotoDraweeView (me.relex.photodraweeview.OnViewTapListener): told of a tap on the
// image view, with where it fell.
package me.relex.photodraweeview;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
