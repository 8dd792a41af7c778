// Stand-in for the obfuscated name the app uses for a date picker dialog built on the given listener (R8 placed
// it here): n() shows android's DatePickerDialog on today's date.
package androidx.fragment.app;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

public final class g {
    private final Context context;
    private final DatePickerDialog.OnDateSetListener listener;

    public g(Context context, DatePickerDialog.OnDateSetListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void n() {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
