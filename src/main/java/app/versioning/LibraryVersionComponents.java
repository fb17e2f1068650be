package app.versioning;

import android.content.Context;

import components.Component;
import components.Dependency;
import components.InstanceFactory;

public final class LibraryVersionComponents {

    /**
     * Create a component object which contains a hard-coded library name and version string.
     *
     * @param libraryName the name of the library.
     * @param version     the version of the library.
     * @return the library components object.
     */
    public static Component<?> create(String libraryName, String version) {
        // Built eagerly, so a null name or version fails at this call rather than later when the
        // component is resolved.
        final LibraryVersion libraryVersion = new AutoLibraryVersion(libraryName, version);
        Component.Builder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        builder.factory = new InstanceFactory(libraryVersion);
        return builder.build();
    }

    /**
     * Create a component object which contains a library name and a version string that is extracted
     * from the application {@link Context}.
     *
     * @param libraryName the name of the library.
     * @param extractor   the object used to extract a library's version.
     * @return the library components object.
     */
    public static Component<?> createWithContext(String libraryName, VersionExtractor<Context> extractor) {
        Component.Builder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        // Declares the Context that LibraryVersionComponent.create later fetches from the
        // container.
        builder.add(new Dependency(1, 0, Context.class));
        builder.factory = new LibraryVersionComponent(libraryName, extractor);
        return builder.build();
    }

    /**
     * A class which encapsulates the logic needed to extract the version string of a library.
     */
    public interface VersionExtractor<T> {
        String extractVersion(Context t);
    }
}
