package com.velnolix.itaoke.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Builds a tab icon selector from two downloaded images: normalUrl normally, selectedUrl while the
 * view is selected. The icon is set once both have arrived.
 */
public class SelectorUtil {

    public static void addSeletorFromNet(Class<?> owner, String normalUrl, String selectedUrl, final AppCompatImageView view) {
        final Drawable[] icons = new Drawable[2];
        load(view, normalUrl, icons, 0);
        load(view, selectedUrl, icons, 1);
    }

    private static void load(final AppCompatImageView view, String url, final Drawable[] icons, final int index) {
        Glide.with(view.getContext()).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                icons[index] = new BitmapDrawable(view.getResources(), bitmap);
                if (icons[0] != null && icons[1] != null) {
                    StateListDrawable selector = new StateListDrawable();
                    selector.addState(new int[]{android.R.attr.state_selected}, icons[1]);
                    selector.addState(new int[]{}, icons[0]);
                    view.setImageDrawable(selector);
                }
            }
        });
    }
}
