/*
 * Fades views in and out with property animators, cancelling any running animation on the view
 * first.
 */
package api.mapping;

import android.view.View;
import android.widget.TextView;

import com.nordenor.chat.utility.ViewAlphaAnimListener;

public final class ViewFadeUtils {
    public static void fadeInText(final TextView textView, String text) {
        if (textView == null) {
            return;
        }

        // Cancelling first stops an unfinished fade from running on against the new one.
        textView.animate().cancel();
        // Alpha is zeroed before the view turns visible, so it does not flash at full opacity
        // before the 1000 ms fade starts.
        textView.setAlpha(0f);
        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
        textView.animate()
                .alpha(1f)
                .setListener(new FadeAnimatorListener(0))
                .setDuration(1000)
                .start();

    }

    public static void fadeOut(View view) {
        if (view == null) {
            return;
        }
        // An already GONE view is left alone; an INVISIBLE one still runs the 500 ms fade.
        if (view.getVisibility() == View.GONE) {
            return;
        }

        view.animate().cancel();
        view.animate().alpha(0f)
                .setListener(new ViewAlphaAnimListener(5, view))
                .setDuration(500)
                .start();
    }
}
