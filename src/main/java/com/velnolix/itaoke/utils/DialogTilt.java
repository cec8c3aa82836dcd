package com.velnolix.itaoke.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.velnolix.itaoke.R;

/**
 * Confirm dialog around a caller's layout. The layout holds tv_cancel and tv_confirm, and may
 * hold tv_title; the listener hears which of the two was pressed.
 */
public class DialogTilt {

    public enum AnimInType {
        CENTER
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    private final Context context;
    private final Dialog dialog;
    private View view;

    public DialogTilt(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * @param widthDp            window width in dp
     * @param cancelTouchOutside whether a touch outside closes the dialog
     */
    public DialogTilt config(@LayoutRes int layoutRes, int gravity, AnimInType animInType, int widthDp,
                             boolean cancelTouchOutside, final OnCloseListener listener) {
        view = View.inflate(context, layoutRes, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(cancelTouchOutside);
        dialog.getWindow().setGravity(gravity);
        dialog.getWindow().setLayout(PxConvertUtil.dip2px(context, widthDp), ViewGroup.LayoutParams.WRAP_CONTENT);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(dialog, false);
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(dialog, true);
            }
        });
        return this;
    }

    public DialogTilt setTitle(String title) {
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
