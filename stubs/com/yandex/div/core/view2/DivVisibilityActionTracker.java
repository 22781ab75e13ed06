// Stand-in for DivKit's visibility action tracker (not served): the shrinker's lambda that CommonRunnable calls, with nothing to do here.
package com.yandex.div.core.view2;

public class DivVisibilityActionTracker {
    public static void $r8$lambda$QEqYMtLYR3aS4PXq_DXOkfkaWjY(DivVisibilityActionTracker self) {
    }
}
