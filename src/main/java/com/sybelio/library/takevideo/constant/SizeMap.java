package com.sybelio.library.takevideo.constant;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * The sizes a camera offers, grouped by their aspect ratio.
 */
public class SizeMap {
    private final Map<AspectRatio, SortedSet<Size>> ratios = new LinkedHashMap<>();

    /**
     * Adds size under its ratio; false when it was already there.
     */
    public boolean add(Size size) {
        AspectRatio ratio = AspectRatio.of(size.getWidth(), size.getHeight());
        SortedSet<Size> sizes = ratios.get(ratio);
        if (sizes == null) {
            sizes = new TreeSet<>();
            ratios.put(ratio, sizes);
        }
        return sizes.add(size);
    }

    public Set<AspectRatio> ratios() {
        return ratios.keySet();
    }

    /**
     * The sizes of ratio, smallest first; null for a ratio the camera doesn't offer.
     */
    public SortedSet<Size> sizes(AspectRatio ratio) {
        return ratios.get(ratio);
    }

    public void clear() {
        ratios.clear();
    }
}
