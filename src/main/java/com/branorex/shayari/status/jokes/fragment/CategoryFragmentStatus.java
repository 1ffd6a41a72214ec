/*
 * Shows the status categories as a two-column grid of tiles under a MaterialViewPager header, with
 * a banner ad taken from the host activity. onCreateView inflates the layout and onViewCreated
 * looks up the RecyclerView. The platform calls onActivityCreated after onViewCreated, so the
 * RecyclerView field is already set when it builds the tile data and attaches the adapter. The
 * tile images and the titles from titles() are two separate lists that line up by index.
 */
package com.branorex.shayari.status.jokes.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adapter.CategoryAdapterStatus;
import com.github.florent37.materialviewpager.header.MaterialViewPagerHeaderDecorator;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.branorex.shayari.status.jokes.R;

import java.util.ArrayList;

public class CategoryFragmentStatus extends Fragment {


    /**
     * Set in onViewCreated and read in onActivityCreated; it is null until the view exists.
     */
    RecyclerView mRecyclerView;
    private static final int ITEM_COUNT = 100;
    private static final boolean GRID_LAYOUT = true;

    public static CategoryFragmentStatus newInstance() {
        return new CategoryFragmentStatus();
    }

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_cat);
    }



    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Looked up in the activity's layout, not in this fragment's view, so the host must
        // contain this ad view or the loadAd call below throws a NullPointerException.
        AdView adView = (AdView) getActivity().findViewById(R.id.adViewnn_dt_sh);
        AdRequest adRequestn = new AdRequest.Builder().build();
        adView.loadAd(adRequestn);
        ArrayList<Integer> image = new ArrayList<>();
        ArrayList<String> list = titles();
        // Nine drawables in the same order as the nine titles, so index 0 of each list belongs to
        // the same tile; adding a tile needs an entry in both lists at the same position.
        image.add(R.drawable.best_small);
        image.add(R.drawable.funny_small);
        image.add(R.drawable.love_small);
        image.add(R.drawable.sad_small);
        image.add(R.drawable.whats_small);
        image.add(R.drawable.birthday_small);
        image.add(R.drawable.flirt_small);
        image.add(R.drawable.attitide);
        image.add(R.drawable.other_small);


        // Span count 2 puts two tiles in each row, so the nine tiles fill four full rows and a
        // fifth row with one tile.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new MaterialViewPagerHeaderDecorator());
        mRecyclerView.setAdapter(new CategoryAdapterStatus(getActivity(), image, list));

    }

    /**
     * The tile titles, in tile order. The main screens title their list pages with them.
     */
    public static ArrayList<String> titles() {
        ArrayList<String> list;
        list = new ArrayList<>();
        list.add("best/श्रेष्ठ स्टेट्स");
        list.add("funny/मजेदार स्टेट्स");
        list.add("love/प्यार स्टेट्स");
        list.add("sad/दर्द स्टेट्स");
        list.add("whatsap/व्हाट्सएप्प स्टेट्स");
        list.add("birthday/जन्मदिन स्टेट्स");
        list.add("flirt/इश्कबाज स्टेट्स");
        list.add("attitude/रवैया स्टेट्स");
        list.add("others/अन्य स्टेट्स");
        return list;
    }
}
