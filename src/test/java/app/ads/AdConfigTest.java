/*
 * Checks how AdConfigManager handles an ad-config response body. Entries under "message" fill the
 * static AdConfig fields and become rows in the adview table. A body without "message" leads
 * through a second request to the cached row.
 */
package app.ads;

import android.database.Cursor;

import com.Cylaza.Callfrwsxc.StartPathTest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {
    AdConfigManager manager;

    @Before
    public void setUp() throws Exception {
        // AdConfig fields are static and outlive a test, so each test starts from empty values.
        StartPathTest.resetAdConfig();
        manager = new AdConfigManager(RuntimeEnvironment.getApplication());
    }

    static JSONObject entry(String suffix) throws Exception {
        JSONObject entry = new JSONObject();
        for (String key : AdDbHelper.COLUMNS) {
            // Each column's value is its own name plus the suffix, such as fb_inter1, so every
            // field shows which entry set it.
            entry.put(key, key + suffix);
        }
        return entry;
    }

    @Test
    public void responseFillsFieldsWithTheLastEntryAndCachesEveryEntry() throws Exception {
        String body = new JSONObject().put("message", new JSONArray().put(entry("1")).put(entry("2"))).toString();
        new AdConfigResponseListener(manager).onResponse(body);
        // With two entries the fields hold the second entry's values, fb_inter2, while both
        // entries are stored as rows.
        assertEquals("fb_inter2", AdConfig.fbInter);
        assertEquals("link2", AdConfig.link);
        try (Cursor rows = manager.dbHelper.getReadableDatabase().rawQuery("select link1 from adview", null)) {
            assertEquals(2, rows.getCount());
        }
        // The fields are cleared first so the values read next can only have come from the
        // database rows.
        StartPathTest.resetAdConfig();
        manager.loadCachedAdConfig();
        assertEquals("console2", AdConfig.console);
        assertEquals("admob_banner2", AdConfig.admobBanner);
    }

    @Test
    public void bodyWithoutMessageAsksTheSecondEndpointWhoseFailureLoadsTheCache() throws Exception {
        manager.dbHelper.insertAdConfig(valuesOf(entry("c")));
        new AdConfigResponseListener(manager).onResponse("{}");
        // Right after "{}", console is "2". The second request's failure loads the cache off the
        // main thread; console then becomes "1", startApp stays "2", and fbBanner comes from the
        // inserted row.
        assertEquals("2", AdConfig.console);
        StartPathTest.waitFor(() -> "1".equals(AdConfig.console));
        assertEquals("2", AdConfig.startApp);
        assertEquals("fb_bannerc", AdConfig.fbBanner);
    }

    static String[] valuesOf(JSONObject entry) throws Exception {
        String[] values = new String[AdDbHelper.COLUMNS.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = entry.getString(AdDbHelper.COLUMNS[i]);
        }
        return values;
    }
}
