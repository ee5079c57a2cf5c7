/*
 * Robolectric creates the manifest's application, cast here to MyApplication, and the test checks
 * that starting it set AppContextProvider's context to that same instance and created
 * StartupConfig.instance.
 */
package com.obvadex.walk;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;


import app.base.AppContextProvider;
import app.main.config.startup.StartupConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationRunsBothModuleInitializers() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, AppContextProvider.getContext());
        assertNotNull(StartupConfig.instance);
    }
}
