/*
 * Runs a search against the stub servers after the splash screen has signed a user in. Text is
 * typed into the search field and the IME search action starts the query. Results are read from
 * the adapter's count and the first laid-out row, and a second query checks the empty state.
 */
package com.nordenor.chat.module.search;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.nordenor.chat.R;
import com.nordenor.chat.Taps;

import com.nordenor.chat.module.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.databinding.ActivitySearchBinding;
import stubs.StubServers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Search lists one row per anchor whose name holds the text typed, with its name and country; a row opens the profile. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Advances the main looper in 100 ms steps, sleeping 20 ms after each so server answers can
     * post back; ms rounds up to whole steps, so 150 runs two steps and 2000 runs twenty.
     */
    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void searchShowsOneRowPerAnchorFoundByName() throws Exception {
        StubServers.startAll();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Up to 300 rounds of 100 ms for the splash sign-in to start its next screen.
        for (int i = 0; i < 300 && shadowOf(splash).peekNextStartedActivity() == null; i++) idle(100);

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ActivitySearchBinding binding = (ActivitySearchBinding) search.binding;
        binding.etSearch.setText("ri"); // Priya and Maria; no jid holds it
        // The search starts from the editor action, not from a button.
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(2000);

        assertEquals(2, binding.recyclerView.getAdapter().getItemCount());
        // Row 0 is the first laid-out result, which the asserts expect to be the first match.
        View row = binding.recyclerView.getChildAt(0);
        assertEquals("Priya", ((TextView) Taps.reachable(row.findViewById(R.id.tv_name))).getText().toString());
        assertEquals("India", ((TextView) Taps.reachable(row.findViewById(R.id.anchor_country))).getText().toString());
        Taps.click(row);
        // Tapping the row starts the profile with the anchor's jid as an extra.
        assertEquals("anchor_1004@chat.local", shadowOf(search).getNextStartedActivity().getStringExtra("jid"));

        // No anchor's name holds "zzz": the screen says so.
        binding.etSearch.setText("zzz");
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(2000);
        assertEquals("No one found", ((TextView) Taps.reachable(binding.emptyView)).getText().toString());
    }
}
