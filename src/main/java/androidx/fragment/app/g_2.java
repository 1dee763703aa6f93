// Stand-in for androidx.fragment's DefaultSpecialEffectsController.AnimationInfo (package-private there)
// under a scrambled name: a() = completeSpecialEffect, as app/messaging/ResourceHub calls it.
package androidx.fragment.app;

public class g_2 {
    public void a() {
    }
}
