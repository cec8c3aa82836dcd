// Stand-in for the Umeng social SDK (com.umeng.socialize): an image to share (kept, never sent).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private Object source;
    private String title;
    private String description;

    public UMImage(Context context, String url) {
        source = url;
    }

    public UMImage(Context context, int resId) {
        source = resId;
    }

    public UMImage(Context context, Bitmap bitmap) {
        source = bitmap;
    }

    public Bitmap asBitmap() {
        return source instanceof Bitmap ? (Bitmap) source : null;
    }

    public String toUrl() {
        return source instanceof String ? (String) source : null;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
