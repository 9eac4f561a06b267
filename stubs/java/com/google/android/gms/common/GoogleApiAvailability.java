// Stand-in for com.google.android.gms.common.GoogleApiAvailability (Google Play services base, not
// served here). The stand-in GCM (InstanceID) always works, so Play services always count as
// available; the error-dialog members only exist for the callers' error paths.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class GoogleApiAvailability {
  public static final int SUCCESS = 0;

  private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

  public static GoogleApiAvailability getInstance() {
    return INSTANCE;
  }

  /**
   * Always SUCCESS in this stub; the real method checks the Play services app installed on the
   * device.
   */
  public int isGooglePlayServicesAvailable(Context context) {
    return SUCCESS;
  }

  public boolean isUserResolvableError(int errorCode) {
    return errorCode != SUCCESS;
  }

  public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
    return new AlertDialog.Builder(activity)
        .setMessage("Google Play services error " + errorCode)
        .setPositiveButton(android.R.string.ok, null)
        .create();
  }
}
