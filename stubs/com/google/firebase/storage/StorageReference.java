// Stand-in for Firebase Storage's StorageReference (firebase-storage is not served here): a path in the bucket
// that FirebaseStorage keeps in the app's files. putFile copies the picked file there; getDownloadUrl gives
// the stored copy's file:// address.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

public final class StorageReference extends i {
    private final File root;
    private final String path;

    StorageReference(File root, String path) {
        this.root = root;
        this.path = path;
    }

    public StorageReference child(String childPath) {
        return new StorageReference(root, path.isEmpty() ? childPath : path + "/" + childPath);
    }

    private File file() {
        return new File(root, path);
    }

    public Task<StorageReference> putFile(Uri uri) {
        try {
            File target = file();
            target.getParentFile().mkdirs();
            try (InputStream in = FirebaseApp.getInstance().getApplicationContext().getContentResolver().openInputStream(uri);
                 OutputStream out = Files.newOutputStream(target.toPath())) {
                in.transferTo(out);
            }
            return Tasks.forResult(this);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    @Override
    public Task<Uri> getDownloadUrl() {
        return file().exists() ? Tasks.forResult(Uri.fromFile(file()))
                : Tasks.forException(new IllegalStateException("Object does not exist at location: " + path));
    }
}
