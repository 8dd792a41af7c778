// Stand-in for a class under which R8 placed Firestore's EventManager.ListenOptions (Firestore is not served
// here): a, b and c are its include-metadata, include-query-metadata and wait-for-sync flags.
package androidx.lifecycle;

public final class o {
    public boolean a;
    public boolean b;
    public boolean c;

    public o(int kind) {
    }
}
