/*
 * Lists image albums from MediaStore so the user can pick one and continue in
 * MiddleImageSelectActivity. onStart creates a main thread Handler, registers an image content
 * observer and starts a scan; onStop cancels the scan and tears both down, so loading runs only
 * while the screen is visible. A single background thread queries JPEG and PNG images, groups them
 * by bucket and counts them, then posts them with 77002. The handler then refills albums and
 * creates the adapter or refreshes it. Every media change restarts the scan.
 */
package com.sybelio.library_teacher_papertake.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.papercalculaterecognition.MyBaseActivity;
import com.sybelio.library.papercalculaterecognition.R;
import com.sybelio.library.papercalculaterecognition.adapter.AlbumSelectAdapter;
import com.sybelio.library.papercalculaterecognition.model.Album;
import com.sybelio.library.papercalculaterecognition.view.PaperCommonHeaderView;
import com.sybelio.library.papercalculaterecognition.view.PaperLoadingView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class MiddleAlbumSelectActivity extends MyBaseActivity
{

    private ListView listView;
    private ArrayList<Album> albums;
    private AlbumSelectAdapter albumAdapter;
    private Handler uiHandler;
    private ContentObserver mediaObserver;
    /**
     * The loader reads the bucket name from index 0 and the file path from index 1, so the order
     * of these columns matters.
     */
    private final String[] projection = { MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA };
    /**
     * Per-bucket counters that one scan accumulates; cleared after copying into the Album objects,
     * or when the scan is interrupted, so the next scan starts at zero.
     */
    private HashMap<String, Integer> albumCounts = new HashMap<String, Integer>();
    /**
     * At most one scan runs at a time, because startLoading cancels the previous thread before
     * starting another.
     */
    private Thread loaderThread;
    private PaperCommonHeaderView headerView;
    private PaperLoadingView loadingView;

    private void initView()
    {

        loadingView = findViewById(R.id.loading_view);
        listView = findViewById(R.id.album_list_view);
        headerView = findViewById(R.id.paper_header_view);
        headerView.setCenterText("选择相册");
        headerView.setOnClickBackListener(new PaperCommonHeaderView.OnClickBackListener() {
            @Override
            public void onClickBackListener(int type) {

                // Only header type 0 is treated as back; other types are ignored.
                if(type == 0)
                    onBackPressed();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The incoming intent is reused so the caller's extras carry through to the image
                // screen, with the album name added.
                Intent intent = getIntent();

                intent.setClass(MiddleAlbumSelectActivity.this, MiddleImageSelectActivity.class);
                intent.putExtra("intent_key_album", albums.get(position).getName());
                startActivity(intent);
                // Finished after the hand-off so that going back from image selection skips this
                // list.
                finish();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_select);
        initView();
    }

    @Override
    protected void onDestroy()
    {
        albums = null;
        if (albumAdapter != null)
        {
            // The adapter frees its own resources; the click listener is cleared so the list no
            // longer refers to this activity.
            albumAdapter.releaseResources();
        }
        listView.setOnItemClickListener(null);
        super.onDestroy();
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void onStart()
    {
        super.onStart();
        // Built in onStart on the main thread, so messages and observer callbacks run there; it is
        // recreated on each start because onStop nulls it.
        this.uiHandler = new Handler()
        {
            @Override
            public void handleMessage(Message msg)
            {
                switch (msg.what)
                {
                    // start loading
                    case 77001:
                        loadingView.setVisibility(View.VISIBLE);
                        break;
                    // loading completed.
                    case 77002:
                        loadingView.setVisibility(View.GONE);
                        // saved.
                        if (albums == null)
                        {
                            albums = new ArrayList<Album>();
                        }

                        // The list is refilled in place on the main thread rather than reassigned,
                        // so an adapter that already holds it sees the new contents.
                        albums.clear();
                        albums.addAll((ArrayList<Album>) msg.obj);
                        // The first completion wraps the albums list in a new adapter; later scans
                        // refill that same list, so notifyDataSetChanged is enough.
                        if (albumAdapter == null)
                        {
                            albumAdapter = new AlbumSelectAdapter(MiddleAlbumSelectActivity.this, albums);
                            listView.setAdapter(albumAdapter);
                        }
                        else
                        {
                            albumAdapter.notifyDataSetChanged();
                        }
                        break;
                    // loading failed.
                    case 77003:
                        loadingView.setVisibility(View.GONE);
                        break;
                    default:
                        super.handleMessage(msg);
                }
            }
        };

        // add an observer to reload data automatically
        this.mediaObserver = new ContentObserver(this.uiHandler)
        {
            @Override
            public void onChange(boolean selfChange, Uri uri)
            {
                // Any change to external images triggers a full rescan, which first stops a scan
                // already running.
                startLoading();
            }
        };
        // The false argument limits notifications to this exact URI, excluding descendant URIs.
        getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, this.mediaObserver);

        startLoading();
    }

    @Override
    protected void onStop()
    {
        // The loader is stopped before the handler is cleared, so a thread that is joined cannot
        // post to a handler torn down mid-scan.
        this.cancelLoader();
        getContentResolver().unregisterContentObserver(this.mediaObserver);
        this.mediaObserver = null;
        if (this.uiHandler != null)
        {
            this.uiHandler.removeCallbacksAndMessages(null);
            this.uiHandler = null;
        }

        super.onStop();
    }

    private void cancelLoader()
    {
        if (this.loaderThread == null)
        {
            return;
        }

        if (this.loaderThread.isAlive())
        {
            // interrupt only sets a flag that the loader checks between rows, so join blocks the
            // main thread until the loader reaches its next check or ends.
            this.loaderThread.interrupt();
            try
            {
                this.loaderThread.join();
            }
            catch (InterruptedException e)
            {
                // If the main thread is interrupted during the join, the exception message is only
                // toasted and the loader may still be running.
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void startLoading()
    {
        cancelLoader();
        AlbumLoaderRunnable loaderRunnable = new AlbumLoaderRunnable();
        // A new thread is created per scan, since a finished Thread cannot be started again.
        this.loaderThread = new Thread(loaderRunnable);
        this.loaderThread.start();
    }

    private class AlbumLoaderRunnable implements Runnable
    {
        @Override
        public void run()
        {
            // Lowered priority keeps scanning from competing with UI rendering.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

            // notify the observers of the UI, loading started.
            if (albumAdapter == null && uiHandler != null)
            {
                // The loading view is shown only before the first adapter exists; later rescans
                // refresh without it.
                Message msg = uiHandler.obtainMessage();
                msg.what = 77001;
                msg.sendToTarget();
            }

            // return to see, whether the thread is interrupted
            if (Thread.interrupted()) { return; }

            String selection = MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?";
            String[] selectionargs = new String[] { "image/jpeg", "image/png" };
            String order = MediaStore.Images.Media.DATE_ADDED;
            // Rows are sorted by date added in ascending order, so the loop below, which walks
            // from last to first, visits the newest images first.
            Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionargs, order);
            // A null cursor posts 77003, which hides the loading view and leaves the previous
            // album list unchanged.
            if (cursor == null)
            {
                if (uiHandler != null)
                {
                    Message msg = uiHandler.obtainMessage();
                    msg.what = 77003;
                    msg.sendToTarget();
                }
                return;
            }

            // loop for each images and collect it.
            ArrayList<Album> scannedAlbums = new ArrayList<Album>(cursor.getCount());
            HashSet<String> albumSet = new HashSet<String>();
            // An empty result skips the loop, so albums ends empty and 77002 still shows an empty
            // list.
            if (cursor.moveToLast())
            {
                do
                {
                    // return to see, whether the thread is interrupted
                    if (Thread.interrupted()) { albumCounts.clear(); cursor.close(); return; }

                    String album = cursor.getString(cursor.getColumnIndex(projection[0]));
                    String imagePath = cursor.getString(cursor.getColumnIndex(projection[1]));
                    // Rows whose file is gone from disk are neither listed nor counted.
                    if (!new File(imagePath).exists())
                    {
                        continue;
                    }

                    if (!albumSet.contains(album))
                    {
                        // Because the newest image is seen first, each Album is created with the
                        // path of its bucket's newest existing image.
                        Album a = new Album(album, imagePath);
                        scannedAlbums.add(a);
                        albumSet.add(album);
                    }

                    // count the images
                    if (albumCounts.containsKey(album))
                    {
                        // Example: three existing images in one bucket leave that bucket's count
                        // at 3.
                        int count = albumCounts.get(album).intValue();
                        albumCounts.put(album, Integer.valueOf(count + 1));
                    }
                    else
                    {
                        albumCounts.put(album, Integer.valueOf(1));
                    }

                } while (cursor.moveToPrevious());
            }

            cursor.close();

            for (Album a : scannedAlbums)
            {
                if (albumCounts.containsKey(a.getName()))
                {
                    // Counts are copied in a second pass because an Album is created before its
                    // bucket's later rows are counted.
                    a.setCount(albumCounts.get(a.getName()).intValue());
                }
            }
            albumCounts.clear();

            // notify the observer
            if (uiHandler != null)
            {
                // Sent only when a handler still exists; after onStop nulls it, the result is
                // dropped.
                Message msg = uiHandler.obtainMessage();
                msg.what = 77002;
                msg.obj = scannedAlbums;
                msg.sendToTarget();
            }

            // clear the interrupted flag
            if (Thread.interrupted()) { return; }

        }

    }
}
