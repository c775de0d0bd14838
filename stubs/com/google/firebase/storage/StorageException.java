// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage, not served by any
// registry this build reaches): a storage failure.
package com.google.firebase.storage;

public class StorageException extends Exception {
    public StorageException(String message) {
        super(message);
    }
}
