/*
 * Handles the Update screen's update button. Each click asks the Play update service for the
 * current update info, and opens the store listing through the activity's openStore only when an
 * update is available and an immediate install is allowed.
 */
package com.calrodor.Byte.GurbaniSchoolSundarGutka;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import android.view.View;

class UpdateClickListener implements View.OnClickListener {
    final Update activity;

    UpdateClickListener(Update act) {
        super();
        activity = act;
    }

    private void handleUpdateInfo(AppUpdateManager manager, AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                activity.openStore(manager);
            }
        }
    }

    @Override
    public void onClick(View v) {
        AppUpdateManager manager = AppUpdateManagerFactory.create(activity);
        // The lambda captures the manager so the same instance reaches handleUpdateInfo; nothing
        // happens if the query fails or no qualifying update is found.
        manager.getAppUpdateInfo().addOnSuccessListener(info -> UpdateClickListener.this.handleUpdateInfo(manager, info));
    }
}
