/*
 * Handles the answer to the first request that AdConfigManager's constructor queues. A well-formed
 * body replaces the adview table and the AdConfig fields inside one transaction, using the same
 * key list and steps as fetchAdConfig's own success listener. A JSONException rolls back any table
 * change and passes control to fetchAdConfig, the same step AdConfigErrorListener takes for a
 * network error. The only state it touches is AdConfig's static fields and the AdDbHelper it
 * reaches through the manager.
 */
package app.ads;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Volley delivers the response here as a String, since the request it is attached to is a
 * StringRequest.
 */
public final class AdConfigResponseListener implements Response.Listener {

    /**
     * Gives access to dbHelper for the table rewrite and to fetchAdConfig for the fallback.
     */
    public final AdConfigManager configManager;

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        try {
            // Needs an object with a "message" array; any other body throws here, before
            // beginTransaction, and leaves the table untouched.
            JSONArray jsonArray = new JSONObject(response).getJSONArray("message");
            AdDbHelper adDbHelper = configManager.dbHelper;
            // The delete and the new rows are one transaction, which a failed parse rolls back.
            adDbHelper.getWritableDatabase().beginTransaction();
            try {
                // Errors from the delete are ignored so the inserts still run; the delete only
                // lasts if the transaction is marked successful.
                adDbHelper.getWritableDatabase().execSQL("delete from adview");
            } catch (Exception unused) {
            }
            // Every element overwrites the same AdConfig fields and inserts one row, so for a
            // three-element array the table ends with three rows and the fields hold the third
            // element's values. An empty array commits the delete alone, emptying the table while
            // the fields stay as they were.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jSONObject = jsonArray.getJSONObject(i);
                // A missing key throws JSONException, which skips the rest of this element and all
                // later ones and goes to the rollback below.
                AdConfig.admobBanner = jSONObject.getString("admob_banner");
                AdConfig.admobInter = jSONObject.getString("admob_inter");
                AdConfig.admobBanner1 = jSONObject.getString("admob_banner1");
                AdConfig.admobInter1 = jSONObject.getString("admob_inter1");
                AdConfig.admobInterVid = jSONObject.getString("admob_intervid");
                AdConfig.admobNative = jSONObject.getString("admob_native");
                AdConfig.admobReward = jSONObject.getString("admob_reward");
                AdConfig.fbBanner = jSONObject.getString("fb_banner");
                AdConfig.fbInter = jSONObject.getString("fb_inter");
                AdConfig.fbBanner1 = jSONObject.getString("fb_banner1");
                AdConfig.fbInter1 = jSONObject.getString("fb_inter1");
                AdConfig.fbReward = jSONObject.getString("fb_reward");
                AdConfig.fbNative = jSONObject.getString("fb_native");
                AdConfig.fbNativeBanner = jSONObject.getString("fb_nativebanner");
                AdConfig.webLink = jSONObject.getString("web_link");
                AdConfig.startApp = jSONObject.getString("startapp");
                AdConfig.isUpdate = jSONObject.getString("isupdate");
                AdConfig.console = jSONObject.getString("console");
                AdConfig.loaderSec = jSONObject.getString("loadersec");
                AdConfig.admobInter2 = jSONObject.getString("admob_inter2");
                AdConfig.admobInter3 = jSONObject.getString("admob_inter3");
                AdConfig.admobInter4 = jSONObject.getString("admob_inter4");
                AdConfig.admobBanner2 = jSONObject.getString("admob_banner2");
                AdConfig.admobBanner3 = jSONObject.getString("admob_banner3");
                AdConfig.admobBanner4 = jSONObject.getString("admob_banner4");
                AdConfig.admobNative1 = jSONObject.getString("admob_native1");
                AdConfig.admobNative2 = jSONObject.getString("admob_native2");
                AdConfig.admobNative3 = jSONObject.getString("admob_native3");
                AdConfig.admobNative4 = jSONObject.getString("admob_native4");
                AdConfig.fbInter2 = jSONObject.getString("fb_inter2");
                AdConfig.fbInter3 = jSONObject.getString("fb_inter3");
                AdConfig.fbInter4 = jSONObject.getString("fb_inter4");
                AdConfig.fbBanner2 = jSONObject.getString("fb_banner2");
                AdConfig.fbBanner3 = jSONObject.getString("fb_banner3");
                AdConfig.fbBanner4 = jSONObject.getString("fb_banner4");
                AdConfig.fbNative1 = jSONObject.getString("fb_native1");
                AdConfig.fbNative2 = jSONObject.getString("fb_native2");
                AdConfig.fbNative3 = jSONObject.getString("fb_native3");
                AdConfig.fbNative4 = jSONObject.getString("fb_native4");
                AdConfig.admobCount = jSONObject.getString("admob_count");
                AdConfig.fbCount = jSONObject.getString("fb_count");
                AdConfig.showAds = jSONObject.getString("show_ads");
                AdConfig.admobOpen = jSONObject.getString("admob_open");
                AdConfig.admobInterVid1 = jSONObject.getString("admob_intervid1");
                AdConfig.admobReward1 = jSONObject.getString("admob_reward1");
                AdConfig.fbInterVid1 = jSONObject.getString("fb_intervid1");
                AdConfig.fbNativeBanner1 = jSONObject.getString("fb_nativebanner1");
                AdConfig.fbReward1 = jSONObject.getString("fb_reward1");
                AdConfig.link = jSONObject.getString("link");
                String string = jSONObject.getString("link1");
                // The same argument order as in fetchAdConfig; loadCachedAdConfig depends on it,
                // reading admobBanner from column 0 and link from column 48.
                configManager.dbHelper.insertAdConfig(AdConfig.admobBanner, AdConfig.admobInter, AdConfig.admobBanner1, AdConfig.admobInter1, AdConfig.admobInterVid, AdConfig.admobNative, AdConfig.admobReward, AdConfig.fbBanner,
                        AdConfig.fbInter, AdConfig.fbBanner1, AdConfig.fbInter1, AdConfig.fbReward, AdConfig.fbNative, AdConfig.fbNativeBanner, AdConfig.webLink, AdConfig.startApp, AdConfig.isUpdate, AdConfig.console, AdConfig.loaderSec,
                        AdConfig.admobInter2, AdConfig.admobInter3, AdConfig.admobInter4, AdConfig.admobBanner2, AdConfig.admobBanner3, AdConfig.admobBanner4, AdConfig.admobNative1, AdConfig.admobNative2, AdConfig.admobNative3, AdConfig.admobNative4, AdConfig.fbInter2,
                        AdConfig.fbInter3, AdConfig.fbInter4, AdConfig.fbBanner2, AdConfig.fbBanner3, AdConfig.fbBanner4, AdConfig.fbNative1, AdConfig.fbNative2, AdConfig.fbNative3, AdConfig.fbNative4, AdConfig.admobCount, AdConfig.fbCount,
                        AdConfig.showAds, AdConfig.admobOpen, AdConfig.admobInterVid1, AdConfig.admobReward1, AdConfig.fbInterVid1, AdConfig.fbNativeBanner1, AdConfig.fbReward1, AdConfig.link, string);
            }
            // Without this call endTransaction would discard the delete and the inserts.
            adDbHelper.getWritableDatabase().setTransactionSuccessful();
            adDbHelper.getWritableDatabase().endTransaction();
        } catch (JSONException e) {
            // A malformed body or a missing key lands here. Fields assigned before the failing key
            // keep their new values, and the table keeps its old rows. The second endpoint is
            // asked next.
            if (configManager.dbHelper.getWritableDatabase().inTransaction()) {
                configManager.dbHelper.getWritableDatabase().endTransaction();
            }
            // fetchAdConfig only queues the request, so its listeners run after the assignment
            // below; a successful second answer then replaces console with the server's value.
            configManager.fetchAdConfig();
            // AdConfig.console holds the "console" value. It is "2" after this path; the listeners of
            // fetchAdConfig set it to "1" if the second request also fails.
            AdConfig.console = "2";
            e.printStackTrace();
        }
    }

    public AdConfigResponseListener(AdConfigManager adConfigManager) {
        this.configManager = adConfigManager;
    }
}
