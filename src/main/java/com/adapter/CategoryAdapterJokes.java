/*
 * Shows a grid of joke category cards, each pairing a name and an image from two lists at the same
 * index. Tapping a card opens DetailActivityJokes with that index and name. The name list sets the
 * count, so the image list must be at least as long. Each card is made square from the screen
 * width as its holder is created.
 */
package com.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.DetailActivityJokes;
import com.andexert.library.RippleView;
import com.branorex.shayari.status.jokes.R;

import java.util.ArrayList;

public class CategoryAdapterJokes extends RecyclerView.Adapter<CategoryAdapterJokes.ViewHolder> {
    ArrayList<String>  name = new ArrayList<>();
    ArrayList<Integer> images = new ArrayList<>();
    Activity activity;

    static final int TYPE_HEADER = 0;
    static final int TYPE_CELL = 1;

    public CategoryAdapterJokes(Activity activity, ArrayList<Integer> images, ArrayList<String>  name){
        this.name = name;
        this.images = images;
        this.activity=activity;
    }

    /**
     * RecyclerView.Adapter declares no such method, so this is not an override; it simply returns
     * PagerAdapter.POSITION_NONE to any direct caller.
     */
    public int getItemPosition(Object object){
        return PagerAdapter.POSITION_NONE;
    }



    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 report TYPE_HEADER and all others TYPE_CELL, yet one layout serves
        // both and binding is identical.
        switch(position)
        {
            case 0:
                return TYPE_HEADER;
            case 1:
                return TYPE_HEADER;
            default:
                return TYPE_CELL;
        }
    }

    @Override
    public int getItemCount() {
        return name.size();
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        // create a new view
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_item_card, parent, false);

        // create ViewHolder

        return new ViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // Name and image share an index; if images is shorter than name, this throws
        // IndexOutOfBoundsException.
        holder.textView_name.setText(String.valueOf(name.get(position)));
        holder.img_show.setBackgroundResource(images.get(position));

        switch (getItemViewType(position)) {
            case TYPE_CELL:

                break;
            case TYPE_HEADER: //You can add extra logic here for header view
                break;
        }


        holder.more_cat_ripple.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Sends the bind-time position as "pos" and the name as "name" to
                // DetailActivityJokes, started from the stored activity.
                Intent in = new Intent(activity,DetailActivityJokes.class);
                in.putExtra("pos", position);
                in.putExtra("name", ""+name.get(position));
                activity.startActivity(in);

            }
        });
    }

    // inner class to hold a reference to each item of RecyclerView
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textView_name;
        private ImageView img_show;
        RippleView more_cat_ripple;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            textView_name = (TextView) itemLayoutView.findViewById(R.id.txlabel);
            img_show = (ImageView) itemLayoutView.findViewById(R.id.img_show);
            more_cat_ripple= (RippleView) itemLayoutView.findViewById(R.id.more_cat_ripple);

            // Display metrics come from the outer adapter's activity, which is why this holder is
            // an inner class.
            View view_instance = itemLayoutView.findViewById(R.id.card_view);
            ViewGroup.LayoutParams params = view_instance.getLayoutParams();

            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            int screenWidth = metrics.widthPixels;


            // Square side of half the screen width minus 10 px; a 720 px wide screen gives 350 x
            // 350.
            params.width = screenWidth/2-10;
            params.height = screenWidth/2-10;
            view_instance.setLayoutParams(params);


        }
    }
}
