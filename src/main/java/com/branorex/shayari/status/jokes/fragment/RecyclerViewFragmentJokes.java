/*
 * Shows one jokes category as a scrolling list read through DataBaseHandlerJokes, with a banner at
 * position 0 and every ITEMS_PER_AD positions after it. The page loads lazily: the first time it
 * is visible and has a view, it opens the database and starts Loaddata, which reads the rows off
 * the main thread and then, on the main thread, inserts the banners, starts their chained loading
 * and attaches MyRecyclerViewAdapter. The fragment and adapter share mRecyclerViewItems, one list
 * mixing ShowDataEntity rows and AdView objects, and each position's view type comes from its
 * index, not its object, so the insertion spacing and getItemViewType must agree. setValue,
 * reached through JokesMainActivity.UpdateFromFragment, re-reads the category and rebuilds list
 * and adapter. Row buttons toggle the favourite in the database, copy, share or open
 * DetailJokes2Activity.
 */
package com.branorex.shayari.status.jokes.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.SQLException;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andexert.library.RippleView;
import com.database.DataBaseHandlerJokes;
import com.entity.ShowDataEntity;
import com.github.florent37.materialviewpager.header.MaterialViewPagerHeaderDecorator;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.branorex.shayari.status.jokes.DetailJokes2Activity;
import com.branorex.shayari.status.jokes.R;
import com.utils.MySharedPreference;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The list page of one jokes category: each joke plain, in the jokes text size, colour and
 * background, with like, copy, share and expand, and a banner row every ITEMS_PER_AD positions.
 */
public class RecyclerViewFragmentJokes extends Fragment {

    /**
     * A position whose index is a multiple of this is a banner, so with 6 there are five joke rows
     * between two banners. Both addBannerAds and getItemViewType depend on this value.
     */
    public static final int ITEMS_PER_AD = 6;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * View types returned by getItemViewType: a joke row is 0, a banner is 1.
     */
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int BANNER_AD_VIEW_TYPE = 1;

    /**
     * Opened by InitDatabase before the first read, and also used by the favourite clicks to write
     * changes.
     */
    DataBaseHandlerJokes databaseHandler;
    /**
     * Rows of the category last read. It stays null until the first load finishes, which is what
     * setUserVisibleHint tests so that it loads only once.
     */
    ArrayList<ShowDataEntity> listentity;

    /**
     * Rows and AdView banners in display order. The adapter is handed this same list object, so
     * what is added or removed here is what it shows.
     */
    private List<Object> mRecyclerViewItems = new ArrayList<>();

    int pos;
    /**
     * Set when the first load starts and never cleared, so at most one Loaddata runs for a
     * fragment instance.
     */
    boolean loading;
    /**
     * The adapter in use. It is non-null once rows have loaded, which onViewCreated uses to
     * reattach it to a rebuilt view.
     */
    MyRecyclerViewAdapter adp;

