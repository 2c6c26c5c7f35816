// Stand-in for the Firebase Realtime Database SDK (not served here): one in-memory JSON tree per process.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the tree, first read lazily from the JSON file named by the system property
 * {@code firebase.database.file} (default {@code stubs/sample/database.json}). Writes stay in
 * memory; the file is never written.
 */
public class FirebaseDatabase {

    private static final String FILE_PROPERTY = "firebase.database.file";
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    final Gson gson = new Gson();
    private JsonObject root;
    private final List<Registration> listeners = new ArrayList<>();

    private static final class Registration {
        final String path;
        final ValueEventListener listener;

        Registration(String path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** Reference to the root of the tree. */
    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /** Reference to a '/'-separated path. */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, normalize(path));
    }

    static String normalize(String path) {
        StringBuilder sb = new StringBuilder();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                sb.append(sb.length() == 0 ? "" : "/").append(part);
            }
        }
        return sb.toString();
    }

    private JsonObject root() {
        if (root == null) {
            root = new JsonObject();
            File file = new File(System.getProperty(FILE_PROPERTY, "stubs/sample/database.json"));
            if (file.isFile()) {
                try (Reader in = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
                    JsonElement read = gson.fromJson(in, JsonElement.class);
                    if (read != null && read.isJsonObject()) {
                        root = read.getAsJsonObject();
                    }
                } catch (Exception e) {
                    throw new RuntimeException("Cannot read " + file, e);
                }
            }
        }
        return root;
    }

    /** A copy of the value at {@code path}, or null when nothing is stored there. */
    synchronized JsonElement read(String path) {
        JsonElement node = root();
        if (!path.isEmpty()) {
            for (String part : path.split("/")) {
                if (node == null || !node.isJsonObject()) {
                    return null;
                }
                node = node.getAsJsonObject().get(part);
            }
        }
        return node == null || node.isJsonNull() ? null : node.deepCopy();
    }

    /** Stores {@code value} at {@code path} (null removes it) and notifies the listeners concerned. */
    synchronized void write(String path, JsonElement value) {
        boolean remove = value == null || value.isJsonNull();
        if (path.isEmpty()) {
            root = remove || !value.isJsonObject() ? new JsonObject() : value.getAsJsonObject().deepCopy();
        } else {
            String[] parts = path.split("/");
            JsonObject node = root();
            for (int i = 0; i < parts.length - 1; i++) {
                JsonElement next = node.get(parts[i]);
                if (next == null || !next.isJsonObject()) {
                    if (remove) {
                        node = null;
                        break;
                    }
                    next = new JsonObject();
                    node.add(parts[i], next);
                }
                node = next.getAsJsonObject();
            }
            if (node != null) {
                if (remove) {
                    node.remove(parts[parts.length - 1]);
                } else {
                    node.add(parts[parts.length - 1], value.deepCopy());
                }
            }
        }
        for (Registration r : listeners) {
            if (related(r.path, path)) {
                deliver(r);
            }
        }
    }

    synchronized void addListener(String path, ValueEventListener listener) {
        Registration r = new Registration(path, listener);
        listeners.add(r);
        deliver(r);
    }

    synchronized void removeListener(ValueEventListener listener) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            if (listeners.get(i).listener == listener) {
                listeners.remove(i);
            }
        }
    }

    /** True when one path is the other or lies under it. */
    private static boolean related(String a, String b) {
        return a.isEmpty() || b.isEmpty() || a.equals(b)
                || a.startsWith(b + "/") || b.startsWith(a + "/");
    }

    /** Posts the current value at the listener's path to the main thread. */
    private void deliver(Registration r) {
        final DataSnapshot snapshot = new DataSnapshot(this, read(r.path));
        final ValueEventListener listener = r.listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }
}
