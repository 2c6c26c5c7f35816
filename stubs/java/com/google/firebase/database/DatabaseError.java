// Stand-in for the Firebase Realtime Database SDK (not served here): a failed read.
package com.google.firebase.database;

/** Describes why a listener was cancelled (this stand-in never cancels one). */
public class DatabaseError {

    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
