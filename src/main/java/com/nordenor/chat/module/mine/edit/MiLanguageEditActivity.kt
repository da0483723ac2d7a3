/*
 * Lets the user pick the app language from a list of radio rows: first a system entry, then one
 * row per "tag|label" entry of setting_languages. A pick is compared with the KEY_LOCALE value
 * stored when the screen opened, and the confirm button is enabled only while they differ.
 * Confirming saves the preference and logs an event. The activity listens to ConfigStore from
 * initView until onDestroy, and when KEY_LOCALE changes it applies the locale, restarts into
 * HomeActivity and refreshes language-dependent state on a background thread.
 */
package com.nordenor.chat.module.mine.edit

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.emoji2.text.PreferenceChange
import app.analytics.EventTracker
import app.config.ConfigStore
import app.config.PreferenceChangeCallback
import app.databinding.ItemRadioBinding
import app.databinding.LanguageEditBinding
import app.session.SessionUtils
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.model.DeviceInfoCache
import com.nordenor.chat.module.home.HomeActivity
import com.nordenor.chat.utility.LocaleHelper
import java.util.ArrayList
import java.util.Locale

class MiLanguageEditActivity : MiVideoChatActivity<LanguageEditBinding>(),
    PreferenceChangeCallback {

    /**
     * Holds one binding per row, in the order the rows were added, and refreshCheckedStates walks
     * it. It must exist before any addLanguageOption call, which is why initView creates it first.
     */
    var radioItemViews: ArrayList<ItemRadioBinding>? = null

    /**
     * Stored KEY_LOCALE value at open; the confirm button is enabled only while selectedLanguage
     * differs from it.
     */
    var initialLanguage: String? = null

    var selectedLanguage: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_language_edit
    }

    override val isMessageChatActivity: Boolean get() {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        ConfigStore.getInstance().removeChangeListener(this)
    }

    override fun initView() {
        radioItemViews = ArrayList()
        binding?.toolbar?.setOnConfirmClickListener { view ->
            onConfirmClick(view)
        }

        binding?.toolbar?.setTbTitle(R.string.language)
        // The confirm's word beside its icon, enabled with it once another language is picked.
        binding?.toolbar?.findViewById<TextView>(R.id.tv_confirm)?.setText(R.string.done)
        binding?.toolbar?.setTextConfirmEnabled(false)
        // The system row's tag is empty, and onConfirmClick logs that value as "system".
        addLanguageOption("", getString(R.string.system_language))
        val languages = resources.getStringArray(R.array.setting_languages)
        for (language in languages) {
            // Every entry must contain a "|", for example "a|B" gives tag "a" and label "B".
            val parts = language.split("|")
            addLanguageOption(parts[0], parts[1])
        }
        initialLanguage = ConfigStore.getInstance().getStringPref(KEY_LOCALE)
        selectedLanguage = initialLanguage
        refreshCheckedStates()

        // Registered after the initial state is built; onDestroy removes it.
        ConfigStore.getInstance().addChangeListener(this)
    }

    fun addLanguageOption(tag: String, label: String) {
        val itemBinding: ItemRadioBinding = DataBindingUtil.inflate<ItemRadioBinding>(
            layoutInflater,
            R.layout.item_radio,
            binding?.container,
            false
        )
        radioItemViews?.add(itemBinding)

        itemBinding.label.text = label

        val radio: View = itemBinding.root
        // The tag carries the locale value that onItemClick and refreshCheckedStates read back.
        radio.tag = tag
        radio.setOnClickListener {
            onItemClick(it)
        }
        binding?.container?.addView(radio)
    }

    private fun onItemClick(v: View) {
        val locale = v.tag as String
        selectedLanguage = locale
        // Picking the stored language again disables both the confirm icon and its text.
        binding?.toolbar?.setConfirmEnabled(selectedLanguage != initialLanguage)
        binding?.toolbar?.setTextConfirmEnabled(selectedLanguage != initialLanguage)
        refreshCheckedStates()
    }

    fun refreshCheckedStates() {
        // Exactly the row whose tag equals selectedLanguage is checked and coloured message_title;
        // the rest get message_des.
        for (item in radioItemViews!!) {
            val isChecked: Boolean =
                selectedLanguage == item.root.tag
            item.radioButton.setChecked(isChecked)
            val textColor: Int = if (isChecked) R.color.message_title else R.color.message_des
            item.label.setTextColor(resources.getColor(textColor))
        }
    }

    private fun onConfirmClick(view: View) {
        // The language is not applied here; onChanged does that when ConfigStore reports a change
        // to this key.
        ConfigStore.getInstance().saveString(KEY_LOCALE, selectedLanguage)
        val language = selectedLanguage
        val params = EventTracker.createCommonParams()
        params.put("language", if (TextUtils.isEmpty(language)) "system" else language)
        EventTracker.logEvent("event_set_language_save", params)
    }

    override fun onChanged(evet: PreferenceChange) {
        // Changes to other preference keys are ignored.
        if (TextUtils.equals(evet.key, KEY_LOCALE)) {
            LocaleHelper.get().updateLocale()
            // Aligns the JVM default Locale with LocaleHelper's locale before any screen is
            // rebuilt.
            setUserDefault()
            // NEW_TASK together with CLEAR_TASK removes this activity and the rest of its task, so
            // HomeActivity starts fresh under the new locale.
            Intent(this, HomeActivity::class.java)
                .also { it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) }
                .also(this::startActivity)

            // Runs off the main thread: it stores the locale string in DeviceInfoCache and
            // refreshes the session.
            Thread {
                applyLanguageConfig()
            }.start()

            Locale.getDefault().language
        }
    }

    companion object {
        private const val KEY_LOCALE = "user_locale"

        private fun setUserDefault() {
            Locale.setDefault(LocaleHelper.get().getLocale())
        }

        private fun applyLanguageConfig() {
            DeviceInfoCache.get().setConfigLanguage(LocaleHelper.get().getLocale().toString())
            SessionUtils.getSessionManager().refresh(null)
        }
    }
}
