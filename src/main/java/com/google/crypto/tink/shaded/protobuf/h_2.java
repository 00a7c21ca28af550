package com.google.crypto.tink.shaded.protobuf;

/** Tink's shaded protobuf ByteString. */
public interface h_2 {
}
