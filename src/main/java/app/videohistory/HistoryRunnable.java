/*
 * Runnable bound to a video history fragment that dispatches on a fixed flag. Flag 0 calls
 * runRefresh, 1 calls runReload and 2 calls runUpdate; any other value calls the local receiver's
 * handleReceived. Each branch is a static call that takes the fragment, so an instance carries
 * only the fragment and the choice.
 */
package app.videohistory;

import com.nordenor.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;
import com.nordenor.chat.module.messages.videohistory.MiMessageVideoHistoryFragment$localReceiver$1;

public final class HistoryRunnable implements Runnable {
    public final MiMessageVideoHistoryFragment fragment;
    public final int flag;

    public HistoryRunnable(MiMessageVideoHistoryFragment videoHistoryFragment, int n) {
        flag = n;
        fragment = videoHistoryFragment;
    }

    @Override
    public final void run() {
        switch (flag){
            case 0:
                MiMessageVideoHistoryFragment.runRefresh(fragment);
                break;
            case 1:
                MiMessageVideoHistoryFragment.runReload(fragment);
                break;
            case 2:
                MiMessageVideoHistoryFragment.runUpdate(fragment);
                break;
            default:
                MiMessageVideoHistoryFragment$localReceiver$1.handleReceived(fragment);
        }
    }
}
