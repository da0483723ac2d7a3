package chat.gate

/**
 * Given to a gift animation by a screen that wants the account synced once the animation ends or
 * fails; GiftAnimationHelper only checks that one was given.
 */
interface AnimationCallback
