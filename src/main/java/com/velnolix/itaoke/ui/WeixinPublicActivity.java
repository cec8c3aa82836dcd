/*
 * Shows a static page with two close controls, a call icon and a code image. Tapping the call icon
 * opens a confirmation dialog and, on confirm, places a phone call once CALL_PHONE is granted.
 * Long-pressing the image opens a save dialog and, on confirm, has Glide encode a bundled image to
 * bytes that savaFileToSD writes to a poster folder on external storage. Each press builds a new
 * dialog, which dismisses itself before acting.
 */
package com.velnolix.itaoke.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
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
import com.velnolix.itaoke.utils.DialogTilt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class WeixinPublicActivity extends AppCompatActivity {
    @BindView(R.id.tv_i_see)
    TextView tv_i_see;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.iv_phone_call)
    ImageView iv_phone_call;
    @BindView(R.id.iv_code)
    ImageView iv_code;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weixin_public);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The text and the left image both just finish the activity.
        tv_i_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WeixinPublicActivity.this.finish();
            }
        });
        left_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WeixinPublicActivity.this.finish();
            }
        });
        iv_phone_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap. Its close callback receives whether the user
                // confirmed and dismisses the dialog in either case before acting.
                new DialogTilt(WeixinPublicActivity.this)
                        .config(R.layout.dialog_call, Gravity.CENTER, DialogTilt.AnimInType.CENTER, 270, false, new DialogTilt.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                dialog.dismiss();
                                if (confirm) {
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    Uri data = Uri.parse("tel:" + "000-00000000");
                                    intent.setData(data);
                                    // ACTION_CALL dials directly and needs CALL_PHONE. Without the
                                    // grant, the permission is requested and this call is skipped.
                                    if (ActivityCompat.checkSelfPermission(WeixinPublicActivity.this, Manifest.permission.CALL_PHONE)
                                            != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(WeixinPublicActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 0);
                                        return;
                                    }
                                    startActivity(intent);
                                }
                            }
                        })
                        .show();
            }
        });

        iv_code.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Same dialog pattern as the call icon, with the save layout. Confirming only
                // starts an asynchronous load, so the file is written later, when Glide delivers
                // the bytes, not inside this click.
                new DialogTilt(WeixinPublicActivity.this)
                        .config(R.layout.dialog_save_img, Gravity.CENTER, DialogTilt.AnimInType.CENTER, 270, false, new DialogTilt.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                dialog.dismiss();
                                if (confirm) {
                                    // asBitmap().toBytes() decodes the mipmap resource and
                                    // re-encodes it into a byte array, which the SimpleTarget
                                    // receives in onResourceReady.
                                    Glide.with(WeixinPublicActivity.this).load(R.mipmap.ic_code).asBitmap().toBytes().into(new SimpleTarget<byte[]>() {
                                        @Override
                                        public void onResourceReady(byte[] resource, GlideAnimation<? super byte[]> glideAnimation) {
                                            try {
                                                // The name is the current time in milliseconds plus
                                                // .jpg, so successive saves get distinct files
                                                // unless two land in the same millisecond. Anything
                                                // savaFileToSD throws beyond the IOExceptions it
                                                // handles itself ends up in this catch.
                                                savaFileToSD(WeixinPublicActivity.this, System.currentTimeMillis() + ".jpg", resource);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                }
                            }
                        })
                        .show();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }


    /**
     * 保存byte数组文件到SDCard上去
     *
     * @param fileName 文件名
     * @param buffer  文件数据
     * @throws Exception
     */
    public void savaFileToSD(Context context, String fileName, byte[] buffer) throws Exception {
        //如果手机已插入sd卡
        String filePath;
        String url = "";
        // Only the mounted state proceeds; any other state, including read-only, just shows the
        // toast in the else branch.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            FileOutputStream output = null;

            try {
                // getCanonicalPath resolves the storage root to its real path and can throw
                // IOException, which is why it sits inside this try. The folder is created with
                // its parents on first use.
                filePath = Environment.getExternalStorageDirectory().getCanonicalPath() + "/poster";
                File dir = new File(filePath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                filePath = filePath + "/" + fileName;
                url = filePath;
                // FileOutputStream creates or truncates the file, so saving under an existing name
                // replaces it.
                output = new FileOutputStream(filePath);
                //将byte数组写入文件
                output.write(buffer);
                // The success toast shows only after write returns. The media scanner broadcast
                // then lets gallery apps index the new file by its file URI.
                Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(new File(url));
                mediaScanIntent.setData(contentUri);
                context.sendBroadcast(mediaScanIntent);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            } finally {
                // output stays null if the path or open step failed, so close runs only on a
                // stream that was opened; an error on close is only logged.
                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            Toast.makeText(context, "请检查SD卡是否可用", Toast.LENGTH_SHORT).show();
        }
    }
}
