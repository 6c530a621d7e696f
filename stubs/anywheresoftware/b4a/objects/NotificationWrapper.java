package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import anywheresoftware.b4a.BA;

/** Stand-in for the anywheresoftware.b4a library's NotificationWrapper: one status bar notification. */
public class NotificationWrapper {
private Notification.Builder builder;
private Context context;
private String icon;
private boolean light;
private boolean ongoing;
public void Initialize() {
builder = null;
light = false;
ongoing = false;
}
public void setLight(boolean light) {
this.light = light;
}
public void setOnGoingEvent(boolean ongoing) {
this.ongoing = ongoing;
}
/** The name of a drawable of the app. */
public void setIcon(String icon) {
this.icon = icon;
}
/** Sets the texts; tapping the notification opens activity, or the app's main screen when it is "". */
public void SetInfo(BA ba, String title, String body, Object activity) {
context = ba.context;
Intent open = "".equals(activity) ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
: new Intent(context, (Class<?>) activity);
builder = new Notification.Builder(context).setContentTitle(title).setContentText(body)
.setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE));
}
/** Posts the notification under id. */
public void Notify(int id) {
builder.setSmallIcon(context.getResources().getIdentifier(icon, "drawable", context.getPackageName()))
.setDefaults(light ? Notification.DEFAULT_LIGHTS : 0).setOngoing(ongoing);
manager(context).notify(id, builder.build());
}
/** Removes the notification posted under id; needs no Initialize. */
public void Cancel(int id) {
manager(BA.applicationContext).cancel(id);
}
private static NotificationManager manager(Context context) {
return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
}
}
