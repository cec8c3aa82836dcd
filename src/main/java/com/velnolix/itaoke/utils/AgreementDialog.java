/*
 * Shows a modal agreement prompt. Its cancel and confirm buttons report to the listener given at
 * construction, then close the prompt. showDialog inflates the layout into a fresh Dialog on every
 * call, after closing any earlier one still held in the dialog field. A third text view opens the
 * user protocol page and leaves the prompt open.
 */
package com.velnolix.itaoke.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.ui.HttpActivity;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.response.LaunchResponse;
import com.stx.xhb.xbanner.OnDoubleClickListener;

public class AgreementDialog {
    private Context context;
    private Dialog dialog;

    private AgreementDialogListener agreementDialogListener;

    public AgreementDialog(Context context, AgreementDialogListener agreementDialogListener) {
        this.context = context;
        this.agreementDialogListener = agreementDialogListener;
    }


    public void showDialog() {
        // Closes the dialog from an earlier call, so repeated showDialog calls leave only one
        // prompt on screen.
        dismissDialog(dialog);
        dialog = new Dialog(context, R.style.dialog);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_agreement, null);
        dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView confirm = view.findViewById(R.id.tv_confirm);
        TextView tv_2 = view.findViewById(R.id.tv_2);

        tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //用户协议
                LaunchResponse launchResponse = UserManager.getManager().getLaunchResponse();
                // launchResponse must be non-null here, or getUser_protocol throws; the page opens
                // in the in-app web screen titled 用户协议.
                context.startActivity(new Intent().putExtra("title", "用户协议").putExtra("url", launchResponse.getUser_protocol()).setClass(context, HttpActivity.class));
            }
        });

        // Cancel goes through onNoDoubleClick of the banner library's OnDoubleClickListener, while
        // confirm uses a plain click listener. Both tell the listener before dismissing.
        cancel.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                agreementDialogListener.cancel();
                dismissDialog(dialog);
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                agreementDialogListener.confirm();
                dismissDialog(dialog);
            }
        });

        dialog.show();
    }


    //取消对话框
    public void dismissDialog(Dialog dialog) {
        // Dismisses only a dialog that exists and is still showing, so a null dialog or a second
        // call does no harm.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    public interface AgreementDialogListener {
        void cancel();

        void confirm();
    }

}
