/*
 * Watches the media store's internal and external image tables and opens the share screen when a
 * new image looks like a fresh screenshot. initMediaContentObserver creates and registers both
 * observers, and deleteMediaContentObserver unregisters them again. Both observers post their
 * change callbacks through a handler built on the calling thread's looper. On each change, while
 * the app is in the foreground, the newest row of the changed table is checked for screen-sized
 * pixels, an age of at most five seconds and a keyword in its lowercased path before
 * TeacherShareActivity is started with the file path.
 */
package com.sybelio.teacher.share;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.sybelio.teacher.constant.MainConstantData;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.Utils;

import java.io.File;

public class ScreenShotListener {

	private final Context context;
	private MediaContentObserver externalObserver;
	private MediaContentObserver internalObserver;

	public ScreenShotListener(Context context) {
		this.context = context;
	}

	/**
	 * The observer fields are set only by initMediaContentObserver, so pair this call with an
	 * earlier init.
	 */
	public void deleteMediaContentObserver() {
		context.getContentResolver().unregisterContentObserver(internalObserver);
		context.getContentResolver().unregisterContentObserver(externalObserver);
	}

	public void initMediaContentObserver() {
		Handler handler = new Handler(Looper.myLooper());
		internalObserver = new MediaContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, handler);
		externalObserver = new MediaContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, handler);
		context.getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, false, internalObserver);
		context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, externalObserver);
	}

	private void checkLatestScreenshot(Uri contentUri) {
		Cursor cursor = null;
		try {
			String[] projection = {"_data"};
			// Sorting by date_added descending with limit 1 returns only the most recently added
			// image.
			cursor = context.getContentResolver().query(contentUri, projection, null, null, "date_added desc limit 1");
			if (cursor != null && cursor.moveToFirst()) {
				String path = cursor.getString(cursor.getColumnIndex("_data"));
				if (!Utils.isStringEmpty(path)) {
					File file = new File(path);
					long createTime = file.lastModified();
					BitmapFactory.Options options = new BitmapFactory.Options();
					// Bounds-only decoding fills outWidth and outHeight without loading pixels, so
					// checking a large image stays cheap.
					options.inJustDecodeBounds = true;
					BitmapFactory.decodeFile(path, options);
					int width = options.outWidth;
					int height = options.outHeight;
					if (width == DeviceInfo.getScreenWidth() && height == DeviceInfo.getScreenHeight()) {
						// The age comes from the file's last-modified time: a file modified 3000
						// ms ago passes, one modified 6000 ms ago is ignored.
						if (System.currentTimeMillis() - createTime <= 5 * 1000) {
							path = path.toLowerCase();
							// The first keyword found in the lowercased path launches the share
							// screen and stops the scan.
							for (String keyword : MainConstantData.SCREENSHOT_KEYWORDS) {
								if (path.contains(keyword)) {
									openShareScreen(file.getAbsolutePath());
									return;
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// Any failure while querying or decoding is only printed; the finally block still
			// closes the cursor.
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}


	/**
	 * The screenshot path travels as key_share_url with key_share_type 1; TeacherShareActivity
	 * reads both extras in readIntentData.
	 */
	private void openShareScreen(String path){
		Intent intent = new Intent(context,TeacherShareActivity.class);
		intent.putExtra("key_title","分享");
		intent.putExtra("key_content","分享图片");
		intent.putExtra("key_message_content","分享图片");
		intent.putExtra("key_share_url",path);
		intent.putExtra("key_share_type",1);
		context.startActivity(intent);
		
	}

	private class MediaContentObserver extends ContentObserver {
		private final Uri contentUri;

		public MediaContentObserver(Uri contentUri, Handler handler) {
			super(handler);
			this.contentUri = contentUri;
		}

		@Override
		public void onChange(boolean selfChange) {
			super.onChange(selfChange);
			// Changes that arrive while the app is in the background are dropped, not queued.
			if (Utils.isRunningForeground(context)) {
				checkLatestScreenshot(contentUri);
			}
		}
	}
}
