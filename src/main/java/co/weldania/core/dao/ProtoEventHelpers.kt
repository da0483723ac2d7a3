/*
 * Small helpers for building events, computing sizes and formatting text. Each submit helper makes
 * a new builder, sets one int on it, adds the builder's result to `storage` as a property, and
 * then calls `storage.build()`. The size helpers add two extra amounts to a size that a library
 * call computes from the receiver. In the concat helpers, an Int receiver passed to
 * `StringBuilder(Int)` sets only the initial capacity, so the number never appears in the output.
 * A negative receiver there throws NegativeArraySizeException.
 */
package co.weldania.core.dao

import encoding.IntentItem
import encoding.AnimationUpdateListener

import com.google.android.exoplayer2.util.Log
import com.google.android.gms.internal.measurement.zzbk
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.internal.measurement.zzlm
import com.google.android.gms.internal.mlkit_common.zzay
import com.google.android.gms.internal.mlkit_vision_common.zzae
import com.google.android.gms.internal.mlkit_vision_face.zzcq
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzbi
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzuc
import com.google.android.gms.internal.play_billing.zzby
import com.google.android.gms.measurement.internal.zzic
import com.google.firebase.encoders.proto.b_2
import com.google.protobuf.DescriptorProtos

import app.analytics.EventTracker

import java.util.Arrays
import java.util.HashMap

fun Int.computeSerializedSize(m2: Int, m3: Int) = (zzby.zzw(this) + m2 + m3)
fun submitCqEvent(a: Int, storage: IntentItem): AnimationUpdateListener {
    val builder = zzcq()
    builder.zza(a);
    storage.addProperty(builder.zzb());
    return storage.build();
}

fun submitBiEvent(a: Int, storage: IntentItem): AnimationUpdateListener {
    val builder = zzbi()
    builder.zza(a);
    storage.addProperty(builder.zzb());
    return storage.build();
}

fun Int.computeLengthDelimitedSize(m2: Int, m3: Int) = (zzlm.zzz(this) + m2 + m3)
/**
 * Multiplies before the integer division, so 7.scaleAndOffset(3, 2, 1) is 21 / 2 + 1 = 11. An `m3`
 * of zero throws ArithmeticException.
 */
fun Int.scaleAndOffset(m2: Int, m3: Int, m4: Int) = this * m2 / m3 + m4
/**
 * A null `value` becomes the text "null", so 3.sumWithStringLength(null) is 7.
 */
fun Int.sumWithStringLength(value: String?) = (value.toString().length + this)
fun submitAndBuild(a: Int, storage: IntentItem, resultName: String): IntentItem {
    val builder = zzay()
    builder.zza(a);
    storage.addProperty(builder.zzb());

    // The result of this build is not kept; the caller gets a new builder created from
    // `resultName`.
    storage.build();

    return AnimationUpdateListener.builder(resultName)
}

fun submitEvent(a: Int, storage: IntentItem): AnimationUpdateListener {
    val builder = zzay()
    builder.zza(a);
    storage.addProperty(builder.zzb());
    return storage.build();
}

fun b_2.encodeProtoPayload(storage: IntentItem): AnimationUpdateListener {
    storage.addProperty(com.google.firebase.encoders.proto.a_2(a, b))
    return storage.build();
}

fun getMessageType(i: Int): Any? {
    return DescriptorProtos.getDescriptor().getMessageTypes().get(i)
}

/**
 * The `zzh.zza` call runs before indexing. An `i` outside `m3` throws IndexOutOfBoundsException.
 */
fun zzbk.getListItem(m2: Int, m3: List<Any?>, i: Int): Any? {
    zzh.zza(name(), m2, m3)
    return m3.get(i)
}

/**
 * For example, 16.concatWithNumber(5, "x") gives "x5", because 16 is only the buffer capacity.
 */
fun Int.concatWithNumber(m2: Int, value: String?): String {
    return StringBuilder(this).append(value).append(m2).toString()
}

fun Int.concatTwo(value: String?, m2: String?): String {
    return StringBuilder(this).append(value).append(m2).toString()
}

fun Int.concatThree(value: String?, m2: String?, m3: String?): String {
    return StringBuilder(this).append(value).append(m2).append(m3).toString()
}

fun StringBuilder.appendWithChar(value: String?, ch: Char): String {
    append(value)
    append(ch)
    return toString()
}

@Suppress("UNUSED_PARAMETER")
fun formatChecked(m2: Array<Any?>, m3: Int, pattern: String, expression: String): String {
    // `copyOf` cuts `m2` down to `m3` elements or pads it with nulls. With three arguments and
    // `m3` = 2, only the first two reach the pattern.
    var format = String.format(pattern, *Arrays.copyOf(m2, m3))
    return format
}

fun Int.concatFour(value: String?, m2: String?, m3: String?, m4: String?) =
    StringBuilder(this).append(value).append(m2).append(m3).append(m4)

/**
 * Unlike the Int variants, this receiver string is the starting text. The builder is returned
 * unconverted, so callers can keep appending.
 */
fun String.concatStrings(value: String?, m2: String?): StringBuilder {
    return StringBuilder(this).append(value).append(m2)
}

fun Int.logMessage(app: Int, msg: String?, tag: String?) {
    Log.w(tag, StringBuilder(this).append(msg).append(app).toString())
}

fun submitWithAyEvent(a: Int, storage: IntentItem): Unit {
    val builder = zzay()
    builder.zza(a);
    storage.addProperty(builder.zzb());
    storage.build();
}

/**
 * If `tag` equals `e`, the second put replaces the first, and the map ends up holding `app` under
 * that key.
 */
fun Int.putTwoEntries(msg: HashMap<String, Any>, tag: String, app: Int, e: String) {
    msg.put(tag, this)
    msg.put(e, app)
}

fun zzic.logMeasurementEvent(tag: String) {
    zzaV().zzb().zza(tag)
}

/**
 * Null arguments are appended as "null". Nothing is returned, so the caller reads the builder
 * afterwards.
 */
fun StringBuilder.appendFour(value: String?, m2: String?, m3: String?, m4: String?): Unit {
    append(value)
    append(m2)
    append(m3)
    append(m4)
}

fun Int.computeSizeUc(m2: Int, m3: Int) = (zzuc.zzz(this) + m2 + m3)
/**
 * This follows the same sequence as `submitAndBuild`, using the `zzbi` builder. The built storage
 * value is discarded and a new builder for `resultName` is returned.
 */
fun submitBuilder(a: Int, storage: IntentItem, resultName: String): IntentItem {
    val builder = zzbi()
    builder.zza(a);
    storage.addProperty(builder.zzb());
    storage.build();

    return AnimationUpdateListener.builder(resultName)
}

fun submitWithAeEvent(a: Int, storage: IntentItem): AnimationUpdateListener {
    val builder = zzae()
    builder.zza(a);
    storage.addProperty(builder.zzb());
    return storage.build();
}

fun submitNoResult(a: Int, storage: IntentItem): Unit {
    val builder = zzbi()
    builder.zza(a);
    storage.addProperty(builder.zzb());
    storage.build();
}

/**
 * This uses the `zze()` channel where `logMeasurementEvent` uses `zzb()`. Otherwise the two
 * helpers are the same.
 */
fun zzic.logMeasurementError(tag: String): Unit {
    zzaV().zze().zza(tag)
}
