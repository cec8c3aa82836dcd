package com.velnolix.itaoke.utils.widgets;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.utils.WebViewUtil;

/**
 * Base of the H5 tab pages: an optional title over a WebView that WebViewUtil sets up and loads.
 * A url without a scheme names a page in the app's assets (html/).
 */
public class HttpFrame extends Fragment {

    protected WebView my_web_view;
    private String url;
    private String title;

    public HttpFrame() {
    }

    public HttpFrame(String url, String title) {
        this.url = url;
        this.title = title;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page rebuilt after recreation comes back through the empty constructor.
        if (savedInstanceState != null) {
            url = savedInstanceState.getString("url");
            title = savedInstanceState.getString("title");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("url", url);
        outState.putString("title", title);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_http_frame, container, false);
        my_web_view = (WebView) view.findViewById(R.id.my_web_view);
        TextView titleView = (TextView) view.findViewById(R.id.tv_frame_title);
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        WebViewUtil.initWebView(my_web_view, getActivity(), url.startsWith("http") ? url : "file:///android_asset/html/" + url);
    }
}
