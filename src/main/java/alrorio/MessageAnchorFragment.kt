/*
 * Shows a conversation with one target and keeps its header in step: start and pause both run
 * refreshHeader, which binds the message list, registers the fragment on the shared message buffer
 * and sets the header label, icon and jid, while pause then also syncs history. onDestroy takes
 * the fragment back off that buffer; stop only adjusts the status bar.
 */
package alrorio

import android.text.TextUtils
import android.widget.ImageView
import app.databinding.FragmentMessageAnchorBinding
import co.weldania.xmpp.XMPPManager
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.module.chat.content.MiAbsMessageFragment
import com.nordenor.chat.module.chat.manager.MessageChatManager
import com.nordenor.chat.utility.UIHelper
import app.message.MessageModel
import app.session.SessionManager

/**
 * Conversation screen whose header shows the official account, recharge service,
 * manager or contact name for the current target.
 */
class MessageAnchorFragment : MiAbsMessageFragment<FragmentMessageAnchorBinding>() {

    public override fun getLayoutId(): Int {
        return R.layout.fragment_message_anchor
    }

    override fun getImageView(): ImageView {
        return binding!!.imageView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the listener registration made in refreshHeader, so the shared buffer stops
        // reaching this fragment after it is destroyed.
        MessageChatManager.get().getMessageBuffer().listeners.remove(this)
    }

    override fun pause() {
        refreshHeader()
        syncHistoryMessages()
    }

    override fun start() {
        refreshHeader()
    }

    /**
     * Runs on every pause and start. The header label is chosen in this order: official account,
     * recharge service, manager, contact name. It is empty when there is no contact.
     */
    fun refreshHeader() {
        val content: String?
        setupRecyclerView(binding!!.recycleView)
        // Registration happens on every refresh, not once, so it runs on each start and each
        // pause.
        MessageChatManager.get().getMessageBuffer().listeners.add(this)
        // TextUtils.equals counts two nulls as equal, so a null targetJid with a null storyType
        // picks the official label.
        if (TextUtils.equals(targetJid, storyType)) {
            val appName = MiApp.getApp().getResources().getString(R.string.app_name)
            content = MiApp.getApp().getResources()
                .getString(R.string.official, appName)
        } else if (TextUtils.equals(
                targetJid,
                XMPPManager.shared().getPayHelpServiceName()
            )
        ) {
            content = getString(R.string.recharge_service_name)
        } else if (TextUtils.equals(
                targetJid,
                SessionManager.getSessionManager().managerJid
            )
        ) {
            content = getString(R.string.mine_my_manager)
        } else if (chatSession!!.contact != null) {
            content = chatSession!!.contact.getName()
            // Only this branch sets the icon; the other labels keep whatever icon the header
            // already has.
            binding!!.header.setIcon(SessionManager.getProfileAvatarUrl(chatSession!!.contact))
        } else {
            content = ""
        }
        binding!!.header.setTargetName(content)
        binding!!.header.targetJid = targetJid
    }

    public override fun isPlaying(): Boolean {
        return true
    }

    public override fun stop() {
        UIHelper.fixStatusBar(binding!!.statusBar)
    }

    override fun release() {
    }

    override fun onMessageChanged(messageModel: MessageModel) {
    }
}
