/*
 * Shows a list of text entries as card rows, each with a 1-based number, a favourite icon, a copy
 * button and a share button. The constructor opens the database before any row is bound, so the
 * click handlers can use it. Tapping the favourite icon writes the change to the database, updates
 * the entry in memory and rebinds the row. Copy and share both use the description only up to the
 * first "Read more". The int given to the constructor is passed unchanged to every favourite
 * database call.
 */
package com.branorex.shayari.status.jokes;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.SQLException;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.andexert.library.RippleView;
import com.database.DatabaseHandler;
import com.entity.ShowDataEntity;

import java.io.IOException;
import java.util.ArrayList;

public class TestRecyclerViewAdapter extends RecyclerView.Adapter<TestRecyclerViewAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, so favourite toggles change the caller's entries
     * too.
     */
    ArrayList<ShowDataEntity> contents;
    Activity activity;
    DatabaseHandler databaseHandler;
    /**
     * The same value for every row; it is logged and passed as the second argument to addfavvalue
     * and removefavvalue.
     */
    int pos;

    static final int TYPE_HEADER = 0;  // Header rows (first two positions).
    static final int TYPE_CELL = 1;  // Cell with the data.

    // Provide a suitable constructor (depends on the kind of dataset)
    public TestRecyclerViewAdapter(Activity activity, ArrayList<ShowDataEntity> contents, int pos) {
        this.contents = contents;
        this.activity = activity;
        this.pos = pos;
        // Both database steps run here, and any failure is thrown out of the constructor.
        InitDatabase(activity);
    }


    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
                return TYPE_HEADER;
            case 1:
                return TYPE_HEADER;
            default:
                return TYPE_CELL;
        }
    }


    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        // create a new view
        ViewHolder vh = null;
        View v;

        // Both view types inflate the same card layout, so header rows and cell rows look the
        // same.
        switch (viewType) {
            case TYPE_HEADER: {
                //Inflating header view
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_card_big, parent, false);
                vh = new ViewHolder(v) {
                };
            }
            break;
            case TYPE_CELL: {
                //Inflating cell view
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_card_big, parent, false);
                vh = new ViewHolder(v) {
                };
            }

            default:
                break;
        }
        // vh stays null only for a view type other than the two that getItemViewType returns.
        return vh;
    }


    @Override
    public int getItemCount() {
        // Header positions are entries of the list, not extra rows added on top of it.
        return contents.size();
    }


    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        Log.d("SampleItemRecAdp ", "pos " + pos + "    " + position + "   " + contents.get(position).getFavourite());

        // The label is 1-based, so position 0 shows "1: " followed by the description.
        holder.textView_name.setText("" + (position + 1) + ": " + contents.get(position).getDescription());
        // The flag is compared as a string: "1" shows the selected icon, and any other value, such
        // as "0", shows the unselected one.
        if (contents.get(position).getFavourite().equals("1"))
            holder.imageView_favourite.setBackgroundResource(R.drawable.like_select);
        else
            holder.imageView_favourite.setBackgroundResource(R.drawable.like_unselect);

        // The listener keeps the position from this bind; notifyItemChanged rebinds the row and
        // replaces the listener.
        holder.imageView_favourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is read at click time, so a second tap reverses the first. The row is
                // then bound again to redraw the icon.
                if (contents.get(position).getFavourite().equals("1")) {
                    // The database is written before the in-memory flag changes; adding also
                    // stores the current time in milliseconds as a string.
                    databaseHandler.removefavvalue(contents.get(position).getId(), pos);
                    contents.get(position).setFavourite("0");
                } else {
                    databaseHandler.addfavvalue(contents.get(position).getId(), pos, System.currentTimeMillis() + "");
                    contents.get(position).setFavourite("1");
                }
                notifyItemChanged(position);
            }
        });

        holder.listitm_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // split keeps only the text before the first "Read more": "abcRead more xyz"
                // copies "abc", and a description without it is copied whole.
                copyToClipboard("" + contents.get(position).getDescription().split("Read more")[0]);
                Toast.makeText(activity, "Copy", Toast.LENGTH_LONG).show();
            }
        });
        holder.listitm_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Share function
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // This flag clears the started activity from the task when the task is reset.
                sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, contents.get(position).getDescription().split("Read more")[0]);
                activity.startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });

        // Every case returns, so nothing is bound per view type beyond the shared setup above.
        switch (getItemViewType(position)) {

            case TYPE_HEADER:
                return;
            case TYPE_CELL:
                return;

            default:
                return;
        }
    }

    /**
     * Below Honeycomb the older text clipboard is used; otherwise a plain-text ClipData labelled
     * "Copy" is set. Any exception is swallowed, so the caller still shows its toast.
     */
    public void copyToClipboard(String value) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
                clipboard.setText(value);
            } else {

                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copy", value);
                clipboard.setPrimaryClip(clip);
            }
        } catch (Exception e) {

        }
    }


    // inner class to hold a reference to each item of RecyclerView
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView_name;
        ImageView imageView_favourite;
        RippleView listitm_share, listitm_copy;

        /**
         * The four views are looked up once for each inflated row. Share and copy take their
         * clicks on the RippleView wrappers.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            textView_name = (TextView) itemView.findViewById(R.id.txlabel);
            listitm_share = (RippleView) itemView.findViewById(R.id.listitm_share_ripple);
            listitm_copy = (RippleView) itemView.findViewById(R.id.listitm_copy_ripple);
            imageView_favourite = (ImageView) itemView.findViewById(R.id.imageView_favourite);
        }
    }

    /**
     * An IOException from createdatabase becomes an Error, and an SQLException from opendatabase
     * is rethrown unchanged.
     */
    private void InitDatabase(Activity activity) {
        try {
            databaseHandler = new DatabaseHandler(activity);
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
