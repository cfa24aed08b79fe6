/*
 * Prints the main screen instead of asserting on it. It installs three launchable packages into
 * Robolectric and starts the app through its own launch intent. Then it writes the title, each
 * installed-app row's name, last-open text and count, and the site strip's total with up to five
 * of its first names.
 */
package com.pelbetra.faceboom.massenger;

import static com.pelbetra.faceboom.massenger.TestSupport.install;
import static com.pelbetra.faceboom.massenger.TestSupport.text;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app on its host here, Robolectric, and prints the main screen: mvn -q test -Dtest=StartApp
 * Not named like a test, so the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        install("com.twitter.android", "Twitter", "10.0", true);
        install("com.whatsapp", "WhatsApp", "2.24", true);
        install("org.example.notes", "Notes", "1.0", true);
        Activity activity = TestSupport.startApp();
        RecyclerView apps = activity.findViewById(R.id.rv_app_install);
        assertNotNull("the main screen did not open", apps);

        System.out.println("Title: " + activity.getTitle());
        System.out.println("Installed apps (name | last open | count):");
        // Only rows the RecyclerView has laid out are children, so getChildCount can be lower than
        // the adapter's count.
        for (int i = 0; i < apps.getChildCount(); i++) {
            System.out.println("  " + text(apps, i, R.id.txt_name_app) + " | " + text(apps, i, R.id.txt_last_open)
                    + " | " + text(apps, i, R.id.txt_time));
        }
        RecyclerView sites = activity.findViewById(R.id.rv_no_install);
        StringBuilder first = new StringBuilder();
        // Math.min guards a strip with fewer than five laid-out rows; the trailing ", " stays and
        // the ellipsis follows it.
        for (int i = 0; i < Math.min(5, sites.getChildCount()); i++) {
            first.append(text(sites, i, R.id.item_no_instance_name)).append(", ");
        }
        // The total comes from the adapter rather than the children, so it also counts sites that
        // are not laid out.
        System.out.println("Sites: " + sites.getAdapter().getItemCount() + " (" + first + "...)");
    }
}
