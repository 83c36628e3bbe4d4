package com.galvevio.master.module.main.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.CommonButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The older success dialogs on TipDialog: the class-created one shows the class code under its
 * label with the instruction, the registered one its title; the button sends 161 to the
 * KeyListener that opened them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SuccessDialogsTest {

    @Test
    public void showTextsAndSendButtonToListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResourcesManager.instance().setContext(activity);
        ResourceHelper.getInstance().setContext(activity);
        List<Integer> codes = new ArrayList<>();
        CreateClassSuccessDialog created = new CreateClassSuccessDialog(activity, (code, m, o) -> codes.add(code));
        created.setClassCode("K7Q2");
        created.show();
        ShadowLooper.idleMainLooper();
        List<String> texts = new ArrayList<>();
        View button = collect(created.getWindow().getDecorView(), texts);
        assertTrue(texts.contains("班级码") && texts.contains("K7Q2") && texts.contains("创建班级成功!"));
        button.performClick();
        assertEquals(List.of(161), codes);

        RegisterSuccessDialog registered = new RegisterSuccessDialog(activity, (code, m, o) -> codes.add(code));
        registered.show();
        texts.clear();
        collect(registered.getWindow().getDecorView(), texts).performClick();
        assertTrue(texts.contains("注册成功！您可用相同的账号密码，登录体验学生端。"));
        assertEquals(List.of(161, 161), codes);
    }

    // Gathers the shown texts and returns the action button.
    private static View collect(View view, List<String> texts) {
        View button = view instanceof CommonButton ? view : null;
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = collect(((ViewGroup) view).getChildAt(i), texts);
                button = button != null ? button : found;
            }
        }
        return button;
    }
}
