// Stand-in for DivKit's transition handler (not served): the shrinker's lambda that CommonRunnable calls, with nothing to do here.
package com.yandex.div.core.view2.animations;

public class DivTransitionHandler {
    public static void $r8$lambda$DgLAa_Xl6L1w_pGdjiiKwjm2ktk(DivTransitionHandler self) {
    }
}
