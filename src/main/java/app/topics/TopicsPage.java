package app.topics;

import app.football.FootballTeamsSection;
import app.tabs.SportTabs;
import app.teams.TeamGroup;
import app.topicrows.TopicRow;
import app.topics3.PushTopic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

import L.C1_2;

import N.b0_2;
import N.n0_2;
import N.q_2;

import no.pririno.newsapp.R;

/**
 * Compose content lambda for the topics screen; arguments are padding, composer and a
 * changed-flags int.
 */
public final class TopicsPage extends Lambda implements Function3 {
    public final TopicsState state;
    public final b0_2 tabState;
    public final Function2 onArticleClick;
    public final Function2 onTopicClick;
    public final TopicsViewModel viewModel;

    public TopicsPage(TopicsState topicsState, b0_2 selectedTab, TopicAction articleClick, TopicAction topicClick, TopicsViewModel topicsViewModel) {
        super(3);
        this.state = topicsState;
        this.tabState = selectedTab;
        this.onArticleClick = articleClick;
        this.onTopicClick = topicClick;
        this.viewModel = topicsViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        B.J_2 paddingValues = (B.J_2) obj;
        q_2 composer = (q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // Skips recomposition only when padding is unchanged and the composer allows skipping;
        // otherwise the whole column is emitted again.
        if ((((intValue & 14) == 0 ? intValue | (composer.g(paddingValues) ? 4 : 2) : intValue) & 91) == 18 && composer.A()) {
            composer.P();
        } else {
            Z.l_2 modifier = Z.l_2.b;
            Z.o_2 padded = androidx.compose.foundation.layout.a_2.h(modifier, paddingValues);
            float f = 8;
            // Horizontal padding of 8 is applied before scrolling, so the padding scrolls together
            // with the content.
            Z.o_2 scrollable = a.a_2.S(androidx.compose.foundation.layout.a_2.k(padded, f, 0.0f, 2), a.a_2.J(composer));
            B.w_2 measurePolicy = B.u_2.a(B.h_2.b, Z.b_2.D, composer, 0);
            int compoundKey = composer.P;
            n0_2 localMap = composer.n();
            Z.o_2 materialized = Z.a_2.d(composer, scrollable);
            y0.j_2.p.getClass();
            y0.n_2 nodeFactory = y0.i.b;
            // The node can only be emitted into the expected applier type; any other applier fails
            // here.
            if (!(composer.a instanceof N.e_2)) {
                N.d_2.F();
                throw null;
            }
            composer.X();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }
            N.d_2.R(y0.i.e, composer, measurePolicy);
            N.d_2.R(y0.i.d, composer, localMap);
            y0.h_2 compoundKeySetter = y0.i.f;
            // The compound key is written again only on insert or when the stored key differs,
            // which avoids redundant slot writes.
            if (composer.O_3 || !Intrinsics.areEqual(composer.K(), Integer.valueOf(compoundKey))) {
                e6.b_2.E(compoundKey, composer, compoundKey, compoundKeySetter);
            }
            N.d_2.R(y0.i.c, composer, materialized);
            B.b_2.b(composer, androidx.compose.foundation.layout.a_2.e(modifier, 64));
            b0_2 selectedTab = this.tabState;
            SportType sportType = (SportType) selectedTab.getValue();
            // The tab callback is remembered once per composition so that SportTabs does not see a
            // new lambda on every pass.
            composer.U(1626365270);
            Object remembered = composer.K();
            if (remembered == N.m_2.a) {
                remembered = new SettingsValueSetter(selectedTab, 1);
                composer.d0(remembered);
            }
            Function1 onTabSelected = (Function1) remembered;
            composer.r(false);
            SportTabs.tabRow(sportType, onTabSelected, composer, 48);
            // The ordinal selects the section: 0 shows topics, 1 football, 2 handball, 3 ice
            // hockey, and anything else renders nothing.
            int ordinal = ((SportType) selectedTab.getValue()).ordinal();
            TopicsState topicsState = this.state;
            if (ordinal != 0) {
                TopicsViewModel topicsViewModel = this.viewModel;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Every branch opens a group with a distinct key and closes it with
                        // r(false), so switching tabs keeps the slot table balanced.
                        if (ordinal != 3) {
                            composer.U(-1119888221);
                        } else {
                            composer.U(-1120399938);
                            SportTabs.divider(0, composer);
                            Iterator it = topicsState.localIceHockeyLeagues.iterator();
                            while (it.hasNext()) {
                                // The int passed to SportSelectCallback picks the sport the
                                // selection applies to: 0 football, 1 handball, 2 ice hockey.
                                com.bumptech.glide.d_2.c((TeamGroup) it.next(), new SportSelectCallback(topicsViewModel, 2), composer, 8);
                            }
                        }
                    } else {
                        composer.U(-1120795002);
                        SportTabs.divider(0, composer);
                        Iterator it2 = topicsState.localHandballLeagues.iterator();
                        while (it2.hasNext()) {
                            com.bumptech.glide.d_2.c((TeamGroup) it2.next(), new SportSelectCallback(topicsViewModel, 1), composer, 8);
                        }
                    }
                } else {
                    composer.U(-1121459673);
                    SportTabs.divider(0, composer);
                    FootballTeamsSection.teamsSection(topicsState.chosenFootballTeams, topicsState.allFootballLeagues, topicsState.localFootballLeagues, new SportSelectCallback(topicsViewModel, 0), topicsState.isUploading, composer, 584);
                }
                composer.r(false);
            } else {
                composer.U(-1122166876);
                C1_2.b(com.bumptech.glide.f.z(R.string.topics, composer), androidx.compose.foundation.layout.a_2.j(modifier, 12, f), 0L, b8.l_2.z(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131060);
                Iterator it3 = topicsState.topics.iterator();
                while (it3.hasNext()) {
                    TopicRow.topicRow((PushTopic) it3.next(), androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 0.0f, f, 7), (TopicAction) this.onArticleClick, (TopicAction) this.onTopicClick, composer, 56);
                }
                composer.r(false);
            }
            composer.r(true);
        }
        return Unit.INSTANCE;
    }
}
