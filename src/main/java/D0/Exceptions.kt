package D0

// Thrown when a `when` over a sealed type matches no branch.
typealias f = NoWhenBranchMatchedException
