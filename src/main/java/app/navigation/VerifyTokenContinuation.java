/*
 * Keeps the locals and the resume point of MainViewModel.verifyToken while it is suspended; label
 * says where to resume and the other fields hold values saved across the pause.
 */
package app.navigation;

import no.pririno.newsapp.api.login.VerifyTokenModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation used while the token verification in {@link MainViewModel} is suspended.
 */
public final class VerifyTokenContinuation extends ContinuationImpl {
   public int label;
   public Object savedArgs;
   public Object savedState;
   public VerifyTokenModel tokenModel;
   public String tokenText;
   public Object result;
   public final MainViewModel viewModel;
   
   public VerifyTokenContinuation(MainViewModel owner, Continuation completion) {
      super(completion);
      this.viewModel = owner;
   }
   
   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label is set before re-entering verifyToken with this continuation and
      // null arguments; the saved fields carry what the call needs.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.verifyToken(null, null, this);
   }
}
