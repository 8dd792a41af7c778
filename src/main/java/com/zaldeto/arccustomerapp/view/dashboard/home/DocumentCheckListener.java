/*
 * Handles completion of Firebase tasks for the home screen in one of two modes fixed at
 * construction. Mode 0 is attached to the sign-in task by TaskResultHandler: on success it asks
 * the fragment to fetch the user document, and on failure it only closes the progress dialog. In
 * any other mode a non-null c field on the task result counts as the document existing, which
 * starts SpecialWebViewActivity. Otherwise it builds a profile payload from stored preferences,
 * writes it to Firestore under the signed-in user's id, and hands the write's outcome to
 * HomeSuccessListener and HomeFailureListener in mode 1. The fragment's progress dialog is shared
 * state that each path must close or leave for those listeners.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.chatting.SpecialWebViewActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class DocumentCheckListener implements OnCompleteListener {

    public DocumentCheckListener(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final HomeFragment fragment;
    /**
     * Only the value 0 is tested, so every other value takes the document-check path.
     */
    public final int mode;

    @Override
    public final void onComplete(Task task) {
        switch (mode) {
            case 0: {
                if (task.isSuccessful()) {
                    fragment.fetchUserDocument();
                } else {
                    // A failed task ends the flow in this mode, so the spinner is closed and
                    // nothing else is reported.
                    if (fragment.progressDialog.isShowing()) {
                        fragment.progressDialog.dismiss();
                    }
                }
                return;
            }
            default: {
                if (task.isSuccessful()) {

                    // The cast throws ClassCastException if a task with a different result type
                    // reaches this mode.
                    boolean documentExists = ((com.google.firebase.firestore.f) task.getResult()).c != null;
                    if (documentExists) {
                        // Here the dialog is dismissed without checking isShowing, unlike the
                        // failure paths.
                        fragment.progressDialog.dismiss();
                        timber.log.c.a("DOCUMENT EXISTS");
                        FragmentActivity currentActivity = fragment.requireActivity();
                        fragment.startActivity(new Intent(currentActivity, SpecialWebViewActivity.class));
                    } else {
                        PrefsManager.getInstance();
                        // The stored user name is URL-encoded so spaces and symbols survive in the
                        // query; with no stored name it falls back to "User".
                        String profilePicUrl =
                                "https://eu.ui-avatars.com/api/?name=" + Uri.encode(PrefsManager.getString("USER_NAME", "User")) + "&background=2BC289&color=fff&size=256";

                        timber.log.c.a("DOCUMENT DOES NOT EXISTS");

                        // Creates the user's document with server timestamps
                        com.google.firebase.firestore.a collection = FirebaseFirestore.b().a();
                        // The signed-in user's id becomes the document key; requireNonNull throws
                        // before any write if there is no user id.
                        String user = FirebaseAuth.getInstance().c();
                        Objects.requireNonNull(user);
                        com.google.firebase.firestore.e documentRef = collection.a(user);

                        // Only firstName and imageUrl carry user data; lastName is an empty
                        // string, and lastSeen, metadata and role are put as explicit nulls, so
                        // those fields are written with null values rather than left out.
                        HashMap<String, Object> firestorePayload = new HashMap<>();
                        firestorePayload.put("createdAt", com.google.firebase.firestore.k.a);
                        PrefsManager.getInstance();
                        firestorePayload.put("firstName", PrefsManager.getString("USER_NAME", ""));
                        firestorePayload.put("imageUrl", profilePicUrl);
                        firestorePayload.put("lastName", "");
                        firestorePayload.put("lastSeen", null);
                        firestorePayload.put("metadata", null);
                        firestorePayload.put("role", null);
                        firestorePayload.put("updatedAt", com.google.firebase.firestore.k.a);

                        com.google.firebase.firestore.t writeOptions = com.google.firebase.firestore.t.b;
                        io.grpc.f0.n(writeOptions, "Provided options must not be null.");

                        com.facebook.react.views.swiperefresh.b preparedWrite;
                        // The options flag chooses between a MergeSet write, which also collects a
                        // field mask from its builder, and a plain Set write with no mask; both
                        // wrap the builder's transform list as a read-only view.
                        if (writeOptions.a) {
                            com.facebook.react.uimanager.events.k writer = documentRef.b.g;
                            com.google.firebase.firestore.core.e0 mode = com.google.firebase.firestore.core.e0.MergeSet;
                            com.facebook.react.views.swiperefresh.b mutationBuilder = new com.facebook.react.views.swiperefresh.b(mode);
                            com.google.firebase.firestore.model.l path = com.google.firebase.firestore.model.l.c;
                            com.google.firebase.firestore.model.o payload = writer.u(firestorePayload, new com.bumptech.glide.manager.r(mutationBuilder, path));
                            Set maskPaths = (Set) mutationBuilder.b_2;

                            List transforms = Collections.unmodifiableList((ArrayList) mutationBuilder.c_2);

                            com.google.firebase.firestore.model.mutation.f mask = new com.google.firebase.firestore.model.mutation.f(maskPaths);
                            preparedWrite = new com.facebook.react.views.swiperefresh.b(payload, mask, transforms);
                        } else {
                            com.facebook.react.uimanager.events.k setWriter = documentRef.b.g;
                            com.google.firebase.firestore.core.e0 mode = com.google.firebase.firestore.core.e0.Set;
                            com.facebook.react.views.swiperefresh.b setBuilder = new com.facebook.react.views.swiperefresh.b(mode);
                            com.google.firebase.firestore.model.l path = com.google.firebase.firestore.model.l.c;
                            com.google.firebase.firestore.model.o setData = setWriter.u(firestorePayload, new com.bumptech.glide.manager.r(setBuilder, path));
                            List setTransforms = Collections.unmodifiableList((ArrayList) setBuilder.c_2);
                            preparedWrite = new com.facebook.react.views.swiperefresh.b(setData, null, setTransforms);
                        }

                        com.giphy.sdk.ui.databinding.d client = documentRef.b.i;
                        com.google.firebase.firestore.model.i key = documentRef.a;

                        com.google.firebase.firestore.model.mutation.m precondition = com.google.firebase.firestore.model.mutation.m.c;
                        // The mask left in the prepared write decides which mutation class is
                        // built: with a mask (merge branch) it uses l, without one it uses o, and
                        // both use the same key, precondition and transforms.
                        com.google.firebase.firestore.model.mutation.f targetMask = (com.google.firebase.firestore.model.mutation.f) preparedWrite.b_2;
                        com.google.firebase.firestore.model.mutation.h mutation =
                                targetMask != null
                                        ? new com.google.firebase.firestore.model.mutation.l(
                                        key,
                                        (com.google.firebase.firestore.model.o) preparedWrite.a,
                                        targetMask,
                                        precondition,
                                        (List) preparedWrite.c_2)
                                        : new com.google.firebase.firestore.model.mutation.o(
                                        key,
                                        (com.google.firebase.firestore.model.o) preparedWrite.a,
                                        precondition,
                                        (List) preparedWrite.c_2);

                        // The queued job takes a list of mutations, so the single write is wrapped
                        // in a one-element list.
                        List mutations = Collections.singletonList(mutation);
                        synchronized (((com.google.firebase.firestore.util.f) client.d).a) {
                        }

                        // The write runs asynchronously: the job queued on the client's async
                        // queue is given taskCompletionSource to complete, and the listeners are
                        // attached to a continuation of its task.
                        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                        com.google.firebase.firestore.util.f asyncQueue = (com.google.firebase.firestore.util.f) client.d;
                        asyncQueue.b(new androidx.emoji2.text.n(client, mutations, taskCompletionSource, 12));

                        Task taskResult = taskCompletionSource.getTask();
                        Task continueWithTask =
                                taskResult.continueWith(
                                        com.google.firebase.firestore.util.l.a,
                                        com.google.firebase.firestore.util.r.a);
                        // The progress dialog is still showing on this path, so both listeners are
                        // built in mode 1 with the same fragment and handle it after the write.
                        continueWithTask.addOnSuccessListener(
                                new HomeSuccessListener(fragment, 1));
                        continueWithTask.addOnFailureListener(new HomeFailureListener(fragment, 1));
                    }
                } else {
                    if (fragment.progressDialog.isShowing()) {
                        fragment.progressDialog.dismiss();
                    }

                    // A failed check closes the dialog and logs the exception with a fixed
                    // message; nothing is retried.
                    Exception exception = task.getException();
                    Object[] formatArgs = new Object[0];
                    timber.log.c.c.d(exception, "DOCUMENT CHECK TASK FAILED WITH: ", formatArgs);
                }
                return;
            }
        }
    }
}
