/*
 * Shows the joke categories as a two-column grid of image tiles with matching titles and passes
 * them to CategoryAdapterJokes. It reuses the fragment_category layout and RecyclerView id,
 * captures the RecyclerView in onViewCreated, and in onActivityCreated loads the host activity's
 * banner ad and fills the grid. The drawable list and the static titles() list each hold 12
 * entries and are paired by position, so tile i shows image i with title i. titles() is public and
 * static so other screens can name the joke lists without creating this fragment.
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

import com.adapter.CategoryAdapterJokes;
import com.github.florent37.materialviewpager.header.MaterialViewPagerHeaderDecorator;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.branorex.shayari.status.jokes.R;

import java.util.ArrayList;

public class CategoryFragmentJokes extends Fragment {

    private static final int ITEM_COUNT = 100;

    RecyclerView mRecyclerView;

    private static final boolean GRID_LAYOUT = true;

    public static CategoryFragmentJokes newInstance() {
        return new CategoryFragmentJokes();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before onActivityCreated, which the lifecycle calls later and which uses
        // this field without a null check.
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_cat);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Resolved from the activity, not the fragment view, so the host layout must contain
        // adViewnn_dt_sh.
        AdView adView = (AdView) getActivity().findViewById(R.id.adViewnn_dt_sh);
        AdRequest adRequestn = new AdRequest.Builder().build();
        adView.loadAd(adRequestn);

        // Order must line up with titles(): the adapter reads both lists by the same index, so
        // adding, removing or reordering entries in only one list mislabels every later tile.
        ArrayList<Integer> imageCategory = new ArrayList<>();
        imageCategory.add(R.drawable.bar_small2);
        imageCategory.add(R.drawable.love_small2);
        imageCategory.add(R.drawable.child_small2);
        imageCategory.add(R.drawable.doctor_small2);
        imageCategory.add(R.drawable.husbandwife_2);
        imageCategory.add(R.drawable.life_small2);
        imageCategory.add(R.drawable.marriedlife_2);
        imageCategory.add(R.drawable.office_2);
        imageCategory.add(R.drawable.santabanta_2);
        imageCategory.add(R.drawable.studentteacher_2);
        imageCategory.add(R.drawable.vakil_2);
        imageCategory.add(R.drawable.other_small2);

        ArrayList<String> imageTitle = titles();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(
                getActivity(), 2);
        // Two columns, so the 12 tiles fill six rows.
        mRecyclerView.setLayoutManager(gridLayoutManager);

        mRecyclerView.setHasFixedSize(true);

        // Inserts space for the MaterialViewPager header so the top row is not hidden beneath it.
        mRecyclerView.addItemDecoration(new MaterialViewPagerHeaderDecorator());

        mRecyclerView.setAdapter(new CategoryAdapterJokes(getActivity(), imageCategory, imageTitle));
    }

    /**
     * The tile titles, in tile order. The main screens title their list pages with them.
     */
    public static ArrayList<String> titles() {
        // Builds a new list each call, so callers can modify what they receive without changing
        // the titles other callers see.
        ArrayList<String> imageTitle = new ArrayList<>();
        imageTitle.add("बार-बियर");
        imageTitle.add("बॉय फ्रैंड-गर्लफ्रेंड");
        imageTitle.add("बच्चे");
        imageTitle.add("डॉक्टर");
        imageTitle.add("पति-पत्नी");
        imageTitle.add("कंजूस");
        imageTitle.add("विवाहित जीवन");
        imageTitle.add("दफ्तर");
        imageTitle.add("संता-बंता");
        imageTitle.add("छात्र-अध्यापक");
        imageTitle.add("वकील");
        imageTitle.add("अन्य");
        return imageTitle;
    }
}
