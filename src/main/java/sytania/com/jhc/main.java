package sytania.com.jhc;

import android.app.Activity;

/**
 * The app's start and its one screen. Holds the level tables, when each mine and mill was last
 * emptied, and the gold and mana amounts that procedures works from.
 */
public class main extends Activity {
public static long _tijdnu = 0L;
public static int[][] _goldlevels = null;
public static int[][] _manalevels = null;
public static long[] _goldemptyminetime = null;
public static long[] _manaemptymilltime = null;
public static long _currentgoldvar = 0L;
public static long _targetgoldvar = 0L;
public static long _currentmanavar = 0L;
public static long _targetmanavar = 0L;
public static int[][] _mana = null;
/**
 * Allocates the arrays and resets every value. Each row of a level table is a level: its hourly
 * rate, then its capacity; row 0 is no mine.
 */
public static String  _process_globals() throws Exception{
_tijdnu = 0L;
_goldlevels = new int[][] {{0, 0}, {100, 1000}, {200, 2500}, {300, 5000}, {400, 8000}, {500, 12000}};
_manalevels = new int[][] {{0, 0}, {50, 500}, {100, 1200}, {150, 2500}, {200, 4000}, {250, 6000}};
_goldemptyminetime = new long[(int) (7)];
_manaemptymilltime = new long[(int) (7)];
_currentgoldvar = 0L;
_targetgoldvar = 0L;
_currentmanavar = 0L;
_targetmanavar = 0L;
_mana = new int[(int) (8)][];
{
int d0 = _mana.length;
for (int i0 = 0;i0 < d0;i0++) {
_mana[i0] = new int[(int) (2)];
}
}
;
return "";
}
}