    public static RecyclerViewFragmentJokes newInstance() {
        return new RecyclerViewFragmentJokes();
    }

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recyclerview, container, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A page marked visible before it has a view loads in onViewCreated instead.
        if (isVisibleToUser && getView() != null) {
            // Data is loaded only the first time this page becomes visible. Later visibility
            // changes, also those while that load runs, reuse it.
            if (listentity == null && !loading) {
                loading = true;
                // The database must be open before Loaddata runs, since getDatabyCategorywise
                // reads through databaseHandler.
                InitDatabase();
                new Loaddata().execute();
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills mRecyclerView, which the code below and Loaddata need.
        ButterKnife.bind(this, view);
        // pos selects which messages getSmsMessage returns. It is read from the arguments under
        // "pos".
        pos = getArguments().getInt("pos");
        if (adp != null) {
            // A view rebuilt after the rows were loaded shows them again.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.addItemDecoration(new MaterialViewPagerHeaderDecorator());
            mRecyclerView.setAdapter(adp);
        } else if (getUserVisibleHint()) {
            // Now that getView is set, calling the hint again starts the first load for a page
            // that was already visible.
            setUserVisibleHint(true);
        }
    }

    public class MyRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        ArrayList<ShowDataEntity> contents;
        Activity activity;
        int pos;
        /**
         * Same list as the fragment's mRecyclerViewItems; the item count and every bound position
         * come from it.
         */
        List<Object> allData;

        static final int TYPE_HEADER = 0;
        static final int TYPE_CELL = 1;

        public MyRecyclerViewAdapter(Activity act, ArrayList<ShowDataEntity> list, int pos, List<Object> alldata) {
            this.contents = list;
            this.activity = act;
            this.pos = pos;
            this.allData = alldata;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView textView_name;
            RippleView listitm_share;
            RippleView listitm_copy;
            RippleView txlabelrpl;
            RippleView listitm_expand_ripple;
            public RelativeLayout lnCover;
            ImageView imageView_favourite;

            public MyViewHolder(View view) {
                super(view);
                textView_name = (TextView) view.findViewById(R.id.txlabel);
                listitm_share = (RippleView) view.findViewById(R.id.listitm_share_ripple);
                listitm_copy = (RippleView) view.findViewById(R.id.listitm_copy_ripple);
                txlabelrpl = (RippleView) view.findViewById(R.id.txlabelrpl);
                listitm_expand_ripple = (RippleView) view.findViewById(R.id.listitm_expand_ripple);
                imageView_favourite = (ImageView) view.findViewById(R.id.imageView_favourite);
                lnCover = (RelativeLayout) view.findViewById(R.id.rl_cover_shayari2);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Chosen by index alone, matching addBannerAds: with banners at 0, 6 and 12, positions
            // 1 to 5 and 7 to 11 are rows. An item at a banner index that is not an AdView makes
            // the cast in onBindViewHolder fail.
            return (position % ITEMS_PER_AD == 0) ? BANNER_AD_VIEW_TYPE : MENU_ITEM_VIEW_TYPE;
        }

        @Override
        public int getItemCount() {
            return allData.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            RecyclerView.ViewHolder holder;

            switch (viewType) {
                // Any view type other than MENU_ITEM_VIEW_TYPE falls through to the ad container.
                case MENU_ITEM_VIEW_TYPE: {
                    View view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.list_item_card_big, parent, false);
                    holder = new MyViewHolder(view);
                    break;
                }
                case BANNER_AD_VIEW_TYPE:
                default: {
                    // The container is inflated empty; the AdView for the position is put into it
                    // in onBindViewHolder.
                    View bannerLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_ad_container, parent, false);
                    holder = new AdViewHolder(bannerLayoutView);
                    break;
                }
            }
            return holder;
        }

