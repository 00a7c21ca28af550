/*
 * Content lambda for a padded screen that lays out a vertically scrolling Column holding a top
 * spacer, a sport tab row and the body for the selected tab. The selected tab lives in tabState,
 * and the tab row writes back to it through a remembered SettingsValueSetter. Ordinal 0 lists push
 * topics wired to onSubscribe and onSilent, 1 shows the football teams and leagues, and 2 and 3
 * list the local handball or ice hockey leagues. League selections reach viewModel through
 * SportSelectCallback tagged 0, 1 or 2, and all shown data is read from state.
 */
package app.topics;

import app.layout.DpModifiers;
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

import material.TextElement;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import no.pririno.newsapp.R;

public final class TopicsPage extends Lambda implements Function3 {
    public final TopicsState state;
    public final MutableState tabState;
    public final TopicAction onSubscribe;
    public final TopicAction onSilent;
    public final TopicsViewModel viewModel;

    public TopicsPage(TopicsState topicsState, MutableState selectedTab, TopicAction onSubscribe, TopicAction onSilent, TopicsViewModel topicsViewModel) {
        super(3);
        this.state = topicsState;
        this.tabState = selectedTab;
        this.onSubscribe = onSubscribe;
        this.onSilent = onSilent;
        this.viewModel = topicsViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.PaddingValues paddingValues = (androidx.compose.foundation.layout.PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // If the caller left the padding's change bits unset, they are filled from
        // composer.changed, 4 for changed and 2 for same; when the mask then reads 18 and the
        // composer is skipping, the earlier layout is reused.
        if ((((intValue & 14) == 0 ? intValue | (composer.changed(paddingValues) ? 4 : 2) : intValue) & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            Modifier padded = DpModifiers.padding(modifier, paddingValues);
            float spacing = 8;
            // Adds spacing through paddingWithDefaults on top of the scaffold padding, then makes
            // the column scroll vertically with a remembered scroll state starting at 0.
            Modifier scrollable = ScrollKt.verticalScroll(DpModifiers.paddingWithDefaults(padded, spacing, 0.0f, 2), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compoundKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollable);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Nodes can only be emitted through a Compose Applier; any other applier makes
            // invalidApplier throw.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition the node is built from the factory; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Pushes the measure policy, composition locals, key hash and modifier onto the node;
            // these must run between startReusableNode and endNode.
            ComposeSteps.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ComposeSteps.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Function2 compoundKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied again only on insert or when the remembered hash differs, so
            // unchanged recompositions skip this node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKey))) {
                ComposeSteps.rememberAndApply(compoundKey, composer, compoundKey, compoundKeySetter);
            }
            ComposeSteps.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            SpacerKt.Spacer(DpModifiers.height(modifier, 64), composer, 0);
            MutableState selectedTab = this.tabState;
            SportType sportType = (SportType) selectedTab.getValue();
            // The setter lives in its own remembered group, so tabRow receives the same Function1
            // on every recomposition instead of a new one each time.
            composer.startReplaceGroup(1626365270);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new SettingsValueSetter(selectedTab, 1);
                composer.updateRememberedValue(remembered);
            }
            Function1 onTabSelected = (Function1) remembered;
            composer.endReplaceGroup();
            SportTabs.tabRow(sportType, onTabSelected, composer, 48);
            // Branches follow SportType's declaration order: 0 for topics, then 1 to 3 for the
            // football, handball and ice hockey sections below.
            int ordinal = ((SportType) selectedTab.getValue()).ordinal();
            TopicsState topicsState = this.state;
            if (ordinal != 0) {
                TopicsViewModel topicsViewModel = this.viewModel;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Every branch opens a group with a distinct key and closes it with
                        // endReplaceGroup(), so switching tabs keeps the slot table balanced.
                        if (ordinal != 3) {
                            // Any ordinal above 3 opens an empty group, so the column shows only
                            // the spacer and the tabs.
                            composer.startReplaceGroup(-1119888221);
                        } else {
                            composer.startReplaceGroup(-1120399938);
                            SportTabs.divider(0, composer);
                            Iterator it = topicsState.localIceHockeyLeagues.iterator();
                            while (it.hasNext()) {
                                // A new callback is built per league on each composition; tag 2
                                // sets this branch apart from 1 for handball and 0 for football.
                                app.sportsui.SportsScreens.leagueSection((TeamGroup) it.next(), new SportSelectCallback(topicsViewModel, 2), composer, 8);
                            }
                        }
                    } else {
                        composer.startReplaceGroup(-1120795002);
                        SportTabs.divider(0, composer);
                        Iterator it2 = topicsState.localHandballLeagues.iterator();
                        while (it2.hasNext()) {
                            app.sportsui.SportsScreens.leagueSection((TeamGroup) it2.next(), new SportSelectCallback(topicsViewModel, 1), composer, 8);
                        }
                    }
                } else {
                    composer.startReplaceGroup(-1121459673);
                    SportTabs.divider(0, composer);
                    // Football alone also gets the chosen teams, all leagues and the isUploading
                    // flag alongside the local leagues.
                    FootballTeamsSection.teamsSection(topicsState.chosenFootballTeams, topicsState.allFootballLeagues, topicsState.localFootballLeagues, new SportSelectCallback(topicsViewModel, 0), topicsState.isUploading, composer, 584);
                }
                // Closes the group opened by whichever of the ordinal 1 to 3 branches or the empty
                // fallback ran.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1122166876);
                // Header for the topics tab: the topics string at 16 sp, padded by 12 and by
                // spacing.
                TextElement.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.topics, composer, 0), DpModifiers.padding(modifier, 12, spacing), 0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131060);
                Iterator it3 = topicsState.topics.iterator();
                while (it3.hasNext()) {
                    // Every topic row gets the same onSubscribe and onSilent actions, together
                    // with padding of spacing.
                    TopicRow.topicRow((PushTopic) it3.next(), DpModifiers.paddingWithDefaults(modifier, 0.0f, 0.0f, spacing, 7), this.onSubscribe, this.onSilent, composer, 56);
                }
                composer.endReplaceGroup();
            }
            // Closes the Column node opened by startReusableNode, after all tab content has been
            // emitted into it.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
