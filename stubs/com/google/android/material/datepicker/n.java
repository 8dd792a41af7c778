// Stand-in for the obfuscated name the app uses for Material's Month (package-private): a holds its first day, b
// the month (as Calendar counts it); a(year, month) makes one.
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

public class n {
    public final Calendar a;
    public final int b;

    n(Calendar firstDay) {
        a = firstDay;
        b = firstDay.get(Calendar.MONTH);
    }

    public static n a(int year, int month) {
        Calendar firstDay = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        firstDay.clear();
        firstDay.set(year, month, 1);
        return new n(firstDay);
    }
}
