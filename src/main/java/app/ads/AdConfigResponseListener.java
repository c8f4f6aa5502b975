package app.ads;

import androidx.lifecycle.e0_2;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the response to the request made in the AdConfigManager constructor. Every entry in
 * "message" overwrites the shared fields and is also saved as a row in the adview table.
 */
public final class AdConfigResponseListener implements Response.Listener {

    public final AdConfigManager configManager;

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        try {
            JSONArray jsonArray = new JSONObject(response).getJSONArray("message");
            AdDbHelper adDbHelper = configManager.dbHelper;
            // The delete and the new rows are one transaction, which a failed parse rolls back.
            adDbHelper.getWritableDatabase().beginTransaction();
            try {
                // Clears the cache before inserting, so after a successful parse the table holds
                // only the rows from this response. A failed delete is ignored, and the new rows
                // are then added to the old ones.
                adDbHelper.getWritableDatabase().execSQL("delete from adview");
            } catch (Exception unused) {
            }
            // With several entries, the fields end up with the last entry's values while every
            // entry gets its own row. An empty array clears the table and leaves the fields
            // unchanged.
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
                // "link1" goes only into the cache row. No field keeps it.
                String string = jSONObject.getString("link1");
                configManager.dbHelper.insertAdConfig(e0_2.n, e0_2.o, e0_2.p, e0_2.q, e0_2.r, e0_2.s, e0_2.t, e0_2.u,
                        e0_2.v, e0_2.w, e0_2.x, e0_2.y, e0_2.z, e0_2.A, e0_2.B, e0_2.C, e0_2.D, e0_2.E, e0_2.F,
                        e0_2.G, e0_2.H, e0_2.I, e0_2.J, e0_2.K, e0_2.L, e0_2.M, e0_2.N, e0_2.O, e0_2.P, e0_2.Q,
                        e0_2.R, e0_2.S, e0_2.T, e0_2.U, e0_2.V, e0_2.W, e0_2.X, e0_2.Y, e0_2.Z, e0_2.a0, e0_2.b0,
                        e0_2.c0, e0_2.d0, e0_2.e0_3, e0_2.f0, e0_2.g0, e0_2.h0, e0_2.i0, e0_2.j0, string);
            }
            adDbHelper.getWritableDatabase().setTransactionSuccessful();
            adDbHelper.getWritableDatabase().endTransaction();
        } catch (JSONException e) {
            // A malformed body or a missing key lands here. Fields assigned before the failing key
            // keep their new values, and the table keeps its old rows. The second endpoint is
            // asked next.
            if (configManager.dbHelper.getWritableDatabase().inTransaction()) {
                configManager.dbHelper.getWritableDatabase().endTransaction();
            }
            configManager.fetchAdConfig();
            // E holds the "console" value. It is "2" after this path; the listeners of
            // fetchAdConfig set it to "1" if the second request also fails.
            e0_2.E = "2";
            e.printStackTrace();
        }
    }

    public AdConfigResponseListener(AdConfigManager adConfigManager) {
        this.configManager = adConfigManager;
    }
}
