package com.sybelio.teacher.image;

import android.net.Uri;

import java.util.HashMap;

/**
 * This interface provides access to the sorted collection of images.
 * The image list MUST be closed to free up the resources used by its implementation.
 */
public interface IImageList {
    /* The number of images */
    int getCount();

    /*
     * Return true if there are no images.
     */
    boolean isEmpty();

    /*
     * Retrieve the ImageDetail at the image index.
     */
    IImage getImageAt(int index);

    /*
     * Retrieve the ImageDetail for the given Uri.
     * Returns null if the uri is not in the image list.
     */
    IImage getImageForUri(Uri uri);

    /*
     * Retrieve the index of the image or -1 if not in the list.
     */
    int getImageIndex(IImage image);

    /**
     * Takes a position as used by getImageAt. getImageIndex gives -1 for an image not in the list,
     * and -1 is no position.
     */
    boolean removeImageAt(int i);

    /**
     * Removes by image instead of by position.
     */
    boolean removeImage(IImage image);

    /* Close the image list. Must release any associated resources.  */
    void close();

    /* Retrieve a map of image path to bucket id for all bucket that exist in the image list */
    HashMap<String, String> getBucketIds();
}
