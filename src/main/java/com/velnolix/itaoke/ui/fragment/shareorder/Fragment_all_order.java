package com.velnolix.itaoke.ui.fragment.shareorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.TokenRequest;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.ShareCommentActivity;
import com.velnolix.itaoke.utils.Constant1;
import com.velnolix.itaoke.utils.GlideCircleTransform;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.ToastUtils;
import com.velnolix.itaoke.utils.widgets.AutoListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 晒单广场（itaoke.app.share.list）。每条晒单可点赞、去评论；“我的晒单”只换接口。
 * 每次回到页面都从第 1 页重新加载，发布或评论后即可看到。
 */
public class Fragment_all_order extends Fragment {
    private AutoListView lv_share_order;
    private TextView tv_empty;
    private final List<Post> mDatas = new ArrayList<>();
    private PostAdapter adapter;
    private int page = 1;

    protected String method() {
        return Constant1.SHOW_ORDER;
    }

    protected boolean needLogin() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_order_list, container, false);
        lv_share_order = (AutoListView) view.findViewById(R.id.lv_share_order);
        tv_empty = (TextView) view.findViewById(R.id.tv_share_order_empty);
        adapter = new PostAdapter();
        lv_share_order.setAdapter(adapter);
        lv_share_order.setOnRefreshListener(new AutoListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load(1);
            }
        });
        lv_share_order.setOnLoadListener(new AutoListView.OnLoadListener() {
            @Override
            public void onLoad() {
                load(page + 1);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        load(1);
    }

    private String uid() {
        return SpUtils.getString(App.getApp(), "uid");
    }

    private String token() {
        return SpUtils.getString(App.getApp(), "token");
    }

    private void load(final int p) {
        if (needLogin() && (uid().isEmpty() || token().isEmpty())) {
            mDatas.clear();
            adapter.notifyDataSetChanged();
            lv_share_order.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
            return;
        }
        lv_share_order.setVisibility(View.VISIBLE);
        tv_empty.setVisibility(View.GONE);
        HttpUtil.call(new ShareRequest(method(), uid(), token(), null, p), new CirclesHttpCallBack<List<Post>>() {
            @Override
            public void onSuccess(List<Post> list, String json) {
                page = p;
                if (p == 1) {
                    mDatas.clear();
                    lv_share_order.onRefreshComplete();
                } else {
                    lv_share_order.onLoadComplete();
                }
                mDatas.addAll(list);
                adapter.notifyDataSetChanged();
                lv_share_order.setResultSize(list.size());
            }

            @Override
            public void onFail(String code, String msg) {
                if (p == 1) {
                    lv_share_order.onRefreshComplete();
                } else {
                    lv_share_order.onLoadComplete();
                }
            }
        }, false);
    }

    private boolean checkLogin() {
        if (uid().isEmpty() || token().isEmpty()) {
            ToastUtils.showLong(App.getApp(), "请先登录！");
            return false;
        }
        return true;
    }

    private void ding(final Post post) {
        if (!checkLogin()) {
            return;
        }
        HttpUtil.call(new ShareRequest(Constant1.SHARE_DING, uid(), token(), post.share_id, 0), new CirclesHttpCallBack<Post>() {
            @Override
            public void onSuccess(Post data, String json) {
                post.ding_count = data.ding_count;
                post.is_ding = "1";
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    /** One share post as the list methods return it. */
    public static class Post {
        String share_id, nickname, avatar, content, title, pic_url, price, ding_count, comment_count, is_ding, create_time;
        List<String> imgs;
    }

    static class ShareRequest extends TokenRequest {
        String share_id;
        String p;
        String page_size;

        ShareRequest(String method, String uid, String token, String share_id, int p) {
            super(method, uid, token);
            this.share_id = share_id;
            this.p = p > 0 ? String.valueOf(p) : null;
            this.page_size = p > 0 ? String.valueOf(AutoListView.PAGE_SIZE) : null;
        }

        @Override
        protected Map<String, String> params() {
            Map<String, String> params = super.params();
            params.put("share_id", share_id);
            params.put("p", p);
            params.put("page_size", page_size);
            return params;
        }
    }

    private class PostAdapter extends BaseAdapter {
        private final int[] imgIds = {R.id.iv_share_img1, R.id.iv_share_img2, R.id.iv_share_img3};

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public Post getItem(int position) {
            return mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_share_order, parent, false);
            }
            final Post post = getItem(position);
            Glide.with(getActivity()).load(post.avatar).error(R.drawable.head_icon).transform(new GlideCircleTransform(getActivity()))
                    .into((ImageView) convertView.findViewById(R.id.iv_share_avatar));
            ((TextView) convertView.findViewById(R.id.tv_share_nickname)).setText(post.nickname);
            ((TextView) convertView.findViewById(R.id.tv_share_time)).setText(post.create_time);
            ((TextView) convertView.findViewById(R.id.tv_share_content)).setText(post.content);
            for (int i = 0; i < imgIds.length; i++) {
                ImageView iv = (ImageView) convertView.findViewById(imgIds[i]);
                boolean has = post.imgs != null && i < post.imgs.size();
                iv.setVisibility(has ? View.VISIBLE : View.GONE);
                if (has) {
                    Glide.with(getActivity()).load(post.imgs.get(i)).into(iv);
                }
            }
            Glide.with(getActivity()).load(post.pic_url).into((ImageView) convertView.findViewById(R.id.iv_share_goods_pic));
            ((TextView) convertView.findViewById(R.id.tv_share_goods_title)).setText(post.title);
            ((TextView) convertView.findViewById(R.id.tv_share_goods_price)).setText("￥" + post.price);
            TextView tv_ding = (TextView) convertView.findViewById(R.id.tv_share_ding);
            tv_ding.setText(("1".equals(post.is_ding) ? "已赞 " : "赞 ") + post.ding_count);
            tv_ding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ding(post);
                }
            });
            TextView tv_comment = (TextView) convertView.findViewById(R.id.tv_share_comment);
            tv_comment.setText("评论 " + post.comment_count);
            tv_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkLogin()) {
                        startActivity(new Intent(getActivity(), ShareCommentActivity.class)
                                .putExtra("share_id", post.share_id).putExtra("uid", uid()).putExtra("token", token()));
                    }
                }
            });
            return convertView;
        }
    }
}
