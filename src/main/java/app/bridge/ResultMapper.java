package app.bridge;

import app.mine.UserProfileBinder;
import functions.MappingFunction;

/**
 * One dispatch class for many mapping functions. Kind is fixed at construction and picks the
 * target. Only kind 20 (a jid to its User, for the profile row) is created now.
 */
public final class ResultMapper implements MappingFunction
{
    public final int kind;

    public ResultMapper(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object item)
    {
        // Each case casts the item to its target's parameter type, so a mismatched kind and item
        // throw ClassCastException. Kind numbers are shared by every creator of this class, so
        // renumbering a case changes what existing callers get.
        switch (kind)
        {
            case 20:
                return UserProfileBinder.loadUser((String) item);
            default:
                return item;
        }
    }
}
