/*
 * Stand-in for one of Tink's shaded protobuf types under its obfuscated name (Tink is not a dependency;
 * only the copied library code in app/content names it).
 */
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

/** Tink's shaded InvalidProtocolBufferException. */
public class B_2 extends IOException {
  public B_2(String message) {
    super(message);
  }
}
