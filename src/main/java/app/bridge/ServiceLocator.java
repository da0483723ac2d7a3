/*
 * Static access point that returns the FriendManager from FriendManager.get().
 */
package app.bridge;

public final class ServiceLocator
{
    public static FriendManager getInstance()
    {
        return FriendManager.get();
    }
}
