package com.velnolix.itaoke.updatedialog.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velnolix.itaoke.R;

/**
 * Shows the goods found for the copied text: picture, title and price. The button tells the
 * listener (which opens the goods and closes the dialog); the close mark only closes.
 */
public class DialogSearch extends Dialog {

    public DialogSearch(Context context, int themeResId, String title, String price, String picUrl, final OnCloseListener listener) {
        super(context, themeResId);
        setContentView(R.layout.dialog_search);
        ((TextView) findViewById(R.id.tv_search_title)).setText(title);
        ((TextView) findViewById(R.id.tv_search_price)).setText("￥" + price);
        Glide.with(context).load(picUrl).into((ImageView) findViewById(R.id.iv_search_pic));
        findViewById(R.id.tv_search_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(DialogSearch.this, true);
                }
            }
        });
        findViewById(R.id.iv_search_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
