package app.ui;

import app.functions.Function1;
import app.support.LambdaBase;

/**
 * Base for one-argument function objects. Subclasses supply invoke.
 */
public abstract class AbstractLambda extends LambdaBase implements Function1 {
  protected AbstractLambda() {
    super(0);
  }
}
