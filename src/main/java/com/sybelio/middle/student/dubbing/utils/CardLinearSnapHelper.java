/*
 * Adds a public snapDisabled switch to LinearSnapHelper. While it is true,
 * calculateDistanceToFinalSnap returns a zero distance, so no settling scroll runs.
 * findTargetSnapPosition only delegates, which leaves an override point for subclasses.
 */
package com.sybelio.middle.student.dubbing.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardLinearSnapHelper extends LinearSnapHelper {

    public boolean snapDisabled = false;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if(snapDisabled){
            return new int[]{0,0};
        }else {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
    }
}
