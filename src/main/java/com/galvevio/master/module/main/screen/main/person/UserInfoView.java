/*
 * Shows the user's avatar, name and school as a centred column on a primary-coloured block. Views
 * are built first and styled second, with a fixed avatar image. PersonView then fills the two
 * texts through setInfo. The school line is hidden but keeps its space when no school name is
 * given, so the name's position does not shift.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.component.AvatarImageView;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

class UserInfoView extends LinearLayout {
    final PersonView personView;

    private TextView nameText;
    private TextView schoolText;
    private AvatarImageView avatarView;

    public UserInfoView(PersonView personView, Context context) {
        super(context);
        this.personView = personView;
        initViews();
        applyStyle();
    }

    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        // Children stack from the top, each centred across the width, so any spare height in the
        // 150dp block PersonView sets stays at the bottom.
        setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        Context context = getContext();

        avatarView = new AvatarImageView(context);
        LinearLayout.LayoutParams avatarViewLayout = new LinearLayout.LayoutParams(ResourceHelper.getInstance().dpToPx(56),
                ResourceHelper.getInstance().dpToPx(56));
        avatarView.setLayoutParams(avatarViewLayout);

        nameText = new TextView(context);
        LinearLayout.LayoutParams nameTextLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        nameTextLayout.topMargin = ResourceHelper.getInstance().dpToPx(11);
        nameTextLayout.bottomMargin = ResourceHelper.getInstance().dpToPx(10);
        nameText.setLayoutParams(nameTextLayout);
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(18));

        schoolText = new TextView(context);
        LinearLayout.LayoutParams schoolTextLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        schoolText.setLayoutParams(schoolTextLayout);
        schoolText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14));

        addView(avatarView);
        addView(nameText);
        addView(schoolText);
    }

    private void applyStyle() {
        setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
        avatarView.setAvatar(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_me_header));
        nameText.setTextColor(Color.WHITE);
        // 0x9affffff is white with alpha 0x9a (154 of 255, about 60% opacity), so the school line
        // reads dimmer than the white name.
        schoolText.setTextColor(0x9affffff);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a login with no school and one with an empty
     * school name both take the hidden branch; userName is shown as given.
     */
    public void setInfo(String userName, String schoolName) {
        nameText.setText(userName);

        // keep the school line's space even when there is no school
        if (TextUtils.isEmpty(schoolName)) {
            schoolText.setVisibility(View.INVISIBLE);
            schoolText.setText("");
        } else {
            schoolText.setVisibility(View.VISIBLE);
            schoolText.setText(schoolName);
        }
    }
}
