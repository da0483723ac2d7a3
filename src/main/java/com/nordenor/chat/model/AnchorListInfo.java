/*
 * A mutable holder for one batch of user status entries, together with an int `last` and a flag
 * saying whether more entries exist.
 */
package com.nordenor.chat.model;

import app.anchor.model.UserStatusInfo;

import java.util.List;

public final class AnchorListInfo {

    private int last;
    private boolean isHasMore;
    private List<? extends UserStatusInfo> list;

    public final int getLast() {
        return this.last;
    }

    /**
     * This is an unchecked cast from the wildcard list, and it returns the stored reference
     * itself. The result is null if the list was never set.
     */
    public final List<UserStatusInfo> getList() {
        Object object = this.list;
        return (List<UserStatusInfo>) object;
    }

    public final boolean isHasMore() {
        return this.isHasMore;
    }

    public final void setHasMore(boolean isHasMore) {
        this.isHasMore = isHasMore;
    }

    public final void setLast(int last) {
        this.last = last;
    }

    public final void setList(List<? extends UserStatusInfo> list) {
        this.list = list;
    }

    public AnchorListInfo(int last, boolean isHasMore, List<? extends UserStatusInfo> list) {
        super();
        this.last = last;
        this.isHasMore = isHasMore;
        this.list = list;
    }

    /**
     * Leaves last at 0, isHasMore false and list null.
     */
    public AnchorListInfo() {
    }
}
