/*
 * Routes one Function2 invocation to one of eighteen composables, picked by classId. The
 * five-argument constructor takes classId 0–16, and each of those values is a card style called
 * with the text, a second string and the long $color. The four-argument constructor fixes classId
 * 17, which reaches the default branch and draws an ActionPill from an ImageVector. Both kinds
 * share the Object field this$0$OnboardingTourComposables, so its runtime type depends on the
 * constructor used. Every branch casts the first argument to Composer, passes the stored flags
 * through updateChangedFlags and returns Unit.
 */
package app.share;

import app.ui.unit.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function2;

import onboarding.OnboardingTourComposables;

public final class ComposableAction implements Function2 {
    public final long $color;
    public final String $text;
    /**
     * Flags captured at creation; each branch ORs in 1 before passing them to updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Selects the switch branch; it is set at construction and never changed.
     */
    public final int classId;
    /**
     * Holds the second string for classId 0–16 and the ImageVector for classId 17; each branch
     * casts it back to the type its target expects.
     */
    public final Object this$0$OnboardingTourComposables;

    /**
     * The second string goes into the shared Object field and the last int becomes classId. A
     * value outside 0–16 sends the call to the default branch, whose cast to ImageVector would
     * fail on a String.
     */
    public ComposableAction(String str, String str2, long j, int i, int i2) {
        this.classId = i2;
        this.$text = str;
        this.this$0$OnboardingTourComposables = str2;
        this.$color = j;
        this.$$changed = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each case differs only in which card function it calls; the arguments and their order
        // are the same in cases 0 through 16.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The shared field is cast to String here, matching what the five-argument
                // constructor stores.
                KnowledgeShareCardKt.travelTicketCard(this.$text, (String) this.this$0$OnboardingTourComposables, this.$color, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                KnowledgeShareCardKt.darkGoldCard(this.$text, (String) this.this$0$OnboardingTourComposables, this.$color, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                KnowledgeShareCardKt.NightSkyCard(this.$text, (String) this.this$0$OnboardingTourComposables, this.$color, composer3, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                KnowledgeShareCardKt.WarmPaperCard(this.$text, (String) this.this$0$OnboardingTourComposables, this.$color, composer4, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                KnowledgeShareCardKt.sealRedCard(this.$text, (String) this.this$0$OnboardingTourComposables, this.$color, composer5, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                KnowledgeShareCardKt.stampArchCard(this.$text, (String) this.this$0$OnboardingTourComposables, this.$color, composer6, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                KnowledgeShareCardKt.moviePosterCard(this.$text, (String) this.this$0$OnboardingTourComposables, this.$color, composer7, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                KnowledgeShareCardKt.ClassicalBookCard(this.$text, (String) this.this$0$OnboardingTourComposables, this.$color, composer8, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                KnowledgeShareCardKt.PolaroidCard(this.$text, (String) this.this$0$OnboardingTourComposables, this.$color, composer9, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                KnowledgeShareCardKt.bambooGroveCard(this.$text, (String) this.this$0$OnboardingTourComposables, this.$color, composer10, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                KnowledgeShareCardKt.lampLitReadingCard(this.$text, (String) this.this$0$OnboardingTourComposables, this.$color, composer11, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                KnowledgeShareCardKt.dawnGradientCard(this.$text, (String) this.this$0$OnboardingTourComposables, this.$color, composer12, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                KnowledgeShareCardKt.MagazineSpreadCard(this.$text, (String) this.this$0$OnboardingTourComposables, this.$color, composer13, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                KnowledgeShareCardKt.MinimalWhiteCard(this.$text, (String) this.this$0$OnboardingTourComposables, this.$color, composer14, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                KnowledgeShareCardKt.FramedClassicCard(this.$text, (String) this.this$0$OnboardingTourComposables, this.$color, composer15, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Case 15 calls NewspaperFrontPage, the only target here not named as a card, and
                // it takes the same arguments.
                KnowledgeShareCardKt.NewspaperFrontPage(this.$text, (String) this.this$0$OnboardingTourComposables, this.$color, composer16, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                KnowledgeShareCardKt.PressedFlowerCard(this.$text, (String) this.this$0$OnboardingTourComposables, this.$color, composer17, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Reached for classId 17 and for any classId outside 0–16. The shared field is read as
            // an ImageVector and passed to ActionPill ahead of the text.
            default:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                // ActionPill lives in OnboardingTourComposables rather than KnowledgeShareCardKt,
                // unlike every other branch.
                OnboardingTourComposables.ActionPill((ImageVector) this.this$0$OnboardingTourComposables, this.$text, this.$color, composer18, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Unlike the other constructor, this one takes the icon first and the text second, and classId
     * is not a parameter.
     */
    public ComposableAction(ImageVector imageVector, String str, long j, int i) {
        // 17 is outside the card range 0–16, so the switch falls through to the default branch.
        this.classId = 17;
        this.this$0$OnboardingTourComposables = imageVector;
        this.$text = str;
        this.$color = j;
        this.$$changed = i;
    }
}
