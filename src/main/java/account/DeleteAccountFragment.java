package account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nordenor.chat.R;
import com.nordenor.chat.module.api.ApiProvider;

import app.account.SignOutFragment;
import app.videocall.ApiCallbackDispatcher;
import async.AsyncExecutor;
import io.reactivex.disposables.Disposable;

/**
 * The body of DeleteAccountActivity: its button asks the server to delete the account. While the
 * request runs SignOutFragment shows; ApiCallbackDispatcher (kind 7) then logs the result and, on
 * success, clears the session and opens the login screen.
 */
public final class DeleteAccountFragment extends Fragment {

    private Disposable request;

    public static DeleteAccountFragment newInstance() {
        return new DeleteAccountFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_delete_account, container, false);
        root.findViewById(R.id.tv_delete).setOnClickListener(v -> applyDelete());
        return root;
    }

    private void applyDelete() {
        SignOutFragment loading = new SignOutFragment();
        loading.show(getParentFragmentManager(), "SignOutFragment");
        ApiCallbackDispatcher<Void> callback = new ApiCallbackDispatcher<>(loading, 7);
        // is_cancel_delete false: this applies for the deletion; only status 1 counts as done.
        request = AsyncExecutor.executeAsync(ApiProvider.INSTANCE.requestApplyDeleteAccount(false, ""),
                response -> {
                    if (response != null && response.status == 1) {
                        callback.onSuccess(null);
                    } else {
                        callback.onFail(null);
                    }
                },
                error -> callback.onFail(error.getMessage()));
    }

    @Override
    public void onDestroyView() {
        if (request != null) {
            request.dispose();
        }
        super.onDestroyView();
    }
}
