/*
 * Builds a ReportFragment whose argument Bundle carries the target jid, source and avatar under
 * the keys target_jid, source and avatar; null values are stored as given.
 */
package app.dialog2;

import android.os.Bundle;

public final class AvatarFragmentFactory {
    public static ReportFragment newInstance(String targetJid, String source, String avatar) {
        ReportFragment fragment = new ReportFragment();
        Bundle args = new Bundle();
        args.putString("target_jid", targetJid);
        args.putString("source", source);
        args.putString("avatar", avatar);
        fragment.setArguments(args);
        return fragment;
    }
}
