// Stand-in for the Umeng social SDK (com.umeng.socialize): sends nothing; share()/open() report
// onStart then onResult for the platform (open(): the first one displayed) on the main looper,
// and keeps what it carried in lastShared.
package com.umeng.socialize;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public class ShareAction {
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList;
    private UMShareListener listener;
    private Object media;
    /** What the last share()/open() carried (UMImage, UMWeb or text). */
    public static Object lastShared;

    public ShareAction(Context context) {
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction withText(String text) {
        media = text;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        report(platform);
    }

    public void open() {
        report(platform != null ? platform : displayList != null && displayList.length > 0 ? displayList[0] : null);
    }

    public void open(ShareBoardConfig config) {
        open();
    }

    private void report(final SHARE_MEDIA media) {
        if (media != null) {
            lastShared = this.media;
        }
        if (listener == null || media == null) {
            return;
        }
        final UMShareListener l = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onStart(media);
                l.onResult(media);
            }
        });
    }
}
