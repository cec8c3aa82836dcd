/*
 * Shows a page with a title bar whose search icon opens the search screen and whose back arrow
 * appears only when the fragment is the sole content of its activity.
 */
package com.velnolix.itaoke.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.ui.Search1Actvity;

/**
 * The lint check is suppressed because the title and flag constructors take arguments. The
 * system rebuilds a restored fragment with the no-argument one.
 */
@SuppressLint("ValidFragment")
public class RebateFragment extends Fragment {
    private String title;
    private ImageView iv_search_btn;
    /**
     * Set only through the boolean constructor; decides whether the back arrow is shown.
     */
    boolean isOnlyActivity;

    public RebateFragment() {
        this(false);
    }

    /**
     * Delegates first, so isOnlyActivity is false here; the other two constructors leave title
     * null, and the title text then shows nothing.
     */
    public RebateFragment(String title) {
        this(false);
        this.title = title;
    }

    public RebateFragment(boolean isOnlyActivity) {
        super();
        this.isOnlyActivity = isOnlyActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout parameters on the root of fragment_rebate are not
        // resolved against container.
        View view = inflater.inflate(R.layout.fragment_rebate, null);
        iv_search_btn = (ImageView) view.findViewById(R.id.iv_search_btn);
        iv_search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Search1Actvity.class);
                startActivity(intent);
            }
        });
        ((TextView) view.findViewById(R.id.center_text)).setText(title);
        View leftImgView = view.findViewById(R.id.left_img);
        // GONE rather than INVISIBLE, so the hidden arrow takes no room in the title bar; the
        // click listener is attached either way.
        leftImgView.setVisibility(isOnlyActivity ? View.VISIBLE : View.GONE);
        leftImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        return view;
    }
}
