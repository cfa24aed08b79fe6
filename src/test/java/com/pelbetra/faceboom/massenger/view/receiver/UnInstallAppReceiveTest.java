/*
 * Checks that a package-removed broadcast reaches UnInstallAppReceive and deletes only the stored
 * DataManager row for the package named in the intent's package: URI. Removing a package that has
 * no row leaves the stored rows as they were.
 */
package com.pelbetra.faceboom.massenger.view.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.Uri;

import com.pelbetra.faceboom.massenger.manager.DataManager;
import com.pelbetra.faceboom.massenger.model.AppNetworkInstall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnInstallAppReceiveTest {

    @Test
    public void packageRemovedDeletesOnlyThatStoredRow() {
        Application app = RuntimeEnvironment.getApplication();
        DataManager dataManager = new DataManager(app);
        // Two rows are stored so the test can show that the other one survives.
        dataManager.addPackage(new AppNetworkInstall("", "0", "com.twitter.android"));
        dataManager.addPackage(new AppNetworkInstall("", "3", "com.whatsapp"));

        broadcastRemoved(app, "com.twitter.android");
        assertNull(dataManager.checkPackage("com.twitter.android"));
        assertNotNull(dataManager.checkPackage("com.whatsapp"));

        // A package that was never stored deletes nothing, so one row remains.
        broadcastRemoved(app, "org.example.never.stored");
        assertEquals(1, dataManager.getPackageCount());
    }

    private static void broadcastRemoved(Application app, String packageName) {
        // The package name goes into the intent data after the package: scheme, which is where the
        // receiver is expected to read it.
        Intent intent = new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + packageName));
        // Robolectric drops the manifest filter's data part when it registers the receiver, so the
        // manifest's match is checked through the package manager and the intent handed on by hand.
        assertEquals(UnInstallAppReceive.class.getName(),
                app.getPackageManager().queryBroadcastReceivers(intent, 0).get(0).activityInfo.name);
        // Each receiver Robolectric registered for the intent is called directly on the test
        // thread, so the deletion has finished before the assertions run.
        for (BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(intent)) {
            receiver.onReceive(app, intent);
        }
    }
}
