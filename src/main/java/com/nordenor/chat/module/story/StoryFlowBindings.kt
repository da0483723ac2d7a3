package com.nordenor.chat.module.story

import app.databinding.StoryFlowFragmentBinding

/** The loading_content layout of story_flow_fragment. */
val StoryFlowFragmentBinding.loadingView get() = listContainer
