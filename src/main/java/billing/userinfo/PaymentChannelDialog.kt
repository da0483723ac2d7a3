/*
 * Hosts the payer information screen from a fragment. onCreate registers a launcher with
 * PaymentResultContract. setupViews reads the channel and analytics bundle from the arguments and
 * launches FillUserInfoActivity, and any result that comes back dismisses the fragment. The
 * contract reads this fragment's fields when it builds the intent and when it calls the listener,
 * so those fields must be set before launch.
 */
package billing.userinfo

import android.content.Intent
import android.os.Bundle

import app.databinding.ActivityContainerBinding
import app.fragment.BindingFragment

import androidx.activity.result.ActivityResultLauncher as ResultLauncher

import com.nordenor.chat.R
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.billing.channel.BillingChannelListener
import com.nordenor.chat.module.billing.ui.userInfo.FillUserInfoActivity

open class PaymentChannelDialog : BindingFragment<ActivityContainerBinding>() {
  var paymentChannel: VCProto.PaymentChannel? = null
  var paymentListener: BillingChannelListener? = null
  var paymentBundle: Bundle? = null
  var resultLauncher: ResultLauncher<Intent>? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered in onCreate because activity result registration must happen before the fragment
    // reaches the started state.
    resultLauncher = registerForActivityResult(
      PaymentResultContract(this),
    ) { result: Intent? -> this.dismissOnCreate(result) }
  }

  private fun dismissOnCreate(result: Intent?) {
    this.dismissAllowingStateLoss()
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_container
  }

  override fun setupViews() {
    // Dismisses without launching when there is no listener, no arguments, no channel under
    // payload, or no launcher. paymentBundle may stay null and still launch.
    if (paymentListener == null || arguments == null) {
      this.dismissAllowingStateLoss()
      return
    }
    val bundle = arguments
    if (bundle != null) {
      paymentChannel = bundle.getParcelable<VCProto.PaymentChannel>("payload")
      paymentBundle = bundle.getBundle("bundle")
    }
    if (paymentChannel == null) {
      this.dismissAllowingStateLoss()
      return
    }
    val launcher = resultLauncher
    if (launcher == null) {
      this.dismissAllowingStateLoss()
      return
    }
    launcher.launch(Intent(requireContext(), FillUserInfoActivity::class.java))
  }

  companion object {
    private const val KEY_PAYLOAD = "payload"
  }
}
