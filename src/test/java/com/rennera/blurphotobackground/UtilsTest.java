/*
 * Robolectric test of the shared-preference helpers in Utils. Each typed getter returns its
 * default for a missing key, returns what its setter stored, and returns to the default after
 * removeSharedPref.
 */
package com.rennera.blurphotobackground;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /**
     * Missing keys read as an empty string, 0, false and 0L, and the string key is not reported as
     * present.
     */
    private void assertDefaults(Context c) {
        assertEquals("", Utils.getSharedPreString(c, "s"));
        assertEquals(0, Utils.getSharedPreInt(c, "i"));
        assertFalse(Utils.getSharedPreBoolean(c, "b"));
        assertEquals(0, Utils.getSharedPrefLong(c, "l"));
        assertFalse(Utils.isExistKeyinPref(c, "s"));
    }

    @Test
    public void valuesReadBackUntilRemoved() {
        Context c = RuntimeEnvironment.getApplication();
        assertDefaults(c);
        Utils.setSharedPreString(c, "s", "text");
        Utils.setSharedPreInt(c, "i", 7);
        Utils.setSharedPreBoolean(c, "b", true);
        // 1L << 40 is 1099511627776, which is outside int range, so a long value narrowed to int
        // on the way through would fail the check below.
        Utils.setSharedPreLong(c, "l", 1L << 40);
        assertEquals("text", Utils.getSharedPreString(c, "s"));
        assertEquals(7, Utils.getSharedPreInt(c, "i"));
        assertTrue(Utils.getSharedPreBoolean(c, "b"));
        assertEquals(1L << 40, Utils.getSharedPrefLong(c, "l"));
        assertTrue(Utils.isExistKeyinPref(c, "s"));
        // Reads the file directly, which shows that Utils writes to the preferences named MyPrefs
        // in private mode (0).
        assertEquals(7, c.getSharedPreferences("MyPrefs", 0).getInt("i", 0));
        // Clearing must drop all four keys, because assertDefaults rechecks each of them.
        Utils.removeSharedPref(c);
        assertDefaults(c);
    }
}
