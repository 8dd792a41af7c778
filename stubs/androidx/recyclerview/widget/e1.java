// Stand-in for the obfuscated name the app uses for RecyclerView.Adapter, as a parameter type.
package androidx.recyclerview.widget;

public abstract class e1 extends RecyclerView.Adapter {
}
