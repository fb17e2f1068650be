package app.versioning;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Reports a version string fixed at construction, plus whatever the store has registered when
 * asked.
 */
public final class VersionInfoCombiner implements VersionInfoSource {
    public final String versionInfo;
    public final LibraryStore libraryStore;

    public VersionInfoCombiner(Set<LibraryVersion> libraries, LibraryStore libraryStore) {
        this.versionInfo = formatLibraries(libraries);
        this.libraryStore = libraryStore;
    }

    /**
     * Formats a Set of {@link LibraryVersion} objects into a single concatenated {@code String}.
     *
     * @param libraries the Set of {@link LibraryVersion}s
     * @return a single {@code String} comprised of concatenated name/version pairs separated by spaces
     */
    public static String formatLibraries(Set<LibraryVersion> libraries) {
        // Example: {core/1.0, ads/2.3} gives "core/1.0 ads/2.3". Order follows the set's iterator.
        // An empty set gives an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        for (Iterator<LibraryVersion> i = libraries.iterator(); i.hasNext(); ) {
            LibraryVersion library = i.next();
            stringBuilder.append(library.getLibraryName());
            stringBuilder.append('/');
            stringBuilder.append(library.getVersion());
            if (i.hasNext()) {
                stringBuilder.append(' ');
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public final String getVersionInfo() {
        Set<LibraryVersion> registered;
        synchronized (libraryStore.registeredLibraries) {
            registered = new LinkedHashSet<>(libraryStore.registeredLibraries);
        }

        // If no libraries are registered in the store, return the original library info.
        if (registered.isEmpty()) {
            return versionInfo;
        }

        // Append the registered library names and versions to the original library info.
        Set<LibraryVersion> appended;
        synchronized (libraryStore.registeredLibraries) {
            appended = new LinkedHashSet<>(libraryStore.registeredLibraries);
        }
        // Fixed info, then one space, then the registered entries. With no constructor libraries,
        // the result starts with a space.
        return versionInfo + ' ' + formatLibraries(appended);
    }
}
