/*
 * Lets the advice run ClassAdapter.doCreateViewHolder with the parent from state[1] and viewType
 * unboxed from state[2]. It returns the new holder as Object for onCreateViewHolder to cast back.
 */
package com.galvevio.master.module.scan.screen;

import android.view.ViewGroup;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassAdapterCreateViewHolderClosure extends AroundClosure {
    public ClassAdapterCreateViewHolderClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] inArgs) throws Throwable {
        Object[] args = this.state;
        return ((ScanResultScreenContentView.ClassAdapter) args[0]).doCreateViewHolder((ViewGroup) args[1],
                Conversions.intValue(args[2]));
    }
}
