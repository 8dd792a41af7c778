// Stand-in for the obfuscated name the app uses for material-calendarview's CalendarDay (the library is not
// served in a version the app fits, see MaterialCalendarView): b(year, month 1-12, day); a is the day's date,
// ThreeTen's LocalDate in the library, whose year and month the app reads as a_2 and b_2 and whose toString is
// yyyy-MM-dd.
package com.prolificinteractive.materialcalendarview;

public final class b extends CalendarDay {
    public final LocalDate a;

    public b(int year, int month, int day) {
        a = new LocalDate(year, month, day);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b && a.equals(((b) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "CalendarDay{" + a + "}";
    }

    public static final class LocalDate {
        public final int a_2, b_2, c_2;

        LocalDate(int year, int month, int day) {
            a_2 = year;
            b_2 = month;
            c_2 = day;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof LocalDate && ((LocalDate) o).a_2 == a_2 && ((LocalDate) o).b_2 == b_2 && ((LocalDate) o).c_2 == c_2;
        }

        @Override
        public int hashCode() {
            return (a_2 * 100 + b_2) * 100 + c_2;
        }

        @Override
        public String toString() {
            return String.format(java.util.Locale.ROOT, "%04d-%02d-%02d", a_2, b_2, c_2);
        }
    }
}
