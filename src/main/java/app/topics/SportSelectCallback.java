/*
 * Passes a clicked TeamItem to TopicsViewModel.toggleTeamSubscription together with a sport set by
 * the variant: 0 football, 1 handball, any other value ice hockey. Each call returns Unit.
 */
package app.topics;

import app.teams.TeamItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SportSelectCallback extends Lambda implements Function1 {
    public final int variant;
    public final TopicsViewModel viewModel;

    public SportSelectCallback(TopicsViewModel topicsViewModel, int variant) {
        super(1);
        this.variant = variant;
        this.viewModel = topicsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter((TeamItem) obj, "it");
                // Football clicks are ignored while the view model state reports an upload in
                // progress. The handball and ice hockey branches do not check this flag.
                if (!this.viewModel.getState().isUploading) {
                    this.viewModel.toggleTeamSubscription((TeamItem) obj, SportType.FOOTBALL);
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((TeamItem) obj, "it");
                this.viewModel.toggleTeamSubscription((TeamItem) obj, SportType.HANDBALL);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((TeamItem) obj, "it");
                this.viewModel.toggleTeamSubscription((TeamItem) obj, SportType.ICEHOCKEY);
                return Unit.INSTANCE;
        }
    }
}
