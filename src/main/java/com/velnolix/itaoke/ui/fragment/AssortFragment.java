/*
 * Category browser: a left list of top-level categories, and a right list showing the selected
 * category's subcategories under its picture. After the activity is created, initView builds both
 * adapters over empty lists, initEvent attaches click handlers, and getData fetches all categories
 * and selects the first. Selecting a top category marks only that one as selected, replaces the
 * right list with its sub list and loads its picture. Tapping a subcategory opens
 * TotalGoodsActivity with its name and id. initView must run before initEvent, because the
 * listeners are set on the adapters it creates.
 */
package com.velnolix.itaoke.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.velnolix.itaoke.MainActivity;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.Search1Actvity;
import com.velnolix.itaoke.ui.TotalGoodsActivity;
import com.velnolix.itaoke.ui.VoucherGuideActivity;
import com.velnolix.itaoke.ui.adapter.AssortOneAdapter;
import com.velnolix.itaoke.ui.adapter.AssortTwoAdapter;
import com.velnolix.itaoke.ui.request.GetAllCateRequest;
import com.velnolix.itaoke.user.response.GetAllResponse;
import com.velnolix.itaoke.utils.ActivityGoto;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类界面
 */
@SuppressLint("ValidFragment")
public class AssortFragment extends Fragment {

    @BindView(R.id.rv_one_cate)
    RecyclerView rv_one_cate;

    @BindView(R.id.iv_pic)
    ImageView iv_pic;

    @BindView(R.id.rv_two_cate)
    RecyclerView rv_two_cate;

    @BindView(R.id.edit_search)
    TextView edit_search;

    @BindView(R.id.tv_coupon)
    TextView tv_coupon;


    @BindView(R.id.bt_back)
    ImageView bt_back;

    @BindView(R.id.view)
    View view;

    /**
     * Both adapters are filled by clearing and refilling the lists returned by getData(), then
     * calling notifyDataSetChanged, so the code relies on those being the adapters' live lists.
     */
    private AssortOneAdapter assortOneAdapter;
    private AssortTwoAdapter assortTwoAdapter;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_assort, null);
        ButterKnife.bind(this, view);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initEvent();
        getData();
    }

    private void initEvent() {
        tv_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // VoucherGuideActivity opens only when checkLogin returns true.
                boolean isLogin = ActivityGoto.getInstance().checkLogin(getActivity(), false);
                if (isLogin) {
                    Intent intent = new Intent(getActivity(), VoucherGuideActivity.class);
                    startActivity(intent);
                }
            }
        });
        edit_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Search1Actvity.class);
                getActivity().startActivity(intent);
                // Search opens with a fade-in/fade-out transition.
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
        assortOneAdapter.setClickListener(new AssortOneAdapter.OnFirstCateClickListener() {
            @Override
            public void onClicked(int i) {
                // Clears every flag before setting one, so exactly one item stays selected; e.g.
                // tapping index 2 of 5 leaves items 0, 1, 3 and 4 false and item 2 true.
                for (int j = 0; j < assortOneAdapter.getData().size(); j++) {
                    assortOneAdapter.getData().get(j).setSelected(false);
                }
                assortOneAdapter.getData().get(i).setSelected(true);
                assortOneAdapter.notifyDataSetChanged();
                Glide.with(getActivity()).load(assortOneAdapter.getData().get(i).getPic_url()).into(iv_pic);
                // The right list is replaced, not appended to, with the tapped category's
                // subcategories.
                assortTwoAdapter.getData().clear();
                assortTwoAdapter.getData().addAll(assortOneAdapter.getData().get(i).getSub());
                assortTwoAdapter.notifyDataSetChanged();
            }
        });
        assortTwoAdapter.setClickListener(new AssortTwoAdapter.OnSecondCateClickListener() {
            @Override
            public void onClicked(int position) {
                // TotalGoodsActivity receives the subcategory's name as "title" and its id as
                // "catId".
                getActivity().startActivity(new Intent().putExtra("title", assortTwoAdapter.getData().get(position).getName()
                ).putExtra("catId", assortTwoAdapter.getData().get(position).getId()).setClass(getActivity(), TotalGoodsActivity.class));
            }
        });
    }

    private void initView() {
        // Below API level 23 the view bound to R.id.view is removed from layout.
        if (Build.VERSION.SDK_INT < 23) {
            view.setVisibility(View.GONE);
        }
        assortOneAdapter = new AssortOneAdapter(getActivity(), new ArrayList<GetAllResponse>());
        rv_one_cate.setAdapter(assortOneAdapter);
        assortTwoAdapter = new AssortTwoAdapter(getActivity(), new ArrayList<GetAllResponse.SubBean>());
        rv_two_cate.setAdapter(assortTwoAdapter);
        // Inside MainActivity the back button stays invisible but keeps its space; in any other
        // host it finishes that activity.
        if(getActivity() instanceof MainActivity){
            bt_back.setVisibility(View.INVISIBLE);
        }else{
            bt_back.setVisibility(View.VISIBLE);
            bt_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });
        }
    }

    private void getData() {
        HttpUtil.call(new GetAllCateRequest(), new CirclesHttpCallBack<List<GetAllResponse>>() {
                    @Override
                    public void onSuccess(List<GetAllResponse> getAllResponses, String message) {
                        // Nothing to update once the view is gone.
                        if (getActivity() == null || iv_pic == null) {
                            return;
                        }
                        // A null or empty reply leaves both lists empty, as initView created them.
                        if (getAllResponses == null || getAllResponses.isEmpty()) {
                            return;
                        }
                        // Forces the first category on and the rest off, whatever flags the server
                        // sent; e.g. with 3 categories index 0 becomes true and indexes 1 and 2
                        // false.
                        getAllResponses.get(0).setSelected(true);
                        for (int i = 1; i < getAllResponses.size(); i++) {
                            getAllResponses.get(i).setSelected(false);
                        }
                        assortOneAdapter.getData().clear();
                        assortOneAdapter.getData().addAll(getAllResponses);
                        assortOneAdapter.notifyDataSetChanged();
                        Glide.with(getActivity()).load(getAllResponses.get(0).getPic_url()).into(iv_pic);
                        assortTwoAdapter.getData().clear();
                        // Reads from the adapter's list, which now holds the fetched categories,
                        // so index 0 is the category just selected.
                        assortTwoAdapter.getData().addAll(assortOneAdapter.getData().get(0).getSub());
                        assortTwoAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String failCode, String msg) {

                    }
                }
                , false);
    }
}
