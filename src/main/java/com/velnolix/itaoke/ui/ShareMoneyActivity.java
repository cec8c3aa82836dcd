/*
 * Lets the user pick product images, fetches a converted click link and then a short link and
 * token, fills the editable share text from a stored template, and turns the product data plus a
 * QR code of the short link into a poster bitmap that is shared through Umeng. init first sends
 * TranfromRequest and, on success, parse failure or failure, continues with shareMoneyRequest,
 * whose reply becomes shareMoneyResponse, the object every share button, the poster and the text
 * dialog read. Building the poster downloads the first selected image on a worker thread, then
 * measures, lays out and draws an off-screen view on the main thread. The selection map can also
 * be edited in ShareBigPictureActivity, whose result replaces it.
 */
package com.velnolix.itaoke.ui;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.GoodsInfo;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.adapter.ShareMoneyImgAdapter;
import com.velnolix.itaoke.ui.bean.GoodsDetailsBean;
import com.velnolix.itaoke.ui.bean.ShareMoneyPicBean;
import com.velnolix.itaoke.ui.request.ShareMoneyRequest;
import com.velnolix.itaoke.ui.request.TranfromRequest;
import com.velnolix.itaoke.ui.response.ShareMoneyResponse;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.ToastUtils;
import com.velnolix.itaoke.utils.file.FileUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Builds a share poster for one product and offers the share text for copying. The product arrives
 * as the "goodsDetailsBean" extra or as a GoodsInfo "goods" extra; all share actions wait for the
 * short link returned by shareMoneyRequest.
 */
public class ShareMoneyActivity extends Activity {

    private TextView mTxt_fanli;
    private GridView mGridview;
    private EditText mEdit;
    private TextView mBt_weixin;
    private TextView mBt_weixin_circle;
    private TextView mBt_qq;
    private TextView mBt_qzone;
    /**
     * Holds the image URLs and their selection; the grid's width and column count are both derived
     * from its item count.
     */
    ShareMoneyImgAdapter mAdapter;
    /**
     * The product being shared; set once in onCreate from one of two extras, and read by every
     * later step.
     */
    GoodsDetailsBean mGoodsInfo;
    TextView mTxt_selct_count;
    private View mLeftBack;

    private TextView mCenter;
    private TextView txt_share_txt;

