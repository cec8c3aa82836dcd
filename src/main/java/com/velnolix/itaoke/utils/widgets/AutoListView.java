package com.velnolix.itaoke.utils.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView that refreshes on a pull down from the top and asks for the next page when it is
 * scrolled to its end, as long as the last page was full (PAGE_SIZE rows).
 */
public class AutoListView extends ListView implements AbsListView.OnScrollListener {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadListener {
        void onLoad();
    }

    public static final int PAGE_SIZE = 10;

    private final TextView header;
    private final TextView footer;
    private final int pullDistance;
    private OnRefreshListener onRefreshListener;
    private OnLoadListener onLoadListener;
    private boolean refreshing;
    private boolean loading;
    private boolean loadFull = true;
    private float downY = -1;

    public AutoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        pullDistance = pad * 5;
        header = line(context, "正在刷新…", pad);
        header.setVisibility(View.GONE);
        LinearLayout headerBox = new LinearLayout(context);
        headerBox.addView(header, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        addHeaderView(headerBox, null, false);
        footer = line(context, "", pad);
        addFooterView(footer, null, false);
        setOnScrollListener(this);
    }

    private static TextView line(Context context, String text, int pad) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setPadding(0, pad, 0, pad);
        view.setText(text);
        return view;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        onLoadListener = listener;
    }

    /** Starts a refresh: shows the header and calls the refresh listener. */
    public void onRefresh() {
        refreshing = true;
        header.setVisibility(View.VISIBLE);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    public void onRefreshComplete() {
        refreshing = false;
        header.setVisibility(View.GONE);
    }

    public void onLoadComplete() {
        loading = false;
    }

    /** Size of the rows just loaded; fewer than PAGE_SIZE means there is nothing more to load. Reads the adapter, so it may come before notifyDataSetChanged. */
    public void setResultSize(int size) {
        loadFull = size < PAGE_SIZE;
        boolean noRows = getAdapter() == null || getAdapter().getCount() - getHeaderViewsCount() - getFooterViewsCount() == 0;
        footer.setText(noRows ? "暂无数据" : loadFull ? "已加载全部" : "上拉加载更多");
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && !loading && !loadFull && onLoadListener != null
                && getLastVisiblePosition() == getCount() - 1) {
            loading = true;
            footer.setText("加载中…");
            onLoadListener.onLoad();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = atTop() ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_UP:
                if (downY >= 0 && !refreshing && ev.getY() - downY > pullDistance) {
                    onRefresh();
                }
                downY = -1;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean atTop() {
        return getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= 0);
    }
}
