package com.galvevio.biz.ui;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The debug tool's page: where the page was opened from, the logged-in account, the API and web
 * addresses (a preset fills the API address), the event-toast switch, switching to another account
 * and the network check. The app names its presets through getAddressUrls and getAddressLabels
 * (same length, matched by index); every action goes to the listener.
 */
public abstract class ConfigTestContentView extends ScrollView {

    public interface ConfigTestContentViewListener {
        void onAccountSelected(String account, String phone);

        void onButtonOkClick();

        void onTriggerLocalPatchOnClick();

        void onToastToggleCheck(boolean isChecked);

        void onCheckNetClick();

        void onOpenRNClick();
    }

    private ConfigTestContentViewListener listener;
    private TextView infoView;
    private TextView accountView;
    private EditText apiInput;
    private EditText webInput;
    private CheckBox toastToggle;
    private EditText accountInput;
    private EditText phoneInput;

    private final CompoundButton.OnCheckedChangeListener toastListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (listener != null) {
                listener.onToastToggleCheck(isChecked);
            }
        }
    };

    public ConfigTestContentView(Context context) {
        super(context);
        initComponent();
    }

    public ConfigTestContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initComponent();
    }

    @NonNull
    protected abstract String[] getAddressUrls();

    @NonNull
    protected abstract String[] getAddressLabels();

    public void setListener(ConfigTestContentViewListener listener) {
        this.listener = listener;
    }

    private void initComponent() {
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(15);
        content.setPadding(padding, padding, padding, padding);
        addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        infoView = new TextView(getContext());
        content.addView(infoView);
        accountView = new TextView(getContext());
        content.addView(accountView);

        content.addView(title("服务器地址"));
        final String[] urls = getAddressUrls();
        String[] labels = getAddressLabels();
        RadioGroup presets = new RadioGroup(getContext());
        for (int i = 0; i < labels.length && i < urls.length; i++) {
            RadioButton preset = new RadioButton(getContext());
            preset.setId(View.generateViewId());
            preset.setText(labels[i] + "  " + urls[i]);
            final String url = urls[i];
            preset.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    apiInput.setText(url);
                }
            });
            presets.addView(preset);
        }
        content.addView(presets);
        apiInput = input("API地址");
        content.addView(apiInput);
        webInput = input("WEB地址");
        content.addView(webInput);
        content.addView(button("确定", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onButtonOkClick();
                }
            }
        }));

        toastToggle = new CheckBox(getContext());
        toastToggle.setText("事件Toast");
        toastToggle.setOnCheckedChangeListener(toastListener);
        content.addView(toastToggle);

        content.addView(title("切换账号"));
        accountInput = input("账号");
        content.addView(accountInput);
        phoneInput = input("手机号");
        phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        content.addView(phoneInput);
        content.addView(button("登录该账号", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAccountSelected(accountInput.getText().toString(), phoneInput.getText().toString());
                }
            }
        }));

        content.addView(button("网络检测", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCheckNetClick();
                }
            }
        }));
        content.addView(button("触发本地补丁", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTriggerLocalPatchOnClick();
                }
            }
        }));
        content.addView(button("打开RN", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOpenRNClick();
                }
            }
        }));
    }

    public void setCurrentInfo(String info) {
        infoView.setText(info);
    }

    public void setCurrentAccount(String account) {
        accountView.setText("当前账号：" + account);
    }

    public void setCurrentApiAddress(String address) {
        apiInput.setText(address);
    }

    public void setCurrentWebAddress(String address) {
        webInput.setText(address);
    }

    /**
     * Shows the saved switch without reporting it back as a change.
     */
    public void setCurrentToastToggle(boolean checked) {
        toastToggle.setOnCheckedChangeListener(null);
        toastToggle.setChecked(checked);
        toastToggle.setOnCheckedChangeListener(toastListener);
    }

    public String getApiAddress() {
        return apiInput.getText().toString().trim();
    }

    public String getWebAddress() {
        return webInput.getText().toString().trim();
    }

    private TextView title(String text) {
        TextView title = new TextView(getContext());
        title.setText(text);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setPadding(0, dp(15), 0, dp(5));
        return title;
    }

    private EditText input(String hint) {
        EditText input = new EditText(getContext());
        input.setHint(hint);
        input.setSingleLine();
        return input;
    }

    private Button button(String text, OnClickListener click) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(click);
        return button;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
