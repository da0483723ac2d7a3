package app.iq;

import io.reactivex.subjects.d_2;
import io.reactivex.t_2;

/**
 * Provides the message stream both as a subject and as a t_2.
 */
public interface MessageSource {
    d_2 source();
    t_2 sourceOnMain();
}
