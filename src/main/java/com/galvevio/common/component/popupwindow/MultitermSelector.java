package com.galvevio.common.component.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.ui.helper.ResourcesManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down picker over a tree of items (for example school year, then semester). Each top item
 * shows its uiTitle as a heading; under it each level is a row titled with the level's uiTitle and
 * holding one button per item (its getContent()). Picking an item shows the items under it as the
 * next row. "确定" keeps the picks and reports them to the listener, "取消" or a touch outside
 * puts the last kept picks back. Items marked uiPreSelected are the kept picks.
 */
public class MultitermSelector extends PopupWindow implements SszResetContract {

    public interface OnOperaListener {
        void onCancel();

        void onConfirm(List<SelectItemBean> selectItemBeanList);
    }

    /**
     * An item of the tree. uiSelected marks the pick on screen, uiPreSelected the kept pick.
     */
    public abstract static class SelectItemBean {
        private transient String uiTitle;
        private transient boolean uiSelected;
        private transient boolean uiPreSelected;
        private transient List<SelectItemBean> uiSelectItemBeanList;

        public abstract String getContent();

        public String getUiTitle() {
            return uiTitle;
        }

        public void setUiTitle(String uiTitle) {
            this.uiTitle = uiTitle;
        }

        public boolean isUiSelected() {
            return uiSelected;
        }

        public void setUiSelected(boolean uiSelected) {
            this.uiSelected = uiSelected;
        }

        public boolean isUiPreSelected() {
            return uiPreSelected;
        }

        public void setUiPreSelected(boolean uiPreSelected) {
            this.uiPreSelected = uiPreSelected;
        }

        public List<SelectItemBean> getUiSelectItemBeanList() {
            return uiSelectItemBeanList;
        }

        public void setUiSelectItemBeanList(List<SelectItemBean> uiSelectItemBeanList) {
            this.uiSelectItemBeanList = uiSelectItemBeanList;
        }
    }

    private static final int TEXT_COLOR = Color.parseColor("#333333");
    private static final int PICKED_COLOR = Color.parseColor("#3D8BFF");

    private final Context context;
    private final LinearLayout levelContainer;
    private OnOperaListener onOperaListener;
    private List<SelectItemBean> selectors;
    // set by the confirm button, so the dismiss that follows is not reported as a cancel
    private boolean confirmed;

    public MultitermSelector(Context context) {
        super(context);
        this.context = context;

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);

