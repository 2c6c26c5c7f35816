// Stand-in for the Firebase Realtime Database SDK (not served here): a value read from the tree.
package com.google.firebase.database;

import com.google.gson.JsonElement;

/** An immutable copy of the value at a path. */
public class DataSnapshot {

    private final FirebaseDatabase database;
    private final JsonElement value;

    DataSnapshot(FirebaseDatabase database, JsonElement value) {
        this.database = database;
        this.value = value;
    }

    /** The value converted by Gson to {@code type}, or null when nothing is stored. */
    public <T> T getValue(Class<T> type) {
        return value == null ? null : database.gson.fromJson(value, type);
    }
}
