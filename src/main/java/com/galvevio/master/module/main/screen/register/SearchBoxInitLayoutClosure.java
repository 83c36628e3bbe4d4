/*
 * Runs SearchBox.initLayoutBody on behalf of the around advice, reading the search box from
 * state[0] and the join point from state[1]; the args handed to run play no part.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchBoxInitLayoutClosure extends AroundClosure {
    public SearchBoxInitLayoutClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectSchoolScreen.ContentView.ActionBarSearchView.SearchBox.initLayoutBody(
                (SelectSchoolScreen.ContentView.ActionBarSearchView.SearchBox) state[0], (JoinPoint) state[1]);
        return null;
    }
}
