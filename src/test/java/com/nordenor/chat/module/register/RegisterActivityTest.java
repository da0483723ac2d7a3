package com.nordenor.chat.module.register;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import app.avatar.RegisterAvatarFragment;
import app.session.SessionManager;
import com.nordenor.chat.R;
import com.nordenor.chat.module.api.ApiProvider;
import com.nordenor.chat.module.api.RequestParams;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.home.HomeActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.StubServers;
import stubs.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** J3: the register screen's avatar step checks the picture's face and submits the profile, then Home opens. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void aPictureWithoutAFaceGetsTheDialogAndSkippingStoresTheProfileAndOpensHome() throws Exception {
        StubServers.startAll();
        VCProto.UserInfo user = ApiProvider.INSTANCE.requestLogin(
                RequestParams.create().put("openId", "device-" + System.nanoTime())).blockingFirst().userInfo;
        SessionManager.get().saveUserInfo(user);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        RegisterAvatarFragment avatar = RegisterAvatarFragment.newInstance(true, "Robin", 2, "2000-05-01");
        register.getSupportFragmentManager().beginTransaction().add(R.id.fragment, avatar, "RegisterAvatarFragment").commitNow();

        // The crop (request 6709) wrote a picture without a face into the step's photo file.
        File photo = File.createTempFile("avatar", ".jpg", register.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        avatar.setPhotoFile(photo);
        register.onActivityResult(6709, Activity.RESULT_OK, new Intent());
        for (int i = 0; i < 300 && register.getSupportFragmentManager().findFragmentByTag("CheckFaceDialogFragment") == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(register.getSupportFragmentManager().findFragmentByTag("CheckFaceDialogFragment"));

        avatar.binding.descriptionText.performClick();
        Intent home = null;
        for (int i = 0; i < 300 && home == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            home = shadowOf(register).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        BackendStandIn.User stored = StubServers.backend().userByJid(user.jid);
        assertEquals("Robin", stored.vcard.nickName);
        assertEquals(2, stored.vcard.gender);
        assertEquals("2000-05-01", stored.vcard.birthday);
    }

    private static int genderAtAgeStep(FragmentManager fm, int choice) {
        View step = fm.findFragmentByTag("RegisterGenderFragment").requireView();
        step.findViewById(choice).performClick();
        step.findViewById(R.id.next_step).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return fm.findFragmentByTag("RegisterAgeFragment").requireArguments().getInt("gender");
    }

    @Test
    public void pickedGenderReachesTheAgeStep() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ((TextView) register.findViewById(R.id.et_id)).setText("Mia");
        register.findViewById(R.id.next_step).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        FragmentManager fm = register.getSupportFragmentManager();

        assertEquals(2, genderAtAgeStep(fm, R.id.ll_female));
        fm.popBackStackImmediate();
        assertEquals(1, genderAtAgeStep(fm, R.id.ll_male));
    }
}
