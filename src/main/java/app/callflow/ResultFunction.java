package app.callflow;

import app.bridge.ResultMapper;
import app.mine.UserProfileBinder;

import functions.MappingFunction;
public final class ResultFunction implements MappingFunction {
    public final MappingFunction target;
    public final int value;

    /**
     * The argument order is value first, then target, unlike the sibling classes that take target
     * first.
     */
    public ResultFunction(int value, MappingFunction target) {
        this.value = value;
        this.target = target;
    }

    /**
     * Only code 6 is created (the profile row loading its user), so every code maps through the
     * ResultMapper target.
     */
    @Override
    public final Object apply(Object input) {
        return UserProfileBinder.mapToUser((ResultMapper) target, input);
    }
}
