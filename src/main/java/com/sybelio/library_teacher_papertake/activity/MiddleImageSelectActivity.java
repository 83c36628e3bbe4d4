/*
 * Lets the user pick images from one MediaStore album, named by the intent, in a grid, up to a
 * limit, and hands the picks to EventCenterManager when the header's right text is tapped. onStart
 * builds a main-thread Handler and a ContentObserver; the first start and each media change call
 * startLoading, which stops any running loader and starts a new ImageLoaderRunnable thread. That
 * runnable queries the album, carries over selections by image id, and posts the new list and
 * selected count to the handler, which refills images and updates the adapter and header. onStop
 * stops the loader, unregisters the observer and drops the handler, so loading only happens
 * between onStart and onStop.
 */
package com.sybelio.library_teacher_papertake.activity;

import android.annotation.SuppressLint;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.papercalculaterecognition.MyBaseActivity;
import com.sybelio.library.papercalculaterecognition.R;
import com.sybelio.library.papercalculaterecognition.adapter.ImageSelectAdapter;
import com.sybelio.library.papercalculaterecognition.model.Image;
import com.sybelio.library.papercalculaterecognition.view.PaperCommonHeaderView;
import com.sybelio.library.papercalculaterecognition.view.PaperLoadingView;
import com.sybelio.manager.EventCenterManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class MiddleImageSelectActivity extends MyBaseActivity {
	private GridView gridView;
	private PaperCommonHeaderView headerView;
	private String albumName;
	private int selectLimit;
	private ArrayList<Image> images;
	private ImageSelectAdapter adapter;
	private int selectedCount;
	private boolean fromMathPaper;
	private PaperLoadingView loadingView;
	private Handler handler;
	private ContentObserver mediaObserver;//用于监听外部存储的变化
	private Thread loaderThread;
	private boolean highlightTheme;

	/**
	 * Column order matters: the loader reads id, display name and file path by indexes 0, 1 and 2
	 * of this array.
	 */
	private final String[] imageProjection = {
			MediaStore.Images.Media._ID,
			MediaStore.Images.Media.DISPLAY_NAME,
			MediaStore.Images.Media.DATA
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_select);
		albumName = getIntent().getStringExtra("intent_key_album");
		// With no extra the limit is 0, and since selectedCount >= 0 always holds, toggleSelection
		// then refuses every unselected image.
		selectLimit = getIntent().getIntExtra("intent_key_number", 0);
		fromMathPaper = getIntent().getBooleanExtra("intent_from_math_paper", false);
		initView();
	}

	@Override
	protected void onDestroy() {
		images = null;
		if (adapter != null) {
			adapter.releaseResources();
		}
		gridView.setOnItemClickListener(null);
		super.onDestroy();
	}

	@SuppressLint("HandlerLeak")
	@Override
	protected void onStart() {
		super.onStart();
		// Created with no Looper argument, so it binds to the thread running onStart, the main
		// thread; the loader thread reaches the views only through messages to it. Message 77001
		// shows the loading view, 77002 delivers a result, and 77003 hides the view when the query
		// returns no cursor.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case 77001:
						loadingView.setVisibility(View.VISIBLE);
						break;
					case 77002:
						loadingView.setVisibility(View.GONE);
						if (images == null) {
							images = new ArrayList<>();
						}
						images.clear();
						images.addAll((ArrayList<Image>) msg.obj);
						if (adapter == null) {
							adapter = new ImageSelectAdapter(MiddleImageSelectActivity.this, images);
							gridView.setAdapter(adapter);
						} else {
							adapter.notifyDataSetChanged();
						}
						selectedCount = msg.arg1;
						// arg1 is the loader's count of images that stayed selected; e.g. with
						// limit 3 and arg1 3 the adapter is told the limit is reached, while arg1
						// 0 disables the right text.
						adapter.setArriveLimit(selectedCount >= selectLimit);
						headerView.setRightTextEnable(selectedCount > 0);
						headerView.setRightTextColor(Color.parseColor(selectedCount > 0 ? (highlightTheme ? "#FF7C60" : "#2EAAF7") : "#8B8B8B"));
						break;
					case 77003:
						loadingView.setVisibility(View.GONE);
						break;
					default:
						super.handleMessage(msg);
						break;
				}
			}
		};
		// onChange is delivered on the handler's thread, so startLoading runs on the main thread
		// here just as it does from onStart.
		mediaObserver = new ContentObserver(handler) {
			@Override
			public void onChange(boolean selfChange) {
				startLoading();
			}
		};
		getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, mediaObserver);
		startLoading();
	}

	@Override
	protected void onStop() {
		// stopLoading joins the loader before the handler is nulled, so a finished loader cannot
		// post after this point; removing pending messages then drops a result it posted just
		// before.
		stopLoading();
		getContentResolver().unregisterContentObserver(mediaObserver);
		mediaObserver = null;
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
		super.onStop();
	}

	private void initView() {
		loadingView = findViewById(R.id.loading_view);
		gridView = findViewById(R.id.image_gride_view);
		headerView = findViewById(R.id.paper_header_view);
		headerView.setRightTextColor(Color.parseColor("#8B8B8B"));
		headerView.setCenterText(albumName);
		headerView.setRightText("完成");
		headerView.setRightTextEnable(false);
		headerView.setOnClickBackListener(new PaperCommonHeaderView.OnClickBackListener() {
			@Override
			public void onClickBackListener(int backType) {
				// Type 0 acts as back; type 1 sends event 10003 and closes. With a limit of 1 from
				// the math paper the payload is a single Image, null if nothing is selected;
				// otherwise it is a list, possibly empty.
				switch (backType) {
					case 0:
						onBackPressed();
						break;
					case 1:
						EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(
								10003,
								selectLimit == 1 && fromMathPaper ? getLastSelectedImage() : getSelectedImages()
						));
						finish();
						break;
					default:
						break;
				}
			}
		});
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				toggleSelection(position);
				SensorsDataAutoTrackHelper.trackListView(parent, view, position);
			}
		});
	}

	/**
	 * Runs on loaderThread: builds a fresh image list for the album without touching the views,
	 * and returns without posting anything if interrupted.
	 */
	private class ImageLoaderRunnable implements Runnable {
		@Override
		public void run() {
			Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
			// The loading view is shown only on the first load, before any adapter exists; later
			// reloads keep the current grid visible.
			if (adapter == null && handler != null) {
				Message msg = handler.obtainMessage();
				msg.what = 77001;
				msg.sendToTarget();
			}
			if (Thread.interrupted()) {
				return;
			}
			// Selections survive a reload only by id and only if the file still exists, so an
			// image deleted from disk drops out of the selected count.
			Set<Long> selectedImageID = new HashSet<>();
			if (images != null) {
				for (int i = 0, size = images.size(); i < size; i++) {
					Image image = images.get(i);
					if (new File(image.path).exists() && image.isSelected) {
						selectedImageID.add(image.id);
					}
				}
			}
			// Rows are sorted by DATE_ADDED ascending, so walking from the last row backwards
			// yields newest first; only JPEG and PNG rows whose bucket name equals albumName
			// match.
			Cursor cursor = getContentResolver().query(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					imageProjection,
					MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=? and (" + MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?)",
					new String[]{albumName, "image/jpeg", "image/png"},
					MediaStore.Images.Media.DATE_ADDED
			);
			// A null cursor leaves images unchanged and only hides the loading view.
			if (cursor == null) {
				if (handler != null) {
					Message msg = handler.obtainMessage();
					msg.what = 77003;
					msg.sendToTarget();
				}
				return;
			}
			int newSelectedCount = 0;
			ArrayList<Image> tempImages = new ArrayList<>(cursor.getCount());
			if (cursor.moveToLast()) {//从最新的图片开始读取.
				do {
					// interrupted() clears the flag as it checks it; returning here posts nothing,
					// so a partial list never reaches the handler.
					if (Thread.interrupted()) {
						cursor.close();
						return;
					}
					long id = cursor.getLong(cursor.getColumnIndex(imageProjection[0]));
					String name = cursor.getString(cursor.getColumnIndex(imageProjection[1]));
					String path = cursor.getString(cursor.getColumnIndex(imageProjection[2]));
					boolean isSelected = selectedImageID.contains(id);
					if (isSelected) {
						newSelectedCount++;
					}
					// Rows whose file is missing on disk are left out of the list.
					if (new File(path).exists()) {
						Image ia = new Image(id, name, path, isSelected, 0);
						tempImages.add(ia);
					}
				} while (cursor.moveToPrevious());
			}
			cursor.close();
			// The main thread refills the list in place rather than replacing it, so the adapter
			// keeps seeing the same list object.
			if (handler != null) {
				Message msg = handler.obtainMessage();
				msg.obj = tempImages;
				msg.arg1 = newSelectedCount;
				msg.what = 77002;
				msg.sendToTarget();
			}
			// Clears any interrupt that arrived after the last row check, so the thread ends with
			// its flag cleared.
			Thread.interrupted();
		}
	}

	/**
	 * Enforces the limit: e.g. with limit 2 and two selected, tapping an unselected image only
	 * shows a toast, while tapping a selected one unselects it, drops the count to 1 and lifts the
	 * adapter's limit flag. The header's right text is enabled only while at least one image is
	 * selected.
	 */
	private void toggleSelection(int position) {
		if (selectedCount >= selectLimit && !images.get(position).isSelected) {
			Toast.makeText(this, "不能选择更多了", Toast.LENGTH_SHORT).show();
			return;
		}
		images.get(position).isSelected = !images.get(position).isSelected;
		if (images.get(position).isSelected) {
			selectedCount++;
		} else {
			selectedCount--;
		}
		adapter.setArriveLimit(selectedCount >= selectLimit);
		adapter.notifyDataSetChanged();
		if (selectedCount > 0) {
			headerView.setRightTextEnable(true);
			headerView.setRightTextColor(Color.parseColor(highlightTheme ? "#FF7C60" : "#2EAAF7"));
		} else {
			headerView.setRightTextEnable(false);
			headerView.setRightTextColor(Color.parseColor("#8B8B8B"));
		}
	}

	/**
	 * Keeps list order, which is newest first.
	 */
	private ArrayList<Image> getSelectedImages() {
		ArrayList<Image> ret = new ArrayList<>();
		for (int i = 0, size = images.size(); i < size; i++) {
			if (images.get(i).isSelected) {
				ret.add(images.get(i));
			}
		}
		return ret;
	}

	/**
	 * Returns the selected image furthest down the list, i.e. the oldest by date added, or null
	 * when none is selected; with a limit of 1 there is at most one.
	 */
	private Image getLastSelectedImage() {
		Image selectedImage = null;
		for (int i = 0, size = images.size(); i < size; i++) {
			if (images.get(i).isSelected) {
				selectedImage = images.get(i);
			}
		}
		return selectedImage;
	}

	// 触发图片加载
	private void startLoading() {
		// Stopping first keeps at most one loader thread running, and loaderThread always names
		// the latest one.
		stopLoading();
		ImageLoaderRunnable runnable = new ImageLoaderRunnable();
		loaderThread = new Thread(runnable);
		loaderThread.start();
	}

	// 中断当前正在进行的图片加载
	private void stopLoading() {
		if (loaderThread == null) {
			return;
		}
		// interrupt then join blocks the calling thread until the loader returns; the loader
		// checks for interruption before its query and per row, so the wait ends at the next check
		// or when the query returns.
		if (loaderThread.isAlive()) {
			loaderThread.interrupt();
			try {
				loaderThread.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
				Toast.makeText(MiddleImageSelectActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
			}
		}
	}
}
