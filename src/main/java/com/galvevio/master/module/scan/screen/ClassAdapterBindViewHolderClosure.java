/*
 * Lets the advice run ClassAdapter.doBindViewHolder: state[1] is the holder and state[2] the boxed
 * position, unboxed by Conversions.intValue. It returns null because binding yields nothing.
 */
package com.galvevio.master.module.scan.screen;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassAdapterBindViewHolderClosure extends AroundClosure {
    public ClassAdapterBindViewHolderClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] inArgs) {
        Object[] args = this.state;
        ((ScanResultScreenContentView.ClassAdapter) args[0]).doBindViewHolder((RecyclerView.ViewHolder) args[1],
                Conversions.intValue(args[2]));
        return null;
    }
}
