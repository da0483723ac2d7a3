/*
 * Checks that BiEventController turns control responses into a stored event filter.
 * consumeSecondResponse applies a response to a controller, and a fresh controller built on the
 * same application context reads the result back, so the filter outlives the instance that set it.
 * The single test runs its steps in order, each one starting from the state the step before it
 * left.
 */
package app.analytics2;

import android.content.Context;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BiEventControllerTest {

    /**
     * Builds a response from a status, an enable flag and event names. Passing no names gives an
     * empty events array, which the last two steps depend on.
     */
    private static VCProto.EventsControlResponse response(int status, boolean enable, String... events) {
        VCProto.EventsControlResponse response = new VCProto.EventsControlResponse();
        response.status = status;
        response.enable = enable;
        response.events = events;
        return response;
    }

    @Test
    public void controlResponsesSetTheFilterAndTheNextLaunchReadsItBack() {
        Context app = RuntimeEnvironment.getApplication();
        BiEventController controller = new BiEventController(app);
        // Nothing stored yet: every event goes through.
        assertTrue(controller.getEventsEnabled());
        assertNull(controller.getAcceptedEvents());

        BiEventController.consumeSecondResponse(controller, response(1, true, "a", "b"));
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), new BiEventController(app).getAcceptedEvents());

        // A failed response leaves the filter as it was.
        BiEventController.consumeSecondResponse(controller, response(0, false));
        assertTrue(controller.getEventsEnabled());

        // Status 1 with events disabled and no names: the next controller reports events off and
        // an empty accepted set, not null. Compare the enabled case with no list below, which
        // gives null.
        BiEventController.consumeSecondResponse(controller, response(1, false));
        BiEventController next = new BiEventController(app);
        assertFalse(next.getEventsEnabled());
        assertTrue(next.getAcceptedEvents().isEmpty());

        // Enabled with no list: the whitelist is dropped again.
        BiEventController.consumeSecondResponse(controller, response(1, true));
        assertNull(new BiEventController(app).getAcceptedEvents());
    }
}
