/*
 * Dispatches a row click by type to one of six handlers, passing along the row's position: a city
 * group, profile radio group, playback speed list, language adapter, settings adapter, or the
 * rating dialog for any type other than 0 to 4.
 */
package com.nordenor.chat.ui.widgets;

import android.view.View;

import app.discovery.LanguageAdapter;
import app.dialog2.RatingDialogFragment;
import app.ui.settings.SettingsAdapter;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class SwitchClickListener implements View.OnClickListener {
    public final int type;
    public final Object data;
    public final int position;

    /**
     * Parameters arrive as position, type, data, in a different order from the fields; swapping
     * the two ints routes the click wrongly.
     */
    public SwitchClickListener(int position, int type, Object data) {
        this.type = type;
        this.data = data;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Each handler gets data cast to its own class, so a mismatch throws
                // ClassCastException on click.
                CityGroupView.removeCity((CityGroupView) this.data, this.position, view);
                return;
            case 1:
                ProfileRadioGroup.onRadioItemClick((ProfileRadioGroup) this.data, this.position, view);
                return;
            case 2:
                // Applies the chosen playback speed and closes the settings popup.
                com.google.android.exoplayer2.ui.i0_2 speedAdapter = (com.google.android.exoplayer2.ui.i0_2) this.data;
                int selectedIndex = speedAdapter.c;
                int clickedIndex = this.position;
                StyledPlayerControlView styledPlayerControlView = speedAdapter.d;
                // Clicking the already selected index skips setPlaybackSpeed but still dismisses
                // the popup.
                if (clickedIndex != selectedIndex) {
                    // An entry of 150 becomes 1.5f.
                    styledPlayerControlView.setPlaybackSpeed(speedAdapter.b[clickedIndex] / 100.0f);
                }
                styledPlayerControlView.settingsWindow.dismiss();
                return;
            case 3:
                LanguageAdapter.onItemClick((LanguageAdapter) this.data, this.position, view);
                return;
            case 4:
                SettingsAdapter.handleItemClick((SettingsAdapter) this.data, this.position, view);
                return;
            default:
                RatingDialogFragment.onStarClick((RatingDialogFragment) this.data, this.position, view);
                return;
        }
    }
}
