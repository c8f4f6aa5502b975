/*
 * Keeps the static AdConfig fields filled with ad unit IDs, links and flags, taking them from the
 * local adview table and from two remote endpoints, and keeps that table in step with the last
 * server answer that parsed. The constructor loads the table first, so the fields hold the stored
 * values at once, then queues a POST to the first endpoint, whose URL is StringDecoder.decode of a
 * constant with the package name appended. AdConfigResponseListener and AdConfigErrorListener
 * handle that answer, and on either kind of failure they call fetchAdConfig, which posts to a
 * second endpoint. fetchAdConfig repeats the same parse-and-store steps inline, and if it also
 * fails it reloads the cache and sets console and startApp to fixed values. All results are shared
 * through AdConfig's static fields and through dbHelper, which the listeners reach through this
 * object.
 */
package app.ads;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import text.StringDecoder;

/**
 * Fills the shared AdConfig fields, first from the cached adview table and then from the first remote
 * endpoint. fetchAdConfig queries a second endpoint when the first one fails.
 */
public final class AdConfigManager {

    /**
     * Builds each Volley queue and supplies the package name that ends both request URLs; it is
     * also the context given to AdDbHelper.
     */
    public Context context;
    /**
     * Owns the adview table that both success paths rewrite and that loadCachedAdConfig reads;
     * AdConfigResponseListener reaches it through this field.
     */
    public final AdDbHelper dbHelper;

    public AdConfigManager(Context context) {
        this.context = context;
        dbHelper = new AdDbHelper(context);
        // Runs before any request is queued, so readers of AdConfig see the stored values while
        // the network answer is pending; with an empty table every field keeps whatever it held
        // before.
        loadCachedAdConfig();
        // A fresh RequestQueue is made for this single request; fetchAdConfig makes its own in the
        // same way.
        RequestQueue volleyQueue = Volley.newRequestQueue(this.context);
        // Volley runs the request in the background and calls one of the two listeners later, so
        // the constructor returns before any remote value arrives; the listeners get this manager
        // to reach dbHelper and fetchAdConfig.
        volleyQueue.add(new StringRequest(Request.Method.POST, StringDecoder.decode("\u00c2\u00ce\u00ce\u00ca\u00cd\u00d6\u00d7\u00d7\u00bb\u00c8\u00bb\u00c6\u00d3\u00ce\u00c3\u00cb\u00ce\u00bf\u00bd\u00c2\u00d8\u00bd\u00c9\u00c7\u00d7\u00c7\u00bf\u00cc\u00c1\u00bf\u00bb\u00be\u00cd\u00d7\u00bb\u00be\u00cd\u00d8\u00ca\u00c2\u00ca\u00da\u00ca\u00c5\u00c1\u00d9") + this.context.getPackageName(), new AdConfigResponseListener(this), new AdConfigErrorListener(this)));
    }

