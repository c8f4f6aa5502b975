/*
 * Ad event listener that ignores load failures, for loads whose outcome nothing here handles.
 */
package app.ads;

import adsdk.AdEventListener;
import adsdk.LoadError;

public final class EmptyAdCallback extends AdEventListener {
   @Override
   public final void onLoadFailed(LoadError error) {
   }
}
