package com.nordenor.chat.module.story.post;

import com.nordenor.chat.Taps;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nordenor.chat.R;
import com.nordenor.chat.module.home.HomeActivity;
import com.nordenor.chat.module.story.StoryFlowFragment;
import com.nordenor.chat.module.story.StoryFlowFragmentTest;
import com.nordenor.chat.module.story.flow.origin.StoryListFragment;
import com.nordenor.chat.module.story.my.MyStoryFragment;
import com.nordenor.chat.utility.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import app.clicks.BackStoryDialog;
import app.session.CoinManager;
import app.session.SessionManager;
import app.session.SessionUtils;
import story.StoryModel;
import stubs.StubServers;

import static com.nordenor.chat.module.story.StoryFlowFragmentTest.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Posting: the story tab's post button takes a VIP user to the post screen; a text story and a story of two gallery pictures show on the my-story page. */
@RunWith(RobolectricTestRunner.class)
public class PostStoryActivityTest {

    /** The device's gallery: a picked picture's uri names a file of the app's cache (its _data column). */
    public static final class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{new File(getContext().getCacheDir(), uri.getLastPathSegment()).getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Taps the post button of the story tab, sends what the screen holds and hands its result back to Home. */
    private static void send(HomeActivity home, Intent post, PostStoryActivity screen) throws InterruptedException {
        idle(500);
        Taps.click(screen.findViewById(R.id.send));
        for (int i = 0; i < 150 && !screen.isFinishing(); i++) idle(100);
        assertTrue("the story was not posted", screen.isFinishing());
        shadowOf(home).receiveResult(post, Activity.RESULT_OK, null);
    }

    @Test
    public void vipPostsATextStoryAndATwoPictureStory() throws Exception {
        StoryFlowFragmentTest.signIn();
        HomeActivity home = StoryFlowFragmentTest.homeWithStories();
        // VIP is a purchase: in this test alone the stand-in holds the user as VIP; the next main info says so.
        StubServers.backend().userByJid(SessionUtils.getMyJid()).vip = true;
        SessionManager.get().fetchMainInfo(null);
        for (int i = 0; i < 100 && !CoinManager.isVip(); i++) idle(100);
        StoryListFragment stories = null;
        MyStoryFragment mine = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof StoryListFragment) stories = (StoryListFragment) f;
        for (Fragment f : StoryFlowFragmentTest.pages(home)) if (f instanceof MyStoryFragment) mine = (MyStoryFragment) f;

        Taps.click(stories.binding.backgroundImage);
        Intent post = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(PostStoryActivity.class.getName(), post.getComponent().getClassName());
        PostStoryActivity text = Robolectric.buildActivity(PostStoryActivity.class, post).setup().get();
        ((TextView) text.findViewById(R.id.edit_text)).setText("Hello stories");
        send(home, post, text);

        // Two pictures from the gallery and no text.
        Robolectric.setupContentProvider(Gallery.class, "media");
        Taps.click(stories.binding.backgroundImage);
        post = shadowOf(home).getNextStartedActivityForResult().intent;
        PostStoryActivity pictures = Robolectric.buildActivity(PostStoryActivity.class, post).setup().get();
        idle(500);
        assertFalse(pictures.findViewById(R.id.send).isEnabled());
        byte[][] bytes = {{1, 2, 3}, {4, 5, 6, 7}};
        for (int i = 0; i < 2; i++) {
            Files.write(new File(pictures.getCacheDir(), "picture" + i + ".jpg").toPath(), bytes[i]);
            // The gallery's answer to the picker (request 16) the screen starts.
            pictures.onActivityResult(16, Activity.RESULT_OK,
                    new Intent().setData(Uri.parse("content://media/external/images/media/picture" + i + ".jpg")));
            idle(500);
        }
        assertTrue(pictures.findViewById(R.id.send).isEnabled());
        // With pictures the Video button hides, and its word with it.
        assertFalse(pictures.findViewById(R.id.select_video_text).isShown());
        send(home, post, pictures);

        // The my-story page refreshes: the picture story, then the text story; the pictures' URLs serve their bytes.
        List<?> rows = mine.mAdapter.getItems();
        for (int i = 0; i < 100 && (rows.size() < 2 || !"Hello stories".equals(((StoryModel) rows.get(1)).getContent())); i++) idle(100);
        StoryModel newest = (StoryModel) rows.get(0);
        assertEquals("Hello stories", ((StoryModel) rows.get(1)).getContent());
        assertEquals(2, newest.getPictures().size());
        // The story list shows both too, newest first.
        StoryFlowFragment all = StoryFlowFragmentTest.page(home, "all");
        all.showEmptyRetry();
        for (int i = 0; i < 30 && !newest.getStoryId().equals(((StoryModel) all.mAdapter.getItems().get(0)).getStoryId()); i++) idle(100);
        assertEquals(newest.getStoryId(), ((StoryModel) all.mAdapter.getItems().get(0)).getStoryId());
        assertEquals("Hello stories", ((StoryModel) all.mAdapter.getItems().get(1)).getContent());
        for (int i = 0; i < 2; i++) {
            try (InputStream in = new URL(newest.getPictures().get(i)).openStream()) {
                assertArrayEquals(bytes[i], in.readAllBytes());
            }
        }
    }

    @Test
    public void backWithOnePictureAsksBeforeDroppingIt() throws Exception {
        StoryFlowFragmentTest.signIn();
        Robolectric.setupContentProvider(Gallery.class, "media");
        PostStoryActivity screen = Robolectric.buildActivity(PostStoryActivity.class).setup().get();
        idle(500);
        Files.write(new File(screen.getCacheDir(), "picture0.jpg").toPath(), new byte[]{1, 2, 3});
        screen.onActivityResult(16, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/picture0.jpg")));
        idle(500);
        assertTrue(screen.findViewById(R.id.send).isEnabled());

        // One picture and no text: back asks before the picture is dropped, and the screen stays.
        Taps.click(screen.findViewById(R.id.back));
        idle(500);
        assertFalse(screen.isFinishing());
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("DeleteStoryDialog") instanceof BackStoryDialog);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes as a device does
    public void aFileThatIsNoPictureGivesNoThumbnail() throws Exception {
        File notAPicture = File.createTempFile("picture", ".jpg");
        Files.write(notAPicture.toPath(), new byte[]{1, 2, 3});
        assertNull(FileUtils.createPictureThumbnail(notAPicture.getPath(), notAPicture.getParent() + "/"));
    }
}
