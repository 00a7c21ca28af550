package app.topics;

import app.teams.TeamItem;

import basics.UnitValue;
import functions.OneArgFunction;
import support.FunctionBase;
import support.NullChecks;

/**
 * Routes a team toggle to the view model with the sport fixed by variant: 0 football, 1 handball,
 * others ice hockey.
 */
public final class SportSelectCallback extends FunctionBase implements OneArgFunction {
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
                NullChecks.checkParameter((TeamItem) obj, "it");
                // Only football toggles are dropped while loading; handball and ice hockey go
                // through even then.
                if (!this.viewModel.getState().isUploading) {
                    this.viewModel.toggleTeamSubscription((TeamItem) obj, SportType.FOOTBALL);
                }
                return UnitValue.INSTANCE;
            case 1:
                NullChecks.checkParameter((TeamItem) obj, "it");
                this.viewModel.toggleTeamSubscription((TeamItem) obj, SportType.HANDBALL);
                return UnitValue.INSTANCE;
            default:
                NullChecks.checkParameter((TeamItem) obj, "it");
                this.viewModel.toggleTeamSubscription((TeamItem) obj, SportType.ICEHOCKEY);
                return UnitValue.INSTANCE;
        }
    }
}
