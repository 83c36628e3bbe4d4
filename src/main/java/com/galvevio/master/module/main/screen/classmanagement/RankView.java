package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

/**
 * One student row of the class detail list: the name, the weekly rank trend (text with an optional
 * icon on either side) and a detail action at the end.
 */
public class RankView extends LinearLayout {

    private TextView nameView;
    private TextView trendView;
    private TextView detailView;

    public RankView(Context context) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, ResourceHelper.getInstance().dpToPx(50.0F)));
        int padding = ResourceHelper.getInstance().dpToPx(15.0F);
        setPadding(padding, 0, padding, 0);

        nameView = createText(R.color.text_color_primary_title);
        addView(nameView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0F));

        trendView = createText(R.color.text_color_primary_gray);
        trendView.setGravity(Gravity.CENTER);
        trendView.setCompoundDrawablePadding(ResourceHelper.getInstance().dpToPx(4.0F));
        addView(trendView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0F));

        detailView = createText(R.color.text_color_primary_highlight);
        detailView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(detailView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0F));
    }

    private TextView createText(int colorId) {
        TextView view = new TextView(getContext());
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_primary));
        view.setTextColor(ResourceHelper.getInstance().getColor2(colorId));
        return view;
    }

    public void setName(CharSequence name) {
        nameView.setText(name);
    }

    public void setTrend(CharSequence trend, Drawable left, Drawable right) {
        trendView.setText(trend);
        trendView.setCompoundDrawablesWithIntrinsicBounds(left, null, right, null);
    }

    public void setDetailAction(CharSequence text, View.OnClickListener listener) {
        detailView.setText(text);
        detailView.setOnClickListener(listener);
        detailView.setClickable(listener != null);
    }
}
