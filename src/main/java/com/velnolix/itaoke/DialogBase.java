package com.velnolix.itaoke;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Small message dialog: HTML text, an optional input field, cancel and confirm. Either button
 * tells the listener (with the input field) and closes the dialog.
 */
public class DialogBase extends Dialog implements View.OnClickListener {
    private OnCloseListener listener;
    private EditText et_input;

    public DialogBase(Context context, int themeResId, String content) {
        this(context, themeResId, content, null);
    }

    public DialogBase(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
        setContentView(R.layout.dialog_base);
        ((TextView) findViewById(R.id.tv_dialog_content)).setText(Html.fromHtml(content));
        et_input = (EditText) findViewById(R.id.et_dialog_input);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(this);
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(this);
    }

    /** Shows or hides the input field that the listener receives. */
    public void VISIBLE_ET(boolean visible) {
        et_input.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows or hides the cancel button, leaving confirm alone. */
    public void cancelTxt(boolean visible) {
        findViewById(R.id.tv_dialog_cancel).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Turns the dialog into a success notice with its icon; the flag keeps or drops the buttons. */
    public void iv_dialog_success(boolean withButtons) {
        findViewById(R.id.iv_dialog_success).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_dialog_buttons).setVisibility(withButtons ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(this, v.getId() == R.id.tv_dialog_confirm, et_input);
        }
        dismiss();
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm, EditText edit);
    }
}
