/*
 * Holds the Context a Reporter was created with, kept in a final field.
 */
package app.reporting;

import android.content.Context;

public final class Reporter {
    public final Context context;

    public Reporter(Context context) {
        this.context = context;
    }
}
