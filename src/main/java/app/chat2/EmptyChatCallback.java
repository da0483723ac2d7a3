package app.chat2;

import chat.gate.AnimationCallback;

/**
 * 不做任何处理的回调。
 */
public final class EmptyChatCallback implements AnimationCallback {
}
