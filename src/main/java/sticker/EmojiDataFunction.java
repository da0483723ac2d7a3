/*
 * Mapping step that ignores the material categories it receives and returns the emoji data
 * MaterialLoader loads synchronously.
 */
package sticker;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

import app.calling.MaterialLoader;

import functions.MappingFunction;
public final class EmojiDataFunction implements MappingFunction<VCProto.MaterialCategory[], Object> {

  @Override public final Object apply(VCProto.MaterialCategory[] categories) {
      return MaterialLoader.loadEmojiDataSync();
  }
}
