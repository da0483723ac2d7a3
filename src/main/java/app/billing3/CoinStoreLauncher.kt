/*
 * Creates the coin store fragment with its tracking arguments: launch only builds and returns a
 * fragment carrying every key, while show builds one with just source and target_jid and displays
 * it itself.
 */
package app.billing3

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.nordenor.chat.module.billing.ui.coinstore.CoinStoreFragment

object CoinStoreLauncher {

    fun launch(
        sourceDesc: String?,
        storyId: String?,
        step: String?,
        targetJid: String?,
        sid: String?,
        sourceType: String?,
        type: Int = 0,
        price: Int = 0
    ): CoinStoreFragment {
        val fragment = CoinStoreFragment()
        val args = Bundle().apply {
            putString("source", sourceDesc)
            putString("story_id", storyId)
            putString("step", step)
            putString("target_jid", targetJid)
            putString("sid", sid)
            putString("source_type", sourceType)
            putInt("price", price)
            putInt("type", type)
        }

        fragment.arguments = args
        return fragment
    }

    fun show(context: Context?, sourceDesc: String?, targetJid: String?) {
        // Any context that is not a FragmentActivity, including null, is ignored without showing
        // anything.
        if (context !is FragmentActivity) {
            return
        }
        val fragment = CoinStoreFragment()
        val arg = Bundle()
        arg.putString("source", sourceDesc)
        arg.putString("target_jid", targetJid)
        fragment.arguments = arg
        // Keys not set here, such as price and type, are absent from the arguments.
        fragment.show(context.supportFragmentManager, "CoinStoreFragment")
    }
}
