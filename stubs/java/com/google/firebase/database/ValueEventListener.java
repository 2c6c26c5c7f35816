// Stand-in for the Firebase Realtime Database SDK (not served here): value listener callback.
package com.google.firebase.database;

/** Told on the main thread about the value at a path. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
