/*
 * Declares one method that returns version information as a single string.
 */
package app.versioning;

public interface VersionInfoSource {
    String getVersionInfo();
}
