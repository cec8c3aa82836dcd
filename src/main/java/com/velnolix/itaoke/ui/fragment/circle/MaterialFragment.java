/*
 * Shows a paged list of circle posts in a RecyclerView whose pull-to-refresh layout belongs to the
 * host activity. onActivityCreated builds one copy popup shared by all rows, an adapter that binds
 * each post's text, avatar and pictures, a first load of page 1, and refresh and load-more
 * handlers that move the page counter p. Long-pressing a title shows the popup at the touch point
 * that the title's touch listener stored in X and Y, and tapping the popup copies that title.
 * Tapping the shares text either opens LoginActivity or calls drawImg. drawImg saves the post's
 * pictures on a worker thread, turns them into media-store Uris in imageUris, and hands them to
 * the system share chooser.
 */
package com.velnolix.itaoke.ui.fragment.circle;

import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.itaoke.model.widgets.ptlrecyclerview.SimpleAdapter.SimpleAdapter;
import com.itaoke.model.widgets.ptlrecyclerview.SimpleAdapter.ViewHolder;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.bean.CircleDayBean;
import com.velnolix.itaoke.ui.request.CircleRequest;
import com.velnolix.itaoke.user.LoginActivity;
import com.velnolix.itaoke.utils.GlideCircleTransform;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.ToastUtils;
import com.velnolix.itaoke.utils.file.FileUtils;
import com.velnolix.itaoke.utils.widgets.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;

/**
 * Every list and paging field here is read and written from the adapter callbacks and the network
 * callbacks set up in onActivityCreated, so that method must run before any of them is used.
 */
public class MaterialFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Unbinder unbinder;
    /**
     * Backs the outer adapter. Page-1 results replace its contents and later pages are appended,
     * and notifyDataSetChanged follows each change.
     */
    private ArrayList<CircleDayBean> mDatas = new ArrayList<>();
    private SimpleAdapter<CircleDayBean> mAdapter;
    /**
     * Current page number, starting at 1. Load-more increments it before the request and
     * decrements it on failure, and refresh sets it back to 1.
     */
    private int p = 1;
    private int page_size = 10;

    /**
     * Found through the activity's view tree rather than the fragment's, so the host activity's
     * layout must contain this id by the time onActivityCreated runs.
     */
    SmartRefreshLayout materiaRefreshLayout;
    private int size = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_materia, null);
        ButterKnife.bind(this, view);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The popup and its image are created once and reused by every row. Each long press
        // installs a new click listener on the image, so the copy action always uses the title of
        // the row pressed last.
        imageView = new ImageView(getActivity());
        imageView.setImageResource(R.drawable.ic_long_circle_copy);
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(imageView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));// 设置PopupWindow弹出窗体可点击
        popupWindow.setOutsideTouchable(true);// 点击外部消失
        popupWindow.setFocusable(true);// 设置此参数获得焦点，否则无法点击
        materiaRefreshLayout = (SmartRefreshLayout) getActivity().findViewById(R.id.materiaRefreshLayout);
        mAdapter = new SimpleAdapter<CircleDayBean>(getActivity(), mDatas, R.layout.item_circle_list) {
            @Override
            protected void onBindViewHolder(ViewHolder holder, final CircleDayBean data, final int Position) {
                // Inner list that shows the picture grid of a post with more than one image.
                RecyclerView gvItemMainGoods = (RecyclerView) holder.getView(R.id.recyclerView);

                holder.setText(R.id.tv_item_circle_title, data.getTitle());
                holder.setText(R.id.tv_item_circle_shares, data.getShares());
                holder.setText(R.id.tv_item_circle_username, data.getUsername());
                holder.setText(R.id.tv_item_circle_time, data.getCreate_time());
                holder.setText(R.id.tv_item_circle_desc, data.getDesc());

                // Stores the touch-down point, relative to the title view, for the long-press
                // handler. Returning false leaves the event unconsumed, so the long-click listener
                // still fires.
                holder.getView(R.id.tv_item_circle_title).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            X = (int) event.getX();
                            Y = (int) event.getY();
                        }
                        return false;
                    }
                });


                holder.setOnLongClickListener(R.id.tv_item_circle_title, new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(final View v) {
                        // Measuring with both specs 0 (UNSPECIFIED) gives the image its natural
                        // size before the popup is shown, so ph and pw below are known.
                        imageView.measure(0, 0);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager titleClipboardManage = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                titleClipboardManage.setText(data.getTitle());
                popupWindow.dismiss();
                ToastUtils.makeLongText("复制成功", getActivity());
            }
        });
        int ph = imageView.getMeasuredHeight();
        int pw = imageView.getMeasuredWidth();


        // showAsDropDown places the popup under the anchor. These offsets centre it on the touch x
        // and lift it so its bottom sits at the touch y. With pw 200 and X 150, offsetX is 50.
        // With a view height of 100, Y 40 and ph 60, offsetY is -(100-40)-60 = -120.
        int offsetX = X - pw / 2;
        int offsetY = 0 - ((v.getHeight() - Y)) - ph;

        // The overload that takes a gravity argument exists only from API 19, so older devices use
        // the three-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            popupWindow.showAsDropDown(v, offsetX, offsetY, Gravity.CENTER);
        } else {
            popupWindow.showAsDropDown(v, offsetX, offsetY);
        }

        // Returning false reports the long press as not consumed.
        return false;
    }
});
// Both branches are needed because a recycled row may still carry the visibility set for a
// previous post. An empty description hides its text view.
if (data.getDesc().equals("")){
    holder.setVisible(R.id.tv_item_circle_desc, false);
}else {
    holder.setVisible(R.id.tv_item_circle_desc, true);
}

