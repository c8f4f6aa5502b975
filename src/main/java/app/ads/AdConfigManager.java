package app.ads;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.lifecycle.e0_2;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import text.StringDecoder;

/**
 * Fills the shared e0_2 fields, first from the cached adview table and then from the first remote
 * endpoint. fetchAdConfig queries a second endpoint when the first one fails.
 */
public final class AdConfigManager {

    public Context context;
    public final AdDbHelper dbHelper;

    public AdConfigManager(Context context) {
        this.context = context;
        dbHelper = new AdDbHelper(context);
        // The cache is read before any request, so the fields hold the last saved config until a
        // response arrives. When the table is empty, the fields keep whatever they already held.
        loadCachedAdConfig();
        RequestQueue volleyQueue = Volley.newRequestQueue(this.context);
        // The app's package name is appended to the decoded base address. A new request queue is
        // created here and again in each fetchAdConfig call.
        volleyQueue.add(new StringRequest(1, StringDecoder.decode("\u00c2\u00ce\u00ce\u00ca\u00cd\u00d6\u00d7\u00d7\u00bb\u00c8\u00bb\u00c6\u00d3\u00ce\u00c3\u00cb\u00ce\u00bf\u00bd\u00c2\u00d8\u00bd\u00c9\u00c7\u00d7\u00c7\u00bf\u00cc\u00c1\u00bf\u00bb\u00be\u00cd\u00d7\u00bb\u00be\u00cd\u00d8\u00ca\u00c2\u00ca\u00da\u00ca\u00c5\u00c1\u00d9") + this.context.getPackageName(), new AdConfigResponseListener(this), new AdConfigErrorListener(this)));
    }

