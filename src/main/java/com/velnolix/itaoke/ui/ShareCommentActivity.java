/*
 * Collects a comment for one share item and sends it through ShareManager using the share id, uid
 * and token passed in the intent. A trimmed empty comment is refused with a toast. A successful
 * send finishes with result code 1, while the back button finishes with result code 0, so the
 * caller can tell the two apart.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.utils.ToastUtils;

/**
 * 发表评论 Activity
 */
public class ShareCommentActivity extends Activity {

    @BindView(R.id.left_img)
    ImageView iv_back;

    @BindView(R.id.et_comment)
    EditText et_comment;

    @BindView(R.id.tv_publish)
    TextView tv_publish;

    /**
     * All three values are read from the intent in onCreate and passed unchanged to
     * ShareManager.comment; a missing extra leaves its field null.
     */
    private String share_id;

    private String uid;

    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_comment);
        // The center title is found directly, not through ButterKnife, so it works even though it
        // is set before bind runs.
        final TextView textView = (TextView) findViewById(R.id.center_text);
        textView.setText("发表评价");
        ButterKnife.bind(this);
        share_id = getIntent().getStringExtra("share_id");
        uid = getIntent().getStringExtra("uid");
        token = getIntent().getStringExtra("token");
        initView();
        tv_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means input made only of spaces counts as empty and is not sent.
                String comment = et_comment.getText().toString().trim();
                if (comment.isEmpty()){
                    ToastUtils.showLong(App.getApp(),"评论内容不能为空");
                } else {
                    commit(comment);
                }
            }
        });
    }

    public void commit(String content){
        ShareManager.getManager().comment(uid, token, share_id, content, new CirclesHttpCallBack() {
            @Override
            public void onSuccess(Object o, String message) {
                // Result code 1 marks a posted comment; a failed send leaves the screen open with
                // no result set.
                setResult(1);
                finish();
            }

            @Override
            public void onFail(String errorCode, String message) {

            }
        });
    }


    public void initView(){
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(0);
                finish();
            }
        });
    }
}
