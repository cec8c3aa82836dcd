/*
 * Fragment that shows its title in one text view, on a background picked at random from six fixed
 * colors. newInstance stores the title in the argument bundle, and onCreateView reads it back each
 * time the view is built.
 */
package com.velnolix.itaoke.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnolix.itaoke.R;

import java.util.Random;

public class TabFragment extends Fragment {

    public static final String TITLE_TAG="tabTitle";
    /**
     * Opaque ARGB values; onCreateView draws a uniform index from 0 to length minus 1, so each
     * rebuilt view may get a different color.
     */
    private int[] colors={0xff009999,0xffc6e2ff,0xff668b8b,
                        0xff7a67ee,0xffcd853f,0xffeecfa1};

    public static TabFragment newInstance(String title)
    {
        Bundle bundle=new Bundle();
        TabFragment tabFragment=new TabFragment();
        // Keeping the title in the arguments, not in a field, lets the framework hand it back when
        // it recreates the fragment.
        bundle.putString(TITLE_TAG,title);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_tab,container,false);
        TextView tv= (TextView) view.findViewById(R.id.tv);
        tv.setBackgroundColor(colors[new Random().nextInt(colors.length)]);

        // A fragment made without newInstance has no arguments, so its text stays as the layout
        // defines it.
        if(getArguments()!=null){
            tv.setText(getArguments().getString(TITLE_TAG));
        }

        return view;
    }
}
