package sytania.com.jhc;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

/**
 * The app's start and its one screen. Holds the level tables, when each mine and mill was last
 * emptied, and the gold and mana amounts that procedures works from.
 */
public class main extends Activity {
public static BA processBA = null;
public BA activityBA = null;
public Spinner[] _goldspinner = null;
public Spinner[] _manaspinner = null;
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
// 7 mines and mills, indexed 0 to 6 here: mine 1 is index 0.
_goldemptyminetime = new long[(int) (7)];
_manaemptymilltime = new long[(int) (7)];
_currentgoldvar = 0L;
_targetgoldvar = 0L;
_currentmanavar = 0L;
_targetmanavar = 0L;
// 8 rows so mines 1 to 7 use their own number as index; row 0 stays at zeros.
_mana = new int[(int) (8)][];
for (int i0 = 0;i0 < _mana.length;i0++) {
_mana[i0] = new int[(int) (2)];
}
return "";
}
/** Sets the process up on its first create, then shows the screen. */
@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// processBA is static, so a recreated activity keeps the globals and empty times. Setting it to
// null starts them afresh.
if (processBA == null) {
processBA = new BA(getApplicationContext(), null);
try {
_process_globals();
procedures._process_globals();
} catch (Exception e) {
throw new RuntimeException(e);
}
procedures._iconstring = "icon";
}
activityBA = new BA(this, processBA);
setContentView(R.layout.main);
// Rebuilt on each create. The picked levels start again at level 0, while the empty times are
// kept.
_goldspinner = _addrows(R.id.goldmines, R.string.goldmine, _goldlevels, _goldemptyminetime);
_manaspinner = _addrows(R.id.manamills, R.string.manamill, _manalevels, _manaemptymilltime);
}
/** Adds a row for each of the 7 mines or mills: its name, a level picker and an Emptied button. */
private Spinner[] _addrows(int parent, int name, int[][] levels, long[] emptytimes) {
String[] items = new String[levels.length];
for (int i = 0; i < levels.length; i++) {
// For example, gold level 2 shows 200 and 2500. A spinner position is therefore a row of the level
// table.
items[i] = getString(R.string.level, i, levels[i][0], levels[i][1]);
}
Spinner[] spinners = new Spinner[7];
LinearLayout rows = findViewById(parent);
for (int i = 0; i < 7; i++) {
final int index = i;
LinearLayout row = new LinearLayout(this);
TextView label = new TextView(this);
label.setText(getString(name, i + 1));
spinners[i] = new Spinner(this);
spinners[i].setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items));
Button emptied = new Button(this);
emptied.setText(R.string.emptied);
// Stamps the current time in ms. Only this sets an empty time, so a mine never emptied keeps 0.
emptied.setOnClickListener(v -> emptytimes[index] = DateTime.getNow());
row.addView(label);
row.addView(spinners[i]);
row.addView(emptied);
rows.addView(row);
}
return spinners;
}
/** An amount field's number; an empty field reads as 0. */
private long _amount(int id) {
String text = ((EditText) findViewById(id)).getText().toString();
// Any other non-number, or a number past long's range, throws NumberFormatException out of the
// click.
return text.length() == 0 ? 0L : Long.parseLong(text);
}
private boolean _checked(int id) {
return ((CheckBox) findViewById(id)).isChecked();
}
/** Hands the picked levels, the amounts and the switches to procedures, then sets the alarm. */
public void _setalarm_click(View view) throws Exception {
// Positions run from 0 to 5, one per row of the level table.
procedures._spinnerindex1 = _goldspinner[0].getSelectedItemPosition();
procedures._spinnerindex2 = _goldspinner[1].getSelectedItemPosition();
procedures._spinnerindex3 = _goldspinner[2].getSelectedItemPosition();
procedures._spinnerindex4 = _goldspinner[3].getSelectedItemPosition();
procedures._spinnerindex5 = _goldspinner[4].getSelectedItemPosition();
procedures._spinnerindex6 = _goldspinner[5].getSelectedItemPosition();
procedures._spinnerindex7 = _goldspinner[6].getSelectedItemPosition();
procedures._mspinnerindex1 = _manaspinner[0].getSelectedItemPosition();
procedures._mspinnerindex2 = _manaspinner[1].getSelectedItemPosition();
procedures._mspinnerindex3 = _manaspinner[2].getSelectedItemPosition();
procedures._mspinnerindex4 = _manaspinner[3].getSelectedItemPosition();
procedures._mspinnerindex5 = _manaspinner[4].getSelectedItemPosition();
procedures._mspinnerindex6 = _manaspinner[5].getSelectedItemPosition();
procedures._mspinnerindex7 = _manaspinner[6].getSelectedItemPosition();
for (int i = 1; i <= 7; i++) {
// Copies only the hourly rate in column 0, not the capacity. Level 0 gives rate 0.
procedures._gold[i][0] = _goldlevels[_goldspinner[i - 1].getSelectedItemPosition()][0];
_mana[i][0] = _manalevels[_manaspinner[i - 1].getSelectedItemPosition()][0];
}
_currentgoldvar = _amount(R.id.currentgold);
_targetgoldvar = _amount(R.id.targetgold);
_currentmanavar = _amount(R.id.currentmana);
_targetmanavar = _amount(R.id.targetmana);
procedures._goldalarmset = _checked(R.id.goldalarm);
procedures._goldguardset = _checked(R.id.goldguard);
procedures._manaalarmset = _checked(R.id.manaalarm);
procedures._managuardset = _checked(R.id.managuard);
// Runs after every value above is set, since it works from them.
procedures._calculatealarmtime(activityBA);
}
public void _cancelalarm_click(View view) throws Exception {
procedures._cancelalarm_click(activityBA);
}
public void _cancelmanaalarm_click(View view) throws Exception {
procedures._cancelmanaalarm_click(activityBA);
}
}
