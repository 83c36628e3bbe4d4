/*
 * Supplies Fresco's bitmap memory cache limits: a quarter of the JVM's maximum heap is the byte
 * limit for both the cache and its eviction queue, and entry counts and entry size are unbounded.
 */
package com.galvevio.master.service.image;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

public class BitmapMemoryCacheParamsSupplier implements Supplier<MemoryCacheParams>
{
    @Override
    public MemoryCacheParams get()
    {
        int MAX_MEM_CACHE_SIZE = SszImageService.ByteConstants.MEMORY_CACHE_SIZE;
        return new MemoryCacheParams(MAX_MEM_CACHE_SIZE,
                Integer.MAX_VALUE,
                MAX_MEM_CACHE_SIZE,
                Integer.MAX_VALUE,
                Integer.MAX_VALUE);
    }
}
