/*
 * Compound view that inflates view_recorder_wave through data binding and forwards recorder
 * updates to two child views: amplitudes and reset go to voiceLineView, progress and the maximum
 * go to progressBar. The null checks on dataBinding make each forwarder a no-op if the binding is
 * missing.
 */
package com.nordenor.chat.ui.widgets.recorder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.nordenor.chat.R;

import app.databinding.RecorderWaveBinding;

public class RecordWaveView extends ConstraintLayout {

	private RecorderWaveBinding dataBinding;
	private int maxProgress;

	public RecordWaveView(@NonNull Context context) {
		super(context);
		init();
	}

	public RecordWaveView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public RecordWaveView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init(){
		// attachToRoot is true, so the layout's views become children of this ConstraintLayout.
		dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_recorder_wave, RecordWaveView.this, true);
	}

	public void onAmplitudeUpdate(double amplitude){
		if(dataBinding != null){
			// The amplitude is truncated toward zero and capped at 100, e.g. 135.7 becomes 100 and
			// 42.9 becomes 42; there is no lower bound.
			dataBinding.voiceLineView.setAmplitude(Math.min(100, (int)amplitude));
		}
	}

	public void onProgress(int progress){
		if(dataBinding != null) {
			dataBinding.progressBar.setProgress(progress);
		}
	}

	public void reset(){
		if(dataBinding != null) {
			dataBinding.voiceLineView.reset();
		}
	}

	public void setMaxProgress(int maxProgress){
		// Stored here and also applied to the progress bar so setProgress values are measured
		// against it.
		this.maxProgress = maxProgress;
		if(dataBinding != null) {
			dataBinding.progressBar.setMax(maxProgress);
		}
	}

}
