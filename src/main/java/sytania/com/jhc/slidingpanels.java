package sytania.com.jhc;

/** Code module that procedures holds a field of; it has no routines. */
public class slidingpanels {
}
