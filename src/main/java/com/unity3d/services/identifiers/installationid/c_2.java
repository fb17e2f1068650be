package com.unity3d.services.identifiers.installationid;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes one string under key c in the shared preferences file b.
 */
public final class c_2 implements a_2 {
    public final Context a;
    public final String b;
    public final String c;

    public c_2(Context context, String settingsFile, String key) {
        this.a = context;
        this.b = settingsFile;
        this.c = key;
    }

    @Override
    public final String a() {
        // 0 is MODE_PRIVATE.
        String string = this.a.getSharedPreferences(this.b, 0).getString(this.c, "");
        // Callers never get null from here.
        return string != null ? string : "";
    }

    @Override
    public final void a(String id) {
        SharedPreferences.Editor edit = this.a.getSharedPreferences(this.b, 0).edit();
        edit.putString(this.c, id);
        // apply writes asynchronously, so a read right after sees the new value in memory before
        // it reaches disk.
        edit.apply();
    }
}
