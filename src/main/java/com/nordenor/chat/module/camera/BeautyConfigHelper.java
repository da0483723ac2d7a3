/*
 * Holds one eagerly created shared instance and a static routine that reorders BeautyInfo records
 * by a list of names.
 */
package com.nordenor.chat.module.camera;

import android.text.TextUtils;

import com.nordenor.chat.model.BeautyInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BeautyConfigHelper {
    private static final String CONFIGURATION_NAME = "beauty_config.json";
    public static final String ORIGINAL_FILTER_NAME = "Original";
    private static final String THUMB_PNG_NAME = "thumbnail.png";

    private static final BeautyConfigHelper ourInstance = new BeautyConfigHelper();

    public static BeautyConfigHelper getInstance() {
        return ourInstance;
    }

    private static final String FILTER_TYPE = "filter";
    private static final String STICKER_TYPE = "sticker";

    private static final int STICKER_CATEGORY_TYPE = 0;

    /**
     * Works on record in place. originList is walked from its end, and each matching record is
     * removed and put at the head of tmp, so tmp ends up in originList order. Example: names [B,
     * A] and records [A, C, B] give tmp [B, A] and a result of [B, A, C]. Several records with one
     * name all move, and a repeated name matches nothing the second time.
     */
    public static void reorderByName(List originList, ArrayList record) {
        if (record.size() <= 0) return;

        ArrayList tmp = new ArrayList();

        for (int loop = originList.size() - 1; loop >= 0; loop--) {
            for (Iterator item = record.iterator(); item.hasNext(); ) {
                BeautyInfo beautyInfo = (BeautyInfo) item.next();

                if (TextUtils.equals((CharSequence) originList.get(loop), beautyInfo.getName())) {
                    item.remove();
                    tmp.add(0, beautyInfo);
                }
            }
        }

        record.addAll(0, tmp);
    }
}
