/*
 * Declares the operations of an indexed, removable collection of images, with lookup by position,
 * content Uri or instance, bucket ids and closing.
 */
package com.sybelio.middle.activity.takeimage;

import android.net.Uri;

import com.sybelio.teacher.image.IImage;

import java.util.HashMap;

public interface IImageList {

    IImage getImageAt(int position);
    IImage getImageForUri(Uri uri);

    int getCount();
    boolean isEmpty();

    int getImageIndex(IImage image);
    boolean removeImageAt(int position);
    boolean removeImage(IImage item);

    void close();
    HashMap<String, String> getBucketIds();
}
