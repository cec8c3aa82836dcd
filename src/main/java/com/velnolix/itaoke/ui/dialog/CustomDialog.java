/*
 * Dialog whose content is a caller-supplied view, with an optional theme resource passed to the
 * Dialog superclass.
 */
package com.velnolix.itaoke.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class CustomDialog extends Dialog {
    public CustomDialog(Context context, View layout, int style) {
        super(context, style);
        setContentView(layout);
    }

    public CustomDialog(Context context, View layout) {
        super(context);
        setContentView(layout);
    }

}
