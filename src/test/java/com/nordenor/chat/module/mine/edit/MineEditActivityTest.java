package com.nordenor.chat.module.mine.edit;

import com.nordenor.chat.Taps;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.nordenor.chat.R;
import com.nordenor.chat.module.api.ApiProvider;
import com.nordenor.chat.module.api.RequestParams;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.home.HomeActivity;
import com.nordenor.chat.utility.WordFilterManager;
import com.nordenor.chat.module.story.StoryFlowFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Calendar;

import app.config.ConfigStore;
import app.flags.MineEditGenderFragment;
import app.flags.MineEditNameFragment;
import app.flags.UserEditFragment;
import app.session.SessionManager;
import stubs.StubServers;
import stubs.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile editor refuses a name with a word of the server's lists; it saves female and a birthday, or an avatar, at the stand-in (the other fields kept) and shows them again. */
@RunWith(RobolectricTestRunner.class)
public class MineEditActivityTest {

    /**
     * Builds a new editor activity and returns the fragment it registered under the tag
     * MineUserEditFragment. Calling it a second time gives a new activity, which the first test
     * uses to see the saved values loaded again.
     */
    private static UserEditFragment open() throws InterruptedException {
        MineEditActivity activity = Robolectric.buildActivity(MineEditActivity.class).setup().get();
        UserEditFragment edit = (UserEditFragment) activity.getSupportFragmentManager().findFragmentByTag("MineUserEditFragment");
        // The birthday item takes clicks once the main info (server time) arrived.
        for (int i = 0; i < 300 && !edit.binding.firstItem.hasOnClickListeners(); i++) {
            // Each round runs the posted main-thread work, then sleeps 20 ms so answers from
            // background threads can post back. At most 300 rounds are run, about six seconds of
            // sleeping.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return edit;
    }

    @Test
    public void femaleAndThePickedBirthdayAreSavedAndShownAgain() throws Exception {
        StubServers.startAll();
        VCProto.UserInfo user = ApiProvider.INSTANCE.requestLogin(
                RequestParams.create().put("openId", "device-" + System.nanoTime())).blockingFirst().userInfo;
        SessionManager.get().saveUserInfo(user);
        BackendStandIn.User stored = StubServers.backend().userByJid(user.jid);
        // A preset avatar that a save touching only gender and birthday must leave as it is.
        stored.vcard.avatarUrl = "http://127.0.0.1:1/avatar.jpg";
        UserEditFragment edit = open();

        // The second row opens the gender picker; idling commits its fragment so it can be found
        // by tag.
        Taps.click(edit.binding.secondItem);
        shadowOf(Looper.getMainLooper()).idle();
        Taps.click(((MineEditGenderFragment) edit.getParentFragmentManager().findFragmentByTag("MineEditGenderFragment"))
                .mDataBinding.femaleText);
        // The first row opens the age picker, which likewise needs an idle before its tag lookup.
        Taps.click(edit.binding.firstItem);
        shadowOf(Looper.getMainLooper()).idle();
        // The age picker starts at 18; confirming picks it.
        Taps.click(((DialogFragment) edit.getParentFragmentManager().findFragmentByTag("RegisterAgeFragment"))
                .requireView().findViewById(R.id.done));
        Taps.click(edit.binding.firstValue);
        for (int i = 0; i < 300 && stored.vcard.gender == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // 2 is the gender value stored for the female pick.
        assertEquals(2, stored.vcard.gender);
        // The stored birthday must start with the current year minus 18 and a dash; the stored
        // value is the failure message, so a mismatch shows what was saved.
        assertTrue(stored.vcard.birthday, stored.vcard.birthday.startsWith((Calendar.getInstance().get(Calendar.YEAR) - 18) + "-"));
        // The avatar, not changed in this save, stays.
        assertEquals("http://127.0.0.1:1/avatar.jpg", stored.vcard.avatarUrl);

        edit = open();
        for (int i = 0; i < 300 && !stored.vcard.birthday.equals(edit.binding.firstItem.getRightTextView().getText().toString()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Gender is compared with the localized female string, so the row must show a label and
        // not the stored number.
        assertEquals(edit.getString(R.string.female), edit.binding.secondItem.getRightTextView().getText().toString());
        assertEquals(stored.vcard.birthday, edit.binding.firstItem.getRightTextView().getText().toString());
    }

    @Test
    public void aListedWordIsNotAllowedAsTheName() throws Exception {
        // Uses the story tests' sign-in helper to get the signed-in user whose profile the editor
        // loads.
        StoryFlowFragmentTest.signIn();
        // Home loads the word lists main info names (the stand-in lists "whatsapp"); its animations run only as the clock moves.
        ShadowChoreographer.setPaused(true);
        // The finally block unpauses the choreographer, so the paused frame clock is not left set
        // when the test ends.
        try {
            Robolectric.buildActivity(HomeActivity.class).setup();
            // Polls until the word-list version preference is no longer 0, its default, which
            // marks that Home has stored the lists.
            for (int i = 0; i < 300 && ConfigStore.getInstance().prefs.getInt(WordFilterManager.KEY_WORD_VERSION, 0) == 0; i++) StoryFlowFragmentTest.idle(100);
            UserEditFragment edit = open();
            // Gives the editor time to show before the name row is tapped.
            StoryFlowFragmentTest.idle(500);
            Taps.click(edit.binding.thirdItem);
            StoryFlowFragmentTest.idle(500);
            // The name editor is found by type, not by tag, taking the first match.
            MineEditNameFragment editor = (MineEditNameFragment) edit.getParentFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof MineEditNameFragment).findFirst().get();
            View name = editor.requireView();
            ((TextView) name.findViewById(R.id.et_id)).setText("Mia WhatsApp");
            // The toolbar keeps its title; the counter under the field counts the letters.
            assertEquals("Name", Taps.reachable(editor.binding.titleText).getText().toString());
            // 12 is the length of the text set above, the space included.
            assertEquals("12", Taps.reachable(editor.binding.countText).getText().toString());
            // Done submits the name; the loop waits up to 50 rounds of 100 ms for the refusal
            // label to become visible.
            Taps.click(name.findViewById(R.id.tv_done));
            for (int i = 0; i < 50 && name.findViewById(R.id.tv_sensitive).getVisibility() != View.VISIBLE; i++) StoryFlowFragmentTest.idle(100);
            // A further idle, so the label's text is read only after the remaining posted work has
            // run.
            StoryFlowFragmentTest.idle(200);
            TextView refused = Taps.reachable(name.findViewById(R.id.tv_sensitive));
            assertEquals("This name is not allowed", refused.getText().toString());
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    @Test
    public void theNameEditorOpensAgainAfterANameWasTaken() throws Exception {
        StoryFlowFragmentTest.signIn();
        UserEditFragment edit = open();
        Taps.click(edit.binding.thirdItem);
        StoryFlowFragmentTest.idle(500);
        MineEditNameFragment editor = (MineEditNameFragment) edit.getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineEditNameFragment).findFirst().get();
        ((TextView) editor.requireView().findViewById(R.id.et_id)).setText("Mia");
        // Done on an accepted name closes the editor; the loop waits until the fragment is no
        // longer added.
        Taps.click(editor.requireView().findViewById(R.id.tv_done));
        for (int i = 0; i < 50 && editor.isAdded(); i++) StoryFlowFragmentTest.idle(100);
        // The third row now shows the accepted name.
        assertEquals("Mia", edit.binding.thirdItem.getRightTextView().getText().toString());

        // A second visit shows the editor again, empty, until the person is done with it.
        Taps.click(edit.binding.thirdItem);
        // A longer idle than on the first visit before looking for the editor again.
        StoryFlowFragmentTest.idle(1000);
        // orElse(null) turns a missing editor into the assertNotNull failure below instead of a
        // NoSuchElementException.
        MineEditNameFragment again = (MineEditNameFragment) edit.getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineEditNameFragment).findFirst().orElse(null);
        assertNotNull(again);
        assertEquals("Name", Taps.reachable(again.binding.titleText).getText().toString());
    }

    /**
     * Native graphics mode gives decoded bitmaps real pixels, which the face check needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureWithAFaceIsUploadedAndSavedAsTheAvatar() throws Exception {
        StoryFlowFragmentTest.signIn();
        BackendStandIn.User stored = StubServers.backend().userByJid(SessionManager.get().getUserInfo().jid);
        // A preset birthday that the avatar-only save must leave unchanged.
        stored.vcard.birthday = "1999-04-03";
        UserEditFragment edit = open();
        // A person taps the avatar, which enables Save, and picks a picture from the album.
        Taps.click(edit.binding.headImage);
        // Idling commits the photo-choice dialog so it can be found by tag.
        shadowOf(Looper.getMainLooper()).idle();
        Taps.click(((DialogFragment) edit.getParentFragmentManager().findFragmentByTag("ChoosePhotoDialogFragment"))
                .requireView().findViewById(R.id.ll_album));
        shadowOf(Looper.getMainLooper()).idle();
        // The crop wrote a photo of a face (cut from messi5.jpg of Debian's opencv-doc, made smaller).
        File photo = File.createTempFile("avatar", ".jpg", edit.requireContext().getCacheDir());
        // Copies the face.jpg test resource into the app's cache so the editor reads a real file.
        try (InputStream in = getClass().getResourceAsStream("/face.jpg")) {
            Files.copy(in, photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // The photo file is set before the result is delivered, because the result handler works
        // on that file.
        edit.setPhotoFile(photo);
        ((MineEditActivity) edit.requireActivity()).onActivityResult(6709, Activity.RESULT_OK, new Intent());
        // getAvatarUrl stays null until the upload has answered, so the loop waits for a value.
        for (int i = 0; i < 300 && edit.getAvatarUrl() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(edit.getAvatarUrl());

        Taps.click(edit.binding.firstValue);
        for (int i = 0; i < 300 && !edit.getAvatarUrl().equals(stored.vcard.avatarUrl); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(edit.getAvatarUrl(), stored.vcard.avatarUrl);
        // The birthday, not changed in this save, stays.
        assertEquals("1999-04-03", stored.vcard.birthday);
    }
}
