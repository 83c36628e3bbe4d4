package com.galvevio.common.rn;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class RNManagerTest {

    private static RNManager.RNBundleConfigBean config(int version, int patchVersion) {
        RNManager.RNBundleConfigBean bean = new RNManager.RNBundleConfigBean();
        bean.setVersion(version);
        bean.setPatchVersion(patchVersion);
        return bean;
    }

    /** The patched bundle in storage is used only when it is newer than the one the app ships. */
    @Test
    public void theNewerOfTheShippedAndThePatchedBundleIsUsed() {
        RNManager manager = RNManager.getsInstance();
        RNManager.RNBundleConfigBean shipped = config(3, 2);

        assertSame(shipped, manager.getHighVersionRNBundleConfigBean(shipped, null));
        RNManager.RNBundleConfigBean newerPatch = config(3, 3);
        assertSame(newerPatch, manager.getHighVersionRNBundleConfigBean(shipped, newerPatch));
        assertSame(shipped, manager.getHighVersionRNBundleConfigBean(shipped, config(2, 9)));
    }
}
