package com.velnolix.itaoke.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;

import com.velnolix.itaoke.EditTextChangeListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CheckEditForButtonTest {

    @Test
    public void buttonIsEnabledOnlyWhileEveryFieldHasText() {
        Application app = RuntimeEnvironment.getApplication();
        EditText a = new EditText(app);
        EditText b = new EditText(app);
        EditText c = new EditText(app);
        TextView button = new TextView(app);
        final List<Boolean> told = new ArrayList<>();

        CheckEditForButton check = new CheckEditForButton(button);
        check.addEditText(a, b, c);
        check.setListener(new EditTextChangeListener() {
            @Override
            public void allHasContent(boolean allHasContent) {
                told.add(allHasContent);
            }
        });
        assertFalse(button.isEnabled());
        assertEquals(Boolean.FALSE, told.get(told.size() - 1));

        a.setText("13812345678");
        b.setText("1234");
        assertFalse(button.isEnabled());
        c.setText("   ");
        assertFalse(button.isEnabled());

        c.setText("name");
        assertTrue(button.isEnabled());
        assertEquals(Boolean.TRUE, told.get(told.size() - 1));

        b.setText("");
        assertFalse(button.isEnabled());
        assertEquals(Boolean.FALSE, told.get(told.size() - 1));
    }
}
