/*
 * An Action subtype that adds nothing, passing its request, callback and key straight to Action.
 */
package com.squareup.picasso;

import request.Request;

public final class FetchAction extends Action {

  public FetchAction(Picasso picasso, Request data, Callback callback, String key) {
    super(picasso, data, callback, key);
  }
}