    /**
     * Starts as a fresh response so share actions tapped before the network reply read an object
     * rather than null; replaced in the onSuccess of shareMoneyRequest.
     */
    ShareMoneyResponse shareMoneyResponse;
    @BindView(R.id.tv_save_picture)
    TextView tvSavePicture;
    /**
     * Position to image URL plus selected flag. It is built only when the detail image list
     * exists, so in the single pic_url branch it stays null; ShareBigPictureActivity receives and
     * returns it.
     */
    private Map<Integer,ShareMoneyPicBean> shareMoneyPicBeanMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_money);
        // Binds tvSavePicture and its click to onViewClicked through the generated binding class;
        // bindViews then looks up the remaining views by hand.
        ButterKnife.bind(this);
        bindViews();

        // The full detail bean is preferred; without it the plain GoodsInfo extra is converted, so
        // init can rely on mGoodsInfo in both cases.
        mGoodsInfo = (GoodsDetailsBean) getIntent().getSerializableExtra("goodsDetailsBean");
        if (mGoodsInfo == null) {
            mGoodsInfo = GoodsDetailsBean.from((GoodsInfo) getIntent().getSerializableExtra("goods"));
        }
        // Must exist before init, because the share-text click listener set there reads it.
        shareMoneyResponse = new ShareMoneyResponse();
        init();
    }

    private void bindViews() {
        mTxt_fanli = (TextView) findViewById(R.id.txt_fanli);
        mGridview = (GridView) findViewById(R.id.gridview);
        mEdit = (EditText) findViewById(R.id.edit);
        mBt_weixin = (TextView) findViewById(R.id.bt_weixin);
        mBt_weixin_circle = (TextView) findViewById(R.id.bt_weixin_circle);
        mBt_qq = (TextView) findViewById(R.id.bt_qq);
        mBt_qzone = (TextView) findViewById(R.id.bt_qzone);
        mTxt_selct_count = (TextView) findViewById(R.id.txt_selct_count);
        mLeftBack = findViewById(R.id.left_img);
        mCenter = (TextView) findViewById(R.id.center_text);
        txt_share_txt = (TextView) findViewById(R.id.txt_share_txt);


    }

    /**
     * Fills the grid and listeners, then starts the two-step link request chain that ends in
     * shareMoneyRequest.
     */
    private void init() {
        mCenter.setText("创建分享");
        mTxt_fanli.setText(mGoodsInfo.getShare_money() + "");
        DisplayMetrics display = new DisplayMetrics();
        // With a detail image list, every image is shown and given an unselected map entry;
        // otherwise only the main picture URL is shown and no map is built.
        if (mGoodsInfo.getDetails().getImages() != null) {

            mAdapter = new ShareMoneyImgAdapter(this, mGoodsInfo.getDetails().getImages());
            shareMoneyPicBeanMap = new HashMap<>();
            for (int i=0;i<mGoodsInfo.getDetails().getImages().size();i++){

                ShareMoneyPicBean shareMoneyPicBean = new ShareMoneyPicBean((String) mGoodsInfo.getDetails().getImages().get(i),false);

                shareMoneyPicBeanMap.put(i,shareMoneyPicBean);

            }

        } else {
            List<String> list = new ArrayList<>();
            list.add(mGoodsInfo.getPic_url());
            mAdapter = new ShareMoneyImgAdapter(this, list);
        }

        // The grid width is item count times 84 dp converted to pixels; for example 5 images at
        // density 2.0 give 5 * 84 * 2 = 840 px.
        getWindowManager().getDefaultDisplay().getMetrics(display);
        float scale = display.density;
        int weight = (int) (mAdapter.getCount() * 84 * scale);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(weight, LinearLayout.LayoutParams.MATCH_PARENT);
        mGridview.setLayoutParams(params); // 设置GirdView布局参数,横向布局的关键
        mGridview.setColumnWidth((int) (80 * scale)); // 设置列表项宽
        mGridview.setHorizontalSpacing(((int) (5 * scale))); // 设置列表项水平间距
        mGridview.setStretchMode(GridView.NO_STRETCH);
        // One column per item puts all images in a single row.
        mGridview.setNumColumns(mAdapter.getCount()); // 设置列数量=列表集合数


        mAdapter.setLininter(new ShareMoneyImgAdapter.OnSelectLininter() {
            @Override
            public void onSelect(int pos) {
                SpannableString s = new SpannableString("已选" + pos + "张");
                // The span runs from index 2 to one before the end, so only the number is red; for
                // "已选12张" (length 5) it covers indices 2 to 4, the "12".
                s.setSpan(new ForegroundColorSpan(Color.RED), 2, s.length() - 1, 0);
                mTxt_selct_count.setText(s);
            }
        });

        // Initial count of zero, shown before the adapter reports any selection.
        SpannableString s = new SpannableString("已选" + 0 + "张");
        s.setSpan(new ForegroundColorSpan(Color.RED), 2, s.length() - 1, 0);
        mTxt_selct_count.setText(s);
        mGridview.setAdapter(mAdapter);
        mLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBt_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shard(SHARE_MEDIA.WEIXIN);
            }
        });
        mBt_weixin_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shard(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        mBt_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shard(SHARE_MEDIA.QQ);
            }
        });
        mBt_qzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shard(SHARE_MEDIA.QZONE);
            }
        });

        txt_share_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current edited text plus the short link and token; if the link
                // request has not answered yet, these come from the fresh response.
                new ShareMoneyDialog(ShareMoneyActivity.this,mEdit.getText().toString(),shareMoneyResponse.getShort_url(),shareMoneyResponse.getTaotoken()).show();
            }
        });

        // Converts the product's click URL using the user's pid and the uid stored in shared
        // preferences.
        HttpUtil.call(new TranfromRequest(mGoodsInfo.getClick_url(), UserManager.getPid(), SpUtils.getString(App.getApp(), "uid")), new CirclesHttpCallBack() {
            @Override
            public void onSuccess(Object result, String json) {
                String click_url = null;
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // getString throws when the key is missing, which the catch turns into a
                    // fallback to the product's own click URL.
                    click_url = jsonObject.getString("click_url");


                    shareMoneyRequest(click_url);
                } catch (Exception e) {
                    e.printStackTrace();
                    shareMoneyRequest(mGoodsInfo.getClick_url());
                }


            }

            @Override
            public void onFail(String errorCode, String errorMsg) {
                // The failure path also continues with the unconverted URL, so the short link is
                // requested on success, parse failure and failure alike.
                shareMoneyRequest(mGoodsInfo.getClick_url());

            }
        });


    }

    /**
     * Requests the short link, token and images for the given click URL, then builds the share
     * text from the stored "share_text" template.
     */
    private void shareMoneyRequest(String jsonurl)
    {
        try {
            // The request's constructor can throw UnsupportedEncodingException; in that case
            // nothing is sent and shareMoneyResponse stays unchanged.
            HttpUtil.call(new ShareMoneyRequest(jsonurl, mGoodsInfo.getTitle(), mGoodsInfo
                            .getPic_url(), mGoodsInfo.getNum_iid())
                    , new CirclesHttpCallBack<ShareMoneyResponse>() {
                        @Override
                        public void onSuccess(ShareMoneyResponse result, String json) {
                            shareMoneyResponse = result;
                            String share_text = new String(SpUtils.getString(ShareMoneyActivity.this, "share_text"));
                            String title = mGoodsInfo.getTitle();
                            String price = mGoodsInfo.getPrice();
                            String after_price = mGoodsInfo.getAfter_price();
                            // String.replace throws on a null replacement, so a missing short link
                            // or token becomes an empty string.
                            String short_url = shareMoneyResponse.getShort_url() == null ? "" : shareMoneyResponse.getShort_url();
                            String taotoken = shareMoneyResponse.getTaotoken() == null ? "" : shareMoneyResponse.getTaotoken();
                            // Each placeholder is replaced everywhere it appears; for example
                            // "{title} {short_url}" with title "Cup" and short link "s" becomes
                            // "Cup s".
                            String shareText = share_text.replace("{title}", title)
                                    .replace("{price}", price)
                                    .replace("{after_price}", after_price)
                                    .replace("{short_url}", short_url)
                                    .replace("{taotoken}", taotoken);
                            mEdit.setText(shareText);
                            if (shareMoneyResponse.getImages() != null) {
                                // Images from the reply replace the adapter's URL list only when
                                // present; the selection map is not rebuilt here.
                                mAdapter.setUrlList(shareMoneyResponse.getImages());
                            }

                        }

                        @Override
                        public void onFail(String errorCode, String errorMsg) {
                            // On failure only the server message is shown; shareMoneyResponse
                            // keeps its previous value.
                            ToastUtils.showShort(ShareMoneyActivity.this, errorMsg);

                        }


                    });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


    }

    /**
     * Share gate in order: write permission, at least one selected image, then poster building.
     */
    private void shard(SHARE_MEDIA type) {
        if (checkCallingOrSelfPermission(WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // On API 23 and above the permission is requested with code 1; either way this call
            // returns without sharing, so the share starts on a later tap.
            if (Build.VERSION.SDK_INT >= 23)
                requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE}, 1);
            else
                ToastUtils.showShort(this, "请开启应用读写SDCard文件权限");
            return;
        }

        List<String> urls = mAdapter.getSelectUrl();
        if (urls == null || urls.size() == 0) {
            ToastUtils.showShort(this, "请选择图片分享");
            return;
        }
        // Only the first selected URL goes into the poster.
        showBitmap(this, urls.get(0), shareMoneyResponse.getShort_url(), type);
    }

    /**
     * Inflates the poster layout off screen, fills text, badge and QR code, then downloads the
     * product image and hands the finished view to drawImg.
     */
    private void showBitmap(Context context, final String imgUrl, String conde, final SHARE_MEDIA type) {
        // Without a short link there is nothing to encode, so no poster is built and no message is
        // shown.
        if (conde == null) {
            return;
        }
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_share_img1, null);
        ((TextView) view.findViewById(R.id.txt_title)).setText(mGoodsInfo.getTitle());
        ((TextView) view.findViewById(R.id.txt_xianjia)).setText(mGoodsInfo.getPrice());
        ((TextView) view.findViewById(R.id.txt_xianjia)).setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
        ((TextView) view.findViewById(R.id.txt_quan_after)).setText(mGoodsInfo.getAfter_price());
        ((TextView) view.findViewById(R.id.tv_quan_price)).setText(mGoodsInfo.getQuan_price() + "");
        try {
            // An empty coupon price hides the coupon row; a null value throws here and the catch
            // leaves the row visibility as inflated.
            if (mGoodsInfo.getQuan_price().equals("")) {
                ((LinearLayout) view.findViewById(R.id.ll_share_money_price)).setVisibility(View.GONE);
            } else {
                ((LinearLayout) view.findViewById(R.id.ll_share_money_price)).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

            e.getMessage();
        }

        ImageView iv_shop_type = (ImageView) view.findViewById(R.id.iv_shop_type);

        // Shop type 0 selects one badge and any other value the other.
        if (mGoodsInfo.getShop_type() == 0) {
            iv_shop_type.setImageResource(R.drawable.ic_goods_details_taobao);
        } else {
            iv_shop_type.setImageResource(R.mipmap.ic_tianmao_light);
        }
        //生成二维码
        ImageView img_qr_code = (ImageView) view.findViewById(R.id.img_qr_code);
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // Keeps the quiet zone around the code to one module.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix bitMatrix = null;
        try {
            // The inflated view is not laid out yet, so getWidth returns 0 and the code is encoded
            // as a 256 by 256 matrix.
            int width = Math.max(img_qr_code.getWidth(), 256);
            bitMatrix = multiFormatWriter.encode(conde, BarcodeFormat.QR_CODE, width, width, hints);
            // An encoding exception leaves the QR image empty, but the poster is still built
            // below.
            img_qr_code.setImageBitmap(createBitmap(bitMatrix));

        } catch (WriterException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // The download runs off the main thread; both outcomes are posted back to the main looper
        // because view changes must happen there.
        new Thread() {
            public void run() {
                try {
                    // getBitmap returns null for a non-200 reply or undecodable data, and that
                    // case shows the same failure toast as an IOException.
                    final Bitmap bitmap = getBitmap(imgUrl);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (bitmap == null) {
                                ToastUtils.showShort(ShareMoneyActivity.this, "分享失败");
                                return;
                            }
                            //商品图片计算高度
                            //获取屏幕宽度
                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                            int width = displayMetrics.widthPixels;
                            // Scales the image height to the screen width; for a 1080 px screen
                            // and a 540 x 800 image the scale is 2.0 and the height 1600.
                            float scale = (float) width / bitmap.getWidth();
                            int img_height = (int) (bitmap.getHeight() * scale);

                            ImageView img = (ImageView) view.findViewById(R.id.img);
                            img.getLayoutParams().height = img_height;
                            img.setLayoutParams(img.getLayoutParams());

                            img.setImageBitmap(bitmap);
                            // Drawn only after the image is set, so the poster includes it.
                            drawImg(view, type);
                        }
                    });


                } catch (IOException e) {
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort(ShareMoneyActivity.this, "分享失败");
                        }
                    });
                }
            }
        }.start();


    }

    /**
     * Sends a GET with a 5 second connect timeout, decodes the body only on HTTP 200 and otherwise
     * returns null; the stream and connection are closed in finally, and network or URL errors
     * surface as IOException.
     */
    public static Bitmap getBitmap(String path) throws IOException {

        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        try {
            conn.setConnectTimeout(5000);//设置超时
            conn.setRequestMethod("GET");
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = conn.getInputStream();
                try {
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    return bitmap;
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
     * The poster view is never attached to a window, so it must be measured and laid out by hand
     * before it can be drawn.
     */
    private void drawImg(View v, SHARE_MEDIA type) {

        // UNSPECIFIED specs let the view take its natural size instead of being constrained by a
        // parent.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(widthMeasureSpec, heightMeasureSpec);

        int measuredHeight = v.getMeasuredHeight();
        int measuredWidth = v.getMeasuredWidth();
        v.layout(0, 0, measuredWidth, measuredHeight);

        v.setWillNotCacheDrawing(false);
        v.setDrawingCacheEnabled(true);
        v.requestLayout();
        v.buildDrawingCache();

        // The bitmap matches the measured size; Bitmap.createBitmap throws
        // IllegalArgumentException if either size is zero.
        Bitmap bmp = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp); //根据一个 Bitmap 对象创建一个 Canvas 对象
        // Software rendering is used so drawing onto the bitmap canvas reproduces the whole view.
        v.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        v.draw(canvas); //把该 View 对象的内容画到指定画布上

        ImageView img = (ImageView) v.findViewById(R.id.img);

        // Hands the rendered poster to the chosen platform.
        show(bmp, type);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 3 is the one used by onViewClicked; the returned map replaces the local one and is
        // pushed into the adapter.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            shareMoneyPicBeanMap = (Map<Integer, ShareMoneyPicBean>) data.getSerializableExtra("shareMoneyPicBeanMap");
            mAdapter.setSelected(shareMoneyPicBeanMap);
        }
        // Forwarded for every request code so Umeng can deliver share results to its listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Wraps the bitmap for Umeng and shares it to the given platform; the callback reports
     * success, error and cancel with toasts.
     */
    private void show(Bitmap bmp, final SHARE_MEDIA type) {
        final UMImage image = new UMImage(ShareMoneyActivity.this, bmp);
        new ShareAction(this)
                .setPlatform(type) // 传入平台
                .withMedia(image)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtils.showShort(ShareMoneyActivity.this, "分享成功");

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.showShort(ShareMoneyActivity.this, "分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.showShort(ShareMoneyActivity.this, "分享取消");
                    }
                }).share();
    }


    /**
     * 创建二维码
     */
    public Bitmap createBitmap(BitMatrix matrix) {
        // Maps each set module to black and each unset one to transparent in row-major order; with
        // w = 256, row 1 column 2 lands at index 258. matrix.get takes the column first.
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] rawData = new int[w * h];
        for (int i = 0; i < h; i++) {
            for (int j = 0; j < w; j++) {
                int color = Color.TRANSPARENT;
                if (matrix.get(j, i)) {
                    color = Color.BLACK;
                }
                rawData[i * w + j] = color;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(rawData, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Downloads each URL on a worker thread and saves it through FileUtils.saveBitmap, skipping
     * any that fail, then sends all saved URIs in one multi-image send intent aimed at a fixed
     * component, wrapped in a chooser.
     */
    public static void shareImages(final Context context, final List<String> imageUrls) {
        new Thread() {
            @Override
            public void run() {
                ArrayList<Uri> uriList = new ArrayList<Uri>();
                for (int i = 0; i < imageUrls.size(); i++) {
                    try {
                        Bitmap bitmap = getBitmap(imageUrls.get(i));
                        Uri uri = FileUtils.saveBitmap(context, bitmap);
                        if (uri != null) {
                            uriList.add(uri);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                // Needed because the context may not be an activity, and the activity is started
                // from a background thread.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
                intent.setType("image/*");
                intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
                context.startActivity(Intent.createChooser(intent, "分享图片"));
            }
        }.start();


    }

    /**
     * Shows the share text, fills its two placeholders with the link and token, copies the result
     * to the clipboard as soon as it is built, and offers buttons that pass the text to other
     * apps.
     */
    class ShareMoneyDialog extends Dialog {

        public ShareMoneyDialog(@NonNull Context context,String message,String click_url,String tao_token) {
            super(context);
            setContentView(R.layout.dialog_share_money);
            ((TextView) findViewById(R.id.txt_message)).setText(message);

            // A null token becomes an empty string so the replace below does not throw on it.
            if(tao_token==null)
            {
                tao_token="";
            }
            // With no message the dialog is dismissed before the clipboard or any listener is set.
            if(TextUtils.isEmpty(message)) {
                dismiss();
                return;
            }

            // Replaces two literal placeholder strings with the short link and the token.
            final String pdd_feedback = message
                    .replace("{选择分享渠道后自动生成链接}", click_url)
                    .replace("{￥选择分享渠道后自动生成淘口令￥}", tao_token);


            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // Copied at construction, before any button is tapped, so the user can paste it in the
            // app that the buttons open.
            cmb.setPrimaryClip(ClipData.newPlainText(null, pdd_feedback));

            findViewById(R.id.txt_weixin).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent();
                        // Opens the launcher screen of a fixed external package; the text travels
                        // only via the clipboard, and a failed start shows a toast.
                        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent.setAction(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(cmp);
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.showLong(App.getApp(),"打开微信失败，请检查是否安装微信！");
                    }
                }
            });
            findViewById(R.id.txt_qq).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, pdd_feedback);
                    intent.setType("text/plain");

                    try {
                        // Sends the text to a fixed class of another package through a chooser; if
                        // that throws, the plain intent is started instead.
                        intent.setClassName("com.tencent.mobileqq","com.tencent.mobileqq.activity.JumpActivity");
                        Intent chooser = Intent.createChooser(intent, "选择分享途径");
                        if (null == chooser){
                            return;
                        }

                        startActivity(chooser);
                    } catch (Exception e) {
                        startActivity(intent);
                    }


                }
            });
            findViewById(R.id.txt_other).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Generic text send, left to the system to resolve.
                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, pdd_feedback);
                    intent.setType("text/plain");
                    startActivity(intent);
                }
            });


        }

        /**
         * Shares plain text through Umeng; only errors are reported, as a log entry under the tag
         * "AAA".
         */
        private void shareText(SHARE_MEDIA type, String text) {
            new ShareAction(ShareMoneyActivity.this)
                    .setPlatform(type) // 传入平台
                    .withText(text)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            Log.e("AAA", throwable.toString());
                            throwable.printStackTrace();
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    }).share();

        }

    }


    /**
     * Opens the large-picture screen with the current selection map, which is null when only the
     * single picture URL was shown; result code 3 is handled in onActivityResult.
     */
    @OnClick(R.id.tv_save_picture)
    public void onViewClicked() {
        Intent intent = new Intent(this,ShareBigPictureActivity.class);
        intent.putExtra("shareMoneyPicBeanMap",(Serializable) shareMoneyPicBeanMap);
        startActivityForResult(intent,3);
    }
}
