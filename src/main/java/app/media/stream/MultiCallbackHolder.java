package app.media.stream;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.k3;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.n0_2;
import com.google.android.datatransport.runtime.d0_2;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.gms.internal.mlkit_vision_face.zzkr;
import com.google.android.gms.internal.mlkit_vision_face.zzks;
import com.google.android.gms.internal.mlkit_vision_face.zzku;
import com.google.android.gms.internal.mlkit_vision_face.zzlm;
import com.google.android.gms.internal.mlkit_vision_face.zznr;
import com.google.android.gms.internal.mlkit_vision_face.zzoa;
import com.google.android.gms.internal.mlkit_vision_face.zzof;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzhe;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.w0_2;
import com.google.android.material.internal.x0_2;
import com.google.android.material.internal.y0_2;

/**
 * Each method casts holder to the one type it needs, and initFailed takes a different role per
 * use, so an instance must only be used through one group of methods.
 */
public final class MultiCallbackHolder implements w0_2, com.google.firebase.crashlytics.internal.metadata.i_2, zzoa {

    public boolean initFailed;
    public Object holder;

    /**
     * Kind 3 builds a flag set through addIndex and build; any other kind creates a main-looper
     * Handler for dispatch.
     */
    public MultiCallbackHolder(int kind) {
        switch (kind) {
            case 3:
                holder = new SparseBooleanArray();
                break;
            default:
                holder = new Handler(Looper.getMainLooper(), new n0_2());
                break;
        }
    }
    
    public MultiCallbackHolder(Object holder, boolean initFailed) {
        this.initFailed = initFailed;
        this.holder = holder;
    }

    public MultiCallbackHolder() {}

    public void addIndex(int index) {
        Assertions.checkState(!initFailed);
        ((SparseBooleanArray) holder).append(index, true);
    }

    /**
     * Single use: setting the flag makes later addIndex or build calls fail the state check.
     */
    public FlagSet build() {
        Assertions.checkState(!initFailed);
        initFailed = true;
        return new FlagSet((SparseBooleanArray) holder);
    }

    @Override
    public void f(com.google.firebase.crashlytics.internal.metadata.h_2 fieldName, int intSize) {
        // Here the flag marks the first element and must start true, so values 3, 5, 7 give "3, 5,
        // 7" with no leading separator.
        if (initFailed) {
            initFailed = false;
        } else {
            ((StringBuilder) holder).append(", ");
        }
        ((StringBuilder) holder).append(intSize);
    }



    /**
     * Runs the message inline unless a dispatch is already in progress or blocking is asked for;
     * then it is posted to the main looper instead of running nested. If a() throws, the flag
     * stays true and later calls are always posted.
     */
    public synchronized void dispatch(Resource message, boolean blockingSendMessage) {
        if (initFailed || blockingSendMessage) {
        	((Handler) holder).obtainMessage(1, message).sendToTarget();
            return;
        }
        initFailed = true;
        message.a();
        initFailed = false;
    }



    /**
     * Padding is rebuilt from initialPadding on each call, so repeated insets do not add up: an
     * initial value of 16 with an inset of 48 gives 64.
     */
    @Override
    public WindowInsetsCompat d(View v, WindowInsetsCompat insets, x0_2 initialPadding) {
        int systemBars = k3.systemBars();
        androidx.core.graphics.Insets systemBarInsets = insets.a.f(systemBars);
        int mandatorySystemGestures = k3.mandatorySystemGestures();
        androidx.core.graphics.Insets mandatorySystemGestureInsets = insets.a.f(mandatorySystemGestures);
        BottomSheetBehavior behavior = (BottomSheetBehavior) holder;
        behavior.w_3 = systemBarInsets.b;
        boolean paddingLayoutDirectionIsRtl =
        	y0_2.isLayoutRtl(v);
        int bottomPadding = v.getPaddingBottom();
        int leftPadding = v.getPaddingLeft();
        int rightPadding = v.getPaddingRight();
        if (behavior.o) {
            behavior.v = insets.a();
            bottomPadding = initialPadding.d + behavior.v;
        }
        if (behavior.p) {
            // Under RTL, left starts from initialPadding.c and right from initialPadding.a.
            leftPadding =
                (paddingLayoutDirectionIsRtl ? initialPadding.c : initialPadding.a)
                    + systemBarInsets.a;
        }
        if (behavior.q) {
            rightPadding =
                (paddingLayoutDirectionIsRtl ? initialPadding.a : initialPadding.c)
                    + systemBarInsets.c;
        }
        // Apply the system bar insets as margins where the behavior asks for it.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        boolean needsLayoutParamsUpdate = false;
        if (behavior.s && mlp.leftMargin != systemBarInsets.a) {
            mlp.leftMargin = systemBarInsets.a;
            needsLayoutParamsUpdate = true;
        }
        if (behavior.t && mlp.rightMargin != systemBarInsets.c) {
            mlp.rightMargin = systemBarInsets.c;
            needsLayoutParamsUpdate = true;
        }
        if (behavior.u && mlp.topMargin != systemBarInsets.b) {
            mlp.topMargin = systemBarInsets.b;
            needsLayoutParamsUpdate = true;
        }
        // Margins are written only when they differ, so the layout is requested only when one
        // actually changed.
        if (needsLayoutParamsUpdate) {
            v.setLayoutParams(mlp);
        }

        v.setPadding(leftPadding, v.getPaddingTop(), rightPadding, bottomPadding);

        if (this.initFailed) {
            behavior.m = mandatorySystemGestureInsets.d;
        }

        if ( behavior.o|| this.initFailed) {
            behavior.N(false);
        }

        return insets;
    }

	@Override
	public zznr zza() {
		zzku zzku1 = new zzku();
		zzku1.zze(this.initFailed ? zzkr.TYPE_THICK : zzkr.TYPE_THIN);
		zzlm zzlm1 = new zzlm();
		zzlm1.zzb((zzks) holder);
		zzku1.zzh(zzlm1.zzc());
		return zzof.zzf(zzku1);
	}

	/**
	 * Logging failures are caught and only reported, so the caller's flow goes on.
	 */
	public void logEvent(zzhe eventToLog) {
        if (initFailed) {
            zzb.zzk("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }

        try {
            ((d0_2)holder).c(com.google.android.datatransport.Event.ofData(eventToLog));
        } catch (Throwable t) {
            zzb.zzk("BillingLogger", "logging failed.");
        }
		
	}
    
}
