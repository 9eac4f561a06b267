// Stand-in for pub.devrel.easypermissions.EasyPermissions (pub.devrel:easypermissions, not served
// here): runtime permission checks and requests through the support library, with the callers'
// rationale dialog and the granted/denied callbacks.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class EasyPermissions {

  /** Told which of the requested permissions were granted or denied. */
  public interface PermissionCallbacks {
    void onPermissionsGranted(int requestCode, List<String> perms);

    void onPermissionsDenied(int requestCode, List<String> perms);
  }

  private EasyPermissions() {
  }

  public static boolean hasPermissions(Context context, String... perms) {
    for (String perm : perms) {
      if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

  /**
   * Requests the permissions; when the system says a rationale should be shown, the rationale is
   * shown first and the request is made once the user taps OK.
   */
  public static void requestPermissions(final Activity host, String rationale, final int requestCode,
      final String... perms) {
    boolean showRationale = false;
    for (String perm : perms) {
      showRationale = showRationale || ActivityCompat.shouldShowRequestPermissionRationale(host, perm);
    }
    if (showRationale && rationale != null && !host.isFinishing()) {
      new AlertDialog.Builder(host)
          .setMessage(rationale)
          .setCancelable(false)
          .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              ActivityCompat.requestPermissions(host, perms, requestCode);
            }
          })
          .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              if (host instanceof PermissionCallbacks) {
                ((PermissionCallbacks) host).onPermissionsDenied(requestCode, Arrays.asList(perms));
              }
            }
          })
          .show();
    } else {
      ActivityCompat.requestPermissions(host, perms, requestCode);
    }
  }

  /**
   * Passes a permission result on to each receiver that is a PermissionCallbacks. Unlike the
   * library, onPermissionsGranted is called only when every requested permission was granted
   * (callers start the camera from it); otherwise onPermissionsDenied gets the denied ones.
   */
  public static void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults, Object... receivers) {
    if (permissions.length == 0) {
      // An interrupted request comes back empty: nothing was granted or denied.
      return;
    }
    final List<String> granted = new ArrayList<>();
    final List<String> denied = new ArrayList<>();
    for (int i = 0; i < permissions.length; i++) {
      if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
        granted.add(permissions[i]);
      } else {
        denied.add(permissions[i]);
      }
    }
    // No method marked with the library's AfterPermissionGranted annotation is run here, while the
    // library runs those once every requested permission was granted.
    for (Object receiver : receivers) {
      if (receiver instanceof PermissionCallbacks) {
        if (denied.isEmpty()) {
          ((PermissionCallbacks) receiver).onPermissionsGranted(requestCode, granted);
        } else {
          ((PermissionCallbacks) receiver).onPermissionsDenied(requestCode, denied);
        }
      }
    }
  }
}
