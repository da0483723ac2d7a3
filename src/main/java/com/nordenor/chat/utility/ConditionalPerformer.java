package com.nordenor.chat.utility;

import format.FullDateFormatter;
import anchor.list.DispatchAdapter;
import app.util.CallbackAdapter;
import format.ShortDateFormatter;
/**
 * Runs one of two actions depending on a Condition and returns the condition's result.
 */
public abstract class ConditionalPerformer {
    public static boolean connectedPerform(Action runnable) {
        return perform(new CallbackAdapter(14), runnable, new androidx.emoji2.text.PreferenceChange());
    }

    public static boolean loginPerform(Action runnable) {
        return perform(new FullDateFormatter(14), runnable, new androidx.emoji2.text.PreferenceChange());
    }

    public static boolean perform(Condition callback, Action runnable) {
        return perform(callback, runnable, null);
    }

    public static boolean connectedPerform(Action runnable, Action elseRunnable) {
        return perform(new DispatchAdapter(14), runnable, elseRunnable);
    }

    public static boolean loginPerform(Action runnable, Action elseRunnable) {
        return perform(new ShortDateFormatter(14), runnable, elseRunnable);
    }

    /**
     * At most one branch runs, and a null action is skipped. The result reflects the condition,
     * not whether an action ran.
     */
    public static boolean perform(Condition callback, Action runnable, Action elseRunnable) {
        boolean passed = callback.test();
        if (passed) {
            if (runnable != null) {
                runnable.invoke();
            }
        } else if (elseRunnable != null) {
            elseRunnable.invoke();
        }
        return passed;
    }

}
