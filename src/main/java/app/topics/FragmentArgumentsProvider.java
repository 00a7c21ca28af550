/*
 * Returns, from invoke, the fragment itself or, for variant 2, its arguments Bundle. Every variant
 * other than 2 returns the same fragment.
 */
package app.topics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import messages.MessageBuilder;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    public final int variant;
    public final Fragment fragment;

    public FragmentArgumentsProvider(int variant, Fragment fragment) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.fragment;
            case 1:
                return this.fragment;
            case 2:
                Fragment owner = this.fragment;
                Bundle bundle = owner.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                // With no arguments set, variant 2 throws IllegalStateException, and the message
                // names the fragment with "has null arguments".
                throw new IllegalStateException(MessageBuilder.build("Fragment ", owner, " has null arguments"));
            case 3:
                return this.fragment;
            default:
                return this.fragment;
        }
    }
}
