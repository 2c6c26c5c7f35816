// Stand-in for the Firebase Storage SDK (not served here): a path to an object in the local folder.
package com.google.firebase.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** A '/'-separated path inside the bucket folder. */
public class StorageReference {

    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    /** Returns the reference to {@code name} below this one. */
    public StorageReference child(String name) {
        String clean = name.replaceAll("^/+|/+$", "");
        return new StorageReference(storage, path.isEmpty() ? clean : path + "/" + clean);
    }

    /**
     * Copies the object to {@code destination} (creating its parent folders). The returned task
     * succeeds after the copy, or fails with a FileNotFoundException when the object is missing.
     * Listeners are told on the main thread.
     */
    public FileDownloadTask getFile(File destination) {
        FileDownloadTask task = new FileDownloadTask();
        File source = new File(storage.getFolder(), path);
        try {
            if (path.isEmpty() || !source.isFile()) {
                throw new FileNotFoundException("Object does not exist at location: " + path);
            }
            File parent = destination.getAbsoluteFile().getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = new FileInputStream(source);
                 OutputStream out = new FileOutputStream(destination)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            task.succeed();
        } catch (Exception e) {
            task.fail(e);
        }
        return task;
    }
}
