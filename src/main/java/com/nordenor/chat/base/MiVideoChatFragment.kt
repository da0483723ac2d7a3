package com.nordenor.chat.base

import app.fragment.BaseFragment

/**
 * The home tabs' fragment base goes by this name in the home screen; it is the app's data-binding
 * fragment base.
 */
typealias MiVideoChatFragment<T> = BaseFragment<T>
