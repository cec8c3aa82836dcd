/*
 * Shows a paged feed of circle posts in a pull-to-refresh list, where each post carries a
 * three-column grid of goods pictures, and turns a tap on a post's share count into one
 * multi-image share. For each goods item of the post, shard checks storage permission,
 * shareMoneyRequest converts the click link, showBitmap shortens it, shareMoney fills an
 * off-screen share layout with a QR code of the final link and a goods picture fetched on a
 * background thread, and drawImg renders that layout into a saved gallery image. The fields
 * uriList and size are shared by these asynchronous chains: each finished image is appended to
 * uriList, and the chooser opens when the count reaches size. The field page tracks the last
 * requested feed page; a refresh resets it to 1 and a failed load-more rolls it back.
 */
package com.velnolix.itaoke.ui.fragment.circle;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.itaoke.model.widgets.ptlrecyclerview.SimpleAdapter.SimpleAdapter;
import com.itaoke.model.widgets.ptlrecyclerview.SimpleAdapter.ViewHolder;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.GoodsInfo;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.bean.CircleDayBean;
import com.velnolix.itaoke.ui.request.CircleRequest;
import com.velnolix.itaoke.ui.request.ShareMoneyRequest;
import com.velnolix.itaoke.ui.request.TranfromRequest;
import com.velnolix.itaoke.user.LoginActivity;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.utils.ActivityGoto;
import com.velnolix.itaoke.utils.GlideCircleTransform;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.ToastUtils;
import com.velnolix.itaoke.utils.widgets.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BurstingDayFragment extends Fragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private Unbinder unbinder;
    private SimpleAdapter<CircleDayBean> mAdapter;
    /**
     * Backs mAdapter; load-more appends to it, and a page-1 refresh clears it and refills it.
     */
    private ArrayList<CircleDayBean> mDatas = new ArrayList<>();
    /**
     * 1-based page number sent as a string in every CircleRequest; load-more increments it before
     * sending, so a failed call must decrement it for a retry to ask for the same page again.
     */
    private int page = 1;
    /**
     * Items requested per page; a response with zero items is taken as the end of the feed.
     */
    private int page_size = 10;
    /******************
     * 分享多张图片
     ***********************/
    private List<Uri> uriList = new ArrayList<>();
    /**
     * Cleared together with uriList on each share tap; drawImg fills the share intent from a local
     * list of the same name, not from this field.
     */
    private List<Uri> imageUris = new ArrayList<>();
    /**
     * Number of goods pictures in the post being shared; drawImg compares the count of generated
     * images against it to decide when to open the chooser.
     */
    private int size = 0;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent, so the layout's root params aren't resolved against the
        // container; the fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_bursting_day, null);
        ButterKnife.bind(this, view);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The copy popup is built once and shared by every row; each long press rebinds its click
        // listener, so it copies the title of the row pressed last.
        imageView = new ImageView(getActivity());
        imageView.setImageResource(R.drawable.ic_long_circle_copy);
        // 创建一个PopuWidow对象
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(imageView);
        // A background, even a transparent one, is what lets older PopupWindow versions react to
        // outside touches and dismiss.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // Each row binds one CircleDayBean: its text fields, the copy popup on a long press of the
        // title, the share action on the share count, a circular avatar, and a nested grid adapter
        // built fresh for the post's pictures.
        mAdapter = new SimpleAdapter<CircleDayBean>(getActivity(), mDatas, R.layout.item_circle_list) {
            @Override
            protected void onBindViewHolder(ViewHolder holder, CircleDayBean data, int position) {
                // This is the row's nested picture grid; inside this method it shadows the
                // fragment's own recyclerView field.
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);

                holder.setText(R.id.tv_item_circle_title, data.getTitle());
                holder.setText(R.id.tv_item_circle_shares, data.getShares());
                holder.setText(R.id.tv_item_circle_username, data.getUsername());
                holder.setText(R.id.tv_item_circle_time, data.getCreate_time());

                ((View) holder.getView(R.id.tv_item_circle_title)).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Records the touch-down point relative to the title view; returning false
                        // leaves the event to the long-click handler, which reads touchX and
                        // touchY to place the popup.
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            touchX = (int) event.getX();
                            touchY = (int) event.getY();
                        }
                        return false;
                    }
                });

                holder.setOnLongClickListener(R.id.tv_item_circle_title, new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Measuring with UNSPECIFIED gives the image's natural size, so the popup
                        // can be centred on the touch and raised above it.
                        imageView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClipboardManager clip = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                clip.setText(data.getTitle());
                                popupWindow.dismiss();
                                ToastUtils.makeLongText("复制成功", getActivity());
                            }
                        });
                        //计算上图高度
                        int imageHeight = imageView.getMeasuredHeight();
                        //计算上图宽度
                        int imageWidth = imageView.getMeasuredWidth();
                        // showAsDropDown anchors at the view's bottom-left. Example: view height
                        // 120, touchY 40, image 200x60, touchX 300 gives offsetX 200 and offsetY
                        // -(80)-60 = -140, which puts the image just above the finger.
                        int offsetX = touchX - imageWidth / 2;
                        int offsetY = 0 - (v.getHeight() - touchY) - imageHeight;
                        // The showAsDropDown overload that takes a gravity exists only from API
                        // 19.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            popupWindow.showAsDropDown(v, offsetX, offsetY, Gravity.CENTER);
                        } else {
                            popupWindow.showAsDropDown(v, offsetX, offsetY);
                        }
                        return false;
                    }
                });

                holder.setOnClickListener(R.id.tv_item_circle_shares, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sharing runs only when the stored boolean "flag_1" is true; otherwise
                        // login opens. Both lists are reset and size is set to the picture count
                        // before one chain starts per picture. The progress dialog stays up until
                        // drawImg reaches size or a permission check hides it.
                        if (SpUtils.getBoolean(App.getApp(), "flag_1") == true) {
                            imageUris.clear();
                            uriList.clear();
                            size = data.getPic_data().size();
                            HttpUtil.showProgressDialg();
                            for (int i = 0; i < data.getPic_data().size(); i++) {
                                shard(data.getPic_data().get(i));
                            }
                        } else {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }
                    }
                });

                holder.setText(R.id.tv_item_circle_desc, data.getDesc());
                // An empty description hides the text view; the else branch shows it again,
                // because a recycled holder can keep the visibility set for an earlier post.
                if (data.getDesc().equals("")) {
                    holder.setVisible(R.id.tv_item_circle_desc, false);
                } else {
                    holder.setVisible(R.id.tv_item_circle_desc, true);
                }


                Glide.with(getActivity())
                        .load(data.getAvatar())
                        .transform((new GlideCircleTransform(getActivity())))
                        .into((ImageView) holder.getView(R.id.iv_item_circle_head));
                // Copies the pictures into a separate list that the nested adapter holds.
                ArrayList<GoodsInfo> goodsInfos = new ArrayList<GoodsInfo>();
                goodsInfos.addAll(data.getPic_data());

                SimpleAdapter<GoodsInfo> goodsInfoSimpleAdapter = new SimpleAdapter<GoodsInfo>(getActivity(), goodsInfos, R.layout.item_circle_img_list) {
                    @Override
                    protected void onBindViewHolder(ViewHolder holder, GoodsInfo data, final int position) {
                        // Sales status "0" hides the price and shows the status label, and the
                        // click handler below skips detail navigation for it; any other value
                        // shows the price.
                        if (data.getSales_sataus().equals("0")) {
                            holder.setVisible(R.id.tv_goods_price, false);
                            holder.setVisible(R.id.tv_item_circle_sales_sataus, true);
                        } else {
                            holder.setVisible(R.id.tv_item_circle_sales_sataus, false);
                            holder.setVisible(R.id.tv_goods_price, true);
                        }
                        holder.setText(R.id.tv_goods_price, "￥" + data.getAfter_price());

                        Glide.with(getActivity()).load(data.getPic_url()).into((ImageView) holder.getView(R.id.iv_item_circle_img));
                        holder.setOnClickListener(R.id.iv_item_circle_img, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!data.getSales_sataus().equals("0")) {
                                    ActivityGoto.getInstance().gotoGoodsDetailsActivity(getActivity(), data, false);
                                }
                            }
                        });
                    }
                };
                // A new grid layout manager and adapter are set on every bind, so the nested grid
                // always reflects the current post.
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                recyclerView.setAdapter(goodsInfoSimpleAdapter);

            }

        };

        // 创建默认的线性LayoutManager
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 0, 0, 10));
        recyclerView.setAdapter(mAdapter);
        // Initial load of page 1 with the same third argument, "0", as every later call; a failure
        // leaves the list empty, and an empty page stops further load-more.
        HttpUtil.call(new CircleRequest(page + "", page_size + "","0"), new CirclesHttpCallBack<ArrayList<CircleDayBean>>() {
            @Override
            public void onSuccess(ArrayList<CircleDayBean> data, String time) {
                smartRefreshLayout.finishLoadmore();
                if (data.size() == 0) {
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                } else {
                    mDatas.addAll(data);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String data, String time) {


            }
        });

        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Incremented before the request; onFail below undoes it.
                page++;
                HttpUtil.call(new CircleRequest(page + "", page_size + "","0"), new CirclesHttpCallBack<ArrayList<CircleDayBean>>() {
                    @Override
                    public void onFail(String data, String time) {
                        page--;
                        smartRefreshLayout.finishLoadmore();

                    }

                    @Override
                    public void onSuccess(ArrayList<CircleDayBean> data, String time) {
                        smartRefreshLayout.finishLoadmore();
                        if (data.size() == 0) {
                            smartRefreshLayout.finishLoadmoreWithNoMoreData();
                        } else {
                            mDatas.addAll(data);
                        }

                        mAdapter.notifyDataSetChanged();
                        smartRefreshLayout.finishLoadmore();

                    }
                });
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1. page is shared with load-more, so if a load-more has
                // moved it before this response arrives, the else branch appends the data like a
                // load-more instead of replacing the list.
                page = 1;
                HttpUtil.call(new CircleRequest(page + "", page_size + "","0"), new CirclesHttpCallBack<ArrayList<CircleDayBean>>() {
                    @Override
                    public void onFail(String data, String time) {
                        smartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(ArrayList<CircleDayBean> data, String time) {
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                            mDatas.clear();
                            mDatas.addAll(data);
                            // Re-enables load-more after an earlier empty page had marked the end
                            // of the feed.
                            smartRefreshLayout.resetNoMoreData();
                        } else {
                            smartRefreshLayout.finishLoadmore();
                            if (data.size() == 0) {
                                smartRefreshLayout.finishLoadmoreWithNoMoreData();
                            } else {
                                mDatas.addAll(data);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        smartRefreshLayout.finishRefresh();
                    }
                });
            }
        });

    }


    /**
     * 分享文件
     */
    private void shard(GoodsInfo data) {
        // Runs once per picture. If permission is missing, it hides the dialog and returns, on API
        // 23 and above after requesting the permission with code 1. That picture then yields no
        // image, so uriList can't reach size and the chooser stays closed for that tap.
        int checkWriteStoragePermission = getActivity().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (checkWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                HttpUtil.hideProgressDialg();
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

                return;
            } else {
                HttpUtil.hideProgressDialg();

                return;
            }
        }

        shareMoneyRequest(data);
    }

    /**
     * The copy popup and its image are built in onActivityCreated; touchX and touchY are set by
     * the title's touch listener and read on a long press.
     */
    PopupWindow popupWindow = null;
    private int touchX, touchY;
    ImageView imageView;


    /**
     * Receives the link converted by shareMoneyRequest. If UnsupportedEncodingException is thrown
     * while the request is built, nothing is generated for this picture.
     */
    private void showBitmap(Context gContext, GoodsInfo mGoodsInfo, final String url) {
        String s = url;
        try {
            // The link is then shortened. On failure the long link is shared instead. If the
            // success JSON lacks "short_url", the exception is logged and the long link is
            // shared as well.
            HttpUtil.call(new ShareMoneyRequest(s, mGoodsInfo.getTitle(), mGoodsInfo.getPic_url(), mGoodsInfo.getNum_iid()), new CirclesHttpCallBack() {
                @Override
                public void onSuccess(Object data, String time) {
                    try {
                        // The short link is parsed as JSON from the callback's second argument,
                        // not from data.
                        String string = new JSONObject(time).getString("short_url");
                        shareMoney(mGoodsInfo, gContext, string);

                    } catch (Exception e) {
                        e.printStackTrace();
                        shareMoney(mGoodsInfo, gContext, s);
                    }
                }

                @Override
                public void onFail(String data, String time) {
                    shareMoney(mGoodsInfo, gContext, s);

                }
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }


    /**
     * 购物分享
     */

    private void shareMoney(GoodsInfo data, Context gContext, String s) {
        // A null link ends this picture's chain without producing an image.
        if (s == null) {
            return;
        }
        View viewShare;
        // The share layout is inflated off-screen and never attached, so drawImg has to measure it
        // and lay it out itself.
        viewShare = LayoutInflater.from(gContext).inflate(R.layout.layout_share_img1, null);
        ((TextView) viewShare.findViewById(R.id.txt_title)).setText(data.getTitle());
        ((TextView) viewShare.findViewById(R.id.txt_xianjia)).setText(data.getPrice());
        ((TextView) viewShare.findViewById(R.id.txt_xianjia)).setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ((TextView) viewShare.findViewById(R.id.txt_quan_after)).setText(data.getAfter_price());
        ((TextView) viewShare.findViewById(R.id.tv_quan_price)).setText("" + data.getQuan_price());
        try {
            // An empty coupon price hides the coupon row; any exception thrown here is swallowed
            // and the row keeps its default visibility.
            if (data.getQuan_price().equals("")) {
                ((LinearLayout) viewShare.findViewById(R.id.ll_share_money_price)).setVisibility(View.GONE);
            } else {
                ((LinearLayout) viewShare.findViewById(R.id.ll_share_money_price)).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.getMessage();
        }


        ImageView imgShopType = (ImageView) viewShare.findViewById(R.id.iv_shop_type);
        // Shop type "0" picks one shop icon; any other value picks the other.
        if (data.getShop_type().equals("0")) {
            imgShopType.setImageResource(R.drawable.ic_goods_details_taobao);
        } else {
            imgShopType.setImageResource(R.mipmap.ic_tianmao_light);
        }

        ImageView qrcode = (ImageView) viewShare.findViewById(R.id.img_qr_code);
        com.google.zxing.MultiFormatWriter writer = new MultiFormatWriter();
        Map<EncodeHintType, Object> hst = new HashMap<EncodeHintType, Object>();
        // Sets the quiet zone around the code to one module.
        hst.put(EncodeHintType.MARGIN, 1);
        try {
            // qrcode has not been laid out, so getWidth() returns 0 and the code is 256x256
            // (max(0,256)). On an encode error the QR view stays empty, but the share image is
            // still drawn.
            BitMatrix bitMatrix = writer.encode(s, BarcodeFormat.QR_CODE,
                    Math.max(qrcode.getWidth(), 256),
                    Math.max(qrcode.getWidth(), 256), hst);
            Bitmap bitmap = createBitmap(bitMatrix);
            qrcode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }


        // 在新线程中下载商品图片，再回到主线程绘制分享图
        new Thread() {
            public void run() {
                Bitmap picture = null;
                try {
                    picture = getBitmap(data.getPic_url());

                    final Bitmap finalPicture = picture;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        public void run() {
                            DisplayMetrics dm = new DisplayMetrics();
                            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                            if (finalPicture != null) {
                                // Scales the picture to screen width. Example: screen 1080 wide
                                // and picture 800x600 give scale 1.35 and height 810.
                                final float scale = dm.widthPixels / (float) finalPicture.getWidth();
                                final int newHeight = (int) (finalPicture.getHeight() * scale);
                                ImageView shareImageView = (ImageView) viewShare.findViewById(R.id.img);
                                shareImageView.getLayoutParams().height = newHeight;
                                shareImageView.setLayoutParams(shareImageView.getLayoutParams());
                                shareImageView.setImageBitmap(finalPicture);
                            }
                            // drawImg runs even without a picture, and the IOException branch also
                            // calls it, so a failed download still yields a share image.
                            drawImg(viewShare);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        public void run() {
                            drawImg(viewShare);
                        }
                    });
                }
            }
        }.start();

    }

    /**
     * Converts the goods click link using the user's pid and the stored "uid". The "click_url" is
     * read from the JSON in the second callback argument; on a parse error, a missing key or a
     * failed call, the original click link is used instead.
     */
    private void shareMoneyRequest(GoodsInfo mGoodsInfo) {

        HttpUtil.call(new TranfromRequest(mGoodsInfo.getClick_url(), UserManager.getPid(), SpUtils.getString(App.getApp(), "uid")), new CirclesHttpCallBack() {
            @Override
            public void onSuccess(Object data, String time) {
                try {
                    String string = new JSONObject(time).getString("click_url");
                    showBitmap(getActivity(), mGoodsInfo, string);
                } catch (Exception e) {
                    e.printStackTrace();
                    showBitmap(getActivity(), mGoodsInfo, mGoodsInfo.getClick_url());
                }
            }
            @Override
            public void onFail(String data, String time) {
                showBitmap(getActivity(), mGoodsInfo, mGoodsInfo.getClick_url());
            }
        });
    }

    /**
     * Blocking download with a 5-second connect timeout. It returns null for a non-200 response or
     * a stream that BitmapFactory can't decode, and the finally blocks close the stream and
     * disconnect on every path.
     */
    public static Bitmap getBitmap(String path) throws IOException {
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        try {
            conn.setConnectTimeout(5 * 1000);
            conn.setRequestMethod("GET");
            if (conn.getResponseCode() == 200) {
                InputStream inputStream = conn.getInputStream();
                try {
                    return BitmapFactory.decodeStream(inputStream);
                } finally {
                    inputStream.close();
                }
            }
            return null;
        } finally {
            conn.disconnect();
        }
    }

    /**
     * 绘制图片内容，得到bitmap对象
     */
    private void drawImg(View v) {
        int width, height;
        // UNSPECIFIED lets the detached view take its natural size; the layout call at the origin
        // gives it bounds so draw renders it.
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        height = v.getMeasuredHeight();
        width = v.getMeasuredWidth();
        v.layout(0, 0, width, height);
        v.setWillNotCacheDrawing(false);
        v.setDrawingCacheEnabled(true);
        v.requestLayout();
        v.buildDrawingCache();

        // An ARGB_8888 bitmap of the measured size, drawn in software onto a plain Canvas.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        v.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        v.draw(c);
        ImageView imageView = (ImageView) v.findViewById(R.id.img);
        Uri uri;
        ArrayList<Uri> imageUris = new ArrayList<Uri>();
        // Saves the rendered bitmap to the device's media store; share targets receive the
        // returned content URI.
        uri = Uri.parse(MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, null, null));
        uriList.add(uri);
        // Copies uriList into a fresh list on every call. Example: a post with three pictures has
        // size 3, so only the third completed render opens the chooser with all three URIs.
        for (int i = 0; i < uriList.size(); i++) {
            imageUris.add(uriList.get(i));
        }
        // 所有图片都生成后再一起分享
        if (imageUris.size() == size) {
            HttpUtil.hideProgressDialg();
            // ACTION_SEND_MULTIPLE sends the list as EXTRA_STREAM under a single JPEG MIME type.
            Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
            shareIntent.setType("image/jpeg");

            startActivity(Intent.createChooser(shareIntent, "多文件分享"));
        }

    }

    /**
     * 获取二维码
     */

    public Bitmap createBitmap(BitMatrix matrix) {
        // Converts the QR matrix to pixels: set modules become black and unset modules
        // transparent. Storage is row-major at index y*w+x, so for w 256 the pixel (3,2) lands at
        // index 515.
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] rawData = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int color = Color.TRANSPARENT;
                if (matrix.get(x, y)) {
                    color = Color.BLACK;
                }
                rawData[y * w + x] = color;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(rawData, 0, w, 0, 0, w, h);
        return bitmap;
    }


}
