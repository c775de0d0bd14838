// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage, not served by any
// registry this build reaches): one object path in the local folder of FirebaseStorage.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path.startsWith("/") ? path.substring(1) : path;
    }

    private File file() {
        return new File(storage.root, path);
    }

    public com.google.firebase.FirebaseApp getApp() {
        return com.google.firebase.FirebaseApp.getInstance();
    }

    /**
     * The write happens on the caller's thread and the task is already finished, unlike Firebase,
     * which uploads in the background through an UploadTask.
     */
    public Task<Void> putBytes(byte[] data) {
        File f = file();
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(data);
            return Tasks.forResult(null);
        } catch (IOException e) {
            return Tasks.forException(new StorageException(e.getMessage()));
        }
    }

    public Task<Uri> getDownloadUrl() {
        File f = file();
        if (!f.exists()) {
            return Tasks.forException(new StorageException("Object does not exist at location."));
        }
        return Tasks.forResult(Uri.fromFile(f));
    }
}
