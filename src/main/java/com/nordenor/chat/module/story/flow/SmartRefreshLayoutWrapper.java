/*
 * Extends SmartRefreshLayout so that, right after either constructor runs, the refresh header and
 * footer that exist at that moment get their backgrounds painted with the story divider color
 * through the layout's RefreshKernel. The work happens only at construction; a header or footer
 * set later is left unpainted.
 */
package com.nordenor.chat.module.story.flow;

import android.content.Context;
import android.util.AttributeSet;

import com.nordenor.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;

public final class SmartRefreshLayoutWrapper extends SmartRefreshLayout {
    public SmartRefreshLayoutWrapper(Context context) {
        super(context);
        // Called after super() so that mKernel and any default header or footer are already set.
        this.updateKernel();
    }


    // Paints the footer and header backgrounds with the story divider color.
    private final void updateKernel() {
        RefreshFooter refreshFooter = this.getRefreshFooter();

        // A missing footer is skipped, so a layout without one does not throw.
        if (refreshFooter != null) {
            RefreshKernel kernel = this.mKernel;
            // The color is read from resources on each call; R.color.story_divider must exist.
            int color = this.getResources().getColor(R.color.story_divider);
            kernel.requestDrawBackgroundFor(refreshFooter, color);
        }

        RefreshHeader refreshheaderHeader = this.getRefreshHeader();
        if (refreshheaderHeader != null) {
            RefreshKernel headerKernel = this.mKernel;
            int headerColor = this.getResources().getColor(R.color.story_divider);
            headerKernel.requestDrawBackgroundFor(refreshheaderHeader, headerColor);
        }

    }

    public SmartRefreshLayoutWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attribute constructor applies the same coloring once the superclass has read the XML
        // attributes.
        this.updateKernel();
    }
}
