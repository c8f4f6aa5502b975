/*
 * Renders a com.facebook.ads NativeAd into the activity's fl_adplaceholder layout. It inflates
 * newapp_fb_native, fills the text views and the call-to-action button, adds an AdOptionsView, and
 * registers the title and button as click targets. The current ad, layout and inflated view live
 * in static fields; NativeAdFallbackListener and ShowNativeAdTask read nativeAd from there.
 */
package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Cylaza.Callfrwsxc.R;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;

import nativead.GoogleNativeAd;

public final class NativeAdHelper {
   public static GoogleNativeAd adLoader;
   public static NativeAd nativeAd;
   public static NativeAdLayout nativeAdLayout;
   public static LinearLayout nativeAdView;

   public static void populateNativeAd(NativeAd ad, Activity activity) {
      // The ad is unbound from any earlier views first, so the registration at the end binds it
      // only to the newly inflated view.
      ad.unregisterView();
      nativeAdLayout = activity.findViewById(R.id.fl_adplaceholder);
      LayoutInflater inflater = LayoutInflater.from(activity);
      nativeAdView = (LinearLayout)inflater.inflate(R.layout.newapp_fb_native, nativeAdLayout, false);
      // Drops the view of any previous render, so repeated renders do not stack.
      nativeAdLayout.removeAllViews();
      nativeAdLayout.addView(nativeAdView);
      // ad_choices_container is looked up in the activity, not in the inflated view. It is cleared
      // before the options view goes in at index 0, so only one options view stays.
      ViewGroup adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
      AdOptionsView adOptionsView = new AdOptionsView(activity, ad, nativeAdLayout);
      adChoicesContainer.removeAllViews();
      adChoicesContainer.addView(adOptionsView, 0);
      MediaView iconView = nativeAdView.findViewById(R.id.native_ad_icon);
      TextView titleView = nativeAdView.findViewById(R.id.native_ad_title);
      MediaView mediaView = nativeAdView.findViewById(R.id.native_ad_media);
      TextView socialContextView = nativeAdView.findViewById(R.id.native_ad_social_context);
      TextView bodyView = nativeAdView.findViewById(R.id.native_ad_body);
      TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
      Button callToActionButton = nativeAdView.findViewById(R.id.native_ad_call_to_action);
      titleView.setText(ad.getAdvertiserName());
      bodyView.setText(ad.getAdBodyText());
      socialContextView.setText(ad.getAdSocialContext());
      // visibility holds View.VISIBLE (0) or View.INVISIBLE (4); INVISIBLE hides the button but
      // keeps its space in the layout.
      byte visibility;
      if (ad.hasCallToAction()) {
         visibility = 0;
      } else {
         visibility = 4;
      }

      callToActionButton.setVisibility(visibility);
      // The button text is set even when the button is hidden.
      callToActionButton.setText(ad.getAdCallToAction());
      sponsoredLabel.setText(ad.getSponsoredTranslation());
      // Only the title and the button are clickable; the body, social context and sponsored label
      // are left out of the list.
      ArrayList<View> clickableViews = new ArrayList<>();
      clickableViews.add(titleView);
      clickableViews.add(callToActionButton);
      ad.registerViewForInteraction(nativeAdView, mediaView, iconView, clickableViews);
   }
}
