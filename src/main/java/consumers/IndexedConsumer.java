package consumers;

import io.reactivex.functions.Consumer;
import voice.AudioRecorder;

/**
 * One Rx consumer whose index picks the handler; target must have the type that case casts to.
 * 5: a voice level reading (decibels) for the AudioRecorder.
 */
public final class IndexedConsumer implements Consumer<Object> {
    public final Object target;
    public final int index;

    public IndexedConsumer(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void accept(Object value) {
        switch (index) {
            case 5:
                ((AudioRecorder) target).onAmplitude((Double) value);
                break;
            default:
                break;
        }
    }
}
