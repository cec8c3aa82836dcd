/*
 * Shows either the user's favorites (type "0") or browsing history (any other type) as a vertical
 * list, with a two-column grid of recommended goods below it, both filled from a single server
 * response. onCreate binds the views, then beforeInitView sets the title and builds the refresh
 * listener and the delete popup, initView builds both adapters, and afterInitView fetches the
 * data. The two ArrayLists are shared by the adapters and the network callbacks, and the callbacks
 * only append, so pull-to-refresh clears them before fetching again. A long-press on a list row
 * shows a delete icon that removes that row, and the title bar's right text confirms and then
 * deletes every entry.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.GoodsInfo;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.adapter.MultiTypeAdapter;
import com.velnolix.itaoke.ui.adapter.SimpleAdapter;
import com.velnolix.itaoke.ui.adapter.ViewHolder1;
import com.velnolix.itaoke.ui.request.DeleteCollectionRequest;
import com.velnolix.itaoke.ui.request.UserCollectRequest;
import com.velnolix.itaoke.user.BaseUserInfo;
import com.velnolix.itaoke.user.bean.GetCollectBean;
import com.velnolix.itaoke.user.bean.GetFootBean;
import com.velnolix.itaoke.utils.ActivityGoto;
import com.velnolix.itaoke.utils.DialogTilt;
import com.velnolix.itaoke.utils.GridSpacingItemDecoration;
import com.velnolix.itaoke.utils.JsonUtil;
import com.velnolix.itaoke.utils.PxConvertUtil;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.widgets.CenterAlignImageSpan;
import com.velnolix.itaoke.utils.widgets.JudgeNestedScrollView;
import com.velnolix.itaoke.utils.widgets.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectionFootActivity extends Activity {

    @BindView(R.id.rv_rebate_goods)
    RecyclerView rv_rebate_goods;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    LinearLayout empty_view;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.title_bar_back)
    ImageView title_bar_back;
    @BindView(R.id.title_bar_root)
    TextView titleTv;
    @BindView(R.id.tv_right_title)
    TextView tv_right_title;

    /**
     * mAdapter renders mDatas in the recommendation grid and mAdapterCollection renders
     * mDatasCollection in the vertical list; each adapter holds the same list object, so every
     * change to a list must be followed by a notify call on its adapter.
     */
    private SimpleAdapter<GoodsInfo> mAdapter;
    private SimpleAdapter<GoodsInfo> mAdapterCollection;
    private ArrayList<GoodsInfo> mDatas = new ArrayList<>();
    /**
     * Read once from the intent, this value chooses the title, which fetch runs, whether date
     * headers appear and the delete dialog text; it is also sent unchanged in the fetch and delete
     * requests.
     */
    private String type; // 1 足迹 0 收藏
    /**
     * Created once in beforeInitView and reused for every long-press; its only content is
     * imageView.
     */
    private PopupWindow popupWindow = null;
    private ArrayList<GoodsInfo> mDatasCollection = new ArrayList<>();
    /**
     * Last touch position inside a list row, written by the row's touch listener before a
     * long-press fires.
     */
    private int X;
    private int Y;
    /**
     * Delete icon shown in the popup; deleteMsg replaces its click listener on each long-press, so
     * a tap always deletes the most recently pressed row.
     */
    ImageView imageView;

    @BindView(R.id.nestedscrollview)
    JudgeNestedScrollView nestedscrollview;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The call order matters: ButterKnife.bind must fill titleTv and the other views before
        // beforeInitView uses them, and initView must create both adapters before afterInitView's
        // callbacks notify them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_foot);
        ButterKnife.bind(this);
        beforeInitView();
        initView();
        afterInitView();
        bindListener();
    }

    public void beforeInitView() {
        // The launching intent must carry a "type" string extra, because equals is called on it
        // directly here and in later methods.
        type = getIntent().getStringExtra("type");

        if (type.equals("0")) {//收藏夹
            titleTv.setText("收藏夹");
        } else {
            titleTv.setText("足迹");
        }
        tv_right_title.setText("全部删除");
        tv_right_title.setTextColor(getResources().getColor(R.color.gray));

        // Both callbacks use addAll, so the lists are emptied and the views notified first;
        // otherwise a refresh would show every row twice.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mDatasCollection.clear();
                mDatas.clear();
                mAdapterCollection.notifyDataSetChanged();
                mAdapter.notifyDataSetChanged();
                afterInitView();
            }
        });

        // The popup is built once; a transparent background combined with outside-touchable lets a
        // tap outside close it, and focusable lets it take input while shown.
        imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.ic_msg_long_delete);
        popupWindow = new PopupWindow(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(imageView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

    }

    public void initView() {
        // The history or favorites list is linear, and the recommendations use a 2-column grid.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        rv_rebate_goods.setLayoutManager(new GridLayoutManager(this, 2));

        mAdapter = new SimpleAdapter<GoodsInfo>(this, mDatas, R.layout.item_storetypelist1) {
            @Override
            protected void onBindViewHolder(ViewHolder1 holder, GoodsInfo data, int position) {
                //商品图片
                Glide.with(CollectionFootActivity.this).load(data.getPic_url())
                        .into((ImageView) holder.getView(R.id.iv_item_index_list));
                //已抢
                holder.setText(R.id.tv_store_volume, "已抢" + data.getVolume() + "件");

                //显示预估
                if (SpUtils.getString(App.getApp(), "role").equals("0") || SpUtils.getString(App.getApp(), "role").equals("")) {
                    // A stored role of "0" or empty hides the estimated commission for every item.
                    holder.setVisible(R.id.tv_item_list_estimate_money, false);
                } else {

                    // For other roles, the commission line appears only when share_money is
                    // exactly the string "0" mismatch; for example "0.00" would still be shown.
                    if (data.getShare_money().equals("0")) {
                        holder.setVisible(R.id.tv_item_list_estimate_money, false);
                    } else {
                        holder.setVisible(R.id.tv_item_list_estimate_money, true);
                    }
                }
                holder.setText(R.id.tv_item_list_estimate_money, "预估佣金 ￥ " + data.getShare_money());
                if (data.getShop_type().equals("1")) {
                    holder.setText(R.id.tv_store_taobao_price, "￥" + data.getPrice());
                } else {
                    holder.setText(R.id.tv_store_taobao_price, "￥" + data.getPrice());
                }
                TextView textView1 = (TextView) holder.getView(R.id.tv_store_taobao_price);
                // The flag is ORed into the paint's existing flags so the original price gets a
                // strike-through without losing the other paint settings.
                textView1.getPaint().setFlags(textView1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // A has_coupon above 0 shows the coupon row with its price; otherwise the row is
                // set invisible.
                if (data.getHas_coupon() > 0) {
                    holder.setText(R.id.tv_item_coupon_price, "￥" + data.getQuan_price());
                    holder.setVisible(R.id.ll_item_coupon_price, true);
                } else {
                    holder.setInVisible(R.id.ll_item_coupon_price, false);
                }
                holder.setText(R.id.tv_store_final_price, data.getAfter_price() + "");

                // When ems is "1", the title gets a leading placeholder character "图 ", and the
                // span on the range 0..1 draws a shop icon in its place: the first icon for
                // shop_type "0", the second for any other value.
                if (data.getEms().equals("1")) {
                    SpannableString spannableString = new SpannableString("图 " +
                            data.getTitle());
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_goods_details_taobao);
                    // An image span draws its drawable using these bounds, so each icon is sized
                    // to 27×12 dp, converted to pixels for this screen.
                    drawable.setBounds(0, 0, PxConvertUtil.dip2px(CollectionFootActivity.this, 27),
                            PxConvertUtil.dip2px(CollectionFootActivity.this, 12));

                    Drawable drawable2 = getResources().getDrawable(R.mipmap.ic_tianmao_light);
                    drawable2.setBounds(0, 0, PxConvertUtil.dip2px(CollectionFootActivity.this, 27),
                            PxConvertUtil.dip2px(CollectionFootActivity.this, 12));

                    if (data.getShop_type().equals("0")) {
                        CenterAlignImageSpan windowSpan = new CenterAlignImageSpan(drawable);
                        spannableString.setSpan(windowSpan, 0, 1, Spannable
                                .SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        CenterAlignImageSpan windowSpan2 = new CenterAlignImageSpan(drawable2);
                        spannableString.setSpan(windowSpan2, 0, 1, Spannable
                                .SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    TextView textView = (TextView) holder.getView(R.id.tv_item_store_title);
                    textView.setText(spannableString);
                } else {
                    // Without ems, the separate tv_ems icon is hidden and the plain title is
                    // shown.
                    ImageView emsVIew = (ImageView) holder.getView(R.id.tv_ems);
                    emsVIew.setVisibility(View.GONE);
                    TextView textView = (TextView) holder.getView(R.id.tv_item_store_title);
                    textView.setText(data.getTitle());
                }
                // Tapping the details area opens the same goods page as the adapter-level item
                // click.
                holder.setOnClickListener(R.id.ll_item_goods_details, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityGoto.getInstance().gotoGoodsDetailsActivity(CollectionFootActivity.this, data, false);
                    }
                });
            }
        };

        // Spacing decoration for the 2-column grid.
        rv_rebate_goods.addItemDecoration(new GridSpacingItemDecoration(2,
                5, true));
        rv_rebate_goods.setAdapter(mAdapter);
        mAdapter.setItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ActivityGoto.getInstance().gotoGoodsDetailsActivity(CollectionFootActivity.this, mDatas.get(position), false);
            }
        });
        recyclerView.setNestedScrollingEnabled(false);

        // Row binding for the favorites and history list, which uses the item_colletion layout.
        mAdapterCollection = new SimpleAdapter<GoodsInfo>(this, mDatasCollection, R.layout.item_colletion) {
            @Override
            protected void onBindViewHolder(ViewHolder1 holder, GoodsInfo data, int position) {
                //设置时间显示
                if (type.equals("1")) { //type= 1 足迹
                    // In history mode a row shows its create_time header only when isTime is set;
                    // getUserFoot sets that flag on the first item of each group, so each group
                    // gets one header.
                    if (data.isTime()) {
                        holder.setVisible(R.id.tv_item_today, true);
                        holder.setText(R.id.tv_item_today, data.getCreate_time());
                    } else {
                        holder.setVisible(R.id.tv_item_today, false);
                    }
                } else {
                    holder.setVisible(R.id.tv_item_today, false);
                }

                //券
                if (data.getHas_coupon() > 0) {
                    holder.setText(R.id.tv_item_collect_couponpprice, "￥ " + data.getQuan_price());
                    holder.setVisible(R.id.ll_item_collect_couponpprice, true);
                } else {
                    holder.setVisible(R.id.ll_item_collect_couponpprice, false);
                }

                //长按删除
                holder.setOnTouchListener(R.id.ll_colleticon, new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // The listener returns false, so the touch is not consumed and the view
                        // can still detect the long-press.
                        X = (int) event.getX();
                        Y = (int) event.getY();
                        return false;
                    }
                });
                holder.setOnLongClickListener(R.id.ll_colleticon, new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The popup icon's click is rebound to this row's position before the
                        // popup is shown.
                        deleteMsg(position);
                        imageView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec
                                .UNSPECIFIED);
                        int height = imageView.getMeasuredHeight();
                        int width = imageView.getMeasuredWidth();
                        // The popup is anchored to the row, shifted right by half the row width
                        // and up by 70% of its height; for example, a row 200 px tall gives a y
                        // offset of -140.
                        popupWindow.showAsDropDown(holder.getView(R.id.ll_colleticon), holder
                                .getView(R.id.ll_colleticon).getWidth() / 2, (int) (-1 * holder
                                .getView(R.id.ll_colleticon).getHeight() * 0.7));
                        return false;
                    }
                });


                //图标
                if (data.getShop_type().equals("0")) {
                    // The shop icon next to the row follows the same shop_type rule as the title
                    // icon.
                    holder.setBackgroundRes(R.id.iv_biaoshi,R.drawable.ic_goods_details_taobao);
                } else {
                    holder.setBackgroundRes(R.id.iv_biaoshi,R.mipmap.ic_tianmao_light);
                }

                //商品图片
                Glide.with(CollectionFootActivity.this).load(data.getPic_url())
                        .placeholder(R.drawable.ic_img_default).error(R.drawable.ic_img_default).into((ImageView)
                        holder.getView(R.id.iv_item_collect_pic));
                //券价
                holder.setText(R.id.tv_item_collect_couponpprice, "￥ " + data.getQuan_price());
                //原价
                if (type.equals("1")) {//足迹
                    holder.setFlags(R.id.tv_collect_oldprice, "￥" + data.getPrice());
                } else {
                    holder.setFlags(R.id.tv_collect_oldprice, "￥" + data.getPrice());
                }
                //券后价
                holder.setText(R.id.tv_collect_price, data.getAfter_price());
                //有效
                holder.setText(R.id.tv_item_collect_invalid, data.getCoupon_end_time());
                //标题
                SpannableString spannableString = new SpannableString("图 " +
                        data.getTitle());
                // Unlike the grid, the list always prefixes the title with a shop icon, whatever
                // the value of ems.
                Drawable drawable = getResources().getDrawable(R.drawable.ic_goods_details_taobao);
                drawable.setBounds(0, 0, PxConvertUtil.dip2px(CollectionFootActivity.this, 27),
                        PxConvertUtil.dip2px(CollectionFootActivity.this, 12));
                Drawable drawable2 = getResources().getDrawable(R.mipmap.ic_tianmao_light);
                drawable2.setBounds(0, 0, PxConvertUtil.dip2px(CollectionFootActivity.this, 27),
                        PxConvertUtil.dip2px(CollectionFootActivity.this, 12));
                if (data.getShop_type().equals("0")) {
                    CenterAlignImageSpan windowSpan = new CenterAlignImageSpan(drawable);
                    spannableString.setSpan(windowSpan, 0, 1, Spannable
                            .SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    CenterAlignImageSpan windowSpan2 = new CenterAlignImageSpan(drawable2);
                    spannableString.setSpan(windowSpan2, 0, 1, Spannable
                            .SPAN_INCLUSIVE_EXCLUSIVE);
                }
                TextView textView = (TextView) holder.getView(R.id.tv_item_collect_title);
                textView.setText(spannableString);
            }
        };
        // A tap on a row opens the goods details for that row's entry in mDatasCollection.
        mAdapterCollection.setItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ActivityGoto.getInstance().gotoGoodsDetailsActivity(CollectionFootActivity.this, mDatasCollection.get(position), false);
            }
        });

        recyclerView.setAdapter(mAdapterCollection);
        // Spacing decoration between rows of the vertical list.
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 10, 0, 0));

        // Nested scrolling is disabled on both lists so they scroll along with the enclosing
        // nestedscrollview rather than on their own.
        recyclerView.setNestedScrollingEnabled(false);
        rv_rebate_goods.setNestedScrollingEnabled(false);
    }

    /**
     * Sets the popup icon's click to delete the row at this position; the position is the one
     * captured when the row was last bound.
     */
    private void deleteMsg(final int position) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This must run before the remove below, because deleteCollect reads num_iid from
                // mDatasCollection.get(position).
                deleteCollect(position);//删除
                popupWindow.dismiss();
                mAdapterCollection.notifyItemRemoved(position);
                mDatasCollection.remove(position);
                // Removing the last row switches the screen to the empty view.
                if (mDatasCollection.size() < 1) {
                    empty_view.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                // A full rebind gives every remaining row a long-press listener with its new
                // position after the shift.
                mAdapterCollection.notifyDataSetChanged();

            }
        });
    }

    /**
     * Sends uid, token, type and the item's num_iid as the delete request; both callbacks are
     * empty, so a failure leaves the row removed on screen.
     */
    private void deleteCollect(int position) {
        HttpUtil.call(new DeleteCollectionRequest(BaseUserInfo.getInstance().getUid(), BaseUserInfo.getInstance().getToken(),
                type, mDatasCollection.get(position).getNum_iid()), new CirclesHttpCallBack<Object>() {
            @Override
            public void onSuccess(Object result, String json) {
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    /**
     * Used both at startup and on refresh; each fetch appends to the current lists.
     */
    public void afterInitView() {
        if (type.equals("0")) { //type 0 is 收藏 1 是足迹
            getUserCollect();
        } else {
            getUserFoot();
        }
    }

    /**
     * Loads browsing history. result.getTime() lists group keys, and each key names a field in the
     * raw JSON that holds an array of goods. For example, keys ["a","b"] with 3 and 2 goods give 5
     * rows with headers on rows 0 and 3. Recommendations come from the "tui" field.
     */
    private void getUserFoot() {
        HttpUtil.call(new UserCollectRequest(BaseUserInfo.getInstance().getUid(), BaseUserInfo.getInstance().getToken(), "1", type), new CirclesHttpCallBack<GetFootBean>() {
            @Override
            public void onSuccess(GetFootBean result, String json) {
                nestedscrollview.setVisibility(View.VISIBLE);
                // The refresh spinner is stopped on success even when the result is empty.
                smartRefreshLayout.finishRefresh();
                // The list or the empty view is chosen by the number of groups, before any goods
                // are parsed.
                if (result.getTime().size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    empty_view.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    empty_view.setVisibility(View.VISIBLE);
                }

                try {
                    JSONObject jsonObj = new JSONObject(json);
                    for (int i = 0; i < result.getTime().size(); i++) {
                        // Each key is cast to String; a missing field throws JSONException, which
                        // stops the loop, while groups already added stay in the list.
                        List<GoodsInfo> t = JsonUtil.fromJsonList(jsonObj.getString((String) result.getTime().get(i)).toString(), GoodsInfo.class);
                        if (t.size() > 0) {
                            t.get(0).setTime(true);
                        }

                        mDatasCollection.addAll(t);
                        mAdapterCollection.notifyDataSetChanged();
                    }
                    // Recommendations are read only when at least one history group exists.
                    if (result.getTime().size() > 0) {
                        mDatas.addAll(JsonUtil.fromJsonList(jsonObj.getString("tui").toString(), GoodsInfo.class));
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // On failure the spinner stops and the content is shown, and the lists are left as
            // they were.
            @Override
            public void onFail(String code, String msg) {
                smartRefreshLayout.finishRefresh();
                nestedscrollview.setVisibility(View.VISIBLE);
            }


        });
    }

    /**
     * Loads favorites. The "list" and "tui" arrays are read as raw strings from the JSON and then
     * parsed into goods. A missing key leaves its variable at the initial value, and because
     * "list" is read first, a missing "list" also skips the "tui" read.
     */
    private void getUserCollect() {
        HttpUtil.call(new UserCollectRequest(BaseUserInfo.getInstance().getUid(), BaseUserInfo.getInstance().getToken(), "1", type), new CirclesHttpCallBack<GetCollectBean>() {
            @Override
            public void onSuccess(GetCollectBean result, String json) {
                nestedscrollview.setVisibility(View.VISIBLE);
                smartRefreshLayout.finishRefresh();
                String list = "";
                String tui = "";
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    list = jsonObject.getString("list");
                    tui = jsonObject.getString("tui");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The list and the empty-versus-list state are updated only in favorites mode,
                // while recommendations are appended in every case.
                if (type.equals("0")) {
                    mDatasCollection.addAll(JsonUtil.fromJsonList(list, GoodsInfo.class));
                    if (mDatasCollection.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        empty_view.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        empty_view.setVisibility(View.VISIBLE);
                    }
                    mAdapterCollection.notifyDataSetChanged();

                }
                mDatas.addAll(JsonUtil.fromJsonList(tui, GoodsInfo.class));
                mAdapter.notifyDataSetChanged();
            }

            // On failure the spinner stops, the content is shown, and the lists stay unchanged.
            @Override
            public void onFail(String code, String msg) {
                smartRefreshLayout.finishRefresh();
                nestedscrollview.setVisibility(View.VISIBLE);
            }


        });
    }

    public void bindListener() {
    }

    /**
     * Handles both bound title-bar views: the right text asks for confirmation before deleting
     * everything, and the back arrow closes the screen.
     */
    @OnClick({R.id.tv_right_title, R.id.title_bar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right_title:
                new DialogTilt(CollectionFootActivity.this)
                        .config(R.layout.dialog_delete_goods, Gravity.CENTER
                                , DialogTilt.AnimInType.CENTER, 270, false, new DialogTilt.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                // The dialog closes on either choice, and only a confirmation
                                // triggers deleteAll.
                                dialog.dismiss();
                                if (confirm) {
                                    deleteAll();
                                }
                            }
                        })
                        .setTitle(type.equals("0") ? "是否删除全部收藏？" : "是否删除全部足迹？")
                        .show();
                break;
            case R.id.title_bar_back:
                finish();
                break;
        }
    }

    /**
     * Sends type with an empty num_iid as the delete-all request. Only on success are the list
     * rows cleared and the empty view shown. The recommendation grid is left as it is, and a
     * failure changes nothing.
     */
    private void deleteAll() {
        HttpUtil.call(new DeleteCollectionRequest(BaseUserInfo.getInstance().getUid(), BaseUserInfo.getInstance().getToken(),
                type, ""), new CirclesHttpCallBack<Object>() {
            @Override
            public void onSuccess(Object result, String json) {
                mDatasCollection.clear();
                mAdapterCollection.notifyDataSetChanged();
                empty_view.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }
}
