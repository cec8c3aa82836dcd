package com.velnolix.itaoke.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.db.DBManager;
import com.velnolix.itaoke.db.bean.SearchItem;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.request.SearchTagRequest;
import com.velnolix.itaoke.utils.JsonUtil;
import com.velnolix.itaoke.utils.ToastUtils;
import com.velnolix.itaoke.utils.widgets.LabelsView;

import java.util.ArrayList;
import java.util.List;

/**
 * Search entry: a typed keyword, the server's hot words (itaoke.app.hot.search, an array of
 * strings) or a past search. Each search is kept in the local history (newest first) and opens
 * SearchListActivity with the keyword as "content".
 */
public class Search1Actvity extends AppCompatActivity implements LabelsView.OnLabelClickListener {

    private EditText et_search;
    private LabelsView lv_history;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search1);
        et_search = (EditText) findViewById(R.id.et_search);
        lv_history = (LabelsView) findViewById(R.id.lv_history);
        final LabelsView lv_hot = (LabelsView) findViewById(R.id.lv_hot);
        lv_hot.setOnLabelClickListener(this);
        lv_history.setOnLabelClickListener(this);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(et_search.getText().toString());
                    return true;
                }
                return false;
            }
        });
        View.OnClickListener clicks = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_search) {
                    search(et_search.getText().toString());
                } else if (v.getId() == R.id.tv_search_clear) {
                    DBManager.getManager().getSearchItemDao().deleteAll();
                    showHistory();
                } else {
                    finish();
                }
            }
        };
        findViewById(R.id.tv_search).setOnClickListener(clicks);
        findViewById(R.id.tv_search_clear).setOnClickListener(clicks);
        findViewById(R.id.left_img).setOnClickListener(clicks);

        HttpUtil.call(new SearchTagRequest(), new CirclesHttpCallBack() {
            @Override
            public void onSuccess(Object data, String json) {
                lv_hot.setLabels(JsonUtil.fromJsonList(json, String.class));
            }

            @Override
            public void onFail(String code, String message) {
            }
        }, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showHistory();
    }

    private void showHistory() {
        List<String> words = new ArrayList<>();
        for (SearchItem item : DBManager.getManager().getSearchItemDao().loadAll()) {
            words.add(0, item.getItem());
        }
        lv_history.setLabels(words);
        findViewById(R.id.ll_search_history).setVisibility(words.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onLabelClick(TextView label, Object data, int position) {
        search(label.getText().toString());
    }

    private void search(String word) {
        word = word.trim();
        if (word.isEmpty()) {
            ToastUtils.showShort(this, "请输入搜索内容");
            return;
        }
        if (DBManager.getManager().getSearchItemDao().queryRaw("where item=?", word).isEmpty()) {
            DBManager.getManager().getSearchItemDao().insert(new SearchItem(null, word));
        }
        startActivity(new Intent(this, SearchListActivity.class).putExtra("content", word));
    }
}
