/*
 * Holds the screen and its join point. When the aspect around createContent proceeds, run returns
 * the ContentView built by buildContentView, and the caller casts it to ViewGroup.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditStudentNoScreen$CreateContentClosure extends AroundClosure {
    public EditStudentNoScreen$CreateContentClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return EditStudentNoScreen.buildContentView((EditStudentNoScreen)state[0], (JoinPoint)state[1]);
    }
}
