/*
 * Supplies ViewPager pages, one card per drawable ID in the image list, from which the user picks
 * a header or background image. mViews tracks each live page's card by position. A click saves the
 * position to a preference chosen by activity_status and selected_status, makes it selected_index,
 * and refreshes through the owning screen's adapter. Since getItemPosition marks every page as
 * gone, that refresh rebuilds all pages, so the marker moves to the new choice.
 */
package com.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.branorex.shayari.status.jokes.BackgroundActivity;
import com.branorex.shayari.status.jokes.HeaderActivity;
import com.branorex.shayari.status.jokes.R;
import com.utils.CardItem;
import com.utils.MySharedPreference;

import java.util.ArrayList;
import java.util.List;

public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    /**
     * 0 means the header screen, which hides the centred text and saves header choices; any other
     * value means the background screen.
     */
    int activity_status=0;
    ArrayList<Integer> list_img;
    private List<CardView> mViews;
    private List<CardItem> mData = new ArrayList<>();
    private float mBaseElevation;
    /**
     * Picks which preference a click writes: 0, 1 or 2; any other value saves nothing, but the
     * click still moves the selection.
     */
    int selected_status;
    int text_color;
    /**
     * Page that shows the selection marker; a click replaces it with the clicked position.
     */
    int selected_index;

    Activity activity;


    /**
     * Pre-fills mViews with one null slot per image so instantiateItem can set a slot by position
     * without growing the list.
     */
    public CardPagerAdapter(Activity activity,ArrayList<Integer> list, int selected_status, int activity_status,int selected_index,int text_color) {
        list_img = list;
        this.selected_status=selected_status;
        this.activity_status=activity_status;
        this.selected_index=selected_index;
        mViews = new ArrayList<>();
        this.activity=activity;
        this.text_color=text_color;
        for (int i = 0; i < list.size(); i++) {
            mViews.add(null);
        }
    }

    /**
     * Adds a null view slot along with the item; the page count still comes from the image list,
     * not from mData.
     */
    public void addCardItem(CardItem item) {
        mViews.add(null);
        mData.add(item);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged destroy and rebuild all live
        // pages, so bind reruns and the marker and text colour refresh.
        return POSITION_NONE;

    }



    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return list_img.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.adapter, container, false);

        container.addView(view);
        bind(position, view);
        CardView cardView = (CardView) view.findViewById(R.id.cardView);

        // The first card's elevation becomes the base for every page, and the max elevation is
        // eight times it, e.g. base 2 gives max 16.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        cardView.setMaxCardElevation(mBaseElevation * 8);
        mViews.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Clearing the slot keeps getCardViewAt from returning a view that is no longer attached.
        mViews.set(position, null);
    }

    private void bind(final int position, View view) {
        TextView titleTextView = (TextView) view.findViewById(R.id.titleTextView);
        TextView contentTextView = (TextView) view.findViewById(R.id.contentTextView);
        ImageView img_main = (ImageView) view.findViewById(R.id.img_main);
        ImageView img_showhide = (ImageView) view.findViewById(R.id.img_showhide);
        TextView textView_center = (TextView) view.findViewById(R.id.textView_center);

        img_main.setBackgroundResource(list_img.get(position));


        if(selected_index==position){
            img_showhide.setVisibility(View.VISIBLE);
        } else {
            img_showhide.setVisibility(View.GONE);
        }

        if(activity_status==0){
            textView_center.setVisibility(View.GONE);
        } else {
            textView_center.setVisibility(View.VISIBLE);
            textView_center.setTextColor(text_color);
        }


        Button btn_setbackground  = (Button) view.findViewById(R.id.btn_setbackground);
        // The listener captures this bind's position; because every refresh rebinds all pages, it
        // stays matched to its page.
        btn_setbackground.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                SaveBackgroundAndHeader(position);
                selected_index=position;
               // Refresh goes through static references on HeaderActivity or BackgroundActivity,
               // which must be set before a click; every page then rebinds against the new
               // selected_index.
               if(activity_status==0){
                   HeaderActivity.mCardAdapter.notifyDataSetChanged();
               } else {
                   BackgroundActivity.mViewPager.getAdapter().notifyDataSetChanged();
               }
            }
        });
    }

    /**
     * Writes pos to one of six preferences: the header set when activity_status is 0, the
     * background set otherwise, and the jokes, shayari or status slot for selected_status 0, 1 or
     * 2.
     */
    private void SaveBackgroundAndHeader(int pos){
        if (activity_status==0){
                switch (selected_status){
                    case 0:
                        MySharedPreference.SaveHeaderJokes(activity,pos);
                        break;
                    case 1:
                        MySharedPreference.SaveHeaderShayari(activity,pos);
                        break;
                    case 2:
                        MySharedPreference.SaveHeaderStatus(activity,pos);
                        break;
                }
        } else {
                switch (selected_status){
                    case 0:
                        MySharedPreference.SaveBackgroundJokes(activity,pos);
                        break;
                    case 1:
                        MySharedPreference.SaveBackgroundShayari(activity,pos);
                        break;
                    case 2:
                        MySharedPreference.SaveBackgroundStatus(activity,pos);
                        break;
                }
        }
    }
}
