// Stand-in for the Firebase Storage SDK (not served here): objects are plain files in a local folder.
package com.google.firebase.storage;

import java.io.File;

/**
 * Entry point to a local "bucket": the folder named by the system property
 * {@code firebase.storage.dir} (default {@code stubs/sample}, relative to the working directory).
 */
public class FirebaseStorage {

    // System property naming the folder that holds the objects.
    private static final String DIR_PROPERTY = "firebase.storage.dir";

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    /** Returns the storage; every bucket url maps to the same local folder. */
    public static FirebaseStorage getInstance(String url) {
        return INSTANCE;
    }

    /** Returns the reference to the root of the bucket. */
    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    /** Folder that holds the objects, read from the system property on each call. */
    File getFolder() {
        return new File(System.getProperty(DIR_PROPERTY, "stubs/sample"));
    }
}
