package com.google.crypto.tink.shaded.protobuf;

/** Tink's shaded protobuf message. */
public interface a_2 {
}
