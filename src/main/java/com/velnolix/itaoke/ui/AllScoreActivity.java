/*
 * Lists score-exchange items in a two-column pull-to-refresh grid, filtered by a category id that
 * arrives in the launching intent and can be changed from a popup under the title. Refresh and
 * load-more both go through getData, which tracks the page number and fills mDatas, the list
 * handed to the adapter. Each cell's exchange button either confirms and submits an order for
 * virtual items or opens ScoreDetailsActivity for the rest. cate_id is shared by the title text,
 * the popup highlight and every list request, so it must be set before getData runs.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.itaoke.model.widgets.androidkun.PullToRefreshRecyclerView;
import com.itaoke.model.widgets.androidkun.callback.PullToRefreshListener;
import com.itaoke.model.widgets.ptlrecyclerview.SimpleAdapter.SimpleAdapter;
import com.itaoke.model.widgets.ptlrecyclerview.SimpleAdapter.ViewHolder;
import com.velnolix.itaoke.DialogBase;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.bean.ScoreAllBean;
import com.velnolix.itaoke.ui.request.ScoreAllRequest;
import com.velnolix.itaoke.ui.request.ScoreSaveOrderRequest;
import com.velnolix.itaoke.utils.GridSpacingItemDecoration;
import com.velnolix.itaoke.utils.SpUtils;

import java.util.ArrayList;

/**
 * 全部积分兑换商品
 */

public class AllScoreActivity extends Activity implements View.OnClickListener,PullToRefreshListener {

