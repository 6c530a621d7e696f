package sytania.com.jhc;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.IBinder;

/** Plays the device's default alarm sound, looping, from its first start until it is stopped. */
public class alarmservice extends Service {
/**
 * Static so the player can be reached from outside the service; each create replaces it, and
 * destroy releases it but leaves it set.
 */
public static MediaPlayer _mp = null;
public static Class<?> getObject() {
return alarmservice.class;
}
@Override
public void onCreate() {
_mp = new MediaPlayer();
try {
_mp.setDataSource(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
_mp.setLooping(true);
// The synchronous prepare must finish before start.
_mp.prepare();
} catch (java.io.IOException e) {
// A missing or unreadable alarm sound fails the create instead of playing nothing.
throw new RuntimeException(e);
}
_mp.start();
}
@Override
public void onDestroy() {
_mp.stop();
_mp.release();
}
@Override
public IBinder onBind(Intent intent) {
return null;
}
}
