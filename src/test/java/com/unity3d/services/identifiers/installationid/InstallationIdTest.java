/*
 * Checks under Robolectric that a SharedPreferencesIdStorage reads back an empty string before
 * anything is written, and afterwards returns exactly the value written.
 */
package com.unity3d.services.identifiers.installationid;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallationIdTest {
    @Test
    public void idIsEmptyUntilWritten() {
        // The test relies on a fresh Robolectric application holding nothing under these two
        // names, so that the first read finds no stored value.
        InstallationIdStorage store = new SharedPreferencesIdStorage(RuntimeEnvironment.getApplication(), "unityads-installinfo", "unityads-idfi");
        assertEquals("", store.read());
        store.write("5f2c");
        assertEquals("5f2c", store.read());
    }
}
