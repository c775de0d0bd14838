// Stand-in for Cloud Storage for Firebase (firebase-storage, not served by any registry): an
// upload's token providers and target reference.
package com.google.firebase.storage;

public class UploadTask {
    public Object mAuthProvider;
    public Object mAppCheckProvider;
    public StorageReference mStorageRef;
}