        /**
         * The {@link com.google.android.gms.ads.AdView} is first removed from its parent view if one
         * exists. It is then added to the RecyclerView item at the given position.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder recyclerholder, final int position) {

            int viewType = getItemViewType(position);

            switch (viewType) {
                case MENU_ITEM_VIEW_TYPE:
                    final MyViewHolder holder = (MyViewHolder) recyclerholder;

                    // Text size, colour and background are read from the preferences on every
                    // bind, so a changed setting shows as rows are rebound.
                    holder.textView_name.setTextSize(MySharedPreference.getTextSize(activity));
                    holder.textView_name.setTextColor(MySharedPreference.getTextColorJokes(activity));

                    int value = MySharedPreference.getBackgroundJokes(activity);

                    // Values 0 to 7 pick wall_background1 to wall_background8. Any other value
                    // sets nothing, leaving whatever background the view already has, which for a
                    // recycled holder is the one from its last bind.
                    switch (value) {
                        case 0:
                            holder.txlabelrpl.setBackgroundResource(R.drawable.wall_background1);
                            break;
                        case 1:
                            holder.txlabelrpl.setBackgroundResource(R.drawable.wall_background2);
                            break;
                        case 2:
                            holder.txlabelrpl.setBackgroundResource(R.drawable.wall_background3);
                            break;
                        case 3:
                            holder.txlabelrpl.setBackgroundResource(R.drawable.wall_background4);
                            break;
                        case 4:
                            holder.txlabelrpl.setBackgroundResource(R.drawable.wall_background5);
                            break;
                        case 5:
                            holder.txlabelrpl.setBackgroundResource(R.drawable.wall_background6);
                            break;
                        case 6:
                            holder.txlabelrpl.setBackgroundResource(R.drawable.wall_background7);
                            break;
                        case 7:
                            holder.txlabelrpl.setBackgroundResource(R.drawable.wall_background8);
                            break;
                        default:

                            break;
                    }

                    final ShowDataEntity myData = (ShowDataEntity) allData.get(position);

                    // String.valueOf turns a null description into the text "null" instead of
                    // throwing.
                    holder.textView_name.setText(String.valueOf(myData.getDescription()));

                    // "1" marks a favourite; any other value shows the unliked icon.
                    if (myData.getFavourite().equals("1")) {
                        holder.imageView_favourite.setBackgroundResource(R.drawable.like_select);
                    } else {
                        holder.imageView_favourite.setBackgroundResource(R.drawable.like_unselect);
                    }

                    holder.imageView_favourite.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each click handler looks the row up again by the bound position,
                            // which stays fixed until this holder is rebound.
                            ShowDataEntity myData = (ShowDataEntity) allData.get(position);
                            if (myData.getFavourite().equals("1")) {
                                // The database is written first: removal by id and category, or
                                // addition with the current time in milliseconds as text. The
                                // in-memory flag is then set so the rebind shows the new icon
                                // without a reread.
                                databaseHandler.removefavvalue(myData.getId(), pos);
                                myData.setFavourite("0");
                            } else {
                                databaseHandler.addfavvalue(myData.getId(), pos, System.currentTimeMillis() + "");
                                myData.setFavourite("1");
                            }
                            // Rebinds every visible row through the fragment's current adapter.
                            adp.notifyDataSetChanged();
                        }
                    });

                    holder.listitm_copy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ShowDataEntity myData = (ShowDataEntity) allData.get(position);
                            // split keeps the text before the first "Read more", or all of it when
                            // absent, so "Joke Read more x" gives "Joke ". Copy, expand and share
                            // all send this same cut text.
                            copyToClipboard("" + myData.getDescription().split("Read more")[0]);
                            Toast.makeText(activity, "Copy", Toast.LENGTH_LONG).show();
                        }
                    });

                    holder.listitm_expand_ripple.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ShowDataEntity myData = (ShowDataEntity) allData.get(position);
                            Intent in = new Intent(activity, DetailJokes2Activity.class);
                            // The detail screen receives the text up to the first "Read more" under
                            // the key "desc".
                            in.putExtra("desc", "" + myData.getDescription().split("Read more")[0]);
                            startActivity(in);
                        }
                    });

                    holder.listitm_share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ShowDataEntity myData = (ShowDataEntity) allData.get(position);
                            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            // When the task is reset from the launcher, the activity chosen for
                            // sharing is cleared from it.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                            intent.putExtra(android.content.Intent.EXTRA_TEXT, "" + myData.getDescription().split("Read more")[0]);
                            // The chooser asks for the target app each time instead of using a
                            // default.
                            activity.startActivity(Intent.createChooser(intent, "Share via"));
                        }
                    });
                    break;
                default:
                case BANNER_AD_VIEW_TYPE:
                    AdViewHolder bannerHolder = (AdViewHolder) recyclerholder;
                    // The banner object itself sits in allData at a banner position.
                    AdView adView = (AdView) allData.get(position);
                    ViewGroup adCardView = (ViewGroup) bannerHolder.itemView;
                    if (adCardView.getChildCount() > 0) {
                        // A recycled container may still hold the AdView of an earlier position,
                        // so it is emptied first.
                        adCardView.removeAllViews();
                    }
                    // addView throws IllegalStateException for a view that already has a parent,
                    // which a banner scrolled away and back has.
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    adCardView.addView(adView);
            }
        }

        public void copyToClipboard(String text) {
            // Any exception from the clipboard is caught and dropped, so the caller's toast shows
            // either way.
            try {
                // Below API 11 only android.text.ClipboardManager exists; later versions take a
                // ClipData labelled "Copy".
                if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    // For versions earlier than Honeycomb
                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
                    clipboard.setText(text);

                } else {
                    // For Honeycomb and above
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
                    android.content.ClipData clip = android.content.ClipData.newPlainText("Copy", text);
                    clipboard.setPrimaryClip(clip);
                }
            } catch (Exception e) {

            }
        }

        private class AdViewHolder extends RecyclerView.ViewHolder {

            public AdViewHolder(View bannerLayoutView) {
                super(bannerLayoutView);
            }
        }
    }

    class Loaddata extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {
            // Runs on a background thread; all view work waits for onPostExecute on the main
            // thread.
            getDatabyCategorywise();
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A load that ends after the page has left its screen has nothing to show.
            if (getActivity() == null) {
                return;
            }
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setHasFixedSize(true);
            // Banners go in before loading starts, because loadBannerAd(0) expects an AdView at
            // index 0, and before the adapter is built, so its positions include them.
            addBannerAds();
            loadBannerAds();
            //add decorator
            mRecyclerView.addItemDecoration(new MaterialViewPagerHeaderDecorator());
            // The adapter receives mRecyclerViewItems after the banners are in it, so its count is
            // rows plus banners, for example 13 for 10 rows.
            adp = new MyRecyclerViewAdapter(getActivity(), listentity, pos, mRecyclerViewItems);
            mRecyclerView.setAdapter(adp);
        }
    }

    public void setValue() {
        // Reads the category again, rebuilds mRecyclerViewItems with banners at the same spacing,
        // and attaches a new adapter. Any exception, such as one thrown when the page has no view
        // or rows yet, is printed and not rethrown.
        try {
            if (databaseHandler == null) {
                InitDatabase();
            }
            listentity.clear();
            listentity = databaseHandler.getSmsMessage(pos);
            mRecyclerViewItems.clear();
            // The list is cleared first so that banners from the last build are not kept beside
            // the new ones.
            mRecyclerViewItems.addAll(listentity);
            addBannerAds();
            loadBannerAds();
            adp = new MyRecyclerViewAdapter(getActivity(), listentity, pos, mRecyclerViewItems);
            // Clearing the adapter first makes the RecyclerView drop every holder of the old
            // adapter before binding the new one.
            mRecyclerView.setAdapter(null);
            mRecyclerView.setAdapter(adp);
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    public void getDatabyCategorywise() {
        listentity = databaseHandler.getSmsMessage(pos);
        // Appends without clearing the shared list; by the guard in setUserVisibleHint this runs
        // at most once for a fragment instance.
        mRecyclerViewItems.addAll(listentity);
    }

    private void InitDatabase() {
        try {
            // Runs on the calling thread, which from setUserVisibleHint is the main thread. A
            // failure to create becomes an Error, and an SQLException on open is rethrown
            // unchanged.
            databaseHandler = new DataBaseHandlerJokes(getActivity());
            databaseHandler.createdatabase();
        } catch (IOException e) {
            throw new Error("Unable to create database");
        }
        try {
            databaseHandler.opendatabase();
        } catch (SQLException sqle) {
            throw sqle;
        }
    }

    /**
     * Adds banner ads to the items list.
     */
    private void addBannerAds() {
        // Loop through the items array and place a new banner ad in every ith position in
        // the items List.
        for (int i = 0; i <= mRecyclerViewItems.size(); i += ITEMS_PER_AD) {
            // The bound i <= size is checked against the growing list. With 10 rows: insert at 0
            // (size 11), at 6 (size 12), at 12 (size 13, appended), then 18 exceeds 13 and the
            // loop ends, leaving banners at 0, 6 and 12. With no rows, one banner is added at 0.
            final AdView adView = new AdView(getActivity());
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(AD_UNIT_ID);
            mRecyclerViewItems.add(i, adView);
        }
    }

