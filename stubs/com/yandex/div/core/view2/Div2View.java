// Stand-in for DivKit's Div2View (not served): the shrinker's lambda that CommonRunnable calls, with nothing to do here.
package com.yandex.div.core.view2;

public class Div2View {
    public static void $r8$lambda$3NwiaNWJJ51CDd3NBcEsDecmJxw(Div2View self) {
    }
}
