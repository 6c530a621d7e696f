package anywheresoftware.b4a;

import android.content.Context;

/**
 * Stand-in for the anywheresoftware.b4a library's BA: the Context that a call runs in, and the BA of
 * the process around it.
 */
public class BA {
/** The application context, for calls that are handed no BA. */
public static Context applicationContext;
public final Context context;
public BA processBA;
public BA(Context context, BA processBA) {
this.context = context;
this.processBA = processBA;
applicationContext = context.getApplicationContext();
}
}
