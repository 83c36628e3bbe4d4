/*
 * A deferred call for AspectJ around advice: the state array built in onSelected holds the item
 * and its join point, and run replays them into adviseSelected.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabPagerItemWeakKnowledgePoint$SelectedAdviceClosure extends AroundClosure{
    public TabPagerItemWeakKnowledgePoint$SelectedAdviceClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 0 holds the item and index 1 holds the join point, in the order onSelected puts
        // them into the array; run always returns null.
        TabPagerItemWeakKnowledgePoint tabPagerItemWeakKnowledgePoint0 = (TabPagerItemWeakKnowledgePoint)state[0];
        JoinPoint joinPoint0 = (JoinPoint)state[1];
        TabPagerItemWeakKnowledgePoint.adviseSelected(tabPagerItemWeakKnowledgePoint0, joinPoint0);
        return null;
    }
}
