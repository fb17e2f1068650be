/*
 * Declares reading and writing one installation id string in some backing store.
 */
package com.unity3d.services.identifiers.installationid;

/**
 * Storage of the installation id.
 */
public interface InstallationIdStorage {
    String read();

    void write(String id);
}
