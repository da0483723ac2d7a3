package follow;

/** A follow count that the follow service reported. */
public class FollowCount {
    public final int count;

    public FollowCount(int count) {
        this.count = count;
    }
}
