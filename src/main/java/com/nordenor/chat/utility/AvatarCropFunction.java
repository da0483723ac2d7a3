/*
 * Maps a chat address string to a round avatar bitmap: it looks up the user, loads their avatar
 * through Glide synchronously at size × size, and crops it with UIHelper. On any failure it falls
 * back to the cropped placeholder resource, and then to null.
 */
package com.nordenor.chat.utility;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import co.weldania.core.dao.User;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import functions.MappingFunction;
import app.session.SessionManager;
import app.xmpp.ChatCore;

import com.nordenor.chat.MiApp;

public final class AvatarCropFunction implements MappingFunction {

	public final int size;

	public AvatarCropFunction(int size, int placeHolderRes) {
		this.size = size;
		this.placeHolderRes = placeHolderRes;
	}

	public final int placeHolderRes;

	@Override
	public final Object apply(Object jid) {
		String jidStr = (String) jid;
		// Null, empty or one-character input skips the lookup and goes straight to the
		// placeholder.
		if (!TextUtils.isEmpty(jidStr) && jidStr.length() > 1) {
			try {
				User user = ChatCore.core().loadUserFromJid(jidStr);
				if (user != null) {
					String sAvatar = SessionManager.getAvatar(user);
					if (!TextUtils.isEmpty(sAvatar)) {
						// Hardware bitmaps are disabled so the loaded bitmap can be read and
						// redrawn while cropping.
						FutureTarget<Bitmap> pathFuture = Glide.with(MiApp.app)
								.asBitmap()
								.load(sAvatar)
								.apply(new RequestOptions().set(Downsampler.ALLOW_HARDWARE_CONFIG, false))
								.submit(size, size);
						// Blocks the calling thread until the load finishes; a failed load throws
						// into the catch below, which leads to the placeholder.
						Bitmap avatarBitmap = pathFuture.get();
						Bitmap rounded = UIHelper.getCroppedBitmap(avatarBitmap, size);
						Glide.with(MiApp.app).clear(pathFuture);
						return rounded;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (this.placeHolderRes > 0) {
			try {
				Bitmap rounded = BitmapFactory.decodeResource(MiApp.app.getResources(), placeHolderRes);
				return UIHelper.getCroppedBitmap(rounded, size);
			} catch (Throwable e) {
			}
		}
		return null;
	}
}
