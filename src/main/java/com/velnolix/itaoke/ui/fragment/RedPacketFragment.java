/*
 * Shows the user's red packets in three tabs, unused, used and expired, each backed by its own
 * child fragment in a ViewPager driven by a tab strip. Views are bound in onCreateView and
 * released in onDestroyView. The tabs are built in onActivityCreated because that step finds views
 * through the host activity, after this fragment's view exists.
 */
package com.velnolix.itaoke.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.ui.adapter.TabPagerAdapter;
import com.velnolix.itaoke.ui.tab.PagerSlidingTabStrip;
import com.velnolix.itaoke.ui.tab.redpacket.Fragment_red_packet;
import com.velnolix.itaoke.ui.tab.redpacket.Fragment_red_packet_expire;
import com.velnolix.itaoke.ui.tab.redpacket.Fragment_red_packet_used;

public class RedPacketFragment extends Fragment {
  @BindView(R.id.left_img)
  ImageView iv_set_back;
  @BindView(R.id.tabs_red_packet)
  PagerSlidingTabStrip tabs_red_packet;
  @BindView(R.id.red_packet_pager)
  ViewPager red_packet_pager;
  private Fragment fragment1, fragment2, fragment3;
  /**
   * Holds the binding from onCreateView so onDestroyView can release it.
   */
  private Unbinder unbinder;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.activity_red_packet, null);
    ButterKnife.bind(this, view);
    unbinder=ButterKnife.bind(this,view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Nulls the bound fields; they stay null until the next onCreateView.
    unbinder.unbind();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ((TextView) getActivity().findViewById(R.id.center_text)).setText("我的红包");
    // Hides the back arrow in the shared title layout.
    iv_set_back.setVisibility(View.GONE);
    // New child fragments are made each time onActivityCreated runs.
    fragment1 = new Fragment_red_packet();
    fragment2 = new Fragment_red_packet_used();
    fragment3 = new Fragment_red_packet_expire();
    initFragment();
  }

  public void initFragment() {
    // Titles match the fragments array by index: 0 unused, 1 used, 2 expired. Both arrays must
    // keep the same order and length.
    String tabTitles[] = new String[]{"未使用", "已使用", "已过期"};
    Fragment fragments[] = new Fragment[]{fragment1, fragment2, fragment3};
    // The child fragment manager scopes the tab pages to this fragment.
    TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
    // Found through the activity rather than taken from the bound tabs_red_packet field; both use
    // the same id.
    PagerSlidingTabStrip tabStrip = (PagerSlidingTabStrip) getActivity().findViewById(R.id.tabs_red_packet);
    red_packet_pager.setAdapter(adapter);
    red_packet_pager.setCurrentItem(0);
    tabStrip.setViewPager(red_packet_pager);
    // Every callback is empty, so page changes trigger nothing here.
    tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int index) {

      }

      @Override
      public void onPageScrolled(int arg0, float arg1, int arg2) {
      }

      @Override
      public void onPageScrollStateChanged(int arg0) {
      }
    });
  }
}
