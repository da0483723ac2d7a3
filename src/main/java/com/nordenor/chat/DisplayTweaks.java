/*
 * Static helpers that each make a single platform setter call with a fixed constant on a
 * BottomAppBar or an ImageDecoder. These View and ImageDecoder methods need API level 28.
 */
package com.nordenor.chat;

import android.graphics.ImageDecoder;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class DisplayTweaks {

  public static void resetSpotShadowColor(final BottomAppBar bottomAppBar) {
    // A color int of 0 is fully transparent.
    bottomAppBar.setOutlineSpotShadowColor(0);
  }

  public static void resetMemorySizePolicy(final ImageDecoder decoder) {
    // In ImageDecoder, 0 is MEMORY_POLICY_LOW_RAM.
    decoder.setMemorySizePolicy(0);
  }

  public static void useHardwareAllocator(final ImageDecoder decoder) {
    // 3 is ALLOCATOR_HARDWARE.
    decoder.setAllocator(3);
  }

  public static void resetAmbientShadowColor(final BottomAppBar bottomAppBar) {
    bottomAppBar.setOutlineAmbientShadowColor(0);
  }

  public static void useSoftwareAllocator(final ImageDecoder decoder) {
    // 1 is ALLOCATOR_SOFTWARE.
    decoder.setAllocator(1);
  }
}
