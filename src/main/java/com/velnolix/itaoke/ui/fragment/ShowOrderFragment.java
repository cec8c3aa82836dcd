/*
 * Shows shared orders in two tabs, a public square and the user's own. Its title bar has a share
 * icon that starts publishing and a back arrow shown only when the fragment stands alone. The
 * stored uid and token are reread in onResume and checked by the share icon and by the second tab;
 * if either is empty, the user is sent to login. The chosen tab is written to the preference
 * isMyShareOrder, which is reset to false each time the tabs are built.
 */
package com.velnolix.itaoke.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.ui.PublishShareActivity;
import com.velnolix.itaoke.ui.adapter.TabPagerAdapter;
import com.velnolix.itaoke.ui.fragment.shareorder.Fragment_all_order;
import com.velnolix.itaoke.ui.fragment.shareorder.Fragment_my_order;
import com.velnolix.itaoke.ui.tab.PagerSlidingTabStrip;
import com.velnolix.itaoke.user.LoginActivity;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.ToastUtils;

@SuppressLint("ValidFragment")
public class ShowOrderFragment extends Fragment {

  @BindView(R.id.pager)
  ViewPager viewPager;
  @BindView(R.id.tabs)
  PagerSlidingTabStrip tabStrip;
  @BindView(R.id.center_text)
  TextView center_text;
  @BindView(R.id.right_img)
  ImageView right_img;
  @BindView(R.id.left_img)
  ImageView left_img;
  /**
   * Filled in onResume, so they hold values only once the fragment has resumed.
   */
  private String token, uid;
  private Fragment fragment0, fragment1;
  private String title;
  boolean isOnlyActivity;

  public ShowOrderFragment() {
    this(false);
  }
  /**
   * Leaves title null, so the title text shows nothing.
   */
  public ShowOrderFragment(boolean isOnlyActivity) {
    super();
    this.isOnlyActivity = isOnlyActivity;
  }

  public ShowOrderFragment(String title) {
    super();
    this.isOnlyActivity = false;
    this.title = title;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_show_order, null);
    // Binding must come before initTitle and initFragment, since both use the bound fields.
    ButterKnife.bind(this, view);
    initTitle();
    initFragment();
    return view;
  }

  public void initTitle() {
    center_text.setText(title);
    right_img.setVisibility(View.VISIBLE);
    // INVISIBLE keeps the arrow's space in the title bar, unlike GONE.
    left_img.setVisibility(isOnlyActivity ? View.VISIBLE : View.INVISIBLE);
    right_img.setImageResource(R.drawable.icon_share_order);
    right_img.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // An empty stored uid or token is treated as logged out.
        if (uid.equals("") || token.equals("")) {
          ToastUtils.showLong(App.getApp(), "请先登录！");
          Intent intent = new Intent(getActivity(), LoginActivity.class);
          startActivity(intent);
        } else {
          Intent intent = new Intent(getActivity(), PublishShareActivity.class);
          startActivity(intent);
        }
      }
    });

    left_img.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getActivity().onBackPressed();
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    uid = SpUtils.getString(App.getApp(), "uid");
    token = SpUtils.getString(App.getApp(), "token");
  }

  public void initFragment() {
    fragment0 = new Fragment_all_order();
    fragment1 = new Fragment_my_order();
    String tabTitles[] = new String[]{"晒单广场", "我的晒单"};
    Fragment fragments[] = new Fragment[]{fragment0, fragment1};
    TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
    viewPager.setAdapter(adapter);
    viewPager.setCurrentItem(0);
    // Reset to match the first tab selected just above.
    SpUtils.putBoolean(App.getApp(), "isMyShareOrder", false);

    tabStrip.setViewPager(viewPager);
    tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        if (position == 1) {
          // On tab 1 without login, the pager is moved back to tab 0, and the return skips the
          // preference write below.
          if (uid.equals("") || token.equals("")) {
            ToastUtils.showLong(App.getApp(), "请先登录！");
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
            viewPager.setCurrentItem(0);
            return;
          }
        }

        // Only tab 1 writes true; any other tab writes false.
        if (position == 1) {
          SpUtils.putBoolean(App.getApp(), "isMyShareOrder", true);
        } else {
          SpUtils.putBoolean(App.getApp(), "isMyShareOrder", false);
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }
}
