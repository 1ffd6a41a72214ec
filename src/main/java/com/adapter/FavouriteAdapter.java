/*
 * Lists favourite entries in a RecyclerView, each with its text wrapped in a rotating prefix and
 * suffix, a like toggle, copy and share actions, and a background chosen from preferences. Rows
 * come from allData, whose items are ShowDataEntity for entries and AdView for banner slots; the
 * view type decides which cast is made. The constructor opens the database handler that the like
 * toggle writes through. Toggling a like updates the database, may drop the row and tell the main
 * screen which entry changed, then refreshes the list through FavouriteFragment's static adapter.
 */
package com.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.SQLException;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.andexert.library.RippleView;
import com.database.DatabaseHandler;
import com.entity.ShowDataEntity;
import com.google.android.gms.ads.AdView;
import com.branorex.shayari.status.jokes.MainActivity;
import com.branorex.shayari.status.jokes.MainLargeActivity;
import com.branorex.shayari.status.jokes.R;
import com.branorex.shayari.status.jokes.fragment.FavouriteFragment;
import com.utils.MySharedPreference;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FavouriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<ShowDataEntity> contents = new ArrayList<>();
    Activity activity;
    /**
     * Offset added to the row position when picking the prefix and suffix pair.
     */
    int pos;
    DatabaseHandler databaseHandler;

    List<Object> allData = new ArrayList<>();
    /**
     * Prefix and suffix lists are read together by index; binding uses indexes up to 13, so both
     * need at least 14 entries.
     */
    ArrayList<String> start_str;
    ArrayList<String> end_str;

    static final int TYPE_HEADER_FAV = 0;
    static final int TYPE_CELL_FAV = 1;

    public FavouriteAdapter(Activity activity, ArrayList<ShowDataEntity> contents, int pos, List<Object> allData, ArrayList<String> start_str, ArrayList<String> end_str ){
        this.contents = contents;
        this.activity=activity;
        this.pos=pos;
        this.allData = allData;
        this.start_str = start_str;
        this.end_str = end_str;
        InitDatabase(activity);

    }




    @Override
    public int getItemCount() {
        // The count comes from allData, so entries and ad slots both count as rows.
        return allData.size();
    }


    @Override
    public int getItemViewType(int position) {

        // Both branches return MENU_ITEM_VIEW_TYPE, so every row binds as an entry and every
        // allData item must be a ShowDataEntity for the cast in onBindViewHolder.
        if(position%6==0){

            return MENU_ITEM_VIEW_TYPE;
        }else{
            return MENU_ITEM_VIEW_TYPE;
        }


    }

    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int BANNER_AD_VIEW_TYPE = 1;
    private static final int ITEM_COUNT = 100;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        RecyclerView.ViewHolder holder;

        // BANNER_AD_VIEW_TYPE falls into default and gets the ad container; only
        // MENU_ITEM_VIEW_TYPE inflates a favourite row.
        switch (viewType) {
            case BANNER_AD_VIEW_TYPE:
                // fall through
            default:
                View bannerLayoutView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.banner_ad_container, parent, false);

                   holder = new AdViewHolder(bannerLayoutView);
                break;
            case MENU_ITEM_VIEW_TYPE:

                    View itemLayoutView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.list_item_fav, parent, false);


                    // create ViewHolder

                    holder = new MyViewHolder(itemLayoutView);

                break;
        }

        return holder;


    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder recyclerholder, final int position) {

        int viewType = getItemViewType(position);

        switch (viewType) {
            case MENU_ITEM_VIEW_TYPE:


                MyViewHolder holder = (MyViewHolder) recyclerholder;

                holder.textView_name.setTextSize(MySharedPreference.getTextSize(activity));
                holder.textView_name.setTextColor(MySharedPreference.getTextColorShayari(activity));

                ShowDataEntity myData=(ShowDataEntity)allData.get(position);

                // Rotates through 14 prefix and suffix pairs, e.g. pos 3 at position 12 gives
                // (3+12)%14 = 1.
                int k=(pos+position)%14;

                holder.textView_name.setText(start_str.get(k)+myData.getDescription()+end_str.get(k));

                // Favourite is a string flag; only "1" shows the selected like icon.
                if(myData.getFavourite().equals("1")){

                    holder.imageView_favourite.setBackgroundResource(R.drawable.like_select);

                }else {

                    holder.imageView_favourite.setBackgroundResource(R.drawable.like_unselect);

                }




                // Saved values 0 to 7 map to wall_background1 to 8. Any other value leaves the
                // recycled row's previous background.
                int value=MySharedPreference.getBackgroundShayari(activity);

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


                    holder.imageView_favourite.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {

                            // Re-reads the entry at the position captured at bind time; the full
                            // refresh at the end rebinds rows so later clicks see current
                            // positions.
                            ShowDataEntity myData=(ShowDataEntity)allData.get(position);

                            if(myData.getFavourite().equals("1")){

                                // Removal needs the table position as an int; a non-numeric
                                // gettablepos value throws NumberFormatException.
                                databaseHandler.removefavvalue(myData.getId(),Integer.parseInt(myData.gettablepos()));
                                int index=Integer.parseInt(myData.gettablepos());

                                // The row leaves the list at once; the menu-type preference picks
                                // which main screen gets the table index, 0 for MainActivity and
                                // anything else for MainLargeActivity.
                                allData.remove(position);
                                int status=MySharedPreference.getMenuTypeShayari(activity);
                                if(status==0){
                                    MainActivity.UpdateFromFragment(index);
                                }
                                else{
                                    MainLargeActivity.UpdateFromFragment(index);
                                }
                            }else {

                                // Stores the favourite with the current time in milliseconds as a
                                // string, and marks the in-memory entry so the icon changes on
                                // refresh.
                                databaseHandler.addfavvalue(myData.getId(),Integer.parseInt(myData.gettablepos()),""+System.currentTimeMillis());
                                myData.setFavourite("1");

                            }

                            // Refreshes through FavouriteFragment's static adapter, which must be
                            // set; after a removal, every later row rebinds with its new position.
                            FavouriteFragment.adp.notifyDataSetChanged();
                        }
                    });


                holder.listitm_copy.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        ShowDataEntity myData=(ShowDataEntity)allData.get(position);


                        // Copies only the text before the first "Read more", or the whole text if
                        // it is absent; the toast shows even if copying failed, since
                        // copyToClipboard swallows errors.
                        copyToClipboard(""+myData.getDescription().split("Read more")[0]);
                        Toast.makeText(activity, "Copy", Toast.LENGTH_LONG).show();
                    }
                });



                holder.listitm_share.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        ShowDataEntity myData=(ShowDataEntity)allData.get(position);

                        // Plain-text send through a chooser, with the same trimmed text as copy
                        // and an empty subject.
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                        intent.putExtra(Intent.EXTRA_SUBJECT, "");
                        intent.putExtra(Intent.EXTRA_TEXT, ""+myData.getDescription().split("Read more")[0]);
                        activity.startActivity(Intent.createChooser(intent, "Share via"));

                    }
                });


                break;

            default:
                AdViewHolder bannerHolder = (AdViewHolder) recyclerholder;
                // Rows of this type must hold an AdView in allData.
                AdView adView = (AdView) allData.get(position);

                ViewGroup adCardView = (ViewGroup) bannerHolder.itemView;
                if (adCardView.getChildCount() > 0) {
                    adCardView.removeAllViews();
                }
                // The AdViewHolder recycled by the RecyclerView may be a different
                // instance than the one used previously for this position. Clear the
                // AdViewHolder of any subviews in case it has a different
                // AdView associated with it, and make sure the AdView for this position doesn't
                // already have a parent of a different recycled AdViewHolder.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }

                // Add the banner ad to the ad view.
                adCardView.addView(adView);
                break;


        }

    }



    /**
     * Below Honeycomb it uses the old text-only clipboard; otherwise it sets a plain-text ClipData
     * labelled "Copy". Any exception is caught and ignored, so callers get no failure signal.
     */
    public void copyToClipboard(String s){
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
                clipboard.setText(s);
            } else {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copy", s);
                clipboard.setPrimaryClip(clip);

            }

        } catch (Exception e) {

        }

    }





    /**
     * Creates the database, turning an IOException into an Error, then opens it and rethrows any
     * SQLException; since the constructor calls this, a failure stops the adapter from being
     * built.
     */
    private void InitDatabase(Activity activity)
    {

        try
        {
            databaseHandler = new DatabaseHandler(activity);
            databaseHandler.createdatabase();
        }
        catch (IOException ioe)
        {
            throw new Error("Unable to create database");
        }
        try
        {
            databaseHandler.opendatabase();
        }
        catch(SQLException sqle)
        {
            throw sqle;
        }

    }

    // inner class to hold a reference to each item of RecyclerView
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView textView_name;
        RippleView listitm_share;
        RippleView listitm_copy;
        ImageView imageView_favourite;
        /**
         * Row area whose background is set from the background preference.
         */
        RippleView txlabelrpl;


        public MyViewHolder(View itemLayoutView) {
            super(itemLayoutView);

            textView_name = (TextView) itemLayoutView.findViewById(R.id.fav_txlabel);
            listitm_share = (RippleView) itemLayoutView.findViewById(R.id.fav_listitm_share_ripple);
            listitm_copy = (RippleView) itemLayoutView.findViewById(R.id.fav_listitm_copy_ripple);
            imageView_favourite =  (ImageView) itemLayoutView.findViewById(R.id.fav_imageView_favourite);
            txlabelrpl = (RippleView) itemLayoutView.findViewById(R.id.fav_txlabelrpl);


        }


    }


    /**
     * Holds only the ad container; onBindViewHolder adds the AdView to it.
     */
    private class AdViewHolder extends RecyclerView.ViewHolder {

        public AdViewHolder(View view) {
            super(view);
        }
    }




}