    /**
     * Second source, used when the first request fails. Its parsing matches
     * AdConfigResponseListener, but on failure it falls back to the cache instead of asking again,
     * so the chain ends here.
     */
    public final void fetchAdConfig() {
        RequestQueue volleyQueue = Volley.newRequestQueue(this.context);
        volleyQueue.add(new StringRequest(1, StringDecoder.decode("\u00c2\u00ce\u00ce\u00ca\u00d6\u00d7\u00d7\u00ce\u00bf\u00bb\u00c7\u00c0\u00c9\u00cc\u00be\u00cc\u00bf\u00bb\u00c7((\u00d8\u00bd\u00c9\u00c7\u00d7\u00d7\u00d0\u00c3\u00be\u00d0\u00be\u00d7\u00bb\u00be\u00cd\u00d7\u00bb\u00be\u00cd\u00d8\u00ca\u00c2\u00ca\u00da\u00ca\u00c5\u00c1\u00d9") + this.context.getPackageName(), new Response.Listener() {
            @Override
            public final void onResponse(Object o) {
                String response = (String) o;
                try {
                    JSONArray jsonArray = new JSONObject(response).getJSONArray("message");
                    AdDbHelper adDbHelper = AdConfigManager.this.dbHelper;
                    // The delete and the new rows are one transaction, which a failed parse rolls back.
                    adDbHelper.getWritableDatabase().beginTransaction();
                    try {
                        // As in the first listener, the cache is cleared before the new rows are
                        // written, and a failed delete is ignored.
                        adDbHelper.getWritableDatabase().execSQL("delete from adview");
                    } catch (Exception unused) {
                    }
                    // The fields end with the last entry's values, while each entry is stored as
                    // its own row.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jSONObject = jsonArray.getJSONObject(i);
                        e0_2.n = jSONObject.getString("admob_banner");
                        e0_2.o = jSONObject.getString("admob_inter");
                        e0_2.p = jSONObject.getString("admob_banner1");
                        e0_2.q = jSONObject.getString("admob_inter1");
                        e0_2.r = jSONObject.getString("admob_intervid");
                        e0_2.s = jSONObject.getString("admob_native");
                        e0_2.t = jSONObject.getString("admob_reward");
                        e0_2.u = jSONObject.getString("fb_banner");
                        e0_2.v = jSONObject.getString("fb_inter");
                        e0_2.w = jSONObject.getString("fb_banner1");
                        e0_2.x = jSONObject.getString("fb_inter1");
                        e0_2.y = jSONObject.getString("fb_reward");
                        e0_2.z = jSONObject.getString("fb_native");
                        e0_2.A = jSONObject.getString("fb_nativebanner");
                        e0_2.B = jSONObject.getString("web_link");
                        e0_2.C = jSONObject.getString("startapp");
                        e0_2.D = jSONObject.getString("isupdate");
                        e0_2.E = jSONObject.getString("console");
                        e0_2.F = jSONObject.getString("loadersec");
                        e0_2.G = jSONObject.getString("admob_inter2");
                        e0_2.H = jSONObject.getString("admob_inter3");
                        e0_2.I = jSONObject.getString("admob_inter4");
                        e0_2.J = jSONObject.getString("admob_banner2");
                        e0_2.K = jSONObject.getString("admob_banner3");
                        e0_2.L = jSONObject.getString("admob_banner4");
                        e0_2.M = jSONObject.getString("admob_native1");
                        e0_2.N = jSONObject.getString("admob_native2");
                        e0_2.O = jSONObject.getString("admob_native3");
                        e0_2.P = jSONObject.getString("admob_native4");
                        e0_2.Q = jSONObject.getString("fb_inter2");
                        e0_2.R = jSONObject.getString("fb_inter3");
                        e0_2.S = jSONObject.getString("fb_inter4");
                        e0_2.T = jSONObject.getString("fb_banner2");
                        e0_2.U = jSONObject.getString("fb_banner3");
                        e0_2.V = jSONObject.getString("fb_banner4");
                        e0_2.W = jSONObject.getString("fb_native1");
                        e0_2.X = jSONObject.getString("fb_native2");
                        e0_2.Y = jSONObject.getString("fb_native3");
                        e0_2.Z = jSONObject.getString("fb_native4");
                        e0_2.a0 = jSONObject.getString("admob_count");
                        e0_2.b0 = jSONObject.getString("fb_count");
                        e0_2.c0 = jSONObject.getString("show_ads");
                        e0_2.d0 = jSONObject.getString("admob_open");
                        e0_2.e0_3 = jSONObject.getString("admob_intervid1");
                        e0_2.f0 = jSONObject.getString("admob_reward1");
                        e0_2.g0 = jSONObject.getString("fb_intervid1");
                        e0_2.h0 = jSONObject.getString("fb_nativebanner1");
                        e0_2.i0 = jSONObject.getString("fb_reward1");
                        e0_2.j0 = jSONObject.getString("link");
                        // Saved only as the last column of the row. loadCachedAdConfig reads that
                        // column but keeps nothing from it.
                        String string = jSONObject.getString("link1");
                        AdConfigManager.this.dbHelper.insertAdConfig(e0_2.n, e0_2.o, e0_2.p, e0_2.q, e0_2.r, e0_2.s,
                                e0_2.t, e0_2.u, e0_2.v, e0_2.w, e0_2.x, e0_2.y, e0_2.z, e0_2.A, e0_2.B, e0_2.C,
                                e0_2.D, e0_2.E, e0_2.F, e0_2.G, e0_2.H, e0_2.I, e0_2.J, e0_2.K, e0_2.L, e0_2.M,
                                e0_2.N, e0_2.O, e0_2.P, e0_2.Q, e0_2.R, e0_2.S, e0_2.T, e0_2.U, e0_2.V, e0_2.W,
                                e0_2.X, e0_2.Y, e0_2.Z, e0_2.a0, e0_2.b0, e0_2.c0, e0_2.d0, e0_2.e0_3, e0_2.f0,
                                e0_2.g0, e0_2.h0, e0_2.i0, e0_2.j0, string);
                    }
                    adDbHelper.getWritableDatabase().setTransactionSuccessful();
                    adDbHelper.getWritableDatabase().endTransaction();
                } catch (JSONException e) {
                    if (AdConfigManager.this.dbHelper.getWritableDatabase().inTransaction()) {
                        AdConfigManager.this.dbHelper.getWritableDatabase().endTransaction();
                    }
                    // Fall back to the cached values
                    AdConfigManager.this.loadCachedAdConfig();
                    // These assignments run after the cache load, so they replace the cached
                    // "console" (E) and "startapp" (C) values.
                    e0_2.E = "1";
                    e0_2.C = "2";
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                // Same fallback as a parse error. The cache is loaded first, then E = "1" and C =
                // "2" are set on top.
                AdConfigManager.this.loadCachedAdConfig();
                e0_2.E = "1";
                e0_2.C = "2";
                Log.d("Error=", String.valueOf(error));
            }
        }));
    }

