package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;

/**
 * The topic operations that Firebase Messaging queues until it reaches its server, which it can't here: its
 * store is package-private, and outlives Robolectric's Application of each test, whose preferences can't see it.
 */
public final class PendingTopics {

    /** Takes the queued operations off the store, oldest first ("S!topic" subscribes to the topic). */
    public static List<String> take() {
        TopicsStore store = TopicsStore.getInstance(FirebaseApp.getInstance().getApplicationContext(), Runnable::run);
        List<String> taken = new ArrayList<>();
        for (TopicOperation operation; (operation = store.getNextTopicOperation()) != null; store.removeTopicOperation(operation))
            taken.add(operation.serialize());
        return taken;
    }
}
