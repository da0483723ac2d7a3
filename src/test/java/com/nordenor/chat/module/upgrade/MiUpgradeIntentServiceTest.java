/*
 * Robolectric tests that sign in against the backend started by StubServers, then change that
 * backend's update offer and run MiUpgradeIntentService to see which screen or notification it
 * produces. The offer object is shared state: the backend is started once per JVM and keeps it
 * between tests, so each test edits it and @After puts it back. The helper check() starts the
 * service and polls the main looper until an activity start is recorded.
 */
package com.nordenor.chat.module.upgrade;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.nordenor.chat.module.api.ApiProvider;
import com.nordenor.chat.module.api.RequestParams;
import com.nordenor.chat.module.api.protocol.nano.VCProto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session.SessionManager;
import stubs.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update check offers what the stand-in's data names: the upgrade dialog, the migrate dialog, the notification. */
@RunWith(RobolectricTestRunner.class)
public class MiUpgradeIntentServiceTest {
    /**
     * The same UpdateResponse object the backend answers update_version from, so edits here change
     * what the service is offered on its next request.
     */
    private VCProto.UpdateResponse offer;

    @Before
    public void signIn() {
        // startAll starts the servers only on its first call in the JVM, but it installs the
        // billing service into each test's new Application on every call.
        StubServers.startAll();
        // A new openId on each run means the login finds no earlier account and creates one. The
        // saved session gives the service's requests a jid and token the backend accepts;
        // update_version needs a signed-in user.
        SessionManager.get().saveUserInfo(ApiProvider.INSTANCE.requestLogin(
                RequestParams.create().put("openId", "device-" + System.nanoTime())).blockingFirst().userInfo);
        offer = StubServers.backend().update;
        // The backend includes selfUpdate only when the client's versionCode is below this value,
        // so 30 has to exceed the app's own version code.
        offer.selfUpdate.versionCode = 30;
        offer.selfUpdate.versionName = "3.0";
        offer.selfUpdate.description = "Clearer calls";
        // The second test expects the notification's tap to open exactly this URL.
        offer.selfUpdate.downloadURL = "https://play.google.com/store/apps/details?id=com.nordenor.chat";
    }

    @After
    public void noOffer() {
        // The offer outlives the test, so it is reset here. With versionCode 0, no client version
        // is below it, so no self update is offered to later tests.
        offer.selfUpdate.versionCode = 0;
        offer.selfUpdate.displayType = 1;
        offer.selfUpdate.ifForceUpgrade = false;
        offer.isMigrate = false;
        offer.migrateInfo = null;
    }

    /** Runs the update check as HomeActivity starts it, until it starts a screen. */
    private static Intent check() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The loop allows up to 300 rounds of 20 ms (about 6 s). Each round runs the pending
        // main-looper tasks and then checks for a started activity; it returns null if none is
        // seen.
        Robolectric.buildService(MiUpgradeIntentService.class).create().startCommand(0, 1);
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void aForcedUpgradeAndAMoveToAnotherAppOpenTheirDialogs() throws Exception {
        // With displayType 0 and the force flag set, the check is expected to open
        // MiUpgradeDialogActivity and pass the flag and description as extras.
        offer.selfUpdate.displayType = 0;
        offer.selfUpdate.ifForceUpgrade = true;
        Intent dialog = check();
        assertEquals(MiUpgradeDialogActivity.class.getName(), dialog.getComponent().getClassName());
        assertTrue(dialog.getBooleanExtra("update_info_isforceupgrade", false));
        assertEquals("Clearer calls", dialog.getStringExtra("update_info_description"));

        // selfUpdate is still offered here, so this second check shows that a migrate offer wins
        // over the upgrade dialog.
        offer.isMigrate = true;
        offer.migrateInfo = new VCProto.MigrateInfo();
        offer.migrateInfo.appName = "Nordenor 2";
        offer.migrateInfo.description = "We moved";
        offer.migrateInfo.pkgName = "com.nordenor.chat2";
        offer.migrateInfo.downloadURL = "https://play.google.com/store/apps/details?id=com.nordenor.chat2";
        dialog = check();
        assertEquals(MiMigrateDialogActivity.class.getName(), dialog.getComponent().getClassName());
        assertEquals("com.nordenor.chat2", dialog.getStringExtra("update_info_pkgname"));
    }

    @Test
    public void theNotificationsTapOpensTheStorePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // com.android.vending is registered with the shadow package manager before the check runs.
        // The notification's tap is then expected to fire an ACTION_VIEW on downloadURL.
        shadowOf(app.getPackageManager()).installPackage(store);
        check();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // 2333 is the id the update notification is expected to be posted under.
        Notification notification = shadowOf(manager).getNotification(2333);

        notification.contentIntent.send();
        // send() fires the notification's PendingIntent. Idling the main looper lets Robolectric
        // record the activity it starts.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(offer.selfUpdate.downloadURL, opened.getDataString());
    }
}
