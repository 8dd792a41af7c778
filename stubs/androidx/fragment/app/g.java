// Stand-in for the obfuscated name the app uses for a date picker dialog built on the given listener (R8 placed
// it here): n() shows android's DatePickerDialog on today's date. As the step reader that R8 merged into it, f_2 is
// the step counts read so far, c(dataSet) adds a data set's counts and e is the StepsCallback shown the total.
package androidx.fragment.app;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

public final class g {
    public final java.util.ArrayList<Float> f_2 = new java.util.ArrayList<>();
    public Object e;

    public void c(com.google.android.gms.fitness.data.DataSet dataSet) {
        for (com.google.android.gms.fitness.data.DataPoint point : dataSet.V())
            f_2.add((float) point.V(com.google.android.gms.fitness.data.c.f_2).V());
    }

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
