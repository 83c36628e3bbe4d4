/*
 * Badge layout that shows a message count next to an icon. After inflation it looks up its two
 * children by id. setRedDotNum then hides the count at zero and caps it at "99+". The view must be
 * inflated from XML so that onFinishInflate assigns messageView before setRedDotNum is called.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.teacher.R;

public class TeacherRedDotMessage extends RelativeLayout {

    public interface OnClickBackListener {
        public void onClickBackListener(int id);
    }

    private ImageView iconView;

    private TextView messageView;

    public TeacherRedDotMessage(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public TeacherRedDotMessage(Context context) {
        super(context, null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        iconView = (ImageView) findViewById(R.id.icon_message);

        messageView = (TextView) findViewById(R.id.message_num);

    }

    public void setMessageClickListener(OnClickListener onClickListener) {
        setOnClickListener(onClickListener);
    }

    /**
     * Zero hides the count. Values from 1 to 99 are shown as they are, and anything larger shows
     * "99+" (150 becomes "99+"). Negative values are not filtered, so -3 is shown as "-3".
     */
    public void setRedDotNum(int num) {
        if (num == 0) {
            messageView.setVisibility(View.GONE);
        } else {
            if (num > 99) {
                messageView.setText(99 + "+");
            } else {
                messageView.setText("" + num);
            }
            messageView.setVisibility(View.VISIBLE);
        }

    }

}
