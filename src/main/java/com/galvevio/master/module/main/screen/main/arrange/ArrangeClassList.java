/*
 * Shows a full-size vertical list of classes, backed by an ArrangeAdapter3 that is handed this
 * list when created. Class data arrives through handleKey as a List<SubjectInfo> and goes straight
 * into the adapter. A selected class id is passed on with setClassSelect. scrollToTop resets the
 * adapter before scrolling back to the top. Once the adapter reports it has loaded, buildGuide
 * reads the screen positions of the on-screen rows at position 1 and at the last position. From
 * those it builds a GuideOverlayView that points at them.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.skin.ResourceManager;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.master.service.net.base.SubjectInfo;
import com.galvevio.teacher.R;

import java.util.List;

public class ArrangeClassList extends RecyclerView implements KeyDispatcher {
    private static final String TAG = ArrangeClassList.class.getSimpleName();
    Context context;
    String paperTitle;
    KeyListener screenHost;

    /**
     * Holds all item state (items, checked id, loaded flag); this view only forwards to it.
     */
    private ArrangeAdapter3 adapter;

    public ArrangeClassList(Context context,KeyListener screenHost) {
        super(context);
        this.screenHost = screenHost;

        this.context = context;
        // The adapter and layout manager are attached here, before anything else, because
        // setClassSelect, handleKey, scrollToTop and buildGuide all dereference the adapter and
        // the LinearLayoutManager.
        initAdapter();
        initDecor();
        initAnimator();
    }

    private void initAdapter() {
        this.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT
        ));
        // Fixed size is declared because the list always matches its parent, so content changes
        // need not trigger a re-measure of the RecyclerView itself.
        this.setHasFixedSize(true);
        super.setLayoutManager(new LinearLayoutManager(context,LinearLayout.VERTICAL,false));
        adapter = new ArrangeAdapter3(this);
        super.setAdapter(adapter);
    }

    private void initDecor() {

    }

    private void initAnimator() {

    }

    public void setPaperTitle(String title) {
        paperTitle = title;
    }

    public void setClassSelect(long classId) {
        adapter.setChecked(classId);
    }

    @Override
    public boolean handleKey(int key_, KeyValueStore data_, KeyValueStore extra_) {
        boolean handled_ = false;
        // Only key 76 is consumed; any other key returns false so the caller can route it
        // elsewhere.
        switch (key_) {
            case 76: {
                // Unchecked cast: the entry stored under key 16 must be a List<SubjectInfo>, or a
                // ClassCastException surfaces later when the adapter reads it.
                List<SubjectInfo> subjectInfoList = (List<SubjectInfo>) data_.get(16);
                adapter.setItems(subjectInfoList);
                handled_ = true;
            }
            break;
        }

        return handled_;
    }

    public void scrollToTop() {
        // The adapter is reset before the scroll, so the first row shown after scrolling reflects
        // the reset state; the cast assumes the LinearLayoutManager installed in initAdapter.
        adapter.reset();
        ((LinearLayoutManager) ArrangeClassList.this.getLayoutManager()).scrollToPositionWithOffset(0,0);
    }

    public View buildGuide() {
        GuideOverlayView view = null;

        // Returns null until the adapter is loaded, so callers must null-check the result.
        if (adapter.isLoaded()) {
            GuideInfo guideInfo = new GuideInfo();

            if (!adapter.getItems().isEmpty()) {
                // Position 1 is the row whose ClassListView is highlighted; findViewByPosition
                // yields null when that row is not laid out, and the instanceof check then skips
                // the first highlight.
                View child = ArrangeClassList.this.getLayoutManager().findViewByPosition(1);
                if (child instanceof ClassListView) {
                    Rect rect = ((ClassListView) child).getGuideRect();
                    guideInfo.setFirstRect(rect);
                    // Example: a rect with top 200 and bottom 300 gives offset 100, so the first
                    // point sits at y = 250 (vertical center) and 105dp in from the rect's right
                    // edge.
                    int offset = rect.bottom - rect.top;
                    guideInfo.setFirstPoint(new PointF(
                            rect.right - ResourceManager.getInstance().dpToPx(105),
                            rect.top + offset / 2));
                    guideInfo.setSecondPoint(new PointF(
                            0,
                            rect.bottom + ResourceManager.getInstance().dpToPx(40)
                    ));

                    guideInfo.setFirstText("选择班级后直接布置线上测评");
                }
            }

            // The last adapter position is expected to hold the OfflineEvalHintView; the
            // instanceof check skips this section if it is off-screen or another view type.
            View child = ArrangeClassList.this.getLayoutManager().findViewByPosition(adapter.getItemCount() - 1);
            if (child instanceof OfflineEvalHintView) {
                Rect rect = ((OfflineEvalHintView) child).getGuideRect();
                // The hint rect is rebuilt as a full-screen-wide band 2 × 35dp tall, centered on
                // the hint text. Example: with top 800, bottom 840 and 35dp = 105px, centerY is
                // 820 and the band spans 715..925. The third point then lands at y = 820.
                int centerY = (rect.bottom + rect.top) / 2;
                int offset = ResourceManager.getInstance().dpToPx(35);
                rect.left = 0;
                rect.right = DisplayUtils.getScreenWidth(getContext());
                rect.top = centerY - offset;
                rect.bottom = centerY + offset;
                guideInfo.setSecondRect(rect);
                guideInfo.setThirdPoint(new PointF(
                        rect.right - ResourceManager.getInstance().dpToPx(105),
                        rect.top + offset
                ));
                guideInfo.setFourthPoint(new PointF(
                        0,
                        rect.bottom + ResourceManager.getInstance().dpToPx(40)
                ));
                guideInfo.setSecondText("点击此处可查看任何布置线下测评");
            }

            // The hand bitmap is set whether or not either highlight was found, so the overlay can
            // be built with no rects filled in.
            guideInfo.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_guide_hand));
            Context context = getContext();
            view = new GuideOverlayView(context);
            view.setGuideInfo(guideInfo);
        }

        return view;
    }
}
