package com.galvevio.base.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.galvevio.base.context.ContextHolder;

import java.io.File;

/**
 * Builds the intents the Math side starts.
 */
public final class IntentFactory {
    private IntentFactory() {
    }

    /**
     * Opens the file at path with the app that handles its type (a downloaded update package goes
     * to the installer). The file is shared through the app's FileProvider when the application
     * context is known, else as a file: uri.
     */
    public static Intent createFileIntent(String path) {
        File file = new File(path);
        Context context = ContextHolder.getInstance().getContext();
        Uri uri = context != null
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file)
                : Uri.fromFile(file);
        String name = file.getName();
        String extension = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
        String type = "apk".equals(extension) ? "application/vnd.android.package-archive"
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type != null ? type : "*/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
