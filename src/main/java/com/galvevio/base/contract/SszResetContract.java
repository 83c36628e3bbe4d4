package com.galvevio.base.contract;

/**
 * A view that can be put back to its first state (a screen calls it when it is popped).
 */
public interface SszResetContract
{
    void sszReset();
}
