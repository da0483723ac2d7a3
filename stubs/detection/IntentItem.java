/*
 * Stand-in for the ML Kit face detector (com.google.mlkit:face-detection is not served): the detector as the app
 * holds it. DetectorClient is the one implementation.
 */
package detection;

import java.io.Closeable;

public interface IntentItem extends Closeable {
}
