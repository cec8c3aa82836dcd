/*
 * Drives a product-detail screen as a RecyclerView list whose first four positions are fixed
 * sections and whose later positions are recommended products. getItemViewType maps position 0 to
 * a header, 1 and 3 to divider layouts, 2 to the description images, and every later position to a
 * product row. onCreateViewHolder inflates the layout for that type, and onBindViewHolder fills it
 * by checking the holder's concrete class. Header data comes from the GoodsInfo and
 * GoodsDetailsBean passed to the constructor, while product rows read the shared goodsInfos list.
 */
package com.velnolix.itaoke.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.model.OpenType;
import com.bumptech.glide.Glide;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.GoodsInfo;
import com.velnolix.itaoke.ui.ShopDetailsActivity;
import com.velnolix.itaoke.ui.bean.GoodsDetailsBean;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.utils.ActivityGoto;
import com.velnolix.itaoke.utils.PxConvertUtil;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.TaobaoUtil;
import com.velnolix.itaoke.utils.widgets.CenterAlignImageSpan;
import com.stx.xhb.xbanner.XBanner;

import java.util.List;

/**
 * Adapter state is fixed at construction; nothing here replaces the bean or list, so new data
 * needs a new adapter or external mutation plus a notify call.
 */
public class GoodsDetailsAdapter extends RecyclerView.Adapter<ViewHolder1> {
    private LayoutInflater layoutInflater;
    private GoodsInfo goodsInfo;
    private Context context;
    private GoodsDetailsBean goodsDetailsBean;
    /**
     * Chooses which source the header shows: false takes prices, coupon and volume from goodsInfo,
     * true takes them from goodsDetailsBean.getJson_data().
     */
    private boolean isAvd;
    /**
     * Supplies both the item count and the product rows; a data row at adapter position p shows
     * goodsInfos.get(p), so entries 0 to 3 are counted but never drawn as product rows.
     */
    private List<GoodsInfo> goodsInfos;

