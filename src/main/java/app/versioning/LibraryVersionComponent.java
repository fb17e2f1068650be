/*
 * Component factory that builds a LibraryVersion when asked, pairing the fixed library name with a
 * version read through the extractor.
 */
package app.versioning;

import android.content.Context;

import components.ComponentContainer;
import components.ComponentFactory;

public final class LibraryVersionComponent implements ComponentFactory {
    public final String libraryName;
    public final LibraryVersionComponents.VersionExtractor<Context> extractor;

    public LibraryVersionComponent(String libraryName, LibraryVersionComponents.VersionExtractor<Context> extractor) {
        this.libraryName = libraryName;
        this.extractor = extractor;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Context is taken from the container at creation time; a null version from the extractor
        // makes the AutoLibraryVersion constructor throw NullPointerException.
        return new AutoLibraryVersion(libraryName,
                extractor.extractVersion(componentContainer.get(Context.class)));
    }
}
