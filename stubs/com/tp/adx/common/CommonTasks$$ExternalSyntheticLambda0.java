// Stand-in for TradPlus's lambda that shows the end card's delayed part: not served; called members only.
package com.tp.adx.common;

public final class CommonTasks$$ExternalSyntheticLambda0 implements Runnable {
    public CommonTasks$$ExternalSyntheticLambda0(Object target, int classId) {
    }

    @Override
    public void run() {
    }
}
