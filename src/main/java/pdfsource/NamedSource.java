/*
 * Pairs a document name with an integer kind and opens the document as a stream. Only the asset
 * kind with a non-null name reaches the asset manager. Every other pair fails at once with a
 * FileNotFoundException that names both values.
 */
package pdfsource;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * A document named by a string. Kind 2 names a file in the app's assets.
 */
public final class NamedSource {
    public final String name;
    public final int kind;

    public NamedSource(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    /**
     * Opens the document's bytes. Throws when the document cannot be found.
     */
    public InputStream open(Context context) throws IOException {
        if (kind == 2 && name != null) {
            // A name with no matching asset makes this call throw. The returned stream belongs to
            // the caller, who must close it.
            return context.getAssets().open(name);
        }
        throw new FileNotFoundException("No document " + name + " of kind " + kind);
    }
}
