/*
 * Shows one category's text rows in a RecyclerView page, with a banner ad at every sixth position.
 * When the page first becomes visible and has a view, the database is opened and Loaddata fetches
 * the rows for the category index pos on a worker thread. Its onPostExecute then inserts AdView
 * objects into mRecyclerViewItems, starts loading them one after another, and attaches an adapter
 * that reads that same list. The adapter decides each item's type only from its index, so the ad
 * positions set by addBannerAds must stay in step with getItemViewType. Each text row is wrapped
 * in a prefix and suffix taken from start_str and end_str, and offers favourite, copy, expand and
 * share actions.
 */
package com.branorex.shayari.status.jokes.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.SQLException;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andexert.library.RippleView;
import com.database.DatabaseHandler;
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

public class RecyclerViewFragment extends Fragment {

    /**
     * Spacing of ads in the mixed list: indices 0, 6, 12 and so on hold an AdView, so each block
     * is one ad followed by up to five rows.
     */
    public static final int ITEMS_PER_AD = 6;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final boolean GRID_LAYOUT = false;
    private static final int ITEM_COUNT = 100;

    /**
     * View types returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int BANNER_AD_VIEW_TYPE = 1;

    ProgressDialog progress_dialog;
    DatabaseHandler databaseHandler;
    ListView listsubcat;
    ListView listpreparation;
    /**
     * Rows for this page's category; it stays null until the first load, and setUserVisibleHint
     * uses that null to decide whether a load is still needed.
     */
    ArrayList<ShowDataEntity> listentity;
    ArrayList<ShowDataEntity> listentitysecond = new ArrayList<>();
    ArrayList<AdView> listads = new ArrayList<>();

    /**
     * Mixed list of ShowDataEntity rows and AdView banners; the adapter keeps this same list as
     * allData, so ads must sit at the indices getItemViewType expects.
     */
    private List<Object> mRecyclerViewItems = new ArrayList<>();

    int textsize;
    int backcolor;
    int textcolor;
    /**
     * Category index read from the fragment arguments; it selects the rows queried, is passed to
     * the favourite calls, and offsets the choice of prefix and suffix.
     */
    int pos;
    /**
     * Set when the first load starts, so a second visibility change cannot start another Loaddata.
     */
    boolean loading;
    int flafgtype = 0;
    int image;
    int flagtype;
    /**
     * Adapter built once the rows are loaded; non-null means onViewCreated can reattach it to a
     * rebuilt view without loading again.
     */
    MyRecyclerViewAdapter adp;
    /**
     * Prefix and suffix strings filled in onActivityCreated; each row indexes both lists with the
     * same k, from 0 to 13.
     */
    ArrayList<String> start_str = new ArrayList<String>();
    ArrayList<String> end_str = new ArrayList<String>();

