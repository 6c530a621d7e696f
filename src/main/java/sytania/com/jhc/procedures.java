/*
 * Works out when the next alarm should fire for seven gold mines and seven mana mills, then
 * schedules an alarm service and an ongoing notification for that moment. All state is in static
 * fields shared with other modules. The level tables, empty times and current/target amounts are
 * read from the main module through mostCurrent. The spinner indexes, alarm and guard switches and
 * icon are kept here. _calculatealarmtime derives stored amounts, fill times and target times,
 * picks the earliest enabled one and passes it in milliseconds to _settimealarm, while
 * _cancelalarm_click removes that schedule. _process_globals must run first, because the arrays
 * and notification it creates are used without null checks.
 */
package sytania.com.jhc;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.NotificationWrapper;

public class procedures {
/**
 * Single instance used only to reach other modules through its _main and _alarmservice fields.
 * They start null, so they must be filled in before _calculatealarmtime, _settimealarm or
 * _cancelalarm_click run.
 */
private static procedures mostCurrent = new procedures();
/**
 * There is no instance object to hand out; callers use the static members directly.
 */
public static Object getObject() {
	throw new RuntimeException("Code module does not support this method.");}
/**
 * One notification shared by _settimealarm and _cancelalarm_click, always posted and cancelled
 * under id 1, so a new alarm replaces the previous notice.
 */
public  static NotificationWrapper _noti = null;
public static long _goldaantal = 0L;
/**
 * Eight rows of two ints. _calculatealarmtime sums column 0 of rows 1 to 7 as total gold output
 * per hour for the target estimate; row 0 is not read there.
 */
public static int[][] _gold = null;
/**
 * Seconds until each of the seven mines is full, indexed 0 to 6 in mine order; _manaseconden holds
 * the same for the mills.
 */
public static long[] _goldseconden = null;
public static long _goldsecondenminimum = 0L;
public static long _goldtargetminimum = 0L;
public static long[] _manaseconden = null;
public static long _manasecondenminimum = 0L;
public static long _manatargetminimum = 0L;
public static int[] _goldpercentage = null;
public static int[] _manapercentage = null;
/**
 * Amount in mine 1 as of the last _calculatealarmtime call. _gstore2 to _gstore7 hold the same for
 * mines 2 to 7, and _mstore1 to _mstore7 for the mana mills.
 */
public static long _gstore1 = 0L;
public static long _gstore2 = 0L;
public static long _gstore3 = 0L;
public static long _gstore4 = 0L;
public static long _gstore5 = 0L;
public static long _gstore6 = 0L;
public static long _gstore7 = 0L;
public static long _mstore1 = 0L;
public static long _mstore2 = 0L;
public static long _mstore3 = 0L;
public static long _mstore4 = 0L;
public static long _mstore5 = 0L;
public static long _mstore6 = 0L;
public static long _mstore7 = 0L;
/**
 * Row of main's _goldlevels used for mine 1: column 0 is output per hour and column 1 the amount
 * at which the mine is full. The other indexes do the same for mines 2 to 7 and, with the m
 * prefix, for _manalevels.
 */
public static long _spinnerindex1 = 0L;
public static long _spinnerindex2 = 0L;
public static long _spinnerindex3 = 0L;
public static long _spinnerindex4 = 0L;
public static long _spinnerindex5 = 0L;
public static long _spinnerindex6 = 0L;
public static long _spinnerindex7 = 0L;
public static long _mspinnerindex1 = 0L;
public static long _mspinnerindex2 = 0L;
public static long _mspinnerindex3 = 0L;
public static long _mspinnerindex4 = 0L;
public static long _mspinnerindex5 = 0L;
public static long _mspinnerindex6 = 0L;
public static long _mspinnerindex7 = 0L;
public static boolean _isalarm = false;
public static String _iconstring = "";
/**
 * True enables the alarm for reaching the gold target; _manaalarmset does the same for mana.
 */
public static boolean _goldalarmset = false;
public static boolean _manaalarmset = false;
/**
 * True enables the alarm for the first gold mine becoming full; _managuardset does the same for
 * the mana mills.
 */
public static boolean _goldguardset = false;
public static boolean _managuardset = false;
/**
 * Set by _calculatealarmtime when at least one mana switch is on, so that a mana time takes part
 * in choosing what to schedule; _goldflag does the same for gold.
 */
public static boolean _manaflag = false;
public static boolean _goldflag = false;
public static boolean _alarmactive = false;
public static float _mpvolume = 0f;
public static boolean _mpsound = false;
public Common __c = null;
public sytania.com.jhc.main _main = null;
public sytania.com.jhc.slidingpanels _slidingpanels = null;
public sytania.com.jhc.alarmservice _alarmservice = null;
/**
 * Returns an empty string; its effect is the call to _settimealarm. Every spinner index must be a
 * valid row of its level table. If no switch is on, nothing is scheduled and any earlier alarm
 * stays as it was.
 */
public static String  _calculatealarmtime(BA _ba) throws Exception{
// The current time, round-tripped through the Date and Time strings, is written into main's
// _tijdnu so that all fourteen elapsed times below use the same instant.
mostCurrent._main._tijdnu /*long*/  = DateTime.DateTimeParse(DateTime.Date(DateTime.getNow()),DateTime.Time(DateTime.getNow()));
 // amount stored in each gold mine since it was last emptied
_gstore1 = Common.Round((mostCurrent._main._goldlevels[(int) (_spinnerindex1)][(int) (0)]/(double)3600)*((mostCurrent._main._tijdnu /*long*/ -mostCurrent._main._goldemptyminetime[(int) (0)])/(double)1000));
// Output per hour divided by 3600 gives output per second, which is multiplied by the seconds
// since emptying (milliseconds divided by 1000). At 1200 per hour and 1800 s elapsed, that is
// 1200/3600*1800 = 600. The value is not capped at capacity, so an overfull mine yields a negative
// time below.
_gstore2 = Common.Round((mostCurrent._main._goldlevels[(int) (_spinnerindex2)][(int) (0)]/(double)3600)*((mostCurrent._main._tijdnu /*long*/ -mostCurrent._main._goldemptyminetime[(int) (1)])/(double)1000));
_gstore3 = Common.Round((mostCurrent._main._goldlevels[(int) (_spinnerindex3)][(int) (0)]/(double)3600)*((mostCurrent._main._tijdnu /*long*/ -mostCurrent._main._goldemptyminetime[(int) (2)])/(double)1000));
_gstore4 = Common.Round((mostCurrent._main._goldlevels[(int) (_spinnerindex4)][(int) (0)]/(double)3600)*((mostCurrent._main._tijdnu /*long*/ -mostCurrent._main._goldemptyminetime[(int) (3)])/(double)1000));
_gstore5 = Common.Round((mostCurrent._main._goldlevels[(int) (_spinnerindex5)][(int) (0)]/(double)3600)*((mostCurrent._main._tijdnu /*long*/ -mostCurrent._main._goldemptyminetime[(int) (4)])/(double)1000));
_gstore6 = Common.Round((mostCurrent._main._goldlevels[(int) (_spinnerindex6)][(int) (0)]/(double)3600)*((mostCurrent._main._tijdnu /*long*/ -mostCurrent._main._goldemptyminetime[(int) (5)])/(double)1000));
_gstore7 = Common.Round((mostCurrent._main._goldlevels[(int) (_spinnerindex7)][(int) (0)]/(double)3600)*((mostCurrent._main._tijdnu /*long*/ -mostCurrent._main._goldemptyminetime[(int) (6)])/(double)1000));
 // seconds until each gold mine is full
_goldseconden[(int) (0)] = Common.Round(((mostCurrent._main._goldlevels[(int) (_spinnerindex1)][(int) (1)]-_gstore1)/(double)mostCurrent._main._goldlevels[(int) (_spinnerindex1)][(int) (0)])*3600);
// (capacity - stored) / output per hour * 3600. With capacity 2000, 600 stored and 1200 per hour,
// that is (2000-600)/1200*3600 = 4200 s. An output of 0 divides by zero, giving infinity
// (Long.MAX_VALUE once rounded) or NaN (0), which is why the minimum below skips such mines.
_goldseconden[(int) (1)] = Common.Round(((mostCurrent._main._goldlevels[(int) (_spinnerindex2)][(int) (1)]-_gstore2)/(double)mostCurrent._main._goldlevels[(int) (_spinnerindex2)][(int) (0)])*3600);
_goldseconden[(int) (2)] = Common.Round(((mostCurrent._main._goldlevels[(int) (_spinnerindex3)][(int) (1)]-_gstore3)/(double)mostCurrent._main._goldlevels[(int) (_spinnerindex3)][(int) (0)])*3600);
_goldseconden[(int) (3)] = Common.Round(((mostCurrent._main._goldlevels[(int) (_spinnerindex4)][(int) (1)]-_gstore4)/(double)mostCurrent._main._goldlevels[(int) (_spinnerindex4)][(int) (0)])*3600);
_goldseconden[(int) (4)] = Common.Round(((mostCurrent._main._goldlevels[(int) (_spinnerindex5)][(int) (1)]-_gstore5)/(double)mostCurrent._main._goldlevels[(int) (_spinnerindex5)][(int) (0)])*3600);
_goldseconden[(int) (5)] = Common.Round(((mostCurrent._main._goldlevels[(int) (_spinnerindex6)][(int) (1)]-_gstore6)/(double)mostCurrent._main._goldlevels[(int) (_spinnerindex6)][(int) (0)])*3600);
_goldseconden[(int) (6)] = Common.Round(((mostCurrent._main._goldlevels[(int) (_spinnerindex7)][(int) (1)]-_gstore7)/(double)mostCurrent._main._goldlevels[(int) (_spinnerindex7)][(int) (0)])*3600);
 // smallest time among mines that actually produce
_goldsecondenminimum = 99999999;
// Only mines whose selected level has nonzero output are compared. If there are none, the start
// value 99999999 stays, which is still below the 999999999 used later for switched-off alarms.
if (mostCurrent._main._goldlevels[(int) (_spinnerindex1)][(int) (0)]!=0 && _goldsecondenminimum>_goldseconden[(int) (0)]) { 
_goldsecondenminimum = _goldseconden[(int) (0)];};
if (mostCurrent._main._goldlevels[(int) (_spinnerindex2)][(int) (0)]!=0 && _goldsecondenminimum>_goldseconden[(int) (1)]) { 
_goldsecondenminimum = _goldseconden[(int) (1)];};
if (mostCurrent._main._goldlevels[(int) (_spinnerindex3)][(int) (0)]!=0 && _goldsecondenminimum>_goldseconden[(int) (2)]) { 
_goldsecondenminimum = _goldseconden[(int) (2)];};
if (mostCurrent._main._goldlevels[(int) (_spinnerindex4)][(int) (0)]!=0 && _goldsecondenminimum>_goldseconden[(int) (3)]) { 
_goldsecondenminimum = _goldseconden[(int) (3)];};
if (mostCurrent._main._goldlevels[(int) (_spinnerindex5)][(int) (0)]!=0 && _goldsecondenminimum>_goldseconden[(int) (4)]) { 
_goldsecondenminimum = _goldseconden[(int) (4)];};
if (mostCurrent._main._goldlevels[(int) (_spinnerindex6)][(int) (0)]!=0 && _goldsecondenminimum>_goldseconden[(int) (5)]) { 
_goldsecondenminimum = _goldseconden[(int) (5)];};
if (mostCurrent._main._goldlevels[(int) (_spinnerindex7)][(int) (0)]!=0 && _goldsecondenminimum>_goldseconden[(int) (6)]) { 
_goldsecondenminimum = _goldseconden[(int) (6)];};
 // seconds until the gold target is reached
_goldtargetminimum = Common.Round(((mostCurrent._main._targetgoldvar /*long*/ -(mostCurrent._main._currentgoldvar /*long*/ +_gstore1+_gstore2+_gstore3+_gstore4+_gstore5+_gstore6+_gstore7))/(double)(_gold[(int) (1)][(int) (0)]+_gold[(int) (2)][(int) (0)]+_gold[(int) (3)][(int) (0)]+_gold[(int) (4)][(int) (0)]+_gold[(int) (5)][(int) (0)]+_gold[(int) (6)][(int) (0)]+_gold[(int) (7)][(int) (0)]))*3600);
 // with no gold produced a higher target is never reached: the division gives infinity, rounded to Long.MAX_VALUE
if (_goldtargetminimum==Long.MAX_VALUE) { 
// When the target is already passed the numerator is negative, so the time comes out negative. The
// gold output total is taken from this module's _gold, while the mana total below uses main's
// _mana.
_goldtargetminimum = 99999999;};
 // amount stored in each mana mill since it was last emptied
_mstore1 = Common.Round((mostCurrent._main._manalevels[(int) (_mspinnerindex1)][(int) (0)]/(double)3600)*((mostCurrent._main._tijdnu /*long*/ -mostCurrent._main._manaemptymilltime[(int) (0)])/(double)1000));
// Same formula as for the gold mines, using _manalevels with the mspinner indexes and main's mill
// empty times.
_mstore2 = Common.Round((mostCurrent._main._manalevels[(int) (_mspinnerindex2)][(int) (0)]/(double)3600)*((mostCurrent._main._tijdnu /*long*/ -mostCurrent._main._manaemptymilltime[(int) (1)])/(double)1000));
_mstore3 = Common.Round((mostCurrent._main._manalevels[(int) (_mspinnerindex3)][(int) (0)]/(double)3600)*((mostCurrent._main._tijdnu /*long*/ -mostCurrent._main._manaemptymilltime[(int) (2)])/(double)1000));
_mstore4 = Common.Round((mostCurrent._main._manalevels[(int) (_mspinnerindex4)][(int) (0)]/(double)3600)*((mostCurrent._main._tijdnu /*long*/ -mostCurrent._main._manaemptymilltime[(int) (3)])/(double)1000));
_mstore5 = Common.Round((mostCurrent._main._manalevels[(int) (_mspinnerindex5)][(int) (0)]/(double)3600)*((mostCurrent._main._tijdnu /*long*/ -mostCurrent._main._manaemptymilltime[(int) (4)])/(double)1000));
_mstore6 = Common.Round((mostCurrent._main._manalevels[(int) (_mspinnerindex6)][(int) (0)]/(double)3600)*((mostCurrent._main._tijdnu /*long*/ -mostCurrent._main._manaemptymilltime[(int) (5)])/(double)1000));
_mstore7 = Common.Round((mostCurrent._main._manalevels[(int) (_mspinnerindex7)][(int) (0)]/(double)3600)*((mostCurrent._main._tijdnu /*long*/ -mostCurrent._main._manaemptymilltime[(int) (6)])/(double)1000));
 // seconds until each mana mill is full
_manaseconden[(int) (0)] = Common.Round(((mostCurrent._main._manalevels[(int) (_mspinnerindex1)][(int) (1)]-_mstore1)/(double)mostCurrent._main._manalevels[(int) (_mspinnerindex1)][(int) (0)])*3600);
// Same fill-time formula as for gold; a mill with output 0 gives infinity or NaN here and is
// skipped by the minimum that follows.
_manaseconden[(int) (1)] = Common.Round(((mostCurrent._main._manalevels[(int) (_mspinnerindex2)][(int) (1)]-_mstore2)/(double)mostCurrent._main._manalevels[(int) (_mspinnerindex2)][(int) (0)])*3600);
_manaseconden[(int) (2)] = Common.Round(((mostCurrent._main._manalevels[(int) (_mspinnerindex3)][(int) (1)]-_mstore3)/(double)mostCurrent._main._manalevels[(int) (_mspinnerindex3)][(int) (0)])*3600);
_manaseconden[(int) (3)] = Common.Round(((mostCurrent._main._manalevels[(int) (_mspinnerindex4)][(int) (1)]-_mstore4)/(double)mostCurrent._main._manalevels[(int) (_mspinnerindex4)][(int) (0)])*3600);
_manaseconden[(int) (4)] = Common.Round(((mostCurrent._main._manalevels[(int) (_mspinnerindex5)][(int) (1)]-_mstore5)/(double)mostCurrent._main._manalevels[(int) (_mspinnerindex5)][(int) (0)])*3600);
_manaseconden[(int) (5)] = Common.Round(((mostCurrent._main._manalevels[(int) (_mspinnerindex6)][(int) (1)]-_mstore6)/(double)mostCurrent._main._manalevels[(int) (_mspinnerindex6)][(int) (0)])*3600);
_manaseconden[(int) (6)] = Common.Round(((mostCurrent._main._manalevels[(int) (_mspinnerindex7)][(int) (1)]-_mstore7)/(double)mostCurrent._main._manalevels[(int) (_mspinnerindex7)][(int) (0)])*3600);
_manasecondenminimum = 99999999;
// As for gold, only mills whose selected level has nonzero output take part.
if (mostCurrent._main._manalevels[(int) (_mspinnerindex1)][(int) (0)]!=0 && _manasecondenminimum>_manaseconden[(int) (0)]) { 
_manasecondenminimum = _manaseconden[(int) (0)];};
if (mostCurrent._main._manalevels[(int) (_mspinnerindex2)][(int) (0)]!=0 && _manasecondenminimum>_manaseconden[(int) (1)]) { 
_manasecondenminimum = _manaseconden[(int) (1)];};
if (mostCurrent._main._manalevels[(int) (_mspinnerindex3)][(int) (0)]!=0 && _manasecondenminimum>_manaseconden[(int) (2)]) { 
_manasecondenminimum = _manaseconden[(int) (2)];};
if (mostCurrent._main._manalevels[(int) (_mspinnerindex4)][(int) (0)]!=0 && _manasecondenminimum>_manaseconden[(int) (3)]) { 
_manasecondenminimum = _manaseconden[(int) (3)];};
if (mostCurrent._main._manalevels[(int) (_mspinnerindex5)][(int) (0)]!=0 && _manasecondenminimum>_manaseconden[(int) (4)]) { 
_manasecondenminimum = _manaseconden[(int) (4)];};
if (mostCurrent._main._manalevels[(int) (_mspinnerindex6)][(int) (0)]!=0 && _manasecondenminimum>_manaseconden[(int) (5)]) { 
_manasecondenminimum = _manaseconden[(int) (5)];};
if (mostCurrent._main._manalevels[(int) (_mspinnerindex7)][(int) (0)]!=0 && _manasecondenminimum>_manaseconden[(int) (6)]) { 
_manasecondenminimum = _manaseconden[(int) (6)];};
 // seconds until the mana target is reached
_manatargetminimum = Common.Round(((mostCurrent._main._targetmanavar /*long*/ -(mostCurrent._main._currentmanavar /*long*/ +_mstore1+_mstore2+_mstore3+_mstore4+_mstore5+_mstore6+_mstore7))/(double)(mostCurrent._main._mana[(int) (1)][(int) (0)]+mostCurrent._main._mana[(int) (2)][(int) (0)]+mostCurrent._main._mana[(int) (3)][(int) (0)]+mostCurrent._main._mana[(int) (4)][(int) (0)]+mostCurrent._main._mana[(int) (5)][(int) (0)]+mostCurrent._main._mana[(int) (6)][(int) (0)]+mostCurrent._main._mana[(int) (7)][(int) (0)]))*3600);
 // with no mana produced a higher target is never reached: the division gives infinity, rounded to Long.MAX_VALUE
if (_manatargetminimum==Long.MAX_VALUE) { 
// Same sentinel as the mill minimum, so a mana target with no output compares like a mill with
// nothing to wait for.
_manatargetminimum = 99999999;};
 // disabled alarms get a time far in the future
if (_goldguardset==Common.False) { 
// These values only matter when a switch is off, and then the matching flag below stays false, so
// they are never scheduled.
_goldsecondenminimum = 999999999;};
if (_managuardset==Common.False) { 
_manasecondenminimum = 999999999;};
if (_goldalarmset==Common.False) { 
_goldtargetminimum = 999999999;};
if (_manaalarmset==Common.False) { 
_manatargetminimum = 999999999;};
// Flags are cleared on each call, so a switch turned off since the last call no longer counts.
_manaflag = Common.False;
_goldflag = Common.False;
// With both mana switches on, the earlier of mill-full time and target time is used. For example,
// a mill full in 4200 s and a target in 3000 s gives 3000. With one switch on, only that switch's
// time is used.
if (_manaalarmset==Common.True && _managuardset==Common.True) { 
if (_manasecondenminimum>_manatargetminimum) { 
_manasecondenminimum = _manatargetminimum;};
_manaflag = Common.True;
 }else {
if (_manaalarmset==Common.True) { 
_manasecondenminimum = _manatargetminimum;
_manaflag = Common.True;
 };
if (_managuardset==Common.True) { 
_manasecondenminimum = _manasecondenminimum;
_manaflag = Common.True;
 };
 };
// Same choice for gold: the earlier of mine-full and target time when both switches are on,
// otherwise the time of the one that is on.
if (_goldalarmset==Common.True && _goldguardset==Common.True) { 
if (_goldsecondenminimum>_goldtargetminimum) { 
_goldsecondenminimum = _goldtargetminimum;};
_goldflag = Common.True;
 }else {
if (_goldalarmset==Common.True) { 
_goldsecondenminimum = _goldtargetminimum;
_goldflag = Common.True;
 };
if (_goldguardset==Common.True) { 
_goldsecondenminimum = _goldsecondenminimum;
_goldflag = Common.True;
 };
 };
 // schedule the earliest of the active alarms
if (_goldflag==Common.True && _manaflag==Common.True) { 
// Ties go to mana. Times are in seconds and are multiplied by 1000 for _settimealarm, so 4200 s
// becomes 4200000 ms. A zero or negative time gives a start at or before now.
if (_manasecondenminimum>_goldsecondenminimum) { 
_settimealarm(_ba,_goldsecondenminimum*1000);
 }else {
_settimealarm(_ba,_manasecondenminimum*1000);
 };
 }else {
// In this branch at most one flag is true, so at most one call is made. With neither flag set, no
// new alarm is scheduled.
if (_goldflag==Common.True) { 
_settimealarm(_ba,_goldsecondenminimum*1000);};
if (_manaflag==Common.True) { 
_settimealarm(_ba,_manasecondenminimum*1000);};
 };
return "";
}
/**
 * Removes notification id 1 posted by _settimealarm, stops the alarm service and drops its
 * scheduled start, so nothing set by _calculatealarmtime remains. _noti must already have been
 * created by _process_globals.
 */
public static String  _cancelalarm_click(BA _ba) throws Exception{
_noti.Cancel((int) (1));
Common.StopService(_ba,mostCurrent._alarmservice.getObject());
Common.CancelScheduledService(_ba,mostCurrent._alarmservice.getObject());
return "";
}
/**
 * Does what _cancelalarm_click does: there is one notification and one shared alarm service, so any
 * pending gold alarm is cancelled too.
 */
public static String  _cancelmanaalarm_click(BA _ba) throws Exception{
return _cancelalarm_click(_ba);
}
public static String  _globals(BA _ba) throws Exception{
return "";
}
/**
 * Allocates the shared arrays and the notification and resets every switch and amount. It must run
 * before _calculatealarmtime, which writes into _goldseconden and _manaseconden and reads _gold.
 */
public static String  _process_globals() throws Exception{
_noti = new NotificationWrapper();
_goldaantal = 0L;
_gold = new int[(int) (8)][];
for (int i0 = 0;i0 < _gold.length;i0++) {
_gold[i0] = new int[(int) (2)];
}
// Seven entries, one per mine, matching indexes 0 to 6 in _calculatealarmtime.
_goldseconden = new long[(int) (7)];
_goldsecondenminimum = 0L;
_goldtargetminimum = 0L;
_manaseconden = new long[(int) (7)];
_manasecondenminimum = 0L;
_manatargetminimum = 0L;
_goldpercentage = new int[(int) (8)];
_manapercentage = new int[(int) (8)];
_gstore1 = 0L;
_gstore2 = 0L;
_gstore3 = 0L;
_gstore4 = 0L;
_gstore5 = 0L;
_gstore6 = 0L;
_gstore7 = 0L;
_mstore1 = 0L;
_mstore2 = 0L;
_mstore3 = 0L;
_mstore4 = 0L;
_mstore5 = 0L;
_mstore6 = 0L;
_mstore7 = 0L;
_spinnerindex1 = 0L;
_spinnerindex2 = 0L;
_spinnerindex3 = 0L;
_spinnerindex4 = 0L;
_spinnerindex5 = 0L;
_spinnerindex6 = 0L;
_spinnerindex7 = 0L;
_mspinnerindex1 = 0L;
_mspinnerindex2 = 0L;
_mspinnerindex3 = 0L;
_mspinnerindex4 = 0L;
_mspinnerindex5 = 0L;
_mspinnerindex6 = 0L;
_mspinnerindex7 = 0L;
_isalarm = false;
_iconstring = "";
_goldalarmset = false;
_manaalarmset = false;
_goldguardset = false;
_managuardset = false;
_manaflag = false;
_goldflag = false;
_alarmactive = false;
_mpvolume = 0f;
_mpsound = false;
return "";
}
/**
 * _timevar is milliseconds from now. The method starts the alarm service at now plus _timevar with
 * the wake flag true, then posts an ongoing notification showing that moment.
 */
public static String  _settimealarm(BA _ba,long _timevar) throws Exception{
long _MyTime = 0L;
// Formatting and reparsing keeps only what the Date and Time formats show. getNow is read
// separately here and in the next line, so the two moments can differ slightly.
_MyTime = DateTime.DateTimeParse(DateTime.Date(DateTime.getNow()+_timevar),DateTime.Time(DateTime.getNow()+_timevar));
Common.StartServiceAt(_ba,mostCurrent._alarmservice.getObject(),DateTime.getNow()+_timevar,Common.True);
_noti.Initialize();
_noti.setLight(Common.True);
_noti.setOnGoingEvent(Common.True);
// Uses whatever _iconstring holds; _process_globals sets it to an empty string.
_noti.setIcon(_iconstring);
// The notification context is processBA when present, otherwise _ba itself.
_noti.SetInfo(_ba.processBA!=null ? _ba.processBA : _ba,"Jungle Heat Calculator","Alarm set at "+DateTime.Date(_MyTime)+" "+DateTime.Time(_MyTime),"");
// Id 1 is the id _cancelalarm_click cancels, and reposting under it replaces the earlier notice.
_noti.Notify((int) (1));
return "";
}
}
