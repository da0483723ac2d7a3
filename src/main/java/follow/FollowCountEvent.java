package follow;

/** The follow count handed on when the follow service answers a count request. */
public class FollowCountEvent extends FollowCount {
    public FollowCountEvent(int count) {
        super(count);
    }
}
