/*
 * A registration step that turns a chosen age into a birthday string and hands it, with the
 * visitor flag, name and gender from its arguments, to the next step. tryLoadData reads the
 * arguments written by newInstance, shows DEFAULT_AGE in the footer and asks the session manager
 * for main info. onMainInfoLoaded records serverTime and rebuilds the birthday from it. onSelected
 * rebuilds it again from the age picked in AgePickerDialogFragment, measured against that same
 * serverTime. onNextClicked adds the profile step on top through a back-stacked transaction, and
 * onBackClicked pops the back stack; until main info arrives, serverTime is still 0.
 */
package app.avatar

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.nordenor.chat.R
import com.nordenor.chat.model.UserProfile
import com.nordenor.chat.model.UserProfile.Birthday
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.utility.MiscUtils
import com.nordenor.chat.utility.UIHelper
import app.analytics.EventTracker
import app.databinding.FragmentRegisterAgeBinding
import app.fragment.BaseFragment
import app.session.SessionUtils
import app.videocall.CallClickListener

class RegisterAgeFragment : BaseFragment<FragmentRegisterAgeBinding>(),
    OnRegisterStepListener {
    /**
     * These defaults are replaced in tryLoadData from the arguments bundle; if the gender key is
     * missing, Bundle.getInt gives 0 there, not 1.
     */
    private var isVisitor: Boolean = true
    private var name: String? = ""
    private var gender: Int? = 1
    /**
     * Starts at DEFAULT_YEAR/MONTH/DAY; onMainInfoLoaded sets it to the shown DEFAULT_AGE, so if no
     * age is ever picked, onNextClicked passes that age's birthday on.
     */
    private var birthday: Birthday = Birthday(2003, 1, 1)
    /**
     * The value passed to ProfileFragmentFactory; each place that changes birthday reformats this
     * right after, so the two stay in step.
     */
    private var formattedBirthday: String? = null
    /**
     * The reference time given to MiscUtils.getToday; it stays 0 until onMainInfoLoaded runs.
     */
    private var serverTime: Long = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_register_age
    }

    override fun tryLoadData() {
        UIHelper.fixStatusBar(binding?.container)
        val args = arguments
        // The !! requires arguments, as newInstance supplies; a fragment created without them
        // throws here.
        isVisitor = args!!.getBoolean("isVisitor")
        name = args.getString("name")
        gender = args.getInt("gender")

        // Formats the starting birthday so formattedBirthday is set even if main info never
        // arrives.
        formattedBirthday = birthday.toFormatedString()
        binding?.footer?.setText(DEFAULT_AGE.toString())
        SessionUtils.getSessionManager().getMainInfoAsync(CallClickListener(this, 2))
        binding?.subtitle?.setOnClickListener(FragmentClickListener(this, 1))
        binding?.icon?.setOnClickListener(FragmentClickListener(this, 2))
        EventTracker.logEvent("event_registered_age_page", EventTracker.createCommonParams())
    }

    fun onMainInfoLoaded(res: VCProto.MainInfoResponse?) {
        // A null response or a status of -1 counts as failure, and the device clock is used
        // instead.
        this.serverTime = if (res != null && res.status != -1) {
            res.serverTime
        } else {
            System.currentTimeMillis()
        }
        val today: UserProfile.Birthday = MiscUtils.getToday(this.serverTime)
        // A getToday year of Y gives Y - 18 with the default age; the day is kept and the month is
        // getToday's month plus one.
        this.birthday = Birthday(today.year - DEFAULT_AGE, today.month + 1, today.day)
        this.formattedBirthday = this.birthday.toFormatedString()
        // The footer gets its click listener only here, after serverTime has been set from the
        // response or the clock.
        binding?.footer?.setOnClickListener(FragmentClickListener(this, 0))
    }

    fun onPickAgeClicked(v: View?) {
        val dialog: AgePickerDialogFragment = AgePickerDialogFragment()
        // Sets this fragment as the dialog's listener; it is the OnRegisterStepListener whose
        // onSelected reads the picker.
        dialog.actionListener = this
        this.fragmentManager?.let { dialog.show(it, "RegisterAgeFragment") }
    }

    override fun onSelected(dialog: AgePickerDialogFragment?) {
        val age: String? =
            if (dialog == null) null else dialog.picker!!.getSelectedItem(AgeItem::class.java)?.text
        binding?.footer?.setText(age)

        // A null dialog or an empty selection falls back to DEFAULT_AGE, so birthday is still
        // computed in those cases.
        val ageText: String =
            if (dialog == null) DEFAULT_AGE.toString() else dialog.picker!!.getSelectedItem(AgeItem::class.java)
                ?.text
                ?: DEFAULT_AGE.toString()

        // Birthday is derived from the picked age relative to the server's current date
        val ageYears: Int = Integer.parseInt(ageText)
        // Uses the same serverTime as onMainInfoLoaded, so picking 25 gives a year of today.year -
        // 25.
        val today: UserProfile.Birthday = MiscUtils.getToday(this.serverTime)
        this.birthday =
            Birthday(today.year - ageYears, today.month + 1, today.day)
        this.formattedBirthday = this.birthday.toFormatedString()
    }

    fun onNextClicked(v: View?) {
        if (getContext() == null) {
            return
        }
        val avatarPicker: Fragment = ProfileFragmentFactory.newInstance(
            isVisitor,
            name,
            gender,
            formattedBirthday
        )
        val fm: FragmentManager? = this.fragmentManager

        if (fm != null) {
            val ft: FragmentTransaction = fm.beginTransaction()
            // add keeps this fragment under the new one; addToBackStack lets a back press or
            // onBackClicked remove it, and commitAllowingStateLoss commits even after state has
            // been saved.
            ft.add(R.id.cl_age, avatarPicker, "RegisterAvatarFragment")
            ft.addToBackStack(null)
            ft.commitAllowingStateLoss()
        }
    }

    fun onBackClicked(v: View?) {
        // Pops the latest entry on this fragment's manager; if the stack is empty, nothing is
        // popped.
        if (this.fragmentManager != null) {
            this.fragmentManager!!.popBackStack()
        }
    }

    companion object {
            const val TAG: String = "RegisterAgeFragment"
            /**
             * The age shown before any pick and used when a pick yields no text.
             */
            const val DEFAULT_AGE: Int = 18
            const val DEFAULT_YEAR: Int = 2003
            const val DEFAULT_MONTH: Int = 1
            const val DEFAULT_DAY: Int = 1

        @JvmStatic
        fun newInstance(isVisitor: Boolean, name: String?, gender: Int): RegisterAgeFragment {
            val fragment = RegisterAgeFragment()
            val args = Bundle()
            args.putBoolean("isVisitor", isVisitor)
            args.putString("name", name)
            args.putInt("gender", gender)
            fragment.arguments = args
            return fragment
        }
    }
}
