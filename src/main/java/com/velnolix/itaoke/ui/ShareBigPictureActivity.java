/*
 * Lets the user browse a map of pictures in a ViewPager, toggle a selected flag on each one, and
 * save the current picture or every picture to external storage. The map arrives as an intent
 * extra and is edited in place. back() returns the map to the caller, and every exit path shown
 * here goes through it. The index field follows the shown page, so the toggle and the single save
 * act on that page. The count field tracks how many entries are selected. Images are fetched
 * through Glide as encoded bytes and written into a poster folder, and each written file is then
 * announced to the media scanner.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.ui.adapter.BigPicPageAdapter;
import com.velnolix.itaoke.ui.adapter.GallyPageTransformer;
import com.velnolix.itaoke.ui.bean.ShareMoneyPicBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.Map;

public class ShareBigPictureActivity extends Activity {
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_back)
    TextView tv_back;

    @BindView(R.id.title_bar_back)
    ImageView title_bar_back;

    @BindView(R.id.iv_gouhao)
    ImageView iv_gouhao;

    @BindView(R.id.tv_page_index)
    TextView tv_page_index;

    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.tv_select_size)
    TextView tv_select_size;

    @BindView(R.id.tv_save_all)
    TextView tvSaveAll;
    @BindView(R.id.title_bar_cancel)
    TextView titleBarCancel;
    @BindView(R.id.title_bar_root)
    TextView titleBarRoot;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.iv_right_menu)
    ImageView ivRightMenu;
    /**
     * Keys are page positions 0 to size-1, because both get(index) and the loop in saveAllPic look
     * entries up by position.
     */
    private Map<Integer, ShareMoneyPicBean> shareMoneyPicBeanMap;
    /**
     * Position of the page on screen; it starts at 0 to match the first page the pager shows.
     */
    int index = 0;
    /**
     * Number of selected entries. It is counted once from the incoming map and then moved up or
     * down by one on each toggle.
     */
    int count = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_share_money_big_picture);
        ButterKnife.bind(this);
        beforeInitView();
        initView();
        bindListener();
    }

    public void beforeInitView() {
        // Unchecked cast of the extra. If the extra is missing the map is null, and the loop below
        // throws NullPointerException.
        shareMoneyPicBeanMap = (Map<Integer, ShareMoneyPicBean>) getIntent().getSerializableExtra("shareMoneyPicBeanMap");
        for (ShareMoneyPicBean shareMoneyPicBean : shareMoneyPicBeanMap.values()) {
            if (shareMoneyPicBean.isSelected()) {
                count++;
            }
        }
        tv_select_size.setText("已选" + count + "张");
        // Pages are shown 1-based, so a map of 5 entries starts at "1/5".
        tv_page_index.setText(1 + "/" + shareMoneyPicBeanMap.size());
        // Assumes an entry under key 0 exists; a map without it makes get return null and this
        // line throws.
        if (shareMoneyPicBeanMap.get(index).isSelected()) {
            iv_gouhao.setImageResource(R.drawable.choosed_like_icon);
        } else {
            iv_gouhao.setImageResource(R.drawable.unchoose_like_icon);
        }

    }


    public void initView() {
        // Setting the limit to the map size keeps every page built at once. With 6 pictures, up to
        // 6 pages on each side of the current one stay alive, so scrolling never rebuilds a page.
        vp.setOffscreenPageLimit(shareMoneyPicBeanMap.size());
        vp.setPageTransformer(true, new GallyPageTransformer());
        BigPicPageAdapter bigPicPageAdapter = new BigPicPageAdapter(shareMoneyPicBeanMap, ShareBigPictureActivity.this);
        vp.setAdapter(bigPicPageAdapter);


        // Keeps index in step with the visible page so the checkmark, the toggle and savePic all
        // refer to the same entry.
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position;
                // The addition happens before the string joins, so position 2 of 5 shows "3/5",
                // not "21/5".
                tv_page_index.setText(position + 1 + "/" + shareMoneyPicBeanMap.size());
                if (shareMoneyPicBeanMap.get(index).isSelected()) {
                    iv_gouhao.setImageResource(R.drawable.choosed_like_icon);
                } else {
                    iv_gouhao.setImageResource(R.drawable.unchoose_like_icon);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Routes the system back key through back(), so selection changes are returned instead of
     * dropped.
     */
    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Returns the same map the screen has been editing, with RESULT_OK; the caller reads it from
     * the same extra key it sent.
     */
    private void back() {
        Intent intent = new Intent();
        intent.putExtra("shareMoneyPicBeanMap", (Serializable) shareMoneyPicBeanMap);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void bindListener() {
        title_bar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePic();
            }
        });

        tvSaveAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(ShareBigPictureActivity.this, "正在保存所有图片，请稍等...", Toast.LENGTH_SHORT).show();
                saveAllPic();
            }
        });
        // Flips the selected flag of the current entry and updates the icon and count in step.
        // Selecting a picture raises count by one, and clearing it lowers count by one.
        iv_gouhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareMoneyPicBean shareMoneyPicBean = shareMoneyPicBeanMap.get(index);
                if (shareMoneyPicBean.isSelected()) {
                    shareMoneyPicBean.setSelected(false);
                    iv_gouhao.setImageResource(R.drawable.unchoose_like_icon);
                    count--;
                } else {
                    shareMoneyPicBean.setSelected(true);
                    iv_gouhao.setImageResource(R.drawable.choosed_like_icon);
                    count++;
                }
                shareMoneyPicBeanMap.put(index, shareMoneyPicBean);

                tv_select_size.setText("已选" + count + "张");
            }
        });
    }

    private void savePic() {
        ShareMoneyPicBean shareMoneyPicBean = shareMoneyPicBeanMap.get(index);
        // Strings starting with http are passed to Glide as they are; any other string is first
        // parsed into a Uri.
        if (shareMoneyPicBean.getImg().startsWith("http")) {
            // Glide decodes the image to a bitmap and re-encodes it to bytes; the file is written
            // only once that result is ready.
            Glide.with(this).load(shareMoneyPicBean.getImg()).asBitmap().toBytes().into(new SimpleTarget<byte[]>() {
                @Override
                public void onResourceReady(byte[] bytes, GlideAnimation<? super byte[]> glideAnimation) {
                    try {
                        // The file name is the current epoch milliseconds plus .jpg, so repeated
                        // single saves get distinct names.
                        savaFileToSD(ShareBigPictureActivity.this, System.currentTimeMillis() + ".jpg", bytes);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            Glide.with(this).load(Uri.parse(shareMoneyPicBean.getImg())).asBitmap().toBytes().into(new SimpleTarget<byte[]>() {
                @Override
                public void onResourceReady(byte[] bytes, GlideAnimation<? super byte[]> glideAnimation) {
                    try {
                        savaFileToSD(ShareBigPictureActivity.this, System.currentTimeMillis() + ".jpg", bytes);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    /**
     * Starts one independent Glide load for each key from 0 to size-1, whether or not the entry is
     * selected. Only the write for the last key carries showToast as true, so the earlier writes
     * stay silent on success.
     */
    private void saveAllPic() {
        boolean showToast = false;
        for (int i = 0; i < shareMoneyPicBeanMap.size(); i++) {
            if (i == shareMoneyPicBeanMap.size() - 1) {
                showToast = true;
            }
            ShareMoneyPicBean shareMoneyPicBean = shareMoneyPicBeanMap.get(i);
            // Final copies let the anonymous targets capture this iteration's index and flag.
            final int finalI = i;
            if (shareMoneyPicBean.getImg().startsWith("http")) {
                final boolean finalShowToast = showToast;
                Glide.with(this).load(shareMoneyPicBean.getImg()).asBitmap().toBytes().into(new SimpleTarget<byte[]>() {
                    @Override
                    public void onResourceReady(byte[] bytes, GlideAnimation<? super byte[]> glideAnimation) {
                        try {
                            // The index is added to the millisecond stamp, so two pictures saved
                            // within the same millisecond still get different names, such as
                            // <millis>_0.jpg and <millis>_1.jpg.
                            savaAllFileToSD(ShareBigPictureActivity.this, System.currentTimeMillis() + "_" + finalI + ".jpg", bytes, finalShowToast);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                final boolean finalShowToast1 = showToast;
                Glide.with(this).load(Uri.parse(shareMoneyPicBean.getImg())).asBitmap().toBytes().into(new SimpleTarget<byte[]>() {
                    @Override
                    public void onResourceReady(byte[] bytes, GlideAnimation<? super byte[]> glideAnimation) {
                        try {
                            savaAllFileToSD(ShareBigPictureActivity.this, System.currentTimeMillis() + "_" + finalI + ".jpg", bytes, finalShowToast1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        }


    }

    /**
     * Writes one image only when external storage reports MEDIA_MOUNTED. It creates <external
     * root>/poster when that folder is missing, writes the bytes as filename, shows a success
     * toast only when showToast is true, then broadcasts a scan request so the gallery lists the
     * new file. An IOException is logged and shown as a failure toast.
     */
    public void savaAllFileToSD(Context context, String filename, byte[] imgData, boolean showToast) throws Exception {
        //如果SD卡已挂载
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            FileOutputStream output = null;
            try {
                String path = Environment.getExternalStorageDirectory().getCanonicalPath();
                String filePath = path+"/poster";

                File fileDir = new File(filePath);
                if(!fileDir.exists()){
                    fileDir.mkdirs();
                }
                filePath = filePath + "/"+filename;
                output = new FileOutputStream(filePath);
                output.write(imgData);
                // Only the last write of a save-all run sets this, so one run shows a single
                // success toast instead of one per picture.
                if (showToast){
                    Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
                }
                // Asks the media scanner to index the file so it appears in the gallery without a
                // rescan of the whole storage.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(filePath)));
                context.sendBroadcast(intent);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            } finally {
                try {
                    if (output != null)
                        output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


        } else {
            Toast.makeText(context, "请检查SD卡是否可用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same steps as savaAllFileToSD, except that it always shows the success toast after writing,
     * and an IOException is only logged without a failure toast.
     */
    public void savaFileToSD(Context context, String filename, byte[] imgData) throws Exception {
        //如果SD卡已挂载
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            FileOutputStream output = null;
            try {
                String path = Environment.getExternalStorageDirectory().getCanonicalPath();
                String filePath = path+"/poster";

                File fileDir = new File(filePath);
                if(!fileDir.exists()){
                    fileDir.mkdirs();
                }
                filePath = filePath + "/"+filename;
                output = new FileOutputStream(filePath);
                output.write(imgData);
                Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(filePath)));
                context.sendBroadcast(intent);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (output != null)
                        output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


        } else {
            Toast.makeText(context, "请检查SD卡是否可用", Toast.LENGTH_SHORT).show();
        }
    }

}
