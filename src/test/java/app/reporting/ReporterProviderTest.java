/*
 * Checks that ReporterProvider hands out one Reporter bound to the application context. Asking
 * with an activity still gives a Reporter whose context is the application. Asking again with a
 * device-protected storage context returns the very same instance.
 */
package app.reporting;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReporterProviderTest {
    @Test
    public void oneReporterOnTheApplicationContextWhateverTheCaller() {
        Application application = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Reporter reporter = ReporterProvider.getReporter(activity);
        assertSame(application, reporter.context);
        assertSame(reporter, ReporterProvider.getReporter(application.createDeviceProtectedStorageContext()));
    }
}
