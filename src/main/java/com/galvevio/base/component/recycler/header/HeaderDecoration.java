package com.galvevio.base.component.recycler.header;

import com.galvevio.base.component.recycler.sticky.StickyHeaderAdapter;
import com.galvevio.base.component.recyclerview.StickyHeadRecycleView.StickyRecyclerHeadersDecoration;

/**
 * Sticky section headers (StickyRecyclerHeadersDecoration) for a StickyHeaderAdapter; update drops
 * the made header views after the adapter's data changed.
 */
public class HeaderDecoration extends StickyRecyclerHeadersDecoration {

    public HeaderDecoration(StickyHeaderAdapter adapter) {
        super(adapter);
    }

    public void update() {
        invalidateHeaders();
    }
}
