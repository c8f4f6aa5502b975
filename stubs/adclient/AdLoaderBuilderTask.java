// Stand-in for Google Mobile Ads' builder-creating task: asks the factory for a native ad loader builder.
package adclient;

import android.content.Context;

import internal.AdapterCreator;

public class AdLoaderBuilderTask {
    private final AdClientFactory factory;
    private final String adUnitId;

    public AdLoaderBuilderTask(AdClientFactory factory, Context context, String adUnitId, AdapterCreator adapterCreator) {
        this.factory = factory;
        this.adUnitId = adUnitId;
    }

    public AdLoaderBuilderApi resolve(Context context, boolean flag) {
        return factory.newAdLoaderBuilder(adUnitId);
    }
}
