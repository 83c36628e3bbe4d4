package com.sybelio.library_teacher_papertake.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ListView;

import com.sybelio.library.papercalculaterecognition.R;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Picking an album: the list follows the phone's images as they change. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MiddleAlbumSelectActivityTest {

    /** The phone's image store: one row per image, its album and its file. */
    public static class Images extends ContentProvider {
        static final List<String[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static Thread loader(MiddleAlbumSelectActivity activity) throws Exception {
        Field loader = MiddleAlbumSelectActivity.class.getDeclaredField("loaderThread");
        loader.setAccessible(true);
        return (Thread) loader.get(activity);
    }

    /** A new album found by a rescan reaches the list only with the list's own update, so a layout in between is safe. */
    @Test
    public void aNewAlbumFromARescanIsShownWithTheListsUpdate() throws Exception {
        Images.rows.clear();
        Images.rows.add(new String[]{"Camera", File.createTempFile("camera", ".jpg").getPath()});
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
        MiddleAlbumSelectActivity activity = Robolectric.buildActivity(MiddleAlbumSelectActivity.class,
                new Intent().putExtra("intent_key_number", 1).putExtra("intent_from_math_paper", true)).setup().get();
        loader(activity).join(5000);
        ShadowLooper.idleMainLooper();
        ListView albums = activity.findViewById(R.id.album_list_view);
        assertEquals(1, albums.getCount());

        Images.rows.add(new String[]{"Screenshots", File.createTempFile("shot", ".png").getPath()});
        activity.getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        // the observer's call restarts the scan; the list lays itself out before the result is handed over
        Thread first = loader(activity);
        while (loader(activity) == first) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        loader(activity).join(5000);
        albums.layout(0, 0, 481, 803);

        ShadowLooper.idleMainLooper();
        assertEquals(2, albums.getCount());
    }
}
