package follow;

/** The follow counts that the follow service reported: how many the user follows and is followed by. */
public class FollowCount {
    public final int followings;
    public final int followers;

    public FollowCount(int followings, int followers) {
        this.followings = followings;
        this.followers = followers;
    }
}
