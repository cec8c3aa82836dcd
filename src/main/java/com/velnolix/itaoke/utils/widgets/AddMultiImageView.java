package com.velnolix.itaoke.utils.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPickerActivity;
import me.iwf.photopicker.utils.PhotoPickerIntent;

/**
 * A grid of picked images ending in a "+" cell that opens the photo picker. The host Activity
 * hands its onActivityResult here; the picker returns the chosen paths.
 */
public class AddMultiImageView extends GridLayout {

    public static final int REQUEST_PICK = 233;
    private static final int MAX = 9;

    private final List<File> files = new ArrayList<>();
    private final TextView addButton;
    private final int cell;

    public AddMultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(4);
        cell = (int) (76 * getResources().getDisplayMetrics().density);
        addButton = new TextView(context);
        addButton.setText("+");
        addButton.setTextSize(32);
        addButton.setTextColor(Color.GRAY);
        addButton.setGravity(Gravity.CENTER);
        addButton.setBackgroundColor(Color.parseColor("#EEEEEE"));
        addButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PhotoPickerActivity.class);
                PhotoPickerIntent.setPhotoCount(intent, MAX - files.size());
                PhotoPickerIntent.setColumn(intent, 4);
                ((Activity) getContext()).startActivityForResult(intent, REQUEST_PICK);
            }
        });
        addView(addButton, cellParams());
    }

    public List<File> getFileList() {
        return files;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> paths = data.getStringArrayListExtra(PhotoPickerActivity.KEY_SELECTED_PHOTOS);
        if (paths == null) {
            return;
        }
        for (String path : paths) {
            if (files.size() == MAX) {
                break;
            }
            File file = new File(path);
            files.add(file);
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(image, getChildCount() - 1, cellParams());
            Glide.with(getContext()).load(file).into(image);
        }
        addButton.setVisibility(files.size() < MAX ? VISIBLE : GONE);
    }

    private LayoutParams cellParams() {
        LayoutParams params = new LayoutParams();
        params.width = cell;
        params.height = cell;
        int m = cell / 19;
        params.setMargins(m, m, m, m);
        return params;
    }
}
