package sytania.com.jhc;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service that procedures schedules for the alarm. */
public class alarmservice extends Service {
public static Class<?> getObject() {
return alarmservice.class;
}
@Override
public IBinder onBind(Intent intent) {
return null;
}
}
