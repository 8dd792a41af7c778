// Stand-in for the obfuscated name the app uses for Firebase Storage's StorageReference (firebase-storage is not
// served here): the stand-in StorageReference is one; getDownloadUrl gives the address of the stored object.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

public abstract class i {
    public abstract Task<Uri> getDownloadUrl();
}
