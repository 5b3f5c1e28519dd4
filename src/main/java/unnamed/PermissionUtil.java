/*
 * Requests runtime permissions only when needed. findDeniedPermissions collects each permission
 * not yet granted, and the activity or fragment entry point requests just that list, returning
 * whether a request went out. The answer arrives later through the host's
 * onRequestPermissionsResult with the same requestCode. Below API 23 nothing is requested, because
 * permissions there are granted at install.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission utility.
 */
public class PermissionUtil {

    public static boolean needsRuntimePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Returns true as soon as a non-empty denied list is found, even if the request call then
     * throws, because requested is set first. An exception during the checks is logged and gives
     * false. Example: CAMERA already granted gives false; CAMERA not granted gives true.
     */
    public static boolean requestPermissionsForActivity(Activity activity, int requestCode, String... perms) {
        boolean requested = false;
        try {
            if (!needsRuntimePermission()) return false;
            ArrayList<String> denied = findDeniedPermissions(activity, perms);
            if (!denied.isEmpty()) {
                requested = true;
                requestFromActivity(activity, requestCode, denied);
            }
        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }
        return requested;
    }

    /**
     * Same flow for a fragment: it checks against fragment.getContext(), and the result goes to
     * the fragment's own onRequestPermissionsResult.
     */
    public static boolean requestPermissionsForFragment(Fragment fragment, int requestCode, String... perms) {
        boolean requested = false;
        try {
            if (!needsRuntimePermission()) return false;
            ArrayList<String> denied = findDeniedPermissions(fragment.getContext(), perms);
            if (!denied.isEmpty()) {
                requested = true;
                requestFromFragment(fragment, requestCode, denied);
            }
        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }
        return requested;
    }

    /**
     * Keeps the caller's order. A denied permission listed twice appears twice, and empty input
     * gives an empty list.
     */
    public static ArrayList<String> findDeniedPermissions(Context context, String... perms) {
        ArrayList<String> denied = new ArrayList<>();
        for (String perm : perms) {
            if (PermissionChecker.checkSelfPermission(context, perm) != PermissionChecker.PERMISSION_GRANTED) {
                denied.add(perm);
            }
        }
        return denied;
    }

    public static void requestFromActivity(Activity activity, int requestCode, List<String> perms) {
        ActivityCompat.requestPermissions(activity, perms.toArray(new String[perms.size()]), requestCode);
    }

    public static void requestFromFragment(Fragment fragment, int requestCode, List<String> perms) {
        fragment.requestPermissions(perms.toArray(new String[perms.size()]), requestCode);
    }

    // XOR string decoder, alternating two key chars from the end
    public static String decodeText(Object obj) {
        String encoded = (String) obj;
        int len = encoded.length();
        char[] chars = new char[len];
        // For length 4, indices 3 and 1 use 0x73, and indices 2 and 0 use 0x68.
        for (int i = len - 1; i >= 0; i -= 2) {
            chars[i] = (char) (encoded.charAt(i) ^ 0x73);
            if (i - 1 >= 0) {
                chars[i - 1] = (char) (encoded.charAt(i - 1) ^ 0x68);
            } else {
                break;
            }
        }
        return new String(chars);
    }
}
