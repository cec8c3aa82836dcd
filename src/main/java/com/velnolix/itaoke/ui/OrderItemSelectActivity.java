/*
 * Shows a list of order items the user can pick from and returns the picked item to the calling
 * screen. onCreate reads the uid and token from shared preferences and passes them to
 * ShareManager.itemSelect. On success, a non-empty list fills the ListView through
 * OrderItemAdapter, and an empty one shows a toast instead. Tapping a row puts the item's orderid,
 * title and num_iid into an Intent, sets result code 1 and finishes. The back icon, or the
 * activity being stopped, sets result code 0 and finishes.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.ui.adapter.OrderItemAdapter;
import com.velnolix.itaoke.ui.response.OrderItemSelectResponse;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.ToastUtils;

import java.util.List;

public class OrderItemSelectActivity extends Activity {
    /**
     * Filled by ButterKnife.bind in onCreate, so it must not be used before that call.
     */
    @BindView(R.id.order_item_list)
    ListView order_item_list;

    @BindView(R.id.left_img)
    ImageView iv_set_back;
    private OrderItemAdapter orderItemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_item_select);
        // Found by hand rather than bound, which works because setContentView has already inflated
        // the layout.
        TextView textView=(TextView) this.findViewById(R.id.center_text);
        textView.setText("选择商品");
        ButterKnife.bind(this);
        String uid = SpUtils.getString(App.getApp(), "uid");
        String token = SpUtils.getString(App.getApp(), "token");

        ShareManager.getManager().itemSelect(uid,token, new CirclesHttpCallBack<List<OrderItemSelectResponse>>() {
            @Override
            public void onSuccess(List<OrderItemSelectResponse> orderItemSelectResponse, String msg) {
                // A zero-size list leaves the ListView without an adapter, so no rows are shown
                // and no row can be tapped.
                if (orderItemSelectResponse.size()<1){
                    ToastUtils.showLong(App.getApp(),"暂无可选商品！");
                }else {
                    orderItemAdapter = new OrderItemAdapter(OrderItemSelectActivity.this, orderItemSelectResponse);
                    order_item_list.setAdapter(orderItemAdapter);
                }

            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
        // Registered right after the request is issued; clicks only arrive once an adapter has
        // been set in onSuccess.
        order_item_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ListView listView = (ListView) parent;
                // The cast assumes OrderItemAdapter returns OrderItemSelectResponse objects from
                // its items.
                OrderItemSelectResponse item = (OrderItemSelectResponse) listView.getItemAtPosition(position);
                // The Intent only carries extras through setResult; PublishShareActivity is never
                // started from here.
                Intent intent = new Intent(getApplicationContext(), PublishShareActivity.class);
                intent.putExtra("orderid", item.getOrderid());
                intent.putExtra("title", item.getTitle());
                intent.putExtra("num_iid", item.getNum_iid());
                // Code 1 marks a chosen item, while 0 from the back icon or onStop means nothing
                // was chosen.
                setResult(1, intent);
                finish();
            }
        });

        iv_set_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(0);
                finish();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        setResult(0);
        finish();
    }
}
