/*
 * Drives main's screen under Robolectric as a user would: each test picks levels and presses
 * Emptied buttons, fills amount fields and ticks switches, then presses a button. It then reads
 * the alarm from the shadow AlarmManager and the notification under id 1 from the shadow
 * NotificationManager. Expected trigger times are worked out from main's level tables and compared
 * with a 2000 ms tolerance, since the clock moves between the test reading it and the alarm being
 * set.
 */
package sytania.com.jhc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import java.text.SimpleDateFormat;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.util.DataSource;

/** Sets and cancels alarms through main's screen, as a user does. */
@RunWith(RobolectricTestRunner.class)
public class mainTest {
private static final long HOUR = 3600000L;
private main screen;
private ShadowAlarmManager alarms;
private ShadowNotificationManager notifications;

@Before
public void open() {
// Clearing processBA makes onCreate rerun both _process_globals, so the tables, emptied times and
// switches left by an earlier test in the same JVM are reset.
main.processBA = null;
// setup takes the activity to resumed, so the 7 rows per table exist before a test touches them.
screen = Robolectric.buildActivity(main.class).setup().get();
Context context = RuntimeEnvironment.getApplication();
alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
}

/** Picks the level of a mine or mill and presses its Emptied button. */
private void emptied(int rows, int number, int level) {
// Each row that _addrows adds holds the label, the level Spinner and the Emptied button as
// children 0, 1 and 2; number 1 is the first row, and the click stores DateTime.getNow in that
// row's emptied-time slot.
ViewGroup row = (ViewGroup) ((ViewGroup) screen.findViewById(rows)).getChildAt(number - 1);
((Spinner) row.getChildAt(1)).setSelection(level);
row.getChildAt(2).performClick();
}

private void click(int id) {
screen.findViewById(id).performClick();
}

@Test
public void guardAlarmsWhenTheFirstMineIsFull() throws Exception {
emptied(R.id.goldmines, 1, 2);
emptied(R.id.goldmines, 2, 1);
// Backdates mine 1 by 3 hours, so it fills 12.5 - 3 = 9.5 hours from now.
main._goldemptyminetime[0] -= 3 * HOUR;
click(R.id.goldguard);
click(R.id.setalarm);
// Mine 1 (2500 at 200 an hour) fills 12.5 hours after it was emptied, before mine 2 (10 hours from
// now). Mines 3 to 7 are at level 0 and are left out.
ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
// 25 * HOUR / 2 is 12.5 hours in exact long arithmetic.
assertEquals(main._goldemptyminetime[0] + 25 * HOUR / 2, alarm.triggerAtTime, 2000);
assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
assertEquals(alarmservice.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
Notification shown = notifications.getNotification(1);
assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
String text = shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
assertTrue(text, text.startsWith("Alarm set at "));
// substring(13) drops the 13 characters of "Alarm set at "; the rest is read in the MM/dd/yyyy
// HH:mm:ss form that DateTime uses.
assertEquals(alarm.triggerAtTime, new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse(text.substring(13)).getTime(), 2000);
}

@Test
public void targetAndGuardAlarmAtTheEarlier() {
emptied(R.id.goldmines, 1, 1);
emptied(R.id.manamills, 1, 1);
((EditText) screen.findViewById(R.id.targetgold)).setText("100");
click(R.id.goldalarm);
click(R.id.managuard);
// now is read just before the click, so the expected time differs from the scheduled one only by
// the time the click takes.
long now = System.currentTimeMillis();
click(R.id.setalarm);
// 100 gold at 100 an hour takes an hour; mill 1 holds 500 at 50 an hour, full in 10 hours.
assertEquals(now + HOUR, alarms.peekNextScheduledAlarm().triggerAtTime, 2000);
}

@Test
public void manaTargetAlarm() {
emptied(R.id.manamills, 1, 2);
((EditText) screen.findViewById(R.id.currentmana)).setText("100");
((EditText) screen.findViewById(R.id.targetmana)).setText("300");
click(R.id.manaalarm);
long now = System.currentTimeMillis();
click(R.id.setalarm);
// 200 mana more at 100 an hour.
assertEquals(now + 2 * HOUR, alarms.peekNextScheduledAlarm().triggerAtTime, 2000);
}

@Test
public void targetWithNothingProducedIsFarAway() {
emptied(R.id.manamills, 1, 1);
((EditText) screen.findViewById(R.id.targetgold)).setText("100");
click(R.id.goldalarm);
long now = System.currentTimeMillis();
click(R.id.setalarm);
// No gold mine has a level, so the gold target is never reached.
assertEquals(now + 99999999000L, alarms.peekNextScheduledAlarm().triggerAtTime, 2000);
}

@Test
public void nothingSwitchedOnSetsNoAlarm() {
emptied(R.id.goldmines, 1, 1);
click(R.id.setalarm);
// With no alarm or guard box ticked, nothing is scheduled and no notification is posted.
assertNull(alarms.peekNextScheduledAlarm());
assertNull(notifications.getNotification(1));
}

@Test
public void cancelsRemoveTheAlarm() {
emptied(R.id.goldmines, 1, 1);
click(R.id.goldguard);
click(R.id.setalarm);
// Cancelling the mana alarm also removes this gold guard alarm and its notification.
click(R.id.cancelmanaalarm);
assertNull(alarms.peekNextScheduledAlarm());
assertNull(notifications.getNotification(1));
click(R.id.setalarm);
click(R.id.cancelalarm);
assertNull(alarms.peekNextScheduledAlarm());
assertNull(notifications.getNotification(1));
}

@Test
public void scheduledServiceRingsUntilCancelled() {
Context context = RuntimeEnvironment.getApplication();
// Registers the default alarm sound with ShadowMediaPlayer, 1000 ms long with no preparation
// delay, so the player that alarmservice.onCreate builds can be prepared.
ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)),
new ShadowMediaPlayer.MediaInfo(1000, 0));
emptied(R.id.goldmines, 1, 1);
click(R.id.goldguard);
click(R.id.setalarm);
// Builds the service from the intent the alarm would fire; create runs onCreate, which starts
// looping playback.
ServiceController<alarmservice> service = Robolectric.buildService(alarmservice.class,
shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent()).create().startCommand(0, 1);
MediaPlayer player = alarmservice._mp;
assertTrue(player.isPlaying());
assertTrue(player.isLooping());
click(R.id.cancelalarm);
// Cancel alarm asks for alarmservice to be stopped; the test then destroys it itself.
assertEquals(alarmservice.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
service.destroy();
// onDestroy stopped and released the player, which leaves it in END.
assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
}
}