    public static RecyclerViewFragment newInstance() {
        return new RecyclerViewFragment();
    }

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Inflates only the layout; ButterKnife binds mRecyclerView later, in onViewCreated.
        return inflater.inflate(R.layout.fragment_recyclerview, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Each list gets 15 entries; every prefix ends with a line break and every suffix starts
        // with one, so the row text sits on its own lines between them.
        start_str.add("\ud83c\udf37\ud83c\udf40\ud83c\udf3a\ud83e\udd40\ud83c\udf3b\ud83c\udf34\ud83c\udf39\ud83c\udf39\n");
        start_str.add("\ud83d\ude0a\ud83d\ude0d\ud83d\ude18\u2764\ufe0f\ufe0f\ud83d\udc6b\ud83d\ude0a\ud83d\ude0e\n");
        start_str.add("\ud83c\udf39\ud83c\udf37\ud83c\udf79\ud83c\udf54\ud83c\udf5f\ud83c\udf7f\ud83c\udf70\ud83c\udf82\ud83c\udf37\ud83c\udf39\n");
        start_str.add("\ud83e\udd40\ud83c\udf39\ud83c\udf37\ud83c\udf1e\u2618\ud83c\udf05\ud83c\udf32\ud83c\udf34\ud83c\udf3c\n");
        start_str.add("\ud83c\udfdc\ud83c\udf37\u2618\ud83d\udc4d\ud83d\udc4d\ud83d\udc49\ud83d\udeb4\u26f7\ud83c\udf39\ud83c\udf3a\n");
        start_str.add("\ud83c\udf39\ud83c\udf39\ud83d\udc9c\ud83d\udc9a\u2764\ufe0f\ufe0f\ud83d\udc96\ud83d\ude0d\ud83c\udf3a\ud83c\udf39\ud83c\udf37\n");
        start_str.add("\ud83c\udf39\ud83c\udf39\ud83d\ude25\ud83d\ude30\ud83d\ude15\ud83d\ude10\ud83d\ude33\ud83d\ude1e\ud83c\udf39\ud83c\udf37\n");
        start_str.add("\ud83c\udf3a\ud83e\udd40\ud83c\udf2e\ud83e\uddc0\ud83c\udf79\ud83d\ude00\ud83c\udf37\u2618\ud83c\udf1e\ud83c\udf3a\ud83e\udd40\n");
        start_str.add("\ud83d\ude00\ud83d\ude02\ud83d\ude1c\ud83d\ude1d\ud83e\udd40\ud83c\udf39\u2618\ud83c\udf37\ud83c\udf3a\ud83d\ude03\n");
        start_str.add("\ud83c\udf39\ud83c\udf3b\ud83d\udc4d\u270a\u270b\ud83d\udc50\ud83c\udfe9\ud83c\udfeb\ud83c\udf39\ud83e\udd40\n");
        start_str.add("\ud83c\udf39\ud83c\udf3b\ud83c\udfe9\u2764\ufe0f\ufe0f\ud83d\udc93\ud83d\ude0d\u2764\ufe0f\ufe0f\ud83d\udc93\ud83d\ude0d\ud83c\udf39\ud83e\udd40\n");
        start_str.add("\ud83c\udf40\ud83c\udf3b\ud83d\ude13\ud83d\ude25\ud83d\ude30\ud83d\ude22\ud83d\ude2d\ud83d\ude2a\ud83c\udf40\ud83c\udf3b\n");
        start_str.add("\ud83c\udf37\u2618\ud83c\udf2e\ud83c\udf3a\ud83c\udf39\u270c\ufe0f\u2604\ud83c\udfdc\ud83c\udf3c\n");
        start_str.add("\ud83c\udf3a\ud83e\udd40\ud83c\udf77\ud83c\udf78\ud83c\udf7b\ud83c\udf5f\ud83c\udf62\ud83c\udf77\ud83c\udf41\ud83c\udf3a\ud83c\udf3c\n");
        start_str.add("\ud83c\udf3c\ud83c\udf37\ud83c\udf39\ud83c\udf77\ud83d\ude1f\ud83c\udf7b\ud83c\udf77\ud83c\udf41\ud83c\udf3a\ud83c\udf3c\n");

        end_str.add("\n\ud83c\udf3a\ud83e\udd40\ud83c\udf3b\ud83c\udf34\ud83c\udf39\ud83c\udf37\ud83c\udf40\ud83c\udf3b");
        end_str.add("\n\ud83d\ude0a\ud83d\ude0d\ud83d\ude18\u2764\ufe0f\ufe0f\ud83d\udc6b\ud83d\ude0a\ud83d\ude0e");
        end_str.add("\n\ud83e\udd40\ud83c\udf39\ud83c\udf37\ud83c\udf1e\u2618\ud83c\udf05\ud83c\udf32\ud83c\udf34\ud83c\udf3c");
        end_str.add("\n\ud83c\udf39\ud83c\udf39\ud83d\ude25\ud83d\ude30\ud83d\ude15\ud83d\ude10\ud83d\ude33\ud83d\ude1e\ud83c\udf39\ud83c\udf37");
        end_str.add("\n\ud83c\udfdc\ud83c\udf37\u2618\ud83d\udc4d\ud83d\udc4d\ud83d\udc49\ud83d\udeb4\u26f7\ud83c\udf39\ud83c\udf3a");
        end_str.add("\n\ud83c\udf37\u2618\ud83c\udf2e\ud83c\udf3a\ud83c\udf39\u270c\ufe0f\u2604\ud83c\udfdc\ud83c\udf3c");
        end_str.add("\n\ud83c\udf39\ud83c\udf39\ud83d\udc9c\ud83d\udc9a\u2764\ufe0f\ufe0f\ud83d\udc96\ud83d\ude0d\ud83c\udf3a\ud83c\udf39\ud83c\udf37");
        end_str.add("\n\ud83c\udf3a\ud83e\udd40\ud83c\udf2e\ud83e\uddc0\ud83c\udf79\ud83d\ude00\ud83c\udf37\u2618\ud83c\udf1e\ud83c\udf3a\ud83e\udd40");
        end_str.add("\n\ud83c\udf39\ud83c\udf3b\ud83d\udc4d\u270a\u270b\ud83d\udc50\ud83c\udfe9\ud83c\udfeb\ud83c\udf39\ud83e\udd40");
        end_str.add("\n\ud83c\udf39\ud83c\udf3b\ud83c\udfe9\u2764\ufe0f\ufe0f\ud83d\udc93\ud83d\ude0d\u2764\ufe0f\ufe0f\ud83d\udc93\ud83d\ude0d\ud83c\udf39\ud83e\udd40");
        end_str.add("\n\ud83c\udf40\ud83c\udf3b\ud83d\ude13\ud83d\ude25\ud83d\ude30\ud83d\ude22\ud83d\ude2d\ud83d\ude2a\ud83c\udf40\ud83c\udf3b");
        end_str.add("\n\ud83c\udf3a\ud83e\udd40\ud83c\udf77\ud83c\udf78\ud83c\udf7b\ud83c\udf5f\ud83c\udf62\ud83c\udf77\ud83c\udf41\ud83c\udf3a\ud83c\udf3c");
        end_str.add("\n\ud83c\udf39\ud83d\ude02\ud83d\ude1c\ud83d\ude1d\ud83e\udd40\ud83c\udf39\u2618\ud83c\udf37\ud83c\udf3a\ud83d\ude03\ud83d\ude00");
        end_str.add("\n\ud83c\udf3c\ud83c\udf37\ud83c\udf39\ud83c\udf77\ud83d\ude1f\ud83c\udf7b\ud83c\udf77\ud83c\udf41\ud83c\udf3a\ud83c\udf3c");
        end_str.add("\n\ud83c\udf39\ud83c\udf37\ud83c\udf79\ud83c\udf54\ud83c\udf5f");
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
                // The database handler must exist before the task starts, since
                // getDatabyCategorywise queries it on the worker thread.
                InitDatabase();
                new Loaddata().execute();
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Reads the category from the arguments; Bundle.getInt gives 0 when the key is absent.
        pos = getArguments().getInt("pos");
        if (adp != null) {
            // A view rebuilt after the rows were loaded shows them again.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // A new RecyclerView needs its own layout manager and decorator, because those set in
            // onPostExecute belonged to the old view.
            mRecyclerView.addItemDecoration(new MaterialViewPagerHeaderDecorator());
            mRecyclerView.setAdapter(adp);
        } else if (getUserVisibleHint()) {
            // Repeats the visibility check now that the view exists, so a page that was already
            // visible when its view was created starts its load here.
            setUserVisibleHint(true);
        }
        List<Object> mRecyclerViewItems = new ArrayList<>();

        // Add several items to the list.
        for (int i = 0; i < ITEM_COUNT; i++) {
            mRecyclerViewItems.add(new Object());
        }
    }

