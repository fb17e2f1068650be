/*
 * Stores one id string in a private SharedPreferences file. The file is looked up by name on every
 * call instead of being kept as a handle. The context, file name and key are fixed at
 * construction, so read and write always touch the same entry.
 */
package com.unity3d.services.identifiers.installationid;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes one string under the key in the shared preferences file settingsFile.
 */
public final class SharedPreferencesIdStorage implements InstallationIdStorage {
    public final Context context;
    public final String settingsFile;
    public final String key;

    public SharedPreferencesIdStorage(Context context, String settingsFile, String key) {
        this.context = context;
        this.settingsFile = settingsFile;
        this.key = key;
    }

    @Override
    public final String read() {
        // Because of the empty-string default, a read before any write, or after the key was
        // removed, yields an empty id.
        String id = this.context.getSharedPreferences(this.settingsFile, Context.MODE_PRIVATE).getString(this.key, "");
        // Callers never get null from here.
        return id != null ? id : "";
    }

    @Override
    public final void write(String id) {
        SharedPreferences.Editor edit = this.context.getSharedPreferences(this.settingsFile, Context.MODE_PRIVATE).edit();
        // putString replaces any earlier value stored under the same key.
        edit.putString(this.key, id);
        // apply writes asynchronously, so a read right after sees the new value in memory before
        // it reaches disk.
        edit.apply();
    }
}
