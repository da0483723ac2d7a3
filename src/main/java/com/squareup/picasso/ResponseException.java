/*
 * IOException for a failed response that records the response code and whether the network policy
 * was offline-only.
 */
package com.squareup.picasso;

import java.io.IOException;

public final class ResponseException extends IOException {
  public final boolean offlineOnly;
  public final int responseCode;

  public ResponseException(String message, int networkPolicy, int responseCode) {
    super(message);
    this.offlineOnly = NetworkPolicy.isOfflineOnly(networkPolicy);
    this.responseCode = responseCode;
  }
}
