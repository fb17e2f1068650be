/*
 * Holds a mutable set of library versions registered while the app runs; entries that are equal
 * under LibraryVersion equality count once.
 */
package app.versioning;

import java.util.HashSet;
import java.util.Set;

/**
 * Libraries registered at run time. Readers lock the set while they copy it.
 */
public final class LibraryStore {
    public final Set<LibraryVersion> registeredLibraries = new HashSet<>();
}
