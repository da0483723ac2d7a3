/*
 * Holds a tab's title and key as Gson fills them from the JSON fields "title" and "key". The
 * getters and setters only read and write those two fields, and either field stays null if the
 * JSON lacks it.
 */
package com.nordenor.chat.module.home.tab;

import com.nordenor.chat.utility.EscapeProguard;
import com.google.gson.annotations.SerializedName;

public final class TabInfo
        implements EscapeProguard {

    @SerializedName("title")
    private String title;
    @SerializedName("key")
    private String key;


    public String getKey() {

        return key;
    }

    public String getTitle() {

        return title;
    }

    public void setKey(String key) {

        this.key = key;
    }

    public void setTitle(String title) {

        this.title = title;
    }
}
