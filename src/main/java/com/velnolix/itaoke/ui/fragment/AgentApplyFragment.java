/*
 * Shows the agent-application screen and sends the application when its button is tapped.
 * onCreateView inflates and binds the layout; then, once the host activity exists, initData reads
 * the stored uid and token, changes the activity's title bar, and loads a header image and web
 * page from the cached launch response. The button click posts an apply request through
 * UserManager. The reply's allow status decides between an alert dialog and a toast. The unbinder
 * kept in onCreateView is released in onDestroyView, and initData relies on the views bound in
 * onCreateView.
 */
package com.velnolix.itaoke.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.response.AgentApplyResponse;
import com.velnolix.itaoke.user.response.LaunchResponse;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.ToastUtils;
import com.velnolix.itaoke.utils.WebViewUtil;

/**
 * 文件描述：代言人申请
 */

public class AgentApplyFragment extends Fragment {
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.tv_agent_apply)
    TextView tv_agent_apply;
    @BindView(R.id.iv_agent_top)
    ImageView iv_agent_top;
    /**
     * Holds the binding kept in onCreateView; onDestroyView calls unbind on it, which nulls the
     * bound view fields.
     */
    private Unbinder unbinder;
    /**
     * Read once from shared preferences in initData and reused by each tap of the apply button, so
     * the values are those present when the activity was created.
     */
    private String uid;
    private String token;
    /**
     * Found in the host activity's layout rather than this fragment's view.
     */
    TextView center_text;
    ImageView left_img;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent container.
        View view = inflater.inflate(R.layout.activity_agent_apply, null);
        ButterKnife.bind(this, view);
        // This Unbinder is the one released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields so they do not keep the destroyed view hierarchy.
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData needs getActivity() to be non-null, which holds from this callback on.
        initData();

    }

    private void initData() {
        uid = SpUtils.getString(App.getApp(), "uid");
        token = SpUtils.getString(App.getApp(), "token");
        // findViewById on the activity returns null when the id is absent, and the setVisibility
        // call would then throw, so any host activity must contain left_img and center_text.
        left_img = (ImageView) getActivity().findViewById(R.id.left_img);
        left_img.setVisibility(View.INVISIBLE);
        center_text = (TextView) getActivity().findViewById(R.id.center_text);
        center_text.setVisibility(View.VISIBLE);
        center_text.setText("申请代言人");
        tv_agent_apply = (TextView) getActivity().findViewById(R.id.tv_agent_apply);
        // Button text is built around the app_name string resource.
        tv_agent_apply.setText("申请成为"+getString(R.string.app_name)+"代言人");
        web_view = (WebView) getActivity().findViewById(R.id.web_view);
        //加载代言人的内容
        LaunchResponse response = UserManager.getManager().getLaunchResponse();
        // Without a cached launch response the header image and web page are left unloaded, but
        // the apply button is still wired below.
        if (response != null) {
            // Glide shows R.drawable.apply if the image fails to load.
            Glide.with(App.getApp()).load(response.getAgent_applypic()).error(R.drawable.apply).into(iv_agent_top);
            WebViewUtil.initWebView(web_view, getActivity(), response.getAgent_applyurl());
            // Overview mode makes the WebView zoom out so the page content fits the screen width.
            web_view.getSettings().setLoadWithOverviewMode(true);
        }



        tv_agent_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the uid and token captured in initData; the reply arrives in the callback
                // below.
                UserManager.getManager().agent_apply(uid, token, new CirclesHttpCallBack<AgentApplyResponse>() {
                    @Override
                    public void onSuccess(AgentApplyResponse agentApplyResponse, String msg) {
                        // An allow status of "0" shows allow_msg in an alert whose two buttons
                        // both only dismiss it. Every other status, including "1" with any apply
                        // status, shows apply_msg as a long toast. getAllow_status must be
                        // non-null, since equals is called on it.
                        if(agentApplyResponse.getAllow_status().equals("0")){
                                    AlertDialog.Builder build = new AlertDialog.Builder(getActivity(),R.style.Theme_AppCompat_Light_Dialog_Alert);
                                    build.setNegativeButton("确认",new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    });
                                    build.setPositiveButton("去逛逛",new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    });
                                    build.setMessage(agentApplyResponse.getAllow_msg());
                                    AlertDialog dialog = build.create();
                                    dialog.show();
                        }else if(agentApplyResponse.getAllow_status().equals("1")){
                            if(agentApplyResponse.getApply_status().equals("0")){
                                ToastUtils.showLong(App.getApp(), agentApplyResponse.getApply_msg());
                            }else if(agentApplyResponse.getApply_status().equals("1")){
                                ToastUtils.showLong(App.getApp(), agentApplyResponse.getApply_msg());
                            }else{
                                ToastUtils.showLong(App.getApp(), agentApplyResponse.getApply_msg());
                            }
                        }else{
                            ToastUtils.showLong(App.getApp(), agentApplyResponse.getApply_msg());
                        }
                    }

                    // On failure nothing is shown and the screen stays as it was.
                    @Override
                    public void onFail(String failCode, String msg) {

                    }
                });
            }
        });
    }

}
