/*
 * Abstract Function1 base that passes arity 0 to Lambda.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public abstract class AbstractLambda extends Lambda implements Function1 {
  protected AbstractLambda() {
    super(0);
  }
}
