/*
 * Shows the poetry categories as a two-column grid of image tiles, each paired with a title by
 * list position, and hands both lists to CategoryAdapter. onViewCreated captures the RecyclerView,
 * and onActivityCreated, which the fragment lifecycle calls afterwards, loads a banner ad from the
 * host activity and builds the grid. The drawable list and the static titles() list both hold 15
 * entries in matching order, so tile i shows image i with title i. titles() is public and static
 * so other screens can get the same names without creating the fragment.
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

import com.adapter.CategoryAdapter;
import com.github.florent37.materialviewpager.header.MaterialViewPagerHeaderDecorator;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.branorex.shayari.status.jokes.R;

import java.util.ArrayList;

public class CategoryFragment extends Fragment {

    private static final int ITEM_COUNT = 100;

    RecyclerView mRecyclerView;

    private static final boolean GRID_LAYOUT = true;

    public static CategoryFragment newInstance() {
        return new CategoryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored here so onActivityCreated can configure it; that method depends on this one
        // having run first.
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_cat);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The ad view is looked up in the hosting activity rather than this fragment's view, so
        // the host layout must contain adViewnn_dt_sh.
        AdView adView = (AdView) getActivity().findViewById(R.id.adViewnn_dt_sh);
        AdRequest adRequestn = new AdRequest.Builder().build();
        adView.loadAd(adRequestn);

        // Order here must match titles(): the adapter pairs entries by index, so inserting or
        // removing one in only one list shifts every following tile's title.
        ArrayList<Integer> imageCategory = new ArrayList<>();

        imageCategory.add(R.drawable.best_wishes2);
        imageCategory.add(R.drawable.friendship_small2);
        imageCategory.add(R.drawable.funny_small2);
        imageCategory.add(R.drawable.god_small4);
        imageCategory.add(R.drawable.motivation_small2);
        imageCategory.add(R.drawable.life_small2);
        imageCategory.add(R.drawable.love_small2);
        imageCategory.add(R.drawable.yaade_small2);
        imageCategory.add(R.drawable.other_small2);
        imageCategory.add(R.drawable.politics_small2);
        imageCategory.add(R.drawable.prem_small2);
        imageCategory.add(R.drawable.sad_small2);
        imageCategory.add(R.drawable.bar_small2);
        imageCategory.add(R.drawable.dard_small2);
        imageCategory.add(R.drawable.birthday_small2);

        ArrayList<String> imageTitle = titles();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(
                getActivity(), 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        // Lets the RecyclerView skip re-measuring itself when adapter contents change, on the
        // basis that item changes never alter its own size.
        mRecyclerView.setHasFixedSize(true);

        // Adds the MaterialViewPager header offset so the first row is not hidden under the
        // collapsing header.
        mRecyclerView.addItemDecoration(new MaterialViewPagerHeaderDecorator());

        mRecyclerView.setAdapter(new CategoryAdapter(getActivity(), imageCategory, imageTitle));
    }


    /**
     * The tile titles, in tile order. The main screens title their list pages with them.
     */
    public static ArrayList<String> titles() {
        // A new list is built on every call, so a caller that edits the result does not affect any
        // other caller.
        ArrayList<String> imageTitle = new ArrayList<>();

        imageTitle.add("शुभकामनाएँ शायरी");
        imageTitle.add("दोस्ती शायरी");
        imageTitle.add("मजेदार शायरी");
        imageTitle.add("भगवन शायरी");
        imageTitle.add("प्रेरणा स्त्रोत शायरी");
        imageTitle.add("जीवन शायरी");
        imageTitle.add("मोहब्बत शायरी");
        imageTitle.add("यादें शायरी");
        imageTitle.add("अन्य शायरी");
        imageTitle.add("राजनीति शायरी");
        imageTitle.add("प्रेम शायरी");
        imageTitle.add("दर्द शायरी");
        imageTitle.add("शराब शायरी");
        imageTitle.add("बेवफा शायरी");
        imageTitle.add("जन्मदिन शायरी");
        return imageTitle;
    }
}