    /**
     * Each constant's ordinal is the view type value passed between getItemViewType and
     * onCreateViewHolder, so reordering the constants changes those ints but keeps both methods
     * consistent.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_HEAD,
        ITEM_TYPE_DIVI_GOODS,
        ITEM_TYPE_DETAIL,
        ITEM_TYPE_DIVI_GOODS_RECON,
        ITEM_TYPE_DATA
    }

    /**
     * The context is cast to Activity in click handlers and must be one; the inflater is created
     * once and reused for every row.
     */
    public GoodsDetailsAdapter(Context context, GoodsInfo goodsInfo, boolean isAvd, GoodsDetailsBean goodsDetailsBean, List<GoodsInfo> goodsInfos) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.goodsInfo = goodsInfo;
        this.goodsDetailsBean = goodsDetailsBean;
        this.isAvd = isAvd;
        this.goodsInfos = goodsInfos;
    }

    @Override
    public int getItemCount() {
        // The count includes the four fixed sections, so with a list of 2 only the header and
        // first divider appear, and an empty or null list shows nothing at all.
        return goodsInfos != null ? goodsInfos.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only positions 0 to 3 are special; for example position 7 falls through to
        // ITEM_TYPE_DATA.
        if (position == 0) {
            return ITEM_TYPE.ITEM_TYPE_HEAD.ordinal();
        } else if (position == 1) {
            return ITEM_TYPE.ITEM_TYPE_DIVI_GOODS.ordinal();
        } else if (position == 2) {
            return ITEM_TYPE.ITEM_TYPE_DETAIL.ordinal();
        } else if (position == 3) {
            return ITEM_TYPE.ITEM_TYPE_DIVI_GOODS_RECON.ordinal();
        } else {
            return ITEM_TYPE.ITEM_TYPE_DATA.ordinal();
        }
    }

    @Override
    public ViewHolder1 onCreateViewHolder(ViewGroup parent, int viewType) {
        // The type checks are in a different order than the enum, which is harmless because each
        // branch compares against one exact ordinal.
        if (viewType == ITEM_TYPE.ITEM_TYPE_HEAD.ordinal()) {
            return new LeftViewHolder(layoutInflater.inflate(R.layout.item_goods_details_head, parent, false));
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_DETAIL.ordinal()) {
            return new DetailsHolder(layoutInflater.inflate(R.layout.img, parent, false));
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_DIVI_GOODS.ordinal()) {
            return new DiviGoodsHolder(layoutInflater.inflate(R.layout.goods_detail_divi_goods, parent, false));
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_DIVI_GOODS_RECON.ordinal()) {
            return new DiviReconHolder(layoutInflater.inflate(R.layout.goods_detail_divi_recon, parent, false));
        } else {
            // Any view type not matched above, in practice ITEM_TYPE_DATA, gets the product-row
            // layout.
            return new RightViewHolder(layoutInflater.inflate(R.layout.item_storetypelist0, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder1 holder, final int position) {
        // Dispatch is by holder class rather than by view type; DiviGoodsHolder and
        // DiviReconHolder match no branch, so their inflated layouts are shown without any
        // binding.
        if (holder instanceof LeftViewHolder) {
            XBanner xBanner = (XBanner) holder.getView(R.id.xb_details_pic);
            // The banner needs goodsDetailsBean.getDetails() to be non-null with an image list;
            // the same list is indexed by the banner's own position inside loadBanner.
            xBanner.setData(goodsDetailsBean.getDetails().getImages(), null);
            xBanner.setmAdapter(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    // The position parameter here is the banner page index, which shadows the
                    // adapter position of the outer method.
                    Glide.with(context).load(goodsDetailsBean.getDetails().getImages().get(position)).into((ImageView) view);
                }
            });

            // The coupon block and the pay button below share identical purchase logic that opens
            // goodsInfo's click URL in the native Taobao flow.
            holder.setOnClickListener(R.id.ll_goods_details_coupon_price, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When the launch response's buy_login is "1", compared ignoring case, the
                    // purchase only proceeds if checkLogin returns true; any other value skips the
                    // login check.
                    if ("1".equalsIgnoreCase(UserManager.getManager().getLaunchResponse().getBuy_login())) {
                        if (ActivityGoto.getInstance().checkLogin(context, false)) {
                            TaobaoUtil.onAliShop((Activity) context, goodsInfo.getClick_url(), OpenType.Native);
                        }
                    } else {
                        TaobaoUtil.onAliShop((Activity) context, goodsInfo.getClick_url(), OpenType.Native);
                    }
                }
            });

            holder.setOnClickListener(R.id.tv_goods_details_pay_coupons, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("1".equalsIgnoreCase(UserManager.getManager().getLaunchResponse().getBuy_login())) {
                        if (ActivityGoto.getInstance().checkLogin(context, false)) {
                            TaobaoUtil.onAliShop((Activity) context, goodsInfo.getClick_url(), OpenType.Native);
                        }
                    } else {
                        TaobaoUtil.onAliShop((Activity) context, goodsInfo.getClick_url(), OpenType.Native);
                    }
                }
            });

            TextView tvPrice = (TextView) holder.getView(R.id.tv_details_taobaoprice);

            // Flags are OR-ed in so the paint keeps its existing flags and only gains
            // strike-through for the original price.
            tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // Both branches copy the same pricing and link fields from goodsInfo into
            // goodsDetailsBean before rendering, so later readers of the bean see goodsInfo's
            // values.
            if (!isAvd) {/*普通商品*/
                goodsDetailsBean.setQuan_url(goodsInfo.getQuan_price());
                goodsDetailsBean.setAfter_price(goodsInfo.getAfter_price());
                goodsDetailsBean.setPrice(goodsInfo.getPrice());
                goodsDetailsBean.setShare_money(goodsInfo.getShare_money());
                goodsDetailsBean.setQuan_url(goodsInfo.getQuan_url());
                goodsDetailsBean.setClick_url(goodsInfo.getClick_url());
                goodsDetailsBean.setQuan_price(goodsInfo.getQuan_price());

                // The leading character is a placeholder that the image span below replaces with a
                // store badge; for title "Shoes" the text is "图 Shoes" and the span covers index 0
                // only, leaving the space as a gap.
                SpannableString spannableString = new SpannableString("图 " + goodsInfo.getTitle());
                Drawable taobaoDrawable = context.getResources().getDrawable(R.drawable.ic_goods_details_taobao);
                // Both badges are sized to 27 by 12 dp converted to pixels, since an ImageSpan
                // draws nothing useful without bounds.
                taobaoDrawable.setBounds(0, 0, PxConvertUtil.dip2px(context, 27), PxConvertUtil.dip2px(context, 12));
                Drawable tmallDrawable = context.getResources().getDrawable(R.mipmap.ic_tianmao_light);
                tmallDrawable.setBounds(0, 0, PxConvertUtil.dip2px(context, 27), PxConvertUtil.dip2px(context, 12));

                // Shop type "0" selects the Taobao badge and icon; every other value, including
                // unknown ones, gets the Tmall variants.
                if (goodsInfo.getShop_type().equals("0")) {
                    CenterAlignImageSpan span = new CenterAlignImageSpan(taobaoDrawable);
                    // SPAN_INCLUSIVE_EXCLUSIVE binds the span to the range [0, 1), so text
                    // inserted at the start would join the span while text after it would not.
                    spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.setText(R.id.tv_details_taobaoprice, "原价 ¥" + goodsInfo.getPrice());//淘宝原价
                    holder.setImageResource(R.id.iv_goods_details_creditLevelIcon, R.mipmap.goods_detail_taobao_icon);
                } else {
                    CenterAlignImageSpan span = new CenterAlignImageSpan(tmallDrawable);
                    spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.setText(R.id.tv_details_taobaoprice, "原价 ¥" + goodsInfo.getPrice());//淘宝原价
                    holder.setImageResource(R.id.iv_goods_details_creditLevelIcon, R.mipmap.ic_tmall);
                }
                ((TextView) holder.getView(R.id.tv_goods_details_title)).setText(spannableString);
                holder.setText(R.id.tv_goods_details_ems_volume, goodsInfo.getVolume() + "笔成交");//月销量

                // Quan_price must be a numeric string, since parseDouble throws
                // NumberFormatException otherwise; a value of "0" or less hides the coupon block
                // and ll_quan.
                if (Double.parseDouble(goodsInfo.getQuan_price()) > 0) {
                    holder.setVisible(R.id.ll_goods_details_coupon_price, true);
                    holder.setText(R.id.tv_goods_details_coupon_price, goodsInfo.getQuan_price() + "元");
                    holder.setText(R.id.tv_goods_details_coupon_time, "使用期限：" + goodsInfo.getCoupon_start_time() + "-" + goodsInfo.getCoupon_end_time());
                } else {
                    holder.setVisible(R.id.ll_goods_details_coupon_price, false);
                    holder.setVisible(R.id.ll_quan, false);
                }

                // Shown as the raw string from goodsInfo without formatting.
                holder.setText(R.id.tv_goods_details_after_price, goodsInfo.getAfter_price());
            } else {
                goodsDetailsBean.setQuan_url(goodsInfo.getQuan_price());
                goodsDetailsBean.setAfter_price(goodsInfo.getAfter_price());
                goodsDetailsBean.setPrice(goodsInfo.getPrice());
                goodsDetailsBean.setShare_money(goodsInfo.getShare_money());
                goodsDetailsBean.setQuan_url(goodsInfo.getQuan_url());
                goodsDetailsBean.setClick_url(goodsInfo.getClick_url());
                goodsDetailsBean.setQuan_price(goodsInfo.getQuan_price());
                // In this branch prices, coupon and volume come from the bean's json data, while
                // the title and shop type still come from goodsInfo.
                holder.setText(R.id.tv_goods_details_after_price, goodsDetailsBean.getJson_data().getAfter_price());
                // The same numeric rule applies to the json data's quan_price: non-numeric text
                // throws, and zero or less hides both coupon views.
                if (Double.parseDouble(goodsDetailsBean.getJson_data().getQuan_price()) > 0) {
                    holder.setVisible(R.id.ll_goods_details_coupon_price, true);
                    holder.setText(R.id.tv_goods_details_coupon_price, goodsDetailsBean.getJson_data().getQuan_price() + "元");
                    holder.setText(R.id.tv_goods_details_coupon_time, "使用期限：" + goodsDetailsBean.getJson_data().getCoupon_start_time() + "-" + goodsDetailsBean.getJson_data().getCoupon_end_time());
                } else {
                    holder.setVisible(R.id.ll_goods_details_coupon_price, false);
                    holder.setVisible(R.id.ll_quan, false);
                }


                SpannableString spannableString = new SpannableString("图 " + goodsInfo.getTitle());
                Drawable taobaoDrawable = context.getResources().getDrawable(R.drawable.ic_goods_details_taobao);
                taobaoDrawable.setBounds(0, 0, PxConvertUtil.dip2px(context, 27), PxConvertUtil.dip2px(context, 12));
                Drawable tmallDrawable = context.getResources().getDrawable(R.mipmap.ic_tianmao_light);
                tmallDrawable.setBounds(0, 0, PxConvertUtil.dip2px(context, 27), PxConvertUtil.dip2px(context, 12));

                if (goodsInfo.getShop_type().equals("0")) {
                    CenterAlignImageSpan span = new CenterAlignImageSpan(taobaoDrawable);
                    spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // Reads the bean's price, which was set from goodsInfo.getPrice() a few lines
                    // earlier, so both branches show the same original price.
                    holder.setText(R.id.tv_details_taobaoprice, "原价 ¥" + goodsDetailsBean.getPrice());//淘宝原价
                    holder.setImageResource(R.id.iv_goods_details_creditLevelIcon, R.mipmap.goods_detail_taobao_icon);
                } else {
                    CenterAlignImageSpan span = new CenterAlignImageSpan(tmallDrawable);
                    spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.setText(R.id.tv_details_taobaoprice, "原价 ¥" + goodsDetailsBean.getPrice());//淘宝原价
                    holder.setImageResource(R.id.iv_goods_details_creditLevelIcon, R.mipmap.ic_tmall);
                }
                ((TextView) holder.getView(R.id.tv_goods_details_title)).setText(spannableString);

                // An ems value of exactly "1" prefixes the free-shipping label; any other value
                // shows only the monthly volume.
                if (goodsDetailsBean.getJson_data().getEms().equals("1")) {
                    holder.setText(R.id.tv_goods_details_ems_volume, "包邮  " + "月销 " + goodsDetailsBean.getJson_data().getVolume());
                } else {
                    holder.setText(R.id.tv_goods_details_ems_volume, "月销 " + goodsDetailsBean.getJson_data().getVolume());
                }
            }


            // Hiding the container when there are no evaluations keeps the empty section from
            // taking space; a recycled header is set back to visible when data exists.
            if (goodsDetailsBean.getDetails().getSeller().getEvaluates().size() == 0) {
                ((LinearLayout) holder.getView(R.id.ll_goods_details_evaluates)).setVisibility(View.GONE);
            } else {
                ((LinearLayout) holder.getView(R.id.ll_goods_details_evaluates)).setVisibility(View.VISIBLE);
            }

            ((LinearLayout) holder.getView(R.id.ll_goods_details_evaluates)).removeAllViews();

            // The container is cleared first so a rebind does not append a second copy of every
            // evaluation row.
            for (int i = 0; i < goodsDetailsBean.getDetails().getSeller().getEvaluates().size(); i++) {
                LinearLayout view = (LinearLayout) LinearLayout.inflate(context, R.layout.item_goods_detail_level, null);
                TextView tv_title = (TextView) view.findViewById(R.id.tv_item_details_title);
                TextView tv_level = (TextView) view.findViewById(R.id.tv_item_details_level);
                // Each row shows the title and score joined by a space, with the level text styled
                // by colours from the same evaluation.
                tv_title.setText(goodsDetailsBean.getDetails().getSeller().getEvaluates().get(i).getTitle() + " " + goodsDetailsBean.getDetails().getSeller().getEvaluates().get(i).getScore());
                tv_level.setText(goodsDetailsBean.getDetails().getSeller().getEvaluates().get(i).getLevelText());
                // Color.parseColor accepts strings like "#RRGGBB" and throws
                // IllegalArgumentException for anything it cannot parse, including null.
                tv_level.setTextColor(Color.parseColor(goodsDetailsBean.getDetails().getSeller().getEvaluates().get(i).getLevelTextColor()));
                tv_level.setBackgroundColor(Color.parseColor(goodsDetailsBean.getDetails().getSeller().getEvaluates().get(i).getLevelBackgroundColor()));
                // Weight 1 with MATCH_PARENT width lets rows share the container's space evenly
                // when it is horizontal.
                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                ((LinearLayout) holder.getView(R.id.ll_goods_details_evaluates)).addView(view);
            }

            // The default image is used both while loading and when the shop icon URL fails, so
            // the slot is never left blank.
            Glide.with(context)
                    .load(goodsDetailsBean.getDetails().getSeller().getShopIcon())
                    .placeholder(R.drawable.ic_img_default)
                    .error(R.drawable.ic_img_default)
                    .into((ImageView) holder.getView(R.id.iv_goods_details_shopIcon));

            holder.setText(R.id.tv_goods_details_shop_title, goodsDetailsBean.getDetails().getSeller().getShopName());
            holder.setOnClickListener(R.id.ll_goods_details_shop, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the seller object as the "sellerBean" extra, which requires it to be
                    // Serializable or Parcelable for putExtra to accept it.
                    context.startActivity(new Intent(context, ShopDetailsActivity.class).putExtra("sellerBean", goodsDetailsBean.getDetails().getSeller()));
                }
            });
        } else if (holder instanceof DetailsHolder) {
            ((LinearLayout) holder.getView(R.id.ll_goods_details_pic)).removeAllViews();
            // The picture container is emptied before adding views so rebinding never duplicates
            // description images.
            for (int i = 0; i < goodsDetailsBean.getDetails().getDesc().size(); i++) {
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                imageView.setLayoutParams(layoutParams1);
                // CENTER_INSIDE with adjustViewBounds lets each image keep its aspect ratio while
                // the WRAP_CONTENT height follows the loaded bitmap.
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                imageView.setAdjustViewBounds(true);
                Glide.with(context)
                        .load(goodsDetailsBean.getDetails().getDesc().get(i).getImg_url())
                        .error(R.drawable.ic_img_default)
                        .into(imageView);
                ((LinearLayout) holder.getView(R.id.ll_goods_details_pic)).addView(imageView);
            }
        } else if (holder instanceof RightViewHolder) {
            // Rows index goodsInfos by the absolute adapter position, so position 5 shows
            // goodsInfos.get(5).
            Glide.with(context)
                    .load(goodsInfos.get(position).getPic_url())
                    .into((ImageView) holder.getView(R.id.iv_item_index_list));

            // The estimated commission is shown only when the stored role is neither "0" nor
            // empty.
            if (SpUtils.getString(App.getApp(), "role").equals("0") || SpUtils.getString(App.getApp(), "role").equals("")) {
                holder.setVisible(R.id.tv_item_list_estimate_money, false);
            } else {
                holder.setVisible(R.id.tv_item_list_estimate_money, true);
            }

            // Text is set even when the view is hidden, so toggling visibility later shows a
            // current value.
            holder.setText(R.id.tv_item_list_estimate_money, "预估佣金 ￥ " + goodsInfos.get(position).getShare_money());
            ((TextView) holder.getView(R.id.tv_store_volume)).setText("已抢" + goodsInfos.get(position).getVolume() + "件");
            // A has_coupon of 0 uses setInVisible, other values setVisible, for the coupon area.
            if (goodsInfos.get(position).getHas_coupon() == 0) {
                holder.setInVisible(R.id.ll_item_coupon_price, false);
            } else {
                holder.setVisible(R.id.ll_item_coupon_price, true);
            }
            holder.setText(R.id.tv_item_coupon_price, "￥" + goodsInfos.get(position).getQuan_price());
            holder.setText(R.id.tv_store_final_price, goodsInfos.get(position).getAfter_price());

            // Both shop types currently produce the same "￥" plus price text.
            if (goodsInfos.get(position).getShop_type().equals("1")) {
                holder.setText(R.id.tv_store_taobao_price, "￥" + goodsInfos.get(position).getPrice());
            } else {
                holder.setText(R.id.tv_store_taobao_price, "￥" + goodsInfos.get(position).getPrice());
            }
            // Only items with ems "1" get the badge-prefixed title; otherwise the ems view is
            // hidden and the plain title is shown.
            if (goodsInfos.get(position).getEms().equals("1")) {
                SpannableString spannableString = new SpannableString("图 " + goodsInfos.get(position).getTitle());
                Drawable taobaoDrawable = context.getResources().getDrawable(R.drawable.ic_goods_details_taobao);
                taobaoDrawable.setBounds(0, 0, PxConvertUtil.dip2px(context, 27), PxConvertUtil.dip2px(context, 12));
                Drawable tmallDrawable = context.getResources().getDrawable(R.mipmap.ic_tianmao_light);
                tmallDrawable.setBounds(0, 0, PxConvertUtil.dip2px(context, 27), PxConvertUtil.dip2px(context, 12));
                // Same badge rule as the header: "0" selects Taobao, any other shop type Tmall.
                if (goodsInfos.get(position).getShop_type().equals("0")) {
                    CenterAlignImageSpan span = new CenterAlignImageSpan(taobaoDrawable);
                    spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    CenterAlignImageSpan span = new CenterAlignImageSpan(tmallDrawable);
                    spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                ((TextView) holder.getView(R.id.tv_item_store_title)).setText(spannableString);
            } else {
                ((ImageView) holder.getView(R.id.tv_ems)).setVisibility(View.GONE);
                ((TextView) holder.getView(R.id.tv_item_store_title)).setText(goodsInfos.get(position).getTitle());
            }

            // The listener captures the final position from binding time, so it relies on the list
            // not shifting before the click.
            holder.itemOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the tapped product's detail screen and then finishes the current one,
                    // so the back stack holds one detail page rather than a chain.
                    ActivityGoto.getInstance().gotoGoodsDetailsActivity((Activity) context, goodsInfos.get(position), false);
                    ((Activity) context).finish();
                }
            });
        }
    }

    /**
     * Holder for the header at position 0; the name is only used for dispatch in onBindViewHolder.
     */
    public static class LeftViewHolder extends ViewHolder1 {
        public LeftViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for the description-image section at position 2.
     */
    public static class DetailsHolder extends ViewHolder1 {
        public DetailsHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for every product row at positions 4 and above.
     */
    public static class RightViewHolder extends ViewHolder1 {
        public RightViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the divider at position 1, which is never bound.
     */
    public static class DiviGoodsHolder extends ViewHolder1 {

        public DiviGoodsHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the divider at position 3, which is never bound.
     */
    public static class DiviReconHolder extends ViewHolder1 {

        public DiviReconHolder(View itemView) {
            super(itemView);
        }
    }
}
