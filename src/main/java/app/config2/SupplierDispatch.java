/*
 * Factory whose create() returns one of thirteen objects, chosen by an integer token fixed at
 * construction. The choices are configuration and call-flow instances, a home-screen and four
 * terms-dialog actions, dialog managers, and the story model. Each create() call invokes the
 * chosen static method again.
 */
package app.config2;

import com.nordenor.chat.module.home.HomeActivity;

import app.callflow.AppOpenTracker;
import app.callflow.CallEventSubscriber;
import app.callflow.MessageEventHandler;
import app.callflow.RelationRequester;
import app.callflow.TermsDialogFragment;
import app.dialog2.BlockDialogManager;
import app.dialog2.RatingManager;
import app.lazy.InstanceFactory;
import story.StoryModel;

public final class SupplierDispatch implements InstanceFactory {
    public final int packageToken;

    public SupplierDispatch(int i) {
        this.packageToken = i;
    }

    @Override
    public final Object create() {
        // Tokens 0 to 11 map one-to-one to the cases, so token 5 returns
        // TermsDialogFragment.defaultAgreeAction(). Any other value, negative or 12 and above,
        // falls to the default and yields StoryModel.getInstance().
        switch (this.packageToken) {
            case 0:
                return RemoteConfigManager.createInstance();
            case 1:
                return HomeActivity.markPrivateTermsShown();
            case 2:
                return CallEventSubscriber.getInstance();
            case 3:
                return RelationRequester.getInstance();
            case 4:
                return MessageEventHandler.createInstance();
            case 5:
                return TermsDialogFragment.defaultAgreeAction();
            case 6:
                return TermsDialogFragment.defaultRefuseAction();
            case 7:
                return TermsDialogFragment.agreeButtonAction();
            case 8:
                return TermsDialogFragment.refuseButtonAction();
            case 9:
                return AppOpenTracker.getInstance();
            case 10:
                return BlockDialogManager.createInstance();
            case 11:
                return RatingManager.createInstance();
            default:
                return StoryModel.getInstance();
        }
    }
}
