/*
 * Lets an AspectJ around advice proceed into ItemView's static addCommonItemViewBody, rebuilding
 * the call from the five values captured in state.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import com.galvevio.master.service.net.bean.group.GetGroupPapersResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewAddCommonItemViewClosure extends AroundClosure {
    public ItemViewAddCommonItemViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;

        ClassTestLogScreen.ContentView.PapersReportAdapter.ItemView state0 = (ClassTestLogScreen.ContentView.PapersReportAdapter.ItemView) state[0];
        // Positions matter: the item view, two Papers values, a TeamInfoBean, then the join point.
        // A slot of the wrong type fails here with ClassCastException, and null is returned in
        // place of a result.
        ClassTestLogScreen.ContentView.PapersReportAdapter.ItemView.addCommonItemViewBody(state0, (GetGroupPapersResultBean.Data.Papers) state[1], (GetGroupPapersResultBean.Data.Papers) state[2], (GetGroupPapersResultBean.Data.Papers.Paper.PaperInfo.TeamInfoBean) state[3], (JoinPoint) state[4]);
        return null;
    }
}
