/*
 * Checks that the launcher intent opens main, then walks main's view tree depth first and prints
 * each view's class with its text, as a record of the screen rather than an assertion on it.
 */
package sytania.com.jhc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does and prints each view of its screen with its text. */
@RunWith(RobolectricTestRunner.class)
public class startTest {
@Test
public void opensMainAndPrintsItsScreen() {
Context context = RuntimeEnvironment.getApplication();
Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
assertEquals(main.class.getName(), launch.getComponent().getClassName());
// Cleared so that onCreate sets the process up again even if another test ran first.
main.processBA = null;
main screen = Robolectric.buildActivity(main.class, launch).setup().get();
assertFalse(screen.isFinishing());
print(screen.findViewById(android.R.id.content), "");
}
private static void print(View view, String indent) {
CharSequence text = "";
if (view instanceof Spinner) {
text = String.valueOf(((Spinner) view).getSelectedItem());
} else if (view instanceof TextView) {
TextView field = (TextView) view;
// Empty fields show their hint instead; a null hint prints no text.
text = field.getText().length() > 0 ? field.getText() : field.getHint();
}
System.out.println(indent + view.getClass().getSimpleName() + (text == null ? "" : " " + text));
// A Spinner is a ViewGroup, but its selected item is already printed, so its children are skipped.
if (view instanceof ViewGroup && !(view instanceof Spinner)) {
for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
print(((ViewGroup) view).getChildAt(i), indent + "  ");
}
}
}
}
