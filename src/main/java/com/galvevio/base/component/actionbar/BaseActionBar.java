/*
 * Lays out a row of action buttons in a vertically centred horizontal LinearLayout and reports
 * their clicks. setActionButtons replaces the row and makes this bar each button's click listener.
 * onClick reads the clicked button's action id and passes it with the view to the
 * ActionBarListener given at construction. setActionButtonEnabled finds buttons by that same id.
 */
package com.galvevio.base.component.actionbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.ui.listener.ActionBarListener;

import java.util.List;

public class BaseActionBar<T extends BaseActionButton> extends FrameLayout implements View.OnClickListener {

    /**
     * Holds the list last passed to setActionButtons, as given; it is null until that call.
     */
    protected List<T> actionButtons;

    /**
     * Created in the constructor, so it exists before any call to setActionButtons.
     */
    protected LinearLayout container;

    protected ActionBarListener listener;

    public BaseActionBar(Context context, ActionBarListener listener) {
        super(context);

        this.listener = listener;
        initContainer();
    }

    private void initContainer() {
        Context context = getContext();

        container = new LinearLayout(context);
        container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL));
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER_VERTICAL);

        addView(container);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only buttons carry an action id; any other view that reaches here is tracked but not
        // forwarded.
        if (v instanceof BaseActionButton) {
            int actionId = ((BaseActionButton) v).getActionId();
            listener.onActionButtonClick(actionId, v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setActionButtonEnabled(int actionId, boolean enabled) {
        if (actionButtons == null) {
            return;
        }

        // Every button with a matching id changes, so buttons sharing an id toggle together; an id
        // with no match changes nothing.
        for (T actionButton : actionButtons) {
            if (actionId == actionButton.getActionId()) {
                actionButton.setEnabled(enabled);
            }
        }
    }

    public void setActionButtons(List<T> actionButtons) {
        this.actionButtons = actionButtons;

        // Old buttons are removed first, so a null or empty list leaves an empty bar.
        container.removeAllViews();

        if (actionButtons == null || actionButtons.size() == 0) {
            return;
        }

        for (T t : this.actionButtons) {
            t.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Routing clicks through this bar lets onClick map the view back to its action id.
            t.setOnClickListener(this);
            container.addView(t);
        }
    }
}
