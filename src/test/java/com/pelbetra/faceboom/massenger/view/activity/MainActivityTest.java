/*
 * Drives MainActivity as its launcher starts it, against four installed packages. It checks the
 * title, the share image, the 53-site strip and the installed-app list. It also checks that
 * tapping a row launches the app and stores the open date and count, that clear-data asks first
 * and then resets, the rate, feedback and privacy menu items, the invite share, and that back is
 * held until the user rates or exits.
 */
package com.pelbetra.faceboom.massenger.view.activity;

import static com.pelbetra.faceboom.massenger.TestSupport.finishLoads;
import static com.pelbetra.faceboom.massenger.TestSupport.install;
import static com.pelbetra.faceboom.massenger.TestSupport.startApp;
import static com.pelbetra.faceboom.massenger.TestSupport.tap;
import static com.pelbetra.faceboom.massenger.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelbetra.faceboom.massenger.R;
import com.pelbetra.faceboom.massenger.manager.DataManager;
import com.pelbetra.faceboom.massenger.model.AppNetworkInstall;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Activity activity;
    private RecyclerView apps;

    @Before
    public void setUp() throws Exception {
        // Facebook gets a null version name, WhatsApp gets no launcher activity, and Notes is
        // launchable; later tests rely on these differences.
        install("com.twitter.android", "Twitter", "10.0", true);
        install("com.facebook.katana", "Facebook", null, true);
        install("com.whatsapp", "WhatsApp", "2.24", false);
        install("org.example.notes", "Notes", "1.0", true);
        activity = startApp();
        apps = activity.findViewById(R.id.rv_app_install);
    }

    @Test
    public void startsWithTitleShareActionAndBothLists() {
        assertTrue(activity instanceof MainActivity);
        assertEquals("Messenger", activity.getTitle().toString());
        assertTrue(activity.findViewById(R.id.image_share).isShown());
        assertEquals(53, ((RecyclerView) activity.findViewById(R.id.rv_no_install)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, apps.getVisibility());
    }

    @Test
    public void listsSupportedInstalledAppsInInstalledOrder() {
        // Of the four installed packages only Twitter and WhatsApp rows are expected, and each
        // shown row also gets a stored DataManager row.
        assertEquals(2, apps.getAdapter().getItemCount());
        assertEquals("Twitter", text(apps, 0, R.id.txt_name_app));
        assertEquals("WhatsApp", text(apps, 1, R.id.txt_name_app));
        // A package that was never opened shows an empty last-open text and a count of "0".
        assertEquals("", text(apps, 0, R.id.txt_last_open));
        assertEquals("0", text(apps, 1, R.id.txt_time));
        assertEquals(2, new DataManager(activity).getPackageCount());
    }

    @Test
    public void tappingRowLaunchesAppAndSavesDateAndCount() throws Exception {
        // The first row is Twitter, whose launcher activity lets the launch succeed.
        apps.getChildAt(0).findViewById(R.id.install_layout_total).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.twitter.android", started.getComponent().getPackageName());
        AppNetworkInstall saved = new DataManager(activity).checkPackage("com.twitter.android");
        // The date is stored as yyyy-MM-dd HH:mm:ss text, and the count is a string that goes from
        // "0" to "1".
        assertTrue(saved.getDateOpen().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("1", saved.getTimeOpen());

        // A second startApp builds a new activity that reads the stored row, so the values outlast
        // the first screen; the old apps list is used again afterwards.
        RecyclerView reloaded = startApp().findViewById(R.id.rv_app_install);
        assertEquals(saved.getDateOpen(), text(reloaded, 0, R.id.txt_last_open));
        assertEquals("1", text(reloaded, 0, R.id.txt_time));

        // WhatsApp has no launcher activity, so its tap starts nothing. Twitter's intent was
        // already taken by the earlier getNextStartedActivity, so null here means no new start.
        apps.getChildAt(1).findViewById(R.id.install_layout_total).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void clearDataAsksAndYesResetsRows() throws Exception {
        // Opening Twitter once leaves a count of 1 to reset.
        apps.getChildAt(0).findViewById(R.id.install_layout_total).performClick();
        DataManager dataManager = new DataManager(activity);

        shadowOf(activity).clickMenuItem(R.id.menu_clear_data);
        // The clear-data dialog is a support-library AlertDialog, unlike the rate dialogs, so it
        // is fetched through ShadowDialog instead of ShadowAlertDialog.
        tap(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_NEGATIVE));
        // The negative button leaves the stored count untouched.
        assertEquals("1", dataManager.checkPackage("com.twitter.android").getTimeOpen());

        shadowOf(activity).clickMenuItem(R.id.menu_clear_data);
        tap(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE));
        // finishLoads waits for queued AsyncTasks and runs what they posted before the reset
        // values are read.
        finishLoads();
        assertEquals("0", dataManager.checkPackage("com.twitter.android").getTimeOpen());
        // After the reset the stored row holds "0", and the shown row shows an empty date and "0"
        // while the list stays visible.
        assertEquals("", text(apps, 0, R.id.txt_last_open));
        assertEquals("0", text(apps, 0, R.id.txt_time));
        assertEquals(View.VISIBLE, apps.getVisibility());
    }

    @Test
    public void menuRateFeedbackAndPrivacyPolicy() {
        // Rate opens a dialog whose positive button starts a market: address for this app's own
        // package.
        shadowOf(activity).clickMenuItem(R.id.menu_rate);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("market://details?id=com.pelbetra.faceboom.massenger",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // Feedback starts a mailto SENDTO intent directly, with no dialog.
        shadowOf(activity).clickMenuItem(R.id.menu_fb);
        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());

        shadowOf(activity).clickMenuItem(R.id.menu_pp);
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        // The privacy policy item opens the policy string resource as a VIEW intent.
        assertEquals(activity.getString(R.string.policy), policy.getDataString());
    }

    @Test
    public void shareActionInvitesWithAppName() {
        // The share image opens an invite dialog; inviting wraps an ACTION_SEND text in a chooser,
        // so the SEND intent is read from EXTRA_INTENT.
        activity.findViewById(R.id.image_share).performClick();
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Messenger"));
    }

    @Test
    public void backLeavesOnlyAfterRating() {
        // The first back shows the rate dialog instead of finishing.
        activity.onBackPressed();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        assertFalse(activity.isFinishing());

        // Once the user has rated, the next back finishes the activity straight away.
        tap(rate.getButton(DialogInterface.BUTTON_POSITIVE));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backDialogsExitChoiceFinishes() {
        activity.onBackPressed();
        // The back dialog's negative choice finishes the activity even without a rating.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(activity.isFinishing());
    }
}
