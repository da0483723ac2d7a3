/*
 * Static helpers that drive chat work through ChatCore's thread service and adapt the results with
 * RxJava. They turn a jid into a thread, create a one-user thread, send text and gift messages
 * mapped into message models, and ask for an account sync. compress is the one instance method: it
 * writes a smaller JPEG and a thumbnail of a picture via scaleTo, which decodes at a power-of-two
 * sample size and then scales to the exact limit. The class has no fields, so calls share no
 * state.
 */
package com.nordenor.chat.module.chat.manager;

import app.session.SessionManager;

import app.chat.model.ActiveThreadHolder;
import app.calling.ChatHelper;
import app.calling.SwitchRunnable;

import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;

import com.nordenor.chat.module.api.ApiResponseMapper;
import com.nordenor.chat.module.api.protocol.nano.VCProto;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Observable;

import io.reactivex.SingleEmitter;

import app.xmpp.ChatCore;
import app.xmpp.MessageQueries;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nordenor.chat.MiApp;

public final class ChatRequests {

    /**
     * Builds the user source from a TaskDispatcher for this string, then flat-maps the user through
     * ApiResponseMapper(10) into its thread.
     */
    public static Single<co.weldania.core.dao.Thread> createUserObservable(final String jid) {
        // Single.create runs the TaskDispatcher on each subscription, not here; the raw type lets
        // flatMap take the mapper without generic checks.
        Single source = Single.create(new TaskDispatcher(jid, 0));
        ApiResponseMapper mapper = new ApiResponseMapper(10);
        ObjectHelper.requireNonNull(mapper, "mapper is null");
        return source.flatMap(mapper);
    }

    /**
     * The call takes timestamp before flag, the reverse of this signature, and passes null after
     * the thread. doFinally runs SwitchRunnable(2) once the stream completes, fails or is
     * disposed.
     */
    public static Observable sendGiftWithProp(ActiveThreadHolder activeThreadHolder, VCProto.VPBProp prop, boolean flag, long timestamp, String prefabId, String category, int type) {
        // The prop supplies the VIP flag (from obtainMethod), id and gem price. The target thread
        // is the holder's thread.
        return ChatCore.thread().sendMessageWithGift(timestamp, flag, ChatHelper.shouldVip(prop.obtainMethod), prop.id, prop.gemsPrice, activeThreadHolder.thread, null, prefabId, category, type).map(new MessageModelMapper()).doFinally(new SwitchRunnable(2));
    }

    /**
     * Sends nothing itself: it only asks the session manager to sync account info, exactly as
     * reSendGiftMessage does.
     */
    public static void sendGiftMessage() {
        SessionManager.get().syncAccountInfo();
    }

    /**
     * The user goes in as a one-element immutable list, and ChatCore's result is returned
     * unmapped.
     */
    public static SingleSource createThreadWithUser(User user) {
        return ChatCore.thread().createThread("", Collections.singletonList(user));
    }

    public static void reSendGiftMessage() {
        SessionManager.get().syncAccountInfo();
    }

    /**
     * MultiFunction kind 3 turns each emitted draft into a message model from its message field.
     */
    public static Observable sendTextMessage(final Thread thread, final String text, final int type) {
        return ChatCore.thread().sendMessageWithText(text, thread, null, type, null).map(new MultiFunction(3));
    }

    public static void resolveUser(String jid, SingleEmitter emitter) {
        MessageQueries.shared();
        User user = MessageQueries.shared().getUser(jid);
        // A user found by MessageQueries wins; only on a miss is the core asked to load one from
        // the jid, on whichever thread calls this.
        User loaded = user == null ? ChatCore.core().loadUserFromJid(jid) : user;
        emitter.onSuccess(loaded);
    }

    /**
     * Prepares a picture for sending: a JPEG copy at most 1280 px on its longer side and a
     * thumbnail at most 240 px, both in the cache folder "chat_images". Returns {picture,
     * thumbnail}; a missing or unreadable file is returned as it is, for both.
     */
    public String[] compress(String path) {
        // isFile is false for directories and missing paths, so these and null skip all work and
        // come back in both slots.
        if (path == null || !new File(path).isFile()) {
            return new String[]{path, path};
        }
        // The result of mkdirs is not checked; if the folder cannot be made, writing in scaleTo
        // fails, it returns null, and the original path is used.
        File dir = new File(MiApp.app.getCacheDir(), "chat_images");
        dir.mkdirs();
        // Both outputs share one time stem, so a picture and its thumbnail pair up as stem.jpg and
        // stem_thumb.jpg.
        String name = Long.toString(System.currentTimeMillis());
        String picture = scaleTo(path, 1280, new File(dir, name + ".jpg"));
        String thumbnail = scaleTo(path, 240, new File(dir, name + "_thumb.jpg"));
        // Each slot falls back on its own: a failed thumbnail with a good picture gives
        // {newPicture, path}.
        return new String[]{picture != null ? picture : path, thumbnail != null ? thumbnail : path};
    }

    /**
     * Returns the written file's absolute path, or null when the image cannot be measured, decoded
     * or written.
     */
    private static String scaleTo(String path, int maxSide, File out) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // This first decode fills outWidth and outHeight without loading pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        // An undecodable file yields no positive dimension, so it is rejected before any pixel
        // decode.
        if (longer <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample while the next halving still reaches maxSide. For a 4000 px side and
        // 1280: 2000 passes, 1000 does not, so the sample is 2; for 240 the sample ends at 16 (250
        // px).
        while (longer / (options.inSampleSize * 2) >= maxSide) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // Scale comes from the decoded size and is capped at 1, so an 800 px image with maxSide
        // 1280 is kept as is; 2000 px gives 0.64, which makes 1280.
        float scale = Math.min(1f, maxSide / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap scaled = scale < 1f
                ? Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true)
                : bitmap;
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // JPEG at quality 80; any exception, even from opening the file, returns null, and
            // try-with-resources still closes the stream.
            scaled.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
