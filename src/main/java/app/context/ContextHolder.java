/*
 * Plain holder pairing an Android Context with an untyped list of items.
 */
package app.context;

import android.content.Context;

import java.util.ArrayList;

public final class ContextHolder {
    public Context context;
    public ArrayList items;
}
