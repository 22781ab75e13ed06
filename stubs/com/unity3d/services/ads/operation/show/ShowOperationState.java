// Stand-in for Unity Ads' show operation state (not served): the shrinker's lambda that CommonRunnable calls, with nothing to do here.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public static void $r8$lambda$0hiR4EFxS220N8BNybK0UgTfANk(ShowOperationState self) {
    }
}
