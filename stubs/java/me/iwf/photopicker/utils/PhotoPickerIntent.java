// Stand-in for PhotoPicker (me.iwf.photopicker): puts the picker options on its intent.
package me.iwf.photopicker.utils;

import android.content.Intent;

import me.iwf.photopicker.PhotoPickerActivity;

public class PhotoPickerIntent {
    public static void setPhotoCount(Intent intent, int photoCount) {
        intent.putExtra(PhotoPickerActivity.EXTRA_MAX_COUNT, photoCount);
    }

    public static void setColumn(Intent intent, int column) {
        intent.putExtra(PhotoPickerActivity.EXTRA_GRID_COLUMN, column);
    }
}
