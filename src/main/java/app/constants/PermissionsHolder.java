package app.constants;

import android.Manifest;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The runtime permissions the app asks for.
 */
public final class PermissionsHolder {

    /** What a video call needs: camera and microphone. */
    public static final String[] MAIN_PERMS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    private PermissionsHolder() {
    }

    public static String[] getPermissions() {
        return MAIN_PERMS.clone();
    }

    /** Everything the permission dialog lists: the call permissions, phone, location and, on 13+, notifications. */
    public static String[] permissionsToRequest() {
        List<String> perms = new ArrayList<>(Arrays.asList(MAIN_PERMS));
        perms.add(Manifest.permission.READ_PHONE_STATE);
        perms.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        perms.add(Manifest.permission.ACCESS_FINE_LOCATION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            perms.add(Manifest.permission.POST_NOTIFICATIONS);
        }
        return perms.toArray(new String[0]);
    }
}
