// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage, not served by any
// registry this build reaches): objects are kept as files under a local folder (java.io.tmpdir) and
// their download URL is that file's URI.
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();
    final File root = new File(System.getProperty("java.io.tmpdir"), "firebase-storage");

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference(String path) {
        return new StorageReference(this, path);
    }
}
