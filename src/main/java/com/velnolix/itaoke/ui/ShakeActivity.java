package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.utils.Constant1;
import com.velnolix.itaoke.utils.CountSign;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.widgets.BaseDialog;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 摇一摇：摇动手机或点按钮向 itaoke.app.makemoney.yaoyiyao 要奖励，结果在 BaseDialog.configShake 的红包里打开。
 * 今日剩余次数和规则来自 itaoke.app.makemoney.shakeini。
 */
public class ShakeActivity extends Activity implements SensorEventListener {
    private static final float SHAKE_ACCEL = 15f;
    private SensorManager sensorManager;
    private TextView tv_shake_times, tv_shake_rule;
    private String rule = "";
    private boolean busy;
    private BaseDialog shakeDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shake);
        ((TextView) findViewById(R.id.center_text)).setText("摇一摇");
        findViewById(R.id.left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_rule_link = (TextView) findViewById(R.id.tv_right_title);
        tv_rule_link.setVisibility(View.VISIBLE);
        tv_rule_link.setText("规则");
        tv_rule_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShakeActivity.this, RedRuleActivity.class).putExtra("rule", rule));
            }
        });
        tv_shake_times = (TextView) findViewById(R.id.tv_shake_times);
        tv_shake_rule = (TextView) findViewById(R.id.tv_shake_rule_text);
        findViewById(R.id.tv_shake_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shake();
            }
        });
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        HttpUtil.call(new ShakeRequest(Constant1.SHAKE_INI), new CirclesHttpCallBack() {
            @Override
            public void onSuccess(Object data, String json) {
                try {
                    JSONObject ini = new JSONObject(json);
                    rule = ini.optString("rule");
                    tv_shake_rule.setText(rule);
                    showTimes(ini.optString("times"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    private void showTimes(String times) {
        tv_shake_times.setText("今日剩余次数：" + times);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Sensor accel = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accel != null) {
            sensorManager.registerListener(this, accel, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        if (Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH > SHAKE_ACCEL) {
            shake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /** One shake at a time; the reward dialog opens when the server has answered. */
    private void shake() {
        if (busy || (shakeDialog != null && shakeDialog.isShowing())) {
            return;
        }
        busy = true;
        HttpUtil.call(new ShakeRequest(Constant1.SHAKE_MAKE), new CirclesHttpCallBack() {
            @Override
            public void onSuccess(Object data, String json) {
                busy = false;
                try {
                    JSONObject res = new JSONObject(json);
                    showTimes(res.optString("times"));
                    shakeDialog = new BaseDialog(ShakeActivity.this, R.style.dialog);
                    shakeDialog.configShake(R.layout.dialog_shake, res.optString("msg"), new NativeExpressADView(ShakeActivity.this), true)
                            .show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                busy = false;
            }
        });
    }

    static class ShakeRequest extends BaseRequest {
        String method;
        String uid = SpUtils.getString(App.getApp(), "uid");
        String token = SpUtils.getString(App.getApp(), "token");

        ShakeRequest(String method) {
            this.method = method;
        }

        @Override
        public String getOther() {
            Map<String, String> params = new HashMap<>();
            params.put("uid", uid);
            params.put("token", token);
            return CountSign.getTempUrl(method, params, App.getApp());
        }
    }
}
