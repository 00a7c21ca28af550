package app.ui;

import databinding.TopicsFragmentBinding;

/**
 * A fragment showing the topics_fragment layout (My feed): the status observer (DispatchLambda
 * kind 14) reads its binding.
 */
public interface TopicsBindingHost {
    /**
     * The status observer reads this binding, so it must be the topics_fragment layout's binding.
     */
    TopicsFragmentBinding getBinding();
}
