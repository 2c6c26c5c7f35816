// Stand-in for the Firebase Realtime Database SDK (not served here): a path in the in-memory tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicLong;

/** A '/'-separated location in the tree of {@link FirebaseDatabase}. */
public class DatabaseReference {

    private static final AtomicLong PUSH_COUNTER = new AtomicLong();

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String childPath) {
        String clean = FirebaseDatabase.normalize(childPath);
        return new DatabaseReference(database, path.isEmpty() ? clean : path + "/" + clean);
    }

    /** A child with a new unique key; keys made later sort after earlier ones. */
    public DatabaseReference push() {
        String key = String.format("-%011d%06d", System.currentTimeMillis(),
                PUSH_COUNTER.incrementAndGet() % 1000000);
        return child(key);
    }

    /** Last segment of the path, or null for the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Stores the value (objects as their fields through Gson, strings and numbers as primitives,
     * null removes it), notifies value listeners and returns an already successful task.
     */
    public Task<Void> setValue(Object value) {
        database.write(path, value == null ? null : database.gson.toJsonTree(value));
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    /**
     * The listener hears the current value (posted to the main thread) and again after each
     * change at, under or above this path.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(path, listener);
        return listener;
    }

    /** The listener hears no more changes. */
    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(listener);
    }
}
