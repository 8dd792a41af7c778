// Stand-in for the obfuscated name the app uses for ACProgressFlower.Builder (the ACProgressHUD library, not
// served by the registries reached here): b, c, d and e set its direction, colours and fade; a() builds the
// flower dialog (d).
package cc.cloudist.acplibrary;

import android.content.Context;

public final class c {
    private final Context context;

    public c(Context context) {
        this.context = context;
    }

    public c b() {
        return this;
    }

    public c c() {
        return this;
    }

    public c d() {
        return this;
    }

    public c e() {
        return this;
    }

    public d a() {
        return new d(context);
    }
}
