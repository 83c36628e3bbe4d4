package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure carrying ContentView's region-update body, so the aspect can proceed into it with
 * the chosen name.
 */
public class AddSchoolScreen$ContentView$AjcClosure3 extends AroundClosure {
    public AddSchoolScreen$ContentView$AjcClosure3(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        // The state order is view, region name, then join point, the order updateSelectRegion
        // packs them in.
        AddSchoolScreen.ContentView.updateSelectRegionBody((AddSchoolScreen.ContentView) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
