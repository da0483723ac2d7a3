package com.nordenor.chat.module.register;

import com.nordenor.chat.Taps;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.avatar.CheckFaceDialogFragment;
import app.avatar.RegisterAvatarFragment;
import app.session.SessionManager;
import com.bumptech.glide.request.Request;
import com.nordenor.chat.R;
import com.nordenor.chat.module.api.ApiProvider;
import com.nordenor.chat.module.api.RequestParams;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.home.HomeActivity;
import com.nordenor.chat.module.mine.MineViewerFragment;
import com.nordenor.chat.module.story.post.PostStoryActivity;
import com.nordenor.chat.module.splash.SplashActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;
import stubs.StubServers;
import stubs.backend.BackendStandIn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The register screen's avatar step checks the picture's face (no face: "Upload again" offers the photo choice) and submits the profile, then Home opens (and shows the avatar; her post screen shows her name). */
@RunWith(RobolectricTestRunner.class)
// The face check reads the decoded picture's pixels.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
            // An empty 400 by 400 bitmap written as JPEG gives a uniform picture with no face, so
            // the check must fail.
            Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        avatar.setPhotoFile(photo);
        // Delivered to the activity as the crop result; the loop then waits for the face-check
        // dialog to be added.
        register.onActivityResult(6709, Activity.RESULT_OK, new Intent());
        for (int i = 0; i < 300 && register.getSupportFragmentManager().findFragmentByTag("CheckFaceDialogFragment") == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // "Upload again" offers the photo choice again.
        Taps.click(((CheckFaceDialogFragment) register.getSupportFragmentManager().findFragmentByTag("CheckFaceDialogFragment")).getBinding().confirmText);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(register.getSupportFragmentManager().findFragmentByTag("ChoosePhotoDialogFragment"));

        // descriptionText submits without a new picture; the loop drains posted work until a
        // started activity shows up.
        Taps.click(avatar.binding.descriptionText);
        Intent home = null;
        for (int i = 0; i < 300 && home == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            home = shadowOf(register).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        BackendStandIn.User stored = StubServers.backend().userByJid(user.jid);
        assertEquals("Robin", stored.vcard.nickName);
        // 2 is the gender passed to newInstance, stored unchanged.
        assertEquals(2, stored.vcard.gender);
        assertEquals("2000-05-01", stored.vcard.birthday);
    }

    /**
     * Taps a gender option and Next, runs half a second of looper time so the age step is
     * committed, and returns the gender found in the age step's arguments.
     */
    private static int genderAtAgeStep(FragmentManager fm, int choice) {
        View step = fm.findFragmentByTag("RegisterGenderFragment").requireView();
        Taps.click(step.findViewById(choice));
        Taps.click(step.findViewById(R.id.next_step));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return fm.findFragmentByTag("RegisterAgeFragment").requireArguments().getInt("gender");
    }

    @Test
    public void pickedGenderAndShownAgeReachTheNextSteps() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Half a second of looper time lets the first step settle before the name is typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ((TextView) register.findViewById(R.id.et_id)).setText("Mia");
        Taps.click(register.findViewById(R.id.next_step));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        FragmentManager fm = register.getSupportFragmentManager();

        // Female reaches the age step as 2; popping the back stack returns to the gender step, so
        // the male pick is then seen as 1.
        assertEquals(2, genderAtAgeStep(fm, R.id.ll_female));
        fm.popBackStackImmediate();
        assertEquals(1, genderAtAgeStep(fm, R.id.ll_male));

        // Next without a pick submits the age the step shows (18), not a fixed date.
        View age = fm.findFragmentByTag("RegisterAgeFragment").requireView();
        assertEquals("18", ((TextView) age.findViewById(R.id.tv_choose_birth)).getText().toString());
        Taps.click(age.findViewById(R.id.next_step));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        String birth = fm.findFragmentByTag("RegisterAvatarFragment").requireArguments().getString("birth");
        // Only the birth year is compared: the first four characters of the date must be the
        // current year minus 18.
        assertEquals(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 18, Integer.parseInt(birth.substring(0, 4)));
    }

    @Test
    public void aPictureWithAFaceIsUploadedAndSubmittedAsTheAvatar() throws Exception {
        StubServers.startAll();
        // A new user: the launcher signs in and opens the register screen.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash sign-in creates a new user; up to 300 short idles are allowed for it to start
        // its next screen.
        for (int i = 0; i < 300 && shadowOf(splash).peekNextStartedActivity() == null; i++) idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        // The register screen is built from the intent the splash started, so it gets any extras
        // that intent carries.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        RegisterAvatarFragment avatar = RegisterAvatarFragment.newInstance(true, "Robin", 2, "2000-05-01");
        register.getSupportFragmentManager().beginTransaction().add(R.id.fragment, avatar, "RegisterAvatarFragment").commitNow();

        // The crop wrote a photo of a face (cut from messi5.jpg of Debian's opencv-doc, made smaller).
        File photo = File.createTempFile("avatar", ".jpg", register.getCacheDir());
        try (InputStream in = getClass().getResourceAsStream("/face.jpg")) {
            Files.copy(in, photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        avatar.setPhotoFile(photo);
        register.onActivityResult(6709, Activity.RESULT_OK, new Intent());
        for (int i = 0; i < 300 && avatar.getAvatarSource() == null; i++) idle();
        assertNotNull(avatar.getAvatarSource());

        // nameText submits the profile with the uploaded avatar.
        Taps.click(avatar.binding.nameText);
        Intent home = null;
        for (int i = 0; i < 300 && home == null; i++) {
            idle();
            home = shadowOf(register).getNextStartedActivity();
        }
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        BackendStandIn.User stored = StubServers.backend().userByJid(SessionManager.get().getUserInfo().jid);
        assertEquals(avatar.getAvatarSource(), stored.vcard.avatarUrl);
        // Fetches the stored URL and compares its bytes with the local photo, so the upload must
        // have sent the file unchanged.
        try (InputStream served = new URL(stored.vcard.avatarUrl).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), served.readAllBytes());
        }

        // Home's Me tab shows the new avatar (Home's animations run only as the clock moves).
        ShadowChoreographer.setPaused(true);
        // Home is built from the intent the register screen started.
        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        Request shown = null;
        // Each round advances the looper by 100 ms and looks for the Me tab's avatar view. Glide
        // keeps the view's current request in the glide_custom_view_target_tag tag, and the loop
        // stops once that request is complete.
        for (int i = 0; i < 100 && (shown == null || !shown.isComplete()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            for (Fragment f : homeActivity.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineViewerFragment && f.getView() != null && f.getView().findViewById(R.id.iv_avatar) != null) {
                    shown = (Request) f.getView().findViewById(R.id.iv_avatar).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
                }
            }
        }
        assertTrue(shown.isComplete());
        // The request's private model field, read by reflection, holds what Glide loaded and must
        // be the stored avatar URL.
        assertEquals(stored.vcard.avatarUrl, ReflectionHelpers.getField(shown, "model"));

        // Her post screen shows the name she gave.
        for (int i = 0; i < 100 && (SessionManager.get().getUserProfile() == null || !"Robin".equals(SessionManager.get().getUserProfile().getName())); i++) idle();
        // The wait above lets the session profile carry the registered name before the post screen
        // reads it.
        PostStoryActivity post = Robolectric.buildActivity(PostStoryActivity.class).setup().get();
        assertEquals("Robin", ((TextView) post.findViewById(R.id.name)).getText().toString());
    }

    /**
     * One short wait: runs posted main-thread work, then sleeps 20 ms so background threads can
     * post back.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
    }
}
