package com.velnolix.itaoke.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.velnolix.itaoke.EditTextChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Enables the button only while every added EditText holds non-blank text, and tells the listener.
 */
public class CheckEditForButton implements TextWatcher {

    private final TextView button;
    private final List<EditText> editTexts = new ArrayList<>();
    private EditTextChangeListener listener;

    public CheckEditForButton(TextView button) {
        this.button = button;
    }

    public void addEditText(EditText... edits) {
        for (EditText edit : edits) {
            editTexts.add(edit);
            edit.addTextChangedListener(this);
        }
        check();
    }

    public void setListener(EditTextChangeListener listener) {
        this.listener = listener;
        check();
    }

    private void check() {
        boolean all = true;
        for (EditText edit : editTexts) {
            if (edit.getText().toString().trim().length() == 0) {
                all = false;
                break;
            }
        }
        button.setEnabled(all);
        if (listener != null) {
            listener.allHasContent(all);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        check();
    }
}
