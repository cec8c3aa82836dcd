/*
 * Sends form POST requests through OkHttpUtils, turns the JSON replies into typed callback results
 * and drives the loading and logout dialogs. Each request bean is flattened to string parameters
 * by Bean2MapUtil and posted to the bean's own URL. Replies go through onResponse, which checks
 * the status field, converts the data field with Gson to the type read from the callback's generic
 * interface, and reports onSuccess or onFail. Static fields hold one loading dialog and one logout
 * prompt, which all requests share. Image uploads may first re-encode large files to JPEG on a
 * worker thread before posting them as multipart form data.
 */
package com.velnolix.itaoke.net;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.ui.response.UpPicsResponse;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.response.UpFileResponse;
import com.velnolix.itaoke.utils.Bean2MapUtil;
import com.velnolix.itaoke.utils.ToastUtils;
import com.velnolix.itaoke.utils.convert.ImageUtils;
import com.velnolix.itaoke.utils.convert.SDCardUtils;
import com.nostra13.universalimageloader.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtil {

    /**
     * One Gson instance serves every conversion in onResponse.
     */
    private static final Gson mGson = new Gson();
    /**
     * One loading dialog shared by every request; it is null after hideProgressDialg, so the next
     * show builds a fresh one.
     */
    static Dialog progressDialog;
    static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Logout prompt shared by the 1001 and 1002 branches; it stays non-null until its button is
     * pressed.
     */
    static AlertDialog logoutDialog;

    /**
     * Builds the dialog lazily and reuses it while it exists, so repeated calls during one request
     * show it only once.
     */
    public static void showProgressDialg() {
        if (progressDialog == null) {
            Activity currentActivity = App.getApp().getCurrentActivity();
            // With no current activity the application context is used instead.
            progressDialog = createLoadingDialog(currentActivity == null ? App.getApp() : currentActivity, "加载中...");
        }
        if (!progressDialog.isShowing()) {
            // A failing show is only printed; the dialog object stays stored, and the next call
            // tries to show it again.
            try {
                progressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cancels and drops the shared dialog, so with several requests in flight the first one to
     * finish hides it for all of them; does nothing when none exists.
     */
    public static void hideProgressDialg() {
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }


    /**
     * 显示加载框的请求
     *
     * @param requestBean 网络请求
     * @param callBack    回调
     */
    public static void call(BaseRequest requestBean, CirclesHttpCallBack callBack) {
        // Shows the loading dialog; the next overload adds the 15000 ms connect timeout.
        call(requestBean, callBack, true);
    }

    /**
     * 带回调的dialog
     *
     * @param requestBean 网络请求
     * @param callBack    回调
     * @param hasDialog   是否显示dialog
     */
    public static void call(BaseRequest requestBean, CirclesHttpCallBack callBack, boolean hasDialog) {
        // The timeout is in milliseconds and is applied only as the connection timeout.
        call(requestBean, callBack, hasDialog, 15000);
    }

    /**
     * Posts the bean's fields as form parameters to the bean's URL; a transport error becomes
     * onFail with status -1 and the exception message, and any reply body goes through onResponse.
     */
    public static void call(BaseRequest requestBean, final CirclesHttpCallBack callback, final boolean hasDialog, long timeout) {
        if (hasDialog) {
            showProgressDialg();
        }
        Map<String, String> params = Bean2MapUtil.convert2Map(requestBean, false);
        OkHttpUtils
                .post()
                .url(requestBean.getURL())
                .params(params)
                .build()
                .connTimeOut(timeout)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        ToastUtils.makeShortText("似乎已断开与互联网的连接~", App.getApp());
                        if (hasDialog) {
                            hideProgressDialg();
                        }
                        // The toast and the dialog hiding come first, so onFail runs with the
                        // dialog already gone.
                        callback.onFail("-1", e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply is handled before the dialog is hidden, so onSuccess and
                        // onFail run while it still shows; for statuses 1001 and 1002 onResponse
                        // has already hidden it.
                        HttpUtil.onResponse(response, callback);
                        if (hasDialog) {
                            hideProgressDialg();
                        }
                    }
                });

    }

    /**
     * This call shows no dialog and does not check status. When the body cannot be parsed, the
     * callback gets onFail; an exception thrown by the callback itself is only printed.
     */
    public static void call(String url, final CirclesHttpCallBack callback, String cookie, boolean hasDialog, long timeout) {
        // The cookie string is sent unchanged as the cookie header, and the body carries no form
        // parameters.
        Log.e("URL:", url);
        OkHttpUtils
                .post()
                .url(url)
                .addHeader("cookie", cookie)
                .build()
                .connTimeOut(timeout)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        L.e("错误:" + e.getMessage(), App.getApp());
                        ToastUtils.makeShortText("似乎已断开与互联网的连接~", App.getApp());
                        callback.onFail("-1", e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Only the data field is extracted; it reaches onSuccess as a String in
                        // both arguments, whatever type the callback declares.
                        taobaoResponse(response, callback);
                    }
                });

    }

    /**
     * 请求响应
     */
    private static void taobaoResponse(String response, CirclesHttpCallBack callback) {
        try {
            Log.e("html", response);
            // getString coerces a nested object or array to its JSON text, so data may be any JSON
            // value; a missing key or a non-JSON body throws JSONException.
            String data = new JSONObject(response).getString("data");
            callback.onSuccess(data, data);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFail("-1", e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求响应
     */
    private static void onResponse(String response, CirclesHttpCallBack callback) {
        try {
            Log.println(Log.ERROR, "HTTP", response);
            JSONObject json = new JSONObject(response);
            // A body without "status" or "msg" throws here, even on success. The callback then
            // gets onFail, as it does when data fails conversion. An exception thrown by the
            // callback itself is only printed.
            String status = json.getString("status");
            String msg = json.getString("msg");
            // Status 0000 is the only success code: a reply
            // {"status":"0000","msg":"ok","data":{...}} goes on to conversion, while
            // {"status":"1005","msg":"..."} goes to onFail.
            if (status.equals("0000")) {
                String data = json.getString("data");
                // Null means the callback has no usable type argument, so the raw data text is
                // passed as T.
                Class callType = getCallType(callback);
                if (callType == null) {
                    callback.onSuccess(data, data);
                    return;
                }
                // Arrays are converted element by element into a plain List of callType: a
                // callback typed CirclesHttpCallBack<List<Item>> yields Item as callType, and for
                // data [{...},{...}] it gets a two-element List of Item.
                if (data.startsWith("[")) {
                    JsonArray jsonElements = new JsonParser().parse(data).getAsJsonArray();
                    List dataList = new ArrayList();
                    for (JsonElement jsonElement : jsonElements) {
                        Object data2 = mGson.fromJson(jsonElement, callType);
                        dataList.add(data2);
                    }
                    callback.onSuccess(dataList, data);
                } else {
                    // Anything that does not start with [ is parsed as a single callType instance.
                    Object data2 = mGson.fromJson(data, callType);
                    callback.onSuccess(data2, data);
                }
            } else {
                // onFail is called first, and then the status picks the extra effect: 1005 and
                // unknown codes show msg as a toast, while 1001 and 1002 show the logout prompt.
                callback.onFail(status, msg);
                if (status.equals("1005")) {
                    ToastUtils.makeShortText("" + msg, App.getApp());
                } else if (status.equals("1002")) {
                    // new Handler() binds to the looper of the thread running this method, and the
                    // post defers the prompt until the current callback returns.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (logoutDialog == null) {
                                Activity activity = App.getApp().getCurrentActivity();
                                // With no current activity nothing is shown and logoutDialog stays
                                // null, so a later 1001 or 1002 reply tries again.
                                if (activity == null) {
                                    return;
                                }
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                builder.setTitle("登录状态").setMessage("登录状态已过期,请重新登录");
                                // The only button logs out and clears logoutDialog, so the next
                                // expired-login reply builds a new prompt.
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        UserManager.getManager().logout();
                                        dialog.dismiss();
                                        logoutDialog = null;
                                    }
                                });
                                // Not cancelable, so the prompt closes only through its button,
                                // which logs the user out.
                                builder.setCancelable(false);
                                logoutDialog = builder.create();
                            }
                            logoutDialog.show();
                        }
                    });
                    // Hides the loading dialog whatever hasDialog the caller passed.
                    hideProgressDialg();
                } else if (status.equals("1001")) {
                    // Same flow as the 1002 branch with different text; because both reuse
                    // logoutDialog, a 1002 prompt that is already built is shown again instead of
                    // this one.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (logoutDialog == null) {
                                Activity activity = App.getApp().getCurrentActivity();
                                if (activity == null) {
                                    return;
                                }
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                builder.setTitle("状态失效").setMessage("该账号登录状态已失效");
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        UserManager.getManager().logout();
                                        dialog.dismiss();
                                        logoutDialog = null;
                                    }
                                });
                                builder.setCancelable(false);
                                logoutDialog = builder.create();
                            }
                            logoutDialog.show();
                        }
                    });
                    hideProgressDialg();
                } else {
                    ToastUtils.makeShortText("" + msg, App.getApp());
                }

            }

        } catch (JSONException | JsonParseException e) {
            e.printStackTrace();
            callback.onFail("-1", e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the dialog here, then re-encodes and uploads on a new thread; upFile is called with
     * hasDialog false, so only closeDialog decides whether the reply hides this dialog.
     */
    public static void zipPhotoUpFile(final BaseRequest requestBean, final List<File> fileList, final CirclesHttpCallBack<UpPicsResponse> callback, boolean hasDialog, final boolean closeDialog) {
        if (hasDialog) {
            showProgressDialg();
        }
        new Thread() {
            @Override
            public void run() {
                for (int i = 0; i < fileList.size(); i++) {
                    // The threshold is 1024 * 300 = 307200 bytes: a 400000-byte file is re-encoded
                    // and a 200000-byte one is sent as is; the caller's list is changed in place.
                    if (fileList.get(i).length() > 1024 * 300) {//图片大于300k时压缩后再上传
                        fileList.set(i, zipFile(fileList.get(i)));
                    }
                }
                // Starts only after every file has been checked, so the list sent holds the
                // re-encoded copies.
                upFile(requestBean, fileList, callback, false, closeDialog);
            }
        }.start();
    }

    /**
     * Returns the file unchanged when it does not exist, otherwise a new JPEG copy; the original
     * file is not touched.
     */
    private static File zipFile(File file) {
        if (!file.exists()) {
            return file;
        }
        Bitmap bitmap = ImageUtils.getBitmap(file, 1280, 1280);
        // Each call uses a new millisecond-named folder under itaoke/temp/ and keeps the name only
        // up to its first dot, so photo.v2.png becomes photo.jpg.
        File newFile = new File(SDCardUtils.getSDCardPath() + "itaoke/temp/" + System.currentTimeMillis() + "/", file.getName().split("\\.")[0] + ".jpg");
        ImageUtils.save(bitmap, newFile, Bitmap.CompressFormat.JPEG, true);
        return newFile;
    }

    public static void upFile(BaseRequest requestBean, final List<File> files, final CirclesHttpCallBack<UpPicsResponse> callback) {
        upFile(requestBean, files, callback, false, false);
    }

    /**
     * Posts the files as multipart parts together with the bean's fields as form parameters; the
     * reply is converted through onResponse like any other request.
     */
    public static void upFile(BaseRequest requestBean, final List<File> files, final CirclesHttpCallBack<UpPicsResponse> callback, boolean hasDialog, final boolean closeDialog) {
        if (hasDialog) {
            showProgressDialg();
        }
        Map<String, String> params = Bean2MapUtil.convert2Map(requestBean, true);
        PostFormBuilder builder = OkHttpUtils.post().url(requestBean.getURL());
        for (File file : files) {
            // All files share the field name img, and each part keeps its file's own name.
            builder.addFile("img", file.getName(), file);
        }
        builder.params(params)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Upload errors show a toast and reach the callback as status "-1".
                ToastUtils.makeShortText("服务器连接错误:" + e.getMessage(), App.getApp());
                if (closeDialog) {
                    hideProgressDialg();
                }
                callback.onFail("-1", e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                HttpUtil.onResponse(response, callback);
                // The dialog is hidden only when closeDialog is set, so a caller that opened it
                // with hasDialog must also pass closeDialog to close it.
                if (closeDialog) {
                    hideProgressDialg();
                }
            }
        });
    }

    /**
     * Uploads one file as the avatar part, always named avatar.jpg whatever the file's real name;
     * no dialog is shown or hidden.
     */
    public static void upHeadImg(BaseRequest requestBean, final File file, final CirclesHttpCallBack<UpFileResponse> callback) {
        Map<String, String> params = Bean2MapUtil.convert2Map(requestBean, true);
        PostFormBuilder builder = OkHttpUtils.post().url(requestBean.getURL());
        builder.addFile("avatar", "avatar.jpg", file);
        builder.params(params)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.makeShortText("服务器连接错误:" + e.getMessage(), App.getApp());
                callback.onFail("-1", e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                HttpUtil.onResponse(response, callback);
            }
        });
    }

    /**
     * 获取泛型参数的类
     *
     * @param callback 回调
     * @return Class
     */
    public static Class getCallType(CirclesHttpCallBack callback) {
        // Only the first interface declared directly by the callback's class is examined;
        // interfaces inherited from a superclass are not seen, so such a callback gets null and
        // the raw string.
        Type[] interfaces = callback.getClass().getGenericInterfaces();

        if (interfaces == null || interfaces.length == 0) {
            return null;
        }
        // A raw CirclesHttpCallBack gives null; any other non-generic first interface is returned
        // itself as the target type.
        if (interfaces[0] instanceof Class) {
            if (interfaces[0].equals(CirclesHttpCallBack.class)) {
                return null;
            }
            return (Class) interfaces[0];
        } else {
            // CirclesHttpCallBack<User> returns User, and CirclesHttpCallBack<List<User>> also
            // returns User, which matches the per-element conversion of JSON arrays in onResponse.
            Type genericType = ((ParameterizedType) interfaces[0]).getActualTypeArguments()[0];

            if (genericType instanceof Class) {
                return (Class) genericType;
            } else if (genericType instanceof GenericArrayType) {
                // For a generic array argument, the component type is returned.
                Class clazz = (Class) ((GenericArrayType) genericType).getGenericComponentType();
                return clazz;
            } else {
                return (Class) ((ParameterizedType) genericType).getActualTypeArguments()[0];
            }
        }
    }

    /**
     * 得到自定义的progressDialog
     *
     * @param context 上下文
     * @param msg     提示文字
     * @return Dialog
     */
    public static Dialog createLoadingDialog(Context context, String msg) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.loading_dialog, null);// 得到加载view
        // The dialog_view child, not the inflated root, becomes the dialog's content.
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);// 加载布局
        // loading_dialog中的ImageView
        ImageView spaceshipImage = (ImageView) v.findViewById(R.id.img);
        TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);// 提示文字
        // 加载动画
        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(context, R.anim.load_animation);
        // 使用ImageView显示动画
        spaceshipImage.startAnimation(hyperspaceJumpAnimation);
        tipTextView.setText(msg);// 设置加载信息

        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog

        // Because of this, the shared loading dialog is closed through hideProgressDialg.
        loadingDialog.setCancelable(false);// 不可以用“返回键”取消
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
        return loadingDialog;

    }

}
