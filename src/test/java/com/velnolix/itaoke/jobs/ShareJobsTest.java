package com.velnolix.itaoke.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.GoodsInfo;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.testing.ServerTest;
import com.velnolix.itaoke.ui.ShareBigPictureActivity;
import com.velnolix.itaoke.ui.ShareMoneyActivity;
import com.velnolix.itaoke.user.GoodsDetailsActivity;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.response.LaunchResponse;
import com.velnolix.itaoke.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShareJobsTest extends ServerTest {

    @Before
    public void signedInWithLaunch() {
        final boolean[] done = new boolean[1];
        UserManager.getManager().launch(new CirclesHttpCallBack<LaunchResponse>() {
            @Override
            public void onSuccess(LaunchResponse data, String json) {
                done[0] = true;
            }

            @Override
            public void onFail(String statusCode, String message) {
            }
        });
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return done[0];
            }
        });
        loginSeedUser();
        shadowOf(App.getApp()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String qr(Bitmap b) throws Exception {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    @Test
    public void shareAProductFillsTheTextAndSharesAPosterOfThePickedImage() throws Exception {
        SpUtils.putString(App.getApp(), "share_text", UserManager.getManager().getLaunchResponse().getShare_text());
        GoodsInfo info = new GoodsInfo();
        info.setNum_iid("600001");
        Activity details = open(GoodsDetailsActivity.class, new Intent().putExtra("goodsInfo", info));
        details.findViewById(R.id.iv_goods_details_share).performClick();
        ShareMoneyActivity share = open(ShareMoneyActivity.class, shadowOf(details).getNextStartedActivity());

        String shareText = ((EditText) share.findViewById(R.id.edit)).getText().toString();
        System.out.println("TEXT " + shareText);
        assertTrue(shareText, shareText.contains(server.root() + "s/") && !shareText.contains("{"));

        share.findViewById(R.id.tv_save_picture).performClick();
        Intent toBig = shadowOf(share).getNextStartedActivity();
        ActivityController<ShareBigPictureActivity> big = Robolectric.buildActivity(ShareBigPictureActivity.class, toBig).setup();
        settle(5);
        big.get().findViewById(R.id.iv_gouhao).performClick();
        big.get().onBackPressed();
        shadowOf(share).receiveResult(toBig, Activity.RESULT_OK, shadowOf(big.get()).getResultIntent());
        assertEquals("已选1张", text(share, R.id.txt_selct_count));

        share.findViewById(R.id.bt_weixin).performClick();
        settle(20);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        Bitmap poster = ((UMImage) ShareAction.lastShared).asBitmap();
        System.out.println("POSTER " + poster.getWidth() + "x" + poster.getHeight());
        System.out.println("QR " + qr(poster));
    }
}
