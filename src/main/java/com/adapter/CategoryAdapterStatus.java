/*
 * Shows a grid of status category cards, each pairing a name and an image from two lists at the
 * same index. Tapping a card opens DetailActivityStatus with that index and name. The name list
 * drives the count, so the image list needs as many entries or more. Card size is fixed as a
 * square from the screen width when each holder is created.
 */
package com.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.DetailActivityStatus;
import com.andexert.library.RippleView;
import com.branorex.shayari.status.jokes.R;

import java.util.ArrayList;

public class CategoryAdapterStatus extends RecyclerView.Adapter<CategoryAdapterStatus.ViewHolder> {
    ArrayList<String>  name = new ArrayList<>();
    ArrayList<Integer> images = new ArrayList<>();
    Activity activity;

    static final int TYPE_HEADER = 0;
    static final int TYPE_CELL = 1;

    public CategoryAdapterStatus(Activity activity, ArrayList<Integer> images, ArrayList<String>  name){
        this.name = name;
        this.images = images;
        this.activity=activity;
    }





    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 give TYPE_HEADER and the rest TYPE_CELL; both use the same layout and
        // bind the same way.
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


        // Both lists are read at the same index; an images list shorter than name throws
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

                // The detail screen receives the bind-time position under "pos" and the name under
                // "name".
                Intent in = new Intent(activity,DetailActivityStatus.class);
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

            // The holder uses the outer adapter's activity to read the display width, hence an
            // inner class.
            View view_instance = itemLayoutView.findViewById(R.id.card_view);
            ViewGroup.LayoutParams params = view_instance.getLayoutParams();

            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            int screenWidth = metrics.widthPixels;

            // Half the screen width less 10 px on both sides of the square, e.g. 1440 px wide
            // gives 710 x 710.
            params.width = screenWidth/2-10;
            params.height = screenWidth/2-10;
            view_instance.setLayoutParams(params);


        }
    }
}
