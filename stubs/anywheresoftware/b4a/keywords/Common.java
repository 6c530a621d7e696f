package anywheresoftware.b4a.keywords;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import anywheresoftware.b4a.BA;

/** Stand-in for the anywheresoftware.b4a library's Common keywords, through Android's own classes. */
public class Common {
public static final boolean True = true;
public static final boolean False = false;
/** Rounds to the nearest whole number, halves up. */
public static long Round(double d) {
return Math.round(d);
}
/** Sets an alarm that starts the service class at time (ms); duringSleep wakes the device for it. */
public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep) {
alarms(ba).setExact(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, pending(ba, service));
}
/** Cancels the alarm that StartServiceAt set for the service class. */
public static void CancelScheduledService(BA ba, Object service) {
alarms(ba).cancel(pending(ba, service));
}
/** Stops the service class when it runs. */
public static void StopService(BA ba, Object service) {
ba.context.stopService(new Intent(ba.context, (Class<?>) service));
}
private static AlarmManager alarms(BA ba) {
return (AlarmManager) ba.context.getSystemService(Context.ALARM_SERVICE);
}
private static PendingIntent pending(BA ba, Object service) {
return PendingIntent.getService(ba.context, 1, new Intent(ba.context, (Class<?>) service), PendingIntent.FLAG_IMMUTABLE);
}
}
