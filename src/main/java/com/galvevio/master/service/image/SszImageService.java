/*
 * Configures and starts Fresco for the process. init builds a disk cache under
 * FileService.imageDir with three size limits. It also builds an OkHttp-backed pipeline config
 * from NetService's client builder, using RGB_565 bitmaps, downsampling and a heap-based memory
 * cache supplier. It then calls Fresco.initialize. getFrescoImagePipeline only returns Fresco's
 * own pipeline, so init must run before it is used. The singleton itself holds no state besides
 * its instance.
 */
package com.galvevio.master.service.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.storage.file.FileService;

import java.io.File;

/**
 * 图片功能服务
 */

public class SszImageService
{
    private static SszImageService sInstance;


    /**
     * Disk cache limits in bytes: init uses MAX_CACHE_SIZE (200 MB) normally, LOW_DISK_CACHE_SIZE
     * (100 MB) when the disk is low and MAX_DISK_CACHE_SIZE (50 MB) when it is very low.
     */
    public static final int LOW_DISK_CACHE_SIZE = 100 * ByteConstants.ONE_MB;
    public static final int MAX_DISK_CACHE_SIZE = 50 * ByteConstants.ONE_MB;
    public static final int MAX_CACHE_SIZE      = 200 * ByteConstants.ONE_MB;

    static class ByteConstants
    {
        public static final int ONE_MB = 1024 * 1024;
        /**
         * Read once when the class loads; for example, a 256 MB maximum heap gives a
         * MEMORY_CACHE_SIZE of 64 MB.
         */
        private static final int MAX_MEMORY = (int) Runtime.getRuntime().maxMemory();
        public static final int MEMORY_CACHE_SIZE = MAX_MEMORY / 4;
    }

    /**
     * Creates the instance lazily, checking again inside the class lock so that concurrent first
     * calls build only one.
     */
    public static SszImageService getsInstance()
    {
        if (sInstance == null)
        {
            synchronized (SszImageService.class)
            {
                if (sInstance == null)
                {
                    sInstance = new SszImageService();
                }
            }
        }

        return sInstance;
    }

    public ImagePipeline getFrescoImagePipeline()
    {
        return Fresco.getImagePipeline();
    }

    public void init(Context context)
    {
        // Cache files go into a "cache" subdirectory of FileService.imageDir, and the three limits
        // step down as free disk space shrinks.
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(context)
                .setMaxCacheSize(MAX_CACHE_SIZE)
                .setMaxCacheSizeOnLowDiskSpace(LOW_DISK_CACHE_SIZE)
                .setMaxCacheSizeOnVeryLowDiskSpace(MAX_DISK_CACHE_SIZE)
                .setBaseDirectoryPath(new File(FileService.imageDir))
                .setBaseDirectoryName("cache")//作为 imagePath 的子路径
                .build();

        ImagePipelineConfig config = OkHttpImagePipelineConfigFactory
                .newBuilder(context, NetService.getsInstance().getFrescoOkHttpClientBuilder().build())
                .setMainDiskCacheConfig(diskCacheConfig)
                .setBitmapsConfig(Bitmap.Config.RGB_565)
                .setDownsampleEnabled(true)
                .setResizeAndRotateEnabledForNetwork(true)
                .setBitmapMemoryCacheParamsSupplier(new BitmapMemoryCacheParamsSupplier())
                .build();

        // The config above takes effect only here, so this call must come before any pipeline or
        // Drawee use.
        Fresco.initialize(context, config);
    }
}
