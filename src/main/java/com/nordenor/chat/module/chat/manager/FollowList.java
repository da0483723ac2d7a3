package com.nordenor.chat.module.chat.manager;

import app.anchor.model.FlaggedValue;

import java.util.List;

/** One page of a follower or following list: each entry is a jid, flagged when the user is a vip. */
public final class FollowList {
    public List<FlaggedValue> jids;
}
