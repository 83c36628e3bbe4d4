/*
 * Builds the scrollable person page in code: a title bar, a user info block, four menu rows and a
 * contact block stacked in one vertical layout. The constructor runs buildLayout first, because
 * applyMenuItems and bindClicks fill and wire the rows it creates. The click listeners reach back
 * through the package-visible keyListener and instructionItem fields to send codes and clear the
 * instruction dot. After construction, callers update the page through setLoginData and
 * showInstructionDot.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.ui.TitleBar;
import com.galvevio.master.util.ScanStats;
import com.galvevio.master.service.net.base.LoginData;
import com.galvevio.master.service.net.base.SchoolInfo;
import com.galvevio.teacher.R;

public class PersonView extends ScrollView {
    KeyListener keyListener;

    private TitleBar titleBar;
    private UserInfoView userInfoView;

    private MenuItemView collectItem, aboutItem, logoutItem;
    MenuItemView instructionItem;

    private ContactView contactView;

    private LinearLayout contentLayout;

    public PersonView(Context context, KeyListener keyListener) {
        super(context);
        this.keyListener = keyListener;

        buildLayout();
        applyMenuItems();
        reserved();
        bindClicks();
    }

    private void buildLayout() {
        Context context = getContext();

        contentLayout = new LinearLayout(getContext());
        contentLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        ScanStats.applyBackground(context, contentLayout, ResourceHelper.getInstance().getColor2(R.color.colorPrimaryDark));

        titleBar = new TitleBar(context);
        titleBar.hideBackButton();
        LinearLayout.LayoutParams titleBarLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ResourceHelper.getInstance().dpToPx(56));
        titleBar.setLayoutParams(titleBarLayout);

        userInfoView = new UserInfoView(this, context);
        LinearLayout.LayoutParams userInfoViewLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ResourceHelper.getInstance().dpToPx(150));
        userInfoViewLayout.bottomMargin = ResourceHelper.getInstance().dpToPx(9.5f);
        userInfoView.setLayoutParams(userInfoViewLayout);

        // Bottom margins group the rows: 9.5dp gaps follow the collect and instruction rows, while
        // the about row is followed by only a 0.5dp gap before the instruction row.
        collectItem = createMenuItem(context, ResourceHelper.getInstance().dpToPx(9.5f));
        aboutItem = createMenuItem(context, ResourceHelper.getInstance().dpToPx(0.5f));
        instructionItem = createMenuItem(context, ResourceHelper.getInstance().dpToPx(9.5f));
        logoutItem = createMenuItem(context, 0);

        contactView = new ContactView(this, getContext());
        LinearLayout.LayoutParams contactLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        contactLayout.topMargin = ResourceHelper.getInstance().dpToPx(60);
        contactView.setLayoutParams(contactLayout);

        contentLayout.addView(titleBar);
        contentLayout.addView(userInfoView);
        contentLayout.addView(collectItem);
        contentLayout.addView(aboutItem);
        contentLayout.addView(instructionItem);
        contentLayout.addView(logoutItem);
        contentLayout.addView(contactView);

        // A ScrollView may hold only one direct child, so every section goes into contentLayout.
        addView(contentLayout);
    }

    private void applyMenuItems() {
        collectItem.setItem(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_collect), "我的收藏");
        aboutItem.setItem(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_about), "关于示例应用");
        instructionItem.setItem(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_instruction), "使用说明");
        logoutItem.setItem(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_logout), "退出登录");
    }

    private void reserved() {
    }

    private void bindClicks() {
        logoutItem.setOnClickListener(new LogoutClickListener(this));
        collectItem.setOnClickListener(new CollectClickListener(this));
        aboutItem.setOnClickListener(new AboutClickListener(this));
        instructionItem.setOnClickListener(new InstructionClickListener(this));
    }

    public void setLoginData(LoginData loginData) {
        // With no login data both texts are cleared, and the empty school name hides the school
        // line in UserInfoView.
        if (loginData == null) {
            userInfoView.setInfo("", "");
        } else {
            SchoolInfo schoolInfo = loginData.getSchool();
            // Stays null when the login has no school; UserInfoView treats that like an empty
            // name.
            String schoolName = null;

            if (schoolInfo != null)
                schoolName = schoolInfo.getName();
            userInfoView.setInfo(loginData.getUsername(), schoolName);
        }
    }

    public void showInstructionDot() {
        instructionItem.setDotVisible(true);
    }

    /**
     * Each row is full width and 57dp tall, and only the bottom margin varies; that margin is
     * already in pixels, so callers convert dp first.
     */
    private MenuItemView createMenuItem(Context context, int bottomMargin) {
        MenuItemView item = new MenuItemView(this, context);
        LinearLayout.LayoutParams itemLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ResourceHelper.getInstance().dpToPx(57));
        itemLayout.bottomMargin = bottomMargin;
        item.setLayoutParams(itemLayout);
        return item;
    }
}
