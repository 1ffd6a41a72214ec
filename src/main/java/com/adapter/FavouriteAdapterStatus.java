/*
 * Shows favourite status entries as RecyclerView cards, wrapping each description in a prefix and
 * suffix picked from start_str and end_str by (pos + position) % 14. Copy and share use the same
 * pair. Styling comes from the status getters in MySharedPreference. The heart writes through
 * DataBaseHandlerStatus; removing a favourite also drops it from allData and notifies
 * StatusMainActivity or StatusMainLargeActivity, chosen by the stored status menu type. Every
 * toggle refreshes the adapter held by FavouriteFragmentStatus. The database is created and opened
 * in the constructor, before any row is bound.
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
import com.database.DataBaseHandlerStatus;
import com.entity.ShowDataEntity;
import com.google.android.gms.ads.AdView;
import com.branorex.shayari.status.jokes.R;
import com.branorex.shayari.status.jokes.StatusMainActivity;
import com.branorex.shayari.status.jokes.StatusMainLargeActivity;
import com.branorex.shayari.status.jokes.fragment.FavouriteFragmentStatus;
import com.utils.MySharedPreference;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FavouriteAdapterStatus extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private static final int MENU_ITEM_VIEW_TYPE = 0;
	private static final int BANNER_AD_VIEW_TYPE = 1;
	ArrayList<ShowDataEntity> contents;
	Activity activity;
	/**
	 * Offsets the prefix and suffix cycle; e.g. with pos 10, row 5 uses index 15 % 14 = 1.
	 */
	int pos;
	DataBaseHandlerStatus databaseHandler;
	/**
	 * Every entry at a regular-item position must be a ShowDataEntity; removing a favourite
	 * deletes from this same list object the caller passed in.
	 */
	List<Object> allData;
	/**
	 * Indexed by (pos + position) % 14, so each list needs at least 14 entries or get throws
	 * IndexOutOfBoundsException.
	 */
	ArrayList<String> start_str, end_str;
	public FavouriteAdapterStatus(Activity activity,
			ArrayList<ShowDataEntity> matchlist, int mstartposition,
			List<Object> mlist, ArrayList<String> start_str,
			ArrayList<String> end_str) {
		contents = matchlist;
		this.activity = activity;
		this.pos = mstartposition;
		this.allData = mlist;
		this.start_str = start_str;
		this.end_str = end_str;
		// Opening the database here ensures the click handlers have a handler; a failure throws
		// out of the constructor.
		InitDatabase(activity);
	}

	static final int TYPE_HEADER_FAV = 0;
	static final int TYPE_CELL_FAV = 1;

	// Every position is shown as a regular item; no ad rows are inserted
	@Override
	public int getItemViewType(int position) {
		switch (position % 6) {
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

	private class AdViewHolder extends RecyclerView.ViewHolder {

		public AdViewHolder(View itemView) {

			super(itemView);
		}
	}

	// Replace the contents of a view (invoked by the layout manager)
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder recyclerholder,
			final int position) {

		// Derived again from the position, so it must match the type this holder was created with,
		// or the casts fail.
		int viewType = getItemViewType(position);
		switch (viewType) {
		case MENU_ITEM_VIEW_TYPE:
			final MyViewHolder holder = (MyViewHolder) recyclerholder;
			// Styling is reapplied on every bind because recycled holders keep their previous
			// row's values.
			holder.textView_name.setTextSize(MySharedPreference
					.getTextSize(activity));
			holder.textView_name.setTextColor(MySharedPreference
					.getTextColorStatus(activity));
			// Values 0 to 7 select wall_background1 to wall_background8; other values leave the
			// recycled holder's previous background.
			int bkColor = MySharedPreference.getBackgroundStatus(activity);

			switch (bkColor) {
			case 0:
				holder.txlabelrpl
						.setBackgroundResource(R.drawable.wall_background1);
				break;
			case 1:
				holder.txlabelrpl
						.setBackgroundResource(R.drawable.wall_background2);
				break;
			case 2:
				holder.txlabelrpl
						.setBackgroundResource(R.drawable.wall_background3);
				break;
			case 3:
				holder.txlabelrpl
						.setBackgroundResource(R.drawable.wall_background4);
				break;
			case 4:
				holder.txlabelrpl
						.setBackgroundResource(R.drawable.wall_background5);
				break;
			case 5:
				holder.txlabelrpl
						.setBackgroundResource(R.drawable.wall_background6);
				break;
			case 6:
				holder.txlabelrpl
						.setBackgroundResource(R.drawable.wall_background7);
				break;
			case 7:
				holder.txlabelrpl
						.setBackgroundResource(R.drawable.wall_background8);
				break;
			}

			// prefix/suffix pair cycles through 14 entries
			int index = (pos + position) % 14;

			// The index above is computed the same way in the copy and share handlers, so all
			// three show the same wrapping; e.g. pos 3 and position 12 give 15 % 14 = 1.
			final ShowDataEntity myData = (ShowDataEntity) allData
					.get(position);
			// The displayed text keeps the whole description, while copy and share cut it at "Read
			// more".
			holder.textView_name.setText(start_str.get(index)
					+ myData.getDescription() + end_str.get(index));
			// Only the string "1" counts as favourite; anything else shows the unselected heart.
			if (myData.getFavourite().equals("1")) {
				holder.imageView_favourite
						.setBackgroundResource(R.drawable.like_select);
			} else {
				holder.imageView_favourite
						.setBackgroundResource(R.drawable.like_unselect);
			}

			// Each bind replaces the previous row's listener, which captures this bind's position.
			holder.imageView_favourite.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View view) {
							final ShowDataEntity item = (ShowDataEntity) allData.get(position);
							if (item.getFavourite().equals("1")) {

								// The tablepos string is parsed before the call runs, so a
								// non-numeric value throws before any deletion.
								databaseHandler.removefavvalue(item.getId(),
												Integer.parseInt(item.gettablepos()));
								int index = Integer.parseInt(item.gettablepos());
								// Later entries shift down by one; the notifyDataSetChanged call
								// below redraws every row.
								allData.remove(position);
								// Type 0 routes the table index to StatusMainActivity's static
								// method; any other value goes to StatusMainLargeActivity.
								int type = MySharedPreference.getMenuTypeStatus(activity);
								if(type == 0){
									StatusMainActivity.UpdateFromFragment(index);
								}else{
									StatusMainLargeActivity.UpdateFromFragment(index);
								}

							} else {

								databaseHandler.addfavvalue(item.getId(), Integer.parseInt(item.gettablepos()), System.currentTimeMillis() + "");
								// Marks the entity read at click time; the heart icon updates on
								// the redraw below.
								item.setFavourite("1");
							}
							// The redraw uses FavouriteFragmentStatus's static adapter, which must
							// be the adapter on screen.
							FavouriteFragmentStatus.adp.notifyDataSetChanged();
						}

					});

			holder.listitm_copy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View view) {

							// Recomputes the index the bind used, so the copied text gets the same
							// prefix and suffix shown on the card.
							int index = (position + pos) % 14;
							final ShowDataEntity item = (ShowDataEntity) allData
									.get(position);
							// The description is cut before the first "Read more" and then
							// wrapped, e.g. "Hi Read more..." becomes prefix + "Hi " + suffix.
							copyToClipboard(start_str.get(index)
										+ item.getDescription().split("Read more")[0]
										+ end_str.get(index));
							Toast.makeText(activity, "Copy", Toast.LENGTH_LONG)
									.show();

						}

					});

			holder.listitm_share.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View view) {
							final ShowDataEntity item = (ShowDataEntity) allData
									.get(position);
							Intent shareIntent = new Intent(
									android.content.Intent.ACTION_SEND);
							shareIntent.setType("text/plain");
							// Clears the chosen app's screen from this task on a task reset; the
							// chooser lets the user pick the receiving app.
							shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

							int index = (position + pos) % 14;
							shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
							shareIntent.putExtra(Intent.EXTRA_TEXT,
									start_str.get(index)
											+ item.getDescription().split(
													"Read more")[0]
											+ end_str.get(index));
							activity.startActivity(Intent.createChooser(
									shareIntent, "Share via"));
						}

					});

			break;
		default:
			// Runs only for non-regular view types, which getItemViewType does not return; allData
			// must hold an AdView at such a position.
			AdViewHolder bannerHolder = (AdViewHolder) recyclerholder;
			AdView adView = (AdView) allData.get(position);
			ViewGroup adCardView = (ViewGroup) bannerHolder.itemView;
			if (adCardView.getChildCount() > 0) {
				adCardView.removeAllViews();
			}
			// An AdView can have only one parent, so it is detached first, or addView throws
			// IllegalStateException.
			if (adView.getParent() != null) {
				((ViewGroup) adView.getParent()).removeView(adView);
			}
			adCardView.addView(adView);
			break;
		}
	}

	/**
	 * Looks up the card's views once per inflation; txlabelrpl receives the chosen wall
	 * background.
	 */
	public class MyViewHolder extends RecyclerView.ViewHolder {
		public TextView textView_name;
		RippleView listitm_share, listitm_copy;
		ImageView imageView_favourite;
		RippleView txlabelrpl;

		public MyViewHolder(View itemView) {
			super(itemView);

			textView_name = (TextView) itemView.findViewById(R.id.fav_txlabel);
			listitm_share = (RippleView) itemView
					.findViewById(R.id.fav_listitm_share_ripple);
			listitm_copy = (RippleView) itemView
					.findViewById(R.id.fav_listitm_copy_ripple);
			imageView_favourite = (ImageView) itemView
					.findViewById(R.id.fav_imageView_favourite);
			txlabelrpl = (RippleView) itemView
					.findViewById(R.id.fav_txlabelrpl);
		}
	}

	/**
	 * Uses the text ClipboardManager below Honeycomb and a "Copy"-labelled ClipData otherwise.
	 * Exceptions are swallowed, so the caller's toast always shows.
	 */
	public void copyToClipboard(String text) {

		try {

			if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
				android.text.ClipboardManager clipboard = (android.text.ClipboardManager) activity
						.getSystemService(activity.CLIPBOARD_SERVICE);
				clipboard.setText(text);
			} else {
				android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity
						.getSystemService(activity.CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("Copy", text);
				clipboard.setPrimaryClip(clip);
			}

		} catch (Exception exception) {
			// clipboard failures are ignored
		}

	}

	/**
	 * An IOException from createdatabase becomes an Error and an SQLException from opendatabase is
	 * rethrown, so either aborts construction.
	 */
	private void InitDatabase(Activity act) {
		try {

			databaseHandler = new DataBaseHandlerStatus(act);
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
