package com.sybelio.download;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The app's cache folders: "resource" (downloads, one file per url) and "tmp" (scratch files,
 * emptied at every start) under the external cache when it is mounted, else the internal one.
 */
public class CacheManager {

    private static final String RESOURCE_DIR = "resource";
    private static final String TMP_DIR = "tmp";

    private static final CacheManager INSTANCE = new CacheManager();
    private static Context appContext;

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * Called at start (BaseLibrary.init): keeps the application context and empties the tmp
     * folder.
     */
    public static void delTmpCacheDirectory(Context context) {
        setContext(context);
        File tmp = INSTANCE.getTmpDirectory();
        if (tmp != null) {
            deleteChildren(tmp);
        }
    }

    public static void setContext(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    private File getRootCacheDirectory() {
        if (appContext == null) {
            return null;
        }
        File external = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            external = appContext.getExternalCacheDir();
        }
        return external != null ? external : appContext.getCacheDir();
    }

    private File subDirectory(String name) {
        File root = getRootCacheDirectory();
        if (root == null) {
            return null;
        }
        File dir = new File(root, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * The folder downloads are cached in.
     */
    public File getCacheDirectory() {
        return subDirectory(RESOURCE_DIR);
    }

    public File getTmpDirectory() {
        return subDirectory(TMP_DIR);
    }

    /**
     * The cache file of a url or path (named by its MD5 and keeping its extension); it may not
     * exist yet.
     */
    public File getCacheFile(String key) {
        File dir = getCacheDirectory();
        if (dir == null || key == null) {
            return null;
        }
        return new File(dir, cacheName(key));
    }

    static String cacheName(String key) {
        String name = md5(key);
        String path = key;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        if (dot > slash && dot < path.length() - 1 && path.length() - dot <= 6) {
            name += path.substring(dot);
        }
        return name;
    }

    static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes("UTF-8"));
            String hex = new BigInteger(1, bytes).toString(16);
            while (hex.length() < 32) {
                hex = "0" + hex;
            }
            return hex;
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(text.hashCode());
        } catch (java.io.UnsupportedEncodingException e) {
            return String.valueOf(text.hashCode());
        }
    }

    public long getExternalCacheSize() {
        if (appContext == null) {
            return 0;
        }
        return sizeOf(appContext.getExternalCacheDir());
    }

    public long getInternalCacheSize() {
        if (appContext == null) {
            return 0;
        }
        return sizeOf(appContext.getCacheDir());
    }

    public boolean doClearExternalCache() {
        if (appContext == null) {
            return false;
        }
        File dir = appContext.getExternalCacheDir();
        return dir == null || deleteChildren(dir);
    }

    public boolean doClearInternalCache() {
        if (appContext == null) {
            return false;
        }
        return deleteChildren(appContext.getCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static boolean deleteChildren(File dir) {
        boolean ok = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    ok &= deleteChildren(child);
                }
                ok &= child.delete();
            }
        }
        return ok;
    }
}
