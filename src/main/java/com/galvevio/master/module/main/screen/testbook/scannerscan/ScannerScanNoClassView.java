/*
 * Horizontal row view that shows a single-line, count-based message next to a right-pointing
 * arrow. The constructor runs initComponent, which passes buildLayout to SafeAspectJ's around
 * advice through a closure, and then runs applyStyle. applyStyle relies on buildLayout having
 * created titleText and arrowIcon, so that order must hold. update rewrites the message from a
 * count.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScannerScanNoClassView extends LinearLayout {



    private ImageView arrowIcon;
    private TextView titleText;


    public ScannerScanNoClassView(Context context) throws Throwable {
        super(context);
        initComponent();
        applyStyle();
    }

    /**
     * Built once when the class loads and reused for every instance's JoinPoint.
     */
    private static final JoinPoint.StaticPart initJoinPoint;
    static {
        Factory factory = new Factory("ScannerScanNoClassView.java",ScannerScanNoClassView.class);
        initJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("2","initComponent","com.galvevio.master.module.main.screen.testbook.scannerscan.ScannerScanNoClassView","","","","void"),34);
    }

    // Runs buildLayout through the SafeAspectJ around advice.
    private void initComponent() throws Throwable {
        JoinPoint point = Factory.makeJP(initJoinPoint,this,this);
        SafeAspectJ.aspectOf().aroundJoinPoint(new ScannerScanNoClassViewBuildLayoutClosure(new Object[]{
                this, point
        }).linkClosureAndJoinPoint(0x11010));

    }



    static final void buildLayout(ScannerScanNoClassView view,JoinPoint pjp){
        // Uses RecyclerView.LayoutParams, a MarginLayoutParams subtype, with 15dp horizontal and
        // 11dp vertical margins converted to pixels.
        ViewGroup.MarginLayoutParams itemParams = new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        itemParams.leftMargin = itemParams.rightMargin = ResourcesManager.instance().dipToPx(15f);
        itemParams.topMargin = itemParams.bottomMargin = ResourcesManager.instance().dipToPx(11f);
        view.setLayoutParams(itemParams);

        view.titleText = new TextView(view.getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        // Weight 1 lets the title take the width the arrow leaves, so long text is cut with an end
        // ellipsis instead of pushing the arrow off the row.
        layoutParams.weight = 1f;
        layoutParams.topMargin = layoutParams.bottomMargin = ResourcesManager.instance().dipToPx(14.5f);
        layoutParams.leftMargin = layoutParams.rightMargin = ResourcesManager.instance().dipToPx(15f);
        view.titleText.setLayoutParams(layoutParams);
        view.titleText.setIncludeFontPadding(false);
        view.titleText.setSingleLine();
        view.titleText.setEllipsize(TextUtils.TruncateAt.END);
        // spToPx already returns pixels, so the unit must be COMPLEX_UNIT_PX, or the size would be
        // scaled twice.
        view.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResourcesManager.instance().spToPx(14f));

        view.arrowIcon = new ImageView(view.getContext());
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        // The arrow has only a right margin; the title's own 15dp right margin separates the two.
        layoutParams.rightMargin = ResourcesManager.instance().dipToPx(15f);
        view.arrowIcon.setLayoutParams(layoutParams);


        // The title is added first, so the arrow ends up on the right of the horizontal row.
        view.addView(view.titleText);
        view.addView(view.arrowIcon);

    }


    private void applyStyle() {
        // The background uses a fixed hex colour, while the title colour and the arrow drawable
        // come from resources.
        this.setBackgroundColor(Color.parseColor("#E0EFFF"));
        titleText.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
        arrowIcon.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_right_dark));
    }

    public TextView getText() {
        return titleText;
    }

    public void update(int noMatchCount) {
        // The count is put in front of a fixed message, and zero or negative values are shown as
        // they are.
        titleText.setText(noMatchCount + "张答题卡未匹配到对应学生");
    }
}
