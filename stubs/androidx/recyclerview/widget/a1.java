// Stand-in for the obfuscated name the app uses for PagerSnapHelper; a is attachToRecyclerView.
package androidx.recyclerview.widget;

public class a1 extends PagerSnapHelper {

    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