    /**
     * Second-chance fetch, called by the first request's two listeners. It returns at once; its
     * outcome shows up later in the listeners below, which either rewrite the table and fields or
     * fall back to the cache plus console = "1" and startApp = "2".
     */
    public final void fetchAdConfig() {
        RequestQueue volleyQueue = Volley.newRequestQueue(this.context);
        // The URL is built the same way as in the constructor and ends with the package name; no
        // request parameters are added here.
        volleyQueue.add(new StringRequest(Request.Method.POST, StringDecoder.decode("\u00c2\u00ce\u00ce\u00ca\u00d6\u00d7\u00d7\u00ce\u00bf\u00bb\u00c7\u00c0\u00c9\u00cc\u00be\u00cc\u00bf\u00bb\u00c7((\u00d8\u00bd\u00c9\u00c7\u00d7\u00d7\u00d0\u00c3\u00be\u00d0\u00be\u00d7\u00bb\u00be\u00cd\u00d7\u00bb\u00be\u00cd\u00d8\u00ca\u00c2\u00ca\u00da\u00ca\u00c5\u00c1\u00d9") + this.context.getPackageName(), new Response.Listener() {
            @Override
            public final void onResponse(Object o) {
                // A StringRequest delivers the response body as a String, so this cast holds for
                // this request.
                String response = (String) o;
                try {
                    // Expects an object whose "message" key holds an array of objects; any other
                    // body throws JSONException before beginTransaction, which is why the handler
                    // below checks inTransaction.
                    JSONArray jsonArray = new JSONObject(response).getJSONArray("message");
                    AdDbHelper adDbHelper = AdConfigManager.this.dbHelper;
                    // The delete and the new rows are one transaction, which a failed parse rolls back.
                    adDbHelper.getWritableDatabase().beginTransaction();
                    try {
                        // Any error from the delete is swallowed so the inserts still run; inside
                        // the transaction the delete is only kept if the whole loop finishes.
                        adDbHelper.getWritableDatabase().execSQL("delete from adview");
                    } catch (Exception unused) {
                    }
                    // Each element overwrites the AdConfig fields and adds one row, so with two
                    // elements the table gets two rows and the fields end up with the second
                    // element's values. An empty array still commits the delete, leaving the table
                    // empty and the fields unchanged.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jSONObject = jsonArray.getJSONObject(i);
                        // getString throws JSONException for a missing key, which stops this
                        // element and all later ones; fields already set from this element keep
                        // their new values.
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
                        // loadCachedAdConfig reads these values back by position, admobBanner from
                        // index 0 up to link at 48, so this argument order and the table's column
                        // order have to stay in step.
                        AdConfigManager.this.dbHelper.insertAdConfig(AdConfig.admobBanner, AdConfig.admobInter, AdConfig.admobBanner1, AdConfig.admobInter1, AdConfig.admobInterVid, AdConfig.admobNative,
                                AdConfig.admobReward, AdConfig.fbBanner, AdConfig.fbInter, AdConfig.fbBanner1, AdConfig.fbInter1, AdConfig.fbReward, AdConfig.fbNative, AdConfig.fbNativeBanner, AdConfig.webLink, AdConfig.startApp,
                                AdConfig.isUpdate, AdConfig.console, AdConfig.loaderSec, AdConfig.admobInter2, AdConfig.admobInter3, AdConfig.admobInter4, AdConfig.admobBanner2, AdConfig.admobBanner3, AdConfig.admobBanner4, AdConfig.admobNative1,
                                AdConfig.admobNative2, AdConfig.admobNative3, AdConfig.admobNative4, AdConfig.fbInter2, AdConfig.fbInter3, AdConfig.fbInter4, AdConfig.fbBanner2, AdConfig.fbBanner3, AdConfig.fbBanner4, AdConfig.fbNative1,
                                AdConfig.fbNative2, AdConfig.fbNative3, AdConfig.fbNative4, AdConfig.admobCount, AdConfig.fbCount, AdConfig.showAds, AdConfig.admobOpen, AdConfig.admobInterVid1, AdConfig.admobReward1,
                                AdConfig.fbInterVid1, AdConfig.fbNativeBanner1, AdConfig.fbReward1, AdConfig.link, string);
                    }
                    // Only after this call does endTransaction keep the delete and all inserts
                    // together.
                    adDbHelper.getWritableDatabase().setTransactionSuccessful();
                    adDbHelper.getWritableDatabase().endTransaction();
                } catch (JSONException e) {
                    // A parse failure before beginTransaction leaves no transaction open, hence
                    // the check. Ending one without setTransactionSuccessful rolls back the delete
                    // and any rows inserted so far, so the table keeps its earlier rows for the
                    // cache load below.
                    if (AdConfigManager.this.dbHelper.getWritableDatabase().inTransaction()) {
                        AdConfigManager.this.dbHelper.getWritableDatabase().endTransaction();
                    }
                    // Fall back to the cached values
                    AdConfigManager.this.loadCachedAdConfig();
                    // These assignments run after the cache load, so they replace the cached
                    // "console" and "startapp" values.
                    AdConfig.console = "1";
                    AdConfig.startApp = "2";
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // A network or HTTP error from the second endpoint; no transaction was begun on this
            // path, so there is nothing to close.
            @Override
            public final void onErrorResponse(VolleyError error) {
                // Same fallback as a parse error. The cache is loaded first, then console = "1" and
                // startApp = "2" are set on top.
                AdConfigManager.this.loadCachedAdConfig();
                AdConfig.console = "1";
                AdConfig.startApp = "2";
                Log.d("Error=", String.valueOf(error));
            }
        }));
    }

    /**
     * Copies the adview rows into AdConfig by column index, so each row overwrites the fields and
     * the last row the cursor returns decides their values; an empty table changes nothing. It is
     * called by the constructor and by both fallback paths of fetchAdConfig, and it reads on the
     * caller's thread.
     */
    public final void loadCachedAdConfig() {
        SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
        // select * yields the columns in table order, which the fixed indexes below depend on.
        Cursor rawQuery = readableDatabase.rawQuery("select * from adview", null);
        while (rawQuery.moveToNext()) {
            AdConfig.admobBanner = rawQuery.getString(0);
            AdConfig.admobInter = rawQuery.getString(1);
            AdConfig.admobBanner1 = rawQuery.getString(2);
            AdConfig.admobInter1 = rawQuery.getString(3);
            AdConfig.admobInterVid = rawQuery.getString(4);
            AdConfig.admobNative = rawQuery.getString(5);
            AdConfig.admobReward = rawQuery.getString(6);
            AdConfig.fbBanner = rawQuery.getString(7);
            AdConfig.fbInter = rawQuery.getString(8);
            AdConfig.fbBanner1 = rawQuery.getString(9);
            AdConfig.fbInter1 = rawQuery.getString(10);
            AdConfig.fbReward = rawQuery.getString(11);
            AdConfig.fbNative = rawQuery.getString(12);
            AdConfig.fbNativeBanner = rawQuery.getString(13);
            AdConfig.webLink = rawQuery.getString(14);
            AdConfig.startApp = rawQuery.getString(15);
            AdConfig.isUpdate = rawQuery.getString(16);
            AdConfig.console = rawQuery.getString(17);
            AdConfig.loaderSec = rawQuery.getString(18);
            AdConfig.admobInter2 = rawQuery.getString(19);
            AdConfig.admobInter3 = rawQuery.getString(20);
            AdConfig.admobInter4 = rawQuery.getString(21);
            AdConfig.admobBanner2 = rawQuery.getString(22);
            AdConfig.admobBanner3 = rawQuery.getString(23);
            AdConfig.admobBanner4 = rawQuery.getString(24);
            AdConfig.admobNative1 = rawQuery.getString(25);
            AdConfig.admobNative2 = rawQuery.getString(26);
            AdConfig.admobNative3 = rawQuery.getString(27);
            AdConfig.admobNative4 = rawQuery.getString(28);
            AdConfig.fbInter2 = rawQuery.getString(29);
            AdConfig.fbInter3 = rawQuery.getString(30);
            AdConfig.fbInter4 = rawQuery.getString(31);
            AdConfig.fbBanner2 = rawQuery.getString(32);
            AdConfig.fbBanner3 = rawQuery.getString(33);
            AdConfig.fbBanner4 = rawQuery.getString(34);
            AdConfig.fbNative1 = rawQuery.getString(35);
            AdConfig.fbNative2 = rawQuery.getString(36);
            AdConfig.fbNative3 = rawQuery.getString(37);
            AdConfig.fbNative4 = rawQuery.getString(38);
            AdConfig.admobCount = rawQuery.getString(39);
            AdConfig.fbCount = rawQuery.getString(40);
            AdConfig.showAds = rawQuery.getString(41);
            AdConfig.admobOpen = rawQuery.getString(42);
            AdConfig.admobInterVid1 = rawQuery.getString(43);
            AdConfig.admobReward1 = rawQuery.getString(44);
            AdConfig.fbInterVid1 = rawQuery.getString(45);
            AdConfig.fbNativeBanner1 = rawQuery.getString(46);
            AdConfig.fbReward1 = rawQuery.getString(47);
            AdConfig.link = rawQuery.getString(48);
            rawQuery.getString(49);
        }
        rawQuery.close();
    }
}
