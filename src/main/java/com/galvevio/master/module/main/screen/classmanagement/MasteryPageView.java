/*
 * Lays out one pager page: a centred title with a grey information icon, above a RadarView.
 * MasteryPagerAdapter creates one of these per page, fills its items and title, and gives the
 * radar a listener only on the overall page. Tapping the title reaches the header's arrange
 * listener through InfoClickListener.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.master.module.main.component.RadarItem;
import com.galvevio.master.module.main.component.RadarItemClickListener;
import com.galvevio.master.module.main.component.RadarView;
import com.galvevio.master.service.net.analysis.RadarNode;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

import java.util.ArrayList;
import java.util.List;

class MasteryPageView extends LinearLayout {


    /**
     * Kept so InfoClickListener can reach the header's arrange listener.
     */
    final ClassHeaderView header;
    private RadarView radarView;
    private TextView titleView;

    public MasteryPageView(ClassHeaderView header, Context context) {
        super(context);
        this.header = header;
        setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);

        addView(createTitle());
        addView(createRadar());
    }

    private View createRadar() {
        radarView = new RadarView(getContext());
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        radarView.setLayoutParams(params);
        return radarView;
    }

    private View createTitle() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 21dp top margin separates the title from the top of the page.
        params.topMargin = ResourceHelper.getInstance().dpToPx(21);
        params.gravity = Gravity.CENTER;
        titleView = new TextView(getContext());
        titleView.setLayoutParams(params);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_large));
        titleView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_title));
        titleView.setGravity(Gravity.CENTER);
        Drawable icon = ResourceHelper.getInstance().getDrawable2(R.drawable.ic_information);
        // The drawable is mutated before tinting, so the filter applies to this copy and not to
        // other users of the same resource.
        icon = icon.mutate();
        // SRC_IN keeps the icon's shape and replaces its colours with the filter colour.
        icon.setColorFilter(0xFFCFCFCF, PorterDuff.Mode.SRC_IN);
        titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        titleView.setCompoundDrawablePadding(ResourceHelper.getInstance().dpToPx(6));
        titleView.setOnClickListener(new InfoClickListener(this));
        return titleView;
    }

    /**
     * items must not be null. Each node becomes a RadarItem from its title and new rate, in list
     * order, replacing what the radar showed before.
     */
    public void setMasteryItems(List<RadarNode> items) {
        List<RadarItem> radarItems = new ArrayList<>();
        for (RadarNode item : items) {
            radarItems.add(new RadarItem(item.getTitle(), item.getNewRate()));
        }
        radarView.setItems(radarItems);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setRadarListener(RadarItemClickListener listener) {
        // MasteryPagerAdapter passes the header for the overall page and null for class pages.
        radarView.setListener(listener);
    }
}
