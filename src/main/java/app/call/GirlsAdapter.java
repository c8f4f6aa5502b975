/*
 * RecyclerView adapter that shows each GirlItem as an image card loaded with Glide and gives each
 * card an ItemClickListener. A tap builds an intent for the connect screen that carries the item's
 * position, and passes it to the InterstitialAdManager. That puts an ad step between the list and
 * the call screen.
 */
package app.call;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialAdManager;

import com.Cylaza.Callfrwsxc.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class GirlsAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public InterstitialAdManager listener;
    public ArrayList<GirlItem> girls;

    public GirlsAdapter(ArrayList<GirlItem> arrayList, Activity activity2, InterstitialAdManager adManager) {
        super();
        this.girls = arrayList;
        this.activity = activity2;
        this.listener = adManager;
    }

    @Override
    public final int getItemCount() {
        return this.girls.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        GirlViewHolder viewHolder = (GirlViewHolder) holder;
        // Glide loads the int field as a resource id into the holder's ImageView, with this
        // adapter's activity as the load's context.
        Glide.with(this.activity).load(this.girls.get(i).imageResId).into(viewHolder.image);
        // The listener keeps the position it had at bind time; binding the view again replaces it
        // with a new listener.
        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With false, the card is inflated but not attached, and the RecyclerView attaches it.
        return new GirlViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.newapp_girls_card, viewGroup, false));
    }

    public static final class GirlViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public GirlViewHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.imgGirls);
        }
    }

}
