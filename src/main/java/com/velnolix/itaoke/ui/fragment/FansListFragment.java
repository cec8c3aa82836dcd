/*
 * Pages a fan list from the server into an AutoListView, with pull-to-refresh, load-more and a
 * sort toggle. fanInfos is shared state: arguments or saved state may supply it, loadData replaces
 * it for page 0 and appends for later pages, and then hands it back to the adapter. mPage records
 * the last zero-based page that loaded successfully, so load-more asks for mPage + 1, and the
 * server receives the page one-based. sort and fanInfos survive a state save and restore.
 */
package com.velnolix.itaoke.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.FansListActivity;
import com.velnolix.itaoke.ui.adapter.FansListAdapter;
import com.velnolix.itaoke.ui.request.AgenFansRequest;
import com.velnolix.itaoke.ui.response.AgenFansResponse;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.bean.UserInfoBean;
import com.velnolix.itaoke.utils.widgets.AutoListView;

import java.util.ArrayList;

public class FansListFragment extends Fragment {

	private static final String ARG_COLUMN_COUNT = "column-count";
	/**
	 * loadData sends this plus one as the request type, so the default 1 is sent as "2".
	 */
	private int mColumnCount = 1;

	AutoListView list;
	FansListAdapter mAdapter;
	int mPage;
	ImageView img_time_sort;
	int sort;

	/**
	 * Replaced by whatever the arguments or saved state hold, which may be null.
	 */
	ArrayList<AgenFansResponse.FanInfo> fanInfos = new ArrayList<AgenFansResponse.FanInfo>();

	public FansListFragment() {
	}

	@SuppressWarnings("unused")
	public static FansListFragment newInstance(int columnCount) {
		FansListFragment fragment = new FansListFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_COLUMN_COUNT, columnCount);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
			sort = getArguments().getInt("sort");
			fanInfos = getArguments().getParcelableArrayList("fanInfos");
		}
		// Saved state is applied after the arguments, so it wins when both are present.
		if (savedInstanceState != null) {
			sort = savedInstanceState.getInt("sort");
			fanInfos = savedInstanceState.getParcelableArrayList("fanInfos");
		}

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("sort", sort);
		outState.putParcelableArrayList("fanInfos", fanInfos);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_item_list, container, false);
		list = (AutoListView) view.findViewById(R.id.list);
		mAdapter = new FansListAdapter(getContext());
		mAdapter.setListData(fanInfos);
		list.setAdapter(mAdapter);
		list.setOnLoadListener(new AutoListView.OnLoadListener(){
			@Override
			public void onLoad() {
				loadData(mPage +1);
			}
		});
		list.setOnRefreshListener(new AutoListView.OnRefreshListener(){

			@Override
			public void onRefresh() {
				loadData(0);
			}
			
		});
		// Null means no list was supplied, so the fragment starts empty and triggers the list's
		// refresh.
		if(fanInfos == null){
			fanInfos = new ArrayList<>();
			list.onRefresh();
		}else {
			list.setResultSize(fanInfos.size());
		}
		img_time_sort = (ImageView) view.findViewById(R.id.img_order_time);
		view.findViewById(R.id.check_order_time).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// The toggle flips 0 to 1 and 1 to 0; values 2 and 3 can only come from the
				// arguments or saved state, and from either one a click wraps to 0.
				sort++;
				if(sort > 1){
					sort = 0;
				}

				changeSortIcon();
				list.onRefresh(); // 列表刷新
			}
		});
		changeSortIcon();
		return view;
	}

	/**
	 * Values outside 0–3 leave the icon as it is.
	 */
	public void changeSortIcon(){
		switch (sort){
			case 0:
				img_time_sort.setImageResource(R.drawable.sort_desc);
				break;

			case 1:
				img_time_sort.setImageResource(R.drawable.sort_asc);
				break;
			case 2:
				img_time_sort.setImageResource(R.drawable.sort_none);
				break;
			case 3:
				img_time_sort.setImageResource(R.drawable.sort_none);
				break;
		}
	}

	/**
	 * Any sort value outside 0–3 falls back to "time_desc".
	 */
	public String getSort(){
		String value = "time_desc";
		switch (sort){
			case 0:
				value = "time_desc";
				break;
			case 1:
				value = "time_asc";
				break;
			case 2:
				value = "money_desc";
				break;
			case 3:
				value = "money_asc";
				break;
		}
		return value;
	}

	/**
	 * page is zero-based; for example, load-more after mPage 2 asks for page 3, sent as "4". A
	 * current user with a token must exist.
	 */
	public void loadData(final int page){
		UserInfoBean.userToken token = UserManager.getManager().getCurrentUser().getUser_token();

		String pageStr = String.valueOf(page + 1);
		String typeStr = String.valueOf(mColumnCount + 1);
		HttpUtil.call(new AgenFansRequest(token.getUid(),
                        token.getToken(), typeStr, pageStr, getSort()),
				new CirclesHttpCallBack<AgenFansResponse>() {
					@Override
					public void onFail(String code, String msg) {
						// Ends only the indicator that matches the request; mPage is left
						// unchanged, so a later load-more asks for the same page again.
						if(page <= 0){
							list.onRefreshComplete();

						}else {
							list.onLoadComplete();
						}
					}

					@Override
					public void onSuccess(AgenFansResponse response, String message) {
						FragmentActivity activity = getActivity();
						// The whole response goes to the host only when it is a FansListActivity.
						if(activity instanceof FansListActivity){
							((FansListActivity)activity).setData(response);
						}
						// Page 0 (a refresh) replaces the list instead of extending it.
						if(page <= 0){
							fanInfos.clear();
						}
						fanInfos.addAll(response.getList());
						// Both indicators are ended whichever request this was.
						list.onLoadComplete();
						list.onRefreshComplete();
						list.setResultSize(fanInfos.size());
						// mPage advances only on success.
						mPage = page;
                        mAdapter.setListData(fanInfos);
					}
				});
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}
}
