/*
 * Builds a SuccessMessageDialog with its title, body and action text stored in its arguments under
 * the keys title, body and action.
 */
package app.dialog2;

import android.os.Bundle;

public final class DialogFactory {
    public static SuccessMessageDialog newInstance(String title, String body, String actionText) {
        SuccessMessageDialog fragment = new SuccessMessageDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("body", body);
        args.putString("action", actionText);
        fragment.setArguments(args);
        return fragment;
    }

}
