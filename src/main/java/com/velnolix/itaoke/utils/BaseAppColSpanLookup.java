/*
 * Tells a GridLayoutManager how many spans each adapter position takes, judged by the adapter's
 * view type at that position.
 */
package com.velnolix.itaoke.utils;

import android.support.v7.widget.GridLayoutManager;

import com.velnolix.itaoke.ui.adapter.GoodsDetailsAdapter;

public class BaseAppColSpanLookup extends GridLayoutManager.SpanSizeLookup {

    protected GridLayoutManager layoutManager = null;
    protected GoodsDetailsAdapter adapter;

    public BaseAppColSpanLookup(GoodsDetailsAdapter adapter, GridLayoutManager gridLayoutManager) {
        this.adapter = adapter;
        this.layoutManager = gridLayoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // view types 0-3 take the full row width
        switch (adapter.getItemViewType(position)) {
            case 0:
                return 2;

            case 1:
                return 2;

            case 2:
                return 2;
            case 3:
                return 2;
            // Any other view type takes one span; in a two-span grid, two such items then share a
            // row.
            default:
                return 1;

        }
    }
}
