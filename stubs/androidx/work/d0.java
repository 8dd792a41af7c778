// Stand-in for the obfuscated name the app uses for WorkManager's WorkInfo (final, so wrapped): b is its state.
package androidx.work;

public final class d0 {
    public final WorkInfo.State b;

    public d0(WorkInfo info) {
        this.b = info.getState();
    }
}
