// Stand-in for the obfuscated name of Firestore's UserData.Source (Firestore is not served here).
package com.google.firebase.firestore.core;

public enum e0 {
    Set, MergeSet
}
