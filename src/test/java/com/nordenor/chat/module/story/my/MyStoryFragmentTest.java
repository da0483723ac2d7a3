/*
 * Signs in, uploads two image stories through ApiProvider and opens Home with the story tab. It
 * then waits for the MyStoryFragment page to list both stories. It drives the first row's more
 * button, the sheet's Delete entry and DeleteStoryDialog twice. Cancel must leave the row count
 * unchanged and the newer story still known to the backend. Confirm must drop one row, leave
 * "older" first, and make storyLikes return null for the deleted story.
 */
package com.nordenor.chat.module.story.my;

import com.nordenor.chat.Taps;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;
import com.nordenor.chat.module.api.ApiProvider;
import com.nordenor.chat.module.home.HomeActivity;
import com.nordenor.chat.module.story.StoryFlowFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.clicks.DeleteStoryDialog;
import story.StoryModel;
import stubs.StubServers;

import static com.nordenor.chat.module.story.StoryFlowFragmentTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** My stories: the user's stories are listed; delete asks first, "cancel" keeps the story, confirming removes it. */
@RunWith(RobolectricTestRunner.class)
public class MyStoryFragmentTest {

    /**
     * Depth-first search that checks a view before its children and returns the first TextView
     * whose text equals the given one exactly, or null. It lets sheet entries and tabs be found by
     * their label.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the first row's more button and the sheet's "Delete": the confirmation dialog opens. */
    private static DeleteStoryDialog askToDelete(HomeActivity home, RecyclerView list) throws InterruptedException {
        // Row 0 is the newest story, so both calls target "newer". The row must be laid out first,
        // or the view holder is null.
        Taps.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.more_action));
        idle(500);
        Fragment sheet = home.getSupportFragmentManager().findFragmentByTag("BottomSelectDialog");
        Taps.click(withText(sheet.requireView(), home.getString(R.string.delete)));
        idle(500);
        // If the dialog did not open, this returns null, since casting null does not fail.
        return (DeleteStoryDialog) home.getSupportFragmentManager().findFragmentByTag("DeleteStoryDialog");
    }

    @Test
    public void deleteAsksFirstAndRemovesTheStory() throws Exception {
        StoryFlowFragmentTest.signIn();
        // Uploaded second, "newer" is expected first in the list, which the check below confirms.
        ApiProvider.INSTANCE.uploadImageStory("older", new ArrayList<>(), new ArrayList<>()).blockingFirst();
        ApiProvider.INSTANCE.uploadImageStory("newer", new ArrayList<>(), new ArrayList<>()).blockingFirst();
        HomeActivity home = StoryFlowFragmentTest.homeWithStories();
        MyStoryFragment mine = null;
        // Rescans the pages each round, up to 100 rounds of 100 ms, until the page exists and
        // holds both stories.
        for (int i = 0; i < 100 && (mine == null || mine.mAdapter.getItems().size() < 2); i++) {
            idle(100);
            for (Fragment f : StoryFlowFragmentTest.pages(home)) if (f instanceof MyStoryFragment) mine = (MyStoryFragment) f;
        }
        idle(500);
        List<?> rows = mine.mAdapter.getItems();
        int count = rows.size();
        String newer = ((StoryModel) rows.get(0)).getStoryId();
        assertEquals("newer", ((StoryModel) rows.get(0)).getContent());
        // The third page comes on screen as a person opens it: by its tab.
        Taps.click(withText(home.findViewById(R.id.headview), home.getString(R.string.my_story)));
        idle(500);
        RecyclerView list = mine.binding.storyList;

        // The dialog's own cancel and confirm (which of its buttons carries which is the bindings' concern).
        DeleteStoryDialog dialog = askToDelete(home, list);
        // The handlers are called directly on the dialog. Cancel gets a null view, confirm gets
        // the dialog's own.
        DeleteStoryDialog.onCancelClick(dialog, null);
        idle(1000);
        assertEquals(count, rows.size());
        // A non-null like set means the backend still holds the story.
        assertNotNull(StubServers.backend().storyLikes(newer));

        dialog = askToDelete(home, list);
        DeleteStoryDialog.onConfirmClick(dialog, dialog.requireView());
        // Polls for up to 5 s until the row count drops.
        for (int i = 0; i < 50 && rows.size() == count; i++) idle(100);
        assertEquals(count - 1, rows.size());
        assertEquals("older", ((StoryModel) rows.get(0)).getContent());
        assertNull(StubServers.backend().storyLikes(newer));
    }
}
