/*
 * Screen for posting an order share: the user picks an ordered item through
 * OrderItemSelectActivity, writes a comment and adds pictures, and publishing first uploads the
 * pictures, then posts the comment with the image path the server returns. State moves through
 * fields: uid and token are read once in onCreate, and onActivityResult fills orderid, num_iid and
 * the goods label. The publish click validates the input before commit runs. commit chains two
 * ShareManager calls, and the publish call starts only from the upload's success callback.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.ui.response.UpPicsResponse;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.ToastUtils;
import com.velnolix.itaoke.utils.widgets.AddMultiImageView;

import java.io.File;
import java.util.List;

/**
 * 发布晒单
 */

public class PublishShareActivity extends Activity {

    /**
     * Item id from the selection result; stays null until an item is chosen and is sent with the
     * publish request.
     */
    private String num_iid;
    @BindView(R.id.left_img)
    ImageView iv_back;

    @BindView(R.id.et_comment)
    EditText et_comment;

    @BindView(R.id.tv_publish_share)
    TextView tv_publish_share;

    @BindView(R.id.tv_goods)
    TextView tv_goods;

    @BindView(R.id.add_multi_iv)
    AddMultiImageView add_multi_iv;

    @BindView(R.id.layout_select_goods)
    LinearLayout layout_select_goods;

    /**
     * uid and token are read from SpUtils under the keys "uid" and "token" in onCreate and reused
     * for both requests.
     */
    private String uid;
    private String token;
    /**
     * Selected order id; onCreate sets it to "" so the publish check sees "no item chosen" as
     * empty rather than hitting null.
     */
    private String orderid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_share);
        ButterKnife.bind(this);
        TextView tv_title = (TextView) findViewById(R.id.center_text);
        tv_title.setText("发布晒单");
        uid = SpUtils.getString(this, "uid");
        token = SpUtils.getString(this, "token");
        orderid = "";
        initView();


        layout_select_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PublishShareActivity.this, OrderItemSelectActivity.class);
                // Request code 1 marks this launch; onActivityResult accepts an item only for this
                // code.
                startActivityForResult(intent, 1);
            }
        });

        //发布晒单
        tv_publish_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String comment = et_comment.getText().toString().trim();
                // Pictures the user has added so far; an empty list blocks publishing.
                List<File> mlist = add_multi_iv.getFileList();

                // Checks run in a fixed order and only the first failing one is shown, e.g. with
                // no item chosen and an empty comment only the choose-an-item message appears.
                if (orderid.isEmpty()) {
                    ToastUtils.showLong(App.getApp(), "请先选择一个商品，然后进行晒单！");
                } else if (comment.isEmpty()) {
                    ToastUtils.showLong(App.getApp(), "评论内容不能为空，请填写！");
                } else if (mlist.size() == 0) {
                    ToastUtils.showLong(App.getApp(), "请至少添加一张图片！");
                } else {
                    commit(mlist);
                }


            }
        });
    }

    /**
     * Uploads all pictures in one call, then on success publishes the comment, order id, the
     * server's relative image path and num_iid; the screen closes only after the publish call
     * succeeds.
     */
    public void commit(List<File> mlist) {
        ShareManager.getManager().upPic(uid, token, mlist, new CirclesHttpCallBack<UpPicsResponse>() {
            @Override
            public void onSuccess(UpPicsResponse t, String message) {
                String rel_img_url = t.getRel_img_url();

                // The comment is read from the field again when the upload completes instead of
                // being passed in from the click handler.
                String comment = et_comment.getText().toString().trim();
                ShareManager.getManager().publish(uid, token, comment, orderid, rel_img_url, num_iid, new CirclesHttpCallBack() {
                    @Override
                    public void onSuccess(Object t, String message) {
                        ToastUtils.showLong(App.getApp(), "发布成功！");
                        finish();
                    }

                    @Override
                    public void onFail(String code, String message) {

                    }
                });

            }

            @Override
            public void onFail(String code, String message) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent mintent) {
        // Every result reaches the picture view first, so it can handle its own picture-picking
        // results whatever the request code.
        add_multi_iv.onActivityResult(requestCode, resultCode, mintent); //把选图结果交给AddMultiImageView
        if (requestCode == 1) {
            // Only result code 1 counts as a selection; any other code keeps the earlier choice,
            // or the empty orderid if none was made.
            if (resultCode == 1) {
                orderid = mintent.getStringExtra("orderid");
                String title = mintent.getStringExtra("title");
                num_iid = mintent.getStringExtra("num_iid");
                tv_goods.setText(title);
            }
        }
    }

    public void initView() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 equals Activity.RESULT_CANCELED, telling the caller nothing was published.
                setResult(0);
                finish();
            }
        });
    }

}
