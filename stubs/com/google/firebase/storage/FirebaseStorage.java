// Stand-in for Firebase Storage's FirebaseStorage (firebase-storage is not served by the registries reached here):
// the bucket is a folder of the app's own files (firebase-storage/), so an uploaded file stays on this device.
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

import java.io.File;

public final class FirebaseStorage {
    private final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static FirebaseStorage getInstance() {
        return new FirebaseStorage(new File(FirebaseApp.getInstance().getApplicationContext().getFilesDir(), "firebase-storage"));
    }

    public StorageReference getReference() {
        return new StorageReference(root, "");
    }
}
