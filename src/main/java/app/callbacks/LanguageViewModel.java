/*
 * Holds the outcome of loading and updating the user's languages as LiveData. A load publishes the
 * response only when its status is 1; a null response, any other status or an error publishes
 * null. An update publishes true only for status 1, and false otherwise. The static apply methods
 * and the instance on methods reach the same private handlers, so callers without a direct
 * reference, such as the consumer dispatcher, get the same results.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public final class LanguageViewModel extends ViewModel {
    public final ArrayList<Disposable> items;
    public final MutableLiveData<VCProto.UserLanguageResponse> userLanguageData;
    public final MutableLiveData<Boolean> preferenceData;

    /**
     * Example: a response with status 1 yields true; status 0 or a null response yields false.
     */
    private static final void handleUpdateResponse(LanguageViewModel model, VCProto.UpdateUserLanguageResponse response) {
        model.preferenceData.setValue(response != null && response.status == 1);
    }

    private static final void handleUpdateError(LanguageViewModel model, Throwable error) {
        model.preferenceData.setValue(false);
    }

    /**
     * Observers cannot tell a failed status from a thrown error, because both leave null.
     * LiveData.setValue must run on the main thread, so these callbacks have to be delivered
     * there.
     */
    private static final void handleLanguageResponse(LanguageViewModel model, VCProto.UserLanguageResponse response) {
        if (response != null && response.status == 1) {
            model.userLanguageData.setValue(response);
        } else {
            model.userLanguageData.setValue(null);
        }
    }

    private static final void handleLanguageError(LanguageViewModel model, Throwable error) {
        model.userLanguageData.setValue(null);
    }

    /**
     * Both LiveData start with no value, so observers are not called until a first result is set.
     */
    public LanguageViewModel() {
        ArrayList items = new ArrayList();
        this.items = items;
        this.userLanguageData = new MutableLiveData();
        this.preferenceData = new MutableLiveData();
    }

    public static void applyUpdateResult(LanguageViewModel language, VCProto.UpdateUserLanguageResponse updateUserLanguageResponse) {
        handleUpdateResponse(language, updateUserLanguageResponse);
    }

    public static void applyUpdateError(LanguageViewModel language, Throwable th) {
        handleUpdateError(language, th);
    }

    public static void applyLanguageResponse(LanguageViewModel language, VCProto.UserLanguageResponse userLanguageResponse) {
        handleLanguageResponse(language, userLanguageResponse);
    }

    public static void applyLanguageError(LanguageViewModel language, Throwable th) {
        handleLanguageError(language, th);
    }

    public void onResponse(VCProto.UserLanguageResponse response) {
        handleLanguageResponse(this, response);
    }

    public void onError(Throwable error) {
        handleLanguageError(this, error);
    }

    public void onUpdateResponse(VCProto.UpdateUserLanguageResponse response) {
        handleUpdateResponse(this, response);
    }

    public void onUpdateError(Throwable error) {
        handleUpdateError(this, error);
    }
}
