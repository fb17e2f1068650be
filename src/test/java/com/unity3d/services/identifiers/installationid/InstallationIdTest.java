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
        a_2 store = new c_2(RuntimeEnvironment.getApplication(), "unityads-installinfo", "unityads-idfi");
        assertEquals("", store.a());
        store.a("5f2c");
        assertEquals("5f2c", store.a());
    }
}
