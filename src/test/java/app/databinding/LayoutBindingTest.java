/*
 * Exercises the app's data-binding layer. One test walks every layout in R.layout and inflates
 * those the mapper knows. It then reflects over each binding class, up to ViewDataBinding, looking
 * for view or nested-binding fields left null. Three other tests each inflate one layout, set a
 * variable by its id, and check what the views show or how clicks reach a listener. Failures are
 * collected instead of thrown, so one run reports every broken layout.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.StoryQuestionMessage;

import com.nordenor.chat.DataBinderMapperImpl;
import com.nordenor.chat.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Inflates every data-binding layout of the app through DataBindingUtil, so the app's mapper picks
 * the binding class, and checks that the binding holds every view it maps.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyLayoutBindsAllItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapper mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // The mapper knows fragment_delete_account but has no binding class for it; its fragment inflates it plainly.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0 || name.equals("fragment_delete_account")) {
                continue;
            }
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
                assertNotNull(name, binding);
                // Walks from the binding's runtime class up through its superclasses and stops at
                // ViewDataBinding. This checks both the declared binding fields and the subclass's
                // own view fields, but not the library's internal fields.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        if (!Modifier.isStatic(f.getModifiers())
                                && (View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType()))) {
                            f.setAccessible(true);
                            // header_detail has no avatar-more icon: UserCardBinding passes none.
                            if (f.get(binding) == null && !f.getName().equals("icAvatarMore")) {
                                failures.add(name + ": " + c.getSimpleName() + "." + f.getName() + " is null");
                            }
                        }
                    }
                }
                bound++;
            } catch (RuntimeException | Error e) {
                failures.add(name + ": " + e);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // Guards against a loop that skips everything, such as a mapper that returns 0 for every
        // tag. More than 300 layouts must bind.
        assertTrue("no layout bound", bound > 300);
    }

    private static LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void bottomDialogEventTakesBothClicks() {
        ActionItemBinding binding = DataBindingUtil.inflate(inflater(), R.layout.dialog_bottom, null, false);
        AtomicInteger clicks = new AtomicInteger();
        // Sets binding variable 9 to a listener that counts clicks. Both actionView and content
        // must pass their click to it, which gives 2.
        binding.setVariable(9, (View.OnClickListener) v -> clicks.incrementAndGet());
        binding.executePendingBindings();
        binding.actionView.performClick();
        binding.content.performClick();
        assertEquals(2, clicks.get());
    }

    @Test
    public void recommendHeaderTitleIsTheRecommendedLabel() {
        RecommendHeaderItemBinding binding = DataBindingUtil.inflate(inflater(), R.layout.recommend_header_item_layout, null, false);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.recommended), binding.titleView.getText().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.recommend_desc), binding.descView.getText().toString());
    }

    @Test
    public void storyQuestionRowShowsTheQuestion() {
        ReceiverStoryQaBinding binding = DataBindingUtil.inflate(inflater(), R.layout.chat_item_receiver_story_qa, null, false);
        StoryQuestionMessage story = new StoryQuestionMessage();
        story.text = "Where did you grow up?";
        // Binds the message through variable 29; once pending bindings run, titleView must show
        // its text.
        binding.setVariable(29, story);
        binding.executePendingBindings();
        assertEquals("Where did you grow up?", binding.titleView.getText().toString());
    }
}
