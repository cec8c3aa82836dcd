package com.velnolix.itaoke.user;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.ui.fragment.AgentApplyFragment;

/**
 * 申请代言人页面：承载 AgentApplyFragment（它在宿主里找标题栏并隐藏返回键），这里把返回键重新显示出来。
 */
public class AgentApplyActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_apply_host);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_agent_apply, new AgentApplyFragment()).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fragment has set up its title bar by now (onActivityCreated runs during onStart).
        View back = findViewById(R.id.left_img);
        if (back != null) {
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }
}
