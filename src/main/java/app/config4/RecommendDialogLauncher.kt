/*
 * Builds a FriendRecommendDialog holding the response under "Resp", the key setupViews reads, and
 * shows it tagged with its class's simple name; manager must not be null.
 */
package app.config4

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.nordenor.chat.module.api.protocol.nano.VCProto.RecommendFriendListResponse

object RecommendDialogLauncher {
    fun show(manager: FragmentManager?, response: RecommendFriendListResponse): FriendRecommendDialog {
        val recommendFriendDialog = FriendRecommendDialog()
        val bundle = Bundle()
        bundle.putParcelable("Resp", response)
        recommendFriendDialog.arguments = bundle
        recommendFriendDialog.show(manager!!, FriendRecommendDialog::class.java.simpleName)
        return recommendFriendDialog
    }
}
