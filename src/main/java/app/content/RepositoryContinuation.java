package app.content;

import w6.d_2;

import y6.c_2;

public final class RepositoryContinuation extends c_2 {
  public Object input;

  public int state;

  public final TokenVerifier owner;

  public RepositoryContinuation(TokenVerifier paramTokenVerifier, d_2 paramContinuation) {
    super(paramContinuation);
    this.owner = paramTokenVerifier;
  }

  @Override
  public final Object u(Object paramObject) {
    this.input = paramObject;
    // The sign bit tells isTokenValid this frame is a resumption, not a first call.
    this.state |= Integer.MIN_VALUE;
    return this.owner.isTokenValid(this);
  }
}
