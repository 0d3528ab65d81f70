package com.obredor.huaandroid.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EpoApplicationTest {

    @Test
    public void applicationFromManifestStartsLoggedOut() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof EpoApplication);
        assertSame(RuntimeEnvironment.getApplication(), EpoApplication.mContext);
        assertFalse(EpoApplication.isLogin());
        assertEquals("", EpoApplication.getUserId_2());
        assertEquals("", EpoApplication.getUserName());
    }
}
