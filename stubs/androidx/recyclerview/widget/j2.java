// Stand-in for the obfuscated name the app uses for RecyclerView.ViewHolder; it is the real class.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class j2 extends RecyclerView.ViewHolder {

    public j2(View itemView) {
        super(itemView);
    }
}
