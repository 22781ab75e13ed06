// Stand-in for TradPlus's merged main-thread task (classId picks its target): not served; called members only.
package com.tp.ads;

public final class NativeShowTask implements Runnable {
    public final Object target;
    public final int classId;

    public NativeShowTask(Object target, int classId) {
        this.target = target;
        this.classId = classId;
    }

    @Override
    public void run() {
        // 22: the countdown tick's label refresh.
        if (classId == 22) {
            new CountdownTickTask(((CountdownTickTask) target).view, 0).run();
        }
    }
}
