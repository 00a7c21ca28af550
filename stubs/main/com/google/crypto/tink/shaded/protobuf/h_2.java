/*
 * Stand-in for one of Tink's shaded protobuf types under its obfuscated name (Tink is not a dependency;
 * only the copied library code in app/content names it).
 */
package com.google.crypto.tink.shaded.protobuf;

/** Tink's shaded protobuf ByteString. */
public interface h_2 {
}
