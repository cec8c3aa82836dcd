package com.velnolix.itaoke.utils.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.velnolix.itaoke.utils.convert.ImageUtils;
import com.velnolix.itaoke.utils.convert.SDCardUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Locale;

public class FileUtils {

    private static File imageDir() {
        return new File(SDCardUtils.getSDCardPath() + "itaoke/images/");
    }

    /** Total size of the folder's files, e.g. "1.250MB". */
    public static String getDirSize(File dir) {
        double size = size(dir);
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.3f%s", size, units[unit]);
    }

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }

    /** Deletes everything inside the folder, keeping the folder itself. */
    public static void deleteDir(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteDir(child);
            }
            child.delete();
        }
    }

    /** Saves the bitmap as a JPEG in the app's image folder; null when it can't. */
    public static Uri saveBitmap(Context context, Bitmap bitmap) {
        File file = new File(imageDir(), System.currentTimeMillis() + ".jpg");
        return ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG, false) ? Uri.fromFile(file) : null;
    }

    /** Downloads the image at url into the app's image folder; null when it fails. Blocks. */
    public static File saveImageToSdCard(Context context, String url) {
        File file = new File(imageDir(), System.currentTimeMillis() + "_" + Math.abs(url.hashCode()) + ".jpg");
        file.getParentFile().mkdirs();
        try {
            InputStream in = new URL(url).openStream();
            try {
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
