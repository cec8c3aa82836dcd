/*
 * Fills a list of ranked goods from a list of GoodsInfo, one row per item in list order. getCount
 * treats a null list as empty, so the framework never asks getView for a row in that case.
 * setMyOrderBeanList swaps the list without notifying, so the caller must call
 * notifyDataSetChanged for the change to show. getView reuses rows through a ViewHolder kept in
 * the view's tag and rewrites every field for the current item, so nothing from a previously shown
 * item survives recycling. The rank shown is the position plus one, and the first three rows get a
 * different badge background.
 */
package com.velnolix.itaoke.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.GoodsInfo;

import java.util.List;

public class GoodsRankAdapter extends BaseAdapter {


    private Context context;
    /**
     * Held by reference and may be null, which getCount reports as zero rows.
     */
    private List<GoodsInfo> myOrderBeanList;
    private LayoutInflater inflater;

    public List<GoodsInfo> getMyOrderBeanList() {
        return myOrderBeanList;
    }

    /**
     * Replaces the list without calling notifyDataSetChanged, so the caller has to notify the list
     * view itself.
     */
    public void setMyOrderBeanList(List<GoodsInfo> myOrderBeanList) {
        this.myOrderBeanList = myOrderBeanList;
    }

    public GoodsRankAdapter(Context context , List<GoodsInfo> myOrderBeanList){
        this.myOrderBeanList = myOrderBeanList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return  myOrderBeanList==null?0:myOrderBeanList.size();
    }

    @Override
    public GoodsInfo getItem(int postion) {
        // Would throw on a null list, but getCount returning zero for a null list keeps the
        // framework from calling this then.
        return myOrderBeanList.get(postion);
    }

    @Override
    public long getItemId(int postion) {
        // Row ids are the positions themselves, so an item's id changes when items before it are
        // inserted or removed.
        return postion;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        GoodsInfo bean = getItem(position);
        // A new row is inflated and its child views are looked up once; the holder is stored in
        // the tag so recycled rows skip the findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(App.getApp()).inflate(R.layout.item_goods_rank, null);
            holder = new ViewHolder();
            holder.iv_item_rank_pic = (ImageView) convertView.findViewById(R.id.iv_item_rank_pic);
            holder.ll_item_ranking = (LinearLayout) convertView.findViewById(R.id.ll_item_ranking);
            holder.tv_item_rank_after_price = (TextView) convertView.findViewById(R.id.tv_item_rank_after_price);
            holder.tv_item_rank_price = (TextView) convertView.findViewById(R.id.tv_item_rank_price);
            holder.tv_item_rank_volume = (TextView) convertView.findViewById(R.id.tv_item_rank_volume);
            holder.tv_item_rank_share_money = (TextView) convertView.findViewById(R.id.tv_item_rank_share_money);
            holder.tv_item_rank_quan_price = (TextView) convertView.findViewById(R.id.tv_item_rank_quan_price);
            holder.tv_item_rank_title = (TextView) convertView.findViewById(R.id.tv_item_rank_title);
            holder.tv_item_ranking = (TextView) convertView.findViewById(R.id.tv_item_ranking);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_item_rank_after_price.setText(bean.getAfter_price());
        holder.tv_item_rank_price.setText("￥" + bean.getZk_final_price());
        // Strike-through is added to the existing paint flags, which are kept.
        holder.tv_item_rank_price.getPaint().setFlags(holder.tv_item_rank_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//middle line
        holder.tv_item_rank_volume.setText("月销" + bean.getVolume());
        // Only a commission string exactly equal to "0" hides the label; "0.00" or "1.50" still
        // show it. Text is set in both branches, so a recycled row never keeps the previous item's
        // amount.
        if(bean.getShare_money().equals("0")){
            holder.tv_item_rank_share_money.setVisibility(View.GONE);
            holder.tv_item_rank_share_money.setText("预估佣金：￥" + bean.getShare_money());
        }else {
            holder.tv_item_rank_share_money.setVisibility(View.VISIBLE);
            holder.tv_item_rank_share_money.setText("预估佣金：￥" + bean.getShare_money());
        }

        holder.tv_item_rank_quan_price.setText("￥" + bean.getQuan_price());
        // Ranks are one-based: position 0 displays "1", position 9 displays "10".
        holder.tv_item_ranking.setText((position +1)+ "");
        holder.tv_item_rank_title.setText(bean.getTitle());
        // Glide shows the default drawable until the picture at pic_url loads into this recycled
        // image view.
        Glide.with(context).load(bean.getPic_url()).placeholder(R.drawable.ic_img_default).into(holder.iv_item_rank_pic);

        // Positions 0 to 2, the top three ranks, use the ic_rank_fis badge and every later row
        // uses ic_rank_fourth; both branches set a background so recycled rows are reset.
        if (position<3){
            holder.ll_item_ranking.setBackgroundResource(R.drawable.ic_rank_fis);

        }else {
            holder.ll_item_ranking.setBackgroundResource(R.drawable.ic_rank_fourth);
        }

        return convertView;
    }


    /**
     * Static, so it holds no reference to the adapter; one instance lives in each row view's tag.
     */
    public static class ViewHolder {
        private ImageView iv_item_rank_pic;
        private LinearLayout ll_item_ranking;
        private TextView tv_item_rank_volume,tv_item_rank_after_price,tv_item_rank_price,
                tv_item_rank_share_money,tv_item_rank_quan_price,tv_item_rank_title,tv_item_ranking;
    }
}
