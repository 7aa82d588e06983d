/*
 * Robolectric tests for the consent flow that SplashActivity and Yssm share through the "person"
 * preferences and the static Yssm.authCallback. A first start goes from the launcher to Yssm. From
 * there, confirm stores consent and returns to the launcher, while refuse exits without writing. A
 * start with consent already stored shows the app name and opens nothing. Each test expects no
 * "yssm" key to be stored before it seeds or writes one.
 */
package com.example.carson_ho.webview_demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.carson_ho.webview_demo.utils.Constants;
import com.example.carson_ho.webview_demo.utils.SplashActivity;
import com.nkqt.szyfta.nearme.gamecenter.R;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class YssmTest {

    /**
     * Same file and mode that SplashActivity reads, so the tests see exactly what the activities
     * wrote or will read.
     */
    private static SharedPreferences person() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("person", Activity.MODE_PRIVATE);
    }

    /** Starts the launcher, as on a first start, and opens the screen that it starts. */
    private static Yssm firstStart() {
        // setup() runs the full create/start/resume cycle, so the launcher has already checked
        // consent and finished by the time it returns.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(Yssm.class.getName(), next.getComponent().getClassName());
        // Building Yssm from the launcher's own intent reproduces the real hand-off rather than a
        // bare launch.
        return Robolectric.buildActivity(Yssm.class, next).setup().get();
    }

    @Test
    public void firstStartShowsPolicyWithConstants() {
        String text = ((TextView) firstStart().findViewById(R.id.textView3)).getText().toString();
        assertTrue(text.contains(Constants.Company));
        assertTrue(text.contains(Constants.Email));
        assertTrue(text.contains(Constants.Date));
    }

    @Test
    public void confirmStoresConsentAndStartsSplash() {
        Yssm yssm = firstStart();
        yssm.findViewById(R.id.confirm).performClick();
        assertTrue(person().getBoolean("yssm", false));
        Intent next = Shadows.shadowOf(yssm).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(yssm.isFinishing());
        // This message comes only from the callback that SplashActivity installed, so it proves
        // Yssm invoked that callback with true.
        assertEquals("yssm: true", ShadowLog.getLogsForTag("SplashActivity").get(0).msg);
    }

    @Test
    public void confirmAfterRestoreWithoutCallbackStillStartsSplash() {
        // After the process is killed and this screen alone is restored, no callback is set.
        Yssm.authCallback = null;
        // Built without firstStart, so the launcher never sets a callback; confirm must cope with
        // a null one.
        Yssm yssm = Robolectric.buildActivity(Yssm.class).setup().get();
        yssm.findViewById(R.id.confirm).performClick();
        assertTrue(person().getBoolean("yssm", false));
        Intent next = Shadows.shadowOf(yssm).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refuseExitsAndWritesNothing() {
        Yssm yssm = firstStart();
        SecurityManager old = System.getSecurityManager();
        // Turns System.exit into an exception carrying its status so the test survives. The empty
        // checkPermission lets every other check, including restoring the old manager, pass.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            yssm.findViewById(R.id.refuse).performClick();
            fail("System.exit was not called");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(old);
        }
        assertTrue(yssm.isFinishing());
        // contains rather than getBoolean, so a stored false also fails the test.
        assertFalse(person().contains("yssm"));
    }

    @Test
    public void startAfterConsentShowsNameAndStartsNothing() {
        person().edit().putBoolean("yssm", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertFalse(splash.isFinishing());
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
        ViewGroup content = splash.findViewById(android.R.id.content);
        // Passes only if the splash layout's root is a TextView showing app_name.
        assertEquals(splash.getString(R.string.app_name), ((TextView) content.getChildAt(0)).getText().toString());
    }
}
