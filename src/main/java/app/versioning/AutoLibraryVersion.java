/*
 * Immutable library name and version pair, both required non-null, with value equality against any
 * LibraryVersion and a matching hash.
 */
package app.versioning;

import javax.annotation.Nonnull;

public final class AutoLibraryVersion extends LibraryVersion {

    public final String libraryName;

    public final String version;

    public AutoLibraryVersion(
            String libraryName,
            String version) {
        // The null checks at construction let the getters keep their @Nonnull promise and keep
        // equals and hashCode free of null handling.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    @Nonnull
    public final String getLibraryName() {
        return libraryName;
    }

    @Override
    @Nonnull
    public final String getVersion() {
        return version;
    }

    @Override
    public final String toString() {
        return "LibraryVersion{"
                + "libraryName=" + libraryName + ", "
                + "version=" + version
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the abstract getters, so any LibraryVersion with the same name and
        // version is equal to this one.
        if (o instanceof LibraryVersion) {
            LibraryVersion that = (LibraryVersion) o;
            return (this.libraryName.equals(that.getLibraryName()))
                    && (this.version.equals(that.getVersion()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiply-then-xor mix with 1000003: the result is
        // ((1*1000003)^nameHash)*1000003^versionHash, with int overflow wrapping silently.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.libraryName.hashCode();
        h$ *= 1000003;
        h$ ^= this.version.hashCode();
        return h$;
    }

}