holder.setOnClickListener(R.id.tv_item_circle_shares, new View.OnClickListener() {

    @Override
    public void onClick(View v) {
        // Sharing goes ahead only when the stored boolean flag_1 is true. Otherwise LoginActivity
        // is started and nothing is shared.
        if (SpUtils.getBoolean(App.getApp(), "flag_1")) {
            //作用是清空图片地址的Arraylist
            imageUris.clear();
            //显示提示框
            HttpUtil.showProgressDialg();
            //调用图片分享的方法
            drawImg(data.getPic_mat());

        } else {
            //Intent 实现跳转
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        }

    }
});

                Glide.with(getActivity()).load(data.getAvatar()).transform(new GlideCircleTransform(getActivity())).into((ImageView) holder.getView(R.id.iv_item_circle_head));
                // More than one picture shows the three-column grid and hides the single image.
                // Exactly one picture shows only the single image. Zero pictures hide both.
                if (data.getPic_mat().size() > 1) {
                    // A new inner adapter is built on every bind. Its Position is the index into
                    // pic_mat, so the preview opens at the tapped picture.
                    SimpleAdapter<String> mAdapter = new SimpleAdapter<String>(getActivity(), data.getPic_mat(), R.layout.item_circle_img_list) {
                        @Override
                        protected void onBindViewHolder(ViewHolder holder, String url, final int Position) {
                            holder.setVisible(R.id.tv_goods_price, false);
                            Glide.with(getActivity()).load(url).placeholder(R.drawable.ic_img_default).into((ImageView) holder.getView(R.id.iv_item_circle_img));
                            holder.setOnClickListener(R.id.iv_item_circle_img, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PhotoPreview.builder()
                                            .setPhotos(data.getPic_mat())
                                            .setCurrentItem(Position)
                                            .setShowDeleteButton(false)
                                            .start(getActivity());

                                }
                            });
                        }
                    };
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
                    gvItemMainGoods.setLayoutManager(gridLayoutManager);
                    gvItemMainGoods.setAdapter(mAdapter);
                    gvItemMainGoods.setVisibility(View.VISIBLE);
                    holder.setVisible(R.id.imageView, false);
                } else {
                    // Visible only when the post has exactly one picture, since the grid branch
                    // above handles larger counts.
                    holder.setVisible(R.id.imageView, data.getPic_mat().size() > 0);
                    gvItemMainGoods.setVisibility(View.GONE);
                    // This guard keeps an empty list from throwing on get(0). The ImageView is
                    // hidden in that case.
                    if (data.getPic_mat().size() > 0) {
                        Glide.with(getActivity()).load(data.getPic_mat().get(0)).placeholder(R.drawable.ic_img_default).into((ImageView) holder.getView(R.id.imageView));
                    }
                }
                // Set on every row, even where the view is hidden. The preview always opens at the
                // first picture.
                holder.setOnClickListener(R.id.imageView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhotoPreview.builder()
                                .setPhotos(data.getPic_mat())
                                .setCurrentItem(0)
                                .setShowDeleteButton(false)
                                .start(getActivity());

                    }
                });


            }

        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 0, 0, 10));
        recyclerView.setAdapter(mAdapter);
        // First load. p is 1 here, so success normally takes the branch that replaces the list and
        // clears the no-more-data state. The else branch runs only if load-more changed p before
        // this response arrived. onFail does nothing, so a failed first load leaves the list
        // empty.
        HttpUtil.call(new CircleRequest("" + p, "" + page_size, "1"), new CirclesHttpCallBack<ArrayList<CircleDayBean>>() {
            @Override
            public void onFail(String errorCode, String errorMessage) {
            }

            @Override
            public void onSuccess(ArrayList<CircleDayBean> circles, String msg) {
                if (p == 1) {
                    materiaRefreshLayout.finishRefresh();
                    mDatas.clear();
                    mDatas.addAll(circles);
                    materiaRefreshLayout.resetNoMoreData();//恢复上拉状态
                } else {
                    materiaRefreshLayout.finishLoadmore();
                    if (circles.size() == 0) {
                        materiaRefreshLayout.finishLoadmoreWithNoMoreData();
                    } else {
                        mDatas.addAll(circles);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        materiaRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // Incremented before the request so it names the page being fetched. onFail undoes
                // this, so the next load-more asks for the same page again.
                p++;
                HttpUtil.call(new CircleRequest(p + "", page_size + "", "1"), new CirclesHttpCallBack<ArrayList<CircleDayBean>>() {
                    @Override
                    public void onFail(String errorCode, String errorMessage) {
                        p--;
                        materiaRefreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onSuccess(ArrayList<CircleDayBean> circles, String msg) {
                        // p can be 1 here only if a refresh reset it while this request was in
                        // flight. In that case the result replaces the list like a refresh would.
                        if (p == 1) {
                            materiaRefreshLayout.finishRefresh();
                            mDatas.clear();
                            mDatas.addAll(circles);
                            materiaRefreshLayout.resetNoMoreData();//恢复上拉状态
                        } else {
                            materiaRefreshLayout.finishLoadmore();
                            // An empty page stops further load-more until a refresh resets the
                            // state. For example, if page 3 returns 0 items, the footer switches
                            // to no-more-data and nothing is appended.
                            if (circles.size() == 0) {
                                materiaRefreshLayout.finishLoadmoreWithNoMoreData();
                            } else {
                                mDatas.addAll(circles);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        materiaRefreshLayout.finishLoadmore();
                    }
                });
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // A refresh restarts from page 1. The list is cleared and refilled only on
                // success.
                p = 1;
                HttpUtil.call(new CircleRequest(p + "", page_size + "", "1"), new CirclesHttpCallBack<ArrayList<CircleDayBean>>() {
                    @Override
                    public void onFail(String errorCode, String errorMessage) {
                        materiaRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(ArrayList<CircleDayBean> circles, String msg) {
                        // Replacing, rather than appending, drops any pages loaded before the
                        // refresh.
                        mDatas.clear();
                        mDatas.addAll(circles);
                        mAdapter.notifyDataSetChanged();
                        materiaRefreshLayout.finishRefresh();
                        materiaRefreshLayout.resetNoMoreData();//恢复上拉状态
                    }
                });

            }
        });
    }
 /**
  * The caller clears imageUris and shows the progress dialog first, and every path here hides that
  * dialog again. The share starts only if every URL produced a Uri. With 3 URLs where one save
  * returns null, files and imageUris hold 2 entries, 2 does not equal 3, and the dialog just
  * closes.
  */
 private void drawImg(final List<String> photo) {
        // Holds only the files that saved successfully, so its size can be smaller than photo's.
        final List<File> files = new ArrayList<>();
        //开启线程，防止主线程阻塞，产生ANR （Application  not  Responding）的进程
        new Thread(new Runnable() {
            @Override
            public void run() {
                //通过for循环，遍历传过来的图片url集合
                for (int i = 0; i < photo.size(); i++) {
                    //将图片保存到SD卡
                    File file = FileUtils.saveImageToSdCard(getActivity(), photo.get(i));
                    if (file != null) {
                        files.add(file);
                    }
                }
                if (files.size() > 0) {
                    for (File f : files) {
                        // A single file that cannot be mapped to a Uri ends the whole share early.
                        Uri imgUri = getImageContentUri(getContext(), f);
                        if (imgUri == null) {
                            {
                                HttpUtil.hideProgressDialg();
                                return;
                            }
                        }
                        imageUris.add(imgUri);

                    }
                    // Compares against the number of requested URLs, not saved files, so any
                    // failed save cancels sharing.
                    if (imageUris.size() == photo.size()) {
                        HttpUtil.hideProgressDialg();
                        //调用系统的分享功能
                        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                        // ACTION_SEND_MULTIPLE takes the Uris as a list under EXTRA_STREAM, and
                        // the chooser lets the user pick the receiving app.
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
                        intent.setType("image/jpeg");
                        startActivity(Intent.createChooser(intent, "多文件分享"));
                    } else {
                        HttpUtil.hideProgressDialg();
                    }
                } else {
                    HttpUtil.hideProgressDialg();
                }

            }
        }).start();
    }

    /**
     * 将文件File转为媒体库中的content Uri
     *
     * @param context
     * @param imageFile
     * @return
     */
    public static Uri  getImageContentUri (Context context , File imageFile){
        // Looks up the image by the DATA column, which holds the file's absolute path, and asks
        // only for the _ID column.
        String  filePath  =  imageFile.getAbsolutePath();
        Cursor  cursor  =  context .getContentResolver().query(MediaStore.Images.Media. EXTERNAL_CONTENT_URI,new   String[]{MediaStore.Images.Media. _ID},MediaStore.Images.Media.DATA+"=? ",new   String[]{filePath},  null );
        if  (cursor  !=  null && cursor .moveToFirst()){
            //Android7.0 兼容文件共享
            int  id  =  cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns. _ID));
            cursor.close();
            Uri  baseUri  =  Uri.parse( "content://media/external/images/media");
            return  Uri.withAppendedPath(baseUri,  ""  +  id );
        }  else  {
            // The cursor is closed on both paths, whether or not a row was found.
            if  (cursor  !=  null){
                cursor.close();
            }
            // An existing file with no media-store row is registered by inserting its path, and
            // insert's own result is returned. A missing file gives null, which drawImg treats as
            // a failure.
            if  (imageFile.exists()){
                ContentValues values  =  new  ContentValues();
                values.put(MediaStore.Images.Media. DATA,  filePath);
                return  context.getContentResolver().insert(MediaStore.Images.Media. EXTERNAL_CONTENT_URI,values);
            }  else  {
                return   null ;
            }
        }
    }

    /**
     * Last touch-down coordinates inside a title view, in pixels. The touch listener writes them
     * and the long-press handler reads them to position the popup.
     */
    private int X, Y;
    /**
     * Shared by every row. It is focusable and outside-touchable, so a tap outside it or a tap on
     * its image dismisses it.
     */
    private PopupWindow popupWindow = null;
    /**
     * Content of the popup. Each long press replaces its click listener with one that copies that
     * row's title.
     */
    ImageView imageView;
    //用于存储被分享图片的Uri
    ArrayList<Uri> imageUris = new ArrayList<>();
}
