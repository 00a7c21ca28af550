/*
 * Mutable holder for two Compose State references, both null until assigned.
 */
package app.ui;

import androidx.compose.runtime.State;

public final class ValuePair {
    public State first;
    public State second;
}
