/*
 * Shows a fresh DeleteStoryDialog in a bare FragmentActivity once per button, tapping cancel and
 * then yes. After either tap it checks the listener count and that the dialog is gone from the
 * fragment manager.
 */
package app.clicks;

import com.nordenor.chat.Taps;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.nordenor.chat.R;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** My stories: the delete dialog deletes only on "yes"; "cancel" just closes it. */
@RunWith(RobolectricTestRunner.class)
public class DeleteStoryDialogTest {

    @Test
    public void onlyYesDeletes() {
        FragmentActivity stories = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicInteger deletes = new AtomicInteger();
        // The counter is shared by both rounds. Cancel must leave it at 0 and yes must raise it to
        // exactly 1, so a delete on cancel would already show in the first round.
        for (int button : new int[] {R.id.cancel, R.id.yes}) {
            DeleteStoryDialog dialog = new DeleteStoryDialog();
            dialog.setListener(v -> deletes.incrementAndGet());
            dialog.show(stories.getSupportFragmentManager(), DeleteStoryDialog.TAG);
            shadowOf(Looper.getMainLooper()).idle();
            Taps.click(dialog.requireView().findViewById(button));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(button == R.id.yes ? 1 : 0, deletes.get());
            assertNull(stories.getSupportFragmentManager().findFragmentByTag(DeleteStoryDialog.TAG));
        }
    }
}
