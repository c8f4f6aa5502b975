/*
 * RecyclerView adapter in which the row index is shared by photos and CATEGORIES: photos[2] is
 * shown with the key Video_Chat. A photos array longer than six entries throws when a row past the
 * sixth is tapped.
 */
package p2;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialAdManager;

import c8.AppConfig;

import com.Cylaza.Callfrwsxc.R;
import com.Cylaza.Callfrwsxc.Videocall1.video_guide.Newapp_VideoguideDetailActivity;

/**
 * One row per guide photo. A tap chooses that row's category and opens the detail screen through
 * the interstitial manager.
 */
public final class GuideAdapter extends RecyclerView.Adapter {
    /** The detail screen's category keys, row by row. */
    static final String[] CATEGORIES = {"Live_stream", "Video_Call", "Video_Chat", "Lost_of_Girls", "Hotty_Girls", "Sexy_Video_Call"};

    public final Activity activity;
    public final int[] photos;
    public final InterstitialAdManager launcher;

    public GuideAdapter(Activity activity, int[] photos, InterstitialAdManager launcher) {
        this.activity = activity;
        this.photos = photos;
        this.launcher = launcher;
    }

    @Override
    public int getItemCount() {
        // The row count comes from photos alone; the length of CATEGORIES is not checked.
        return photos.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((ImageView) holder.itemView.findViewById(R.id.imgGuide)).setImageResource(photos[position]);
        // A new listener is set on each bind, replacing the listener from the row's earlier
        // position when the view is recycled.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Written before the launch, so the detail screen finds it when it starts.
                AppConfig.category = CATEGORIES[position];
                launcher.showAdThenLaunch(new Intent(activity, Newapp_VideoguideDetailActivity.class));
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An empty anonymous ViewHolder; onBindViewHolder looks up the image by id on every bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.newapp_guide_row, parent, false)) {
        };
    }
}
