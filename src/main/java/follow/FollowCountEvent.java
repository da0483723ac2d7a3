package follow;

/** The follow counts handed on when the follow service answers a count request. */
public class FollowCountEvent extends FollowCount {
    public FollowCountEvent(int followings, int followers) {
        super(followings, followers);
    }
}
