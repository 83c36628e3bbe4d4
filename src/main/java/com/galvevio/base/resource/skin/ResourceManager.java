package com.galvevio.base.resource.skin;

import com.galvevio.base.resource.ResourceHelper;

/**
 * The skin's resource reader, which is the application's ResourceHelper (colours, drawables, dp).
 */
public final class ResourceManager {
    private ResourceManager() {
    }

    public static ResourceHelper getInstance() {
        return ResourceHelper.getInstance();
    }
}
