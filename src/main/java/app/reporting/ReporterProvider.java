/*
 * Lazily builds one shared Reporter and hands it out, using the application context when one
 * exists so the Reporter does not hold the caller's context.
 */
package app.reporting;

import android.content.Context;

public final class ReporterProvider {
    public static ReporterProvider instance = new ReporterProvider();
    public Reporter reporter = null;

    public static Reporter getReporter(Context context) {
        // Locking on the singleton makes the check and the creation one step, so concurrent first
        // calls still build only one Reporter.
        synchronized (instance) {
            if (instance.reporter == null) {
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                instance.reporter = new Reporter(context);
            }
            return instance.reporter;
        }
    }
}
