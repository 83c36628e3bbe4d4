/*
 * Provides a header bar with a centred title and a back icon, built by inflating a shared layout
 * into this LinearLayout. Callers set the title text, show or hide the back icon, and attach the
 * back action.
 */
package com.sybelio.middle.student.dubbing.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybelio.middle.student.dubbing.R;

/**
 * 描述：中学组件公用组件默认 header
 *
 */

public class CommonHeaderView extends LinearLayout {
    private TextView titleView;
    private ImageView backView;

    public CommonHeaderView(Context context) {
        // Delegates so that both constructors inflate the layout and look up the child views.
        this(context,null);
    }

    public CommonHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context){
        // Passing this as the root attaches the inflated children directly to the header. The
        // lookups below then search this header.
        View view = LayoutInflater.from(context).inflate(R.layout.main_common_header,this);
        titleView = view.findViewById(R.id.main_header_title);
        backView = view.findViewById(R.id.main_header_back);
    }

    public String getCenterText() {
        return titleView.getText().toString();
    }

    public void setCenterText(String text) {
        this.titleView.setText(text);
    }

    public void setImageVisible(int visible){
        backView.setVisibility(visible);
    }

    public void setOnClickBackListener(OnClickListener listener) {
        // A null listener is ignored, so any listener set earlier stays in place.
        if(listener != null){
            backView.setOnClickListener(listener);
        }
    }
}
