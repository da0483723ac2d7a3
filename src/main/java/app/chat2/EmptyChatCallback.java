package app.chat2;

import gate.ChatCallback;

/**
 * 不做任何处理的回调。
 */
public final class EmptyChatCallback implements ChatCallback {
}
