package com.sybelio.teacher.image;

/**
 * One image of an {@link IImageList}: what the list hands out by position or Uri, finds the
 * position of, and removes.
 */
public interface IImage {
}
