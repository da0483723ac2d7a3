/*
 * Contract that loads a Uri under a network policy, returning a Response.
 */
package com.squareup.picasso;

import android.net.Uri;

import java.io.IOException;

public interface Downloader {
  Response load(Uri uri, int networkPolicy) throws IOException;
}
