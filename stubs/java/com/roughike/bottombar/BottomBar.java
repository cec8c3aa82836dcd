// Stand-in for BottomBar (com.roughike.bottombar): a row of tabs built from a res/xml
// <tabs><tab id icon title/></tabs> file; a tap or selectTabAtPosition selects a tab and tells the listener.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class BottomBar extends LinearLayout {
    private OnTabSelectListener listener;
    private int current = -1;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(0xFFFFFFFF);
    }

    public void setItems(int xmlRes) {
        removeAllViews();
        current = -1;
        XmlResourceParser parser = getResources().getXml(xmlRes);
        try {
            int event;
            while ((event = parser.next()) != XmlResourceParser.END_DOCUMENT) {
                if (event == XmlResourceParser.START_TAG && "tab".equals(parser.getName())) {
                    addTab(parser);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            parser.close();
        }
        if (getTabCount() > 0) {
            selectTabAtPosition(0);
        }
    }

    private void addTab(XmlResourceParser parser) {
        BottomBarTab tab = new BottomBarTab(getContext());
        tab.setId(parser.getAttributeResourceValue(null, "id", View.NO_ID));
        int icon = parser.getAttributeResourceValue(null, "icon", 0);
        if (icon != 0) {
            tab.setIconResId(icon);
        }
        int titleRes = parser.getAttributeResourceValue(null, "title", 0);
        tab.setTitle(titleRes != 0 ? getResources().getString(titleRes) : parser.getAttributeValue(null, "title"));
        final int position = getChildCount();
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTabAtPosition(position);
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public int getTabCount() {
        return getChildCount();
    }

    public BottomBarTab getTabAtPosition(int position) {
        return (BottomBarTab) getChildAt(position);
    }

    public BottomBarTab getTabWithId(int tabId) {
        return (BottomBarTab) findViewById(tabId);
    }

    public int getCurrentTabPosition() {
        return current;
    }

    public void selectTabAtPosition(int position) {
        if (position == current || position < 0 || position >= getTabCount()) {
            return;
        }
        for (int i = 0; i < getTabCount(); i++) {
            getTabAtPosition(i).setSelected(i == position);
        }
        current = position;
        if (listener != null) {
            listener.onTabSelected(getTabAtPosition(position).getId());
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
        if (listener != null && current >= 0) {
            listener.onTabSelected(getTabAtPosition(current).getId());
        }
    }
}
