/*
 * Binds one video history row. bind requests the user from the API when the item has none, passing
 * this holder and the item in the callback; otherwise it fills the row at once through bindItem.
 * bindItem sets the avatar, name, start time, click handlers, a call-result line chosen by video
 * type and a status dot chosen by online status. binding must be assigned before bindItem runs,
 * because it is used without a null check.
 */
package app.videohistory;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.VideoHistoryItemBinding;
import app.util.DrawableLoader;
import app.listener.ViewEventListener;
import app.session.SessionManager;

import com.nordenor.chat.MiApp;
import com.nordenor.chat.R;
import com.nordenor.chat.module.api.ApiHelper;
import com.nordenor.chat.module.notify.ActionApiCallback;
import com.nordenor.chat.ui.widgets.onerecycler.BaseViewHolder;
import com.nordenor.chat.utility.DeviceUtils;
import com.nordenor.chat.utility.DisplayUtils;
import com.nordenor.chat.utility.ImageLoader;
import com.nordenor.chat.utility.TimeUtils;

public final class VideoHistoryViewHolder extends BaseViewHolder {

    public VideoHistoryItemBinding binding;
    public ViewEventListener listener;

    public VideoHistoryViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public final void bind(int position, Object model) {
        VideoHistoryItem item = (VideoHistoryItem) model;
        // A null model returns at once and leaves the views as they were.
        if (item != null) {
            if (item.user == null) {
                // The user is looked up by the record's jid. Until the callback arrives, a
                // recycled holder keeps the views of the item it showed before.
                ApiHelper.requestUser(null, item.videoHistoryInfo.getJId(), new ActionApiCallback(5, this, item));
            } else {
                this.bindItem(item);
            }
        }
    }

    public final void bindItem(VideoHistoryItem item) {
        // An item without a user changes nothing, so the row is only filled once a user is
        // present.
        if (item != null && item.user != null) {
            int videoType = item.videoHistoryInfo.getVideoType();

            VideoHistoryItemBinding binding = this.binding;

            if (item.user != null) {
                ImageLoader.loadAnchor(binding.rightImage, SessionManager.getAvatar(item.user));
            }

            // timeText receives the user's name and titleText the formatted start time.
            binding.timeText.setText(item.user.getName());
            String time = TimeUtils.formatToLocalTime(item.videoHistoryInfo.getVideoStartTime(), TimeUtils.TIME_FORMATTER_1);
            binding.titleText.setText(time);

            // New listeners are created on every bind and capture this item, so clicks always
            // report the item bound last.
            binding.rootLayout.setOnClickListener(new VideoHistoryClickListener(this, item));
            binding.rootLayout.setOnLongClickListener(new VideoHistoryLongClickListener(this, item));

            // Drawables are cleared first so that a recycled row does not keep the coin icon when
            // the new type shows only text.
            binding.durationText.setCompoundDrawables(null, null, null, null);
            // call result codes of the history record
            switch (videoType) {
                case 1:
                case 2: {
                    // Math.abs makes the order irrelevant: a start of 1000 and an end of 61000
                    // give 60000 either way round.
                    long duration = Math.abs(item.videoHistoryInfo.getVideoStartTime() - item.videoHistoryInfo.getVideoEndTime());

                    // The formatted duration is appended directly after the localized "connected"
                    // string, with no separator added here.
                    binding.durationText.setText(MiApp.app.getResources().getString(R.string.connected)
                            + TimeUtils.formatVideoDuration(duration));

                    binding.durationText.setCompoundDrawablePadding(DeviceUtils.dip2pxInt(3));

                    Drawable drawable = DrawableLoader.getDrawable(binding.durationText.getContext(), R.drawable.ic_trip_pay_type_coin);
                    // The icon is sized to 16 dp. setBounds is needed because
                    // setCompoundDrawables, unlike the intrinsic-bounds variant, does not draw a
                    // drawable that has no bounds.
                    int size = DisplayUtils.dp2px(16F);
                    drawable.setBounds(0, 0, size, size);
                    binding.durationText.setCompoundDrawables(drawable, null, null, null);
                    break;
                }
                case 3:
                case 9: {
                    binding.durationText.setText(R.string.no_answer);
                    break;
                }
                case 4:
                case 10: {
                    binding.durationText.setText(R.string.canceled);
                    break;
                }
                case 5: {
                    binding.durationText.setText(R.string.missed_calls);
                    break;
                }
                case 6:
                case 7: {
                    binding.durationText.setText(R.string.call_rejected);
                    break;
                }
                case 8: {
                    binding.durationText.setText(R.string.call_status_busy);
                    break;
                }
                case 11: {
                    binding.durationText.setText(R.string.call_connect_failed);
                    break;
                }
                // An unlisted type keeps whatever text an earlier bind left in durationText; only
                // its drawable was cleared.
                default: {
                    break;
                }
            }
            // 0 offline, 1 online, 2 busy
            switch (item.onlineStatus == null ? -1 : item.onlineStatus.status) {
                case 0:
                    ColorDrawable offlineDrawable = new ColorDrawable(MiApp.app.getResources().getColor(R.color.grey_8d8d8d));
                    binding.leftImage.setImageDrawable(offlineDrawable);
                    // The grey drawable is set but the view is hidden, so an offline status looks
                    // the same as an unknown one.
                    binding.leftImage.setVisibility(View.GONE);
                    break;
                case 1:
                    ColorDrawable onlineDrawable = new ColorDrawable(MiApp.app.getResources().getColor(R.color.green_0fcb0c));
                    binding.leftImage.setImageDrawable(onlineDrawable);
                    binding.leftImage.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    ColorDrawable busyDrawable = new ColorDrawable(MiApp.app.getResources().getColor(R.color.orange_ff5c28));
                    binding.leftImage.setImageDrawable(busyDrawable);
                    binding.leftImage.setVisibility(View.VISIBLE);
                    break;
                default:
                    binding.leftImage.setVisibility(View.GONE);
            }
        }
    }
}
