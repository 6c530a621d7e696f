package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Stand-in for the anywheresoftware.b4a library's DateTime: times in ms, dates as MM/dd/yyyy and
 * times as HH:mm:ss in the default time zone.
 */
public class DateTime {
public static long getNow() {
return System.currentTimeMillis();
}
public static String Date(long ticks) {
return new SimpleDateFormat("MM/dd/yyyy").format(ticks);
}
public static String Time(long ticks) {
return new SimpleDateFormat("HH:mm:ss").format(ticks);
}
/** Parses a date and a time in the formats above back to ms. */
public static long DateTimeParse(String date, String time) throws ParseException {
return new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse(date + " " + time).getTime();
}
}