    /**
     * Sets up and loads the banner ads.
     */
    private void loadBannerAds() {
        // Load the first banner ad in the items list (subsequent ads will be loaded automatically
        // in sequence).
        loadBannerAd(0);
    }

    /**
     * Loads the banner ads in the items list.
     */
    private void loadBannerAd(final int index) {

        // Ends the chain past the last banner: with banners at 0, 6 and 12 in 13 items, index 18
        // stops it.
        if (index >= mRecyclerViewItems.size()) {
            return;
        }

        Object item = mRecyclerViewItems.get(index);
        if (!(item instanceof AdView)) {
            // Holds as long as the list keeps the spacing addBannerAds gives it.
            throw new ClassCastException("Expected item at index " + index + " to be a banner ad" +
                    " ad.");
        }

        final AdView adView = (AdView) item;

        // Set an AdListener on the AdView to wait for the previous banner ad
        // to finish loading before loading the next ad in the items list.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The previous banner ad loaded successfully, call this method again to
                // load the next ad in the items list.
                loadBannerAd(index + ITEMS_PER_AD);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The previous banner ad failed to load. Call this method again to load
                // the next ad in the items list.
                Log.e("MainActivity", "The previous banner ad failed to load. Attempting to"
                        + " load the next banner ad in the items list.");
                // A failed banner moves the chain on just as a loaded one does, so one failure
                // does not keep the later banners from loading.
                loadBannerAd(index + ITEMS_PER_AD);
            }
        });

        // Load the banner ad.
        adView.loadAd(new AdRequest.Builder().build());
    }

}
