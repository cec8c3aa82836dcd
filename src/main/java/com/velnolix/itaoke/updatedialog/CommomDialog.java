package com.velnolix.itaoke.updatedialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velnolix.itaoke.R;

/**
 * Yes/no prompt with a title and a content line. Cancel tells the listener false and closes;
 * confirm tells it true and leaves closing to it.
 */
public class CommomDialog extends Dialog implements View.OnClickListener {
    private OnCloseListener listener;
    private TextView tv_title;

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
        setContentView(R.layout.dialog_commom);
        tv_title = (TextView) findViewById(R.id.tv_commom_title);
        ((TextView) findViewById(R.id.tv_commom_content)).setText(content);
        findViewById(R.id.tv_commom_cancel).setOnClickListener(this);
        findViewById(R.id.tv_commom_submit).setOnClickListener(this);
    }

    public CommomDialog setTitle(String title) {
        tv_title.setText(title);
        return this;
    }

    @Override
    public void onClick(View v) {
        boolean confirm = v.getId() == R.id.tv_commom_submit;
        if (listener != null) {
            listener.onClick(this, confirm);
        }
        if (!confirm) {
            dismiss();
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
