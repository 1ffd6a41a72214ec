/*
 * Shows the user's favourite jokes as RecyclerView cards, binding each ShowDataEntity in allData
 * to a card styled from MySharedPreference. Tapping the heart on a favourite deletes it through
 * DataBaseHandlerJokes and removes it from allData. It then passes the entity's table index to
 * JokesMainActivity or JokesMainLargeActivity, chosen by the stored menu type, and refreshes the
 * adapter held by FavouriteFragmentJokes. Tapping the heart on any other entry stores it with the
 * current time instead. Copy and share use the description up to the first "Read more". The
 * database is created and opened in the constructor, before any row can be bound or clicked.
 */
package com.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.SQLException;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.andexert.library.RippleView;
import com.database.DataBaseHandlerJokes;
import com.entity.ShowDataEntity;
import com.google.android.gms.ads.AdView;
import com.branorex.shayari.status.jokes.JokesMainActivity;
import com.branorex.shayari.status.jokes.JokesMainLargeActivity;
import com.branorex.shayari.status.jokes.R;
import com.branorex.shayari.status.jokes.fragment.FavouriteFragmentJokes;
import com.utils.MySharedPreference;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FavouriteAdapterJokes extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int BANNER_AD_VIEW_TYPE = 1;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Within this class it is used only as the divisor in getItemViewType, whose switch has only a
     * default branch, so its value does not change the result.
     */
    public static final int ITEMS_PER_AD = 6;
    ArrayList<ShowDataEntity> contents;
    Activity activity;
    int pos;
    DataBaseHandlerJokes databaseHandler;
    /**
     * Backing list for every row: getItemCount, binding and all click handlers index into it. Each
     * entry at a regular-item position must be a ShowDataEntity, or the cast in onBindViewHolder
     * throws ClassCastException. The favourite toggle removes entries from this same list object,
     * so the caller's list shrinks too.
     */
    List<Object> allData;
    ArrayList<Object> mRecyclerViewItems = new ArrayList<>();

    public FavouriteAdapterJokes(Activity activity, ArrayList<ShowDataEntity> matchlist, int mstartposition, List<Object> mlist) {
        contents = matchlist;
        this.activity = activity;
        this.allData = mlist;
        this.pos = mstartposition;

        // InitDatabase runs here so databaseHandler exists before any click handler calls
        // addfavvalue or removefavvalue. A failure to create or open the database throws out of
        // the constructor, so no adapter is built.
        InitDatabase(activity);
    }


    static final int TYPE_HEADER_FAV = 0;
    static final int TYPE_CELL_FAV = 1;

    // Every position is shown as a regular item; no ad rows are inserted
    @Override
    public int getItemViewType(int position) {
        switch (position % ITEMS_PER_AD) {
            default:
                return MENU_ITEM_VIEW_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        return allData.size();
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // create a new view
        RecyclerView.ViewHolder recyclerholder = null;

        // Only MENU_ITEM_VIEW_TYPE reaches here from getItemViewType, so the banner layout is
        // inflated only if that method returns another type.
        switch (viewType) {
            case MENU_ITEM_VIEW_TYPE:
                // inflate regular layout
                View mainlayoutView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_fav, parent, false);
                recyclerholder = new MyViewHolder(mainlayoutView);
                break;

            default:
                View bannerLayoutView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.banner_ad_container, parent, false);
                recyclerholder = new AdViewHolder(bannerLayoutView);
        }
        return recyclerholder;
    }

    /**
     * Holds the container inflated from banner_ad_container; the AdView itself is attached at bind
     * time, not here.
     */
    private class AdViewHolder extends RecyclerView.ViewHolder {

        public AdViewHolder(View itemView) {
            super(itemView);
        }
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerholder, final int position) {

        // The type is derived again from the position, so it must agree with the type this holder
        // was created for, or the casts below fail.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case MENU_ITEM_VIEW_TYPE:

                final MyViewHolder holder = (MyViewHolder) recyclerholder;
                // Size, colour and background are applied on every bind because holders are
                // recycled and would otherwise keep another row's styling.
                holder.textView_name.setTextSize(MySharedPreference.getTextSize(activity));
                holder.textView_name.setTextColor(MySharedPreference.getTextColorJokes(activity));
                int bkColor = MySharedPreference.getBackgroundJokes(activity);
                // Values 0 to 7 pick wall_background1 to wall_background8; any other value sets
                // nothing and leaves the holder's previous background.
                switch (bkColor){
                    case 0 :
                        holder.txlabelrpl.setBackgroundResource(R.drawable.wall_background1);
                        break;
                    case 1 :
                        holder.txlabelrpl.setBackgroundResource(R.drawable.wall_background2);
                        break;
                    case 2 :
                        holder.txlabelrpl.setBackgroundResource(R.drawable.wall_background3);
                        break;
                    case 3 :
                        holder.txlabelrpl.setBackgroundResource(R.drawable.wall_background4);
                        break;
                    case 4 :
                        holder.txlabelrpl.setBackgroundResource(R.drawable.wall_background5);
                        break;
                    case 5 :
                        holder.txlabelrpl.setBackgroundResource(R.drawable.wall_background6);
                        break;
                    case 6 :
                        holder.txlabelrpl.setBackgroundResource(R.drawable.wall_background7);
                        break;
                    case 7 :
                        holder.txlabelrpl.setBackgroundResource(R.drawable.wall_background8);
                        break;
                }
                final ShowDataEntity myData = (ShowDataEntity) allData.get(position);
                holder.textView_name.setText(String.valueOf(myData.getDescription()));


                // The flag is compared as the string "1"; any other value, such as "0", shows the
                // unselected heart.
                if (myData.getFavourite().equals("1")) {
                    holder.imageView_favourite.setBackgroundResource(R.drawable.like_select);

                } else {
                    holder.imageView_favourite.setBackgroundResource(R.drawable.like_unselect);
                }

                // A new listener replaces the previous row's listener on each bind and captures
                // this bind's position.
                holder.imageView_favourite.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        final ShowDataEntity item = (ShowDataEntity) allData.get(position);
                        if (item.getFavourite().equals("1")) {

                            // Both arguments are evaluated before the call, so a non-numeric
                            // tablepos throws NumberFormatException before anything is deleted.
                            databaseHandler.removefavvalue(item.getId(), Integer.parseInt(item.gettablepos()));
                            int index = Integer.parseInt(item.gettablepos());
                            // Removing by index shifts every later entry down by one; the
                            // notifyDataSetChanged call below redraws the whole list.
                            allData.remove(position);
                            // Menu type 0 sends the table index to JokesMainActivity, and any
                            // other value sends it to JokesMainLargeActivity, both through static
                            // methods, so no activity instance is needed here.
                            int type = MySharedPreference.getMenuTypeJokes(activity);
                            if(type == 0){
                                JokesMainActivity.UpdateFromFragment(index);
                            }else{
                                JokesMainLargeActivity.UpdateFromFragment(index);
                            }
                        } else {

                            // The timestamp is stored as text, made by appending the epoch
                            // milliseconds to an empty string.
                            databaseHandler.addfavvalue(item.getId(), Integer.parseInt(item.gettablepos()), System.currentTimeMillis() + "");
                            // This sets the flag on the entity captured at bind time; the heart
                            // icon changes on the redraw triggered below.
                            myData.setFavourite("1");
                        }
                        // The redraw goes through the static adapter on FavouriteFragmentJokes,
                        // not through this instance, so that field must refer to the adapter on
                        // screen.
                        FavouriteFragmentJokes.adp.notifyDataSetChanged();
                    }

                });

                holder.listitm_copy.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {


                        final ShowDataEntity item = (ShowDataEntity) allData.get(position);
                        // split keeps the text before the first "Read more", e.g. "Fun joke Read
                        // more..." becomes "Fun joke ". Text with no occurrence is copied whole.
                        copyToClipboard("" + item.getDescription().split("Read more")[0]);
                        Toast.makeText(activity, "Copy", Toast.LENGTH_LONG).show();


                    }

                });

                holder.listitm_share.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        final ShowDataEntity item = (ShowDataEntity) allData.get(position);
                        // Sends plain text through the system chooser.
                        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET clears the chosen app's screen from
                        // this task when the task is reset.
                        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "" + item.getDescription().split("Read more")[0]);
                        activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
                    }

                });

                break;
            default:
                // Runs only for non-regular view types, which getItemViewType does not return; for
                // such a position the allData entry must be an AdView.
                AdViewHolder bannerHolder = (AdViewHolder) recyclerholder;
                AdView adView = (AdView) allData.get(position);
                ViewGroup adCardView = (ViewGroup) bannerHolder.itemView;
                if (adCardView.getChildCount() > 0) {
                    adCardView.removeAllViews();
                }
                // An AdView can have only one parent, so it is detached from any earlier
                // container, and the holder is emptied above, before addView, which would
                // otherwise throw IllegalStateException.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                adCardView.addView(adView);
                break;
        }
    }

    /**
     * Finds the card's views once per inflation so binding only sets values. txlabelrpl is the
     * ripple view that takes the chosen wall background.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textView_name;
        RippleView listitm_share, listitm_copy;
        ImageView imageView_favourite;
        RippleView txlabelrpl;

        public MyViewHolder(View itemView) {
            super(itemView);


            textView_name = (TextView) itemView.findViewById(R.id.fav_txlabel);
            listitm_share = (RippleView) itemView.findViewById(R.id.fav_listitm_share_ripple);
            listitm_copy = (RippleView) itemView.findViewById(R.id.fav_listitm_copy_ripple);
            imageView_favourite = (ImageView) itemView.findViewById(R.id.fav_imageView_favourite);
            txlabelrpl = (RippleView) itemView.findViewById(R.id.fav_txlabelrpl);

        }
    }


    /**
     * Below Honeycomb the older text ClipboardManager is used; otherwise a plain-text ClipData
     * labelled "Copy" becomes the primary clip. Any exception is swallowed, so the caller's toast
     * appears even if nothing was copied.
     */
    public void copyToClipboard(String text) {

        try {

            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
                android.text.ClipboardManager clipboard = (android.text.ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
                clipboard.setText(text);
            } else {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copy", text);
                clipboard.setPrimaryClip(clip);
            }

        } catch (Exception exception) {
            // clipboard failures are ignored
        }


    }

    /**
     * An IOException from createdatabase becomes an Error, and an SQLException from opendatabase
     * is rethrown unchanged, so either failure stops the adapter's construction.
     */
    private void InitDatabase(Activity act) {
        try {
            databaseHandler = new DataBaseHandlerJokes(act);
            databaseHandler.createdatabase();

        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }
        try {

            databaseHandler.opendatabase();

        } catch (SQLException sqle) {

            throw sqle;
        }
    }

}