        ScrollView scrollView = new ScrollView(context);
        levelContainer = new LinearLayout(context);
        levelContainer.setOrientation(LinearLayout.VERTICAL);
        int padding = ResourcesManager.instance().dipToPx(15);
        levelContainer.setPadding(padding, 0, padding, padding);
        scrollView.addView(levelContainer);
        panel.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        panel.addView(createButtonBar());
        setContentView(panel);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (confirmed) {
                    confirmed = false;
                    return;
                }
                restorePicks();
                if (onOperaListener != null) {
                    onOperaListener.onCancel();
                }
            }
        });
    }

    public void setOnOperaListener(OnOperaListener onOperaListener) {
        this.onOperaListener = onOperaListener;
    }

    /**
     * Takes a new tree; a null list empties the picker.
     */
    public void updateSelectors(List<SelectItemBean> selectors) {
        this.selectors = selectors;
        restorePicks();
    }

    /**
     * The kept picks, top level first: under each top item, the picked item of each level in turn.
     * Empty when nothing is picked.
     */
    public List<SelectItemBean> getCurrentSelected() {
        List<SelectItemBean> result = new ArrayList<>();
        if (selectors != null) {
            for (SelectItemBean top : selectors) {
                SelectItemBean picked = findPreSelected(top.getUiSelectItemBeanList());
                while (picked != null) {
                    result.add(picked);
                    picked = findPreSelected(picked.getUiSelectItemBeanList());
                }
            }
        }
        return result;
    }

    @Override
    public void sszReset() {
        selectors = null;
        rebuild();
        if (isShowing()) {
            confirmed = true;
            dismiss();
        }
    }

    private View createButtonBar() {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(49)));

        TextView cancelView = createBarButton("取消", TEXT_COLOR, Color.WHITE);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView confirmView = createBarButton("确定", Color.WHITE, PICKED_COLOR);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keepPicks();
                confirmed = true;
                dismiss();
                if (onOperaListener != null) {
                    onOperaListener.onConfirm(getCurrentSelected());
                }
            }
        });
        bar.addView(cancelView);
        bar.addView(confirmView);
        return bar;
    }

    private TextView createBarButton(String text, int textColor, int backgroundColor) {
        TextView view = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        view.setLayoutParams(params);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        view.setText(text);
        view.setTextColor(textColor);
        view.setBackgroundColor(backgroundColor);
        return view;
    }

    private void rebuild() {
        levelContainer.removeAllViews();
        if (selectors == null) {
            return;
        }
        for (SelectItemBean top : selectors) {
            if (top.getUiTitle() != null) {
                levelContainer.addView(createHeading(top.getUiTitle(), 16));
            }
            List<SelectItemBean> level = top.getUiSelectItemBeanList();
            while (level != null && !level.isEmpty()) {
                levelContainer.addView(createHeading(level.get(0).getUiTitle(), 14));
                levelContainer.addView(createLevelRow(level));
                SelectItemBean picked = findSelected(level);
                level = picked == null ? null : picked.getUiSelectItemBeanList();
            }
        }
    }

    private TextView createHeading(String text, int textSizeDp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp);
        view.setTextColor(TEXT_COLOR);
        int padding = ResourcesManager.instance().dipToPx(10);
        view.setPadding(0, padding, 0, padding);
        return view;
    }

    private View createLevelRow(final List<SelectItemBean> level) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int margin = ResourcesManager.instance().dipToPx(10);
        for (final SelectItemBean item : level) {
            TextView option = new TextView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ResourcesManager.instance().dipToPx(32));
            params.rightMargin = margin;
            option.setLayoutParams(params);
            option.setGravity(Gravity.CENTER);
            option.setPadding(margin, 0, margin, 0);
            option.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            option.setText(item.getContent());
            if (item.isUiSelected()) {
                option.setTextColor(Color.WHITE);
                option.setBackgroundColor(PICKED_COLOR);
            } else {
                option.setTextColor(TEXT_COLOR);
                option.setBackgroundColor(Color.parseColor("#F4F4F4"));
            }
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pick(level, item);
                }
            });
            row.addView(option);
        }
        return row;
    }

    /**
     * Picks item among its siblings; the levels under a sibling that was picked before lose their
     * picks, and under the new item its kept pick (or else its first item) is picked.
     */
    private void pick(List<SelectItemBean> level, SelectItemBean item) {
        for (SelectItemBean sibling : level) {
            if (sibling != item && sibling.isUiSelected()) {
                sibling.setUiSelected(false);
                clearSelected(sibling.getUiSelectItemBeanList());
            }
        }
        item.setUiSelected(true);
        List<SelectItemBean> children = item.getUiSelectItemBeanList();
        while (children != null && !children.isEmpty() && findSelected(children) == null) {
            SelectItemBean first = findPreSelected(children);
            if (first == null) {
                first = children.get(0);
            }
            first.setUiSelected(true);
            children = first.getUiSelectItemBeanList();
        }
        rebuild();
    }

    private void clearSelected(List<SelectItemBean> level) {
        if (level == null) {
            return;
        }
        for (SelectItemBean item : level) {
            item.setUiSelected(false);
            clearSelected(item.getUiSelectItemBeanList());
        }
    }

    private void keepPicks() {
        walk(selectors, true);
    }

    private void restorePicks() {
        walk(selectors, false);
        rebuild();
    }

    // keep: uiPreSelected takes uiSelected; otherwise uiSelected goes back to uiPreSelected
    private void walk(List<SelectItemBean> level, boolean keep) {
        if (level == null) {
            return;
        }
        for (SelectItemBean item : level) {
            if (keep) {
                item.setUiPreSelected(item.isUiSelected());
            } else {
                item.setUiSelected(item.isUiPreSelected());
            }
            walk(item.getUiSelectItemBeanList(), keep);
        }
    }

    private static SelectItemBean findSelected(List<SelectItemBean> level) {
        if (level != null) {
            for (SelectItemBean item : level) {
                if (item.isUiSelected()) {
                    return item;
                }
            }
        }
        return null;
    }

    private static SelectItemBean findPreSelected(List<SelectItemBean> level) {
        if (level != null) {
            for (SelectItemBean item : level) {
                if (item.isUiPreSelected()) {
                    return item;
                }
            }
        }
        return null;
    }
}
