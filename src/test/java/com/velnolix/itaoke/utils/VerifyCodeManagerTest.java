package com.velnolix.itaoke.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.velnolix.itaoke.utils.verifycode.VerifyCodeManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VerifyCodeManagerTest {

    private Application app;
    private EditText phone;
    private TextView button;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        phone = new EditText(app);
        button = new TextView(app);
        button.setText("获取验证码");
    }

    @Test
    public void refusesEmptyOrMalformedPhoneWithoutCounting() {
        VerifyCodeManager manager = new VerifyCodeManager(app, phone, button);
        assertFalse(manager.getVerifyCode(1));
        phone.setText("1381234567");
        assertFalse(manager.getVerifyCode(1));
        assertFalse(new VerifyCodeManager(app, "", button).getVerifyCode(3));
        assertTrue(button.isEnabled());
        assertEquals("获取验证码", button.getText().toString());
    }

    @Test
    public void validPhoneStartsSixtySecondCountdownThatBlocksRepeats() {
        phone.setText(" 13812345678 ");
        VerifyCodeManager manager = new VerifyCodeManager(app, phone, button);
        assertTrue(manager.getVerifyCode(1));
        assertFalse(button.isEnabled());
        assertTrue(button.getText().toString().startsWith("60s"));
        assertFalse(manager.getVerifyCode(1));

        shadowOf(Looper.getMainLooper()).idleFor(59, TimeUnit.SECONDS);
        assertFalse(button.isEnabled());
        assertTrue(button.getText().toString().startsWith("1s"));
        assertFalse(manager.getVerifyCode(1));

        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertTrue(button.isEnabled());
        assertEquals("重新获取", button.getText().toString());
        assertTrue(manager.getVerifyCode(1));
    }

    @Test
    public void accountPhoneGivenAsStringIsCheckedToo() {
        assertTrue(new VerifyCodeManager(app, "13912345678", button).getVerifyCode(3));
        assertFalse(new VerifyCodeManager(app, "0391234567", new TextView(app)).getVerifyCode(3));
    }
}
