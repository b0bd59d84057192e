/*
 * Robolectric tests that launch MainActivity through an Intent carrying a package name, click one
 * of the dialog's buttons, and check which ACTION_VIEW Intent the activity started. R.id.yess
 * opens the store listing, with a web fallback. R.id.noo opens a site, but only for listed names.
 * Each test builds a fresh activity, and assertOpened reads the Intent it recorded.
 */
package com.alpha.nouman.mysocialbundle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PropDialogFragmentTest {

    private MainActivity activity;

    /** Starts the app as the launcher does, with the package name in the Intent, and clicks an action. */
    private Dialog startAndClick(String packageName, int actionId) {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("package", packageName);
        // setup() runs onCreate, so the dialog is already showing when this returns.
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Relies on the dialog being the newest one created during this call.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The click runs synchronously, so any started Intent is recorded before the assertions
        // read it.
        dialog.findViewById(actionId).performClick();
        return dialog;
    }

    private void assertOpened(String url) {
        // getNextStartedActivity consumes the recorded Intent, so each Intent can be asserted only
        // once.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(url), started.getData());
    }

    @Test
    public void storeOpensMarketListingAndDismisses() {
        Dialog dialog = startAndClick("com.whatsapp", R.id.yess);
        assertOpened("market://details?id=com.whatsapp");
        // Once the listing is opened, the dialog closes itself.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void storeFallsBackToWebListingWithoutMarketApp() {
        // With activity checking on, starting an Intent that no registered activity handles
        // throws. The market Intent therefore fails, and the code has to fall back to the web URL.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers a handler for the web listing only, so the fallback Intent can start while the
        // market Intent cannot.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);

        startAndClick("com.whatsapp", R.id.yess);
        assertOpened("https://play.google.com/store/apps/details?id=com.whatsapp");
    }

    @Test
    public void websiteOpensSiteOfListedApp() {
        startAndClick("com.skype.raider", R.id.noo);
        assertOpened("http://www.skype.com");
    }

    @Test
    public void websiteOpensSiteForNameMadeAtRunTime() {
        // A new String is a separate instance from the literal, so this passes only if the lookup
        // compares by content rather than by reference.
        startAndClick(new String("com.whatsapp"), R.id.noo);
        assertOpened("https://www.whatsapp.com");
    }

    @Test
    public void websiteDoesNothingForUnlistedOrMissingName() {
        // null stands for a launch Intent with no "package" extra.
        for (String name : new String[] {"com.example.none", null}) {
            Dialog dialog = startAndClick(name, R.id.noo);
            assertNull(shadowOf(activity).getNextStartedActivity());
            // Nothing was opened, so the dialog stays open instead of being dismissed.
            assertTrue(dialog.isShowing());
        }
    }
}
