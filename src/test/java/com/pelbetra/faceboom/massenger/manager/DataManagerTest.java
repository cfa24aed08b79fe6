/*
 * Checks DataManager's stored package rows through Robolectric's application context. Adding a
 * package that already has a row leaves the first row as it was. updatePackage returns the number
 * of rows it changed. Listing, single delete and delete-all change the count as expected.
 */
package com.pelbetra.faceboom.massenger.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pelbetra.faceboom.massenger.model.AppNetworkInstall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {
    /**
     * JUnit creates a new test object for each test method, so each test gets its own DataManager.
     */
    private final DataManager dataManager = new DataManager(RuntimeEnvironment.getApplication());

    @Test
    public void secondAddKeepsFirstRowAndUpdateChangesIt() {
        dataManager.addPackage(new AppNetworkInstall("", "0", "com.whatsapp"));
        // The second add for the same package carries date and count "9", yet the assertion
        // expects the first row's "0" to survive.
        dataManager.addPackage(new AppNetworkInstall("2020-01-01 10:00:00", "9", "com.whatsapp"));
        assertEquals("0", dataManager.checkPackage("com.whatsapp").getTimeOpen());

        // This returns 1 because exactly one row matches com.whatsapp; date, count and package
        // name are then all read back.
        assertEquals(1, dataManager.updatePackage(new AppNetworkInstall("2021-02-03 04:05:06", "4", "com.whatsapp")));
        AppNetworkInstall row = dataManager.checkPackage("com.whatsapp");
        assertEquals("2021-02-03 04:05:06", row.getDateOpen());
        assertEquals("4", row.getTimeOpen());
        assertEquals("com.whatsapp", row.getPackageName());
    }

    @Test
    public void updateOfUnknownPackageChangesNothing() {
        // An unknown package changes 0 rows and creates none, so checkPackage returns null and the
        // count stays 0.
        assertEquals(0, dataManager.updatePackage(new AppNetworkInstall("", "1", "com.unknown")));
        assertNull(dataManager.checkPackage("com.unknown"));
        assertEquals(0, dataManager.getPackageCount());
    }

    @Test
    public void listDeleteAndDeleteAll() {
        dataManager.addPackage(new AppNetworkInstall("", "0", "com.twitter.android"));
        dataManager.addPackage(new AppNetworkInstall("", "2", "com.whatsapp"));
        List<AppNetworkInstall> all = dataManager.getAllPackage();
        assertEquals(2, all.size());
        // Index 1 is the second package added, so getAllPackage is expected to keep insertion
        // order.
        assertEquals("com.whatsapp", all.get(1).getPackageName());
        assertEquals("2", all.get(1).getTimeOpen());

        dataManager.deletePackage("com.twitter.android");
        assertEquals(1, dataManager.getPackageCount());
        dataManager.deleteAll();
        assertEquals(0, dataManager.getPackageCount());
    }
}
