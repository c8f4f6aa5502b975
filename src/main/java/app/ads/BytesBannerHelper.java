package app.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.Cylaza.Callfrwsxc.R;
import com.bumptech.glide.Glide;

public final class BytesBannerHelper {
   public static Activity activity;

   /**
    * Stores the activity statically and wires up the bytesBanner image and its click target.
    */
   public static void setupBytesBanner(Activity hostActivity) {
      activity = hostActivity;
      ImageView bannerView = hostActivity.findViewById(R.id.bytesBanner);
      boolean connected = true;
      // An empty string and "0" in AdConfig.admobCount both hide the banner.
      if (!AdConfig.admobCount.equals("") && !AdConfig.admobCount.equals("0")) {
         ConnectivityManager connectivityManager = (ConnectivityManager)activity.getSystemService("connectivity");
         NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
         if (networkInfo == null || !networkInfo.isConnected()) {
            connected = false;
         }

         // The image loads only with an active network and a non-empty click target; otherwise the
         // view is GONE.
         if (connected && !AdConfig.loaderSec.equals("")) {
            Glide.with(hostActivity).load(AdConfig.admobCount).into(bannerView);
         } else {
            bannerView.setVisibility(View.GONE);
         }
      } else {
         bannerView.setVisibility(View.GONE);
      }

      // The click handler is attached even when the banner is hidden, and it reads AdConfig.loaderSec at click
      // time.
      bannerView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            String target = AdConfig.loaderSec;
            // A target containing "http" opens as a URL; any other value is treated as a package
            // id for a store page.
            if (target != null && target.contains("http")) {
               try {
                  hostActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(target)));
               } catch (ActivityNotFoundException e) {
                  Toast.makeText(hostActivity, "Please try after some time!", Toast.LENGTH_SHORT).show();
               }
            } else if (target != null) {
               try {
                  // Tries the market scheme first; if no app handles it, the web store page is
                  // opened instead.
                  hostActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + target)));
               } catch (ActivityNotFoundException e) {
                  hostActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + target)));
               }
            } else {
               // Reached only when the target is null.
               Toast.makeText(hostActivity, "Please try after some time!", Toast.LENGTH_SHORT).show();
            }
         }
      });
   }
}
