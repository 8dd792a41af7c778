// Stand-in for the obfuscated name the app uses for CursorLoader; j is loadInBackground.
package androidx.loader.content;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class c extends CursorLoader {

    public c(Context context, Uri uri, String[] projection) {
        super(context, uri, projection, null, null, null);
    }

    public Cursor j() {
        return loadInBackground();
    }
}
