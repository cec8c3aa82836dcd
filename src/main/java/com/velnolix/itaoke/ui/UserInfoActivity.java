/*
 * Shows and edits the signed-in user's profile: nickname, avatar, invitation-code binding and
 * Taobao authorization through AlibcLogin, plus links to the Alipay account and account-security
 * screens. onCreate reads the starting values from SpUtils preferences. Each successful server or
 * login callback writes the new value to those preferences and to the views. An avatar change runs
 * as a chain of startActivityForResult calls: an album pick (request 1) or a camera capture
 * (request 2) goes to cropPhoto, and the crop result (request 3) is written to a JPEG by
 * setPicToView and then uploaded with UserManager.upAvatar. The static path field carries the
 * camera output file through that chain and is saved in onSaveInstanceState so it survives
 * recreation of the activity.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.bumptech.glide.Glide;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.user.AlipayAccountActivity;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.response.UpFileResponse;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.ToastUtils;
import com.velnolix.itaoke.utils.verifycode.RegexUtils;
import com.velnolix.itaoke.utils.widgets.RoundImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import org.json.JSONObject;

public class UserInfoActivity extends Activity {

    @BindView(R.id.tv_alipay)
    TextView tv_alipay;

    @BindView(R.id.left_img)
    ImageView iv_back;

    @BindView(R.id.title_top)
    RelativeLayout title_top;

    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.layout_nick_name)
    LinearLayout layout_nick_name;

    @BindView(R.id.riv_head)
    RoundImageView riv_head;

    @BindView(R.id.tv_tao_auth)
    TextView tv_tao_auth;
    @BindView(R.id.tv_tao_account)
    TextView tv_tao_account;

    @BindView(R.id.layout_alipay)
    LinearLayout layout_alipay;

    @BindView(R.id.tv_ali_account)
    TextView tv_ali_account;

    @BindView(R.id.tv_account_sec)
    TextView tv_account_sec;

    @BindView(R.id.tv_invitation_code)
    TextView tv_invitation_code;
    @BindView(R.id.tv_invitation)
    TextView tv_invitation;

    /**
     * Read from preferences once in onCreate and only displayed here.
     */
    String alipay_account;

    /**
     * Created in onCreate on the UI thread, so handleMessage runs on the main looper; the
     * nickname-edit callback sends it what == 1 messages.
     */
    private Handler handler;
    private static final int CROP_SMALL_PICTURE = 2;
    /**
     * uid and token are read from preferences in onCreate and passed to every UserManager call on
     * this screen.
     */
    String uid;
    String token;
    /**
     * An empty string means Taobao is not authorized; it decides the text of tv_tao_auth and
     * whether tv_tao_account is visible.
     */
    String tao_account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        // path is static, so it is restored from the saved state only when the class has lost it,
        // for example after the process was recreated; a value still set in this process is kept.
        if (path == null && savedInstanceState != null) {
            path = savedInstanceState.getString("path");
        }
        TextView centerText = (TextView) findViewById(R.id.center_text);
        centerText.setText("个人信息");

        alipay_account = (String) SpUtils.getString(App.getApp(), "alipay_account");
        tao_account = (String) SpUtils.getString(App.getApp(), "tao_account");

        tv_ali_account.setText(alipay_account);
        tv_tao_account.setText(tao_account);

        // An empty account hides the account text and turns the auth label into a prompt to
        // authorize; the same check is repeated after logout and after login so the label always
        // matches tao_account.
        if(TextUtils.isEmpty(tao_account)){
            tv_tao_account.setVisibility(View.GONE);
            tv_tao_auth.setText("点击获取淘宝授权");
        }else{
            tv_tao_account.setVisibility(View.VISIBLE);
            tv_tao_auth.setText("淘宝账号");
        }

        // Tapping the account name asks for confirmation, and the positive button logs out through
        // AlibcLogin; a failed logout leaves tao_account and the views unchanged.
        tv_tao_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(UserInfoActivity.this)
                        .setTitle("你要取消授权？")
                        .setNegativeButton("暂不取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("取消授权", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                 AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
                                    @Override
                                    public void onSuccess(int loginResult,String data1,String data) {
                                        ToastUtils.showLong(App.getApp(), "您已取消授权");
                                        // The account is cleared both in memory and in
                                        // preferences, so the isEmpty check below always takes the
                                        // hidden-account branch here.
                                        tao_account = "";
                                        SpUtils.putString(App.getApp(), "tao_account",tao_account);
                                        tv_tao_account.setText(tao_account);

                                        if(TextUtils.isEmpty(tao_account)){
                                            tv_tao_account.setVisibility(View.GONE);
                                            tv_tao_auth.setText("点击获取淘宝授权");
                                        }else{
                                            tv_tao_account.setVisibility(View.VISIBLE);
                                            tv_tao_auth.setText("淘宝账号");
                                        }
                                    }
                                    @Override
                                    public void onFailure(int code, String msg) {
                                        ToastUtils.showLong(App.getApp(), "取消授权失败");
                                    }
                                });
                            }
                        })
                        .show();
            }
        });
        // The invitation dialog checks the raw input with RegexUtils.isNickname, but sends and
        // stores the trimmed value.
        tv_invitation_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final EditText et = new EditText(UserInfoActivity.this);
                new AlertDialog.Builder(UserInfoActivity.this)
                        .setTitle("绑定邀请码")
                        .setView(et)
                        .setMessage("每个用户只能绑定一次，绑定之后无法修改")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                final String input = et.getText().toString();
                                if (!RegexUtils.isNickname(input)) {
                                    ToastUtils.showLong(App.getApp(), "邀请码可输入 a-z,A-Z,0-9,\"_\",不能以\"_\"结尾。");
                                } else {
                                    UserManager.getManager().Invitecode(uid, token, input.trim(), new CirclesHttpCallBack() {

                                        @Override
                                        public void onSuccess(Object t, String result) {
                                            // Binding is disabled as soon as the server reports
                                            // success, whether or not bind_msg parses; the trimmed
                                            // code is saved under "pinvitecode" so the
                                            // already-bound branch below can show it the next time
                                            // the screen opens.
                                            tv_invitation_code.setEnabled(false);

                                            try {
                                                // The result is read as JSON with a bind_msg string;
                                                // if parsing fails, only the toast is skipped, not
                                                // the save below.
                                                JSONObject object = new JSONObject(result);
                                                String message = object.getString("bind_msg");
                                                ToastUtils.showLong(App.getApp(), message);

                                            } catch (Exception e) {
                                                e.getMessage();
                                            }
                                            SpUtils.putString(App.getApp(), "pinvitecode", input.trim());

                                        }

                                        @Override
                                        public void onFail(String code, String info) {
                                            ToastUtils.showLong(App.getApp(), info);
                                        }
                                    });
                                }
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }

        });

        // A parentid of "0" means no inviter is bound yet and the field stays editable; any other
        // value, including null, shows the stored code and disables editing.
        String pid = (String) SpUtils.getString(App.getApp(), "parentid");
        if("0".equals(pid)){
            tv_invitation_code.setText("");
            tv_invitation.setText("绑定邀请码");
            tv_invitation_code.setEnabled(true);
        }else{
            tv_invitation.setText("已绑定邀请码");
            tv_invitation_code.setEnabled(false);
            tv_invitation_code.setText((String) SpUtils.getString(App.getApp(), "pinvitecode"));
        }
        String avatar = (String) SpUtils.getString(App.getApp(), "avatar");
        final String nickname = (String) SpUtils.getString(App.getApp(), "nickname");
        // These fields are set after the listeners above were created, but the listeners read them
        // only when clicked, so they see these values.
        uid = (String)SpUtils.getString(this, "uid");
        token = (String) SpUtils.getString(this, "token");

        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    Bundle bundle = new Bundle();
                    // Falls back to the nickname loaded in onCreate if the message has no
                    // "nickName" key.
                    String name = msg.getData().getString("nickName", nickname);
                    tv_nick_name.setText(name);
                    ToastUtils.showLong(App.getApp(), "昵称修改成功！");
                }
            }
        };
        tv_nick_name.setText(nickname);
        // Loads the stored avatar URL; the default head image is shown if loading fails.
        Glide.with(this).load(avatar)
                .asBitmap()
                .fitCenter()
                .error(R.drawable.img_head_default)
                .into(riv_head);

        layout_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserInfoActivity.this, AlipayAccountActivity.class);
                startActivity(intent);
            }
        });
        title_top.setBackgroundColor(getResources().getColor(R.color.white));
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        riv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChoosePicDialog();
            }
        });
        //获取授权
        tv_tao_auth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once an account is set, tapping the label does nothing; removing the
                // authorization goes through the tv_tao_account dialog instead.
                if(!tao_account.isEmpty()){
                    return;
                }
                AlibcLogin alibcLogin = AlibcLogin.getInstance();
                alibcLogin.showLogin(new AlibcLoginCallback() {
                    @Override
                    public void onSuccess(int loginResult,String data1,String data) {
                        // The session nick becomes tao_account and is persisted; if the nick is
                        // empty, the screen stays in the unauthorized state.
                        String nickname = AlibcLogin.getInstance().getSession().nick;
                        tao_account = nickname;
                        SpUtils.putString(App.getApp(), "tao_account",nickname);
                        tv_tao_account.setText(tao_account);

                        if(TextUtils.isEmpty(tao_account)){
                            tv_tao_account.setVisibility(View.GONE);
                            tv_tao_auth.setText("点击获取淘宝授权");
                        }else{
                            tv_tao_account.setVisibility(View.VISIBLE);
                            tv_tao_auth.setText("淘宝账号");
                        }
                        ToastUtils.showLong(App.getApp(), "登录成功");
                    }
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showLong(App.getApp(), "登录失败");
                    }
                });
            }
        });
        //跳转到编辑页面
        tv_account_sec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserInfoActivity.this, EditInfoActivity.class);
                startActivity(intent);
            }
        });
        // The nickname dialog uses the same RegexUtils.isNickname check as the invitation code;
        // the hint text asks for at most 16 characters.
        layout_nick_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final EditText et = new EditText(UserInfoActivity.this);
                new AlertDialog.Builder(UserInfoActivity.this)
                        .setTitle("修改昵称")
                        .setView(et)
                        .setMessage("请输入16个字符以内的昵称")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                final String input = et.getText().toString();
                                if (!RegexUtils.isNickname(input)) {
                                    ToastUtils.showLong(App.getApp(), "昵称可输入 a-z,A-Z,0-9,\"_\",汉字，不能以\"_\"结尾,昵称长度为1-16。");
                                } else {
                                    // Only the nickname argument carries user input; the remaining
                                    // arguments are fixed empty strings and "0".
                                    UserManager.getManager().editUserInfo(uid, token, input, "", "", "", "", "0", "", new CirclesHttpCallBack() {

                                        @Override
                                        public void onSuccess(Object t, String result) {
                                            // Only a result of exactly "1" counts as success; any
                                            // other result string is shown to the user as the
                                            // message.
                                            if (result.equals("1")) {
                                                // The message is sent from a new thread, but the
                                                // handler runs on the main looper, so tv_nick_name
                                                // is updated on the UI thread; the preference is
                                                // written directly below.
                                                new Thread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Message msg = new Message();
                                                        Bundle data = new Bundle();
                                                        data.putString("nickName", input);
                                                        msg.what = 1;
                                                        msg.setData(data);
                                                        handler.sendMessage(msg);
                                                    }
                                                }).start();
                                                SpUtils.putString(App.getApp(), "nickname", input);
                                            } else {
                                                ToastUtils.showLong(App.getApp(), result);
                                            }
                                        }

                                        @Override
                                        public void onFail(String code, String info) {
                                            ToastUtils.showLong(App.getApp(), info);
                                        }
                                    });
                                }
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }

        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Keeps the camera output path across recreation so the request-2 result can still find the
     * photo file; onCreate reads it back.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("path", path);
    }

    /**
     * CHOOSE_PICTURE and TAKE_PICTURE are item positions in the chooser dialog, matching the order
     * of items. They are not the request codes, which are the literals 1 for the album, 2 for the
     * camera and 3 for the crop.
     */
    protected static final int CHOOSE_PICTURE = 0;
    /**
     * Shared by the camera step and setPicToView; because it is static, every instance of this
     * activity sees the same value.
     */
    private static String path;
    protected static final int TAKE_PICTURE = 1;

    /**
     * Offers album or camera, and each choice starts an activity whose result comes back to
     * onActivityResult.
     */
    protected void showChoosePicDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("设置头像");
        String[] items = {"选择本地照片", "拍照"};
        builder.setNegativeButton("取消", null);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case CHOOSE_PICTURE: // 选择本地照片
                        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, null);
                        openAlbumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(openAlbumIntent, 1);
                        break;

                    case TAKE_PICTURE: // 拍照
                        try {
                            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // A millisecond timestamp gives each capture a new file name in the
                            // external cache directory; the parent directories are created before
                            // the camera app is asked to write there.
                            path = getExternalCacheDir() + "/" + System.currentTimeMillis() + ".jpg";
                            File f = new File(path);
                            File pf = f.getParentFile();
                            pf.mkdirs();
                            // With EXTRA_OUTPUT the camera writes the photo to this file, which is
                            // why the request-2 branch rebuilds the Uri from path rather than from
                            // the result intent.
                            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
                            startActivityForResult(openCameraIntent, 2);
                        } catch (Exception e) {
                            // Any exception while preparing or launching the camera is reported as
                            // a camera-permission toast.
                            ToastUtils.showShort(UserInfoActivity.this,"相机无法启动，请先开启相机权限");
                        }
                        break;
                }
            }
        });
        builder.create().show();
    }

    /**
     * Routes the three request codes: album and camera results both go to cropPhoto, and the crop
     * result is saved, shown and uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bitmap bitmap = null;
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // The album returns the picked image as the intent's data Uri.
                    Uri path1 = data.getData();
                    cropPhoto(path1);
                }
                break;

            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    Uri picUri = Uri.fromFile(new File(path));
                    cropPhoto(picUri);
                }
                break;
            case 3:
                // The crop branch checks only that data is present, not resultCode; a crop that
                // returns no bitmap does nothing.
                if (data != null) {
                    Bundle extras = data.getExtras();
                    bitmap = extras == null ? null : (Bitmap) extras.getParcelable("data");
                    if (bitmap != null) {
                        // setPicToView also reassigns path to the fixed avatar file, so the camera
                        // file name is no longer kept.
                        String imgUrl = setPicToView(bitmap);
                        Glide.with(this).load(imgUrl)
                                .asBitmap()
                                .error(R.drawable.img_head_default)
                                .into(riv_head);
                        // setPicToView returns null or "" when the file cannot be written. Both map
                        // to a file that does not exist, so no upload is made.
                        final File file = new File(imgUrl == null ? "" : imgUrl);
                        if (file.exists()) {
                            // On success the server's avatar URL is stored in preferences, so the
                            // next onCreate loads that URL; a failure is only logged.
                            UserManager.getManager().upAvatar(uid, token, file, new CirclesHttpCallBack<UpFileResponse>() {
                                @Override
                                public void onFail(String code, String info) {
                                    Log.e("TAG", "ERROR!!!!!!!!!!");
                                }

                                @Override
                                public void onSuccess(UpFileResponse upFileResponse, String msg) {
                                    SpUtils.putString(App.getApp(), "avatar", upFileResponse.getAvatar_url());
                                    Log.e("TAG",upFileResponse.getAvatar_url());
                                }
                            });
                        }
                    }
                }
                break;
        }
        // Every request code, including unhandled ones, is passed on to the superclass after the
        // switch.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Asks a crop activity for a square 1:1 crop scaled to 150 by 150 pixels, returned as a bitmap
     * in the result's "data" extra because return-data is true; the result arrives as request code
     * 3.
     */
    public void cropPhoto(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3);
    }

    /**
     * Writes the cropped bitmap as a JPEG at quality 100 to a fixed avatar.jpg in the external
     * cache directory. It returns null when external storage is not mounted, "" when the file
     * cannot be opened, and otherwise the file path.
     */
    private String setPicToView(Bitmap photo) {
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return null;
        }
        // The fixed name means each new avatar overwrites the previous file.
        path = getExternalCacheDir() + "/avatar.jpg";
        File f = new File(path);
        File pf = f.getParentFile();
        pf.mkdirs();
        FileOutputStream b = null;
        try {
            b = new FileOutputStream(path);
            photo.compress(Bitmap.CompressFormat.JPEG, 100, b);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } finally {
            try {
                b.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return path;
    }
}