    /**
     * Copies each adview row into the fields, columns 0 to 48, in the argument order of
     * insertAdConfig. With several rows the last row wins, and with none the fields are untouched.
     */
    public final void loadCachedAdConfig() {
        SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
        Cursor rawQuery = readableDatabase.rawQuery("select * from adview", null);
        while (rawQuery.moveToNext()) {
            // "select *" depends on the table's column order, so these indexes must follow the
            // insert order.
            e0_2.n = rawQuery.getString(0);
            e0_2.o = rawQuery.getString(1);
            e0_2.p = rawQuery.getString(2);
            e0_2.q = rawQuery.getString(3);
            e0_2.r = rawQuery.getString(4);
            e0_2.s = rawQuery.getString(5);
            e0_2.t = rawQuery.getString(6);
            e0_2.u = rawQuery.getString(7);
            e0_2.v = rawQuery.getString(8);
            e0_2.w = rawQuery.getString(9);
            e0_2.x = rawQuery.getString(10);
            e0_2.y = rawQuery.getString(11);
            e0_2.z = rawQuery.getString(12);
            e0_2.A = rawQuery.getString(13);
            e0_2.B = rawQuery.getString(14);
            e0_2.C = rawQuery.getString(15);
            e0_2.D = rawQuery.getString(16);
            e0_2.E = rawQuery.getString(17);
            e0_2.F = rawQuery.getString(18);
            e0_2.G = rawQuery.getString(19);
            e0_2.H = rawQuery.getString(20);
            e0_2.I = rawQuery.getString(21);
            e0_2.J = rawQuery.getString(22);
            e0_2.K = rawQuery.getString(23);
            e0_2.L = rawQuery.getString(24);
            e0_2.M = rawQuery.getString(25);
            e0_2.N = rawQuery.getString(26);
            e0_2.O = rawQuery.getString(27);
            e0_2.P = rawQuery.getString(28);
            e0_2.Q = rawQuery.getString(29);
            e0_2.R = rawQuery.getString(30);
            e0_2.S = rawQuery.getString(31);
            e0_2.T = rawQuery.getString(32);
            e0_2.U = rawQuery.getString(33);
            e0_2.V = rawQuery.getString(34);
            e0_2.W = rawQuery.getString(35);
            e0_2.X = rawQuery.getString(36);
            e0_2.Y = rawQuery.getString(37);
            e0_2.Z = rawQuery.getString(38);
            e0_2.a0 = rawQuery.getString(39);
            e0_2.b0 = rawQuery.getString(40);
            e0_2.c0 = rawQuery.getString(41);
            e0_2.d0 = rawQuery.getString(42);
            e0_2.e0_3 = rawQuery.getString(43);
            e0_2.f0 = rawQuery.getString(44);
            e0_2.g0 = rawQuery.getString(45);
            e0_2.h0 = rawQuery.getString(46);
            e0_2.i0 = rawQuery.getString(47);
            e0_2.j0 = rawQuery.getString(48);
            // Column 49 holds "link1". It is read and then discarded.
            rawQuery.getString(49);
        }
        rawQuery.close();
    }
}
