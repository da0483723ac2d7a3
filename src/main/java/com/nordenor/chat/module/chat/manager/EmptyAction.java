/*
 * Provides an Action whose run has no visible effect, used where an async success needs no
 * handling, as in MessageUtils. The type field only changes the toString label.
 */
package com.nordenor.chat.module.chat.manager;

import functions.Action;

/**
 * 异步执行成功操作
 */
public final class EmptyAction implements Action {
    public final int type;

    public EmptyAction(int type) {
        this.type = type;
    }


    @Override
    public final void run() {
        int i = this.type;
    }

    @Override
    public String toString() {
        // Only type 2 gives the fixed label "EmptyAction"; any other type, such as the 0 used by
        // MessageUtils, falls back to Object's default text.
        switch (this.type) {
            case 2:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }

    private final void noop(){
    }
    private final void ignore(){
    }
    private final void skip(){
    }
}
