package app.callflow;

import app.action.ChatEventAction;
import app.bridge.ResultMapper;
import app.calling.ResponseMapper;
import app.dialog2.AnchorLinkHandler;
import app.dialog2.ReportFragment;
import app.flags.RegionHelper;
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
     * The value code also fixes target's required type. Code 0 needs ErrorMapper, 4 ResponseMapper
     * and 5 ChatEventAction. Codes 1 to 3 and 6 and above need ResultMapper.
     */
    @Override
    public final Object apply(Object input) {
        if (value == 0) {
            return HomeSequenceController.mapToPair((ErrorMapper) target, input);

        } else if (value == 1) {
            return MessageEventHandler.castEvent((ResultMapper) target, input);

        } else if (value == 2) {
            return RegionHelper.applyMapper((ResultMapper) target, input);

        } else if (value == 3) {
            return ReportFragment.applyUploadMapper((ResultMapper) target, input);

        } else if (value == 4) {
            return ReportFragment.applyUploadCompletable((ResponseMapper) target, input);

        } else if (value == 5) {
            return AnchorLinkHandler.mapResult((ChatEventAction) target, input);

        } else {
            return UserProfileBinder.mapToUser((ResultMapper) target, input);
        }
    }
}
