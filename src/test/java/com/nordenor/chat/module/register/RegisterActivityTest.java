package com.nordenor.chat.module.register;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.nordenor.chat.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J3: after the name, the gender picked (female, then male) and Next reach the age step with that gender. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private static int genderAtAgeStep(FragmentManager fm, int choice) {
        View step = fm.findFragmentByTag("RegisterGenderFragment").requireView();
        step.findViewById(choice).performClick();
        step.findViewById(R.id.next_step).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return fm.findFragmentByTag("RegisterAgeFragment").requireArguments().getInt("gender");
    }

    @Test
    public void pickedGenderReachesTheAgeStep() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ((TextView) register.findViewById(R.id.et_id)).setText("Mia");
        register.findViewById(R.id.next_step).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        FragmentManager fm = register.getSupportFragmentManager();

        assertEquals(2, genderAtAgeStep(fm, R.id.ll_female));
        fm.popBackStackImmediate();
        assertEquals(1, genderAtAgeStep(fm, R.id.ll_male));
    }
}