    /**
     * Binds the mixed list: AdView entries go into a plain container and ShowDataEntity entries
     * get the text card with its actions. It reads the fragment's databaseHandler, adp, start_str
     * and end_str directly, so those must be set before rows are bound.
     */
    public class MyRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        ArrayList<ShowDataEntity> contents;
        Activity activity;
        int pos;
        List<Object> allData;

        static final int TYPE_HEADER = 0;
        static final int TYPE_CELL = 1;

        public MyRecyclerViewAdapter(Activity act, ArrayList<ShowDataEntity> list, int pos, List<Object> alldata) {
            this.contents = list;
            this.activity = act;
            this.pos = pos;
            this.allData = alldata;
        }

        /**
         * Caches the card's views once per holder, so binding does not search the layout again.
         */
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
            // The type comes from the index alone: positions 0, 6 and 12 are ads, while 1 to 5 and
            // 7 to 11 are rows, matching where addBannerAds inserted.
            return (position % ITEMS_PER_AD == 0) ? BANNER_AD_VIEW_TYPE : MENU_ITEM_VIEW_TYPE;
        }

        @Override
        public int getItemCount() {
            // Counts the ads as well as the rows.
            return allData.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            RecyclerView.ViewHolder holder;

            switch (viewType) {
                // Any view type other than MENU_ITEM_VIEW_TYPE falls through to the ad container.
                case MENU_ITEM_VIEW_TYPE: {
                    // Text cards use list_item_card_big and are wrapped in MyViewHolder.
                    View view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.list_item_card_big, parent, false);
                    holder = new MyViewHolder(view);
                    break;
                }
                case BANNER_AD_VIEW_TYPE:
                default: {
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

                    // Text size, colour and background are read from preferences on every bind, so
                    // a settings change shows as rows are rebound.
                    holder.textView_name.setTextSize(MySharedPreference.getTextSize(activity));
                    holder.textView_name.setTextColor(MySharedPreference.getTextColorShayari(activity));

                    int value = MySharedPreference.getBackgroundShayari(activity);

                    // Values 0 to 7 pick one of eight backgrounds; any other value leaves the
                    // view's current background unchanged.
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

                    // Picks the decoration pair from the category and the index; for example, pos
                    // 2 at position 13 gives k = 15 % 14 = 1, so neighbouring rows and pages start
                    // at different pairs.
                    int k = (pos + position) % 14;
                    // The cast holds because ads occupy only the indices that getItemViewType
                    // reports as BANNER_AD_VIEW_TYPE.
                    final ShowDataEntity myData = (ShowDataEntity) allData.get(position);

                    // Shows the whole description; the copy, expand and share actions below cut it
                    // at the first Read more.
                    holder.textView_name.setText(start_str.get(k) + myData.getDescription() + end_str.get(k));

                    // A favourite flag of "1" marks a favourite; any other value shows the
                    // unselected icon. The flag must not be null, or equals cannot be called.
                    if (myData.getFavourite().equals("1")) {
                        holder.imageView_favourite.setBackgroundResource(R.drawable.like_select);
                    } else {
                        holder.imageView_favourite.setBackgroundResource(R.drawable.like_unselect);
                    }

                    // Listeners capture the position from this bind and look the entity up again
                    // on each click.
                    holder.imageView_favourite.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ShowDataEntity myData = (ShowDataEntity) allData.get(position);
                            if (myData.getFavourite().equals("1")) {
                                // Updates the database first and then the in-memory flag, so the
                                // icon redrawn below matches the stored state; adding also stores
                                // the current time in milliseconds as text.
                                databaseHandler.removefavvalue(myData.getId(), pos);
                                myData.setFavourite("0");
                            } else {
                                databaseHandler.addfavvalue(myData.getId(), pos, System.currentTimeMillis() + "");
                                myData.setFavourite("1");
                            }
                            // Rebinds every item so this row's icon is redrawn from the changed
                            // flag.
                            adp.notifyDataSetChanged();
                        }
                    });

                    holder.listitm_copy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Recomputes the same k as the bind, so the copied text keeps the
                            // prefix and suffix shown on screen.
                            int k = (position + pos) % 14;
                            ShowDataEntity myData = (ShowDataEntity) allData.get(position);
                            // split keeps only the text before the first Read more, so "abc Read
                            // more xyz" gives "abc "; text without it is copied whole.
                            copyToClipboard(start_str.get(k) + myData.getDescription().split("Read more")[0] + end_str.get(k));
                            // The toast appears even if copyToClipboard failed, because that
                            // method ignores its exceptions.
                            Toast.makeText(activity, "Copy", Toast.LENGTH_LONG).show();
                        }
                    });

                    holder.listitm_expand_ripple.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int k = (position + pos) % 14;
                            ShowDataEntity myData = (ShowDataEntity) allData.get(position);
                            Intent in = new Intent(activity, DetailJokes2Activity.class);
                            // Sends the same trimmed, decorated text that copy produces, under the
                            // key desc.
                            in.putExtra("desc", start_str.get(k) + myData.getDescription().split("Read more")[0] + end_str.get(k));
                            startActivity(in);
                        }
                    });

                    holder.listitm_share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ShowDataEntity myData = (ShowDataEntity) allData.get(position);
                            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            // This flag removes the chosen sharing app from this task when the
                            // task is later reset from the launcher.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                            int k = (position + pos) % 14;
                            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                            intent.putExtra(android.content.Intent.EXTRA_TEXT, start_str.get(k) + myData.getDescription().split("Read more")[0] + end_str.get(k));
                            // The chooser makes the user pick a target app each time instead of
                            // reusing a default.
                            activity.startActivity(Intent.createChooser(intent, "Share via"));
                        }
                    });
                    break;
                default:
                case BANNER_AD_VIEW_TYPE:
                    AdViewHolder bannerHolder = (AdViewHolder) recyclerholder;
                    // An AdView can have only one parent, so it is detached from whatever card
                    // showed it before, and the recycled card is emptied before the ad is added.
                    AdView adView = (AdView) allData.get(position);
                    ViewGroup adCardView = (ViewGroup) bannerHolder.itemView;
                    if (adCardView.getChildCount() > 0) {
                        adCardView.removeAllViews();
                    }
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    adCardView.addView(adView);
            }
        }

        public void copyToClipboard(String text) {
            try {
                // Older platforms have only the text clipboard; newer ones store a ClipData
                // labelled Copy. Any exception is caught and ignored.
                if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    // For versions earlier than Honeycomb
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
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

        /**
         * Creates the database and then opens it, storing the handler in the fragment's
         * databaseHandler. A failed create becomes an Error, and an SQLException from opening is
         * passed on to the caller.
         */
        private void InitDatabase(Activity act) {
            try {
                databaseHandler = new DatabaseHandler(act);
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
         * Holder for the ad container; onBindViewHolder fills its itemView with the AdView on each
         * bind.
         */
        private class AdViewHolder extends RecyclerView.ViewHolder {

            public AdViewHolder(View bannerLayoutView) {
                super(bannerLayoutView);
            }
        }
    }

    /**
     * Runs the category query off the main thread, then builds the list and the adapter on the
     * main thread afterwards.
     */
    class Loaddata extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {
            // Fills listentity and appends its rows to mRecyclerViewItems; the result string is
            // not used and is always null.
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
            // Ads are inserted before the adapter is created, so its first count already includes
            // them; loading starts at index 0 and chains through the rest.
            addBannerAds();
            loadBannerAds();
            //add decorator
            mRecyclerView.addItemDecoration(new MaterialViewPagerHeaderDecorator());
            adp = new MyRecyclerViewAdapter(getActivity(), listentity, pos, mRecyclerViewItems);
            mRecyclerView.setAdapter(adp);
        }
    }

    /**
     * Reloads this category synchronously on the calling thread and replaces the adapter, opening
     * the database first if needed. listentity must already be non-null for clear to work. Any
     * exception is printed, and the lists stay as far as the steps got.
     */
    public void setValue() {
        try {
            if (databaseHandler == null) {
                InitDatabase();
            }
            listentity.clear();
            listentity = databaseHandler.getSmsMessage(pos);
            // The mixed list is rebuilt from scratch with new AdView objects, so the ad indices
            // again match getItemViewType.
            mRecyclerViewItems.clear();
            mRecyclerViewItems.addAll(listentity);
            addBannerAds();
            loadBannerAds();
            adp = new MyRecyclerViewAdapter(getActivity(), listentity, pos, mRecyclerViewItems);
            // Setting null first detaches the old adapter before the new one over the same list is
            // attached.
            mRecyclerView.setAdapter(null);
            mRecyclerView.setAdapter(adp);
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    /**
     * Shows a Loading.. dialog that the user cannot cancel; hideProgDialog closes it, but only
     * while it is still showing.
     */
    private void showProgDialog() {
        progress_dialog = null;
        progress_dialog = new ProgressDialog(getActivity());
        progress_dialog.setMessage("Loading..");
        progress_dialog.setCancelable(false);
        progress_dialog.show();
    }

    /**
     * Runs on the Loaddata worker thread. It replaces listentity but appends to
     * mRecyclerViewItems, so it relies on the loading flag to run only once per fragment.
     */
    public void getDatabyCategorywise() {
        listentity = databaseHandler.getSmsMessage(pos);
        mRecyclerViewItems.addAll(listentity);
    }

    private void hideProgDialog() {
        if (progress_dialog != null && progress_dialog.isShowing()) {
            progress_dialog.dismiss();
        }
    }

    /**
     * Same steps as the adapter's InitDatabase, but using the current activity; create must
     * succeed before open is attempted, and a failed create throws an Error.
     */
    private void InitDatabase() {
        try {
            databaseHandler = new DatabaseHandler(getActivity());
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
            // Each insert shifts later items right and grows the size the loop checks. For 10
            // rows, ads go to 0, 6 and 12, giving 13 items with rows at 1 to 5 and 7 to 11; with
            // no rows, a single ad is added at 0.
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

        // Ends the chain once the next index passes the end; with 13 items, the loads go 0, 6 and
        // 12, and then 18 stops it.
        if (index >= mRecyclerViewItems.size()) {
            return;
        }

        Object item = mRecyclerViewItems.get(index);
        if (!(item instanceof AdView)) {
            // Every sixth index must hold an AdView; any other item there means the list and the
            // ad spacing are out of step.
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
                loadBannerAd(index + ITEMS_PER_AD);
            }
        });

        // Load the banner ad.
        adView.loadAd(new AdRequest.Builder().build());
    }

}
