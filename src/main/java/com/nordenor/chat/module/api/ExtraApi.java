package com.nordenor.chat.module.api;

import gk.f_2;
import gk.w_2;
import gk.x_2;
import gk.y_2;

import kotlin.coroutines.Continuation;

import okhttp3.a2_2;

/**
 * The URL and file name are passed per call; the result comes through the Continuation.
 */
public interface ExtraApi {

    @w_2
    @f_2
    Object downloadFile(@y_2 String url, @x_2 String fileName, Continuation<? super a2_2> continuation);
}
