/*
 * Lays out three tab pages, ClassScoreComponent, AnswerSituationComponent and
 * WeakKnowledgeComponent, in a full-size pager and passes data from the screen to them. Summary
 * data goes to the first page. Detail data is split between the other two pages, and a null detail
 * clears both. Each back-key from the pages goes up to the owner unchanged, onTrigger goes to the
 * tab on screen, and the guide overlay is built from the bounds the chart page reports.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.galvevio.base.component.tabs2.TabPage;
import com.galvevio.base.component.tabs2.TabPagerLayout;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.module.main.component.ActionCallback;
import com.galvevio.master.service.net.response.MasteryRank;
import com.galvevio.master.service.net.response.ScoreSummary;
import com.galvevio.teacher.R;

import java.util.ArrayList;
import java.util.List;

public class PaperReportView extends FrameLayout implements KeyListener, ActionCallback {
    private ClassScoreComponent summaryPage;
    private AnswerSituationComponent detailPage;
    private WeakKnowledgeComponent chartPage;
    private TabPagerLayout pager;
    private KeyListener owner;

    public PaperReportView(Context context, KeyListener owner) {
        super(context);
        this.owner = owner;
        setupPages();
    }

    private void setupPages() {
        Context context = getContext();
        this.pager = new TabPagerLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        this.pager.setLayoutParams(params);
        addView(this.pager);
        this.summaryPage = new ClassScoreComponent(context, this);
        this.detailPage = new AnswerSituationComponent(context, this);
        this.chartPage = new WeakKnowledgeComponent(context, this);
        // Tab order follows this list, so setCurrentItem(0) in resetPages selects the
        // ClassScoreComponent page.
        List<TabPage> pageList = new ArrayList(3);
        pageList.add(this.summaryPage);
        pageList.add(this.detailPage);
        pageList.add(this.chartPage);
        this.pager.setPages(pageList);
    }

    @Override
    public boolean handleBack(int key, KeyValueStore input, KeyValueStore output) {
        // No key is handled here; the owning screen tags and routes each one.
        return this.owner.handleBack(key, input, output);
    }

    public void showSummary(ScoreSummary summary) {
        this.summaryPage.setReport(summary);
    }

    public void showDetail(MasteryRank detail) {
        if (detail != null) {
            detailPage.setItems(detail.getWrongQuestionRank());
            chartPage.setItems(detail.getWeakKeypointRank());
        } else {
            detailPage.setItems(null);
            chartPage.setItems(null);
        }
    }

    @Override
    public void onTrigger() {
        TabPage activePage = this.pager.getCurrentPage();
        // A tab that does not implement ActionCallback gets no trigger.
        if (activePage instanceof ActionCallback) {
            ((ActionCallback) activePage).onTrigger();
        }
    }

    public View buildGuide() {
        // A null result means there is nothing to highlight, and buildGuide returns null, which
        // leaves the screen's guide pending.
        HighlightBounds bounds = this.chartPage.getDetail();
        GuideOverlayView guideView = null;
        if (bounds != null) {
            Rect rect = bounds.getBounds();
            guideView = new GuideOverlayView(this, getContext());
            // The center is the integer midpoint of the rect, so left 100 and right 301 give x
            // 200.
            guideView.setCenter(new PointF((float) ((rect.left + rect.right) / 2), (float) ((rect.top + rect.bottom) / 2)));
            guideView.setTip("根据学生掌握度分层练习，针对性提高");
            // The tip baseline sits 54 dp below the rect; the hand goes 17 dp in from its left
            // edge and 12 dp below it.
            guideView.setTextY(rect.bottom + ResourceHelper.getInstance().dpToPx(54.0f));
            guideView.setHandBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_guide_hand));
            guideView.setHandPosition(new PointF((float) (rect.left + ResourceHelper.getInstance().dpToPx(17.0f)), (float) (rect.bottom + ResourceHelper.getInstance().dpToPx(12.0f))));
        }
        return guideView;
    }

    public void resetPages() {
        this.pager.setCurrentItem(0);
        this.chartPage.refresh();
        this.detailPage.refresh();
        this.summaryPage.refresh();
    }
}
