package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

/** Tink's shaded InvalidProtocolBufferException. */
public class B_2 extends IOException {
  public B_2(String message) {
    super(message);
  }
}
