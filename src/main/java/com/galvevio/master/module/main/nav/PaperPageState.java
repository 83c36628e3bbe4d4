/*
 * A WebScreenState subclass that adds nothing but its own lazily created shared instance, stored
 * in instance2 and returned by getInstance2.
 */
package com.galvevio.master.module.main.nav;

import com.galvevio.base.controller.State;

public class PaperPageState extends WebScreenState
{
    private static State instance2;

    private PaperPageState() {}

    public static State getInstance2()
    {
        if (instance2 == null)
        {
            instance2 = new PaperPageState();
        }

        return instance2;
    }
}
