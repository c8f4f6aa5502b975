/*
 * Listener for a com.facebook.ads native ad. When the ad loads and is still the one held in
 * NativeAdHelper.nativeAd, it is rendered through NativeAdHelper.populateNativeAd. When the ad
 * fails, a native loader for AdConfig.admobNative is built through the adclient factory registry,
 * an ActivityHolderListener and an EmptyAdCallback are attached, and a load starts. A
 * RemoteException while wiring a listener only logs a warning, and one from build falls back to a
 * StubLoader, so these errors do not stop the load call.
 */
package app.ads;

import adclient.AdClientFactory;
import adclient.AdClientRegistry;
import adclient.AdListenerWrapper;
import adclient.AdLoaderBuilderApi;
import adclient.AdLoaderBuilderTask;
import adclient.StubLoader;
import adclient.StubLoaderDelegate;

import adsdk.LoadRequest;
import adsdk.NativeLoader;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import common.Checks;

import internal.AdLog;
import internal.AdapterCreator;
import internal.NativeAdLoadedListenerWrapper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

public final class NativeAdFallbackListener implements NativeAdListener {
   public final Activity activity;

   public NativeAdFallbackListener(Activity activity) {
      this.activity = activity;
   }

   @Override
   public final void onAdClicked(Ad ad) {
      Log.d("Newapp_Ads", "Native ad clicked!");
   }

   @Override
   public final void onAdLoaded(Ad ad) {
      Log.d("Newapp_Ads", "Native ad is loaded and ready to be displayed!");
      NativeAd loadedAd = NativeAdHelper.nativeAd;
      // The identity check skips callbacks from an older ad after NativeAdHelper.nativeAd has been
      // replaced.
      if (loadedAd != null && loadedAd == ad) {
         NativeAdHelper.populateNativeAd(loadedAd, this.activity);
      }
   }

   // Loads a Google native ad instead when the Facebook one fails.
   @Override
   public final void onError(Ad ad, AdError adError) {
      Activity context = this.activity;
      String adUnitId = AdConfig.admobNative;
      Checks.checkNotNull(context, "context cannot be null");
      AdClientFactory factory = AdClientRegistry.instance.factory;
      AdapterCreator adapterCreator = new AdapterCreator();
      // The result of resolve is cast to AdLoaderBuilderApi, so any other result type throws
      // ClassCastException here.
      AdLoaderBuilderApi builder = (AdLoaderBuilderApi) new AdLoaderBuilderTask(factory, context, adUnitId, adapterCreator).resolve(context, false);

      ActivityHolderListener loadedListener = new ActivityHolderListener(context);
      try {
         // If this setup fails, the error is logged and skipped, and the loader is built without
         // that listener.
         builder.setNativeAdLoadedListener(new NativeAdLoadedListenerWrapper(loadedListener));
      } catch (RemoteException e) {
         AdLog.warn("Failed to add google native ad listener", e);
      }

      EmptyAdCallback adListener = new EmptyAdCallback();
      try {
         builder.setAdListener(new AdListenerWrapper(adListener));
      } catch (RemoteException e) {
         AdLog.warn("Failed to set AdListener.", e);
      }

      NativeLoader loader;
      try {
         // If build throws RemoteException, a StubLoader takes its place, so loader is non-null
         // when load is called.
         loader = new NativeLoader(context, builder.build());
      } catch (RemoteException e) {
         AdLog.error("Failed to build AdLoader.", e);
         StubLoaderDelegate delegate = new StubLoaderDelegate();
         loader = new NativeLoader(context, new StubLoader(delegate));
      }

      LoadRequest.Builder requestBuilder = new LoadRequest.Builder();
      loader.load(new LoadRequest(requestBuilder));
      // The error message is logged only after the fallback load has started.
      StringBuilder message = new StringBuilder("Native ad failed to load: ");
      message.append(adError.getErrorMessage());
      Log.e("Newapp_Ads", message.toString());
   }

   @Override
   public final void onLoggingImpression(Ad ad) {
      Log.d("Newapp_Ads", "Native ad impression logged!");
   }

   @Override
   public final void onMediaDownloaded(Ad ad) {
      Log.e("Newapp_Ads", "Native ad finished downloading all assets.");
   }
}
