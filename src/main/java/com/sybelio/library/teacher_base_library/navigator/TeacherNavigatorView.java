/*
 * Tab bar built on CommonNavigator. initData installs an adapter that makes one title view per
 * string, wraps each in a BadgePagerTitleView and records it by index in a cache of soft
 * references. showRedDot reads that cache to put a dot badge on a tab that has already been
 * created. Tab clicks go to the click listener with index and title, and page selections reach the
 * selected listener through the indicator. Clicks are also reported to the Sensors Data tracker.
 */
package com.sybelio.library.teacher_base_library.navigator;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.utils.Utils;

import java.lang.ref.SoftReference;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

public class TeacherNavigatorView extends CommonNavigator {
    /**
     * Keyed by tab index. Soft references let the views be collected, and a later build for the
     * same index overwrites the entry.
     */
    SparseArray<SoftReference<IPagerTitleView>> titleViewCache = new SparseArray<>();

    public TeacherNavigatorView(Context context) {
        // Adjust mode is on by default, so the tabs share the navigator's width instead of
        // scrolling.
        this(context, true);
    }

    /**
     * Returns null for an index never built or whose view has been collected, so callers must
     * check for null, as showRedDot does.
     */
    public IPagerTitleView getTitleView(int index) {
        if (titleViewCache.get(index) != null) {
            return titleViewCache.get(index).get();
        }

        return null;
    }

    /**
     * Either listener may be null, and titles may be null too, which gives zero tabs. The list is
     * kept as passed and read on each adapter call, not copied.
     */
    public void initData(final List<String> titles, final OnNavigatorTabClickListener clickListener, final OnNavigatorTabSelectedListener selectedListener) {
        setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                TeacherNavigatorIndicator indicator = new TeacherNavigatorIndicator(context);
                // The indicator only forwards the position; the null check lets initData be called
                // without a selection listener.
                indicator.setOnNavigatorTabSelectedListener(new OnNavigatorTabSelectedListener() {
                    @Override
                    public void onSelected(int positon) {
                        if (selectedListener != null) {
                            selectedListener.onSelected(positon);
                        }
                    }
                });

                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TeacherNavigatorTitleView titleView = new TeacherNavigatorTitleView(context);
                // The adapter asks only for indices below getCount, so titles is non-null and
                // index is in range here.
                titleView.setText(titles.get(index));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Only reports the click to the listener; the tracker call runs whether or
                        // not a listener is set.
                        if (clickListener != null) {
                            clickListener.onClick(index, titles.get(index));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                badgePagerTitleView.setInnerPagerTitleView(titleView);
                // The wrapper, not the inner title view, is cached, so showRedDot can set a badge
                // on it.
                titleViewCache.put(index, new SoftReference<IPagerTitleView>(badgePagerTitleView));
                return badgePagerTitleView;
            }
        });
    }

    public TeacherNavigatorView(Context context, boolean adjustMode) {
        super(context);
        setAdjustMode(adjustMode);
    }

    public void showRedDot(int index) {
        IPagerTitleView titleView = getTitleView(index);
        if (titleView != null && titleView instanceof BadgePagerTitleView) {
            BadgePagerTitleView pagerTitleView = (BadgePagerTitleView) titleView;
            // A new dot view is inflated on each call and set as the tab's badge view.
            View tab = LayoutInflater.from(getContext()).inflate(R.layout.layout_syn_practice_tab_dot, null);
            pagerTitleView.setBadgeView(tab);
            // The dot is anchored to the right edge of the title content, moved 5dp left, and
            // level with the content's top.
            pagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -Utils.dip2px(5f)));
            pagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
            // With auto-cancel off, the dot stays after the tab is selected; nothing in this class
            // removes it.
            pagerTitleView.setAutoCancelBadge(false);
        }
    }

    public interface OnNavigatorTabSelectedListener {
        void onSelected(int position);
    }

    public interface OnNavigatorTabClickListener {
        void onClick(int index, String title);
    }
}
