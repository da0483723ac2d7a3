/*
 * Holds lookup tables that map an enum constant's ordinal to a small case number, so a switch over
 * MessageType or CallState can branch on a plain int. Each array has one slot for every constant
 * its enum has at class load. Listed constants get fixed numbers starting at 1, and any constant
 * that is not listed reads 0, which falls to a switch's default branch.
 */
package com.nordenor.chat.module.chat.manager;

import app.anchor.model.CallState;
import app.message.MessageType;
public abstract class ChatSwitchMaps {
   /**
    * For example, ReceivedText.ordinal() reads 1 and RichContentMsg.ordinal() reads 15. Switches
    * that use this table depend on these exact numbers, so renumbering an entry changes which
    * branch runs.
    */
   static final int[] $SwitchMap$com$nordenor$chat$module$chat$content$adapter$model$MessageType = new int[MessageType.values().length];
   /**
    * This array has no initializer here; it is created in the static block before its two entries
    * are written.
    */
   static final int[] $SwitchMap$co$chatsdk$core$types$Constants$CallState;

   static {
      // Each entry sits in its own try block. If a constant is absent from the enum at run time,
      // the resulting NoSuchFieldError leaves only that slot at 0, and the entries after it are
      // still filled.
      try {
         $SwitchMap$com$nordenor$chat$module$chat$content$adapter$model$MessageType[MessageType.ReceivedText.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$nordenor$chat$module$chat$content$adapter$model$MessageType[MessageType.StoryQuestion.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$nordenor$chat$module$chat$content$adapter$model$MessageType[MessageType.ReceivedInviteVideoChat.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$nordenor$chat$module$chat$content$adapter$model$MessageType[MessageType.ReceivedVoice.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$nordenor$chat$module$chat$content$adapter$model$MessageType[MessageType.ReceivedVideoCall.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$nordenor$chat$module$chat$content$adapter$model$MessageType[MessageType.ReceivedPicture.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$nordenor$chat$module$chat$content$adapter$model$MessageType[MessageType.ReceivedPicAskforGift.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$nordenor$chat$module$chat$content$adapter$model$MessageType[MessageType.ReceivedSticker.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$nordenor$chat$module$chat$content$adapter$model$MessageType[MessageType.ReceivedGift.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$nordenor$chat$module$chat$content$adapter$model$MessageType[MessageType.ReceivedShortVideo.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$nordenor$chat$module$chat$content$adapter$model$MessageType[MessageType.ManagerMsg.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$nordenor$chat$module$chat$content$adapter$model$MessageType[MessageType.ReceivedDemandGift.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$nordenor$chat$module$chat$content$adapter$model$MessageType[MessageType.StoryCall.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$nordenor$chat$module$chat$content$adapter$model$MessageType[MessageType.CaltaNiaMsg.ordinal()] = 14;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$nordenor$chat$module$chat$content$adapter$model$MessageType[MessageType.RichContentMsg.ordinal()] = 15;
      } catch (NoSuchFieldError e) {}
      // Only MISSED (1) and PEER_CANCELLED (2) are mapped; every other CallState reads 0.
      $SwitchMap$co$chatsdk$core$types$Constants$CallState = new int[CallState.values().length];
      try {
         $SwitchMap$co$chatsdk$core$types$Constants$CallState[CallState.MISSED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$co$chatsdk$core$types$Constants$CallState[CallState.PEER_CANCELLED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
   }
}
