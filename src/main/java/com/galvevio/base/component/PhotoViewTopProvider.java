/*
 * Supplies the top edge of the photo view's image rectangle as the provider's top value.
 */
package com.galvevio.base.component;

public class PhotoViewTopProvider implements TopProvider
{
	final PhotoView photoView;

	public PhotoViewTopProvider(PhotoView photoView)
	{
		this.photoView = photoView;
	}

	@Override
	public float getTop()
	{
		return photoView.imageRect.top;
	}
}