    /**
     * Row of the three category buttons inside the popup, assigned when the popup is first built
     * and read again by the handlers set on every later title click; child 0 means all items,
     * child 1 sets cate_id "1", child 2 sets cate_id "0".
     */
    private LinearLayout ll_score_all;
    private SimpleAdapter mAdapter;
    /**
     * Backing list given to mAdapter: a refresh clears and refills it, a load-more appends to it,
     * and each change is followed by notifyDataSetChanged.
     */
    private  ArrayList<ScoreAllBean.ProBean> mDatas = new ArrayList<>();
    /**
     * Created on the first title click and reused afterwards, so its content view and starting
     * highlight are built only once.
     */
    PopupWindow popupWindow = null;
    /**
     * Page of the most recent list request; getData resets it to 1 on refresh and advances it on
     * load-more.
     */
    private int page = 1;
    private int page_size = 10;
    /**
     * Category filter sent with every list request: "1" and "0" pick a category, while "" (set by
     * the first popup button) or any other value shows the all-items title.
     */
    private String cate_id = "";
    @BindView(R.id.recyclerView)
    PullToRefreshRecyclerView recyclerView;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_allscore);
        // Binding must come before initView, which reads the bound title, back button and list
        // views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        tv_title.setText("全部商品");
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; with unset bounds the arrow would have no size.
        Drawable drawable_big = getResources().getDrawable(R.drawable.ic_score_all_down);
        drawable_big.setBounds(0, 0, drawable_big.getMinimumWidth(), drawable_big.getMinimumHeight());
        tv_title.setCompoundDrawables(null, null, drawable_big, null);
        tv_title.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        // The category from the launching intent picks the starting title; the same value later
        // seeds the popup highlight and the first request.
        cate_id = getIntent().getStringExtra("cate_id");
        if(cate_id.equals("1")){
            tv_title.setText("虚拟商品");
        }else if(cate_id.equals("0")){
            tv_title.setText("实物商品");
        }else{
            tv_title.setText("全部商品");
        }

        // Each cell shows the price, image, title and score of one ProBean, and its exchange
        // button branches on getIsvirtual().
        mAdapter  = new SimpleAdapter<ScoreAllBean.ProBean>(this,mDatas, R.layout.new_item_score_gird) {
            @Override
            protected void onBindViewHolder( ViewHolder holder, final ScoreAllBean.ProBean data, int position) {
                holder.setText(R.id.tv_item_score_price,"￥"+data.getPrice());
                Glide.with(mContext).load(data.getImg()).into((ImageView) holder.getView(R.id.iv_item_score_pic));
                holder.setText(R.id.tv_item_score_title,data.getTitle());
                holder.setText(R.id.tv_item_score_score,data.getScore());
                holder.setOnClickListener(R.id.tv_item_score_saveorder, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Virtual items are ordered straight from this screen after a confirmation
                        // dialog; any other flag value goes to the detail screen instead.
                        if (data.getIsvirtual().equals("1")){//1是虚拟商品

                            // The confirmation text embeds the item's score inside HTML font
                            // markup; VISIBLE_ET(true) is called after show() so the dialog's edit
                            // field appears for the text sent with the order.
                            DialogBase base = new DialogBase(mContext, R.style.dialog, "亲，兑换将扣除 <font color='#FE3F00'>" + data.getScore() + " 积分", new DialogBase.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm, EditText edit) {
                                    if (confirm) {
                                        // The order is built from the item id, the uid and token
                                        // stored in SpUtils, the fixed arguments "1" and "", and
                                        // whatever was typed into the dialog's edit field.
                                        HttpUtil.call(new ScoreSaveOrderRequest(data.getId(), SpUtils.getString(mContext, "uid"), "1", "", SpUtils.getString(mContext, "token"), edit.getText().toString()), new CirclesHttpCallBack() {
                                            @Override
                                            public void onSuccess(Object value, String method) {
                                                // A separate dialog reports success and can be
                                                // closed by touching outside it.
                                                DialogBase dialogBase = new DialogBase(mContext, R.style.dialog, "恭喜您，兑换成功！");
                                                dialogBase.setCanceledOnTouchOutside(true);
                                                dialogBase.show();
                                                dialogBase.iv_dialog_success(false);
                                            }

                                            @Override
                                            public void onFail(String key, String msg) {
                                                // Only failure key "1023" is shown to the user, in a
                                                // dialog with the server message and a listener that
                                                // does nothing; every other failure is silent.
                                                if ("1023".equals(key)) {
                                                    DialogBase dialogBase = new DialogBase(mContext, R.style.dialog, msg, new DialogBase.OnCloseListener() {
                                                        @Override
                                                        public void onClick(Dialog dialog, boolean confirm, EditText edit) {

                                                        }
                                                    });
                                                    dialogBase.show();
                                                    dialogBase.cancelTxt(false);
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                            base.show();
                            base.VISIBLE_ET(true);
                        }else {// 这个给实际的商品
                            // Non-virtual items open ScoreDetailsActivity with the item id and its
                            // virtual flag as extras.
                            Intent intent = new Intent();
                            intent.putExtra("scoreId",data.getId());
                            intent.putExtra("isvirtual",data.getIsvirtual());
                            intent.setClass(mContext, ScoreDetailsActivity.class);
                            mContext.startActivity(intent);
                        }
                    }
                });
            }
        };
        // Two columns, matching the column count given to the spacing decoration.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2,10,true));
        recyclerView.setAdapter(mAdapter);
        // The empty-state view is sized to fill the list area before being passed to the list as
        // its empty view.
        View v = View.inflate(this, R.layout.layout_empty_view, null);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setEmptyView(v);

        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.displayLastRefreshTime(false);
        // The activity itself receives the pull-down (onRefresh) and end-of-list (onLoadMore)
        // events.
        recyclerView.setPullToRefreshListener(this);
        recyclerView.onRefresh();
        // Loads page 1 for the starting cate_id as soon as the list is set up.
        getData(true);
    }

    /**
     * isRefresh true restarts from page 1 and replaces the list; false fetches the next page and
     * appends. Both paths end the matching refresh or load-more indicator on success and on
     * failure alike. Example with page_size 10: the first load asks for page 1, a load-more sets
     * page to 2 and asks for page 2 of size 10, and if that fails page drops back to 1, so the
     * next load-more asks for page 2 again.
     */
    private void getData(final boolean isRefresh) {
        if(isRefresh) {
            page = 1;
            HttpUtil.call(new ScoreAllRequest(cate_id,page,page_size), new CirclesHttpCallBack<ScoreAllBean>() {
                @Override
                public void onSuccess(ScoreAllBean value, String method) {
                    // Clearing happens only after a successful response, so a failed refresh keeps
                    // the old rows on screen.
                    mDatas.clear();
                    mDatas.addAll(value.getPro());
                    mAdapter.notifyDataSetChanged();
                    recyclerView.setRefreshComplete();
                }

                @Override
                public void onFail(String key, String msg) {
                    recyclerView.setRefreshComplete();
                }
            });
        }else {
            page++;
            HttpUtil.call(new ScoreAllRequest(cate_id,page,page_size), new CirclesHttpCallBack<ScoreAllBean>() {
                @Override
                public void onSuccess(ScoreAllBean value, String method) {
                    mDatas.addAll(value.getPro());
                    mAdapter.notifyDataSetChanged();
                    recyclerView.setLoadMoreComplete();
                }

                @Override
                public void onFail(String key, String msg) {
                    // Undoes the increment so the same page is requested on the next load-more.
                    page--;
                    recyclerView.setLoadMoreComplete();
                }
            });
        }
    }
    @Override
    public void onClick(final View view) {
        switch (view.getId()){
            case R.id.tv_title :
                Drawable drawable_big = getResources().getDrawable(R.drawable.ic_score_all_up);
                drawable_big.setBounds(0, 0, drawable_big.getMinimumWidth(), drawable_big.getMinimumHeight());
                tv_title.setCompoundDrawables(null, null, drawable_big, null);
                if (popupWindow == null) {
                    popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    View score_all = LayoutInflater.from(this).inflate(R.layout.popup_score_type, null, false);
                    popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    ll_score_all = (LinearLayout) score_all.findViewById(R.id.ll_score_all);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setFocusable(true);
                    popupWindow.setContentView(score_all);
                    // The starting highlight follows cate_id the same way as the title in
                    // initView: "1" marks child 1, "0" marks child 2, anything else marks child 0.
                    if (cate_id.equals("1")) {
                        ((TextView) ll_score_all.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
                        ((TextView) ll_score_all.getChildAt(1)).setBackgroundResource(R.drawable.bg_btn_score_details);
                    } else if (cate_id.equals("0")) {
                        ((TextView) ll_score_all.getChildAt(2)).setTextColor(getResources().getColor(R.color.white));
                        ((TextView) ll_score_all.getChildAt(2)).setBackgroundResource(R.drawable.bg_btn_score_details);
                    } else {
                        ((TextView) ll_score_all.getChildAt(0)).setTextColor(getResources().getColor(R.color.white));
                        ((TextView) ll_score_all.getChildAt(0)).setBackgroundResource(R.drawable.bg_btn_score_details);
                    }
                }
                //点击任何除了popwindow区域即消失后，title 箭头恢复向下
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Drawable drawable_big = getResources().getDrawable(R.drawable.ic_score_all_down);
                        drawable_big.setBounds(0, 0, drawable_big.getMinimumWidth(), drawable_big.getMinimumHeight());
                        tv_title.setCompoundDrawables(null, null, drawable_big, null);
                    }
                });
                // API 24 上按标题位置显示弹窗，其他版本显示在标题下方
                if (Build.VERSION.SDK_INT == 24) {
                    // The y offset is the title's window y-position plus the tapped view's height;
                    // for example, a title at y 120 with height 48 puts the popup top at y 168, at
                    // x 0.
                    int[] a = new int[2];
                    tv_title.getLocationInWindow(a);
                    popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, a[1] + view.getHeight() + 0);
                } else {
                    popupWindow.showAsDropDown(view);
                }
                ((TextView) ll_score_all.getChildAt(0)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((TextView) ll_score_all.getChildAt(0)).setTextColor(getResources().getColor(R.color.white));
                        ((TextView) ll_score_all.getChildAt(0)).setBackgroundResource(R.drawable.bg_btn_score_details);
                        ((TextView) ll_score_all.getChildAt(1)).setTextColor(getResources().getColor(R.color.text_score_type));
                        ((TextView) ll_score_all.getChildAt(1)).setBackgroundResource(R.drawable.bg_btn_gray_score_);
                        ((TextView) ll_score_all.getChildAt(2)).setTextColor(getResources().getColor(R.color.text_score_type));
                        ((TextView) ll_score_all.getChildAt(2)).setBackgroundResource(R.drawable.bg_btn_gray_score_);
                        // Each option recolors all three buttons (selected one white on
                        // bg_btn_score_details, the others gray) and these handlers are set again
                        // on every title click. Dismissing also fires the dismiss listener above,
                        // which turns the title arrow back down.
                        popupWindow.dismiss();
                        tv_title.setText("全部商品");
                        // cate_id must change before getData(true) because the request reads it;
                        // "" selects all items.
                        cate_id = "";
                        getData(true);
                    }
                });
                ((TextView) ll_score_all.getChildAt(1)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((TextView) ll_score_all.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
                        ((TextView) ll_score_all.getChildAt(1)).setBackgroundResource(R.drawable.bg_btn_score_details);
                        ((TextView) ll_score_all.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_score_type));
                        ((TextView) ll_score_all.getChildAt(0)).setBackgroundResource(R.drawable.bg_btn_gray_score_);
                        ((TextView) ll_score_all.getChildAt(2)).setTextColor(getResources().getColor(R.color.text_score_type));
                        ((TextView) ll_score_all.getChildAt(2)).setBackgroundResource(R.drawable.bg_btn_gray_score_);
                        popupWindow.dismiss();
                        // Stored before the refresh so the new request is filtered by category
                        // "1".
                        cate_id = "1";
                        tv_title.setText("虚拟兑换");
                        getData(true);
                    }
                });
                ((TextView) ll_score_all.getChildAt(2)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((TextView) ll_score_all.getChildAt(2)).setTextColor(getResources().getColor(R.color.white));
                        ((TextView) ll_score_all.getChildAt(2)).setBackgroundResource(R.drawable.bg_btn_score_details);
                        ((TextView) ll_score_all.getChildAt(1)).setTextColor(getResources().getColor(R.color.text_score_type));
                        ((TextView) ll_score_all.getChildAt(1)).setBackgroundResource(R.drawable.bg_btn_gray_score_);
                        ((TextView) ll_score_all.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_score_type));
                        ((TextView) ll_score_all.getChildAt(0)).setBackgroundResource(R.drawable.bg_btn_gray_score_);
                        popupWindow.dismiss();
                        // Stored before the refresh so the new request is filtered by category
                        // "0".
                        cate_id = "0";
                        tv_title.setText("实物兑换");
                        getData(true);
                    }
                });
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
    @Override
    public void onRefresh() {
        getData(true);
    }

    @Override
    public void onLoadMore() {
        getData(false);
    }
}
