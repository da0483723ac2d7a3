/*
 * Starts itself with the picture URL and a transition name as intent extras, using a
 * shared-element animation from the tapped view when the caller is an Activity. onCreate gives its
 * image view that same transition name and loads the URL into it, so the two views can be paired
 * for the animation. A tap on the picture finishes through the transition.
 */
package com.nordenor.chat.module.display;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import com.nordenor.chat.R;
import com.nordenor.chat.utility.ImageLoader;

/**
 * Shows a chat picture full screen, growing out of the tapped message's picture; a tap closes it.
 */
public class MiDisplayPictureActivity extends AppCompatActivity {
    /**
     * Intent extra keys written by launchWithTransition and read back in onCreate.
     */
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TRANSITION = "transition_name";

    public static void launchWithTransition(Context context, View view, String transitionName, String url) {
        Intent intent = new Intent(context, MiDisplayPictureActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TRANSITION, transitionName);
        // A scene transition needs both an Activity and the view to grow from. Any other context,
        // or a null view, falls back to a plain start with FLAG_ACTIVITY_NEW_TASK, which starting
        // an activity from outside an Activity requires.
        if (context instanceof Activity && view != null) {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, view, transitionName);
            ActivityCompat.startActivity(context, intent, options.toBundle());
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_picture);
        ImageView image = findViewById(R.id.image);
        // This name must equal the one passed to makeSceneTransitionAnimation, otherwise the
        // shared-element transition cannot match the two views.
        ViewCompat.setTransitionName(image, getIntent().getStringExtra(EXTRA_TRANSITION));
        ImageLoader.loadImage(image, getIntent().getStringExtra(EXTRA_URL));
        // After a transition start, this plays the animation in reverse before closing.
        image.setOnClickListener(v -> supportFinishAfterTransition());
    }
}
