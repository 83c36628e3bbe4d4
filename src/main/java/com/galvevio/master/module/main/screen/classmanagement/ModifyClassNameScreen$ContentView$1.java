/*
 * Watches the class-name field and turns each edit into the screen's className, then has the
 * ContentView refresh its status and button. Non-empty input gets the 班 suffix, and numeric input
 * is also wrapped in parentheses. onTextChanged goes through SafeAspectJ's around advice to
 * handleTextChanged, whose body is empty. The name handling is all in afterTextChanged, which
 * writes straight into the outer screen through contentView.getScreen().
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.galvevio.master.utils.FormatCheckUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ModifyClassNameScreen$ContentView$1 implements TextWatcher  {
    final ModifyClassNameScreen.ContentView contentView;
    /**
     * Static part describing the onTextChanged execution, filled once by the static initializer
     * before any instance exists, and reused for every join point made in onTextChanged.
     */
    private static JoinPoint.StaticPart initJoinPoint = null;

    static {
            initJoinPoints();
    }

    ModifyClassNameScreen$ContentView$1(ModifyClassNameScreen.ContentView contentView) {
        this.contentView = contentView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ModifyClassNameScreen.java", ModifyClassNameScreen$ContentView$1.class);
            initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTextChanged", "com.galvevio.master.module.main.screen.classmanagement.ModifyClassNameScreen$ContentView$1", "java.lang.CharSequence:int:int:int", "s:start:before:count", "", "void"), 227);
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // Index order here must match what HandleTextChangedClosure.run reads: watcher, text,
            // the three boxed ints, then the join point, whose own argument array repeats the four
            // parameters.
            Object[] state = new Object[]{this, s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count), Factory.makeJP(initJoinPoint, this, this, new Object[]{s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count)})};
                ModifyClassNameScreen$ContentView$1$HandleTextChangedClosure closure = new ModifyClassNameScreen$ContentView$1$HandleTextChangedClosure(state);
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Because T is erased, a checked throwable coming back from the aspect leaves this
            // method unchanged even though onTextChanged declares none.
            throw rethrow(thrown);
        }
    }

    static final void handleTextChanged(ModifyClassNameScreen$ContentView$1 watcher, CharSequence s, int start, int before, int count, JoinPoint point) {
    }

    public void afterTextChanged(Editable s) {
        // Reads the field's current text instead of s. The watcher is only attached to nameInput,
        // so both hold the same content, and clearing the field empties className.
        if (TextUtils.isEmpty(contentView.nameInput.getText().toString())) {
            contentView.getScreen().className = "";
        } else {
            String input = contentView.nameInput.getText().toString();
            // If FormatCheckUtil.isNumeric accepts "3", className becomes "(3)班". Input it
            // rejects, such as "A", becomes "A班".
            if (FormatCheckUtil.isNumeric(input)) {
                contentView.getScreen().className = "(" + input + ")班";
            } else {
                contentView.getScreen().className = input + "班";
            }
        }

        // Runs after every edit, including the programmatic setText in receiveCommand, so the
        // status line and button state always follow the latest className.
        contentView.updateUI();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as-is and nothing
        // is wrapped.
        throw (T) thrown;
    }
}
