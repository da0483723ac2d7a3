/*
 * Requests the login type once and posts its first value, if any, to loginResult; a failing flow
 * is swallowed and posts nothing.
 */
package login

import com.nordenor.chat.module.api.ApiProviderKt
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import java.util.Objects

internal class LoginTypeFetcher(val owner: LoginViewModel) {

    suspend fun fetch(){ ApiProviderKt.requestLoginType().catch { }.firstOrNull().also { Objects.toString(it) }?.let { owner.loginResult.postValue(it) } }

}
